/*
 * Connects CouDanActivity's annotated fields to the views in the given source by id, and routes
 * clicks on ll_back_cart to backCart. The constructor finds each required view and stores it on
 * the target; unbind sets those fields back to null and removes the click listener it added.
 */
package com.evdavel.foryouclub.ui.home;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class CouDanActivity_ViewBinding<T extends CouDanActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the listener it set.
   */
  private View llBackCartView;

  @UiThread
  public CouDanActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.coudanBottomRl = Utils.findRequiredViewAsType(source, R.id.rl_coudan_bottom, "field 'coudanBottomRl'", RelativeLayout.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'amountTv'", TextView.class);
    target.bottomNoteTv = Utils.findRequiredViewAsType(source, R.id.tv_bottom_note, "field 'bottomNoteTv'", TextView.class);
    target.tipLl = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'tipLl'", LinearLayout.class);
    target.ivBackCart = Utils.findRequiredViewAsType(source, R.id.iv_back_cart, "field 'ivBackCart'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back_cart, "method 'backCart'");
    llBackCartView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap calls backCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backCart();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind runs, so the fields below are cleared whatever the
    // base unbind does to this.target.
    T target = this.target;
    super.unbind();

    target.tabLayout = null;
    target.viewPager = null;
    target.coudanBottomRl = null;
    target.amountTv = null;
    target.bottomNoteTv = null;
    target.tipLl = null;
    target.ivBackCart = null;

    llBackCartView.setOnClickListener(null);
    llBackCartView = null;
  }
}
