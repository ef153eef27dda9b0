/*
 * Connects NewPayResultActivity to its layout: the constructor looks up each annotated view in
 * source by id, assigns it to the matching field, and gives the order-detail and back-home views
 * click listeners that forward to target.Click. unbind reverses this by clearing every one of
 * those fields and removing the two listeners, so the activity's view fields are null afterwards.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPayResultActivity_ViewBinding<T extends NewPayResultActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * view2131232241 and view2131231947 keep the two clickable views so unbind can remove their
   * listeners after the target fields are cleared.
   */
  private View view2131232241;

  private View view2131231947;

  @UiThread
  public NewPayResultActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The required lookups throw if an id is missing from source or the view has the wrong type,
    // so all seven fields are non-null after construction.
    target.tv_pay_tip = Utils.findRequiredViewAsType(source, R.id.tv_pay_tip, "field 'tv_pay_tip'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay_detail, "field 'tv_pay_detail' and method 'Click'");
    target.tv_pay_detail = Utils.castView(view, R.id.tv_pay_detail, "field 'tv_pay_detail'", AppCompatTextView.class);
    view2131232241 = view;
    // DebouncingOnClickListener drops rapid repeat clicks; both views share the Click method,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tv_back_home' and method 'Click'");
    target.tv_back_home = Utils.castView(view, R.id.tv_back_home, "field 'tv_back_home'", AppCompatTextView.class);
    view2131231947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
    target.rv_ad = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rv_ad'", RecyclerView.class);
    target.ll_like = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'll_like'", LinearLayout.class);
    target.rv_like = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rv_like'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is captured into a local before super.unbind() so the fields below are still cleared
    // on that object.
    T target = this.target;
    super.unbind();

    target.tv_pay_tip = null;
    target.tv_pay_detail = null;
    target.tv_back_home = null;
    target.rv_ad = null;
    target.ll_like = null;
    target.rv_like = null;
    target.mRefresh = null;

    // Removing the listeners drops the anonymous classes' reference to target.
    view2131232241.setOnClickListener(null);
    view2131232241 = null;
    view2131231947.setOnClickListener(null);
    view2131231947 = null;
  }
}
