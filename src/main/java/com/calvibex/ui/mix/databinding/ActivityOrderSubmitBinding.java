/*
 * Binds the order-submit screen's inflated layout to typed, final fields so callers can reach its
 * views without repeated lookups. Both inflate overloads funnel into bind. bind looks up each
 * required child by id, one after another, and stops at the first missing one. When it stops,
 * control leaves the labelled block and a NullPointerException naming that id is thrown. Otherwise
 * bind builds the holder, with the root StatueLayout stored twice and each of ten included
 * sub-layouts wrapped in its own ViewOrderInfoLayoutBinding.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.base.widget.StatueLayout;
import com.calvibex.base.widget.SwitchButton;
import com.calvibex.ui.mix.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final and is assigned exactly once from a view that bind has already checked for
 * null. Code holding a binding can therefore read any field without null checks, and the
 * references never change for the life of the object.
 */
public final class ActivityOrderSubmitBinding implements ViewBinding {
  /**
   * Holds the same object as the public statueLayout field, because bind passes the cast root for
   * both constructor arguments. The root is kept private here and exposed to callers only through
   * getRoot.
   */
  @NonNull
  private final StatueLayout rootView;

  /**
   * The public fields follow alphabetical order of their layout ids. The constructor parameters
   * and bind's lookup sequence use the same order, so adding a view means inserting it at the
   * matching place in all three.
   */
  @NonNull
  public final CardView cardAddress;

  @NonNull
  public final CardView cardOpenVip;

  @NonNull
  public final SwitchButton cardSwitchBtn;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final RecyclerView goodsRecycler;

  @NonNull
  public final ImageView ivCouponLogo;

  @NonNull
  public final ImageView ivCouponPackage;

  @NonNull
  public final ImageView ivOpenCoupon;

  @NonNull
  public final ImageView ivOpenVip;

  @NonNull
  public final ImageView ivOrderPriceDesc;

  @NonNull
  public final ImageView ivPromotionTotal;

  @NonNull
  public final ImageView ivVipAgreement;

  @NonNull
  public final ImageView ivVipCard;

  @NonNull
  public final LinearLayout llOrderDeduct;

  @NonNull
  public final LinearLayout llOrderInvoice;

  @NonNull
  public final LinearLayout llOrderPriceDesc;

  @NonNull
  public final LinearLayout llOrderTotal;

  @NonNull
  public final LinearLayout llPromotionDiscount;

  @NonNull
  public final LinearLayout llRechargeAccount;

  @NonNull
  public final RecyclerView promotionRecycler;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlCouponPackage;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This field is not found by id like its neighbours. bind fills it with the root view itself,
   * cast to StatueLayout, so it is identical to the value getRoot returns.
   */
  @NonNull
  public final StatueLayout statueLayout;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvBottomTotalPrice;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardAvailable;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPackageTag;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralAvailable;

  @NonNull
  public final TextView tvOrderPriceDesc;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvPromotionTotal;

  @NonNull
  public final TextView tvReceiveInfo;

  @NonNull
  public final TextView tvReceiveStatus;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalWeight;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipContent;

  @NonNull
  public final TextView tvVipOriginalPrice;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipTag;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * This field and the nine after it hold bindings for included layouts rather than raw views. The
   * child views inside each included layout are reached through these objects, not through fields
   * of this class.
   */
  @NonNull
  public final ViewOrderInfoLayoutBinding viewCashCoupon;

  @NonNull
  public final ViewOrderInfoLayoutBinding viewCoupon;

  @NonNull
  public final ViewOrderInfoLayoutBinding viewCouponsFee;

  @NonNull
  public final ViewOrderInfoLayoutBinding viewExpressFee;

  @NonNull
  public final ViewOrderInfoLayoutBinding viewInvoice;

  @NonNull
  public final ViewOrderInfoLayoutBinding viewPointCoupon;

  @NonNull
  public final ViewOrderInfoLayoutBinding viewPostageCoupon;

  @NonNull
  public final ViewOrderInfoLayoutBinding viewTotal;

  @NonNull
  public final ViewOrderInfoLayoutBinding viewVipAnnualFee;

  @NonNull
  public final ViewOrderInfoLayoutBinding viewVipDiscounts;

