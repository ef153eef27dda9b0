/*
 * Holds typed references to the my_keyborad_view layout: a KeyBoardView, two TextViews, and the
 * RelativeLayout root, which is exposed both through getRoot and through the keyBoardRoot field.
 * Inflation and binding meet in bind, which resolves three ids and throws, naming the first one
 * absent.
 */
package com.calvibex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.common.R;
import com.calvibex.common.widget.KeyBoardView;

public final class MyKeyboradViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final KeyBoardView keyBoard;

  /**
   * Same object as rootView; bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout keyBoardRoot;

  @NonNull
  public final TextView title;

  private MyKeyboradViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView complete,
      @NonNull KeyBoardView keyBoard, @NonNull RelativeLayout keyBoardRoot,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.complete = complete;
    this.keyBoard = keyBoard;
    this.keyBoardRoot = keyBoardRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyKeyboradViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyKeyboradViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root rather than the parent is returned. addView then
    // attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_keyborad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyKeyboradViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.keyBoard;
      // If complete was found but keyBoard is absent, the error names keyBoard and the title
      // lookup is skipped.
      KeyBoardView keyBoard = ViewBindings.findChildViewById(rootView, id);
      if (keyBoard == null) {
        break missingId;
      }

      // No lookup and no null check: a root that is not a RelativeLayout throws ClassCastException
      // here, before title is looked up.
      RelativeLayout keyBoardRoot = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MyKeyboradViewBinding((RelativeLayout) rootView, complete, keyBoard, keyBoardRoot,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
