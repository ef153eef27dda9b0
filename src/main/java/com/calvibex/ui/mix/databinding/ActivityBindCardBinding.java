/*
 * Wraps the inflated activity_bind_card layout so callers reach its SpaceEditText, PEEditText,
 * scan ImageView, three LinearLayout rows and two TextViews through typed final fields instead of
 * repeated lookups. Both inflate overloads end in bind, and bind also accepts a root inflated
 * elsewhere. bind resolves every child id once, in a fixed order, and throws on the first one
 * absent, so a built instance holds no null view. The root must be a LinearLayout because bind
 * casts it to one.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csii.powerenter.PEEditText;
import com.calvibex.base.widget.SpaceEditText;
import com.calvibex.ui.mix.R;

public final class ActivityBindCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpaceEditText editNum;

  @NonNull
  public final PEEditText editPassword;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llBig;

  @NonNull
  public final LinearLayout llCardNo;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvUsageRules;

  private ActivityBindCardBinding(@NonNull LinearLayout rootView, @NonNull SpaceEditText editNum,
      @NonNull PEEditText editPassword, @NonNull ImageView ivScan, @NonNull LinearLayout llBig,
      @NonNull LinearLayout llCardNo, @NonNull LinearLayout llPassword, @NonNull TextView tvBind,
      @NonNull TextView tvUsageRules) {
    this.rootView = rootView;
    this.editNum = editNum;
    this.editPassword = editPassword;
    this.ivScan = ivScan;
    this.llBig = llBig;
    this.llCardNo = llCardNo;
    this.llPassword = llPassword;
    this.tvBind = tvBind;
    this.tvUsageRules = tvUsageRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout params here, and attaching happens
    // separately through addView; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was missing.
    // For example, if editNum is found but editPassword is not, id is R.id.editPassword when
    // control reaches the throw below.
    missingId: {
      id = R.id.editNum;
      SpaceEditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.editPassword;
      PEEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.llBig;
      LinearLayout llBig = ViewBindings.findChildViewById(rootView, id);
      if (llBig == null) {
        break missingId;
      }

      id = R.id.llCardNo;
      LinearLayout llCardNo = ViewBindings.findChildViewById(rootView, id);
      if (llCardNo == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvUsageRules;
      TextView tvUsageRules = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageRules == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, even when all
      // eight children were found.
      return new ActivityBindCardBinding((LinearLayout) rootView, editNum, editPassword, ivScan,
          llBig, llCardNo, llPassword, tvBind, tvUsageRules);
    }
    // getResourceName turns the numeric id into a name of the form package:id/editPassword, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
