/*
 * Wires the views of a GoodsScoreAdapter.GoodsScoreViewHolder to the widgets in its item layout
 * and releases them again. The constructor looks up each of the seventeen view ids in the source
 * view and stores the typed result in the matching holder field. unbind nulls those same fields
 * and then drops the holder, so a binding can be cleared only once.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.StarBar;

public class GoodsScoreAdapter$GoodsScoreViewHolder_ViewBinding<T extends GoodsScoreAdapter.GoodsScoreViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Runs on the UI thread. Each findRequiredViewAsType call fails if the id is absent from source
   * or the view is not of the given class. The quoted field name only feeds that error message.
   */
  @UiThread
  public GoodsScoreAdapter$GoodsScoreViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order. The first missing view aborts the constructor, leaving earlier
    // fields set and later ones untouched.
    target.scoreUserTouxiang = Utils.findRequiredViewAsType(source, R.id.score_user_touxiang, "field 'scoreUserTouxiang'", NetworkImageView.class);
    target.scoreUserName = Utils.findRequiredViewAsType(source, R.id.score_user_name, "field 'scoreUserName'", TextView.class);
    target.scoreUserMemberIcon = Utils.findRequiredViewAsType(source, R.id.score_user_member_icon, "field 'scoreUserMemberIcon'", ImageView.class);
    target.scoreGradleStarbar = Utils.findRequiredViewAsType(source, R.id.score_gradle_starbar, "field 'scoreGradleStarbar'", StarBar.class);
    target.scoreGradleTv = Utils.findRequiredViewAsType(source, R.id.score_gradle_tv, "field 'scoreGradleTv'", TextView.class);
    target.scoreFirstShowTime = Utils.findRequiredViewAsType(source, R.id.score_first_show_time, "field 'scoreFirstShowTime'", TextView.class);
    target.tvScoreContent = Utils.findRequiredViewAsType(source, R.id.tv_score_content, "field 'tvScoreContent'", TextView.class);
    target.scoreImgRecyclerview = Utils.findRequiredViewAsType(source, R.id.score_img_recyclerview, "field 'scoreImgRecyclerview'", RecyclerView.class);
    target.llSccoreShowAgain = Utils.findRequiredViewAsType(source, R.id.ll_sccore_show_again, "field 'llSccoreShowAgain'", LinearLayout.class);
    target.scoreAgainShowTime = Utils.findRequiredViewAsType(source, R.id.score_again_show_time, "field 'scoreAgainShowTime'", TextView.class);
    target.scoreAgainShowText = Utils.findRequiredViewAsType(source, R.id.score_again_show_text, "field 'scoreAgainShowText'", TextView.class);
    target.scoreAgainShowRecyclerview = Utils.findRequiredViewAsType(source, R.id.score_again_show_recyclerview, "field 'scoreAgainShowRecyclerview'", RecyclerView.class);
    target.rlScoreBack = Utils.findRequiredViewAsType(source, R.id.rl_score_back, "field 'rlScoreBack'", RelativeLayout.class);
    target.tvScoreBack = Utils.findRequiredViewAsType(source, R.id.tv_score_back, "field 'tvScoreBack'", TextView.class);
    target.llPullUp = Utils.findRequiredViewAsType(source, R.id.ll_pull_up, "field 'llPullUp'", LinearLayout.class);
    target.tvScoreUp = Utils.findRequiredViewAsType(source, R.id.tv_score_up, "field 'tvScoreUp'", TextView.class);
    target.ivPullUp = Utils.findRequiredViewAsType(source, R.id.iv_pull_up, "field 'ivPullUp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of this method, so a second unbind throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scoreUserTouxiang = null;
    target.scoreUserName = null;
    target.scoreUserMemberIcon = null;
    target.scoreGradleStarbar = null;
    target.scoreGradleTv = null;
    target.scoreFirstShowTime = null;
    target.tvScoreContent = null;
    target.scoreImgRecyclerview = null;
    target.llSccoreShowAgain = null;
    target.scoreAgainShowTime = null;
    target.scoreAgainShowText = null;
    target.scoreAgainShowRecyclerview = null;
    target.rlScoreBack = null;
    target.tvScoreBack = null;
    target.llPullUp = null;
    target.tvScoreUp = null;
    target.ivPullUp = null;

    // Dropping the reference lets the holder be released and arms the guard above.
    this.target = null;
  }
}
