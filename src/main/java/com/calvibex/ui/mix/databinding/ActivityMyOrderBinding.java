/*
 * Gives typed access to the views of the activity_my_order layout: a tab strip and a ViewPager
 * under a StatueLayout root. inflate passes the root to bind, which looks up both children and
 * throws if either is missing.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvibex.base.widget.StatueLayout;
import com.calvibex.base.widget.TabLayout;
import com.calvibex.ui.mix.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  /**
   * The root is a StatueLayout from the base widget package. It is reached only through the cast
   * in bind, not through an id.
   */
  @NonNull
  private final StatueLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyOrderBinding(@NonNull StatueLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public StatueLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so that bind always gets this layout's root. A
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // TabLayout is the com.calvibex.base.widget class, so the view with this id must be that type or
      // the assignment throws ClassCastException.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The viewPager lookup runs only after tabLayout has been found, so a layout missing both
      // reports tabLayout.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a StatueLayout throws ClassCastException here, after both lookups have
      // passed.
      return new ActivityMyOrderBinding((StatueLayout) rootView, tabLayout, viewPager);
    }
    // id names the one lookup that returned null, resolved to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
