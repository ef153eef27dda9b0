/*
 * Binds the adapter_spelling_list layout: a RelativeLayout root holding a RoundedImageView from
 * the makeramen library and six TextViews. inflate turns the layout into views and hands the root
 * to bind. bind looks up all seven children in a fixed order; the first one missing stops the
 * search and produces an exception naming its id. When all are found, they are passed in the same
 * order to the private constructor, which stores them in public final fields for the adapter code
 * to fill.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvibex.ui.mix.R;

public final class AdapterSpellingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RoundedImageView, so the view with id activityIv must be that class.
   * findChildViewById returns a generic type, and a plain ImageView there would fail with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundedImageView activityIv;

  @NonNull
  public final TextView branchTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView toJoin;

  private AdapterSpellingListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView activityIv, @NonNull TextView branchTv, @NonNull TextView contentTv,
      @NonNull TextView hourTv, @NonNull TextView nameTv, @NonNull TextView secondTv,
      @NonNull TextView toJoin) {
    this.rootView = rootView;
    this.activityIv = activityIv;
    this.branchTv = branchTv;
    this.contentTv = contentTv;
    this.hourTv = hourTv;
    this.nameTv = nameTv;
    this.secondTv = secondTv;
    this.toJoin = toJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpellingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpellingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_spelling_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpellingListBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in declared order. Example: if the first six are found and toJoin is absent,
    // the break fires with id equal to R.id.toJoin, and the exception names it.
    missingId: {
      id = R.id.activityIv;
      RoundedImageView activityIv = ViewBindings.findChildViewById(rootView, id);
      if (activityIv == null) {
        break missingId;
      }
      id = R.id.branchTv;
      TextView branchTv = ViewBindings.findChildViewById(rootView, id);
      if (branchTv == null) {
        break missingId;
      }
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }
      id = R.id.hourTv;
      TextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }
      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }
      id = R.id.secondTv;
      TextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }
      id = R.id.toJoin;
      TextView toJoin = ViewBindings.findChildViewById(rootView, id);
      if (toJoin == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Six parameters share the
      // TextView type, so swapping two of them still compiles but stores the wrong view in each
      // field.
      return new AdapterSpellingListBinding((RelativeLayout) rootView, activityIv, branchTv,
          contentTv, hourTv, nameTv, secondTv, toJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
