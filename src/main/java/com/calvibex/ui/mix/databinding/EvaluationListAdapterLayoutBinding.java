/*
 * Binds one list item of the evaluation_list_adapter_layout layout to fifteen typed child
 * references: an avatar, a VIP icon, a rating bar, two picture lists, reply and second-entry
 * containers, and several text views. Callers inflate or bind a tree once and then read the public
 * final fields instead of searching by id. bind checks the fifteen ids in a fixed order and throws
 * at the first one that is absent, so a returned binding always has every reference set. The
 * avatar and rating bar use the RoundedImageView and ScaleRatingBar widget libraries, so the
 * layout must declare those exact classes.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;
import com.calvibex.ui.mix.R;

/**
 * Stateless apart from the view references, so one instance can serve a single item tree for as
 * long as that tree is reused.
 */
public final class EvaluationListAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivUserHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llSecondEvaluated;

  @NonNull
  public final LinearLayout llSecondReply;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerPic;

  @NonNull
  public final RecyclerView recyclerSecondPic;

  @NonNull
  public final TextView tvEvaluatedContent;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSecondEvaluatedContent;

  @NonNull
  public final TextView tvSecondReply;

  @NonNull
  public final TextView tvSecondTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that only bind, after verifying all fifteen views, can create an instance.
   */
  private EvaluationListAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivUserHead, @NonNull ImageView ivVip, @NonNull LinearLayout llReply,
      @NonNull LinearLayout llSecondEvaluated, @NonNull LinearLayout llSecondReply,
      @NonNull ScaleRatingBar ratingBar, @NonNull RecyclerView recyclerPic,
      @NonNull RecyclerView recyclerSecondPic, @NonNull TextView tvEvaluatedContent,
      @NonNull TextView tvReply, @NonNull TextView tvSecondEvaluatedContent,
      @NonNull TextView tvSecondReply, @NonNull TextView tvSecondTips, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.ivVip = ivVip;
    this.llReply = llReply;
    this.llSecondEvaluated = llSecondEvaluated;
    this.llSecondReply = llSecondReply;
    this.ratingBar = ratingBar;
    this.recyclerPic = recyclerPic;
    this.recyclerSecondPic = recyclerSecondPic;
    this.tvEvaluatedContent = tvEvaluatedContent;
    this.tvReply = tvReply;
    this.tvSecondEvaluatedContent = tvSecondEvaluatedContent;
    this.tvSecondReply = tvSecondReply;
    this.tvSecondTips = tvSecondTips;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item root gets no layout parameters from a list container; for list
    // items the three-argument form with the list as parent keeps the sizes declared in the
    // layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout parameters from it while
    // leaving the root detached; attachToParent true adds it below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.evaluation_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationListAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivUserHead;
      // The lookup's result is cast to the declared type of the local variable, so a view with
      // this id that is not a RoundedImageView fails here with ClassCastException rather than
      // returning null.
      RoundedImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llReply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.llSecondEvaluated;
      LinearLayout llSecondEvaluated = ViewBindings.findChildViewById(rootView, id);
      if (llSecondEvaluated == null) {
        break missingId;
      }

      id = R.id.llSecondReply;
      LinearLayout llSecondReply = ViewBindings.findChildViewById(rootView, id);
      if (llSecondReply == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // Same typed check as above: the view with this id must be a ScaleRatingBar or the
      // assignment throws ClassCastException.
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerPic;
      RecyclerView recyclerPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPic == null) {
        break missingId;
      }

      id = R.id.recyclerSecondPic;
      RecyclerView recyclerSecondPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecondPic == null) {
        break missingId;
      }

      id = R.id.tvEvaluatedContent;
      TextView tvEvaluatedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluatedContent == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvSecondEvaluatedContent;
      TextView tvSecondEvaluatedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondEvaluatedContent == null) {
        break missingId;
      }

      id = R.id.tvSecondReply;
      TextView tvSecondReply = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondReply == null) {
        break missingId;
      }

      id = R.id.tvSecondTips;
      TextView tvSecondTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTips == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the root cast requires the item
      // layout's top element to be a LinearLayout.
      return new EvaluationListAdapterLayoutBinding((LinearLayout) rootView, ivUserHead, ivVip,
          llReply, llSecondEvaluated, llSecondReply, ratingBar, recyclerPic, recyclerSecondPic,
          tvEvaluatedContent, tvReply, tvSecondEvaluatedContent, tvSecondReply, tvSecondTips, tvTime,
          tvUserName);
    }
    // Because the ids are checked in field order, a tree missing both llSecondReply and tvTime
    // reports only llSecondReply, with a name ending in id/llSecondReply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
