/*
 * Connects the views of one order score row to the fields of its view holder, and later releases
 * them, under Butter Knife's Unbinder contract. The constructor looks up seventeen views by
 * resource id inside the row's root view and stores each one in the matching holder field. unbind
 * sets every one of those fields back to null and then drops the holder, so it may run only once
 * per binding.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.StarBar;

/**
 * The type parameter lets the same binding fill any subclass of OrderScoreViewHolder, because it
 * only writes fields that the holder declares.
 */
public class OrderScoreAdapter$OrderScoreViewHolder_ViewBinding<T extends OrderScoreAdapter.OrderScoreViewHolder> implements Unbinder {
  /**
   * Holds the holder from construction until unbind; null here marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType call throws if the id is missing from
   * source or the view has another type, and the quoted field text names the culprit in the error
   * message.
   */
  @UiThread
  public OrderScoreAdapter$OrderScoreViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.scoreGoodsImage = Utils.findRequiredViewAsType(source, R.id.score_goods_image, "field 'scoreGoodsImage'", NetworkImageView.class);
    target.scoreGoodsName = Utils.findRequiredViewAsType(source, R.id.score_goods_name, "field 'scoreGoodsName'", TextView.class);
    target.scoreGradleText = Utils.findRequiredViewAsType(source, R.id.score_gradle_text, "field 'scoreGradleText'", TextView.class);
    target.scoreGradleStarbar = Utils.findRequiredViewAsType(source, R.id.score_gradle_starbar, "field 'scoreGradleStarbar'", StarBar.class);
    target.scoreGradleTv = Utils.findRequiredViewAsType(source, R.id.score_gradle_tv, "field 'scoreGradleTv'", TextView.class);
    target.llSccoreShow = Utils.findRequiredViewAsType(source, R.id.ll_sccore_show, "field 'llSccoreShow'", LinearLayout.class);
    target.scoreFirstShowTime = Utils.findRequiredViewAsType(source, R.id.score_first_show_time, "field 'scoreFirstShowTime'", TextView.class);
    target.scoreFirstShowText = Utils.findRequiredViewAsType(source, R.id.score_first_show_text, "field 'scoreFirstShowText'", TextView.class);
    target.scoreFirstShowRecyclerview = Utils.findRequiredViewAsType(source, R.id.score_first_show_recyclerview, "field 'scoreFirstShowRecyclerview'", RecyclerView.class);
    target.llSccoreShowAgain = Utils.findRequiredViewAsType(source, R.id.ll_sccore_show_again, "field 'llSccoreShowAgain'", LinearLayout.class);
    target.scoreAgainShowTime = Utils.findRequiredViewAsType(source, R.id.score_again_show_time, "field 'scoreAgainShowTime'", TextView.class);
    target.scoreAgainShowText = Utils.findRequiredViewAsType(source, R.id.score_again_show_text, "field 'scoreAgainShowText'", TextView.class);
    target.tvAgainText = Utils.findRequiredViewAsType(source, R.id.tv_again_text, "field 'tvAgainText'", TextView.class);
    target.scoreAgainShowRecyclerview = Utils.findRequiredViewAsType(source, R.id.score_again_show_recyclerview, "field 'scoreAgainShowRecyclerview'", RecyclerView.class);
    target.llSccoreAgainEdit = Utils.findRequiredViewAsType(source, R.id.ll_sccore_again_edit, "field 'llSccoreAgainEdit'", LinearLayout.class);
    target.scoreEdit = Utils.findRequiredViewAsType(source, R.id.score_edit, "field 'scoreEdit'", EditText.class);
    target.xrvPicture = Utils.findRequiredViewAsType(source, R.id.xrv_picture, "field 'xrvPicture'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call it. A second call throws, because the first call left
   * target null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scoreGoodsImage = null;
    target.scoreGoodsName = null;
    target.scoreGradleText = null;
    target.scoreGradleStarbar = null;
    target.scoreGradleTv = null;
    target.llSccoreShow = null;
    target.scoreFirstShowTime = null;
    target.scoreFirstShowText = null;
    target.scoreFirstShowRecyclerview = null;
    target.llSccoreShowAgain = null;
    target.scoreAgainShowTime = null;
    target.scoreAgainShowText = null;
    target.tvAgainText = null;
    target.scoreAgainShowRecyclerview = null;
    target.llSccoreAgainEdit = null;
    target.scoreEdit = null;
    target.xrvPicture = null;

    // Dropping the holder reference is what makes a repeated unbind fail at the null check above.
    this.target = null;
  }
}