  /**
   * Unlike the ten fields above it, this is kept as a plain View with no binding wrapped around
   * it. bind only checks that a view with this id is present.
   */
  @NonNull
  public final View viewVipLine;

  /**
   * The constructor only stores its arguments and does no null checks of its own, so it relies on
   * bind having verified every view. The parameters are positional and many neighbours share a
   * type, such as the long run of TextViews. Swapping two same-typed arguments here or at bind's
   * call site would still compile but would wire fields to the wrong views.
   */
  private ActivityOrderSubmitBinding(@NonNull StatueLayout rootView, @NonNull CardView cardAddress,
      @NonNull CardView cardOpenVip, @NonNull SwitchButton cardSwitchBtn,
      @NonNull EditText editAccount, @NonNull RecyclerView goodsRecycler,
      @NonNull ImageView ivCouponLogo, @NonNull ImageView ivCouponPackage,
      @NonNull ImageView ivOpenCoupon, @NonNull ImageView ivOpenVip,
      @NonNull ImageView ivOrderPriceDesc, @NonNull ImageView ivPromotionTotal,
      @NonNull ImageView ivVipAgreement, @NonNull ImageView ivVipCard,
      @NonNull LinearLayout llOrderDeduct, @NonNull LinearLayout llOrderInvoice,
      @NonNull LinearLayout llOrderPriceDesc, @NonNull LinearLayout llOrderTotal,
      @NonNull LinearLayout llPromotionDiscount, @NonNull LinearLayout llRechargeAccount,
      @NonNull RecyclerView promotionRecycler, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlCouponPackage,
      @NonNull RelativeLayout rlPoint, @NonNull NestedScrollView scrollView,
      @NonNull StatueLayout statueLayout, @NonNull SwitchButton switchBtn,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressCity, @NonNull TextView tvAddressDesc,
      @NonNull TextView tvAddressInfo, @NonNull TextView tvBottomTotalPrice,
      @NonNull TextView tvCard, @NonNull TextView tvCardAvailable, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponPackageTag,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralAvailable, @NonNull TextView tvOrderPriceDesc,
      @NonNull TextView tvOrderTips, @NonNull TextView tvPromotionTotal,
      @NonNull TextView tvReceiveInfo, @NonNull TextView tvReceiveStatus,
      @NonNull TextView tvSubmitOrder, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalWeight,
      @NonNull TextView tvVipAgreement, @NonNull TextView tvVipContent,
      @NonNull TextView tvVipOriginalPrice, @NonNull TextView tvVipPrice,
      @NonNull TextView tvVipTag, @NonNull TextView tvVipTitle,
      @NonNull ViewOrderInfoLayoutBinding viewCashCoupon, @NonNull ViewOrderInfoLayoutBinding viewCoupon,
      @NonNull ViewOrderInfoLayoutBinding viewCouponsFee,
      @NonNull ViewOrderInfoLayoutBinding viewExpressFee, @NonNull ViewOrderInfoLayoutBinding viewInvoice,
      @NonNull ViewOrderInfoLayoutBinding viewPointCoupon,
      @NonNull ViewOrderInfoLayoutBinding viewPostageCoupon, @NonNull ViewOrderInfoLayoutBinding viewTotal,
      @NonNull ViewOrderInfoLayoutBinding viewVipAnnualFee,
      @NonNull ViewOrderInfoLayoutBinding viewVipDiscounts, @NonNull View viewVipLine) {
    this.rootView = rootView;
    this.cardAddress = cardAddress;
    this.cardOpenVip = cardOpenVip;
    this.cardSwitchBtn = cardSwitchBtn;
    this.editAccount = editAccount;
    this.goodsRecycler = goodsRecycler;
    this.ivCouponLogo = ivCouponLogo;
    this.ivCouponPackage = ivCouponPackage;
    this.ivOpenCoupon = ivOpenCoupon;
    this.ivOpenVip = ivOpenVip;
    this.ivOrderPriceDesc = ivOrderPriceDesc;
    this.ivPromotionTotal = ivPromotionTotal;
    this.ivVipAgreement = ivVipAgreement;
    this.ivVipCard = ivVipCard;
    this.llOrderDeduct = llOrderDeduct;
    this.llOrderInvoice = llOrderInvoice;
    this.llOrderPriceDesc = llOrderPriceDesc;
    this.llOrderTotal = llOrderTotal;
    this.llPromotionDiscount = llPromotionDiscount;
    this.llRechargeAccount = llRechargeAccount;
    this.promotionRecycler = promotionRecycler;
    this.rlAddress = rlAddress;
    this.rlCard = rlCard;
    this.rlCouponPackage = rlCouponPackage;
    this.rlPoint = rlPoint;
    this.scrollView = scrollView;
    this.statueLayout = statueLayout;
    this.switchBtn = switchBtn;
    this.tvAddress = tvAddress;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressDesc = tvAddressDesc;
    this.tvAddressInfo = tvAddressInfo;
    this.tvBottomTotalPrice = tvBottomTotalPrice;
    this.tvCard = tvCard;
    this.tvCardAvailable = tvCardAvailable;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvCouponPackageTag = tvCouponPackageTag;
    this.tvCouponPrice = tvCouponPrice;
    this.tvIntegral = tvIntegral;
    this.tvIntegralAvailable = tvIntegralAvailable;
    this.tvOrderPriceDesc = tvOrderPriceDesc;
    this.tvOrderTips = tvOrderTips;
    this.tvPromotionTotal = tvPromotionTotal;
    this.tvReceiveInfo = tvReceiveInfo;
    this.tvReceiveStatus = tvReceiveStatus;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalWeight = tvTotalWeight;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipContent = tvVipContent;
    this.tvVipOriginalPrice = tvVipOriginalPrice;
    this.tvVipPrice = tvVipPrice;
    this.tvVipTag = tvVipTag;
    this.tvVipTitle = tvVipTitle;
    this.viewCashCoupon = viewCashCoupon;
    this.viewCoupon = viewCoupon;
    this.viewCouponsFee = viewCouponsFee;
    this.viewExpressFee = viewExpressFee;
    this.viewInvoice = viewInvoice;
    this.viewPointCoupon = viewPointCoupon;
    this.viewPostageCoupon = viewPostageCoupon;
    this.viewTotal = viewTotal;
    this.viewVipAnnualFee = viewVipAnnualFee;
    this.viewVipDiscounts = viewVipDiscounts;
    this.viewVipLine = viewVipLine;
  }

