/*
 * Binds the rank-goods layout: a RelativeLayout holding a RoundedImageView for the goods picture
 * and a plain ImageView for the rank picture. Callers inflate through the overloads or call bind
 * on an existing root. bind resolves both children by id and throws with the missing id's resource
 * name if either is absent.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvibex.ui.mix.R;

public final class ViewRankGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout must declare this child as a RoundedImageView for the typed lookup in bind to work.
   */
  @NonNull
  public final RoundedImageView ivGoodsPic;

  @NonNull
  public final ImageView ivGoodsRankPic;

  private ViewRankGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivGoodsPic, @NonNull ImageView ivGoodsRankPic) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.ivGoodsRankPic = ivGoodsRankPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_rank_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankGoodsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If ivGoodsPic is missing, id still points at it when the break leaves the block, so
      // ivGoodsRankPic is never checked.
      id = R.id.ivGoodsPic;
      RoundedImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.ivGoodsRankPic;
      ImageView ivGoodsRankPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsRankPic == null) {
        break missingId;
      }

      // Both children were found. The root is cast to RelativeLayout and throws if it is another
      // type.
      return new ViewRankGoodsBinding((RelativeLayout) rootView, ivGoodsPic, ivGoodsRankPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
