/*
 * Binds GoodsPurchaseBuyMakeActivity's fields to views in the source tree and sends clicks on the
 * three sort controls to its comprehensive method. ButterKnife's findRequired calls throw when a
 * view is missing or has the wrong type, so binding fails at once rather than leaving a null
 * field. The three clickable views are kept in fields so unbind can remove their listeners, and
 * unbind also nulls every bound field so the activity no longer holds the view tree.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsPurchaseBuyMakeActivity_ViewBinding<T extends GoodsPurchaseBuyMakeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the comprehensive tab so unbind can detach its listener. The other two fields do the
   * same for the sales tab and the price container.
   */
  private View view2131232000;

  private View view2131232343;

  private View view2131231341;

  @UiThread
  public GoodsPurchaseBuyMakeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // viewStatusBar is a plain View, so it needs no type check.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvPurchaseCart = Utils.findRequiredViewAsType(source, R.id.rv_purchase_cart, "field 'rvPurchaseCart'", LinearLayout.class);
    target.tvAmountText = Utils.findRequiredViewAsType(source, R.id.tv_amount_text, "field 'tvAmountText'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llToCart = Utils.findRequiredViewAsType(source, R.id.ll_to_cart, "field 'llToCart'", LinearLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // A single lookup supplies both the comprehensiveTv field and the view that gets the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'comprehensiveTv' and method 'comprehensive'");
    target.comprehensiveTv = Utils.castView(view, R.id.tv_comprehensive, "field 'comprehensiveTv'", TextView.class);
    view2131232000 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap reloads the list
    // only once.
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
    // priceTv gets no listener. Price taps are caught by the ll_price container below, whose tag
    // is what comprehensive reads.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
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
    // Keeps a local reference to the activity so its fields can still be cleared after
    // super.unbind runs.
    T target = this.target;
    super.unbind();

    target.viewStatusBar = null;
    target.refreshLayout = null;
    target.content = null;
    target.ivCover = null;
    target.recyclerView = null;
    target.rvPurchaseCart = null;
    target.tvAmountText = null;
    target.tvAmount = null;
    target.tvTips = null;
    target.llToCart = null;
    target.textView2 = null;
    target.comprehensiveTv = null;
    target.saleTv = null;
    target.priceTv = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    view2131232000.setOnClickListener(null);
    view2131232000 = null;
    view2131232343.setOnClickListener(null);
    view2131232343 = null;
    view2131231341.setOnClickListener(null);
    view2131231341 = null;
  }
}
