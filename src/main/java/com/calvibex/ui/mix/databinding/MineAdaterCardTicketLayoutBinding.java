/*
 * Binds the two text views of the mine_adater_card_ticket_layout item layout, rooted at a
 * RelativeLayout, so code can set them without repeated lookups. inflate passes the detached root
 * to bind. bind checks card_ticket_num_tv, then card_ticket_tv, and throws naming the first absent
 * one.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class MineAdaterCardTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardTicketNumTv;

  @NonNull
  public final TextView cardTicketTv;

  private MineAdaterCardTicketLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardTicketNumTv, @NonNull TextView cardTicketTv) {
    this.rootView = rootView;
    this.cardTicketNumTv = cardTicketNumTv;
    this.cardTicketTv = cardTicketTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdaterCardTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false gives the root layout params from that parent
   * without adding it. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static MineAdaterCardTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_adater_card_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdaterCardTicketLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If card_ticket_num_tv is missing, the second lookup never runs, so each call reports at most
    // one absent view.
    missingId: {
      id = R.id.card_ticket_num_tv;
      TextView cardTicketNumTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTicketNumTv == null) {
        break missingId;
      }

      id = R.id.card_ticket_tv;
      TextView cardTicketTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTicketTv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the tree's root is not a RelativeLayout.
      return new MineAdaterCardTicketLayoutBinding((RelativeLayout) rootView, cardTicketNumTv,
          cardTicketTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
