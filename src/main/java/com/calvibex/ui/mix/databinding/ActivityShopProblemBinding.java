/*
 * Binds activity_shop_problem, a RelativeLayout root whose required children are a plain View,
 * three TextViews, an ImageView, a RecyclerView, a LinearLayout and a RelativeLayout. The inflate
 * overloads create the tree and call bind. bind looks up the eight ids in sequence and throws
 * NullPointerException naming the first absent one. Otherwise it builds the binding through the
 * private constructor, and no other state is kept.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityShopProblemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type, so whatever widget carries this id is accepted.
   */
  @NonNull
  public final View dialogView;

  @NonNull
  public final TextView goCard;

  @NonNull
  public final ImageView iconCloseIv;

  @NonNull
  public final TextView nameQuest;

  @NonNull
  public final TextView problemDesTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id rl_root among the children. It is a LinearLayout and is not the root, which
   * getRoot returns separately.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RelativeLayout tipsRl;

  /**
   * Only bind calls this, after every one of the eight lookups has returned non-null.
   */
  private ActivityShopProblemBinding(@NonNull RelativeLayout rootView, @NonNull View dialogView,
      @NonNull TextView goCard, @NonNull ImageView iconCloseIv, @NonNull TextView nameQuest,
      @NonNull TextView problemDesTv, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlRoot, @NonNull RelativeLayout tipsRl) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.goCard = goCard;
    this.iconCloseIv = iconCloseIv;
    this.nameQuest = nameQuest;
    this.problemDesTv = problemDesTv;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
    this.tipsRl = tipsRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the returned root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not parent; attaching follows
    // below only on request.
    View root = inflater.inflate(R.layout.activity_shop_problem, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopProblemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here, skipping the constructor, with id left on the view that was
    // not found.
    missingId: {
      id = R.id.dialogView;
      // As a plain View, this lookup can only fail by being absent, never by type. The typed
      // lookups below can also throw ClassCastException.
      View dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.goCard;
      TextView goCard = ViewBindings.findChildViewById(rootView, id);
      if (goCard == null) {
        break missingId;
      }

      id = R.id.iconCloseIv;
      ImageView iconCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (iconCloseIv == null) {
        break missingId;
      }

      id = R.id.name_quest;
      TextView nameQuest = ViewBindings.findChildViewById(rootView, id);
      if (nameQuest == null) {
        break missingId;
      }

      id = R.id.problemDesTv;
      TextView problemDesTv = ViewBindings.findChildViewById(rootView, id);
      if (problemDesTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_root;
      LinearLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tips_rl;
      RelativeLayout tipsRl = ViewBindings.findChildViewById(rootView, id);
      if (tipsRl == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a RelativeLayout.
      return new ActivityShopProblemBinding((RelativeLayout) rootView, dialogView, goCard,
          iconCloseIv, nameQuest, problemDesTv, recyclerView, rlRoot, tipsRl);
    }
    // Resource name of the failed id; for example, a layout without tips_rl is reported by that
    // entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
