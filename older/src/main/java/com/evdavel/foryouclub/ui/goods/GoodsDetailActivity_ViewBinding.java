/*
 * Binds the goods detail screen's views to fields of a GoodsDetailActivity, or of a subtype, and
 * sends clicks on eleven of those views to the activity's handler methods. The constructor runs
 * the base binding first. It then finds each required view by id under the source view, casts it
 * to the field's declared type and stores it on the target. For each clickable view it also keeps
 * the view in a private field here and attaches a debouncing listener. unbind reverses this by
 * nulling every target field and detaching each stored listener, and it needs the constructor to
 * have stored those views first.
 */
package com.evdavel.foryouclub.ui.goods;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalia.bottompopupwindowview.BottomPopupWindowView;
import com.library.flowlayout.FlowLayout;
import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.ActTagTextView;
import com.evdavel.foryouclub.ui.widget.CustomViewpager;
import com.evdavel.foryouclub.ui.widget.LoadingCustomView03;
import com.evdavel.foryouclub.ui.widget.LoadingCustomView04;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.RLScrollView;
import com.evdavel.foryouclub.ui.widget.SlideDetailsLayout;
import com.evdavel.foryouclub.ui.widget.StarBar;
import com.evdavel.foryouclub.ui.widget.TagTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type parameter lets one binding fill the fields of GoodsDetailActivity or any subclass of
 * it. The target reference that unbind reads back comes from BaseActivity_ViewBinding, since this
 * class declares no target field of its own.
 */
