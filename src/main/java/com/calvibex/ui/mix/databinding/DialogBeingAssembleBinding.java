/*
 * Binds the dialog_being_assemble layout: a LinearLayout root containing the ImageView
 * iconCloseIv, the TextView nameQuest, a RecyclerView and a SmartRefreshLayout from the scwang
 * smart refresh library. bind fills the fields once, and inflate calls bind after building the
 * tree. The fields stay final afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.ui.mix.R;

public final class DialogBeingAssembleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCloseIv;

  @NonNull
  public final TextView nameQuest;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the library's SmartRefreshLayout so callers get that type without casting. The layout
   * must declare that class, or a subclass, under this id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private DialogBeingAssembleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconCloseIv, @NonNull TextView nameQuest,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.iconCloseIv = iconCloseIv;
    this.nameQuest = nameQuest;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeingAssembleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeingAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_being_assemble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeingAssembleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here mix styles (iconCloseIv, name_quest, smartRefreshLayout) because each must
      // equal the android:id in the layout. Renaming only one side makes bind throw.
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

      id = R.id.smartRefreshLayout;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of the wrong class under this id fails with ClassCastException rather
      // than the missing-id message.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new DialogBeingAssembleBinding((LinearLayout) rootView, iconCloseIv, nameQuest,
          recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
