/*
 * Wraps the activity_bind_phone layout so callers reach its six child views through typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind resolves every child by id once and throws a NullPointerException naming the first
 * missing id. Otherwise it returns an immutable holder whose getRoot yields the LinearLayout at
 * the top.
 */
package com.calvibex.ui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.login.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTextClear;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvObtainCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCode,
      @NonNull EditText editPhone,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivTextClear,
      @NonNull TextView tvBind,
      @NonNull TextView tvObtainCode) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.ivBack = ivBack;
    this.ivTextClear = ivTextClear;
    this.tvBind = tvBind;
    this.tvObtainCode = tvObtainCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from that parent
    // while deferring the attach. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first absent
    // view. For example, if edit_code exists but edit_phone does not, the message names edit_phone
    // and no later lookup runs.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_text_clear;
      ImageView ivTextClear = ViewBindings.findChildViewById(rootView, id);
      if (ivTextClear == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_obtain_code;
      TextView tvObtainCode = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainCode == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, editCode, editPhone, ivBack,
          ivTextClear, tvBind, tvObtainCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
