/*
 * Holds typed references to the views of the activity_base layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, which also accepts a root inflated elsewhere. bind looks up
 * seven required descendants by id in a fixed order, throws at the first one that is absent, and
 * otherwise hands them with the root to the private constructor. Callers then reach the views
 * through the public fields and getRoot.
 */
package com.calvibex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.common.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final Space space;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView topText;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout baseLayout, @NonNull TextView line, @NonNull ImageView rightImg,
      @NonNull TextView rightText, @NonNull Space space, @NonNull RelativeLayout titleLayout,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.back = back;
    this.baseLayout = baseLayout;
    this.line = line;
    this.rightImg = rightImg;
    this.rightText = rightText;
    this.space = space;
    this.titleLayout = titleLayout;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters, and the view is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated root rather than the parent. Attaching
    // is then done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, before the remaining
      // lookups run.
      LinearLayout baseLayout = (LinearLayout) rootView;

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      return new ActivityBaseBinding((LinearLayout) rootView, back, baseLayout, line, rightImg,
          rightText, space, titleLayout, topText);
    }
    // id still holds the lookup that failed, so only the first absent view is named: with
    // right_img and top_text both absent, the message names right_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
