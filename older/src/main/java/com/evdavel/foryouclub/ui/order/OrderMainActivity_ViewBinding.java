/*
 * Binds OrderMainActivity's tab strip and pager from the source view after the base binding has
 * run, and sets both fields back to null on unbind.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

/**
 * Binds OrderMainActivity's views; written in the form of the generated bindings beside it.
 */
public class OrderMainActivity_ViewBinding<T extends OrderMainActivity> extends BaseActivity_ViewBinding<T> {

  @UiThread
  public OrderMainActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Required lookups: if an id is missing or has another view type, binding fails with an error
    // that names the quoted field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is copied to a local first, so the fields below are cleared on the same activity
    // whatever the base unbind does.
    super.unbind();

    target.tabLayout = null;
    target.viewPager = null;
  }
}
