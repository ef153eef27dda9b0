/*
 * Shows a membership card page for the signed-in member: a header with avatar, name, status text
 * and two tappable banner images, plus three sections for membership benefits, coupons and
 * suggested goods, each filled by its own asynchronous request. initData reads the cached
 * MemberInfo and styles the window, then initView builds the three lists and a full-screen popup
 * before starting the requests, whose callbacks fill the adapters and show or hide each section.
 * Tapping a benefit opens the popup pager at the same index, and tapping either banner starts an
 * info-completion or purchase screen chosen by need_complete. memberInfo and vipOpenModel are
 * shared by the header callback and the click handlers, and the banner handlers do nothing until
 * vipOpenModel has arrived.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.MemberInfo;
import com.evdavel.foryouclub.model.NewVipCardModel;
import com.evdavel.foryouclub.model.OrderInfoModel;
import com.evdavel.foryouclub.model.VipOpenModel;
import com.evdavel.foryouclub.model.VipPowerModel;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.cardpage.BigCardPagerAdapter;
import com.evdavel.foryouclub.ui.mine.becomevip.cardpage.CardPagerAdapter;
import com.evdavel.foryouclub.ui.mine.becomevip.cardpage.ShadowTransformer;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.util.CategoryGridlDecoration2;
import com.evdavel.foryouclub.util.FullyGridLayoutManager;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONObject;

/**
 * Screen flow is driven by BaseActivity calling getLayoutId, initData and initView; the views
 * below are bound by ButterKnife from activity_vip_open_card, so every id must exist in that
 * layout.
 */
