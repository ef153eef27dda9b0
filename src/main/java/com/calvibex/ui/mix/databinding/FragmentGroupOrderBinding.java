/*
 * Builds a typed holder for the fragment_group_order layout, whose top view is a
 * SmartRefreshLayout. inflate creates the view tree and passes it to bind. bind finds five
 * children by id, reuses the root as smartRefreshLayout, and gives them all to the private
 * constructor. Callers read the public final fields, and getRoot returns the same object as
 * smartRefreshLayout. If any of the five ids is absent, bind throws NullPointerException naming
 * the first one missing.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.ui.mix.R;

public final class FragmentGroupOrderBinding implements ViewBinding {
  /**
   * The whole inflated tree; bind casts the view it is given to SmartRefreshLayout, so any other
   * top view type fails with ClassCastException.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView assembleRv;

  @NonNull
  public final TextView cardFragmentEmptyTv;

  @NonNull
  public final ImageView fragmentIvEmpty;

  @NonNull
  public final RelativeLayout mineOrderEmptyLayout;

  /**
   * Not found by id: bind passes the root itself, so this field and getRoot() are the same object
   * and it is never reported as missing.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView toJoin;

  /**
   * Private, reached only from bind, which passes two TextViews, cardFragmentEmptyTv and toJoin,
   * in adjacent type-compatible slots; their order must match or the fields swap views silently.
   */
  private FragmentGroupOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView assembleRv, @NonNull TextView cardFragmentEmptyTv,
      @NonNull ImageView fragmentIvEmpty, @NonNull RelativeLayout mineOrderEmptyLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView toJoin) {
    this.rootView = rootView;
    this.assembleRv = assembleRv;
    this.cardFragmentEmptyTv = cardFragmentEmptyTv;
    this.fragmentIvEmpty = fragmentIvEmpty;
    this.mineOrderEmptyLayout = mineOrderEmptyLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toJoin = toJoin;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes and nothing is
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root, which bind
    // casts, rather than parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_group_order, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.assembleRv;
      RecyclerView assembleRv = ViewBindings.findChildViewById(rootView, id);
      if (assembleRv == null) {
        break missingId;
      }

      id = R.id.card_fragment_empty_tv;
      TextView cardFragmentEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (cardFragmentEmptyTv == null) {
        break missingId;
      }

      id = R.id.fragment_iv_empty;
      ImageView fragmentIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIvEmpty == null) {
        break missingId;
      }

      id = R.id.mine_order_empty_layout;
      RelativeLayout mineOrderEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderEmptyLayout == null) {
        break missingId;
      }

      // This cast comes after four lookups, so a missing id among those four is reported before a
      // wrong root type would raise ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.toJoin;
      TextView toJoin = ViewBindings.findChildViewById(rootView, id);
      if (toJoin == null) {
        break missingId;
      }

      return new FragmentGroupOrderBinding((SmartRefreshLayout) rootView, assembleRv,
          cardFragmentEmptyTv, fragmentIvEmpty, mineOrderEmptyLayout, smartRefreshLayout, toJoin);
    }
    // id still holds the failing lookup's id, since each step assigns it before searching; for
    // example, a missing toJoin gives a message ending in id/toJoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
