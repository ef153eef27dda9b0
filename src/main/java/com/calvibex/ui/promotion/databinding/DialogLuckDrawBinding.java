/*
 * Binds the dialog_luck_draw layout under a LinearLayout root: a banner ImageView, a RecyclerView,
 * a title TextView and two more ImageViews, tvLotteryRules and tvViewPrizes. The inflate overloads
 * build the view tree and hand it to bind. bind resolves the five children in a fixed order and
 * throws, naming the first one that is absent.
 */
package com.calvibex.ui.promotion.databinding;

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

import com.calvibex.ui.promotion.R;

public final class DialogLuckDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as ImageView, so the view under R.id.tvLotteryRules must be an ImageView or a
   * subclass; a TextView there would make bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvLotteryRules;

  @NonNull
  public final TextView tvTitle;

  /**
   * Has the same ImageView requirement as tvLotteryRules.
   */
  @NonNull
  public final ImageView tvViewPrizes;

  private DialogLuckDrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull RecyclerView recyclerView, @NonNull ImageView tvLotteryRules,
      @NonNull TextView tvTitle, @NonNull ImageView tvViewPrizes) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.recyclerView = recyclerView;
    this.tvLotteryRules = tvLotteryRules;
    this.tvTitle = tvTitle;
    this.tvViewPrizes = tvViewPrizes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to anything and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_luck_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckDrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before every lookup; e.g. if ivBanner and recyclerView resolve but
      // tvLotteryRules does not, id still holds R.id.tvLotteryRules when the break jumps to the
      // throw below.
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLotteryRules;
      ImageView tvLotteryRules = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryRules == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewPrizes;
      ImageView tvViewPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPrizes == null) {
        break missingId;
      }

      return new DialogLuckDrawBinding((LinearLayout) rootView, ivBanner, recyclerView,
          tvLotteryRules, tvTitle, tvViewPrizes);
    }
    // Reached only through a break, with id set to the failing lookup; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
