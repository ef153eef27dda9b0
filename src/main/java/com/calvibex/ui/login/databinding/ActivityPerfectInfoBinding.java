/*
 * Holds typed references to the twelve child views of the activity_perfect_info layout, plus its
 * LinearLayout root. The inflate overloads create the tree and delegate to bind, which resolves
 * the children by id in a fixed order. It aborts on the first child not found with a
 * NullPointerException that names it. All fields are final, so a built binding keeps pointing at
 * the same views.
 */
package com.calvibex.ui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.login.R;

public final class ActivityPerfectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView rather than EditText, so callers get only TextView methods on this
   * reference.
   */
  @NonNull
  public final TextView editBirthday;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editSurname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivClearName;

  @NonNull
  public final ImageView ivClearSurname;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSure;

  /**
   * Private: only bind creates instances, after confirming all twelve children exist.
   */
  private ActivityPerfectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editBirthday,
      @NonNull EditText editName,
      @NonNull EditText editSurname,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivCalendar,
      @NonNull ImageView ivClearName,
      @NonNull ImageView ivClearSurname,
      @NonNull ImageView ivMan,
      @NonNull ImageView ivWoman,
      @NonNull LinearLayout llBirthday,
      @NonNull TextView tvSkip,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.editBirthday = editBirthday;
    this.editName = editName;
    this.editSurname = editSurname;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivClearName = ivClearName;
    this.ivClearSurname = ivClearSurname;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.llBirthday = llBirthday;
    this.tvSkip = tvSkip;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive LayoutParams from parent without
    // attaching. The attach happens explicitly below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_perfect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so on break it still holds the id that failed. Example: if
    // iv_man and all earlier ids resolve but iv_woman is absent, the checks stop there. The
    // message then names iv_woman, and ll_birthday, tv_skip and tv_sure are never checked.
    missingId: {
      id = R.id.edit_birthday;
      // findChildViewById searches below rootView, so the root itself is never matched against
      // these ids.
      TextView editBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_surname;
      EditText editSurname = ViewBindings.findChildViewById(rootView, id);
      if (editSurname == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_clear_name;
      ImageView ivClearName = ViewBindings.findChildViewById(rootView, id);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.iv_clear_surname;
      ImageView ivClearSurname = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSurname == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      ImageView ivWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      // The lookup is generic and takes its type from this declaration, so a view of another class
      // under this id fails with ClassCastException.
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityPerfectInfoBinding((LinearLayout) rootView, editBirthday, editName,
          editSurname, ivBack, ivCalendar, ivClearName, ivClearSurname, ivMan, ivWoman, llBirthday,
          tvSkip, tvSure);
    }
    // Turns the numeric id into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
