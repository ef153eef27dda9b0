/*
 * Holds typed references to the main_bottom_navigation_layout views under a LinearLayout root: a
 * DragPointView, a RelativeLayout and five TextViews. The inflate overloads create the root and
 * hand it to bind, which can also be used on a root inflated elsewhere. bind resolves seven ids in
 * order and throws on the first absent one; otherwise it passes all the views to the private
 * constructor.
 */
package com.calvibex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.base.widget.DragPointView;
import com.calvibex.common.R;

public final class MainBottomNavigationLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers can use layout-specific methods without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragPointView mainCartNum;

  @NonNull
  public final RelativeLayout rlBtnShop;

  @NonNull
  public final TextView tabBtnMail;

  @NonNull
  public final TextView tabBtnMessage;

  @NonNull
  public final TextView tabBtnMine;

  @NonNull
  public final TextView tabBtnShop;

  @NonNull
  public final TextView tabBtnWork;

  private MainBottomNavigationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DragPointView mainCartNum, @NonNull RelativeLayout rlBtnShop,
      @NonNull TextView tabBtnMail, @NonNull TextView tabBtnMessage, @NonNull TextView tabBtnMine,
      @NonNull TextView tabBtnShop, @NonNull TextView tabBtnWork) {
    this.rootView = rootView;
    this.mainCartNum = mainCartNum;
    this.rlBtnShop = rlBtnShop;
    this.tabBtnMail = tabBtnMail;
    this.tabBtnMessage = tabBtnMessage;
    this.tabBtnMine = tabBtnMine;
    this.tabBtnShop = tabBtnShop;
    this.tabBtnWork = tabBtnWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned alone, without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the result is always the layout root, not the parent. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.main_bottom_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomNavigationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.main_cart_num;
      // The lookup's result is cast to the declared type on assignment. So a view with this id
      // whose class is not DragPointView throws ClassCastException rather than giving null; the
      // same holds for each lookup below.
      DragPointView mainCartNum = ViewBindings.findChildViewById(rootView, id);
      if (mainCartNum == null) {
        break missingId;
      }

      id = R.id.rl_btn_shop;
      RelativeLayout rlBtnShop = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnShop == null) {
        break missingId;
      }

      id = R.id.tab_btn_mail;
      TextView tabBtnMail = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnMail == null) {
        break missingId;
      }

      id = R.id.tab_btn_message;
      TextView tabBtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnMessage == null) {
        break missingId;
      }

      id = R.id.tab_btn_mine;
      TextView tabBtnMine = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnMine == null) {
        break missingId;
      }

      id = R.id.tab_btn_shop;
      TextView tabBtnShop = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnShop == null) {
        break missingId;
      }

      id = R.id.tab_btn_work;
      TextView tabBtnWork = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnWork == null) {
        break missingId;
      }

      // Every lookup succeeded by now; a root that is not a LinearLayout still fails this cast
      // with ClassCastException.
      return new MainBottomNavigationLayoutBinding((LinearLayout) rootView, mainCartNum, rlBtnShop,
          tabBtnMail, tabBtnMessage, tabBtnMine, tabBtnShop, tabBtnWork);
    }
    // Only the first absent id reaches here: with tab_btn_message and tab_btn_work both missing,
    // only tab_btn_message is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
