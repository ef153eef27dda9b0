/*
 * Binds store_dialog, a CardView-rooted layout, to typed references for its nested card, icon, two
 * labels and submit text. inflate delegates to bind, which looks up each child by ID in order and
 * throws a NullPointerException naming the first one missing. One field, lLayoutBg, is not looked
 * up at all: it is the root itself, so it and getRoot return the same object.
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

public final class StoreDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A separate CardView found below the root by ID, distinct from both lLayoutBg and rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView contentTx;

  @NonNull
  public final ImageView iconViewTag;

  /**
   * Same instance as rootView, assigned in bind by a cast. Any change made through this field is a
   * change to the view returned by getRoot.
   */
  @NonNull
  public final CardView lLayoutBg;

  @NonNull
  public final TextView nameQuest;

  @NonNull
  public final TextView submit;

  private StoreDialogBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView contentTx, @NonNull ImageView iconViewTag, @NonNull CardView lLayoutBg,
      @NonNull TextView nameQuest, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentTx = contentTx;
    this.iconViewTag = iconViewTag;
    this.lLayoutBg = lLayoutBg;
    this.nameQuest = nameQuest;
    this.submit = submit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value for bind. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.store_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content_tx;
      TextView contentTx = ViewBindings.findChildViewById(rootView, id);
      if (contentTx == null) {
        break missingId;
      }

      id = R.id.icon_view_tag;
      ImageView iconViewTag = ViewBindings.findChildViewById(rootView, id);
      if (iconViewTag == null) {
        break missingId;
      }

      // There is no ID lookup here because this view is the root. findChildViewById searches only
      // below rootView, so it could never find it.
      CardView lLayoutBg = (CardView) rootView;

      id = R.id.name_quest;
      TextView nameQuest = ViewBindings.findChildViewById(rootView, id);
      if (nameQuest == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws a ClassCastException rather than the
      // missing-ID message.
      return new StoreDialogBinding((CardView) rootView, cardView, contentTx, iconViewTag, lLayoutBg,
          nameQuest, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
