/*
 * Shows the screen after a payment: it reads the payment response and the order from the launching
 * intent, fills a points notice, an optional tip dialog and up to three kinds of promotional
 * content from the response, and loads a paged two-column grid of recommended goods below.
 * initView expects initData to have already set payReback and order, and skips the whole promotion
 * block while payReback is null. The recommendation list is driven by the currentPage field, which
 * the refresh and load-more listeners set before calling getYouLike, and which getYouLike's
 * callbacks read to choose between replacing and appending. Goods taps open a detail screen or add
 * to the cart, and the two footer buttons lead to order details or a home destination.
 */
package com.evdavel.foryouclub.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.OrderInfoModel;
import com.evdavel.foryouclub.model.PayReback;
import com.evdavel.foryouclub.model.PayStyleBean;
import com.evdavel.foryouclub.ui.adapter.GirdGoodsInfoAdapter;
import com.evdavel.foryouclub.ui.adapter.PayAdvAdapter;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.widget.PaySuccessAdvDialog;
import com.evdavel.foryouclub.util.FullyGridLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

//支付成功页面
public class NewPayResultActivity extends BaseActivity {

    @BindView(R.id.tv_pay_tip)
    AppCompatTextView tv_pay_tip;
    @BindView(R.id.tv_pay_detail)
    AppCompatTextView tv_pay_detail;
    @BindView(R.id.tv_back_home)
    AppCompatTextView tv_back_home;
    @BindView(R.id.rv_ad)
    RecyclerView rv_ad;
    @BindView(R.id.ll_like)
    LinearLayout ll_like;
    @BindView(R.id.rv_like)
    RecyclerView rv_like;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefresh;
    /**
     * Created in initData and used by every network call here, so no request may be started before
     * initData has run.
     */
    private GoodsBiz goodsBiz;

    /**
     * Read from the intent extra "bundle_extra"; it may be null, in which case the order detail
     * button sends id 0.
     */
    private OrderInfoModel order;
    /**
     * Payment response from the "bundle_data" extra; it drives the points text, the tip dialog and
     * the three gift styles, and may be null.
     */
    private PayReback payReback;
    private GirdGoodsInfoAdapter youLikeAdapter=new GirdGoodsInfoAdapter();
    /**
     * One-based page of the recommendation request; 1 means the result replaces the list, and any
     * larger value means it is appended.
     */
    private int currentPage=1;
    /**
     * Backing list handed to youLikeAdapter in initView; getYouLike edits it in place and then
     * tells the adapter which rows changed.
     */
    private List<GoodsModel> mLikeList=new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        goodsBiz=new GoodsBizImpl();
        payReback= getIntent().getParcelableExtra("bundle_data");
        order= getIntent().getParcelableExtra("bundle_extra");

