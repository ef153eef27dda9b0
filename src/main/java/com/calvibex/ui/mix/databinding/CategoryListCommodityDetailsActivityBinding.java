/*
 * Holds typed references to the views of the category_list_commodity_details_activity layout, so
 * callers reach them without repeated findViewById calls. A caller either inflates the layout
 * through one of the two inflate overloads or passes an already inflated root to bind. Both paths
 * end in bind, which looks up every id in a fixed order and stops at the first one it cannot find.
 * Only bind calls the private constructor, so an instance exists only when every lookup succeeded
 * and every public field is non-null. The shop_price view is wrapped in its own
 * ViewGoodsDetailsPriceBinding rather than kept as a plain view, and getRoot hands back the
 * RelativeLayout at the top.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zhpan.indicator.IndicatorView;
import com.calvibex.base.widget.DragPointView;
import com.calvibex.base.widget.MyScrollView;
import com.calvibex.base.widget.relative.RCRelativeLayout;
import com.calvibex.base.widget.video.VideoPlayerView;
import com.calvibex.ui.mix.R;
import com.calvibex.ui.mix.widget.LayoutDetailsTopHot;

/**
 * Declared final with only final fields, so the set of referenced views cannot change once bind
 * returns. To get references into a newly inflated layout, call inflate or bind again and use the
 * new instance instead of updating this one.
 */
public final class CategoryListCommodityDetailsActivityBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, and reached through getRoot. bind fills it by casting the
   * view it was given to RelativeLayout, so it is the same object the caller passed in, not a
   * copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.add_shop_cart. Like every public field it stays non-null for the life of the
   * instance, because bind refuses to build an instance when any lookup returns null.
   */
  @NonNull
  public final TextView addShopCart;

  @NonNull
  public final ImageView arrowIvRight;

  @NonNull
  public final TextView assemPrice;

  @NonNull
  public final LinearLayout assembleLl;

  @NonNull
  public final ImageView backIv;

  /**
   * A RecyclerView shows no items until it has an adapter. This binding only holds the reference
   * and configures nothing, so the owning screen must set it up.
   */
  @NonNull
  public final RecyclerView bottomIvRecyclerView;

  @NonNull
  public final TextView buyNow;

  /**
   * Typed as DragPointView. bind assigns the generic lookup result to this type, so the view under
   * R.id.cart_num must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final DragPointView cartNum;

  @NonNull
  public final ImageView collectionDetailIv;

  @NonNull
  public final TextView contentTv;

  /**
   * Bound to R.id.detail_scroll_view with the app's MyScrollView type. The same type rule as for
   * cartNum applies when editing the layout.
   */
  @NonNull
  public final MyScrollView detailScrollView;

  @NonNull
  public final LinearLayout detailsCategoryBottom;

  /**
   * Typed as LayoutDetailsTopHot and bound to R.id.details_top_ban. The id and the field name
   * differ in wording, so search the layout by the id, not by the field name.
   */
  @NonNull
  public final LayoutDetailsTopHot detailsTopBan;

  @NonNull
  public final ImageView detailsVideoImage;

  @NonNull
  public final RelativeLayout detailsVideoRl;

  @NonNull
  public final ImageView goHomeIv;

  @NonNull
  public final ImageView goShopCartIv;

  @NonNull
  public final RelativeLayout goShopCartRl;

  /**
   * Typed with the library's IndicatorView. Changing the layout element to another class breaks
   * bind with ClassCastException, not with the missing-id message.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivAppCoupon;

  /**
   * A RoundedImageView, so code that loads images into it can rely on ImageView methods as well as
   * the rounding attributes of that class.
   */
  @NonNull
  public final RoundedImageView ivCommentPic;

  @NonNull
  public final ImageView ivFlashSale;

  @NonNull
  public final ImageView ivGoodsRank;

  @NonNull
  public final ImageView ivRankImg;

  @NonNull
  public final ImageView ivReviewersPic;

  @NonNull
  public final ImageView ivVipPic;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llDiscountExplain;

  @NonNull
  public final LinearLayout llExplainTips;

  @NonNull
  public final LinearLayout llFirstComment;

  @NonNull
  public final LinearLayout llFlashSale;

  @NonNull
  public final LinearLayout llGoodsDetail;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llPromotionPrice;

  @NonNull
  public final LinearLayout llRankGoods;

  @NonNull
  public final LinearLayout llRecommend;

  /**
   * Declared as RelativeLayout despite its ll prefix. LinearLayout-only calls such as
   * setOrientation are therefore not available on it.
   */
  @NonNull
  public final RelativeLayout llSkuLabel;

  @NonNull
  public final LinearLayout llSpecialNote;

  @NonNull
  public final LinearLayout llSpecificationsOne;

  /**
   * Also a RelativeLayout, as is llTabTwo below. tvTabOne and tvTabLineOne are separate TextView
   * fields bound to their own ids.
   */
  @NonNull
  public final RelativeLayout llTabOne;

  @NonNull
  public final RelativeLayout llTabTwo;

  @NonNull
  public final ImageView memberIv;

  @NonNull
  public final ImageView mineAdvertisementBottom;

  /**
   * Uses the rounded image type, unlike mineAdvertisementTop and mineAdvertisementBottom, which
   * are plain ImageView fields.
   */
  @NonNull
  public final RoundedImageView mineAdvertisementDiscuss;

  @NonNull
  public final ImageView mineAdvertisementTop;

  @NonNull
  public final RecyclerView recyclerSkuLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCommentPic;

  @NonNull
  public final RelativeLayout rlFlashSaleEnd;

  /**
   * Typed as the app's RCRelativeLayout. The layout element under R.id.rlRank must be that class
   * for bind to succeed.
   */
  @NonNull
  public final RCRelativeLayout rlRank;

  @NonNull
  public final ImageView selectedDetails;

  @NonNull
  public final TextView selectedSecuritiesTv;

  @NonNull
  public final TextView selectedTv;

  @NonNull
  public final TextView selfSupportTv;

  @NonNull
  public final LinearLayout serviceLl;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView shopDetail;

  @NonNull
  public final TextView shopEvaluate;

  @NonNull
  public final TextView shopGood;

  /**
   * Holds the nested binding, not a view. The view found under R.id.shop_price is not stored
   * directly here; only the object returned by ViewGoodsDetailsPriceBinding.bind is kept.
   */
  @NonNull
  public final ViewGoodsDetailsPriceBinding shopPrice;

  @NonNull
  public final RelativeLayout shortageRl;

  @NonNull
  public final TextView specialNote;

  @NonNull
  public final RecyclerView specificationsTwoRecycler;

  @NonNull
  public final RelativeLayout suspensionRl;

  /**
   * A TextView bound to R.id.tag. The field shares its name with the View tag concept but is just
   * an ordinary reference to a text view.
   */
  @NonNull
  public final TextView tag;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBalanceCount;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCurrentMainPrice;

  @NonNull
  public final TextView tvCurrentPriceTip;

  @NonNull
  public final TextView tvCurrentSubPrice;

  @NonNull
  public final TextView tvDiscountExplain;

  @NonNull
  public final TextView tvFlashSaleMainPrice;

  @NonNull
  public final TextView tvFlashSaleMainPriceDesc;

  @NonNull
  public final TextView tvFlashSaleSubPrice;

  @NonNull
  public final TextView tvGoodsRank;

  @NonNull
  public final TextView tvGoodsRanking;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvReviewersContent;

  @NonNull
  public final TextView tvReviewersName;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTabLineOne;

  @NonNull
  public final TextView tvTabLineTwo;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabTwo;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView userEvaluation;

  /**
   * Typed as the app's VideoPlayerView and bound to R.id.videoPlayerDetails, an id written in
   * camel case like the field.
   */
  @NonNull
  public final VideoPlayerView videoPlayerDetails;

  /**
   * Typed as plain View, so any class of view under R.id.view satisfies bind. Cast it before
   * calling methods specific to its actual type.
   */
  @NonNull
  public final View view;

  /**
   * A RecyclerView despite the pager in its name. As with the other recycler fields, it needs an
   * adapter from the caller.
   */
  @NonNull
  public final RecyclerView viewPagerRecycler;

  @NonNull
  public final RelativeLayout vipUpgrade;

  /**
   * Private, so bind is the only way to create an instance. Its parameter order must match the
   * argument order in bind's return statement. Many neighbouring parameters share the TextView,
   * ImageView or LinearLayout type, so swapping two of them still compiles while wiring fields to
   * the wrong views.
   */
  private CategoryListCommodityDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addShopCart, @NonNull ImageView arrowIvRight, @NonNull TextView assemPrice,
      @NonNull LinearLayout assembleLl, @NonNull ImageView backIv,
      @NonNull RecyclerView bottomIvRecyclerView, @NonNull TextView buyNow,
      @NonNull DragPointView cartNum, @NonNull ImageView collectionDetailIv,
      @NonNull TextView contentTv, @NonNull MyScrollView detailScrollView,
      @NonNull LinearLayout detailsCategoryBottom, @NonNull LayoutDetailsTopHot detailsTopBan,
      @NonNull ImageView detailsVideoImage, @NonNull RelativeLayout detailsVideoRl,
      @NonNull ImageView goHomeIv, @NonNull ImageView goShopCartIv,
      @NonNull RelativeLayout goShopCartRl, @NonNull IndicatorView indicatorView,
      @NonNull ImageView ivAppCoupon, @NonNull RoundedImageView ivCommentPic,
      @NonNull ImageView ivFlashSale, @NonNull ImageView ivGoodsRank, @NonNull ImageView ivRankImg,
      @NonNull ImageView ivReviewersPic, @NonNull ImageView ivVipPic,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llCountDown,
      @NonNull LinearLayout llDiscountExplain, @NonNull LinearLayout llExplainTips,
      @NonNull LinearLayout llFirstComment, @NonNull LinearLayout llFlashSale,
      @NonNull LinearLayout llGoodsDetail, @NonNull LinearLayout llGoodsInfo,
      @NonNull LinearLayout llPromotionPrice, @NonNull LinearLayout llRankGoods,
      @NonNull LinearLayout llRecommend, @NonNull RelativeLayout llSkuLabel,
      @NonNull LinearLayout llSpecialNote, @NonNull LinearLayout llSpecificationsOne,
      @NonNull RelativeLayout llTabOne, @NonNull RelativeLayout llTabTwo,
      @NonNull ImageView memberIv, @NonNull ImageView mineAdvertisementBottom,
      @NonNull RoundedImageView mineAdvertisementDiscuss, @NonNull ImageView mineAdvertisementTop,
      @NonNull RecyclerView recyclerSkuLabel, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlCommentPic, @NonNull RelativeLayout rlFlashSaleEnd,
      @NonNull RCRelativeLayout rlRank, @NonNull ImageView selectedDetails,
      @NonNull TextView selectedSecuritiesTv, @NonNull TextView selectedTv,
      @NonNull TextView selfSupportTv, @NonNull LinearLayout serviceLl,
      @NonNull RecyclerView serviceRecyclerView, @NonNull ImageView shareIv,
      @NonNull TextView shopDetail, @NonNull TextView shopEvaluate, @NonNull TextView shopGood,
      @NonNull ViewGoodsDetailsPriceBinding shopPrice, @NonNull RelativeLayout shortageRl,
      @NonNull TextView specialNote, @NonNull RecyclerView specificationsTwoRecycler,
      @NonNull RelativeLayout suspensionRl, @NonNull TextView tag, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleTv, @NonNull TextView tvBalanceCount, @NonNull TextView tvBranch,
      @NonNull TextView tvContent, @NonNull TextView tvCoupon,
      @NonNull TextView tvCurrentMainPrice, @NonNull TextView tvCurrentPriceTip,
      @NonNull TextView tvCurrentSubPrice, @NonNull TextView tvDiscountExplain,
      @NonNull TextView tvFlashSaleMainPrice, @NonNull TextView tvFlashSaleMainPriceDesc,
      @NonNull TextView tvFlashSaleSubPrice, @NonNull TextView tvGoodsRank,
      @NonNull TextView tvGoodsRanking, @NonNull TextView tvHour, @NonNull TextView tvOpenMember,
      @NonNull TextView tvPicNum, @NonNull TextView tvReviewersContent,
      @NonNull TextView tvReviewersName, @NonNull TextView tvSecond, @NonNull TextView tvStartTime,
      @NonNull TextView tvTabLineOne, @NonNull TextView tvTabLineTwo, @NonNull TextView tvTabOne,
      @NonNull TextView tvTabTwo, @NonNull TextView tvTitles, @NonNull TextView tvViewAll,
      @NonNull TextView userEvaluation, @NonNull VideoPlayerView videoPlayerDetails,
      @NonNull View view, @NonNull RecyclerView viewPagerRecycler,
      @NonNull RelativeLayout vipUpgrade) {
    // Each assignment stores one reference that bind already checked for null. Nothing is
    // re-checked here, so calling this constructor from anywhere else would lose the non-null
    // guarantee.
    this.rootView = rootView;
    this.addShopCart = addShopCart;
    this.arrowIvRight = arrowIvRight;
    this.assemPrice = assemPrice;
    this.assembleLl = assembleLl;
    this.backIv = backIv;
    this.bottomIvRecyclerView = bottomIvRecyclerView;
    this.buyNow = buyNow;
    this.cartNum = cartNum;
    this.collectionDetailIv = collectionDetailIv;
    this.contentTv = contentTv;
    this.detailScrollView = detailScrollView;
    this.detailsCategoryBottom = detailsCategoryBottom;
    this.detailsTopBan = detailsTopBan;
    this.detailsVideoImage = detailsVideoImage;
    this.detailsVideoRl = detailsVideoRl;
    this.goHomeIv = goHomeIv;
    this.goShopCartIv = goShopCartIv;
    this.goShopCartRl = goShopCartRl;
    this.indicatorView = indicatorView;
    this.ivAppCoupon = ivAppCoupon;
    this.ivCommentPic = ivCommentPic;
    this.ivFlashSale = ivFlashSale;
    this.ivGoodsRank = ivGoodsRank;
    this.ivRankImg = ivRankImg;
    this.ivReviewersPic = ivReviewersPic;
    this.ivVipPic = ivVipPic;
    this.llComment = llComment;
    this.llCountDown = llCountDown;
    this.llDiscountExplain = llDiscountExplain;
    this.llExplainTips = llExplainTips;
    this.llFirstComment = llFirstComment;
    this.llFlashSale = llFlashSale;
    this.llGoodsDetail = llGoodsDetail;
    this.llGoodsInfo = llGoodsInfo;
    this.llPromotionPrice = llPromotionPrice;
    this.llRankGoods = llRankGoods;
    this.llRecommend = llRecommend;
    this.llSkuLabel = llSkuLabel;
    this.llSpecialNote = llSpecialNote;
    this.llSpecificationsOne = llSpecificationsOne;
    this.llTabOne = llTabOne;
    this.llTabTwo = llTabTwo;
    this.memberIv = memberIv;
    this.mineAdvertisementBottom = mineAdvertisementBottom;
    this.mineAdvertisementDiscuss = mineAdvertisementDiscuss;
    this.mineAdvertisementTop = mineAdvertisementTop;
    this.recyclerSkuLabel = recyclerSkuLabel;
    this.recyclerView = recyclerView;
    this.rlCommentPic = rlCommentPic;
    this.rlFlashSaleEnd = rlFlashSaleEnd;
    this.rlRank = rlRank;
    this.selectedDetails = selectedDetails;
    this.selectedSecuritiesTv = selectedSecuritiesTv;
    this.selectedTv = selectedTv;
    this.selfSupportTv = selfSupportTv;
    this.serviceLl = serviceLl;
    this.serviceRecyclerView = serviceRecyclerView;
    this.shareIv = shareIv;
    this.shopDetail = shopDetail;
    this.shopEvaluate = shopEvaluate;
    this.shopGood = shopGood;
    this.shopPrice = shopPrice;
    this.shortageRl = shortageRl;
    this.specialNote = specialNote;
    this.specificationsTwoRecycler = specificationsTwoRecycler;
    this.suspensionRl = suspensionRl;
    this.tag = tag;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.tvBalanceCount = tvBalanceCount;
    this.tvBranch = tvBranch;
    this.tvContent = tvContent;
    this.tvCoupon = tvCoupon;
    this.tvCurrentMainPrice = tvCurrentMainPrice;
    this.tvCurrentPriceTip = tvCurrentPriceTip;
    this.tvCurrentSubPrice = tvCurrentSubPrice;
    this.tvDiscountExplain = tvDiscountExplain;
    this.tvFlashSaleMainPrice = tvFlashSaleMainPrice;
    this.tvFlashSaleMainPriceDesc = tvFlashSaleMainPriceDesc;
    this.tvFlashSaleSubPrice = tvFlashSaleSubPrice;
    this.tvGoodsRank = tvGoodsRank;
    this.tvGoodsRanking = tvGoodsRanking;
    this.tvHour = tvHour;
    this.tvOpenMember = tvOpenMember;
    this.tvPicNum = tvPicNum;
    this.tvReviewersContent = tvReviewersContent;
    this.tvReviewersName = tvReviewersName;
    this.tvSecond = tvSecond;
    this.tvStartTime = tvStartTime;
    this.tvTabLineOne = tvTabLineOne;
    this.tvTabLineTwo = tvTabLineTwo;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.tvTitles = tvTitles;
    this.tvViewAll = tvViewAll;
    this.userEvaluation = userEvaluation;
    this.videoPlayerDetails = videoPlayerDetails;
    this.view = view;
    this.viewPagerRecycler = viewPagerRecycler;
    this.vipUpgrade = vipUpgrade;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attaching. The root therefore gets no
   * LayoutParams from a parent, and the caller must place it, for example by passing getRoot to
   * setContentView.
   */
  @NonNull
  public static CategoryListCommodityDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's LayoutParams can be built from the
   * layout's attributes. Attaching is always requested as false there, and the addView call below
   * does the attaching when asked.
   */
  @NonNull
  public static CategoryListCommodityDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_list_commodity_details_activity, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. With
    // false, parent may be null, and the returned root has no parent yet.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks any required id fails exactly
    // as a direct bind call would.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout. Every id is searched beneath it, and it is cast
   * to RelativeLayout once all lookups succeed.
   */
  @NonNull
  public static CategoryListCommodityDetailsActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, and the code after the block can name it in the exception.
    int id;
    // A labeled block serves as the single exit for every failed lookup: any break skips the
    // return and falls through to the exception. The label shares its name with the String
    // declared after the block, which compiles because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // Each lookup repeats one pattern: set id, search beneath rootView, break on null. The order
      // of these blocks decides which id is reported when several are missing, because only the
      // first null stops the search. For example, with both buy_now and cart_num absent, the
      // message names buy_now, since its block runs first.
      id = R.id.add_shop_cart;
      // findChildViewById returns null when no view with that id exists under rootView. That is
      // the only case each following null check catches.
      TextView addShopCart = ViewBindings.findChildViewById(rootView, id);
      if (addShopCart == null) {
        break missingId;
      }

      id = R.id.arrow_iv_right;
      ImageView arrowIvRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowIvRight == null) {
        break missingId;
      }

      id = R.id.assem_price;
      TextView assemPrice = ViewBindings.findChildViewById(rootView, id);
      if (assemPrice == null) {
        break missingId;
      }

      id = R.id.assemble_ll;
      LinearLayout assembleLl = ViewBindings.findChildViewById(rootView, id);
      if (assembleLl == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_iv_recycler_view;
      RecyclerView bottomIvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomIvRecyclerView == null) {
        break missingId;
      }

      id = R.id.buy_now;
      TextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      // The generic lookup result is assigned to DragPointView here. A view of another class under
      // cart_num therefore throws ClassCastException at this line instead of returning null and
      // reaching the missing-id message.
      id = R.id.cart_num;
      DragPointView cartNum = ViewBindings.findChildViewById(rootView, id);
      if (cartNum == null) {
        break missingId;
      }

      id = R.id.collection_detail_iv;
      ImageView collectionDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (collectionDetailIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The same cast rule holds for MyScrollView. A wrong element type in the layout surfaces
      // here as ClassCastException, not as a missing view.
      id = R.id.detail_scroll_view;
      MyScrollView detailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailScrollView == null) {
        break missingId;
      }

      id = R.id.details_category_bottom;
      LinearLayout detailsCategoryBottom = ViewBindings.findChildViewById(rootView, id);
      if (detailsCategoryBottom == null) {
        break missingId;
      }

      id = R.id.details_top_ban;
      LayoutDetailsTopHot detailsTopBan = ViewBindings.findChildViewById(rootView, id);
      if (detailsTopBan == null) {
        break missingId;
      }

      // Ids in camel case, such as detailsVideoImage, keep the same spelling as their field.
      // Snake-case ids, such as details_top_ban, map to a camel-case field name, which matters
      // when looking for a field's view in the layout.
      id = R.id.detailsVideoImage;
      ImageView detailsVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (detailsVideoImage == null) {
        break missingId;
      }

      id = R.id.detailsVideoRl;
      RelativeLayout detailsVideoRl = ViewBindings.findChildViewById(rootView, id);
      if (detailsVideoRl == null) {
        break missingId;
      }

      id = R.id.go_home_iv;
      ImageView goHomeIv = ViewBindings.findChildViewById(rootView, id);
      if (goHomeIv == null) {
        break missingId;
      }

      id = R.id.go_shop_cart_iv;
      ImageView goShopCartIv = ViewBindings.findChildViewById(rootView, id);
      if (goShopCartIv == null) {
        break missingId;
      }

      id = R.id.go_shop_cart_rl;
      RelativeLayout goShopCartRl = ViewBindings.findChildViewById(rootView, id);
      if (goShopCartRl == null) {
        break missingId;
      }

      // Checked against the library IndicatorView type. As with the other custom types, a mismatch
      // fails at this assignment.
      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_app_coupon;
      ImageView ivAppCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppCoupon == null) {
        break missingId;
      }

      id = R.id.ivCommentPic;
      RoundedImageView ivCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPic == null) {
        break missingId;
      }

      id = R.id.ivFlashSale;
      ImageView ivFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashSale == null) {
        break missingId;
      }

      id = R.id.ivGoodsRank;
      ImageView ivGoodsRank = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsRank == null) {
        break missingId;
      }

      id = R.id.ivRankImg;
      ImageView ivRankImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankImg == null) {
        break missingId;
      }

      id = R.id.iv_reviewers_pic;
      ImageView ivReviewersPic = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewersPic == null) {
        break missingId;
      }

      id = R.id.iv_vip_pic;
      ImageView ivVipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPic == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.llDiscountExplain;
      LinearLayout llDiscountExplain = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountExplain == null) {
        break missingId;
      }

      id = R.id.llExplainTips;
      LinearLayout llExplainTips = ViewBindings.findChildViewById(rootView, id);
      if (llExplainTips == null) {
        break missingId;
      }

      id = R.id.ll_first_comment;
      LinearLayout llFirstComment = ViewBindings.findChildViewById(rootView, id);
      if (llFirstComment == null) {
        break missingId;
      }

      id = R.id.llFlashSale;
      LinearLayout llFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (llFlashSale == null) {
        break missingId;
      }

      id = R.id.llGoodsDetail;
      LinearLayout llGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetail == null) {
        break missingId;
      }

      id = R.id.llGoodsInfo;
      LinearLayout llGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.llPromotionPrice;
      LinearLayout llPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPromotionPrice == null) {
        break missingId;
      }

      id = R.id.llRankGoods;
      LinearLayout llRankGoods = ViewBindings.findChildViewById(rootView, id);
      if (llRankGoods == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      // Looked up as RelativeLayout, matching the field type. Changing this element to a
      // LinearLayout in the layout would make this line throw ClassCastException.
      id = R.id.llSkuLabel;
      RelativeLayout llSkuLabel = ViewBindings.findChildViewById(rootView, id);
      if (llSkuLabel == null) {
        break missingId;
      }

      id = R.id.llSpecialNote;
      LinearLayout llSpecialNote = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialNote == null) {
        break missingId;
      }

      id = R.id.llSpecificationsOne;
      LinearLayout llSpecificationsOne = ViewBindings.findChildViewById(rootView, id);
      if (llSpecificationsOne == null) {
        break missingId;
      }

      id = R.id.llTabOne;
      RelativeLayout llTabOne = ViewBindings.findChildViewById(rootView, id);
      if (llTabOne == null) {
        break missingId;
      }

      id = R.id.llTabTwo;
      RelativeLayout llTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTabTwo == null) {
        break missingId;
      }

      id = R.id.member_iv;
      ImageView memberIv = ViewBindings.findChildViewById(rootView, id);
      if (memberIv == null) {
        break missingId;
      }

      id = R.id.mineAdvertisementBottom;
      ImageView mineAdvertisementBottom = ViewBindings.findChildViewById(rootView, id);
      if (mineAdvertisementBottom == null) {
        break missingId;
      }

      id = R.id.mineAdvertisementDiscuss;
      RoundedImageView mineAdvertisementDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (mineAdvertisementDiscuss == null) {
        break missingId;
      }

      id = R.id.mineAdvertisementTop;
      ImageView mineAdvertisementTop = ViewBindings.findChildViewById(rootView, id);
      if (mineAdvertisementTop == null) {
        break missingId;
      }

      id = R.id.recyclerSkuLabel;
      RecyclerView recyclerSkuLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSkuLabel == null) {
        break missingId;
      }

      // The id is literally recyclerView. Other recycler fields such as recyclerSkuLabel and
      // serviceRecyclerView use their own ids, so renaming one does not affect the rest.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlCommentPic;
      RelativeLayout rlCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentPic == null) {
        break missingId;
      }

      id = R.id.rlFlashSaleEnd;
      RelativeLayout rlFlashSaleEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlFlashSaleEnd == null) {
        break missingId;
      }

      // The element under R.id.rlRank must be an RCRelativeLayout, because the lookup result is
      // stored in a variable of that type.
      id = R.id.rlRank;
      RCRelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.selectedDetails;
      ImageView selectedDetails = ViewBindings.findChildViewById(rootView, id);
      if (selectedDetails == null) {
        break missingId;
      }

      id = R.id.selected_securities_tv;
      TextView selectedSecuritiesTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedSecuritiesTv == null) {
        break missingId;
      }

      id = R.id.selected_tv;
      TextView selectedTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedTv == null) {
        break missingId;
      }

      id = R.id.self_support_tv;
      TextView selfSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (selfSupportTv == null) {
        break missingId;
      }

      id = R.id.serviceLl;
      LinearLayout serviceLl = ViewBindings.findChildViewById(rootView, id);
      if (serviceLl == null) {
        break missingId;
      }

      id = R.id.service_recycler_view;
      RecyclerView serviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.shop_detail;
      TextView shopDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopDetail == null) {
        break missingId;
      }

      id = R.id.shop_evaluate;
      TextView shopEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (shopEvaluate == null) {
        break missingId;
      }

      id = R.id.shop_good;
      TextView shopGood = ViewBindings.findChildViewById(rootView, id);
      if (shopGood == null) {
        break missingId;
      }

      // Looked up as plain View because only its presence is checked here. The view is handed
      // straight to the nested bind below rather than stored.
      id = R.id.shop_price;
      View shopPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPrice == null) {
        break missingId;
      }
      // Binds the nested layout rooted at shop_price right away, before the remaining lookups. The
      // nested object is then ready for the constructor call. No null check follows this call,
      // unlike the lookups around it.
      ViewGoodsDetailsPriceBinding binding_shopPrice = ViewGoodsDetailsPriceBinding.bind(shopPrice);

      id = R.id.shortage_rl;
      RelativeLayout shortageRl = ViewBindings.findChildViewById(rootView, id);
      if (shortageRl == null) {
        break missingId;
      }

      id = R.id.specialNote;
      TextView specialNote = ViewBindings.findChildViewById(rootView, id);
      if (specialNote == null) {
        break missingId;
      }

      id = R.id.specifications_two_recycler;
      RecyclerView specificationsTwoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (specificationsTwoRecycler == null) {
        break missingId;
      }

      id = R.id.suspensionRl;
      RelativeLayout suspensionRl = ViewBindings.findChildViewById(rootView, id);
      if (suspensionRl == null) {
        break missingId;
      }

      // The local variable tag mirrors the field name, like every other local in this block. That
      // keeps the argument list at the return readable against the constructor's parameter list.
      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvBalanceCount;
      TextView tvBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCount == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCurrentMainPrice;
      TextView tvCurrentMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMainPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceTip;
      TextView tvCurrentPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceTip == null) {
        break missingId;
      }

      id = R.id.tvCurrentSubPrice;
      TextView tvCurrentSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSubPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountExplain;
      TextView tvDiscountExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountExplain == null) {
        break missingId;
      }

      id = R.id.tvFlashSaleMainPrice;
      TextView tvFlashSaleMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleMainPrice == null) {
        break missingId;
      }

      id = R.id.tvFlashSaleMainPriceDesc;
      TextView tvFlashSaleMainPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleMainPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvFlashSaleSubPrice;
      TextView tvFlashSaleSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleSubPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsRank;
      TextView tvGoodsRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRank == null) {
        break missingId;
      }

      id = R.id.tvGoodsRanking;
      TextView tvGoodsRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRanking == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_open_member;
      TextView tvOpenMember = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMember == null) {
        break missingId;
      }

      id = R.id.tvPicNum;
      TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_reviewers_content;
      TextView tvReviewersContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewersContent == null) {
        break missingId;
      }

      id = R.id.tv_reviewers_name;
      TextView tvReviewersName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewersName == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTabLineOne;
      TextView tvTabLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLineOne == null) {
        break missingId;
      }

      id = R.id.tvTabLineTwo;
      TextView tvTabLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLineTwo == null) {
        break missingId;
      }

      id = R.id.tvTabOne;
      TextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tvTabTwo;
      TextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.user_evaluation;
      TextView userEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (userEvaluation == null) {
        break missingId;
      }

      // VideoPlayerView is the last custom type checked. The lookups after it use platform or
      // RecyclerView types only.
      id = R.id.videoPlayerDetails;
      VideoPlayerView videoPlayerDetails = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerDetails == null) {
        break missingId;
      }

      // Looked up as plain View, so no cast can fail for this id. Only a missing id stops the
      // binding here.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager_recycler;
      RecyclerView viewPagerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRecycler == null) {
        break missingId;
      }

      // This is the last required id. Reaching the return below means every lookup in the block
      // found a view.
      id = R.id.vip_upgrade;
      RelativeLayout vipUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (vipUpgrade == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed. A root of another type
      // that still contains every id therefore fails here with ClassCastException rather than with
      // the missing-id message. Argument order must match the constructor's parameters one for
      // one.
      return new CategoryListCommodityDetailsActivityBinding((RelativeLayout) rootView, addShopCart,
          arrowIvRight, assemPrice, assembleLl, backIv, bottomIvRecyclerView, buyNow, cartNum,
          collectionDetailIv, contentTv, detailScrollView, detailsCategoryBottom, detailsTopBan,
          detailsVideoImage, detailsVideoRl, goHomeIv, goShopCartIv, goShopCartRl, indicatorView,
          ivAppCoupon, ivCommentPic, ivFlashSale, ivGoodsRank, ivRankImg, ivReviewersPic, ivVipPic,
          llComment, llCountDown, llDiscountExplain, llExplainTips, llFirstComment, llFlashSale,
          llGoodsDetail, llGoodsInfo, llPromotionPrice, llRankGoods, llRecommend, llSkuLabel,
          llSpecialNote, llSpecificationsOne, llTabOne, llTabTwo, memberIv, mineAdvertisementBottom,
          mineAdvertisementDiscuss, mineAdvertisementTop, recyclerSkuLabel, recyclerView,
          rlCommentPic, rlFlashSaleEnd, rlRank, selectedDetails, selectedSecuritiesTv, selectedTv,
          selfSupportTv, serviceLl, serviceRecyclerView, shareIv, shopDetail, shopEvaluate,
          shopGood, binding_shopPrice, shortageRl, specialNote, specificationsTwoRecycler,
          suspensionRl, tag, titleBar, titleTv, tvBalanceCount, tvBranch, tvContent, tvCoupon,
          tvCurrentMainPrice, tvCurrentPriceTip, tvCurrentSubPrice, tvDiscountExplain,
          tvFlashSaleMainPrice, tvFlashSaleMainPriceDesc, tvFlashSaleSubPrice, tvGoodsRank,
          tvGoodsRanking, tvHour, tvOpenMember, tvPicNum, tvReviewersContent, tvReviewersName,
          tvSecond, tvStartTime, tvTabLineOne, tvTabLineTwo, tvTabOne, tvTabTwo, tvTitles,
          tvViewAll, userEvaluation, videoPlayerDetails, view, viewPagerRecycler, vipUpgrade);
    }
    // Reached only through a break, with id holding the failing lookup's id. getResourceName turns
    // it into package:type/entry form, for example ending in id/buy_now, so the message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that resource name. A caller that catches it gets
    // no partial binding, because no instance was built and the views already found are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
