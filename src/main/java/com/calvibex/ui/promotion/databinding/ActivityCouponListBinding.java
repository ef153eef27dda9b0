/*
 * Binds the activity_coupon_list layout, whose StatueLayout root also contains a TabLayout and a
 * ViewPager. bind needs only two child lookups because the statueLayout field is the root itself.
 * If the tab or pager id is missing, bind throws a NullPointerException naming that id.
 */
package com.calvibex.ui.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvibex.base.widget.StatueLayout;
import com.calvibex.ui.promotion.R;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final StatueLayout rootView;

  /**
   * The same object as rootView. bind gets it by casting the root, not by searching, so this field
   * can never be the one reported as missing.
   */
  @NonNull
  public final StatueLayout statueLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCouponListBinding(@NonNull StatueLayout rootView,
      @NonNull StatueLayout statueLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.statueLayout = statueLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public StatueLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the tab or pager ids are checked.
      StatueLayout statueLayout = (StatueLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCouponListBinding((StatueLayout) rootView, statueLayout, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
