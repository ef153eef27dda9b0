/*
 * Binds the per_info_layout layout, rooted in a NestedScrollView, to seven required descendant
 * views, one of them a RoundedImageView. inflate produces the view tree and always hands it to
 * bind. bind searches for each id in turn and either returns a fully populated binding or throws a
 * NullPointerException naming the first id that was not found. All fields are final and assigned
 * once in the private constructor, so a binding never holds a partial set of views.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvibex.ui.mix.R;

/**
 * A view binding for {@code per_info_layout.xml}.
 * {@link #getRoot()} returns the root view.
 */
public final class PerInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundedImageView civUserHead;

  @NonNull
  public final TextView mineLogOut;

  @NonNull
  public final RelativeLayout nameEdit;

  @NonNull
  public final RelativeLayout perInfoPage;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvUserName;

  private PerInfoLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView civUserHead, @NonNull TextView mineLogOut,
      @NonNull RelativeLayout nameEdit, @NonNull RelativeLayout perInfoPage,
      @NonNull TextView tvEmail, @NonNull TextView tvPhoneNumber, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHead = civUserHead;
    this.mineLogOut = mineLogOut;
    this.nameEdit = nameEdit;
    this.perInfoPage = perInfoPage;
    this.tvEmail = tvEmail;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout_ attributes on the root are not turned into layout
    // params and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.per_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order from civ_user_head to tv_user_name; setting id before each one
    // lets the code after this block report which view was absent.
    missingId: {
      id = R.id.civ_user_head;
      RoundedImageView civUserHead = ViewBindings.findChildViewById(rootView, id);
      if (civUserHead == null) {
        break missingId;
      }

      id = R.id.mine_log_out;
      TextView mineLogOut = ViewBindings.findChildViewById(rootView, id);
      if (mineLogOut == null) {
        break missingId;
      }

      id = R.id.name_edit;
      RelativeLayout nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.per_info_page;
      RelativeLayout perInfoPage = ViewBindings.findChildViewById(rootView, id);
      if (perInfoPage == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new PerInfoLayoutBinding((NestedScrollView) rootView, civUserHead, mineLogOut,
          nameEdit, perInfoPage, tvEmail, tvPhoneNumber, tvUserName);
    }
    // Example: if only tv_email is missing, the first four lookups pass, the fifth breaks out, and
    // the exception text ends with package:id/tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
