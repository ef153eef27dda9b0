/*
 * Holds typed references to the drag_view layout's FrameLayout, two ImageViews, a SeekBar and two
 * TextViews, under a LinearLayout root. Inflation goes through bind, just as a root inflated
 * elsewhere would. bind finds the six views by id and returns a new holder when all exist;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.calvibex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.common.R;

public final class DragViewBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the view under which the six public fields were found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dragFlContent;

  @NonNull
  public final ImageView dragIvBlock;

  @NonNull
  public final ImageView dragIvCover;

  @NonNull
  public final SeekBar dragSb;

  @NonNull
  public final TextView dragTvTips;

  @NonNull
  public final TextView dragTvTips2;

  private DragViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dragFlContent,
      @NonNull ImageView dragIvBlock, @NonNull ImageView dragIvCover, @NonNull SeekBar dragSb,
      @NonNull TextView dragTvTips, @NonNull TextView dragTvTips2) {
    this.rootView = rootView;
    this.dragFlContent = dragFlContent;
    this.dragIvBlock = dragIvBlock;
    this.dragIvCover = dragIvCover;
    this.dragSb = dragSb;
    this.dragTvTips = dragTvTips;
    this.dragTvTips2 = dragTvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back detached and its layout_ attributes are
    // not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the root itself. The optional attach
    // follows by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.drag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.drag_fl_content;
      // Order matters only for the error: with drag_sb and drag_tv_tips2 both missing, the message
      // names drag_sb, since the block ends at the first null.
      FrameLayout dragFlContent = ViewBindings.findChildViewById(rootView, id);
      if (dragFlContent == null) {
        break missingId;
      }

      id = R.id.drag_iv_block;
      ImageView dragIvBlock = ViewBindings.findChildViewById(rootView, id);
      if (dragIvBlock == null) {
        break missingId;
      }

      id = R.id.drag_iv_cover;
      ImageView dragIvCover = ViewBindings.findChildViewById(rootView, id);
      if (dragIvCover == null) {
        break missingId;
      }

      id = R.id.drag_sb;
      SeekBar dragSb = ViewBindings.findChildViewById(rootView, id);
      if (dragSb == null) {
        break missingId;
      }

      id = R.id.drag_tv_tips;
      TextView dragTvTips = ViewBindings.findChildViewById(rootView, id);
      if (dragTvTips == null) {
        break missingId;
      }

      id = R.id.drag_tv_tips2;
      TextView dragTvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (dragTvTips2 == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DragViewBinding((LinearLayout) rootView, dragFlContent, dragIvBlock, dragIvCover,
          dragSb, dragTvTips, dragTvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
