/*
 * Binds the return-number dialog layout, whose views are a text input, minus and plus icons, a
 * close icon and two text views, and gives typed references to each of them. Both inflate
 * overloads end in bind. bind looks up each required child by id and builds the instance, so an
 * instance exists only when every lookup has found its view. The root LinearLayout is also exposed
 * as lLayoutBg, so those two references point to the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ReturnNumberDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the given root to LinearLayout, so
   * binding a view whose root is another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView getCouponClose;

  @NonNull
  public final RelativeLayout getRl;

  @NonNull
  public final ImageView icMinus;

  @NonNull
  public final ImageView icPlus;

  /**
   * Holds the root view itself rather than a looked-up child, because bind assigns the cast root
   * here.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout speReduceAddLl;

  @NonNull
  public final TextView specifiSure;

  @NonNull
  public final TextView specificationTvNum;

  private ReturnNumberDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView getCouponClose, @NonNull RelativeLayout getRl,
      @NonNull ImageView icMinus, @NonNull ImageView icPlus, @NonNull LinearLayout lLayoutBg,
      @NonNull LinearLayout speReduceAddLl, @NonNull TextView specifiSure,
      @NonNull TextView specificationTvNum) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.getCouponClose = getCouponClose;
    this.getRl = getRl;
    this.icMinus = icMinus;
    this.icPlus = icPlus;
    this.lLayoutBg = lLayoutBg;
    this.speReduceAddLl = speReduceAddLl;
    this.specifiSure = specifiSure;
    this.specificationTvNum = specificationTvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnNumberDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnNumberDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root and not the parent. The parent
    // is still passed so that layout params fit that container. Attachment is left to the check
    // below.
    View root = inflater.inflate(R.layout.return_number_dialog_layout, parent, false);
    // A true flag needs a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnNumberDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are missing, the message names the first
      // one checked; for example, et_input is reported before get_coupon_close.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.get_coupon_close;
      ImageView getCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (getCouponClose == null) {
        break missingId;
      }

      id = R.id.get_rl;
      RelativeLayout getRl = ViewBindings.findChildViewById(rootView, id);
      if (getRl == null) {
        break missingId;
      }

      id = R.id.ic_minus;
      ImageView icMinus = ViewBindings.findChildViewById(rootView, id);
      if (icMinus == null) {
        break missingId;
      }

      id = R.id.ic_plus;
      ImageView icPlus = ViewBindings.findChildViewById(rootView, id);
      if (icPlus == null) {
        break missingId;
      }

      // No lookup is needed here because the root cannot be missing. id is not updated, so it
      // still names ic_plus if a later step fails.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.spe_reduce_add_ll;
      LinearLayout speReduceAddLl = ViewBindings.findChildViewById(rootView, id);
      if (speReduceAddLl == null) {
        break missingId;
      }

      id = R.id.specifi_sure;
      TextView specifiSure = ViewBindings.findChildViewById(rootView, id);
      if (specifiSure == null) {
        break missingId;
      }

      id = R.id.specification_tv_num;
      TextView specificationTvNum = ViewBindings.findChildViewById(rootView, id);
      if (specificationTvNum == null) {
        break missingId;
      }

      return new ReturnNumberDialogLayoutBinding((LinearLayout) rootView, etInput, getCouponClose,
          getRl, icMinus, icPlus, lLayoutBg, speReduceAddLl, specifiSure, specificationTvNum);
    }
    // Reached only through a break. id still holds the id whose lookup returned null, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
