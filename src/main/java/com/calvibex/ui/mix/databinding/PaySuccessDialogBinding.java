/*
 * Binds the pay_success_dialog layout, whose root is a CardView, by inflating it and resolving
 * seven descendant views by id in a fixed order. The root fills two slots: rootView, which getRoot
 * returns, and lLayoutBg, so both refer to one object. If any lookup comes back null, bind stops
 * at that view and throws a NullPointerException carrying its resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

/**
 * A view binding for {@code pay_success_dialog.xml}.
 * {@link #getRoot()} returns the root view.
 */
public final class PaySuccessDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RelativeLayout confirmRl;

  @NonNull
  public final ImageView im;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final CardView lLayoutBg;

  @NonNull
  public final View tipsView;

  @NonNull
  public final RelativeLayout verRl;

  @NonNull
  public final TextView versionTv;

  private PaySuccessDialogBinding(@NonNull CardView rootView, @NonNull TextView confirm,
      @NonNull RelativeLayout confirmRl, @NonNull ImageView im, @NonNull ImageView imClose,
      @NonNull CardView lLayoutBg, @NonNull View tipsView, @NonNull RelativeLayout verRl,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmRl = confirmRl;
    this.im = im;
    this.imClose = imClose;
    this.lLayoutBg = lLayoutBg;
    this.tipsView = tipsView;
    this.verRl = verRl;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens through addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so when a break leaves this block it identifies
    // the missing view; views after it are never searched.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmRl;
      RelativeLayout confirmRl = ViewBindings.findChildViewById(rootView, id);
      if (confirmRl == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so this slot is filled by casting the root
      // directly. No id is set here, so this step never leads to the missing-id path.
      CardView lLayoutBg = (CardView) rootView;

      id = R.id.tips_view;
      View tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.ver_rl;
      RelativeLayout verRl = ViewBindings.findChildViewById(rootView, id);
      if (verRl == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Both CardView casts apply to the same root; a root of any other type already fails at the
      // earlier cast with ClassCastException.
      return new PaySuccessDialogBinding((CardView) rootView, confirm, confirmRl, im, imClose,
          lLayoutBg, tipsView, verRl, versionTv);
    }
    // Example: with confirm, confirmRl and im present but im_close absent, id holds R.id.im_close
    // here, and the message ends with package:id/im_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
