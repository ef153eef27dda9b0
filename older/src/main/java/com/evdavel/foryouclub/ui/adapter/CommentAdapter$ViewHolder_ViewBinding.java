/*
 * Connects a CommentAdapter.ViewHolder to the views of its layout. The constructor finds each of
 * five views by id in the source view, checks its type and stores it in the matching holder field.
 * unbind reverses this by nulling those fields and then the target, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;

public class CommentAdapter$ViewHolder_ViewBinding<T extends CommentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails when the id is absent or the view has a different type. The quoted field name appears
    // in that error message.
    target.scoreUserTouxiang = Utils.findRequiredViewAsType(source, R.id.score_user_touxiang, "field 'scoreUserTouxiang'", NetworkImageView.class);
    target.scoreUserName = Utils.findRequiredViewAsType(source, R.id.score_user_name, "field 'scoreUserName'", TextView.class);
    target.scoreUserMemberIcon = Utils.findRequiredViewAsType(source, R.id.score_user_member_icon, "field 'scoreUserMemberIcon'", ImageView.class);
    target.scoreGradleTv = Utils.findRequiredViewAsType(source, R.id.score_gradle_tv, "field 'scoreGradleTv'", TextView.class);
    target.upImage = Utils.findRequiredViewAsType(source, R.id.up_image, "field 'upImage'", NetworkImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scoreUserTouxiang = null;
    target.scoreUserName = null;
    target.scoreUserMemberIcon = null;
    target.scoreGradleTv = null;
    target.upImage = null;

    this.target = null;
  }
}