  /**
   * Narrows ViewBinding's View return type to StatueLayout, which is valid as a covariant
   * override. Callers get the root's concrete type without a cast.
   */
  @Override
  @NonNull
  public StatueLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. Because the inflater then has no ViewGroup to
   * build layout params from, the root's layout_ attributes from the XML are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, even when the caller asks for attachment, while
    // the parent is still passed so it can generate LayoutParams for the root. With attachToRoot
    // true, LayoutInflater would return the parent rather than the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.activity_order_submit, parent, false);
    // parent is nullable, but this branch calls addView on it. Passing attachToParent as true
    // together with a null parent therefore throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the tree is already in the parent before bind checks it. A
    // missing id then throws from bind while the root stays added to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a StatueLayout, because it is cast without a type check. The
   * cast is reached only after the checks before it pass, so with a missing cardAddress a
   * non-StatueLayout root would still fail with the missing-view NullPointerException, not a
   * ClassCastException.
   */
  @NonNull
  public static ActivityOrderSubmitBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so after a break it names the view that was
    // not found. The error path below reads it for the message.
    int id;
    // The labelled block's only normal exit is the return at its end. Every null check leaves
    // through break missingId instead, which makes the code after the block reachable only when a
    // view is missing.
    missingId: {
      id = R.id.cardAddress;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // but not rootView itself. The lookups run in field order and stop at the first null. For
      // example, if both tvCard and viewTotal were absent, the loop would break at tvCard and the
      // message would name only that id.
      CardView cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.cardOpenVip;
      CardView cardOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenVip == null) {
        break missingId;
      }

