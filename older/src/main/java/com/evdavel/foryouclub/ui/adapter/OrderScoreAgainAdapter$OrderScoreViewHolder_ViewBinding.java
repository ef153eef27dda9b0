/*
 * Looks up each view of one score row in the inflated item view and stores it in the matching
 * field of an OrderScoreAgainAdapter.OrderScoreViewHolder, then clears those fields again on
 * unbind. The holder reaches this class through its ButterKnife.bind call, so all sixteen fields
 * are filled by the time the holder's constructor finishes. The target reference is the only
 * state: the constructor sets it and unbind nulls it, so each instance can be unbound once.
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

public class OrderScoreAgainAdapter$OrderScoreViewHolder_ViewBinding<T extends OrderScoreAgainAdapter.OrderScoreViewHolder> implements Unbinder {
   /**
    * Holder being filled; kept so unbind can null the same fields later, and set to null
    * afterwards to mark the bindings as cleared.
    */
   protected T target;

   @UiThread
   public OrderScoreAgainAdapter$OrderScoreViewHolder_ViewBinding(T target, View view) {
      this.target = target;
      // Each lookup throws, naming the field in its message, if the id is missing from the view or
      // the view is not of the given class, so a layout lacking any of these ids fails here rather
      // than leaving a holder with null fields.
      target.scoreGoodsImage = Utils.findRequiredViewAsType(view, R.id.score_goods_image, "field 'scoreGoodsImage'", NetworkImageView.class);
      target.scoreGoodsName = Utils.findRequiredViewAsType(view, R.id.score_goods_name, "field 'scoreGoodsName'", TextView.class);
      target.scoreGradleText = Utils.findRequiredViewAsType(view, R.id.score_gradle_text, "field 'scoreGradleText'", TextView.class);
      target.scoreGradleStarbar = Utils.findRequiredViewAsType(view, R.id.score_gradle_starbar, "field 'scoreGradleStarbar'", StarBar.class);
      target.scoreGradleTv = Utils.findRequiredViewAsType(view, R.id.score_gradle_tv, "field 'scoreGradleTv'", TextView.class);
      target.llSccoreShow = Utils.findRequiredViewAsType(view, R.id.ll_sccore_show, "field 'llSccoreShow'", LinearLayout.class);
      target.scoreFirstShowTime = Utils.findRequiredViewAsType(view, R.id.score_first_show_time, "field 'scoreFirstShowTime'", TextView.class);
      target.scoreFirstShowText = Utils.findRequiredViewAsType(view, R.id.score_first_show_text, "field 'scoreFirstShowText'", TextView.class);
      target.scoreFirstShowRecyclerview = Utils.findRequiredViewAsType(view, R.id.score_first_show_recyclerview, "field 'scoreFirstShowRecyclerview'", RecyclerView.class);
      target.llSccoreShowAgain = Utils.findRequiredViewAsType(view, R.id.ll_sccore_show_again, "field 'llSccoreShowAgain'", LinearLayout.class);
      target.scoreAgainShowTime = Utils.findRequiredViewAsType(view, R.id.score_again_show_time, "field 'scoreAgainShowTime'", TextView.class);
      target.scoreAgainShowText = Utils.findRequiredViewAsType(view, R.id.score_again_show_text, "field 'scoreAgainShowText'", TextView.class);
      target.scoreAgainShowRecyclerview = Utils.findRequiredViewAsType(view, R.id.score_again_show_recyclerview, "field 'scoreAgainShowRecyclerview'", RecyclerView.class);
      target.llSccoreAgainEdit = Utils.findRequiredViewAsType(view, R.id.ll_sccore_again_edit, "field 'llSccoreAgainEdit'", LinearLayout.class);
      target.scoreEdit = Utils.findRequiredViewAsType(view, R.id.score_edit, "field 'scoreEdit'", EditText.class);
      target.xrvPicture = Utils.findRequiredViewAsType(view, R.id.xrv_picture, "field 'xrvPicture'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // Read into a local so the null check and all the clearing below work on one reference.
      T target = this.target;
      // A second unbind finds target already null and throws, so unbind must be called at most
      // once per construction.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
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
      target.scoreAgainShowRecyclerview = null;
      target.llSccoreAgainEdit = null;
      target.scoreEdit = null;
      target.xrvPicture = null;
      // Cleared last, after the holder's fields, which lets the holder be collected and arms the
      // check above against repeat calls.
      this.target = null;
   }
}
