/*
 * Binds the views of the shop_adapter_cart_eight_layout resource to typed public fields. inflate
 * builds the tree and hands its root to bind, and bind can also be called on a tree built
 * elsewhere. bind checks each required child in turn and throws if one is absent, so a constructed
 * binding never holds a null view. The LinearLayout root is returned by getRoot and is also
 * exposed as shopAdapterEight.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ShopAdapterCartEightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView memberIv;

  /**
   * This is the same object as the root, because bind assigns the cast root here instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout shopAdapterEight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vipUpgrade;

  private ShopAdapterCartEightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView memberIv, @NonNull LinearLayout shopAdapterEight,
      @NonNull TextView tvContent, @NonNull TextView tvOpenMember, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vipUpgrade) {
    this.rootView = rootView;
    this.memberIv = memberIv;
    this.shopAdapterEight = shopAdapterEight;
    this.tvContent = tvContent;
    this.tvOpenMember = tvOpenMember;
    this.tvTitle = tvTitle;
    this.vipUpgrade = vipUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAdapterCartEightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAdapterCartEightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is always left to the check below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_adapter_cart_eight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAdapterCartEightLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.member_iv;
      ImageView memberIv = ViewBindings.findChildViewById(rootView, id);
      if (memberIv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by a cast. If the
      // layout's root is not a LinearLayout, this line fails with ClassCastException.
      LinearLayout shopAdapterEight = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_open_member;
      TextView tvOpenMember = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMember == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_upgrade;
      RelativeLayout vipUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (vipUpgrade == null) {
        break missingId;
      }

      return new ShopAdapterCartEightLayoutBinding((LinearLayout) rootView, memberIv,
          shopAdapterEight, tvContent, tvOpenMember, tvTitle, vipUpgrade);
    }
    // Turns the numeric id into its resource name for the message. If tv_title and vip_upgrade are
    // both absent, the checks stop at tv_title, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
