/*
 * Binds view_evaluation_content to typed references. The layout is a LinearLayout holding the
 * evaluated text, time and picture list, plus a reply block with logo, name, content and time.
 * inflate delegates to bind, which finds each child by ID and throws a NullPointerException naming
 * the first one missing. llFirstEvaluated is not looked up; it is the root itself, so it and
 * getRoot return one object. The reply logo is a RoundedImageView, so the layout element with the
 * ivReplyLogo ID must be of that type.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvibex.ui.mix.R;

public final class ViewEvaluationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivReplyLogo;

  /**
   * An alias of rootView rather than a separate child, set from the root cast in bind.
   */
  @NonNull
  public final LinearLayout llFirstEvaluated;

  @NonNull
  public final LinearLayout llReply;

  /**
   * Held only as a reference; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rvEvaluatedPic;

  @NonNull
  public final TextView tvEvaluatedContent;

  @NonNull
  public final TextView tvEvaluatedTime;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyTime;

  private ViewEvaluationContentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivReplyLogo, @NonNull LinearLayout llFirstEvaluated,
      @NonNull LinearLayout llReply, @NonNull RecyclerView rvEvaluatedPic,
      @NonNull TextView tvEvaluatedContent, @NonNull TextView tvEvaluatedTime,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyName,
      @NonNull TextView tvReplyTime) {
    this.rootView = rootView;
    this.ivReplyLogo = ivReplyLogo;
    this.llFirstEvaluated = llFirstEvaluated;
    this.llReply = llReply;
    this.rvEvaluatedPic = rvEvaluatedPic;
    this.tvEvaluatedContent = tvEvaluatedContent;
    this.tvEvaluatedTime = tvEvaluatedTime;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
    this.tvReplyTime = tvReplyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEvaluationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEvaluationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view for bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_evaluation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEvaluationContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order. If both ivReplyLogo and tvReplyTime are absent, the message
      // names ivReplyLogo.
      id = R.id.ivReplyLogo;
      RoundedImageView ivReplyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyLogo == null) {
        break missingId;
      }

      // No lookup is possible here: findChildViewById searches only below rootView, and this view
      // is rootView itself. It is taken by a cast instead, which throws a ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llFirstEvaluated = (LinearLayout) rootView;

      // This LinearLayout is a child found by ID, not the root, so it is a different object from
      // llFirstEvaluated.
      id = R.id.llReply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rvEvaluatedPic;
      RecyclerView rvEvaluatedPic = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluatedPic == null) {
        break missingId;
      }

      id = R.id.tvEvaluatedContent;
      TextView tvEvaluatedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluatedContent == null) {
        break missingId;
      }

      id = R.id.tvEvaluatedTime;
      TextView tvEvaluatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluatedTime == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tvReplyName;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tvReplyTime;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      return new ViewEvaluationContentBinding((LinearLayout) rootView, ivReplyLogo,
          llFirstEvaluated, llReply, rvEvaluatedPic, tvEvaluatedContent, tvEvaluatedTime,
          tvReplyContent, tvReplyName, tvReplyTime);
    }
    // id holds the ID assigned just before the failed lookup. The llFirstEvaluated step never
    // changes it, because that step cannot fail with a missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
