/*
 * Looks up AccountActivity's views in the inflated layout, assigns them to its fields and wires
 * the avatar row's clicks to switchAvatar. unbind later clears those fields and the listener.
 */
package com.evdavel.foryouclub.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class AccountActivity_ViewBinding<T extends AccountActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131231287;

  @UiThread
  public AccountActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatarIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'scoreTv'", TextView.class);
    view2131231287 = Utils.findRequiredView(source, R.id.rl_avatar, "method 'switchAvatar'");
    // The debouncing listener drops rapid repeat clicks, so one tap opens the picker once.
    view2131231287.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchAvatar();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is held in a local so its fields can still be cleared after super.unbind runs.
    T target = this.target;
    super.unbind();

    target.avatarIv = null;
    target.nameTv = null;
    target.scoreTv = null;

    // Removing the listener stops the row from holding a reference to the activity.
    view2131231287.setOnClickListener(null);
    view2131231287 = null;
  }
}
