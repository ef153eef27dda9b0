/*
 * Binds the VIP code dialog layout, whose root is a CardView holding three images and two text
 * views. The inflate overloads create the layout and hand its root to bind. bind looks up five
 * child ids in order and throws with the name of the first missing one. The root is exposed twice,
 * through getRoot and as lLayoutBg.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class VipCodeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardCode;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView imClose;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final CardView lLayoutBg;

  @NonNull
  public final ImageView zxCord;

  private VipCodeDialogBinding(@NonNull CardView rootView, @NonNull TextView cardCode,
      @NonNull ImageView cardImage, @NonNull TextView cardTitle, @NonNull ImageView imClose,
      @NonNull CardView lLayoutBg, @NonNull ImageView zxCord) {
    this.rootView = rootView;
    this.cardCode = cardCode;
    this.cardImage = cardImage;
    this.cardTitle = cardTitle;
    this.imClose = imClose;
    this.lLayoutBg = lLayoutBg;
    this.zxCord = zxCord;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog view comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.vip_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCodeDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id tracks the current lookup, so the message after the block names the first missing child
      // in this order.
      id = R.id.cardCode;
      TextView cardCode = ViewBindings.findChildViewById(rootView, id);
      if (cardCode == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // There is no lookup or null check here, since the root itself is used. A root that is not a
      // CardView makes this cast throw.
      CardView lLayoutBg = (CardView) rootView;

      id = R.id.zxCord;
      ImageView zxCord = ViewBindings.findChildViewById(rootView, id);
      if (zxCord == null) {
        break missingId;
      }

      // Reached only when all five looked-up children exist, with the root passed both as rootView
      // and as lLayoutBg.
      return new VipCodeDialogBinding((CardView) rootView, cardCode, cardImage, cardTitle, imClose,
          lLayoutBg, zxCord);
    }
    // The resolved entry name makes the exception message name the layout child instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
