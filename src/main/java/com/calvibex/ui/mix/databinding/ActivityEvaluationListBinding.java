/*
 * Binds 11 child views of the activity_evaluation_list layout to final fields. The views are a
 * ScaleRatingBar, header RelativeLayouts and TextViews, a RecyclerView inside a
 * SmartRefreshLayout-typed field, and two sort TextViews. The inflate overloads create the layout
 * and pass its root to bind. bind looks each id up in a fixed order and returns a binding only
 * when every view exists and the root is a LinearLayout; otherwise it throws, naming the first id
 * it failed to find.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.calvibex.ui.mix.R;

public final class ActivityEvaluationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the rating bar library's ScaleRatingBar type, so the view with id
   * evaluation_ratingBar_left must be that class or a subclass for the binding to work.
   */
  @NonNull
  public final ScaleRatingBar evaluationRatingBarLeft;

  @NonNull
  public final RelativeLayout evaluationTopRl;

  /**
   * Bound from the id evaluation_top_rl_rl, which is separate from evaluation_top_rl; both are
   * required.
   */
  @NonNull
  public final RelativeLayout evaluationTopRlRl;

  @NonNull
  public final TextView evaluationTopTvCenter;

  @NonNull
  public final TextView evaluationTopTvLeft;

  @NonNull
  public final TextView evaluationTopTvRight;

  @NonNull
  public final TextView evaluationTvRight;

  @NonNull
  public final RecyclerView recyclerEvaluationList;

  /**
   * Its id is spelled refresh_Layout_evaluation_list, with a capital L, and bind looks it up by
   * that exact spelling.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutEvaluationList;

  /**
   * tvDefaultSort and tvLatestSort are the last two lookups, so they are reported as missing only
   * when the nine earlier views were found.
   */
  @NonNull
  public final TextView tvDefaultSort;

  @NonNull
  public final TextView tvLatestSort;

  /**
   * Private, so every instance comes from bind. Stores the root and 11 views in the order the
   * lookups run.
   */
  private ActivityEvaluationListBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleRatingBar evaluationRatingBarLeft, @NonNull RelativeLayout evaluationTopRl,
      @NonNull RelativeLayout evaluationTopRlRl, @NonNull TextView evaluationTopTvCenter,
      @NonNull TextView evaluationTopTvLeft, @NonNull TextView evaluationTopTvRight,
      @NonNull TextView evaluationTvRight, @NonNull RecyclerView recyclerEvaluationList,
      @NonNull SmartRefreshLayout refreshLayoutEvaluationList, @NonNull TextView tvDefaultSort,
      @NonNull TextView tvLatestSort) {
    this.rootView = rootView;
    this.evaluationRatingBarLeft = evaluationRatingBarLeft;
    this.evaluationTopRl = evaluationTopRl;
    this.evaluationTopRlRl = evaluationTopRlRl;
    this.evaluationTopTvCenter = evaluationTopTvCenter;
    this.evaluationTopTvLeft = evaluationTopTvLeft;
    this.evaluationTopTvRight = evaluationTopTvRight;
    this.evaluationTvRight = evaluationTvRight;
    this.recyclerEvaluationList = recyclerEvaluationList;
    this.refreshLayoutEvaluationList = refreshLayoutEvaluationList;
    this.tvDefaultSort = tvDefaultSort;
    this.tvLatestSort = tvLatestSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false supplies layout params but still returns the
    // inflated root, which bind needs. It is attached afterwards only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_evaluation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      // Each step overwrites id before checking the result. For example, if
      // recycler_evaluation_list is the first absent view, the block breaks with id equal to
      // R.id.recycler_evaluation_list, and the last three lookups are skipped.
      id = R.id.evaluation_ratingBar_left;
      ScaleRatingBar evaluationRatingBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (evaluationRatingBarLeft == null) {
        break missingId;
      }

      id = R.id.evaluation_top_rl;
      RelativeLayout evaluationTopRl = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTopRl == null) {
        break missingId;
      }

      id = R.id.evaluation_top_rl_rl;
      RelativeLayout evaluationTopRlRl = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTopRlRl == null) {
        break missingId;
      }

      id = R.id.evaluation_top_tv_center;
      TextView evaluationTopTvCenter = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTopTvCenter == null) {
        break missingId;
      }

      id = R.id.evaluation_top_tv_left;
      TextView evaluationTopTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTopTvLeft == null) {
        break missingId;
      }

      id = R.id.evaluation_top_tv_right;
      TextView evaluationTopTvRight = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTopTvRight == null) {
        break missingId;
      }

      id = R.id.evaluation_tv_right;
      TextView evaluationTvRight = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTvRight == null) {
        break missingId;
      }

      id = R.id.recycler_evaluation_list;
      RecyclerView recyclerEvaluationList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvaluationList == null) {
        break missingId;
      }

      id = R.id.refresh_Layout_evaluation_list;
      SmartRefreshLayout refreshLayoutEvaluationList = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutEvaluationList == null) {
        break missingId;
      }

      id = R.id.tvDefaultSort;
      TextView tvDefaultSort = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultSort == null) {
        break missingId;
      }

      id = R.id.tvLatestSort;
      TextView tvLatestSort = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestSort == null) {
        break missingId;
      }

      // Reached only when all 11 views were found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityEvaluationListBinding((LinearLayout) rootView, evaluationRatingBarLeft,
          evaluationTopRl, evaluationTopRlRl, evaluationTopTvCenter, evaluationTopTvLeft,
          evaluationTopTvRight, evaluationTvRight, recyclerEvaluationList, refreshLayoutEvaluationList,
          tvDefaultSort, tvLatestSort);
    }
    // Converts the id of the failed lookup into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
