/*
 * Binds the message-center screen layout to typed view fields. inflate builds the layout without
 * attaching it, adds it to the given parent only when asked, then hands the root to bind. bind
 * looks up each required child by id and returns a holder with all five views plus the root, or
 * throws NullPointerException naming the first missing id.
 */
package com.calvibex.ui.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvibex.ui.my.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseTips;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseTips, @NonNull LinearLayout llTips,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvOpen,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivCloseTips = ivCloseTips;
    this.llTips = llTips;
    this.tabLayout = tabLayout;
    this.tvOpen = tvOpen;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against any container until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Children are checked in this fixed order, so when several are absent only the first is
      // reported.
      id = R.id.ivCloseTips;
      ImageView ivCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTips == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, ivCloseTips, llTips,
          tabLayout, tvOpen, viewPager);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
