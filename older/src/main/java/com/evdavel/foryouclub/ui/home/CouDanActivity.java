/*
 * Shows a tabbed pager of goods categories fetched from the server for the amount still to be
 * gathered, with a bottom bar that shows the cart total and a shipping or reduction tip. initData
 * reads the intent extras and creates goodsBiz, which initView then uses to request the tabs; each
 * returned category becomes one CategoryListContentFragment page. addToCart, addGoodsToCart and
 * getCartTips (run on every resume) each parse the server reply and pass the total and one tip
 * through refreshTips to the bottom bar. The shared frId decides which of the two tips is shown. A
 * local broadcast receiver is registered in initView and unregistered in onDestroy.
 */
package com.evdavel.foryouclub.ui.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.CartTipModel;
import com.evdavel.foryouclub.model.CouDanModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.ui.category.CategoryListContentFragment;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 免邮/换购等凑单
 */
public class CouDanActivity extends BaseActivity {

    /**
     * These view fields are filled by the generated binding before use and set back to null by its
     * unbind.
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rl_coudan_bottom)
    RelativeLayout coudanBottomRl;
    @BindView(R.id.tv_amount)
    TextView amountTv;
    @BindView(R.id.tv_bottom_note)
    TextView bottomNoteTv;
    @BindView(R.id.ll_tip)
    LinearLayout tipLl;
    @BindView(R.id.iv_back_cart)
    TextView ivBackCart;

    /**
     * One fragment per tab, in tab order; the pager adapter reads this list directly, so
     * initTabLayout clears and refills it rather than replacing it.
     */
    private List<CategoryListContentFragment> contentFragmentList;
    /**
     * Index of the last category whose getCurrent() is 1; it stays 0 when none is, so the first
     * tab is then selected.
     */
    private int selectPosition;
    private CouDanModel couDanModel;
    /**
     * When true, initTabLayout leaves tab selection to the pager instead of selecting
     * selectPosition.
     */
    private boolean isFromPromotion;
    private String bottomNote;
    private double amount;
    double selfAmount;
    private GoodsBiz goodsBiz;
    /**
     * Int extra "bundle_id", default 0; it is sent with the tab request, handed to each fragment
     * as "bundle_type", and a positive value picks the reduction tip over the shipping tip.
     */
    private int frId;
    /**
     * String extra "bundle_id"; a non-empty value switches the back label to the order page and is
     * passed to each fragment as "bundle_from".
     */
    private String storeId = "";
    BroadcastReceiver coudanReceiver;
    private double leftAmount = 0;//剩余凑单金额
    /**
     * Int extra "bundle_type"; 1, 4 and 5 choose a default title only when no "title" extra is
     * given, and 5 also hides the bottom bar.
     */
    private int type=0;

    @Override
    public void initData(Bundle savedInstanceState) {
        couDanModel = getIntent().getParcelableExtra("bundle_extra");
        isFromPromotion = getIntent().getBooleanExtra("bundle_data", false);
        frId = getIntent().getIntExtra("bundle_id", 0);
        contentFragmentList = new ArrayList<>();
        goodsBiz = new GoodsBizImpl();
        // Setting the result up front means the caller receives RESULT_OK however the activity
        // finishes, including through backCart.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void initView() {
        // Visible by default; only type 5 with no "title" extra hides it, so a titled type 5 keeps
        // the bar.
        coudanBottomRl.setVisibility(View.VISIBLE);
        type= getIntent().getIntExtra("bundle_type", 0);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            if (type == 1) {
                this.setTitle("免邮凑单专区");
            } else if (type == 4) {
                this.setTitle("换购凑单专区");
            } else if (type == 5) {
                this.setTitle("换购商品列表");
                coudanBottomRl.setVisibility(View.GONE);
            }
        }