        initLoadListener();
    }
    private void initLoadListener() {
        // Refresh resets to the first page so the result replaces the list; finishRefresh is
        // called right away rather than from the request callback, so the spinner stops before the
        // data arrives.
        mRefresh.setOnRefreshListener(refreshLayout -> {
            currentPage=1;
            getYouLike();
            mRefresh.finishRefresh();
        });
        mRefresh.setOnLoadmoreListener(refreshLayout ->{
            // The page number advances before the request and steps back if the request fails.
            currentPage++;
            getYouLike();
        });
    }

    @Override
    public void initView() {
        setTitle("支付成功");
        rv_like.setNestedScrollingEnabled(false);
        rv_like.setHasFixedSize(true);

        rv_ad.setNestedScrollingEnabled(false);
        rv_ad.setHasFixedSize(true);

        // The navigation icon goes home instead of back: CLEAR_TOP with bundle_from 0 matches the
        // fallback of the back-home button in Click.
        toolbar.setNavigationIcon(R.mipmap.nav_xq_home);
        toolbar.setNavigationOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("bundle_from", 0);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if(payReback!=null) {
            // Only a positive send_points gets the formatted notice, for example 50 fills the
            // string resource's placeholder with 50; zero or less clears the text.
            if (payReback.send_points > 0) {
                tv_pay_tip.setText(String.format(getResources().getString(R.string.sure_order_back_point), payReback.send_points));
            } else {
                tv_pay_tip.setText("");
            }

            //显示提示
            if(!TextUtils.isEmpty(payReback.getTip())){
                showAlertDialog("提示",payReback.getTip(),"确定");
            }

            // Each of the three gift styles is optional and checked on its own, so a response may
            // carry any mix of popup, ad list and button override.
            if(payReback.pay_gift!=null){
                //1.弹窗广告
                if(payReback.pay_gift.style1!=null){
                    // The popup is closed before following the tapped image's jump_type and
                    // jump_content.
                    PaySuccessAdvDialog dialog=PaySuccessAdvDialog.newInstance(payReback.pay_gift.style1);
                    dialog.setImgClickListener(bean -> {
                        dialog.dismiss();
                        foryouclub_click(bean.jump_type, bean.jump_content, "", "");
                    });
                    dialog.show(getSupportFragmentManager(),"success_fgm");
                }

                //2.推荐广告
                if(payReback.pay_gift.style2!=null){
                    LinearLayoutManager layoutManager=new LinearLayoutManager(this);
                    layoutManager.setSmoothScrollbarEnabled(true);
                    rv_ad.setLayoutManager(layoutManager);
                    PayAdvAdapter adapter=new PayAdvAdapter(this,payReback.pay_gift.style2);
                    adapter.setListener(new PayAdvAdapter.OnAdvClick() {
                        @Override
                        public void onAdvClick(PayStyleBean bean) {
                            foryouclub_click(bean.jump_type, bean.jump_content, "", "");
                        }
                        // Relays the adapter's layout request to rv_ad, which was declared
                        // fixed-size with nested scrolling turned off above.
                        @Override
                        public void onRequestLayout() {
                            rv_ad.requestLayout();
                        }
                    });
                    rv_ad.setAdapter(adapter);
                }
                //3.底部按钮
                if(payReback.pay_gift.style3!=null){
                    // Only the label changes here; Click reads the same style3 to decide where the
                    // button leads.
                    tv_back_home.setText(payReback.pay_gift.style3.btn_text);
                }
            }
        }

        youLikeAdapter.setItems(mLikeList);
        FullyGridLayoutManager layoutManager;
        layoutManager=new FullyGridLayoutManager(this, 2);
        rv_like.setLayoutManager(layoutManager);
        youLikeAdapter.setOnGoodsClickListener(new GirdGoodsInfoAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel goodsModel) {
                Intent intent=new Intent(NewPayResultActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id",goodsModel.getId());
                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView iv_car,GoodsModel goodsModel) {
                // Adding needs a logged-in account; otherwise toLogin(1) is called and nothing is
                // sent.
                if(AccountHelper.getInstance().isLogin()){
                    //加入购物车
                    addToCart(goodsModel.getId(),goodsModel.getBasicBuyNum());
                }else{
                    //未登录
                    toLogin(1);
                }
            }
        });
        rv_like.setAdapter(youLikeAdapter);

        getYouLike();

    }

    /**
     * Requests page currentPage of recommendations and merges it into mLikeList; callers set
     * currentPage before calling, and onFailed rolls it back.
     */
    private void getYouLike() {
        goodsBiz.getYouLike(currentPage, new ListHttpCallBack<GoodsModel>() {
            @Override
            public void onList(List<GoodsModel> goodsList) {
                // An empty page ends load-more via noMore; on the first page the whole section is
                // hidden, while on later pages the goods already shown stay and currentPage is not
                // rolled back.
                if(goodsList.isEmpty()){
                    noMore(mRefresh);
                    if(currentPage == 1){
                        ll_like.setVisibility(View.GONE);
                    }
                }else{
                    ll_like.setVisibility(View.VISIBLE);

                    // Page 1 replaces everything and re-enables load-more, which an earlier empty
                    // page may have turned off.
                    if(currentPage==1){
                        mLikeList.clear();
                        mLikeList.addAll(goodsList);
                        youLikeAdapter.notifyDataSetChanged();
                        mRefresh.setLoadmoreFinished(false);
                    }else{
                        // Appends after the existing rows: with 20 goods shown and 10 returned,
                        // start is 20 and rows 20 through 29 are reported as inserted.
                        int start=mLikeList.size();
                        mLikeList.addAll(goodsList);
                        youLikeAdapter.notifyItemRangeInserted(start,goodsList.size());
                    }
                    mRefresh.finishLoadmore();
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failed refresh keeps page 1; a failed load-more steps back, so if page 3 fails
                // the counter returns to 2 and the next load-more asks for page 3 again.
                if(currentPage>1){
                    currentPage--;
                }
                mRefresh.finishLoadmore();
            }
        });
    }
    /**
     * num must parse as an integer; Integer.valueOf throws NumberFormatException before any
     * request is sent if it does not.
     */
    public void addToCart(String goodsId, String num) {
        goodsBiz.addToCart(goodsId, Integer.valueOf(num), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // A null parse result, a parse error or any code other than 200 shows an error
                // toast; only code 200 stores the returned cart data, when present, through
                // AppHelper.setCartData.
                try {
                    AddCartModel addCartModel= new Gson().fromJson(result, AddCartModel.class);
                    if(addCartModel==null){
                        XToast.error("添加购物车失败");
                        return;
                    }
                    if(addCartModel.getCode()==200){
                        AddCartModel.DataBean dataBean=addCartModel.getData();
                        if(dataBean!=null){
                            AppHelper.setCartData(dataBean);
                        }
                        XToast.success(addCartModel.getMsg());
                    } else {
                        XToast.error(addCartModel.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    XToast.error("添加购物车失败");
                }
            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
            }
        });
    }

    @OnClick({R.id.tv_pay_detail, R.id.tv_back_home})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_detail:
                Intent intent=new Intent(this,OrderDetailActivity.class);
                // Falls back to id 0 when no order was passed, then finishes this screen so going
                // back does not return to the result.
                intent.putExtra("bundle_id",order!=null?order.getId():0);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_back_home:
                // A full style3 gift replaces the home action with its own jump; otherwise it goes
                // to MainActivity the same way the toolbar icon does.
                if(payReback!=null&&payReback.pay_gift!=null&&payReback.pay_gift.style3!=null){
                    foryouclub_click(payReback.pay_gift.style3.jump_type, payReback.pay_gift.style3.jump_content, "", "");
                }else{
                    Intent intentToMain = new Intent(this, MainActivity.class);
                    intentToMain.putExtra("bundle_from", 0);
                    intentToMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intentToMain);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_pay_result;
    }

}
