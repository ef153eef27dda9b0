/*
 * Gives typed access to the views of the activity_more layout: nineteen children and a
 * NestedScrollView root. Each inflate overload passes the freshly inflated root to bind. bind
 * resolves the children one at a time in field order and creates the instance only when all of
 * them are found. If a lookup comes back empty, bind stops and reports that id.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.common.widget.ToggleButton;
import com.calvibex.ui.mix.R;

public final class ActivityMoreBinding implements ViewBinding {
  /**
   * This is the root and is never looked up by id. getRoot returns it, and bind gets it only
   * through a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPushRight;

  @NonNull
  public final ImageView ivTypeArrow;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccountSecurity;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final RelativeLayout rlPushSeting;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlSwitchUrl;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final ToggleButton tb;

  @NonNull
  public final TextView tvApiUrl;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTabRight;

  @NonNull
  public final TextView tvUrlPlatform;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The constructor is private, so bind is the only way to get an instance. Every field it stores
   * has already been checked for null there.
   */
  private ActivityMoreBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivPushRight, @NonNull ImageView ivTypeArrow,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAccountSecurity,
      @NonNull RelativeLayout rlContactUs, @NonNull RelativeLayout rlNotice,
      @NonNull RelativeLayout rlPrivacyAgreement, @NonNull RelativeLayout rlPushSeting,
      @NonNull RelativeLayout rlRecommend, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlSwitchUrl, @NonNull RelativeLayout rlUserAgreement,
      @NonNull ToggleButton tb, @NonNull TextView tvApiUrl, @NonNull TextView tvPhone,
      @NonNull TextView tvTabRight, @NonNull TextView tvUrlPlatform,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivPushRight = ivPushRight;
    this.ivTypeArrow = ivTypeArrow;
    this.rlAbout = rlAbout;
    this.rlAccountSecurity = rlAccountSecurity;
    this.rlContactUs = rlContactUs;
    this.rlNotice = rlNotice;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.rlPushSeting = rlPushSeting;
    this.rlRecommend = rlRecommend;
    this.rlShare = rlShare;
    this.rlSwitchUrl = rlSwitchUrl;
    this.rlUserAgreement = rlUserAgreement;
    this.tb = tb;
    this.tvApiUrl = tvApiUrl;
    this.tvPhone = tvPhone;
    this.tvTabRight = tvTabRight;
    this.tvUrlPlatform = tvUrlPlatform;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params from. The root's
   * layout attributes are therefore not applied until the caller adds the view to a container.
   */
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so bind always sees the NestedScrollView
    // root and not the parent. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order of the lookups decides which missing view is reported. Only the first failure in
    // this sequence reaches the exception, and later ids are never checked.
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById is generic, and the declared local type fixes the cast. A view under
      // this id with the wrong class throws ClassCastException here instead of taking the
      // missing-id path.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_push_right;
      ImageView ivPushRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPushRight == null) {
        break missingId;
      }

      id = R.id.iv_type_arrow;
      ImageView ivTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeArrow == null) {
        break missingId;
      }

      // These R.id names must match the layout's ids exactly. Renaming one in the XML without
      // changing it here stops this class from compiling.
      id = R.id.rlAbout;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rlAccountSecurity;
      RelativeLayout rlAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountSecurity == null) {
        break missingId;
      }

      id = R.id.rlContactUs;
      RelativeLayout rlContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rlContactUs == null) {
        break missingId;
      }

      id = R.id.rlNotice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rlPrivacyAgreement;
      RelativeLayout rlPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.rlPushSeting;
      RelativeLayout rlPushSeting = ViewBindings.findChildViewById(rootView, id);
      if (rlPushSeting == null) {
        break missingId;
      }

      id = R.id.rlRecommend;
      RelativeLayout rlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rlSwitchUrl;
      RelativeLayout rlSwitchUrl = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchUrl == null) {
        break missingId;
      }

      id = R.id.rlUserAgreement;
      RelativeLayout rlUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      // ToggleButton is the com.calvibex.common.widget class, not android.widget.ToggleButton, and the
      // view with this id must be of that class.
      id = R.id.tb;
      ToggleButton tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // The five text lookups follow the same pattern. A missing tv_* view ends bind with that
      // view's id.
      id = R.id.tv_api_url;
      TextView tvApiUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvApiUrl == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tab_right;
      TextView tvTabRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRight == null) {
        break missingId;
      }

      id = R.id.tv_url_platform;
      TextView tvUrlPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlPlatform == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups have succeeded. A layout whose root is
      // not a NestedScrollView throws ClassCastException here, not the NullPointerException below.
      return new ActivityMoreBinding((NestedScrollView) rootView, ivArrow, ivPushRight, ivTypeArrow,
          rlAbout, rlAccountSecurity, rlContactUs, rlNotice, rlPrivacyAgreement, rlPushSeting,
          rlRecommend, rlShare, rlSwitchUrl, rlUserAgreement, tb, tvApiUrl, tvPhone, tvTabRight,
          tvUrlPlatform, tvVersionName);
    }
    // For example, if only tv_version_name is absent, the first eighteen lookups pass, id ends on
    // R.id.tv_version_name, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
