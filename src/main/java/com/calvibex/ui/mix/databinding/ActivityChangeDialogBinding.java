/*
 * Binds the activity_change_dialog layout to typed final fields. The layout is a FrameLayout root
 * holding a CardView, two ImageViews, several TextViews including a ScribeTextView price, and two
 * RelativeLayout rows. inflate hands its result to bind, which resolves ten child ids in order,
 * throws on the first one absent, and otherwise builds the instance. The root is stored twice,
 * privately as rootLayout, which getRoot returns, and publicly as rootView, so both refer to the
 * same FrameLayout.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.base.widget.ScribeTextView;
import com.calvibex.ui.mix.R;

public final class ActivityChangeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView bonusPointsTv;

  @NonNull
  public final CardView cradId;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView goCard;

  @NonNull
  public final RelativeLayout goCardRl;

  @NonNull
  public final ImageView iconCloseIv;

  @NonNull
  public final TextView nameQuest;

  @NonNull
  public final ScribeTextView priceTv;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final RelativeLayout tipsRl;

  private ActivityChangeDialogBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView bonusPointsTv, @NonNull CardView cradId, @NonNull TextView desTv,
      @NonNull TextView goCard, @NonNull RelativeLayout goCardRl, @NonNull ImageView iconCloseIv,
      @NonNull TextView nameQuest, @NonNull ScribeTextView priceTv, @NonNull FrameLayout rootView,
      @NonNull ImageView shopImage, @NonNull RelativeLayout tipsRl) {
    this.rootLayout = rootLayout;
    this.bonusPointsTv = bonusPointsTv;
    this.cradId = cradId;
    this.desTv = desTv;
    this.goCard = goCard;
    this.goCardRl = goCardRl;
    this.iconCloseIv = iconCloseIv;
    this.nameQuest = nameQuest;
    this.priceTv = priceTv;
    this.rootView = rootView;
    this.shopImage = shopImage;
    this.tipsRl = tipsRl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; it is attached through addView, so a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this fixed order, and the first null breaks out with id naming that view. If
    // bonus_points_tv, cradId and desTv resolve but goCard does not, the exception names goCard.
    missingId: {
      id = R.id.bonus_points_tv;
      TextView bonusPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointsTv == null) {
        break missingId;
      }

      id = R.id.cradId;
      CardView cradId = ViewBindings.findChildViewById(rootView, id);
      if (cradId == null) {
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

      id = R.id.price_tv;
      ScribeTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A non-FrameLayout root therefore throws
      // ClassCastException only after the first eight children are found and before shop_image and
      // tips_rl are checked. An earlier missing child still surfaces as the NullPointerException
      // first.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.tips_rl;
      RelativeLayout tipsRl = ViewBindings.findChildViewById(rootView, id);
      if (tipsRl == null) {
        break missingId;
      }

      // The first argument and rootView1 are the same root, which is why getRoot and the rootView
      // field match.
      return new ActivityChangeDialogBinding((FrameLayout) rootView, bonusPointsTv, cradId, desTv,
          goCard, goCardRl, iconCloseIv, nameQuest, priceTv, rootView1, shopImage, tipsRl);
    }
    // getResourceName gives the package:id/entry form of the last attempted id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
