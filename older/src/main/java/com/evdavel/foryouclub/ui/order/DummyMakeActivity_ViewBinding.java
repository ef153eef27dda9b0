/*
 * Connects DummyMakeActivity's view fields to views found by id in the inflated layout, and routes
 * clicks on tv_dummy_coupon_make to onTvDummyCouponMakeClicked. Each findRequired call throws if
 * the id is missing or the view has the wrong type, so the layout must contain all seven ids.
 * unbind clears the same fields and removes the click listener, so it must run only after the
 * constructor has run.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class DummyMakeActivity_ViewBinding<T extends DummyMakeActivity> extends BaseActivity_ViewBinding<T> {
  private View tvDummyCouponMakeView;

  @UiThread
  public DummyMakeActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    // The quoted text only names the field in the exception message when lookup or cast fails.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlCardCodeRecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_card_code_recyclerview, "field 'rlCardCodeRecyclerview'", RelativeLayout.class);
    target.cardCodeRecyclerview = Utils.findRequiredViewAsType(source, R.id.card_code_recyclerview, "field 'cardCodeRecyclerview'", RecyclerView.class);
    // Found as a plain View first so the same reference can get both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_dummy_coupon_make, "field 'tvDummyCouponMake' and method 'onTvDummyCouponMakeClicked'");
    target.tvDummyCouponMake = Utils.castView(view, R.id.tv_dummy_coupon_make, "field 'tvDummyCouponMake'", TextView.class);
    // Kept so unbind can detach the listener even after the activity's field is nulled.
    tvDummyCouponMakeView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first is
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDummyCouponMakeClicked();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before super.unbind() so the fields can still be cleared whatever the
    // parent does to this.target.
    DummyMakeActivity target = (DummyMakeActivity) this.target;
    super.unbind();

    target.llSearch = null;
    target.ivBack = null;
    target.rlCardCodeRecyclerview = null;
    target.cardCodeRecyclerview = null;
    target.tvDummyCouponMake = null;
    target.webView = null;
    target.tvCodeName = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // callback.
    tvDummyCouponMakeView.setOnClickListener(null);
    tvDummyCouponMakeView = null;
  }
}
