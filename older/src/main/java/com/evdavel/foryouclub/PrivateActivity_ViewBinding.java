/*
 * Injects PrivateActivity's single TextView after the base bindings and clears it again on unbind;
 * the lookup throws if private_text is missing.
 */
package com.evdavel.foryouclub;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class PrivateActivity_ViewBinding<T extends PrivateActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public PrivateActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tvpPrivate = Utils.findRequiredViewAsType(source, R.id.private_text, "field 'tvpPrivate'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind, so the field can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.tvpPrivate = null;
  }
}
