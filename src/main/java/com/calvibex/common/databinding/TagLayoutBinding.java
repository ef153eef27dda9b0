/*
 * Holds the single TextView of the tag_layout layout, id tv_tag, under a LinearLayout root;
 * inflate produces the root and bind finds the TextView or throws.
 */
package com.calvibex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.common.R;

public final class TagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  private TagLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is returned unattached and without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself is returned; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labelled block; a missing tv_tag throws at once with its
    // resource name.
    int id = R.id.tv_tag;
    TextView tvTag = ViewBindings.findChildViewById(rootView, id);
    if (tvTag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root is not a LinearLayout, even though tv_tag was found.
    return new TagLayoutBinding((LinearLayout) rootView, tvTag);
  }
}