        // Double extra "bundle_data", default 0, later sent to the server as text.
        leftAmount = getIntent().getDoubleExtra("bundle_data",0);
        storeId = getIntent().getStringExtra("bundle_id");
        String from = getIntent().getStringExtra("bundle_from");
        // Only the back label changes here; the click always just finishes the activity. A
        // non-empty storeId wins, then a non-empty "bundle_from" picks the exchange-page label,
        // otherwise the cart label.
        if (TextUtils.isEmpty(storeId)) {
            if (TextUtils.isEmpty(from)) {
                ivBackCart.setText("返回购物车");
            } else {
                ivBackCart.setText("返回换购页");
            }
        } else {
            ivBackCart.setText("返回订单页");
        }
        // The spinner is dismissed in onList, including when the list comes back empty, and in
        // onFailed.
        showLoading();
        // Needs goodsBiz from initData, so initData must already have run.
        getCouDanTabs(leftAmount);
        // Listens on the local broadcast manager for "broadcast_refresh_cart"; registration stays
        // paired with the unregister in onDestroy.
        coudanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    case "broadcast_refresh_cart":
                        break;
                }
            }

        };

        IntentFilter coudanFilter = new IntentFilter(
                "broadcast_refresh_cart");
        LocalBroadcastManager.getInstance(this).registerReceiver(coudanReceiver, coudanFilter);
    }

    /**
     * Builds one fragment per category with arguments: the category id as a string under
     * "bundle_id", true under "bundle_extra", storeId under "bundle_from" and frId under
     * "bundle_type".
     */
    private void initTabLayout(List<CouDanModel> couDanList) {
        contentFragmentList.clear();
        tabLayout.removeAllTabs();
        for (int i = 0; i < couDanList.size(); i++) {
            CategoryListContentFragment fragment = new CategoryListContentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("bundle_id", String.valueOf(couDanList.get(i).getId()));
            bundle.putBoolean("bundle_extra", true);
            bundle.putString("bundle_from", storeId);
            bundle.putInt("bundle_type", frId);
            fragment.setArguments(bundle);
            contentFragmentList.add(fragment);
            tabLayout.addTab(tabLayout.newTab().setCustomView(getCustomTabView(R.drawable.selector_tab_coudan_bg, couDanList.get(i).getName())));
        }

        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.setBackgroundResource(R.color.white);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return contentFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return contentFragmentList.size();
            }
        });

        for (CouDanModel couDanModel : couDanList) {
            if (couDanModel.getCurrent() == 1) {
                selectPosition = couDanList.indexOf(couDanModel);
            }
            // Setting the adapter after setupWithViewPager makes the tab layout rebuild its tabs
            // from the adapter, dropping the custom views added in the first loop, so each tab's
            // custom view is set again here.
            tabLayout.getTabAt(couDanList.indexOf(couDanModel)).setCustomView(getCustomTabView(R.drawable.selector_tab_coudan_bg, couDanModel.getName()));
        }

        // Keeps every page alive; with a single category the limit is 0, which ViewPager raises to
        // its minimum of 1.
        viewPager.setOffscreenPageLimit(contentFragmentList.size() - 1);
        if (!isFromPromotion) {
            tabLayout.getTabAt(selectPosition).select();
        }
    }

    /**
     * Inflated without a parent, so the root's layout parameters are not applied; state is the
     * background drawable resource.
     */
    private View getCustomTabView(int state, String text) {
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_coudan_tab_text, null);
        textView.setText(text);
        textView.setBackgroundResource(state);
        return textView;
    }

    /**
     * BigDecimal.valueOf goes through the decimal string form, so add(0.1, 0.2) returns 0.3
     * instead of the plain double sum 0.30000000000000004.
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.add(b2).doubleValue();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each argument, unlike add, which uses
     * the decimal string form.
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.valueOf(v1));
        BigDecimal b2 = new BigDecimal(Double.valueOf(v2));
        return b1.multiply(b2).doubleValue();
    }

    @OnClick(R.id.ll_back_cart)
    public void backCart() {
        finish();
    }

    /**
     * Adds the goods' basic buy quantity instead of 1, with no login check and no success toast;
     * it uses its own GoodsBizImpl rather than the field.
     */
    public void addGoodsToCart(GoodsModel goodsModel) {
        GoodsBizImpl goodsBiz = new GoodsBizImpl();
        int basicBuyNum = Integer.valueOf(goodsModel.getBasicBuyNum());
        goodsBiz.addToCart(goodsModel.getId(), basicBuyNum, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    AddCartModel model = gson.fromJson(result, AddCartModel.class);
                    // Gson returns null for an empty reply body, which is reported as a failed
                    // add.
                    if (model == null) {
                        XToast.error("添加购物车失败");
                        return;
                    }
                    // Any other code is dropped here without a message.
                    if (model.getCode() == 200) {
                        AddCartModel.DataBean data = model.getData();
                        if (data != null) {
                            AppHelper.setCartData(data);

                            String total = data.getTotal();//当前金额
                            String shipTip = data.getShipTips();//运费提示
                            String sendTip = data.getReduceTips();//优惠提示

                            CartTipModel cartTipModel = new CartTipModel();
                            cartTipModel.setSum(total);
                            // frId > 0 shows the reduction tip, otherwise the shipping tip; for
                            // example frId 0 shows getShipTips().
                            if (frId > 0) {
                                cartTipModel.setTip(sendTip);
                            } else {
                                cartTipModel.setTip(shipTip);
                            }
                            refreshTips(cartTipModel);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String errorMsg) {
                XToast.error(errorMsg);
            }
        });

    }

    /**
     * Sends storeId, frId and leftAmount as text, for example 12.5 becomes "12.5". An empty or
     * null list only dismisses the spinner and builds no tabs.
     */
    private void getCouDanTabs(double leftAmount) {
        this.leftAmount = leftAmount;
        goodsBiz.getCouDanTabs(storeId, frId, new ListHttpCallBack<CouDanModel>() {
            @Override
            public void onList(List<CouDanModel> list) {
                dismissLoadingDialog();
                if (list == null || list.isEmpty()) {
                    return;
                }
                initTabLayout(list);
            }


            @Override
            public void onFailed(String errorMsg) {
                dismissLoadingDialog();
                XToast.error(errorMsg);
            }
        }, String.valueOf(leftAmount));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_category_list;
    }


    /**
     * Without a login it opens the login flow and sends no request; otherwise it always adds a
     * quantity of 1.
     */
    public void addToCart(GoodsModel goodsModel) {
        boolean isLogin = AccountHelper.getInstance().isLogin();
        if (!isLogin) {
            toLogin(0);
            return;
        }
        goodsBiz.addToCart(goodsModel.getId(), 1, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    AddCartModel model = gson.fromJson(result, AddCartModel.class);
                    if (model == null) {
                        XToast.error("添加购物车失败");
                        return;
                    }
                    if (model.getCode() == 200) {
                        AddCartModel.DataBean data = model.getData();
                        if (data != null) {
                            AppHelper.setCartData(data);
                            String total = data.getTotal();//当前金额
                            String shipTip = data.getShipTips();//运费提示
                            String sendTip = data.getReduceTips();//优惠提示

                            CartTipModel cartTipModel = new CartTipModel();
                            cartTipModel.setSum(total);
                            if (frId > 0) {
                                cartTipModel.setTip(sendTip);
                            } else {
                                cartTipModel.setTip(shipTip);
                            }
                            refreshTips(cartTipModel);
                        }
                    }

                    // Shown after the bottom bar update; the server's message is used for both
                    // outcomes, while a parse exception falls back to the generic failure text.
                    if (model.getCode() == 200) {
                        XToast.success(model.getMsg());
                    } else {
                        XToast.error(model.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    XToast.error("添加购物车失败");
                }

            }

            @Override
            public void onFailed(String errorMsg) {
                XToast.error(errorMsg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the total and tip each time the activity returns to the foreground, so cart
        // changes made elsewhere show up here.
        getCartTips();
    }

    /**
     * The tip row is hidden when the tip is null or empty, but its text is still set in both
     * cases.
     */
    private void refreshTips(CartTipModel mData) {
             amountTv.setText("¥" + mData.getSum());
            if (!TextUtils.isEmpty(mData.getTip())) {
                tipLl.setVisibility(View.VISIBLE);
            } else {
                tipLl.setVisibility(View.GONE);
            }
            bottomNoteTv.setText(mData.getTip());
    }


    /**
     * Parses the reply the same way as addToCart but does not update AppHelper; a null model is
     * ignored silently, and a non-200 code shows the server message.
     */
    private void getCartTips() {
        goodsBiz.getCartTips(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    AddCartModel model = gson.fromJson(result, AddCartModel.class);
                    if (model == null) {
                        return;
                    }
                    if (model.getCode() == 200) {
                        AddCartModel.DataBean data = model.getData();
                        if (data != null) {
                            String total = data.getTotal();//当前金额
                            String shipTip = data.getShipTips();//运费提示
                            String sendTip = data.getReduceTips();//优惠提示

                            CartTipModel cartTipModel = new CartTipModel();
                            cartTipModel.setSum(total);
                            if (frId > 0) {
                                cartTipModel.setTip(sendTip);
                            } else {
                                cartTipModel.setTip(shipTip);
                            }
                            refreshTips(cartTipModel);
                        }
                    } else {
                        XToast.success(model.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String errorMsg) {
                XToast.error(errorMsg);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(coudanReceiver);
    }
}
