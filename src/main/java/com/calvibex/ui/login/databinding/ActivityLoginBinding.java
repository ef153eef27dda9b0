/*
 * Binds the activity_login layout to nine typed child references, one of which is itself a nested
 * binding for the more_login view. Inflation funnels into bind, which looks up each child by id in
 * declaration order. It stops at the first absent child and throws a NullPointerException carrying
 * that child's resource name. The resulting object is immutable and exposes the LinearLayout root
 * through getRoot.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivTextClear;

  @NonNull
  public final LayoutMoreLoginBinding moreLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvObtainCode;

  /**
   * Private; instances come only from bind after every reference has been resolved.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull ImageView ivBack, @NonNull ImageView ivCheck,
      @NonNull ImageView ivTextClear, @NonNull LayoutMoreLoginBinding moreLogin,
      @NonNull TextView tvAgreement, @NonNull TextView tvLogin, @NonNull TextView tvObtainCode) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivTextClear = ivTextClear;
    this.moreLogin = moreLogin;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvObtainCode = tvObtainCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams derived from parent.
    // The explicit addView then performs the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is assigned before each lookup so that, after a break, getResourceName below
    // reports exactly the view that was missing.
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

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_text_clear;
      ImageView ivTextClear = ViewBindings.findChildViewById(rootView, id);
      if (ivTextClear == null) {
        break missingId;
      }

      id = R.id.more_login;
      // This view is fetched as a plain View and handed to LayoutMoreLoginBinding.bind, which
      // validates its three children and casts it to LinearLayout.
      View moreLogin = ViewBindings.findChildViewById(rootView, id);
      if (moreLogin == null) {
        break missingId;
      }
      // A failure here surfaces as the nested bind's own NullPointerException naming the inner id,
      // before tv_agreement, tv_login or tv_obtain_code are checked.
      LayoutMoreLoginBinding binding_moreLogin = LayoutMoreLoginBinding.bind(moreLogin);

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_obtain_code;
      TextView tvObtainCode = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainCode == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the moreLogin field holds the nested binding, not
      // the raw view.
      return new ActivityLoginBinding((LinearLayout) rootView, editCode, editPhone, ivBack, ivCheck,
          ivTextClear, binding_moreLogin, tvAgreement, tvLogin, tvObtainCode);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message identifies
    // the layout element directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
