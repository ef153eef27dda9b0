/*
 * Binds one active-message item: ivMessagePic, rlMessage and the tvExpired, tvMessageContent and
 * tvMessageTime texts under a LinearLayout root. inflate builds the item detached from the parent,
 * adds it only when asked, and hands it to bind. bind finds the five children by id in order and
 * returns the holder, or throws NullPointerException naming the first absent id. Every field is
 * final and set once in the private constructor, so a returned holder has every view.
 */
package com.calvibex.ui.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvibex.ui.my.R;

public final class ItemActiveMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivMessagePic;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  private ItemActiveMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivMessagePic, @NonNull RelativeLayout rlMessage,
      @NonNull TextView tvExpired, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.ivMessagePic = ivMessagePic;
    this.rlMessage = rlMessage;
    this.tvExpired = tvExpired;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attach stays false, so bind receives the inflated
    // item root itself.
    View root = inflater.inflate(R.layout.item_active_message, parent, false);
    if (attachToParent) {
      // With attachToParent true the item is added immediately; a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookup order is ivMessagePic, rlMessage, tvExpired, tvMessageContent, tvMessageTime, and
      // the first null ends the search.
      id = R.id.ivMessagePic;
      RoundedImageView ivMessagePic = ViewBindings.findChildViewById(rootView, id);
      if (ivMessagePic == null) {
        break missingId;
      }

      id = R.id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemActiveMessageBinding((LinearLayout) rootView, ivMessagePic, rlMessage,
          tvExpired, tvMessageContent, tvMessageTime);
    }
    // getResourceName gives the package, type and entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
