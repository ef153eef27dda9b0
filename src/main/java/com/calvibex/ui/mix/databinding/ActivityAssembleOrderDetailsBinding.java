/*
 * Gives typed access to the activity_assemble_order_details layout: a LinearLayout root plus 29
 * required descendants, one of which is itself a NestedScrollView found by id. The inflate methods
 * build the tree and delegate to bind. bind walks the ids one after another and calls the private
 * constructor only when every lookup succeeds; the constructor stores each view in a final field.
 * A missing id ends the walk at once with a NullPointerException naming that id. Here the scroll
 * container is an ordinary field rather than the root, so scrolling code goes through
 * nestedScrollView, not getRoot.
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

public final class ActivityAssembleOrderDetailsBinding implements ViewBinding {
  /**
   * The root is private and typed as LinearLayout to match the cast in bind. If the layout's top
   * element is anything else, bind ends in ClassCastException even after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once by the constructor and is non-null once bind returns. A
   * new view needs a field, a constructor parameter, an assignment and a lookup, all kept in step.
   */
  @NonNull
  public final TextView addShopCartNum;

  @NonNull
  public final RelativeLayout addressTopRl;

  @NonNull
  public final TextView agglomeration;

  @NonNull
  public final LinearLayout agglomerationLl;

  /**
   * This is one of two RecyclerViews, the other being headRv. bind leaves both without an adapter
   * or layout manager, so that setup falls to the code using this binding.
   */
  @NonNull
  public final RecyclerView assembleInfoRv;

  @NonNull
  public final ImageView assembleIv;

  @NonNull
  public final TextView branchTv;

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
  public final LinearLayout llGroupInfo;

  /**
   * This NestedScrollView is a child found by id, not the root. getRoot returns the enclosing
   * LinearLayout, so scroll position and scroll listeners have to be handled through this field.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView orderAddressTop;

  @NonNull
  public final TextView orderAddressVice;

  @NonNull
  public final TextView orderPhoneName;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final TextView rightOnePrice;

  @NonNull
  public final TextView rightSelfSupport;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlOrderStatus;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final LinearLayout timeLl;

  /**
   * tvBtn0 and tvBtn1 are separate required views, so both ids must exist in the layout regardless
   * of visibility. findViewById ignores visibility, and a missing one fails bind.
   */
  @NonNull
  public final TextView tvBtn0;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvOrderState;

  /**
   * The constructor is private so that only bind, after checking all 30 views, can create an
   * instance. The arguments are positional and mostly TextViews, so bind's final call must list
   * them in exactly this order or views end up in the wrong fields without any compile error.
   */
  private ActivityAssembleOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addShopCartNum, @NonNull RelativeLayout addressTopRl,
      @NonNull TextView agglomeration, @NonNull LinearLayout agglomerationLl,
      @NonNull RecyclerView assembleInfoRv, @NonNull ImageView assembleIv,
      @NonNull TextView branchTv, @NonNull RecyclerView headRv, @NonNull TextView hourTv,
      @NonNull RelativeLayout killGoodRl, @NonNull TextView killGoodTvCenterBranchView,
      @NonNull TextView killGoodTvCenterHourView, @NonNull LinearLayout llGroupInfo,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView orderAddressTop,
      @NonNull TextView orderAddressVice, @NonNull TextView orderPhoneName,
      @NonNull LinearLayout rightLl, @NonNull TextView rightOnePrice,
      @NonNull TextView rightSelfSupport, @NonNull TextView rightTitle,
      @NonNull RelativeLayout rlCategory, @NonNull RelativeLayout rlOrderStatus,
      @NonNull TextView secondTv, @NonNull LinearLayout timeLl, @NonNull TextView tvBtn0,
      @NonNull TextView tvBtn1, @NonNull TextView tvInvitation, @NonNull TextView tvOrderState) {
    this.rootView = rootView;
    this.addShopCartNum = addShopCartNum;
    this.addressTopRl = addressTopRl;
    this.agglomeration = agglomeration;
    this.agglomerationLl = agglomerationLl;
    this.assembleInfoRv = assembleInfoRv;
    this.assembleIv = assembleIv;
    this.branchTv = branchTv;
    this.headRv = headRv;
    this.hourTv = hourTv;
    this.killGoodRl = killGoodRl;
    this.killGoodTvCenterBranchView = killGoodTvCenterBranchView;
    this.killGoodTvCenterHourView = killGoodTvCenterHourView;
    this.llGroupInfo = llGroupInfo;
    this.nestedScrollView = nestedScrollView;
    this.orderAddressTop = orderAddressTop;
    this.orderAddressVice = orderAddressVice;
    this.orderPhoneName = orderPhoneName;
    this.rightLl = rightLl;
    this.rightOnePrice = rightOnePrice;
    this.rightSelfSupport = rightSelfSupport;
    this.rightTitle = rightTitle;
    this.rlCategory = rlCategory;
    this.rlOrderStatus = rlOrderStatus;
    this.secondTv = secondTv;
    this.timeLl = timeLl;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
    this.tvInvitation = tvInvitation;
    this.tvOrderState = tvOrderState;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, so callers can use it without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that yields a detached tree: with no parent, the inflater has nothing to
   * build the root's layout params from.
   */
  @NonNull
  public static ActivityAssembleOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssembleOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attachment. The parent only supplies layout
    // params, and root stays the layout's own top view; with true, the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_assemble_order_details, parent, false);
    // Attachment is done by hand after inflating. A true attachToParent with a null parent fails
    // on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate routes finish in bind, so they share its checks and its exception.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that contains all 29 ids below. The
   * lookups run once here, and later access is by field.
   */
  @NonNull
  public static ActivityAssembleOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The labeled block gives one exit for every failed lookup; a break skips the return with id
    // still set to the id that was not found. Example: if ll_group_info is absent, twelve lookups
    // succeed, the thirteenth breaks with id equal to R.id.ll_group_info, and the last sixteen are
    // skipped.
    missingId: {
      id = R.id.add_shop_cart_num;
      // The local's declared type fixes the expected class. A view with this id but another class
      // throws ClassCastException here rather than reaching the null check.
      TextView addShopCartNum = ViewBindings.findChildViewById(rootView, id);
      if (addShopCartNum == null) {
        break missingId;
      }

      id = R.id.address_top_rl;
      RelativeLayout addressTopRl = ViewBindings.findChildViewById(rootView, id);
      if (addressTopRl == null) {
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

      id = R.id.assembleInfoRv;
      RecyclerView assembleInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (assembleInfoRv == null) {
        break missingId;
      }

      id = R.id.assembleIv;
      ImageView assembleIv = ViewBindings.findChildViewById(rootView, id);
      if (assembleIv == null) {
        break missingId;
      }

      id = R.id.branchTv;
      TextView branchTv = ViewBindings.findChildViewById(rootView, id);
      if (branchTv == null) {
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

      id = R.id.ll_group_info;
      LinearLayout llGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGroupInfo == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // Each lookup searches the whole subtree below rootView, so views inside nested_scroll_view
      // are found the same way as its siblings; only membership under the root matters, not depth.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.order_address_top;
      TextView orderAddressTop = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressTop == null) {
        break missingId;
      }

      id = R.id.order_address_vice;
      TextView orderAddressVice = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressVice == null) {
        break missingId;
      }

      id = R.id.order_phone_name;
      TextView orderPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (orderPhoneName == null) {
        break missingId;
      }

      id = R.id.right_ll;
      LinearLayout rightLl = ViewBindings.findChildViewById(rootView, id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.right_one_price;
      TextView rightOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (rightOnePrice == null) {
        break missingId;
      }

      id = R.id.right_self_support;
      TextView rightSelfSupport = ViewBindings.findChildViewById(rootView, id);
      if (rightSelfSupport == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rl_order_status;
      RelativeLayout rlOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderStatus == null) {
        break missingId;
      }

      id = R.id.secondTv;
      TextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.timeLl;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.tv_btn_0;
      TextView tvBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn0 == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      // The root cast runs last, after all 29 children are found, so a root of the wrong type is
      // reported only once every id is present.
      return new ActivityAssembleOrderDetailsBinding((LinearLayout) rootView, addShopCartNum,
          addressTopRl, agglomeration, agglomerationLl, assembleInfoRv, assembleIv, branchTv,
          headRv, hourTv, killGoodRl, killGoodTvCenterBranchView, killGoodTvCenterHourView,
          llGroupInfo, nestedScrollView, orderAddressTop, orderAddressVice, orderPhoneName, rightLl,
          rightOnePrice, rightSelfSupport, rightTitle, rlCategory, rlOrderStatus, secondTv, timeLl,
          tvBtn0, tvBtn1, tvInvitation, tvOrderState);
    }
    // getResourceName resolves the stored id to its full resource name for the message, which
    // identifies the exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so code that wraps bind must catch that type,
    // not a layout-specific one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