      id = R.id.cardSwitchBtn;
      SwitchButton cardSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardSwitchBtn == null) {
        break missingId;
      }

      id = R.id.editAccount;
      EditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.goodsRecycler;
      RecyclerView goodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycler == null) {
        break missingId;
      }

      id = R.id.ivCouponLogo;
      ImageView ivCouponLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponLogo == null) {
        break missingId;
      }

      id = R.id.ivCouponPackage;
      ImageView ivCouponPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponPackage == null) {
        break missingId;
      }

      id = R.id.ivOpenCoupon;
      ImageView ivOpenCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenCoupon == null) {
        break missingId;
      }

      id = R.id.ivOpenVip;
      ImageView ivOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVip == null) {
        break missingId;
      }

      id = R.id.ivOrderPriceDesc;
      ImageView ivOrderPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPriceDesc == null) {
        break missingId;
      }

      id = R.id.ivPromotionTotal;
      ImageView ivPromotionTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionTotal == null) {
        break missingId;
      }

      id = R.id.ivVipAgreement;
      ImageView ivVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAgreement == null) {
        break missingId;
      }

      id = R.id.ivVipCard;
      ImageView ivVipCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCard == null) {
        break missingId;
      }

      id = R.id.llOrderDeduct;
      LinearLayout llOrderDeduct = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDeduct == null) {
        break missingId;
      }

      id = R.id.llOrderInvoice;
      LinearLayout llOrderInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInvoice == null) {
        break missingId;
      }

      id = R.id.llOrderPriceDesc;
      LinearLayout llOrderPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPriceDesc == null) {
        break missingId;
      }

      id = R.id.llOrderTotal;
      LinearLayout llOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTotal == null) {
        break missingId;
      }

      id = R.id.llPromotionDiscount;
      LinearLayout llPromotionDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llPromotionDiscount == null) {
        break missingId;
      }

      id = R.id.llRechargeAccount;
      LinearLayout llRechargeAccount = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeAccount == null) {
        break missingId;
      }

      id = R.id.promotionRecycler;
      RecyclerView promotionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (promotionRecycler == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlCard;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rlCouponPackage;
      RelativeLayout rlCouponPackage = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponPackage == null) {
        break missingId;
      }

      id = R.id.rlPoint;
      RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, since that call never matches rootView's
      // own id. It is cast directly instead and needs no null check, because rootView is annotated
      // as non-null. It sits between scrollView and switchBtn only to keep the alphabetical field
      // order.
      StatueLayout statueLayout = (StatueLayout) rootView;

      id = R.id.switchBtn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressCity;
      TextView tvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tvAddressDesc;
      TextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tvAddressInfo;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tvBottomTotalPrice;
      TextView tvBottomTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvCardAvailable;
      TextView tvCardAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAvailable == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponPackageTag;
      TextView tvCouponPackageTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPackageTag == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvIntegralAvailable;
      TextView tvIntegralAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralAvailable == null) {
        break missingId;
      }

      id = R.id.tvOrderPriceDesc;
      TextView tvOrderPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvOrderTips;
      TextView tvOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = R.id.tvPromotionTotal;
      TextView tvPromotionTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTotal == null) {
        break missingId;
      }

      id = R.id.tvReceiveInfo;
      TextView tvReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveInfo == null) {
        break missingId;
      }

      id = R.id.tvReceiveStatus;
      TextView tvReceiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmitOrder;
      TextView tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalWeight;
      TextView tvTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      id = R.id.tvVipAgreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tvVipContent;
      TextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent == null) {
        break missingId;
      }

      id = R.id.tvVipOriginalPrice;
      TextView tvVipOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tvVipTag;
      TextView tvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.viewCashCoupon;
      // The included layout is first located as a plain View, because
      // ViewOrderInfoLayoutBinding.bind needs the included root. The null check here covers only
      // the include itself, before its own bind runs.
      View viewCashCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCashCoupon == null) {
        break missingId;
      }
      // The locals viewBinding1 through viewBinding10 are numbered in lookup order. They map to
      // viewCashCoupon, viewCoupon, viewCouponsFee, viewExpressFee, viewInvoice, viewPointCoupon,
      // viewPostageCoupon, viewTotal, viewVipAnnualFee and viewVipDiscounts, and that is the order
      // in which they must appear in the constructor call.
      ViewOrderInfoLayoutBinding viewBinding1 = ViewOrderInfoLayoutBinding.bind(viewCashCoupon);

      id = R.id.viewCoupon;
      View viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }
      ViewOrderInfoLayoutBinding viewBinding2 = ViewOrderInfoLayoutBinding.bind(viewCoupon);

      id = R.id.viewCouponsFee;
      View viewCouponsFee = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponsFee == null) {
        break missingId;
      }
      ViewOrderInfoLayoutBinding viewBinding3 = ViewOrderInfoLayoutBinding.bind(viewCouponsFee);

      id = R.id.viewExpressFee;
      View viewExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (viewExpressFee == null) {
        break missingId;
      }
      ViewOrderInfoLayoutBinding viewBinding4 = ViewOrderInfoLayoutBinding.bind(viewExpressFee);

      id = R.id.viewInvoice;
      View viewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoice == null) {
        break missingId;
      }
      ViewOrderInfoLayoutBinding viewBinding5 = ViewOrderInfoLayoutBinding.bind(viewInvoice);

      id = R.id.viewPointCoupon;
      View viewPointCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewPointCoupon == null) {
        break missingId;
      }
      ViewOrderInfoLayoutBinding viewBinding6 = ViewOrderInfoLayoutBinding.bind(viewPointCoupon);

      id = R.id.viewPostageCoupon;
      View viewPostageCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewPostageCoupon == null) {
        break missingId;
      }
      ViewOrderInfoLayoutBinding viewBinding7 = ViewOrderInfoLayoutBinding.bind(viewPostageCoupon);

      id = R.id.viewTotal;
      View viewTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewTotal == null) {
        break missingId;
      }
      ViewOrderInfoLayoutBinding viewBinding8 = ViewOrderInfoLayoutBinding.bind(viewTotal);

      id = R.id.viewVipAnnualFee;
      View viewVipAnnualFee = ViewBindings.findChildViewById(rootView, id);
      if (viewVipAnnualFee == null) {
        break missingId;
      }
      ViewOrderInfoLayoutBinding viewBinding9 = ViewOrderInfoLayoutBinding.bind(viewVipAnnualFee);

      id = R.id.viewVipDiscounts;
      View viewVipDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (viewVipDiscounts == null) {
        break missingId;
      }
      ViewOrderInfoLayoutBinding viewBinding10 = ViewOrderInfoLayoutBinding.bind(viewVipDiscounts);

      id = R.id.viewVipLine;
      // This last lookup has no binding step after it, matching the plain View type of its field.
      View viewVipLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVipLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the first argument
      // and statueLayout is the same object, so both fields refer to one view. The remaining
      // arguments must follow the constructor's parameter order exactly, with viewBinding1 to
      // viewBinding10 filling the ten ViewOrderInfoLayoutBinding slots.
      return new ActivityOrderSubmitBinding((StatueLayout) rootView, cardAddress, cardOpenVip,
          cardSwitchBtn, editAccount, goodsRecycler, ivCouponLogo, ivCouponPackage, ivOpenCoupon,
          ivOpenVip, ivOrderPriceDesc, ivPromotionTotal, ivVipAgreement, ivVipCard, llOrderDeduct,
          llOrderInvoice, llOrderPriceDesc, llOrderTotal, llPromotionDiscount, llRechargeAccount,
          promotionRecycler, rlAddress, rlCard, rlCouponPackage, rlPoint, scrollView, statueLayout,
          switchBtn, tvAddress, tvAddressCity, tvAddressDesc, tvAddressInfo, tvBottomTotalPrice,
          tvCard, tvCardAvailable, tvCouponDesc, tvCouponName, tvCouponPackageTag, tvCouponPrice,
          tvIntegral, tvIntegralAvailable, tvOrderPriceDesc, tvOrderTips, tvPromotionTotal,
          tvReceiveInfo, tvReceiveStatus, tvSubmitOrder, tvTotalPrice, tvTotalWeight, tvVipAgreement,
          tvVipContent, tvVipOriginalPrice, tvVipPrice, tvVipTag, tvVipTitle, viewBinding1,
          viewBinding2, viewBinding3, viewBinding4, viewBinding5, viewBinding6, viewBinding7,
          viewBinding8, viewBinding9, viewBinding10, viewVipLine);
    }
    // getResourceName gives the qualified form package:type/entry, for example
    // "com.calvibex.ui.mix:id/cardAddress", so the message names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the unchecked NullPointerException, so it leaves bind and, through it,
    // either inflate overload. If cardAddress were missing, the message would read Missing
    // required view with ID: followed by the qualified name shown in the comment above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