public class VipCardOpenActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.title_spinner)
    TextView titleSpinner;
    @BindView(R.id.iv_user_vip_avatar)
    NetworkImageView ivUserVipAvatar;
    @BindView(R.id.iv_user_vip_tag)
    ImageView ivUserVipTag;
    @BindView(R.id.tv_user_vip_name)
    TextView tvUserVipName;
    @BindView(R.id.tv_user_vip_desc)
    TextView tvUserVipDesc;
    @BindView(R.id.ic_vip_back)
    ImageView icVipBack;
    @BindView(R.id.tv_user_vip_recharge)
    TextView tvUserVipRecharge;
    @BindView(R.id.rl_user_vip_card)
    RelativeLayout rlUserVipCard;
    @BindView(R.id.rl_viewPager)
    RelativeLayout rlViewPager;
    @BindView(R.id.iv_vip_open_renew)
    ImageView ivVipOpenRenew;
    @BindView(R.id.iv_mine_card_open_bottom)
    ImageView ivMineCardOpenBottom;
    @BindView(R.id.icon_user_vip_zxhyqy)
    ImageView iconUserVipZxhyqy;
    @BindView(R.id.vip_power_recyclerview)
    RecyclerView vipPowerRecyclerview;
    @BindView(R.id.icon_user_vip_zxhyhd)
    ImageView iconUserVipZxhyhd;
    @BindView(R.id.vip_coupon_recyclerview)
    RecyclerView vipCouponRecyclerview;
    @BindView(R.id.icon_user_vip_cjzxj)
    ImageView iconUserVipCjzxj;
    @BindView(R.id.vip_open_gift_recyclerview)
    RecyclerView vipOpenGiftRecyclerview;
    /**
     * Snapshot of the account taken in initData and retaken in onActivityResult; the header,
     * coupon request and banner clicks all branch on its zx_type and need_complete strings.
     */
    private MemberInfo memberInfo;
    VipCouponsAdapter vipCouponsAdapter;
    VipPowerAdapter vipPowerAdapter;
    VipOpenGiftAdapter vipOpenGiftAdapter;
    /**
     * Set only by a successful header response; both banner click handlers return early while it
     * is null, so no purchase screen opens before prices are known.
     */
    VipOpenModel vipOpenModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_open_card;
    }

    @Override
    public void initData(Bundle bundle) {
        // scPage is inherited from BaseActivity and is given this page's name before any event is
        // recorded.
        scPage = "VipPage";
        memberInfo = AccountHelper.getInstance().getMemberInfo();
        // finish() only asks the activity to close and does not stop this method, which is why
        // initView checks memberInfo for null again.
        if (memberInfo == null) {
            finish();
        }

        // Translucent status needs API 19 or later; the tint manager then paints the bar dark so
        // header content drawn under it stays readable.
        if (Build.VERSION.SDK_INT >= 19) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            final SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintColor(Color.parseColor("#1e1e20"));
            tintManager.setStatusBarTintEnabled(true);
        }

        // Records the page visit under the key "commodity_detail_souce", with the value taken from
        // the "bundle_from" extra of the launching intent; that value is null when the caller did
        // not set it.
        scRecordPoint("vip_page", AppHelper.getRecordJson("commodity_detail_souce", getIntent().getStringExtra("bundle_from")));
    }

    @Override
    public void initView() {
        // Skips all setup when no member is cached, since every request and header branch reads
        // memberInfo.
        if (memberInfo == null) {
            return;
        }
        // initPopWindow must run before getVipPower, because the power callback fills bigCardViewPager
        // and indicator, which are created there. initLikeList must run before the fetches,
        // because their callbacks write into the adapters it creates.
        initHeader();
        initPopWindow();
        initLikeList();
        getVipPower();
        getNewVipCoupon();
        getVipLikeGoods();

        // Runs alongside the other requests; its only effect is the visibility of the
        // recharge-history link.
        refreshMessage();
        if (Build.VERSION.SDK_INT >= 19) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 获取充值信息
     */
    private void refreshMessage() {
        new OrderBizImpl().getRecharge(new ListHttpCallBack<OrderInfoModel>() {
            @Override
            public void onList(List<OrderInfoModel> list) {
                // The link is hidden for a null or empty list and shown as soon as at least one
                // recharge record exists.
                if (list == null || list.isEmpty()) {
                    tvUserVipRecharge.setVisibility(View.GONE);
                } else {
                    tvUserVipRecharge.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
            }
        });
    }

    /**
     * @Description: 初始化顶部数据
     */
    private void initHeader() {
        // The avatar and name below are set at once from memberInfo, while status text and banner
        // images wait for this response; a null model leaves the header as laid out.
        new CommBizImpl().getVipMessage(new HttpCallBack<VipOpenModel>() {
            @Override
            public void onSuccess(VipOpenModel model) {
                if (model == null) {
                    return;
                }
                vipOpenModel = model;
                // zx_type "0" and "2" take the same path using the up_* fields, "1" uses the
                // renew_* fields, and any other value leaves text and images untouched apart from
                // storing the model.
                if (memberInfo.getZx_type().equals("0")) {
                    // Each server field falls back to built-in content when empty: a fixed
                    // promotional sentence for the text, and local mipmaps for the bottom and top
                    // banners.
                    if (TextUtils.isEmpty(vipOpenModel.getUp_words())) {
                        tvUserVipDesc.setText("您还不是甄会选尊享会员，现在开通甄会选尊享卡仅需100元/年，领取甄会选超值缴费大礼包！");
                    } else {
                        tvUserVipDesc.setText(vipOpenModel.getUp_words());
                    }
                    ivUserVipTag.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(vipOpenModel.getUp_bottom_image())) {
                        ivMineCardOpenBottom.setImageResource(R.mipmap.mine_card_open_bottom);
                    } else {
                        ImageLoader.loadCover(VipCardOpenActivity.this, vipOpenModel.getUp_bottom_image(), ivMineCardOpenBottom);
                    }
                    if (TextUtils.isEmpty(vipOpenModel.getUp_top_image())) {
                        ivVipOpenRenew.setImageResource(R.mipmap.bg_user_card_open_up);
                    } else {
                        ImageLoader.loadCover(VipCardOpenActivity.this, vipOpenModel.getUp_top_image(), ivVipOpenRenew);
                    }
                } else if (memberInfo.getZx_type().equals("1")) {
                    // With either renew flag the tag is shown and the text becomes the end date
                    // followed by "到期", e.g. an end date string "2020-01-01" displays as
                    // "2020-01-01到期"; images fall back to the renew mipmaps.
                    if (memberInfo.getMember_renew_flag().equals("1")) {
                        ivUserVipTag.setVisibility(View.VISIBLE);
                        tvUserVipDesc.setText(memberInfo.getMember_end_date() + "到期");
                        if (TextUtils.isEmpty(vipOpenModel.getRenew_bottom_image())) {
                            ivMineCardOpenBottom.setImageResource(R.mipmap.mine_card_continue_bottom);
                        } else {
                            ImageLoader.loadCover(VipCardOpenActivity.this, vipOpenModel.getRenew_bottom_image(), ivMineCardOpenBottom);
                        }
                        if (TextUtils.isEmpty(vipOpenModel.getRenew_top_image())) {
                            ivVipOpenRenew.setImageResource(R.mipmap.bg_user_card_renew);
                        } else {
                            ImageLoader.loadCover(VipCardOpenActivity.this, vipOpenModel.getRenew_top_image(), ivVipOpenRenew);
                        }
                    } else {
                        ivUserVipTag.setVisibility(View.VISIBLE);
                        tvUserVipDesc.setText(memberInfo.getMember_end_date() + "到期");
                        if (TextUtils.isEmpty(vipOpenModel.getRenew_bottom_image())) {
                            ivMineCardOpenBottom.setImageResource(R.mipmap.mine_card_continue_bottom);
                        } else {
                            ImageLoader.loadCover(VipCardOpenActivity.this, vipOpenModel.getRenew_bottom_image(), ivMineCardOpenBottom);
                        }
                        if (TextUtils.isEmpty(vipOpenModel.getRenew_top_image())) {
                            ivVipOpenRenew.setImageResource(R.mipmap.bg_user_card_renew);
                        } else {
                            ImageLoader.loadCover(VipCardOpenActivity.this, vipOpenModel.getRenew_top_image(), ivVipOpenRenew);
                        }
                    }
                } else if (memberInfo.getZx_type().equals("2")) {
                    if (TextUtils.isEmpty(vipOpenModel.getUp_words())) {
                        tvUserVipDesc.setText("您还不是甄会选尊享会员，现在开通甄会选尊享卡仅需100元/年，领取甄会选超值缴费大礼包！");
                    } else {
                        tvUserVipDesc.setText(vipOpenModel.getUp_words());
                    }
                    ivUserVipTag.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(vipOpenModel.getUp_bottom_image())) {
                        ivMineCardOpenBottom.setImageResource(R.mipmap.mine_card_open_bottom);
                    } else {
                        ImageLoader.loadCover(VipCardOpenActivity.this, vipOpenModel.getUp_bottom_image(), ivMineCardOpenBottom);
                    }
                    if (TextUtils.isEmpty(vipOpenModel.getUp_top_image())) {
                        ivVipOpenRenew.setImageResource(R.mipmap.bg_user_card_open_up);
                    } else {
                        ImageLoader.loadCover(VipCardOpenActivity.this, vipOpenModel.getUp_top_image(), ivVipOpenRenew);
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
            }
        });


        // An empty avatar URL falls back to the default header drawable instead of asking the
        // image view to load nothing.
        if (!TextUtils.isEmpty(memberInfo.getMember_avatar())) {
            ivUserVipAvatar.setUrl(memberInfo.getMember_avatar());
        } else {
            ivUserVipAvatar.setImageResource(R.drawable.bg_default_header);
        }
        tvUserVipName.setText(memberInfo.getMember_name());
    }

    private void getVipPower() {
        new CommBizImpl().getVipPower(new ListHttpCallBack<VipPowerModel>() {
            @Override
            public void onList(List<VipPowerModel> list) {
                // An empty list hides both the grid and its section icon; that change is posted
                // through runOnUiThread.
                if (list == null || list.isEmpty()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vipPowerRecyclerview.setVisibility(View.GONE);
                            iconUserVipZxhyqy.setVisibility(View.GONE);
                        }
                    });
                } else {
                    vipPowerRecyclerview.setVisibility(View.VISIBLE);
                    iconUserVipZxhyqy.setVisibility(View.VISIBLE);
                    // The grid and the popup pager are both built from this same list, so grid
                    // position n maps to pager page n when a benefit is tapped.
                    vipPowerAdapter.setGoodsList(list);
                    vipPowerAdapter.notifyDataSetChanged();

                    // A new pager adapter is made on each response; bigCardViewPager and indicator
                    // must already exist, which initPopWindow ensures.
                    bigCardPagerAdapter = new BigCardPagerAdapter();
                    bigCardPagerAdapter.addCardItem(list);
                    bigCardViewPager.setAdapter(bigCardPagerAdapter);
                    // Keeps up to three pages on each side of the current one alive, so paging
                    // through the popup does not rebuild nearby cards.
                    bigCardViewPager.setOffscreenPageLimit(3);
                    indicator.setViewPager(bigCardViewPager);
                    bigCardPagerAdapter.setOnItemClickListener(new BigCardPagerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick() {
                            // Tapping a card closes the popup, matching a tap on the area around
                            // the pager.
                            popupWindow.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
            }
        });
    }

    private void getNewVipCoupon() {
        // The first argument is 2 when zx_type is "1" and 1 otherwise, e.g. zx_type "0" or "2"
        // both request with 1; the second argument is an empty string.
        new GoodsBizImpl().getVipCooupon(memberInfo.getZx_type().equals("1") ? 2 : 1, "", new HttpCallBack<NewVipCardModel>() {
            @Override
            public void onSuccess(NewVipCardModel newVipCardModel) {
                // A null model or an empty coupon list hides the coupon icon and list; otherwise
                // the adapter is given the coupons and redrawn.
                if (newVipCardModel == null || newVipCardModel.getCoupon().isEmpty()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iconUserVipZxhyhd.setVisibility(View.GONE);
                            vipCouponRecyclerview.setVisibility(View.GONE);
                        }
                    });
                } else {
                    iconUserVipZxhyhd.setVisibility(View.VISIBLE);
                    vipCouponRecyclerview.setVisibility(View.VISIBLE);
                    vipCouponsAdapter.setGoodsList(newVipCardModel.getCoupon());
                    vipCouponsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
            }
        });
    }

    private void getVipLikeGoods() {
        new GoodsBizImpl().getNewVipLike(new ListHttpCallBack<GoodsModel>() {
            @Override
            public void onList(List<GoodsModel> list) {
                if (list == null || list.isEmpty()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vipOpenGiftRecyclerview.setVisibility(View.GONE);
                            iconUserVipCjzxj.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // Goods arrive here already as GoodsModel items, and each row opens a product
                    // detail screen through the click listener set in initLikeList.
                    vipOpenGiftRecyclerview.setVisibility(View.VISIBLE);
                    iconUserVipCjzxj.setVisibility(View.VISIBLE);
                    vipOpenGiftAdapter.setGoodsList(list);
                    vipOpenGiftAdapter.notifyDataSetChanged();
                }
            }

            // Failures of this request show no toast, so the section keeps whatever state it had.
            @Override
            public void onFailed(String message) {

            }
        });
    }

    /**
     * Builds the full-screen benefit popup once; it is shown later by the benefit grid's click
     * listener and dismissed by taps on its pager area or on a card.
     */
    private void initPopWindow() {
        layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.pop_power_vip_card, null);
        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background together with outside-touchable and focusable lets touches outside
        // the content and the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(layout);
        // These three views are looked up in the popup layout, not the activity layout, so their
        // ids come from pop_power_vip_card.
        rlBigCardViewPager = (RelativeLayout) layout.findViewById(R.id.rl_viewPager);
        bigCardViewPager = (BambooFlowViewPager) layout.findViewById(R.id.viewPager);
        indicator = (CircleIndicator) layout.findViewById(R.id.indicator);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // The click event is recorded after the popup is dismissed.
        rlBigCardViewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Popup state shared between initPopWindow, the benefit response, which attaches the adapter
     * and indicator, and the benefit grid click, which shows the popup.
     */
    private LinearLayout layout;
    private PopupWindow popupWindow;
    private RelativeLayout rlBigCardViewPager;
    private BambooFlowViewPager bigCardViewPager;
    private CircleIndicator indicator;
    private BigCardPagerAdapter bigCardPagerAdapter;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private ShadowTransformer mCardShadowTransformer2;

    /**
     * Creates the three adapters and attaches them before any request starts, so each response
     * only swaps data and notifies its adapter.
     */
    private void initLikeList() {
        vipCouponsAdapter = new VipCouponsAdapter();
        // Coupons and gift goods use a one-column grid and benefits a four-column grid; turning
        // off nested scrolling keeps these lists from running their own nested scroll.
        vipCouponRecyclerview.setLayoutManager(new FullyGridLayoutManager(this, 1));
        vipCouponRecyclerview.addItemDecoration(new CategoryGridlDecoration2(1));
        vipCouponRecyclerview.setHasFixedSize(true);
        vipCouponRecyclerview.setNestedScrollingEnabled(false);
        vipCouponRecyclerview.setAdapter(vipCouponsAdapter);
        vipCouponsAdapter.setOnItemClickListener(new VipCouponsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        vipPowerAdapter = new VipPowerAdapter();
        vipPowerRecyclerview.setLayoutManager(new FullyGridLayoutManager(this, 4));
        vipPowerRecyclerview.setAdapter(vipPowerAdapter);
        vipPowerRecyclerview.setHasFixedSize(true);
        vipPowerRecyclerview.setNestedScrollingEnabled(false);
        vipPowerAdapter.setOnItemClickListener(new VipPowerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Records which benefit index was tapped, then opens the popup on that page;
                // showAtLocation at 0,0 with NO_GRAVITY places the full-screen popup at the window
                // origin, with the icon used only as the window token.
                scRecordPoint("vip_view", AppHelper.getRecordJson("vip_view_content", position));
                bigCardViewPager.setCurrentItem(position);
                popupWindow.showAtLocation(iconUserVipZxhyqy, Gravity.NO_GRAVITY, 0, 0);
            }
        });

        vipOpenGiftAdapter = new VipOpenGiftAdapter();
        vipOpenGiftRecyclerview.setLayoutManager(new FullyGridLayoutManager(this, 1));
        vipOpenGiftRecyclerview.setAdapter(vipOpenGiftAdapter);
        vipOpenGiftRecyclerview.setHasFixedSize(true);
        vipOpenGiftRecyclerview.setNestedScrollingEnabled(false);
        vipOpenGiftAdapter.setOnItemClickListener(new VipOpenGiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GoodsModel goodsModel) {
                // Only the goods id is passed; the detail screen loads everything else itself.
                Intent intent = new Intent(VipCardOpenActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", goodsModel.getId());
                startActivity(intent);
            }

            @Override
            public void addToCart(GoodsModel goodsModel) {

            }
        });
    }

    @OnClick(R.id.iv_vip_open_renew)
    public void onIvVipOpenRenewClicked() {
        if (vipOpenModel == null) {
            return;
        }
        // A need_complete of "1" sends the member to the info form first, otherwise the vip_buy
        // event is recorded and the purchase screen opens; both use request code 111.
        if (memberInfo.getNeed_complete().equals("1")) {
            Intent intent = new Intent(this, VipPerfectInfoActivity.class);
            // For zx_type "1" the extras are "2" with the renew price, for any other type "1" with
            // the upgrade price, e.g. zx_type "0" sends "1" and getUp_price().
            intent.putExtra("bundle_from", memberInfo.getZx_type().equals("1") ? "2" : "1");
            intent.putExtra("bundle_data", memberInfo.getZx_type().equals("1") ? vipOpenModel.getRenew_price() : vipOpenModel.getUp_price());
            startActivityForResult(intent, 111);
        } else {
            scRecordPoint("vip_buy", new JSONObject());
            Intent intent = new Intent(this, BecomeVipActivity.class);
            intent.putExtra("bundle_from", memberInfo.getZx_type().equals("1") ? "2" : "1");
            intent.putExtra("bundle_data", memberInfo.getZx_type().equals("1") ? vipOpenModel.getRenew_price() : vipOpenModel.getUp_price());
            startActivityForResult(intent, 111);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        memberInfo = AccountHelper.getInstance().getMemberInfo();
        initHeader();
    }

    @OnClick(R.id.iv_mine_card_open_bottom)
    public void onIvMineCardOpenBottomClicked() {
        if (vipOpenModel == null) {
            return;
        }
        // Same routing as the top banner, but the info-form path uses startActivity, so returning
        // from it does not call onActivityResult, and no vip_buy event is recorded here.
        if (memberInfo.getNeed_complete().equals("1")) {
            Intent intent = new Intent(this, VipPerfectInfoActivity.class);
            intent.putExtra("bundle_from", memberInfo.getZx_type().equals("1") ? "2" : "1");
            intent.putExtra("bundle_data", memberInfo.getZx_type().equals("1") ? vipOpenModel.getRenew_price() : vipOpenModel.getUp_price());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, BecomeVipActivity.class);
            intent.putExtra("bundle_from", memberInfo.getZx_type().equals("1") ? "2" : "1");
            intent.putExtra("bundle_data", memberInfo.getZx_type().equals("1") ? vipOpenModel.getRenew_price() : vipOpenModel.getUp_price());
            startActivityForResult(intent, 111);
        }
    }

    @OnClick(R.id.tv_user_vip_recharge)
    public void onRechargeClicked() {
        // The link is visible only when refreshMessage found at least one recharge record.
        startActivity(new Intent(this, RechargeHistoryActivity.class));
    }

    /**
     * 返回键
     */
    @OnClick(R.id.ic_vip_back)
    public void back() {
        finish();
    }
}
