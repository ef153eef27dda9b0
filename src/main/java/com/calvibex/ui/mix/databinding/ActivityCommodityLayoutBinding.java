/*
 * Binds the activity_commodity_layout layout, whose root is a NestedScrollView, to six typed
 * public view fields. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each child by id in the declared order and builds the instance only when all six are
 * present; otherwise it throws with the name of the first missing id. The binding keeps only the
 * root and these view references.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;
import com.calvibex.base.widget.StatueLayout;
import com.calvibex.ui.mix.R;

public final class ActivityCommodityLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llRatingBar;

  @NonNull
  public final ScaleRatingBar ratingBarLevel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatueLayout statueLayout;

  @NonNull
  public final TextView tvLogisticsEvaluateStr;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Called only from bind once all six lookups have returned non-null views.
   */
  private ActivityCommodityLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llRatingBar, @NonNull ScaleRatingBar ratingBarLevel,
      @NonNull RecyclerView recyclerView, @NonNull StatueLayout statueLayout,
      @NonNull TextView tvLogisticsEvaluateStr, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llRatingBar = llRatingBar;
    this.ratingBarLevel = ratingBarLevel;
    this.recyclerView = recyclerView;
    this.statueLayout = statueLayout;
    this.tvLogisticsEvaluateStr = tvLogisticsEvaluateStr;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching; the caller places getRoot into its
    // own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view here rather than through attachToRoot matters: with attachToRoot true the
    // inflater would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_commodity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first null lookup breaks out with id still set to that view's id. For example, a layout
    // lacking tv_submit passes the first five lookups and the error reports tv_submit.
    missingId: {
      id = R.id.llRatingBar;
      LinearLayout llRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (llRatingBar == null) {
        break missingId;
      }

      id = R.id.ratingBar_level;
      ScaleRatingBar ratingBarLevel = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarLevel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statue_layout;
      StatueLayout statueLayout = ViewBindings.findChildViewById(rootView, id);
      if (statueLayout == null) {
        break missingId;
      }

      id = R.id.tv_logistics_evaluate_str;
      TextView tvLogisticsEvaluateStr = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsEvaluateStr == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView throws ClassCastException if the layout's root
      // element is of another type.
      return new ActivityCommodityLayoutBinding((NestedScrollView) rootView, llRatingBar,
          ratingBarLevel, recyclerView, statueLayout, tvLogisticsEvaluateStr, tvSubmit);
    }
    // Only a break reaches here; the thrown NullPointerException also propagates out of both
    // inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
