/*
 * Binds the single-video layout's three required views. inflate builds the layout and passes its
 * root to bind, which looks them up by id in the order frame, controller, texture view, and builds
 * the binding only when all are found. A missing view ends bind with a NullPointerException whose
 * message carries the full resource name of the first absent id.
 */
package com.calvibex.base.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.base.R;
import com.calvibex.base.widget.video.VideoController;

/**
 * Holds the views of R.layout.video_play_single: the video frame, the TextureView drawn into and
 * the controller over them. The root must be a RelativeLayout.
 */
public final class VideoPlaySingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final VideoController mediaController;

  @NonNull
  public final TextureView videoView;

  private VideoPlaySingleBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull VideoController mediaController, @NonNull TextureView videoView) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.mediaController = mediaController;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlaySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlaySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root; with attachToParent
    // true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.video_play_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlaySingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.media_controller;
      // The found view is assigned to a VideoController variable, so a view of another class under
      // that id fails with ClassCastException rather than the missing-view error.
      VideoController mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.video_view;
      TextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new VideoPlaySingleBinding((RelativeLayout) rootView, flVideo, mediaController,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
