/*
 * Connects RepurchaseActivity's layout to its fields through Butter Knife and wires two click
 * handlers. The constructor looks up each required view in source, and a missing or wrongly typed
 * view throws. The two clickable views are kept in fields so that unbind can detach their
 * listeners. unbind first runs the base teardown, then nulls the activity's fields, then detaches
 * the listeners.
 */
package com.evdavel.foryouclub.ui.cart;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class RepurchaseActivity_ViewBinding<T extends RepurchaseActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the tv_to_coudan view, so that unbind can still reach it after the target's field has
   * been nulled.
   */
  private View view2131232407;

  private View view2131231882;

  @UiThread
  public RepurchaseActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_coudan_info = Utils.findRequiredViewAsType(source, R.id.tv_coudan_info, "field 'tv_coudan_info'", TextView.class);
    View view;
    // The view is looked up once and cast separately because it serves both as the tv_to_coudan
    // field and as the source of clicks for toCouDan.
    view = Utils.findRequiredView(source, R.id.tv_to_coudan, "field 'tv_to_coudan' and method 'toCouDan'");
    target.tv_to_coudan = Utils.castView(view, R.id.tv_to_coudan, "field 'tv_to_coudan'", TextView.class);
    view2131232407 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls toCouDan
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCouDan();
      }
    });
    target.tv_to_coudan_ll = Utils.findRequiredViewAsType(source, R.id.ll_to_coudan, "field 'tv_to_coudan_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'toFinish'");
    target.title_left = Utils.castView(view, R.id.title_left, "field 'title_left'", ImageView.class);
    view2131231882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFinish();
      }
    });
    target.title_spinner = Utils.findRequiredViewAsType(source, R.id.title_spinner, "field 'title_spinner'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind() so its fields can still be cleared after
    // the base class does its own teardown.
    T target = this.target;
    super.unbind();

    target.tabLayout = null;
    target.viewPager = null;
    target.tv_coudan_info = null;
    target.tv_to_coudan = null;
    target.tv_to_coudan_ll = null;
    target.title_left = null;
    target.title_spinner = null;

    // The anonymous listeners capture target, so they are removed before the view references are
    // dropped.
    view2131232407.setOnClickListener(null);
    view2131232407 = null;
    view2131231882.setOnClickListener(null);
    view2131231882 = null;
  }
}
