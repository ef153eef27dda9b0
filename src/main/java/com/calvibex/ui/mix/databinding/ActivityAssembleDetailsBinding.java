/*
 * Wraps the activity_assemble_details layout in a typed object that holds its NestedScrollView
 * root and 26 required child views, so callers reach each view through a final field instead of
 * looking it up by id. Both inflate methods build the view tree and pass it to bind. bind looks up
 * every child by id in a fixed order and passes them all to the private constructor. If any child
 * is absent, bind stops at the first one missing and throws a NullPointerException naming its id,
 * so a partly filled object is never returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ActivityAssembleDetailsBinding implements ViewBinding {
  /**
   * The root is private and typed as NestedScrollView to match the cast in bind, so the layout's
   * top-level element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is assigned once by the constructor. Adding a view means adding a
   * field, a constructor parameter, an assignment and a lookup in bind together.
   */
  @NonNull
  public final RelativeLayout adapterActivityCouponListOtherRl;

  @NonNull
  public final TextView agglomeration;

  @NonNull
  public final LinearLayout agglomerationLl;

  @NonNull
  public final TextView alreadyRegiment;

  @NonNull
  public final RelativeLayout assembleOrderRl;

  @NonNull
  public final TextView assemblePriceTv;

  @NonNull
  public final TextView assembleState;

  @NonNull
  public final TextView branchTv;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final RelativeLayout goodsRl;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView groupPeople;

  /**
   * bind only finds this RecyclerView and configures nothing on it, so setting its adapter and
   * layout manager is left to the code that uses this binding.
   */
  @NonNull
  public final RecyclerView headRv;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final RelativeLayout killGoodRl;

  @NonNull
  public final TextView killGoodTvCenterBranchView;

  @NonNull
  public final TextView killGoodTvCenterHourView;

  @NonNull
  public final TextView mineOrderTv;

  @NonNull
  public final TextView newPeople;

  @NonNull
  public final TextView orderDetails;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView rightSelfSupport;

  @NonNull
  public final TextView rulesCollage;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final LinearLayout timeLl;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument. The parameters are positional and most are TextViews, so swapping two of them
   * in bind's final call would still compile but wire the wrong views.
   */
  private ActivityAssembleDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout adapterActivityCouponListOtherRl, @NonNull TextView agglomeration,
      @NonNull LinearLayout agglomerationLl, @NonNull TextView alreadyRegiment,
      @NonNull RelativeLayout assembleOrderRl, @NonNull TextView assemblePriceTv,
      @NonNull TextView assembleState, @NonNull TextView branchTv, @NonNull ImageView goodsIv,
      @NonNull RelativeLayout goodsRl, @NonNull TextView goodsTitle, @NonNull TextView groupPeople,
      @NonNull RecyclerView headRv, @NonNull TextView hourTv, @NonNull RelativeLayout killGoodRl,
      @NonNull TextView killGoodTvCenterBranchView, @NonNull TextView killGoodTvCenterHourView,
      @NonNull TextView mineOrderTv, @NonNull TextView newPeople, @NonNull TextView orderDetails,
      @NonNull TextView originalPrice, @NonNull TextView rightSelfSupport,
      @NonNull TextView rulesCollage, @NonNull TextView secondTv, @NonNull TextView submitTv,
      @NonNull LinearLayout timeLl) {
    this.rootView = rootView;
    this.adapterActivityCouponListOtherRl = adapterActivityCouponListOtherRl;
    this.agglomeration = agglomeration;
    this.agglomerationLl = agglomerationLl;
    this.alreadyRegiment = alreadyRegiment;
    this.assembleOrderRl = assembleOrderRl;
    this.assemblePriceTv = assemblePriceTv;
    this.assembleState = assembleState;
    this.branchTv = branchTv;
    this.goodsIv = goodsIv;
    this.goodsRl = goodsRl;
    this.goodsTitle = goodsTitle;
    this.groupPeople = groupPeople;
    this.headRv = headRv;
    this.hourTv = hourTv;
    this.killGoodRl = killGoodRl;
    this.killGoodTvCenterBranchView = killGoodTvCenterBranchView;
    this.killGoodTvCenterHourView = killGoodTvCenterHourView;
    this.mineOrderTv = mineOrderTv;
    this.newPeople = newPeople;
    this.orderDetails = orderDetails;
    this.originalPrice = originalPrice;
    this.rightSelfSupport = rightSelfSupport;
    this.rulesCollage = rulesCollage;
    this.secondTv = secondTv;
    this.submitTv = submitTv;
    this.timeLl = timeLl;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so a caller gets the exact root type
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent, the inflater has nothing to derive the root's
   * layout params from.
   */
  @NonNull
  public static ActivityAssembleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssembleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent, if given, only supplies
    // layout params here, and root still refers to the layout's own top view rather than to the
    // parent.
    View root = inflater.inflate(R.layout.activity_assemble_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks any required id fails here with the
    // same exception as a direct call to bind.
    return bind(root);
  }

  /**
   * bind also accepts a tree inflated elsewhere, provided it contains every id below and its root
   * is a NestedScrollView. The lookups happen once, here, and the fields are plain references
   * afterwards.
   */
  @NonNull
  public static ActivityAssembleDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The labeled block is a single failure exit: any break skips the return, and id still holds
    // the id whose lookup came back null. Example: if goodsIv is missing, the first eight lookups
    // succeed, id is R.id.goodsIv at the break, and the remaining seventeen are never tried.
    missingId: {
      id = R.id.adapter_activity_coupon_list_other_rl;
      // The type of the local sets the expected class. A view with this id but a different class
      // throws ClassCastException on assignment instead of taking the null path.
      RelativeLayout adapterActivityCouponListOtherRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterActivityCouponListOtherRl == null) {
        break missingId;
      }

      id = R.id.agglomeration;
      TextView agglomeration = ViewBindings.findChildViewById(rootView, id);
      if (agglomeration == null) {
        break missingId;
      }

      id = R.id.agglomerationLl;
      LinearLayout agglomerationLl = ViewBindings.findChildViewById(rootView, id);
      if (agglomerationLl == null) {
        break missingId;
      }

      id = R.id.alreadyRegiment;
      TextView alreadyRegiment = ViewBindings.findChildViewById(rootView, id);
      if (alreadyRegiment == null) {
        break missingId;
      }

      id = R.id.assembleOrderRl;
      RelativeLayout assembleOrderRl = ViewBindings.findChildViewById(rootView, id);
      if (assembleOrderRl == null) {
        break missingId;
      }

      id = R.id.assemblePriceTv;
      TextView assemblePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (assemblePriceTv == null) {
        break missingId;
      }

      id = R.id.assembleState;
      TextView assembleState = ViewBindings.findChildViewById(rootView, id);
      if (assembleState == null) {
        break missingId;
      }

      id = R.id.branchTv;
      TextView branchTv = ViewBindings.findChildViewById(rootView, id);
      if (branchTv == null) {
        break missingId;
      }

      id = R.id.goodsIv;
      ImageView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goodsRl;
      RelativeLayout goodsRl = ViewBindings.findChildViewById(rootView, id);
      if (goodsRl == null) {
        break missingId;
      }

      id = R.id.goodsTitle;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.groupPeople;
      TextView groupPeople = ViewBindings.findChildViewById(rootView, id);
      if (groupPeople == null) {
        break missingId;
      }

      id = R.id.headRv;
      RecyclerView headRv = ViewBindings.findChildViewById(rootView, id);
      if (headRv == null) {
        break missingId;
      }

      id = R.id.hourTv;
      TextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.kill_good_rl;
      RelativeLayout killGoodRl = ViewBindings.findChildViewById(rootView, id);
      if (killGoodRl == null) {
        break missingId;
      }

      id = R.id.kill_good_tv_center_branch_view;
      TextView killGoodTvCenterBranchView = ViewBindings.findChildViewById(rootView, id);
      if (killGoodTvCenterBranchView == null) {
        break missingId;
      }

      id = R.id.kill_good_tv_center_hour_view;
      TextView killGoodTvCenterHourView = ViewBindings.findChildViewById(rootView, id);
      if (killGoodTvCenterHourView == null) {
        break missingId;
      }

      id = R.id.mine_order_tv;
      TextView mineOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderTv == null) {
        break missingId;
      }

      id = R.id.newPeople;
      TextView newPeople = ViewBindings.findChildViewById(rootView, id);
      if (newPeople == null) {
        break missingId;
      }

      id = R.id.orderDetails;
      TextView orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.right_self_support;
      TextView rightSelfSupport = ViewBindings.findChildViewById(rootView, id);
      if (rightSelfSupport == null) {
        break missingId;
      }

      id = R.id.rulesCollage;
      TextView rulesCollage = ViewBindings.findChildViewById(rootView, id);
      if (rulesCollage == null) {
        break missingId;
      }

      id = R.id.secondTv;
      TextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.timeLl;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      // This is reached only when all 26 lookups succeed, so a root of the wrong type surfaces as
      // a ClassCastException only after every child has been found.
      return new ActivityAssembleDetailsBinding((NestedScrollView) rootView,
          adapterActivityCouponListOtherRl, agglomeration, agglomerationLl, alreadyRegiment,
          assembleOrderRl, assemblePriceTv, assembleState, branchTv, goodsIv, goodsRl, goodsTitle,
          groupPeople, headRv, hourTv, killGoodRl, killGoodTvCenterBranchView,
          killGoodTvCenterHourView, mineOrderTv, newPeople, orderDetails, originalPrice,
          rightSelfSupport, rulesCollage, secondTv, submitTv, timeLl);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wraps bind must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
