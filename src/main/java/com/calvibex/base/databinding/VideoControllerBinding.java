/*
 * Binds the views of the video controller layout into typed fields. inflate builds the layout and
 * hands its root to bind, which looks up each required child by id and only then calls the private
 * constructor. A missing child stops bind with a NullPointerException naming the first absent id
 * in lookup order, so a binding exists only with every field set. getRoot returns the
 * RelativeLayout the other views were found under.
 */
package com.calvibex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.base.R;

/**
 * Holds the views of R.layout.video_controller: title, play and full-screen buttons, seek bar,
 * both times, the loading circle and the control bar. The root must be a RelativeLayout.
 */
public final class VideoControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llPlayControl;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseTime;

  private VideoControllerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFullscreen,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llPlayControl,
      @NonNull ProgressBar pbLoading, @NonNull SeekBar seekBar, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.ivFullscreen = ivFullscreen;
    this.ivPlay = ivPlay;
    this.llPlayControl = llPlayControl;
    this.pbLoading = pbLoading;
    this.seekBar = seekBar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no parent to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; the root is added afterwards only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // was not found.
    int id;
    missingId: {
      id = R.id.iv_fullscreen;
      // findChildViewById searches the views below rootView, so rootView itself never counts as
      // one of these children.
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_play_control;
      LinearLayout llPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (llPlayControl == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // A root of another type passes all eight lookups and then throws ClassCastException here.
      return new VideoControllerBinding((RelativeLayout) rootView, ivFullscreen, ivPlay,
          llPlayControl, pbLoading, seekBar, tvTime, tvTitle, tvUseTime);
    }
    // getResourceName gives the full name, such as com.calvibex.base:id/tv_time, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
