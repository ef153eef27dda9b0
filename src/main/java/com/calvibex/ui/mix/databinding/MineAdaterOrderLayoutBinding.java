/*
 * Wraps the mine_adater_order_layout tree in a holder that gives typed access to its
 * RelativeLayout root, one ImageView and two TextViews. Both inflate overloads build the tree and
 * pass its root to bind. bind resolves the three children by id in a fixed order and only then
 * calls the private constructor, so a returned instance has no null field. A layout missing any of
 * the three ids makes bind throw rather than return a partial holder.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class MineAdaterOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardTicketIv;

  @NonNull
  public final TextView cardTicketTv;

  @NonNull
  public final TextView mineOrderNum;

  /**
   * Private so that bind is the only way to build an instance; it stores what bind has already
   * checked and does no checks of its own.
   */
  private MineAdaterOrderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardTicketIv, @NonNull TextView cardTicketTv,
      @NonNull TextView mineOrderNum) {
    this.rootView = rootView;
    this.cardTicketIv = cardTicketIv;
    this.cardTicketTv = cardTicketTv;
    this.mineOrderNum = mineOrderNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdaterOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdaterOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, which bind
    // needs, rather than the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.mine_adater_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdaterOrderLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.card_ticket_iv;
      ImageView cardTicketIv = ViewBindings.findChildViewById(rootView, id);
      if (cardTicketIv == null) {
        break missingId;
      }

      id = R.id.card_ticket_tv;
      TextView cardTicketTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTicketTv == null) {
        break missingId;
      }

      id = R.id.mine_order_num;
      TextView mineOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderNum == null) {
        break missingId;
      }

      return new MineAdaterOrderLayoutBinding((RelativeLayout) rootView, cardTicketIv,
          cardTicketTv, mineOrderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
