/*
 * Binds OrderFragment's list, empty-state and like-section views from the fragment's root view.
 * Debounced taps on the like-activity image are routed to goActivity(). unbind nulls those fields
 * and removes that single listener, and the base fragment binding runs first both when
 * constructing and when unbinding.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OrderFragment_ViewBinding<T extends OrderFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Saved click view, kept so unbind can remove the listener after target.ivLikeActivity is
   * nulled.
   */
  private View ivLikeActivityView;

  @UiThread
  public OrderFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // Two separate refresh layouts are bound, refreshLayout and likerefreshLayout, by different
    // ids. Each lookup throws if its id is missing or of another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'llSearchEmpty'", LinearLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    View view;
    // Lookup and typed cast are split so the plain View can be saved for unbind.
    view = Utils.findRequiredView(source, R.id.iv_like_activity, "field 'ivLikeActivity' and method 'goActivity'");
    target.ivLikeActivity = Utils.castView(view, R.id.iv_like_activity, "field 'ivLikeActivity'", ImageView.class);
    ivLikeActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        // The debounce is shared with other debounced listeners, so a double tap calls
        // goActivity() once.
        target.goActivity();
      }
    });
    target.likeRv = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'likeRv'", RecyclerView.class);
    target.youlikeLl = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'youlikeLl'", LinearLayout.class);
    target.likerefreshLayout = Utils.findRequiredViewAsType(source, R.id.like_refresh, "field 'likerefreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the local reference survives the base cleanup.
    T target = this.target;

    super.unbind();
    target.refreshLayout = null;
    target.recyclerView = null;
    target.llSearchEmpty = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.ivLikeActivity = null;
    target.likeRv = null;
    target.youlikeLl = null;
    target.likerefreshLayout = null;

    // Removes the listener that holds target, then drops the saved view.
    ivLikeActivityView.setOnClickListener(null);
    ivLikeActivityView = null;
  }
}
