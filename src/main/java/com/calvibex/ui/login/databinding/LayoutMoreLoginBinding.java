/*
 * Binds the layout_more_login layout to its LinearLayout root and three children. bind resolves
 * them by id in order and throws a NullPointerException naming the first absent one.
 * ActivityLoginBinding.bind also calls it on the view found under more_login, so the same checks
 * apply when this layout sits there.
 */
package com.calvibex.ui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.login.R;

public final class LayoutMoreLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitchLogin;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llOtherLogin;

  private LayoutMoreLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSwitchLogin,
      @NonNull ImageView ivWxLogin,
      @NonNull LinearLayout llOtherLogin) {
    this.rootView = rootView;
    this.ivSwitchLogin = ivSwitchLogin;
    this.ivWxLogin = ivWxLogin;
    this.llOtherLogin = llOtherLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived LayoutParams. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_more_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the break path can report the id that failed. For
    // example, if iv_switch_login resolves and iv_wx_login does not, the message names iv_wx_login
    // and ll_other_login is never looked up.
    missingId: {
      id = R.id.iv_switch_login;
      ImageView ivSwitchLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLogin == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_other_login;
      LinearLayout llOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLogin == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new LayoutMoreLoginBinding((LinearLayout) rootView, ivSwitchLogin, ivWxLogin,
          llOtherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
