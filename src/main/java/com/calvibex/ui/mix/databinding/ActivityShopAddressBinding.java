/*
 * Binds activity_shop_address, a layout rooted in a LinearLayout. Its required children are four
 * TextViews, two RelativeLayouts, an ImageView and a RecyclerView. inflate creates the tree and
 * calls bind, which resolves those eight ids one after another. bind stops at the first miss with
 * a NullPointerException that names it, and otherwise hands all of them to the private
 * constructor. The binding then only exposes these views and the root.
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

public final class ActivityShopAddressBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout so getRoot can return that type instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusPointsTv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView goCard;

  /**
   * goCardRl and goCard are separate lookups; the binding does not check how they are nested.
   */
  @NonNull
  public final RelativeLayout goCardRl;

  @NonNull
  public final ImageView iconCloseIv;

  @NonNull
  public final TextView nameQuest;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout tipsRl;

  /**
   * Private, so every instance comes from bind with all eight children already confirmed non-null.
   */
  private ActivityShopAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bonusPointsTv, @NonNull TextView desTv, @NonNull TextView goCard,
      @NonNull RelativeLayout goCardRl, @NonNull ImageView iconCloseIv,
      @NonNull TextView nameQuest, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout tipsRl) {
    this.rootView = rootView;
    this.bonusPointsTv = bonusPointsTv;
    this.desTv = desTv;
    this.goCard = goCard;
    this.goCardRl = goCardRl;
    this.iconCloseIv = iconCloseIv;
    this.nameQuest = nameQuest;
    this.recyclerView = recyclerView;
    this.tipsRl = tipsRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachToRoot false keeps the return value as the
    // layout root.
    View root = inflater.inflate(R.layout.activity_shop_address, parent, false);
    // When the flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so a layout lacking both desTv and tips_rl reports desTv.
    missingId: {
      id = R.id.bonus_points_tv;
      TextView bonusPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointsTv == null) {
        break missingId;
      }

      id = R.id.desTv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.goCard;
      TextView goCard = ViewBindings.findChildViewById(rootView, id);
      if (goCard == null) {
        break missingId;
      }

      id = R.id.goCardRl;
      RelativeLayout goCardRl = ViewBindings.findChildViewById(rootView, id);
      if (goCardRl == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tips_rl;
      RelativeLayout tipsRl = ViewBindings.findChildViewById(rootView, id);
      if (tipsRl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, raised only after all eight
      // children were found.
      return new ActivityShopAddressBinding((LinearLayout) rootView, bonusPointsTv, desTv, goCard,
          goCardRl, iconCloseIv, nameQuest, recyclerView, tipsRl);
    }
    // Maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
