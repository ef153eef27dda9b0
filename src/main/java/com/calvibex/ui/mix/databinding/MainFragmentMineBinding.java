/*
 * Holds typed references to the views of the main_fragment_mine layout, whose root is a
 * NestedScrollView, so a fragment can use them without repeated lookups. Both inflate overloads
 * inflate the layout without attaching it and pass its root to bind. A caller can also call bind
 * directly on a view tree it already has. bind looks up all 29 required child views in a fixed
 * order and throws, naming the first absent one, rather than returning a partly filled binding.
 * All fields are final and set once, so a binding stays tied to the one tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvibex.ui.mix.R;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * generic code reach the root through getRoot.
 */
public final class MainFragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its NestedScrollView type depends on the cast in
   * bind, so a tree with any other root class fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout activeRlOrder;

  @NonNull
  public final RecyclerView adverRecycler;

  @NonNull
  public final RecyclerView cardTicketCollection;

  @NonNull
  public final CardView cradId;

  @NonNull
  public final ImageView ivMembersType;

  @NonNull
  public final ImageView ivMineBg;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final ImageView memberIv;

  /**
   * bind assigns the lookup result to this library image type, so a view of an unrelated class
   * under mine_head makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundedImageView mineHead;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineOrderAll;

  @NonNull
  public final TextView mineOrderGroup;

  @NonNull
  public final RelativeLayout mineOrderRl;

  @NonNull
  public final RecyclerView mineOrderState;

  @NonNull
  public final TextView mineOrderTv;

  /**
   * Typed as plain View, as is mineServiceView, so any view class under this id satisfies bind;
   * only its absence can make that lookup fail.
   */
  @NonNull
  public final View mineOrderView;

  @NonNull
  public final RelativeLayout mineServiceRl;

  @NonNull
  public final RecyclerView mineServiceState;

  @NonNull
  public final TextView mineServiceTv;

  @NonNull
  public final View mineServiceView;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RelativeLayout rlNps;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMembershipCode;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vipUpgrade;

  /**
   * Only stores its arguments and checks nothing itself; each field's non-null guarantee comes
   * from bind, its only caller, which reaches this constructor only after every lookup succeeded.
   */
  private MainFragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout activeRlOrder, @NonNull RecyclerView adverRecycler,
      @NonNull RecyclerView cardTicketCollection, @NonNull CardView cradId,
      @NonNull ImageView ivMembersType, @NonNull ImageView ivMineBg, @NonNull LinearLayout llUser,
      @NonNull ImageView memberIv, @NonNull RoundedImageView mineHead, @NonNull TextView mineName,
      @NonNull TextView mineOrderAll, @NonNull TextView mineOrderGroup,
      @NonNull RelativeLayout mineOrderRl, @NonNull RecyclerView mineOrderState,
      @NonNull TextView mineOrderTv, @NonNull View mineOrderView,
      @NonNull RelativeLayout mineServiceRl, @NonNull RecyclerView mineServiceState,
      @NonNull TextView mineServiceTv, @NonNull View mineServiceView,
      @NonNull RecyclerView recyclerViewOne, @NonNull RelativeLayout rlNps,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tv1, @NonNull TextView tvContent,
      @NonNull TextView tvMembershipCode, @NonNull TextView tvOpenMember,
      @NonNull TextView tvTitle, @NonNull RelativeLayout vipUpgrade) {
    this.rootView = rootView;
    this.activeRlOrder = activeRlOrder;
    this.adverRecycler = adverRecycler;
    this.cardTicketCollection = cardTicketCollection;
    this.cradId = cradId;
    this.ivMembersType = ivMembersType;
    this.ivMineBg = ivMineBg;
    this.llUser = llUser;
    this.memberIv = memberIv;
    this.mineHead = mineHead;
    this.mineName = mineName;
    this.mineOrderAll = mineOrderAll;
    this.mineOrderGroup = mineOrderGroup;
    this.mineOrderRl = mineOrderRl;
    this.mineOrderState = mineOrderState;
    this.mineOrderTv = mineOrderTv;
    this.mineOrderView = mineOrderView;
    this.mineServiceRl = mineServiceRl;
    this.mineServiceState = mineServiceState;
    this.mineServiceTv = mineServiceTv;
    this.mineServiceView = mineServiceView;
    this.recyclerViewOne = recyclerViewOne;
    this.rlNps = rlNps;
    this.rlTitle = rlTitle;
    this.tv1 = tv1;
    this.tvContent = tvContent;
    this.tvMembershipCode = tvMembershipCode;
    this.tvOpenMember = tvOpenMember;
    this.tvTitle = tvTitle;
    this.vipUpgrade = vipUpgrade;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers that need scrolling
   * methods avoid a cast; it returns the same instance on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from and the
   * root's layout attributes from the XML are not applied until a parent later adds it.
   */
  @NonNull
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root by hand. This makes the
   * inflater return the layout's own root rather than the parent, and bind needs that root. When
   * attachToParent is true, parent must be non-null because addView is called on it directly. A
   * non-null parent still supplies layout params in either case.
   */
  @NonNull
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a NestedScrollView and that contains all 29 ids, whatever
   * produced it. Because lookups run in the order below, a tree missing several views reports only
   * the earliest. For example, a tree lacking both mine_name and tv1 reports mine_name.
   */
  @NonNull
  public static MainFragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each id assignment comes before its lookup, so after a break id still holds the failed
    // view's id for the message below the block; reaching the return means no required view was
    // missing.
    missingId: {
      id = R.id.active_rl_order;
      // findChildViewById searches inside rootView, not rootView itself, so the root's own id
      // never satisfies a lookup. If rootView is not a ViewGroup, this first lookup finds nothing
      // and bind reports active_rl_order.
      RelativeLayout activeRlOrder = ViewBindings.findChildViewById(rootView, id);
      if (activeRlOrder == null) {
        break missingId;
      }

      id = R.id.adverRecycler;
      RecyclerView adverRecycler = ViewBindings.findChildViewById(rootView, id);
      if (adverRecycler == null) {
        break missingId;
      }

      id = R.id.card_ticket_collection;
      RecyclerView cardTicketCollection = ViewBindings.findChildViewById(rootView, id);
      if (cardTicketCollection == null) {
        break missingId;
      }

      id = R.id.cradId;
      CardView cradId = ViewBindings.findChildViewById(rootView, id);
      if (cradId == null) {
        break missingId;
      }

      id = R.id.iv_members_type;
      ImageView ivMembersType = ViewBindings.findChildViewById(rootView, id);
      if (ivMembersType == null) {
        break missingId;
      }

      id = R.id.ivMineBg;
      ImageView ivMineBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMineBg == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.member_iv;
      ImageView memberIv = ViewBindings.findChildViewById(rootView, id);
      if (memberIv == null) {
        break missingId;
      }

      id = R.id.mine_head;
      RoundedImageView mineHead = ViewBindings.findChildViewById(rootView, id);
      if (mineHead == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_order_all;
      TextView mineOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderAll == null) {
        break missingId;
      }

      id = R.id.mine_order_group;
      TextView mineOrderGroup = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderGroup == null) {
        break missingId;
      }

      id = R.id.mine_order_rl;
      RelativeLayout mineOrderRl = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderRl == null) {
        break missingId;
      }

      id = R.id.mine_order_state;
      RecyclerView mineOrderState = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderState == null) {
        break missingId;
      }

      id = R.id.mine_order_tv;
      TextView mineOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderTv == null) {
        break missingId;
      }

      id = R.id.mine_order_view;
      // Declared as plain View, so this lookup can fail only on absence, never on the view's
      // class.
      View mineOrderView = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderView == null) {
        break missingId;
      }

      id = R.id.mine_service_rl;
      RelativeLayout mineServiceRl = ViewBindings.findChildViewById(rootView, id);
      if (mineServiceRl == null) {
        break missingId;
      }

      id = R.id.mine_service_state;
      RecyclerView mineServiceState = ViewBindings.findChildViewById(rootView, id);
      if (mineServiceState == null) {
        break missingId;
      }

      id = R.id.mine_service_tv;
      TextView mineServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (mineServiceTv == null) {
        break missingId;
      }

      id = R.id.mine_service_view;
      View mineServiceView = ViewBindings.findChildViewById(rootView, id);
      if (mineServiceView == null) {
        break missingId;
      }

      id = R.id.recyclerViewOne;
      RecyclerView recyclerViewOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOne == null) {
        break missingId;
      }

      id = R.id.rlNps;
      RelativeLayout rlNps = ViewBindings.findChildViewById(rootView, id);
      if (rlNps == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_membership_code;
      TextView tvMembershipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipCode == null) {
        break missingId;
      }

      id = R.id.tv_open_member;
      TextView tvOpenMember = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMember == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_upgrade;
      RelativeLayout vipUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (vipUpgrade == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed, so a missing id is always reported
      // ahead of a wrong root type.
      return new MainFragmentMineBinding((NestedScrollView) rootView, activeRlOrder, adverRecycler,
          cardTicketCollection, cradId, ivMembersType, ivMineBg, llUser, memberIv, mineHead,
          mineName, mineOrderAll, mineOrderGroup, mineOrderRl, mineOrderState, mineOrderTv,
          mineOrderView, mineServiceRl, mineServiceState, mineServiceTv, mineServiceView,
          recyclerViewOne, rlNps, rlTitle, tv1, tvContent, tvMembershipCode, tvOpenMember, tvTitle,
          vipUpgrade);
    }
    // getResourceName turns the int id into a "package:id/entry" string; for example, an absent
    // mine_name yields a message ending in ":id/mine_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never hold a binding with null fields
    // and need no null checks on them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
