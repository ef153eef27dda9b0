/*
 * Binds the popup_shape layout, rooted in a LinearLayout, to four required child views: one
 * ImageView, one RelativeLayout and two TextViews. The inflate overloads create the tree and pass
 * its root to bind. bind resolves the four ids in order and either builds the binding or throws a
 * NullPointerException for the first id it could not find.
 */
package com.calvibex.ui.mix.databinding;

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

import com.calvibex.ui.mix.R;

/**
 * A view binding for {@code popup_shape.xml}.
 * {@link #getRoot()} returns the root view.
 */
public final class PopupShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCicler;

  @NonNull
  public final TextView tvWechat;

  private PopupShapeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCicler, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rlTitle = rlTitle;
    this.tvCicler = tvCicler;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching is left to the addView
    // call below rather than to the inflater.
    View root = inflater.inflate(R.layout.popup_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShapeBinding bind(@NonNull View rootView) {
    int id;
    // Every break exits with id holding the last id searched, which is the missing one; views
    // already found before it are discarded.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cicler;
      TextView tvCicler = ViewBindings.findChildViewById(rootView, id);
      if (tvCicler == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      return new PopupShapeBinding((LinearLayout) rootView, ivCancel, rlTitle, tvCicler, tvWechat);
    }
    // getResourceName turns the numeric id into its package:id/name form, for example
    // package:id/tv_wechat when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
