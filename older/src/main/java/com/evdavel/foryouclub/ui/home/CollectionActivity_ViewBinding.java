/*
 * Connects CollectionActivity's view fields to the inflated layout and sends clicks on the banner
 * image to goActivity. The constructor looks up each field by id with findRequiredViewAsType,
 * which throws if an id is missing or has the wrong view type. It keeps the banner view so unbind
 * can remove its listener, and unbind sets every bound field back to null.
 */
package com.evdavel.foryouclub.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.RLScrollView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CollectionActivity_ViewBinding<T extends CollectionActivity> extends BaseActivity_ViewBinding<T> {
  private View ivLikeActivityView;

  @UiThread
  public CollectionActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.likeRv = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'likeRv'", RecyclerView.class);
    target.youlikeLl = Utils.findRequiredViewAsType(source, R.id.ll_you_like, "field 'youlikeLl'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", RLScrollView.class);
    target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'llSearchEmpty'", LinearLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.iv_like_activity, "field 'ivLikeActivity' and method 'goActivity'");
    target.ivLikeActivity = Utils.castView(view, R.id.iv_like_activity, "field 'ivLikeActivity'", ImageView.class);
    ivLikeActivityView = view;
    // ButterKnife's debouncing listener ignores a repeat tap that arrives before the previous one
    // has been handled, so goActivity is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goActivity();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), and the fields below are cleared
    // through that local.
    T target = this.target;
    super.unbind();

    target.refreshLayout = null;
    target.recyclerView = null;
    target.likeRv = null;
    target.youlikeLl = null;
    target.scrollView = null;
    target.llSearchEmpty = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.ivLikeActivity = null;

    // Removing the listener stops the view from keeping a reference to the target after unbinding.
    ivLikeActivityView.setOnClickListener(null);
    ivLikeActivityView = null;
  }
}
