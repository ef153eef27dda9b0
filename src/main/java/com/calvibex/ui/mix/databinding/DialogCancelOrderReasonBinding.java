/*
 * Binds the dialog_cancel_order_reason layout. The LinearLayout root itself also serves as the
 * bottomRl field, and bind finds an ImageView, a RelativeLayout, a RecyclerView and three
 * TextViews by id. inflate builds the tree and calls bind, which checks the six children in order
 * and throws, naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class DialogCancelOrderReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both. Anything done
   * through bottomRl affects the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout bottomRl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  private DialogCancelOrderReasonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomRl, @NonNull ImageView closeIv, @NonNull TextView couponTitle,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleRl, @NonNull TextView tvSure,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.closeIv = closeIv;
    this.couponTitle = couponTitle;
    this.recyclerView = recyclerView;
    this.titleRl = titleRl;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_order_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomRl needs no lookup because the root is cast directly. If the root is not a
      // LinearLayout, this throws ClassCastException before any child search.
      LinearLayout bottomRl = (LinearLayout) rootView;

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Unlike close_iv and title_rl, this id is camel case, and it must match the layout's id
      // exactly.
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView is not cast a second time here. The already-cast bottomRl fills both the root
      // parameter and the bottomRl parameter.
      return new DialogCancelOrderReasonBinding(bottomRl, bottomRl, closeIv, couponTitle,
          recyclerView, titleRl, tvSure, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
