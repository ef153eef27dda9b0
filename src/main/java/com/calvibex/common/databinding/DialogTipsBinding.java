/*
 * Holds typed references to the eight views of the dialog_tips layout that sit under its
 * RelativeLayout root: two ImageViews, two LinearLayouts and four TextViews. inflate produces the
 * root and delegates to bind. bind resolves each id in field order and constructs the holder only
 * when all eight are found; otherwise it throws with the resource name of the first missing id.
 */
package com.calvibex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.common.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoticePattern;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Private, so bind is the only way to get an instance, and every child field has passed a null
   * check before it gets here.
   */
  private DialogTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNoticePattern, @NonNull LinearLayout linear,
      @NonNull LinearLayout llBtn, @NonNull TextView tvMessage, @NonNull TextView tvNo,
      @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNoticePattern = ivNoticePattern;
    this.linear = linear;
    this.llBtn = llBtn;
    this.tvMessage = tvMessage;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false, so
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so this method returns the
    // inflated root in both cases. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.ivClose;
      // The first null result ends the block; with tv_no and tv_yes both absent the exception
      // names tv_no, and the later lookups never run.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNoticePattern;
      ImageView ivNoticePattern = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticePattern == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all eight
      // lookups have passed.
      return new DialogTipsBinding((RelativeLayout) rootView, ivClose, ivNoticePattern, linear,
          llBtn, tvMessage, tvNo, tvTitle, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
