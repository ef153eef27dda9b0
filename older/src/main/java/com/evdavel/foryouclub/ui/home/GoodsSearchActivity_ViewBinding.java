/*
 * Binds GoodsSearchActivity's fields to views in the source tree and wires five click targets: the
 * cart button to toCart, the like-activity image to goActivity, and the same three sort controls
 * to comprehensive. Required lookups throw if a view is missing or has the wrong type, so a layout
 * that lacks any of these ids fails when bound. Each clickable view is kept in a field so unbind
 * can remove its listener, and unbind also nulls all thirteen bound fields.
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
import com.evdavel.foryouclub.ui.widget.CartView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GoodsSearchActivity_ViewBinding<T extends GoodsSearchActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131230987;

  private View view2131232000;

  private View view2131232343;

  private View view2131231139;

  private View view2131231341;

  @UiThread
  public GoodsSearchActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Both refresh layouts are checked against the RefreshLayout interface rather than a concrete
    // class, so any view that implements it passes the cast.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // A second refresh layout, separate from the main list's, wraps the like section.
    target.likerefreshLayout = Utils.findRequiredViewAsType(source, R.id.like_refresh, "field 'likerefreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filterLl = Utils.findRequiredViewAsType(source, R.id.ll_comm_filter, "field 'filterLl'", LinearLayout.class);
    // The cart button must be a CartView. The same view becomes the field and the toCart click
    // target.
    view = Utils.findRequiredView(source, R.id.fab_to_cart, "field 'floatingActionButton' and method 'toCart'");
    target.floatingActionButton = Utils.castView(view, R.id.fab_to_cart, "field 'floatingActionButton'", CartView.class);
    view2131230987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toCart takes no argument, unlike comprehensive, which gets the clicked view.
        target.toCart();
      }
    });
    target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'llSearchEmpty'", LinearLayout.class);
    target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hot_search, "field 'llHotSearch'", LinearLayout.class);
    // Uses the same sort-control ids and handler as the purchase activity, so the tags on those
    // views must follow the same numbering.
    view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'comprehensiveTv' and method 'comprehensive'");
    target.comprehensiveTv = Utils.castView(view, R.id.tv_comprehensive, "field 'comprehensiveTv'", TextView.class);
    view2131232000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comprehensive(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'saleTv' and method 'comprehensive'");
    target.saleTv = Utils.castView(view, R.id.tv_sales, "field 'saleTv'", TextView.class);
    view2131232343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comprehensive(p0);
      }
    });
    // As in the purchase screen, priceTv has no listener, and price taps come from ll_price below.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_like_activity, "field 'ivLikeActivity' and method 'goActivity'");
    target.ivLikeActivity = Utils.castView(view, R.id.iv_like_activity, "field 'ivLikeActivity'", ImageView.class);
    view2131231139 = view;
    // The debouncing listener drops rapid repeat taps on the like-activity image, so one burst of
    // taps opens it only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goActivity();
      }
    });
    target.likeRv = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'likeRv'", RecyclerView.class);
    target.youlikeLl = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'youlikeLl'", LinearLayout.class);
    // ll_price is bound for its click only, so no field receives it.
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'comprehensive'");
    view2131231341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comprehensive(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local reference so the activity's fields can be cleared after super.unbind.
    T target = this.target;
    super.unbind();

    target.refreshLayout = null;
    target.likerefreshLayout = null;
    target.recyclerView = null;
    target.filterLl = null;
    target.floatingActionButton = null;
    target.llSearchEmpty = null;
    target.llHotSearch = null;
    target.comprehensiveTv = null;
    target.saleTv = null;
    target.priceTv = null;
    target.ivLikeActivity = null;
    target.likeRv = null;
    target.youlikeLl = null;

    // Removes all five click listeners, each before its view reference is dropped.
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
    view2131232000.setOnClickListener(null);
    view2131232000 = null;
    view2131232343.setOnClickListener(null);
    view2131232343 = null;
    view2131231139.setOnClickListener(null);
    view2131231139 = null;
    view2131231341.setOnClickListener(null);
    view2131231341 = null;
  }
}
