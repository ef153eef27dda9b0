/*
 * Shows the member card screen. initData loads the signed-in member and tints the status bar, and
 * closes the screen when there is no member. initView fills the header and starts three separate
 * requests whose callbacks fill a perks grid, an activity card carousel and a paged goods grid.
 * The perks list feeds both the grid and a full-screen popup pager built in initPopWindow, so
 * tapping a perk opens the popup at that same card. Goods pages are appended to goodsModels, and
 * the refresh layout's load-more asks for the next page.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bambootang.viewpager3d.BambooFlowViewPager;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.MemberInfo;
import com.evdavel.foryouclub.model.SubBanner;
import com.evdavel.foryouclub.model.VipPowerModel;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.cardpage.BigCardPagerAdapter;
import com.evdavel.foryouclub.ui.mine.becomevip.cardpage.CardPagerAdapter;
import com.evdavel.foryouclub.ui.mine.becomevip.cardpage.ShadowTransformer;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.util.FullyGridLayoutManager;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * 会员卡
 */
public class VipCardActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.title_spinner)
    TextView titleSpinner;
    @BindView(R.id.ic_vip_back)
    ImageView icVipBack;
    @BindView(R.id.rl_user_vip_card)
    RelativeLayout rlUserVipCard;
    @BindView(R.id.iv_user_vip_avatar)
    NetworkImageView ivUserVipAvatar;
    @BindView(R.id.tv_user_vip_name)
    TextView tvUserVipName;
    @BindView(R.id.tv_user_vip_desc)
    TextView tvUserVipDesc;
    @BindView(R.id.tv_vip_act_card_desc)
    TextView tvVipActCardDesc;
    @BindView(R.id.iv_user_vip_tag)
    ImageView ivUserVipTag;
    @BindView(R.id.tv_user_vip_recharge)
    TextView tvUserVipRecharge;
    @BindView(R.id.iv_vip_open_renew)
    ImageView ivVipOpenRenew;
    @BindView(R.id.icon_user_vip_zxhyqy)
    ImageView iconUserVipZxhyqy;
    @BindView(R.id.vip_power_recyclerview)
    RecyclerView vipPowerRecyclerview;
    @BindView(R.id.icon_user_vip_zxhyhd)
    ImageView iconUserVipZxhyhd;
    @BindView(R.id.icon_user_vip_cjzxj)
    ImageView iconUserVipCjzxj;
    @BindView(R.id.vip_like_recyclerview)
    RecyclerView vipLikeRecyclerview;
    @BindView(R.id.iv_mine_card_open_bottom)
    ImageView ivMineCardOpenBottom;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_viewPager)
    RelativeLayout rlViewPager;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Read once in initData; initView returns early when it is null, so nothing below it runs
     * without a member.
     */
    private MemberInfo memberInfo;
    private ShadowTransformer mCardShadowTransformer;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer2;

    /**
     * Created in initLikeList, which initView calls before getVipPower, so the perks callback
     * always finds an adapter to fill.
     */
    VipPowerAdapter vipPowerAdapter;
    VipLikesGoodsAdapter youLikeAdapter;


    /**
     * Holds the latest activity banners so onPageSelected can look up a title by page position; it
     * is cleared and refilled on each successful load.
     */
    List<SubBanner> bannerList = new ArrayList<>();
    /**
     * Same list instance the goods adapter was given in initLikeList, so appending here and
     * calling notifyDataSetChanged updates the grid without setting a new list.
     */
    List<GoodsModel> goodsModels = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_card;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        memberInfo = AccountHelper.getInstance().getMemberInfo();
        if(memberInfo == null){
            finish();
        }
        // On KitKat (API 19) and newer, the status and navigation bars are made translucent and
        // SystemBarTintManager paints the dark colour behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// android 4.4以上
            // 通知栏所需颜色
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintColor(Color.parseColor("#1e1e20"));
            tintManager.setStatusBarTintEnabled(true);
        }
        // Records a "vip_page" event whose source is the "bundle_from" extra; getStringExtra gives
        // null when the caller did not set it.
        scRecordPoint("vip_page", AppHelper.getRecordJson("commodity_detail_souce",getIntent().getStringExtra("bundle_from")));};

    @Override
    public void initView() {
        if (memberInfo == null) {
            return;
        }
        // Pull-to-refresh is turned off; the layout is used only for load-more at the bottom of
        // the goods grid.
        refreshLayout.setEnableRefresh(false);
        // initPopWindow must run before getVipPower, because the perks callback puts its adapter
        // into bigCardViewPager and indicator, which it creates.
        initHeader();
        initPopWindow();
        initLikeList();
        getVipPower();
        getVipAct();
        getVipLikeGoods();

        //调整viewPager高为宽的1/2
        rlViewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                rlViewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams lp = rlViewPager.getLayoutParams();
                lp.height = rlViewPager.getWidth() / 2;
                rlViewPager.setLayoutParams(lp);
                return true;
            }
        });
        // Each load-more requests the page held in currentPage.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getVipLikeGoods();
            }
        });
    }

    /**
     * Looks up the platform dimen "status_bar_height" and returns its size in pixels, or 0 when
     * the resource id is not found (id 0).
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initHeader() {
        // An empty or null avatar URL falls back to the bundled default header image.
        if (!TextUtils.isEmpty(memberInfo.getMember_avatar())) {
            ivUserVipAvatar.setUrl(memberInfo.getMember_avatar());
        } else {
            ivUserVipAvatar.setImageResource(R.drawable.bg_default_header);
        }
        tvUserVipName.setText(memberInfo.getMember_name());
        // The end date with the suffix "到期" is shown only when zx_type is "1"; otherwise the
        // description keeps whatever the layout set.
        if (memberInfo.getZx_type().equals("1")) {
            tvUserVipDesc.setText(memberInfo.getMember_end_date() + "到期");
        }
    }

    @OnClick(R.id.tv_user_vip_recharge)
    public void onRechargeClicked() {
        startActivity(new Intent(this, RechargeHistoryActivity.class));
    }
    /**
     * Popup views built by initPopWindow and filled by the getVipPower callback.
     */
    private LinearLayout layout;
    private PopupWindow popupWindow;
    private RelativeLayout rlBigCardViewPager;
    private BambooFlowViewPager bigCardViewPager;
    private CircleIndicator indicator;
    private BigCardPagerAdapter bigCardPagerAdapter;

    /**
     * Loads the perk list once and uses it twice: as items in the 4-column grid and as pages in
     * the popup pager. Grid position i and popup page i therefore refer to the same perk.
     */
    private void getVipPower() {
        new CommBizImpl().getVipPower(new ListHttpCallBack<VipPowerModel>() {
            @Override
            public void onList(List<VipPowerModel> data) {
                // With no perks, both the grid and its heading icon are hidden and the popup pager
                // is never given an adapter.
                if(data == null || data.isEmpty()){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vipPowerRecyclerview.setVisibility(View.GONE);
                            iconUserVipZxhyqy.setVisibility(View.GONE);
                        }
                    });
                    return;
                }
                vipPowerRecyclerview.setVisibility(View.VISIBLE);
                iconUserVipZxhyqy.setVisibility(View.VISIBLE);
                vipPowerAdapter.setGoodsList(data);
                vipPowerAdapter.notifyDataSetChanged();

                // A new adapter is built on each successful load. Up to three pages either side of
                // the current one stay alive. The indicator is bound after the adapter is set, so
                // it has pages to count.
                bigCardPagerAdapter = new BigCardPagerAdapter();
                bigCardPagerAdapter.addCardItem(data);
                bigCardViewPager.setAdapter(bigCardPagerAdapter);
                bigCardViewPager.setOffscreenPageLimit(3);
                indicator.setViewPager(bigCardViewPager);
                // Tapping a large card closes the popup.
                bigCardPagerAdapter.setOnItemClickListener(new BigCardPagerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick() {
                        popupWindow.dismiss();
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
            }
        });
    }

    private void initPopWindow() {
        // Inflated with no parent because the popup window owns the content view.
        layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.pop_power_vip_card, null);
        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable plus outside touch and focus lets the popup close on a tap outside
        // it or on the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(layout);
        // These ids are also used in the activity layout; looking them up inside the popup layout
        // returns the popup's own views, not the bound fields.
        rlBigCardViewPager = (RelativeLayout) layout.findViewById(R.id.rl_viewPager);
        bigCardViewPager = (BambooFlowViewPager) layout.findViewById(R.id.viewPager);
        indicator = (CircleIndicator) layout.findViewById(R.id.indicator);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Tapping the area around the cards also dismisses the popup.
        rlBigCardViewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Sets up both grids: the 2-column goods grid and the 4-column perks grid.
     */
    private void initLikeList(){
        youLikeAdapter = new VipLikesGoodsAdapter();
        vipLikeRecyclerview.setHasFixedSize(true);
        // Nested scrolling is off so the grids scroll with the outer layout instead of on their
        // own.
        vipLikeRecyclerview.setNestedScrollingEnabled(false);
        vipLikeRecyclerview.setLayoutManager(new GridLayoutManager(this,  2));
        youLikeAdapter.setGoodsList(goodsModels);
        vipLikeRecyclerview.setAdapter(youLikeAdapter);
        youLikeAdapter.setOnItemClickListener(new VipLikesGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GoodsModel model) {
                // Opens the goods detail screen, passing the goods id as "bundle_id".
                Intent intent = new Intent(VipCardActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", model.getId());
                startActivity(intent);
            }

            @Override
            public void addToCart(GoodsModel model) {
            }
        });

        vipPowerAdapter = new VipPowerAdapter();
        vipPowerRecyclerview.setLayoutManager(new FullyGridLayoutManager(this, 4));
        vipPowerRecyclerview.setAdapter(vipPowerAdapter);
        vipPowerRecyclerview.setHasFixedSize(true);
        vipPowerRecyclerview.setNestedScrollingEnabled(false);
        vipPowerAdapter.setOnItemClickListener(new VipPowerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int viewPosition) {
                // Records which perk was tapped, moves the popup pager to the same index and shows
                // the popup over the whole window. The index is valid because both the grid and
                // the pager come from one list.
                scRecordPoint("vip_view", AppHelper.getRecordJson("vip_view_content",viewPosition));
                bigCardViewPager.setCurrentItem(viewPosition);
                popupWindow.showAtLocation(iconUserVipZxhyqy,
                        Gravity.NO_GRAVITY, 0, 0);
            }
        });
    }

    /**
     * Loads the activity banners into the card carousel under rlViewPager and keeps
     * tvVipActCardDesc showing the title of the current card.
     */
    private void getVipAct() {
        new CommBizImpl().getVipAct(new ListHttpCallBack<SubBanner>() {
            @Override
            public void onList(List<SubBanner> list) {
                // With no banners, the heading icon and the whole carousel container are hidden.
                if(list == null || list.isEmpty()){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iconUserVipZxhyhd.setVisibility(View.GONE);
                            rlViewPager.setVisibility(View.GONE);
                        }
                    });
                    return;
                }
                bannerList.clear();
                bannerList.addAll(list);
                iconUserVipZxhyhd.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);

                mCardAdapter = new CardPagerAdapter();
                mCardAdapter.addCardItem(list);

                // The transformer gets both the pager and the adapter; scaling is enabled so pages
                // are drawn at different scales as they scroll.
                mCardShadowTransformer = new ShadowTransformer(viewPager, mCardAdapter);
                mCardShadowTransformer.enableScaling(true);

                viewPager.setAdapter(mCardAdapter);
                viewPager.setPageTransformer(false, mCardShadowTransformer);
                viewPager.setOffscreenPageLimit(3);
                mCardAdapter.setOnItemClickListener(new CardPagerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(SubBanner bannerSub) {
                        foryouclub_click(bannerSub.getData_type(),bannerSub.getData_value(),bannerSub.getTitle(),"");
                    }
                });
                // ViewPager does not call onPageSelected for the first page, so the first title is
                // set here directly.
                tvVipActCardDesc.setText(bannerList.get(0).getTitle());
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Page positions match bannerList indexes because the adapter was filled
                        // from the same list.
                        tvVipActCardDesc.setText(bannerList.get(position).getTitle());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
            }
        });
    }

    /**
     * Next goods page to request; it starts at 1 and advances only after a non-empty page. For
     * example, page 1 returning items makes the next load-more ask for page 2.
     */
    private int currentPage = 1;

    private void getVipLikeGoods() {
        GoodsBizImpl goodsBiz = new GoodsBizImpl();
        goodsBiz.getVipLike(currentPage, new ListHttpCallBack<GoodsModel>() {
            @Override
            public void onList(List<GoodsModel> list) {
                // An empty or null page marks load-more as finished, so the refresh layout stops
                // asking for more pages.
                if (list == null || list.isEmpty()) {
                    refreshLayout.setLoadmoreFinished(true);
                } else {
                    refreshLayout.finishLoadmore();
                    currentPage++;
                    goodsModels.addAll(list);
                    youLikeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String message) {
                // On failure currentPage is left unchanged, so the next load-more retries the same
                // page.
                refreshLayout.finishLoadmore();
                XToast.error(message);
            }
        });
    }

    @OnClick(R.id.ic_vip_back)
    public void back() {
        finish();
    }
}
