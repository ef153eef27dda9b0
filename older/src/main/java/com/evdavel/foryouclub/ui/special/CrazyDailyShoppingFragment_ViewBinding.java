/*
 * Connects views from an inflated layout to the fields of CrazyDailyShoppingFragment and clears
 * them later. The constructor lets the base binding run first, then finds each view by id under
 * the source view; unbind releases the same six fields after the base class has unbound.
 */
package com.evdavel.foryouclub.ui.special;

import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;

public class CrazyDailyShoppingFragment_ViewBinding<T extends CrazyDailyShoppingFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public CrazyDailyShoppingFragment_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup is required and typed, so a missing id or a view of another class fails here
    // with a message naming the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverIv'", ImageView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    // The status bar view is bound as a plain View, with no class check.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tabLayout = null;
    target.viewPager = null;
    target.coverIv = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.viewStatusBar = null;
  }
}
