/*
 * Wires the shopping activity's tab strip, pager, cover image and collapsing toolbar fields to
 * views found by id in the source view. Unbind runs the base step and then nulls all four fields,
 * so the activity stops holding those views.
 */
package com.evdavel.foryouclub.ui.special;

import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class CrazyDailyShoppingActivity_ViewBinding<T extends CrazyDailyShoppingActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CrazyDailyShoppingActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup is required: a missing id or a view of another type fails here, and the quoted
    // field name appears in that error, so no field is left null or miscast.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverIv'", ImageView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    CrazyDailyShoppingActivity target = (CrazyDailyShoppingActivity) this.target;
    super.unbind();

    target.tabLayout = null;
    target.viewPager = null;
    target.coverIv = null;
    target.collapsingToolbar = null;
  }
}