public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the view whose clicks call onIvBackClicked. Each private View field below keeps one
   * clickable view so unbind can detach its listener. Each is set once in the constructor and set
   * back to null in unbind.
   */
  private View view2131231083;

  /**
   * Holds the view whose clicks call onLlLookGoodsinfoClicked.
   */
  private View view2131231299;

  /**
   * Holds the view whose clicks call onLlLookGoodsdetailClicked.
   */
  private View view2131231298;

  /**
   * Holds the view whose clicks call onIvShareGoodsClicked.
   */
  private View view2131231179;

  /**
   * Holds the view whose clicks call onTvGoUpLevelClicked.
   */
  private View view2131232083;

  /**
   * Holds the view whose clicks call onLlGoodsDetailGetCouponClicked with the clicked view.
   */
  private View view2131231268;

  /**
   * Holds the view whose clicks call onLlGoodsDetailActClicked with the clicked view.
   */
  private View view2131231267;

  /**
   * Holds the view whose clicks call pullMore.
   */
  private View view2131231351;

  /**
   * Holds the view whose clicks call clickMore.
   */
  private View view2131231106;

  /**
   * Holds the view whose clicks call toPintuan.
   */
  private View view2131231396;

  /**
   * Holds the view whose clicks call selectStandard.
   */
  private View view2131231377;

  /**
   * Runs on the main thread, as the annotation declares, because it reads views and attaches
   * listeners to them. Every lookup is "required". If an id is missing under source, or the found
   * view is not of the requested class, ButterKnife's Utils throws an IllegalStateException whose
   * message includes the quoted field text. So the inflated layout must contain every id listed
   * here, each with a compatible view type.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    // The base constructor binds the fields it owns before this class adds its own.
    super(target, source);

    // findRequiredViewAsType finds the view and casts it in one call. It is used for views that
    // only need a field and no click handler.
    target.llHeaderSwitch = Utils.findRequiredViewAsType(source, R.id.ll_header_switch, "field 'llHeaderSwitch'", LinearLayout.class);
    // A single local is reused for each clickable view: it is found once, cast into the target
    // field, saved in a private field and given a listener.
    View view;
    // The description names both the field and the handler, so a failed lookup reports which of
    // the two the missing id was meant for.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    // castView checks that the found view is an ImageView before it is assigned, and otherwise
    // throws with the field description.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view must be saved before the method returns, because unbind detaches its listener
    // through this field and cannot find the view otherwise.
    view2131231083 = view;
    // The anonymous listener captures the final target parameter, so the view keeps a path to the
    // activity until unbind removes the listener. Because the listener is a
    // DebouncingOnClickListener, a second tap that arrives before the listener re-enables itself
    // is ignored, and a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler takes no arguments, so the clicked view is not passed on.
        target.onIvBackClicked();
      }
    });
    // Text views inside the clickable rows are bound as plain fields and get no listener. Taps on
    // them reach a handler only if they fall through to a clickable parent.
    target.tvLookGoodsinfo = Utils.findRequiredViewAsType(source, R.id.tv_look_goodsinfo, "field 'tvLookGoodsinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look_goodsinfo, "field 'llLookGoodsinfo' and method 'onLlLookGoodsinfoClicked'");
    target.llLookGoodsinfo = Utils.castView(view, R.id.ll_look_goodsinfo, "field 'llLookGoodsinfo'", LinearLayout.class);
    view2131231299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlLookGoodsinfoClicked();
      }
    });
    target.tvLookGoodsdetail = Utils.findRequiredViewAsType(source, R.id.tv_look_goodsdetail, "field 'tvLookGoodsdetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look_goodsdetail, "field 'llLookGoodsdetail' and method 'onLlLookGoodsdetailClicked'");
    target.llLookGoodsdetail = Utils.castView(view, R.id.ll_look_goodsdetail, "field 'llLookGoodsdetail'", LinearLayout.class);
    view2131231298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlLookGoodsdetailClicked();
      }
    });
    // The share icon follows the same find, cast, store and listen pattern as the back view.
    view = Utils.findRequiredView(source, R.id.iv_share_goods, "field 'ivShareGoods' and method 'onIvShareGoodsClicked'");
    target.ivShareGoods = Utils.castView(view, R.id.iv_share_goods, "field 'ivShareGoods'", ImageView.class);
    view2131231179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvShareGoodsClicked();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Banner comes from the com.youth.banner library. The layout's view under this id must be that
    // class or a subclass, or the cast throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The current and total counters for the banner are two separate TextViews. Nothing in this
    // class links them to the banner itself.
    target.tvGoodsBannerCurrent = Utils.findRequiredViewAsType(source, R.id.tv_goods_banner_current, "field 'tvGoodsBannerCurrent'", TextView.class);
    target.tvGoodsBannerTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_banner_total, "field 'tvGoodsBannerTotal'", TextView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    // The field type is TagTextView, so a plain TextView under this id would fail the cast even
    // though the name suggests a text view.
    target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_name, "field 'tvGoodsDetailName'", TagTextView.class);
    target.tvGoodsDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_content, "field 'tvGoodsDetailContent'", TextView.class);
    target.tvVipLikeGoodRealprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_realprice, "field 'tvVipLikeGoodRealprice'", TextView.class);
    target.ivVipLikeGoodZxprice = Utils.findRequiredViewAsType(source, R.id.iv_vip_like_good_zxprice, "field 'ivVipLikeGoodZxprice'", ImageView.class);
    target.tvVipLikeGoodZxprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_zxprice, "field 'tvVipLikeGoodZxprice'", TextView.class);
    // The field name starts with ll, but the cast is to RelativeLayout. The layout element under
    // this id must be a RelativeLayout or a subclass of it.
    target.llVipLikeGoodZxprice = Utils.findRequiredViewAsType(source, R.id.ll_vip_like_good_zxprice, "field 'llVipLikeGoodZxprice'", RelativeLayout.class);
    // Clicks on this view go to onTvGoUpLevelClicked.
    view = Utils.findRequiredView(source, R.id.tv_go_up_level, "field 'tvGoUpLevel' and method 'onTvGoUpLevelClicked'");
    // Cast to RelativeLayout despite the tv prefix. The type passed here, not the name, decides
    // what the layout must hold.
    target.tvGoUpLevel = Utils.castView(view, R.id.tv_go_up_level, "field 'tvGoUpLevel'", RelativeLayout.class);
    view2131232083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGoUpLevelClicked();
      }
    });
    // Sale progress uses LoadingCustomView04. The miaosha and limit sections further down use
    // LoadingCustomView03, so the two progress views are not interchangeable in the layout.
    target.tpSaleProgress = Utils.findRequiredViewAsType(source, R.id.tp_sale_progress, "field 'tpSaleProgress'", LoadingCustomView04.class);
    target.tvSaleProgress = Utils.findRequiredViewAsType(source, R.id.tv_sale_progress, "field 'tvSaleProgress'", TextView.class);
    target.rlSaleProgress = Utils.findRequiredViewAsType(source, R.id.rl_sale_progress, "field 'rlSaleProgress'", RelativeLayout.class);
    // LineFlowLayout from com.library.flowlayout. It is a different class from the TagFlowLayout
    // fields bound below.
    target.tlGoodsActTag = Utils.findRequiredViewAsType(source, R.id.tl_goods_act_tag, "field 'tlGoodsActTag'", LineFlowLayout.class);
    target.ttvGoodsDetailGetCouponContent = Utils.findRequiredViewAsType(source, R.id.ttv_goodsDetail_get_coupon_content, "field 'ttvGoodsDetailGetCouponContent'", ActTagTextView.class);
    // Clicks on the coupon row go to onLlGoodsDetailGetCouponClicked.
    view = Utils.findRequiredView(source, R.id.ll_goodsDetail_get_coupon, "field 'llGoodsDetailGetCoupon' and method 'onLlGoodsDetailGetCouponClicked'");
    target.llGoodsDetailGetCoupon = Utils.castView(view, R.id.ll_goodsDetail_get_coupon, "field 'llGoodsDetailGetCoupon'", RelativeLayout.class);
    view2131231268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the earlier handlers, this one receives v, the view that was clicked.
        target.onLlGoodsDetailGetCouponClicked(v);
      }
    });
    target.discountRecyclerview = Utils.findRequiredViewAsType(source, R.id.discount_recyclerview, "field 'discountRecyclerview'", RecyclerView.class);
    // Clicks on the discount row call onLlGoodsDetailActClicked, whose name does not follow the
    // field name. Renaming either one must keep this pairing in the description string and in the
    // call below.
    view = Utils.findRequiredView(source, R.id.ll_goodsDetail_discount, "field 'llGoodsDetailDiscount' and method 'onLlGoodsDetailActClicked'");
    target.llGoodsDetailDiscount = Utils.castView(view, R.id.ll_goodsDetail_discount, "field 'llGoodsDetailDiscount'", RelativeLayout.class);
    view2131231267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, as the coupon handler does.
        target.onLlGoodsDetailActClicked(v);
      }
    });
    // TagFlowLayout from the com.zhy.view.flowlayout library. coverTagContainer further down uses
    // the same class.
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'tagContainer'", TagFlowLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.scoreUserNum = Utils.findRequiredViewAsType(source, R.id.score_user_num, "field 'scoreUserNum'", TextView.class);
    target.scoreUserScorePrecent = Utils.findRequiredViewAsType(source, R.id.score_user_score_precent, "field 'scoreUserScorePrecent'", TextView.class);
    target.llScoreUserScorePrecent = Utils.findRequiredViewAsType(source, R.id.ll_score_user_score_precent, "field 'llScoreUserScorePrecent'", LinearLayout.class);
    // NetworkImageView is this app's own widget type. The avatar view in the layout must be that
    // class.
    target.scoreUserTouxiang = Utils.findRequiredViewAsType(source, R.id.score_user_touxiang, "field 'scoreUserTouxiang'", NetworkImageView.class);
    target.scoreUserName = Utils.findRequiredViewAsType(source, R.id.score_user_name, "field 'scoreUserName'", TextView.class);
    target.scoreUserMemberIcon = Utils.findRequiredViewAsType(source, R.id.score_user_member_icon, "field 'scoreUserMemberIcon'", ImageView.class);
    // StarBar is this app's own widget. Only the binding is done here, and the rating value is set
    // elsewhere.
    target.scoreGradleStarbar = Utils.findRequiredViewAsType(source, R.id.score_gradle_starbar, "field 'scoreGradleStarbar'", StarBar.class);
    target.scoreGradleTv = Utils.findRequiredViewAsType(source, R.id.score_gradle_tv, "field 'scoreGradleTv'", TextView.class);
    target.scoreFirstShowTime = Utils.findRequiredViewAsType(source, R.id.score_first_show_time, "field 'scoreFirstShowTime'", TextView.class);
    target.tvScoreContent = Utils.findRequiredViewAsType(source, R.id.tv_score_content, "field 'tvScoreContent'", TextView.class);
    target.scoreImgRecyclerview = Utils.findRequiredViewAsType(source, R.id.score_img_recyclerview, "field 'scoreImgRecyclerview'", RecyclerView.class);
    target.llGoodsScoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_score_layout, "field 'llGoodsScoreLayout'", LinearLayout.class);
    target.rlScoreBack = Utils.findRequiredViewAsType(source, R.id.rl_score_back, "field 'rlScoreBack'", RelativeLayout.class);
    target.tvScoreBack = Utils.findRequiredViewAsType(source, R.id.tv_score_back, "field 'tvScoreBack'", TextView.class);
    // Clicks on this row call pullMore, a handler name unrelated to the field name.
    view = Utils.findRequiredView(source, R.id.ll_pull_up, "field 'llPullUp' and method 'pullMore'");
    target.llPullUp = Utils.castView(view, R.id.ll_pull_up, "field 'llPullUp'", LinearLayout.class);
    view2131231351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // pullMore takes no arguments, so which row was clicked is not passed on.
        target.pullMore();
      }
    });
    target.tvScoreUp = Utils.findRequiredViewAsType(source, R.id.tv_score_up, "field 'tvScoreUp'", TextView.class);
    target.ivScorePull = Utils.findRequiredViewAsType(source, R.id.iv_score_pull, "field 'ivScorePull'", ImageView.class);
    // The scroll container is bound as RLScrollView. This is a different class from slCover, which
    // is bound as the support NestedScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", RLScrollView.class);
    // SlideDetailsLayout and SmartRefreshLayout are bound as plain fields. Their listeners, if
    // any, are attached outside this class.
    target.svSwitch = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'svSwitch'", SlideDetailsLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The cover views, from nvCoverImg to slCover, form a separate group with their own name,
    // price and tag container.
    target.nvCoverImg = Utils.findRequiredViewAsType(source, R.id.nv_cover_img, "field 'nvCoverImg'", NetworkImageView.class);
    target.tvCoverName = Utils.findRequiredViewAsType(source, R.id.tv_cover_name, "field 'tvCoverName'", TextView.class);
    target.tvCoverExtraName = Utils.findRequiredViewAsType(source, R.id.tv_cover_extra_name, "field 'tvCoverExtraName'", TextView.class);
    target.tvCoverPrice = Utils.findRequiredViewAsType(source, R.id.tv_cover_price, "field 'tvCoverPrice'", TextView.class);
    target.tvCoverOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_cover_old_price, "field 'tvCoverOldPrice'", TextView.class);
    target.coverTagContainer = Utils.findRequiredViewAsType(source, R.id.cover_tag_container, "field 'coverTagContainer'", TagFlowLayout.class);
    // The field named test must point at an ImageView under the id test, or the cast throws.
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", ImageView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", LinearLayout.class);
    target.slCover = Utils.findRequiredViewAsType(source, R.id.sl_cover, "field 'slCover'", NestedScrollView.class);
    target.tvMiaoshaOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_old_money, "field 'tvMiaoshaOldMoney'", TextView.class);
    target.tvVipLikeGoodOldprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_oldprice, "field 'tvVipLikeGoodOldprice'", TextView.class);
    // Distinct from tvVipLikeGoodZxprice bound earlier: the two names differ only in the case of
    // one letter and use different ids. Mixing them up would update the wrong view.
    target.tvVipLikeGoodZxPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_zx_price, "field 'tvVipLikeGoodZxPrice'", TextView.class);
    // Clicks on this icon call clickMore.
    view = Utils.findRequiredView(source, R.id.iv_desc_more, "field 'ivDescMore' and method 'clickMore'");
    target.ivDescMore = Utils.castView(view, R.id.iv_desc_more, "field 'ivDescMore'", ImageView.class);
    view2131231106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMore();
      }
    });
    target.rlMiaoshaContent = Utils.findRequiredViewAsType(source, R.id.rl_miaosha_content, "field 'rlMiaoshaContent'", LinearLayout.class);
    target.tvMiaoshaRealprice = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_realprice, "field 'tvMiaoshaRealprice'", TextView.class);
    target.tvMiaoshaOldprice = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_oldprice, "field 'tvMiaoshaOldprice'", TextView.class);
    target.rlMiaoshaProgress = Utils.findRequiredViewAsType(source, R.id.rl_miaosha_progress, "field 'rlMiaoshaProgress'", RelativeLayout.class);
    // LoadingCustomView03, the same class tpLimitProgress uses below.
    target.tpMiaoshaProgress = Utils.findRequiredViewAsType(source, R.id.tp_miaosha_progress, "field 'tpMiaoshaProgress'", LoadingCustomView03.class);
    target.tvMiaoshaProgress = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_progress, "field 'tvMiaoshaProgress'", TextView.class);
    // Hour, minute and second are three separate TextViews. Nothing in this class combines them,
    // and the limit and limit-pre sections each bind their own three.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.rlPriceContent = Utils.findRequiredViewAsType(source, R.id.rl_price_content, "field 'rlPriceContent'", LinearLayout.class);
    // Clicks on this row call toPintuan. The id and the field are both spelled topintun, and only
    // the handler name differs.
    view = Utils.findRequiredView(source, R.id.ll_topintun, "field 'llTopintun' and method 'toPintuan'");
    target.llTopintun = Utils.castView(view, R.id.ll_topintun, "field 'llTopintun'", LinearLayout.class);
    view2131231396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPintuan();
      }
    });
    target.tvPintuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_price, "field 'tvPintuanPrice'", TextView.class);
    target.llBaseRushu = Utils.findRequiredViewAsType(source, R.id.ll_base_rushu, "field 'llBaseRushu'", LinearLayout.class);
    target.tvBaseRushu = Utils.findRequiredViewAsType(source, R.id.tv_base_rushu, "field 'tvBaseRushu'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvVipNote = Utils.findRequiredViewAsType(source, R.id.tv_vip_note, "field 'tvVipNote'", TextView.class);
    // Cast to RelativeLayout, as with the other ll-prefixed fields bound to RelativeLayout above.
    target.llGoodsdetailActlimit = Utils.findRequiredViewAsType(source, R.id.ll_goodsdetail_actlimit, "field 'llGoodsdetailActlimit'", RelativeLayout.class);
    target.tvGoodsdetailActlimitText = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetail_actlimit_text, "field 'tvGoodsdetailActlimitText'", TextView.class);
    target.tvGoodsdetailActlimit = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetail_actlimit, "field 'tvGoodsdetailActlimit'", TextView.class);
    target.llVipLikeGoodPointprice = Utils.findRequiredViewAsType(source, R.id.ll_vip_like_good_pointprice, "field 'llVipLikeGoodPointprice'", LinearLayout.class);
    target.tvVipLikeGoodJxpriceText = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_jxprice_text, "field 'tvVipLikeGoodJxpriceText'", TextView.class);
    target.tvVipLikeGoodPointprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_pointprice, "field 'tvVipLikeGoodPointprice'", TextView.class);
    target.rlLimitContent = Utils.findRequiredViewAsType(source, R.id.rl_limit_content, "field 'rlLimitContent'", LinearLayout.class);
    target.tvLimitRealprice = Utils.findRequiredViewAsType(source, R.id.tv_limit_realprice, "field 'tvLimitRealprice'", TextView.class);
    target.tvLimitOldprice = Utils.findRequiredViewAsType(source, R.id.tv_limit_oldprice, "field 'tvLimitOldprice'", TextView.class);
    target.rlLimitProgress = Utils.findRequiredViewAsType(source, R.id.rl_limit_progress, "field 'rlLimitProgress'", RelativeLayout.class);
    target.tpLimitProgress = Utils.findRequiredViewAsType(source, R.id.tp_limit_progress, "field 'tpLimitProgress'", LoadingCustomView03.class);
    target.tvLimitProgress = Utils.findRequiredViewAsType(source, R.id.tv_limit_progress, "field 'tvLimitProgress'", TextView.class);
    target.tvLimitHour = Utils.findRequiredViewAsType(source, R.id.tv_limit_hour, "field 'tvLimitHour'", TextView.class);
    target.tvLimitMinute = Utils.findRequiredViewAsType(source, R.id.tv_limit_minute, "field 'tvLimitMinute'", TextView.class);
    target.tvLimitSecond = Utils.findRequiredViewAsType(source, R.id.tv_limit_second, "field 'tvLimitSecond'", TextView.class);
    // The limit-pre section has no progress view. It binds only prices and the three countdown
    // fields.
    target.rlLimitPreContent = Utils.findRequiredViewAsType(source, R.id.rl_limit_pre_content, "field 'rlLimitPreContent'", LinearLayout.class);
    target.tvLimitPreRealprice = Utils.findRequiredViewAsType(source, R.id.tv_limit_pre_realprice, "field 'tvLimitPreRealprice'", TextView.class);
    target.tvLimitPreOldprice = Utils.findRequiredViewAsType(source, R.id.tv_limit_pre_oldprice, "field 'tvLimitPreOldprice'", TextView.class);
    target.tvLimitPreHour = Utils.findRequiredViewAsType(source, R.id.tv_limit_pre_hour, "field 'tvLimitPreHour'", TextView.class);
    target.tvLimitPreMinute = Utils.findRequiredViewAsType(source, R.id.tv_limit_pre_minute, "field 'tvLimitPreMinute'", TextView.class);
    target.tvLimitPreSecond = Utils.findRequiredViewAsType(source, R.id.tv_limit_pre_second, "field 'tvLimitPreSecond'", TextView.class);
    // RecyclerView fields are only found and cast here. Their adapters and layout managers are not
    // set in this class.
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    // This field uses an underscore name rather than camel case. The quoted description must match
    // it exactly so error messages name the right field.
    target.tv_qianggou_notice_content = Utils.findRequiredViewAsType(source, R.id.tv_qianggou_notice_content, "field 'tv_qianggou_notice_content'", TextView.class);
    target.ivGoodsAdTop = Utils.findRequiredViewAsType(source, R.id.iv_goods_ad_top, "field 'ivGoodsAdTop'", ImageView.class);
    target.ivGoodsAdMid = Utils.findRequiredViewAsType(source, R.id.iv_goods_ad_mid, "field 'ivGoodsAdMid'", ImageView.class);
    // AppCompatTextView from the support library. The layout must inflate this class, or a
    // subclass of it, under this id.
    target.tvMSLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_ms_line_price, "field 'tvMSLinePrice'", AppCompatTextView.class);
    // The field starts with iv and the id with tv_, but the cast is to AppCompatImageView. The
    // layout element must be that image view type.
    target.ivMsType = Utils.findRequiredViewAsType(source, R.id.tv_ms_type, "field 'ivMsType'", AppCompatImageView.class);
    // The field tvRushPoint is bound from the id tv_back_point. Searching for either name alone
    // will not reveal the link.
    target.tvRushPoint = Utils.findRequiredViewAsType(source, R.id.tv_back_point, "field 'tvRushPoint'", AppCompatTextView.class);
    target.tvPrePoint = Utils.findRequiredViewAsType(source, R.id.tv_pre_point, "field 'tvPrePoint'", AppCompatTextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    // The field tfl_promotion_tag_tip is bound from the id flow_promotion_tag_tip and cast to
    // FlowLayout, not to the TagFlowLayout used elsewhere.
    target.tfl_promotion_tag_tip = Utils.findRequiredViewAsType(source, R.id.flow_promotion_tag_tip, "field 'tfl_promotion_tag_tip'", FlowLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // BottomPopupWindowView is bound like any other view. Showing or hiding it is left to the
    // activity.
    target.bottomPopupWindowView = Utils.findRequiredViewAsType(source, R.id.bottom_popup, "field 'bottomPopupWindowView'", BottomPopupWindowView.class);
    target.similarGoodRel = Utils.findRequiredViewAsType(source, R.id.similar_good_rel, "field 'similarGoodRel'", RelativeLayout.class);
    target.similarGoodArrow = Utils.findRequiredViewAsType(source, R.id.similar_good_arrow, "field 'similarGoodArrow'", ImageView.class);
    target.similarGoodList = Utils.findRequiredViewAsType(source, R.id.similar_good_list, "field 'similarGoodList'", RecyclerView.class);
    // The field is standardSelectLl, the id is ll_standard_select and the handler is
    // selectStandard. All three names differ.
    view = Utils.findRequiredView(source, R.id.ll_standard_select, "field 'standardSelectLl' and method 'selectStandard'");
    target.standardSelectLl = Utils.castView(view, R.id.ll_standard_select, "field 'standardSelectLl'", LinearLayout.class);
    view2131231377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This is the last listener attached, and its view is the last one detached in unbind.
        target.selectStandard();
      }
    });
    target.specSelectedOutTv = Utils.findRequiredViewAsType(source, R.id.tv_spec_selected_out, "field 'specSelectedOutTv'", TextView.class);
    target.rlGoodsDetailContent = Utils.findRequiredViewAsType(source, R.id.rl_goods_detail_content, "field 'rlGoodsDetailContent'", RelativeLayout.class);
    target.llMiaoshaContent = Utils.findRequiredViewAsType(source, R.id.ll_miaosha_content, "field 'llMiaoshaContent'", LinearLayout.class);
    // The tabLayout and viewPager pair and the detailTab and detailVp pair are bound
    // independently. Any linking of a tab layout to its pager happens outside this class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // viewPager is cast to the app's CustomViewpager, while detailVp below is a plain support
    // ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewpager.class);
    target.detailTab = Utils.findRequiredViewAsType(source, R.id.tab_detail, "field 'detailTab'", TabLayout.class);
    target.detailVp = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'detailVp'", ViewPager.class);
  }

  /**
   * Call once per bind, after the constructor has run. A second call reaches view2131231083 after
   * it has been set to null and throws a NullPointerException.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before the base unbind runs, so the fields below are cleared
    // through this local whatever the base does with its own reference.
    T target = this.target;
    super.unbind();

    // Nulling each field drops the activity's references to the old view hierarchy. Any activity
    // code that touches these fields afterwards sees null.
    target.llHeaderSwitch = null;
    target.ivBack = null;
    target.tvLookGoodsinfo = null;
    target.llLookGoodsinfo = null;
    target.tvLookGoodsdetail = null;
    target.llLookGoodsdetail = null;
    target.ivShareGoods = null;
    target.rlTitle = null;
    target.banner = null;
    target.tvGoodsBannerCurrent = null;
    target.tvGoodsBannerTotal = null;
    target.rlBanner = null;
    target.tvGoodsDetailName = null;
    target.tvGoodsDetailContent = null;
    target.tvVipLikeGoodRealprice = null;
    target.ivVipLikeGoodZxprice = null;
    target.tvVipLikeGoodZxprice = null;
    target.llVipLikeGoodZxprice = null;
    target.tvGoUpLevel = null;
    target.tpSaleProgress = null;
    target.tvSaleProgress = null;
    target.rlSaleProgress = null;
    target.tlGoodsActTag = null;
    target.ttvGoodsDetailGetCouponContent = null;
    target.llGoodsDetailGetCoupon = null;
    target.discountRecyclerview = null;
    target.llGoodsDetailDiscount = null;
    target.tagContainer = null;
    target.llService = null;
    target.scoreUserNum = null;
    target.scoreUserScorePrecent = null;
    target.llScoreUserScorePrecent = null;
    target.scoreUserTouxiang = null;
    target.scoreUserName = null;
    target.scoreUserMemberIcon = null;
    target.scoreGradleStarbar = null;
    target.scoreGradleTv = null;
    target.scoreFirstShowTime = null;
    target.tvScoreContent = null;
    target.scoreImgRecyclerview = null;
    target.llGoodsScoreLayout = null;
    target.rlScoreBack = null;
    target.tvScoreBack = null;
    target.llPullUp = null;
    target.tvScoreUp = null;
    target.ivScorePull = null;
    target.scrollView = null;
    target.svSwitch = null;
    target.refreshLayout = null;
    target.nvCoverImg = null;
    target.tvCoverName = null;
    target.tvCoverExtraName = null;
    target.tvCoverPrice = null;
    target.tvCoverOldPrice = null;
    target.coverTagContainer = null;
    target.test = null;
    target.rlCover = null;
    target.slCover = null;
    target.tvMiaoshaOldMoney = null;
    target.tvVipLikeGoodOldprice = null;
    target.tvVipLikeGoodZxPrice = null;
    target.ivDescMore = null;
    target.rlMiaoshaContent = null;
    target.tvMiaoshaRealprice = null;
    target.tvMiaoshaOldprice = null;
    target.rlMiaoshaProgress = null;
    target.tpMiaoshaProgress = null;
    target.tvMiaoshaProgress = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.rlPriceContent = null;
    target.llTopintun = null;
    target.tvPintuanPrice = null;
    target.llBaseRushu = null;
    target.tvBaseRushu = null;
    target.tvVipPrice = null;
    target.tvVipNote = null;
    target.llGoodsdetailActlimit = null;
    target.tvGoodsdetailActlimitText = null;
    target.tvGoodsdetailActlimit = null;
    target.llVipLikeGoodPointprice = null;
    target.tvVipLikeGoodJxpriceText = null;
    target.tvVipLikeGoodPointprice = null;
    target.rlLimitContent = null;
    target.tvLimitRealprice = null;
    target.tvLimitOldprice = null;
    target.rlLimitProgress = null;
    target.tpLimitProgress = null;
    target.tvLimitProgress = null;
    target.tvLimitHour = null;
    target.tvLimitMinute = null;
    target.tvLimitSecond = null;
    target.rlLimitPreContent = null;
    target.tvLimitPreRealprice = null;
    target.tvLimitPreOldprice = null;
    target.tvLimitPreHour = null;
    target.tvLimitPreMinute = null;
    target.tvLimitPreSecond = null;
    target.commentRecyclerView = null;
    target.tv_qianggou_notice_content = null;
    target.ivGoodsAdTop = null;
    target.ivGoodsAdMid = null;
    target.tvMSLinePrice = null;
    target.ivMsType = null;
    target.tvRushPoint = null;
    target.tvPrePoint = null;
    target.tv_purchase = null;
    target.tfl_promotion_tag_tip = null;
    target.rl_root = null;
    target.bottomPopupWindowView = null;
    target.similarGoodRel = null;
    target.similarGoodArrow = null;
    target.similarGoodList = null;
    target.standardSelectLl = null;
    target.specSelectedOutTv = null;
    target.rlGoodsDetailContent = null;
    target.llMiaoshaContent = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.detailTab = null;
    // This is the last field cleared. The clickable views are still held by the private fields
    // until the steps below.
    target.detailVp = null;

    // Removing the listener cuts the path from the view to the anonymous listener, which holds the
    // target. Only then is the saved reference cleared.
    view2131231083.setOnClickListener(null);
    view2131231083 = null;
    view2131231299.setOnClickListener(null);
    view2131231299 = null;
    view2131231298.setOnClickListener(null);
    view2131231298 = null;
    view2131231179.setOnClickListener(null);
    view2131231179 = null;
    // Same detach-then-clear step for the up-level view.
    view2131232083.setOnClickListener(null);
    view2131232083 = null;
    // The coupon and discount listeners, which pass the clicked view, are detached the same way.
    view2131231268.setOnClickListener(null);
    view2131231268 = null;
    view2131231267.setOnClickListener(null);
    view2131231267 = null;
    // Detaches pullMore's row.
    view2131231351.setOnClickListener(null);
    view2131231351 = null;
    view2131231106.setOnClickListener(null);
    view2131231106 = null;
    // Detaches toPintuan's row.
    view2131231396.setOnClickListener(null);
    view2131231396 = null;
    // This is the last stored view to be detached. After this, this binding holds no reference to
    // any view.
    view2131231377.setOnClickListener(null);
    view2131231377 = null;
  }
}
