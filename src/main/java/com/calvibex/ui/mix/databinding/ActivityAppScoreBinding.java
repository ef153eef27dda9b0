/*
 * Gives typed access to the views of the activity_app_score layout. inflate builds the view tree
 * from that layout and hands it to bind. bind looks up twelve child views by id and stores them in
 * a new instance, or throws naming the first id it cannot find. getRoot returns the whole tree as
 * a RelativeLayout for the caller to display or attach.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ActivityAppScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Typed as plain View, so any widget class carrying this id passes the lookup in bind.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built instance is null. Arguments are positional and several share a type, so swapping two of
   * them in the call still compiles but stores the wrong views.
   */
  private ActivityAppScoreBinding(@NonNull RelativeLayout rootView, @NonNull EditText editContent,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBottom, @NonNull LinearLayout llOption,
      @NonNull RecyclerView recyclerViewOne, @NonNull RecyclerView recyclerViewTwo,
      @NonNull RelativeLayout rlScore, @NonNull TextView tv1, @NonNull TextView tvComplete,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle1, @NonNull View view) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llOption = llOption;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.rlScore = rlScore;
    this.tv1 = tv1;
    this.tvComplete = tvComplete;
    this.tvSubmit = tvSubmit;
    this.tvTitle1 = tvTitle1;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps it detached;
    // attaching happens only below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_app_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step stores its id before looking it up, so a break leaves id holding the first
    // missing view in this order. For example, if editContent is found but ivClose is not, the
    // exception below names ivClose and later views are never checked. A view found with an
    // unexpected class fails at its assignment with ClassCastException instead.
    missingId: {
      id = R.id.editContent;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.recyclerViewOne;
      RecyclerView recyclerViewOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOne == null) {
        break missingId;
      }

      id = R.id.recyclerViewTwo;
      RecyclerView recyclerViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTwo == null) {
        break missingId;
      }

      id = R.id.rlScore;
      RelativeLayout rlScore = ViewBindings.findChildViewById(rootView, id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ActivityAppScoreBinding((RelativeLayout) rootView, editContent, ivClose, llBottom,
          llOption, recyclerViewOne, recyclerViewTwo, rlScore, tv1, tvComplete, tvSubmit, tvTitle1,
          view);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
