/*
 * Binds the message-center list layout, whose StatueLayout root contains a SmartRefreshLayout and
 * a RecyclerView. inflate creates the layout detached, adds it to the parent only when asked, then
 * calls bind. bind finds the two children by id and returns the holder, or throws
 * NullPointerException naming the one that is missing.
 */
package com.calvibex.ui.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.base.widget.StatueLayout;
import com.calvibex.ui.my.R;

public final class FragmentMessageCenterBinding implements ViewBinding {
  @NonNull
  private final StatueLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final StatueLayout statueLayout;

  private FragmentMessageCenterBinding(@NonNull StatueLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatueLayout statueLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statueLayout = statueLayout;
  }

  @Override
  @NonNull
  public StatueLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false supplies layout parameters while still returning the
    // StatueLayout root for bind.
    View root = inflater.inflate(R.layout.fragment_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageCenterBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // statueLayout needs no lookup because it is the root itself, so only two ids can ever be
      // reported missing. The cast throws ClassCastException if the root is another type.
      StatueLayout statueLayout = (StatueLayout) rootView;

      return new FragmentMessageCenterBinding((StatueLayout) rootView, recyclerView, refreshLayout,
          statueLayout);
    }
    // id holds either the RecyclerView id or the refresh layout id, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
