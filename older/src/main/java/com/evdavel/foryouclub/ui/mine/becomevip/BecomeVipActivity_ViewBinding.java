/*
 * Connects BecomeVipActivity's annotated fields to views in the given root and routes taps on the
 * pay button to toPayService. The constructor looks up each view by id and fails with the quoted
 * field description when a required view is missing or has the wrong type. unbind clears those
 * fields and the click listener, so the activity's views are no longer held.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class BecomeVipActivity_ViewBinding<T extends BecomeVipActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the click listener set on the pay button.
   */
  private View view2131232246;

  @UiThread
  public BecomeVipActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // viewStatusBar is held as a plain View, so it needs no type check.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvServiceMode = Utils.findRequiredViewAsType(source, R.id.tv_service_mode, "field 'tvServiceMode'", TextView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.llServiceContent = Utils.findRequiredViewAsType(source, R.id.ll_service_content, "field 'llServiceContent'", LinearLayout.class);
    View view;
    // One lookup serves both the tvPayService field and the click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_pay_service, "field 'tvPayService' and method 'toPayService'");
    target.tvPayService = Utils.castView(view, R.id.tv_pay_service, "field 'tvPayService'", TextView.class);
    view2131232246 = view;
    // DebouncingOnClickListener ignores repeat taps in quick succession, so a burst of taps calls
    // toPayService once instead of placing several orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPayService();
      }
    });
    target.toRead = Utils.findRequiredViewAsType(source, R.id.to_read, "field 'toRead'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read before super.unbind() so the fields below can still be cleared.
    T target = this.target;
    super.unbind();
    target.viewStatusBar = null;
    target.tvServiceName = null;
    target.tvServiceMode = null;
    target.tvServiceMoney = null;
    target.llServiceContent = null;
    target.tvPayService = null;
    target.toRead = null;

    // Removing the listener keeps the view from calling toPayService after unbind.
    view2131232246.setOnClickListener(null);
    view2131232246 = null;
  }
}
