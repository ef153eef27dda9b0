/*
 * Binds logi_adapter_layout, a LinearLayout row with three TextViews, a nested RecyclerView and a
 * RelativeLayout, each exposed as a non-null field. inflate produces the view tree and passes its
 * root to bind. bind resolves the five ids one after another and builds the binding only when all
 * of them are present. getRoot() returns the same LinearLayout that bind cast.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class LogiAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterGoDiscuss;

  @NonNull
  public final TextView adapterOrderNum;

  @NonNull
  public final TextView adapterStates;

  /**
   * Only the reference is held. Nothing here sets an adapter or layout manager on this
   * RecyclerView, so callers must do that.
   */
  @NonNull
  public final RecyclerView mineRecyclerViewOrder;

  @NonNull
  public final RelativeLayout wlRl;

  private LogiAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterGoDiscuss, @NonNull TextView adapterOrderNum,
      @NonNull TextView adapterStates, @NonNull RecyclerView mineRecyclerViewOrder,
      @NonNull RelativeLayout wlRl) {
    this.rootView = rootView;
    this.adapterGoDiscuss = adapterGoDiscuss;
    this.adapterOrderNum = adapterOrderNum;
    this.adapterStates = adapterStates;
    this.mineRecyclerViewOrder = mineRecyclerViewOrder;
    this.wlRl = wlRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogiAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogiAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. false keeps the inflater
    // from attaching, which leaves attaching to the branch below.
    View root = inflater.inflate(R.layout.logi_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogiAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adapter_go_discuss;
      TextView adapterGoDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (adapterGoDiscuss == null) {
        break missingId;
      }

      id = R.id.adapter_order_num;
      TextView adapterOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrderNum == null) {
        break missingId;
      }

      id = R.id.adapter_states;
      TextView adapterStates = ViewBindings.findChildViewById(rootView, id);
      if (adapterStates == null) {
        break missingId;
      }

      id = R.id.mine_recycler_view_order;
      RecyclerView mineRecyclerViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineRecyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.wl_rl;
      RelativeLayout wlRl = ViewBindings.findChildViewById(rootView, id);
      if (wlRl == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast of the root to LinearLayout is the
      // last check and throws ClassCastException, not NullPointerException, on a mismatch.
      return new LogiAdapterLayoutBinding((LinearLayout) rootView, adapterGoDiscuss, adapterOrderNum,
          adapterStates, mineRecyclerViewOrder, wlRl);
    }
    // For example, if adapter_states is absent, id holds R.id.adapter_states when the break fires,
    // and the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
