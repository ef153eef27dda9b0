/*
 * Holds typed references to the views of the activity_pay_result layout, whose root is a
 * SmartRefreshLayout. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up every required child by id, stops at the first one that is absent and throws, and
 * otherwise passes all of them to the private constructor. The resulting object only hands out
 * views and keeps no other state; refreshLayout is the root itself rather than a separate child.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.ui.mix.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RelativeLayout cardAvRl;

  @NonNull
  public final LinearLayout guessLikeItLll;

  @NonNull
  public final TextView leftCard;

  @NonNull
  public final ImageView mineAdvertisement;

  @NonNull
  public final RecyclerView mineRecyclerViewOrder;

  @NonNull
  public final NestedScrollView myNestedScrolling;

  @NonNull
  public final TextView paySuccessDescTv;

  @NonNull
  public final ImageView paySuccessIv;

  @NonNull
  public final TextView paySuccessTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rightCard;

  @NonNull
  public final TextView tvScroll;

  /**
   * Private, so bind is the only way in, and bind calls this only after every lookup has returned
   * non-null, so every field is set.
   */
  private ActivityPayResultBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RelativeLayout cardAvRl, @NonNull LinearLayout guessLikeItLll,
      @NonNull TextView leftCard, @NonNull ImageView mineAdvertisement,
      @NonNull RecyclerView mineRecyclerViewOrder, @NonNull NestedScrollView myNestedScrolling,
      @NonNull TextView paySuccessDescTv, @NonNull ImageView paySuccessIv,
      @NonNull TextView paySuccessTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView rightCard, @NonNull TextView tvScroll) {
    this.rootView = rootView;
    this.cardAvRl = cardAvRl;
    this.guessLikeItLll = guessLikeItLll;
    this.leftCard = leftCard;
    this.mineAdvertisement = mineAdvertisement;
    this.mineRecyclerViewOrder = mineRecyclerViewOrder;
    this.myNestedScrolling = myNestedScrolling;
    this.paySuccessDescTv = paySuccessDescTv;
    this.paySuccessIv = paySuccessIv;
    this.paySuccessTv = paySuccessTv;
    this.refreshLayout = refreshLayout;
    this.rightCard = rightCard;
    this.tvScroll = tvScroll;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes have no container
    // to build params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it. attachToRoot stays false
    // so the inflater returns the layout's own root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Holds the id being searched for; it is assigned before each lookup so that, on a break, it
    // names exactly the view that was not found.
    int id;
    // Any failed lookup breaks out of this block to the error path below. Reaching the return
    // inside the block means all eleven lookups succeeded.
    missingId: {
      id = R.id.cardAvRl;
      // The lookup result is assigned to a typed local, so a view with this id but of another
      // class throws ClassCastException here rather than failing the null check.
      RelativeLayout cardAvRl = ViewBindings.findChildViewById(rootView, id);
      if (cardAvRl == null) {
        break missingId;
      }

      id = R.id.guess_like_it_lll;
      LinearLayout guessLikeItLll = ViewBindings.findChildViewById(rootView, id);
      if (guessLikeItLll == null) {
        break missingId;
      }

      id = R.id.leftCard;
      TextView leftCard = ViewBindings.findChildViewById(rootView, id);
      if (leftCard == null) {
        break missingId;
      }

      id = R.id.mineAdvertisement;
      ImageView mineAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (mineAdvertisement == null) {
        break missingId;
      }

      id = R.id.mine_recycler_view_order;
      RecyclerView mineRecyclerViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineRecyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.myNestedScrolling;
      NestedScrollView myNestedScrolling = ViewBindings.findChildViewById(rootView, id);
      if (myNestedScrolling == null) {
        break missingId;
      }

      id = R.id.paySuccessDescTv;
      TextView paySuccessDescTv = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessDescTv == null) {
        break missingId;
      }

      id = R.id.paySuccessIv;
      ImageView paySuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessIv == null) {
        break missingId;
      }

      id = R.id.paySuccessTv;
      TextView paySuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SmartRefreshLayout. This cast comes after
      // the first nine lookups, so an absent view among those is reported first.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rightCard;
      TextView rightCard = ViewBindings.findChildViewById(rootView, id);
      if (rightCard == null) {
        break missingId;
      }

      id = R.id.tv_scroll;
      TextView tvScroll = ViewBindings.findChildViewById(rootView, id);
      if (tvScroll == null) {
        break missingId;
      }

      return new ActivityPayResultBinding((SmartRefreshLayout) rootView, cardAvRl, guessLikeItLll,
          leftCard, mineAdvertisement, mineRecyclerViewOrder, myNestedScrolling, paySuccessDescTv,
          paySuccessIv, paySuccessTv, refreshLayout, rightCard, tvScroll);
    }
    // Turns the failed id into its resource name in package:type/entry form, for example the entry
    // tv_scroll when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; it either fills every field or throws with the name of
    // the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
