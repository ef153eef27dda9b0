/*
 * Binds logistics_dialog, whose CardView root holds cancel and confirm images, three EditTexts, a
 * RecyclerView, two TextViews, an inner CardView, a RelativeLayout and a tag icon. inflate builds
 * the tree and passes the root to bind. bind resolves eleven ids in a fixed order and stops at the
 * first one missing. The root is also exposed as lLayoutBg, so lLayoutBg and getRoot() are one
 * object, while cardView is a separate child found by id. The binding holds only references, so
 * reading the EditTexts and filling the list are left to callers.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class LogisticsDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * A child CardView found by R.id.cardView, distinct from the root CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout companyRl;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final EditText editCompanyName;

  @NonNull
  public final EditText editTextLogistics;

  @NonNull
  public final EditText editTextNumber;

  @NonNull
  public final ImageView iconViewTag;

  /**
   * The root itself rather than a looked-up child; see the cast in bind.
   */
  @NonNull
  public final CardView lLayoutBg;

  @NonNull
  public final TextView nameQuest;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView selectedCompany;

  private LogisticsDialogBinding(@NonNull CardView rootView, @NonNull ImageView cancel,
      @NonNull CardView cardView, @NonNull RelativeLayout companyRl, @NonNull ImageView confirm,
      @NonNull EditText editCompanyName, @NonNull EditText editTextLogistics,
      @NonNull EditText editTextNumber, @NonNull ImageView iconViewTag, @NonNull CardView lLayoutBg,
      @NonNull TextView nameQuest, @NonNull RecyclerView rv, @NonNull TextView selectedCompany) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardView = cardView;
    this.companyRl = companyRl;
    this.confirm = confirm;
    this.editCompanyName = editCompanyName;
    this.editTextLogistics = editTextLogistics;
    this.editTextNumber = editTextNumber;
    this.iconViewTag = iconViewTag;
    this.lLayoutBg = lLayoutBg;
    this.nameQuest = nameQuest;
    this.rv = rv;
    this.selectedCompany = selectedCompany;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the CardView root even when a parent is
    // given. If attaching is requested, the next step does it.
    View root = inflater.inflate(R.layout.logistics_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and does not match the root itself, so this
      // needs an inner view with this id.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.company_rl;
      RelativeLayout companyRl = ViewBindings.findChildViewById(rootView, id);
      if (companyRl == null) {
        break missingId;
      }

      id = R.id.confirm;
      ImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit_company_name;
      EditText editCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.edit_text_logistics;
      EditText editTextLogistics = ViewBindings.findChildViewById(rootView, id);
      if (editTextLogistics == null) {
        break missingId;
      }

      id = R.id.edit_text_number;
      EditText editTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber == null) {
        break missingId;
      }

      id = R.id.icon_view_tag;
      ImageView iconViewTag = ViewBindings.findChildViewById(rootView, id);
      if (iconViewTag == null) {
        break missingId;
      }

      // lLayoutBg needs no lookup: it is the root cast to CardView, so it cannot be absent and
      // never takes the missing-id path.
      CardView lLayoutBg = (CardView) rootView;

      id = R.id.name_quest;
      TextView nameQuest = ViewBindings.findChildViewById(rootView, id);
      if (nameQuest == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.selected_company;
      TextView selectedCompany = ViewBindings.findChildViewById(rootView, id);
      if (selectedCompany == null) {
        break missingId;
      }

      // The root is cast again here, so lLayoutBg and rootView end up as the same object.
      return new LogisticsDialogBinding((CardView) rootView, cancel, cardView, companyRl, confirm,
          editCompanyName, editTextLogistics, editTextNumber, iconViewTag, lLayoutBg, nameQuest, rv,
          selectedCompany);
    }
    // Because the lookups run in field order, with both edit_text_number and rv absent the message
    // names edit_text_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
