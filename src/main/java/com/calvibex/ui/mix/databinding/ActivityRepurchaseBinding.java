/*
 * Binds the views of activity_repurchase under a RelativeLayout root: a bottom RelativeLayout, a
 * ViewPager, two TextViews and the project's own TabLayout widget. inflate builds the tree and
 * hands it to bind. bind resolves the five children in a fixed order and either returns a complete
 * binding or throws, naming the first id it could not find. The root is not searched for; it is
 * cast and stored for getRoot.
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
import androidx.viewpager.widget.ViewPager;

import com.calvibex.base.widget.TabLayout;
import com.calvibex.ui.mix.R;

/**
 * Typed handles to the views of activity_repurchase, with a RelativeLayout root. tabLayout is the
 * com.calvibex.base.widget TabLayout class. A view with that id of any other type fails the implicit
 * cast in bind with ClassCastException.
 */
public final class ActivityRepurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ViewPager mineViewPager;

  @NonNull
  public final TextView repurchaseChangePrice;

  @NonNull
  public final TextView repurchaseGo;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only bind calls this, and only after all five lookups returned non-null, so no field is null.
   */
  private ActivityRepurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull ViewPager mineViewPager,
      @NonNull TextView repurchaseChangePrice, @NonNull TextView repurchaseGo,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.mineViewPager = mineViewPager;
    this.repurchaseChangePrice = repurchaseChangePrice;
    this.repurchaseGo = repurchaseGo;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to build params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root receive layout params for parent
    // but returns the root itself.
    View root = inflater.inflate(R.layout.activity_repurchase, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepurchaseBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id still holding that view's id.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.mine_view_pager;
      ViewPager mineViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mineViewPager == null) {
        break missingId;
      }

      id = R.id.repurchase_change_price;
      TextView repurchaseChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (repurchaseChangePrice == null) {
        break missingId;
      }

      id = R.id.repurchase_go;
      TextView repurchaseGo = ViewBindings.findChildViewById(rootView, id);
      if (repurchaseGo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityRepurchaseBinding((RelativeLayout) rootView, bottom, mineViewPager,
          repurchaseChangePrice, repurchaseGo, tabLayout);
    }
    // Looks up the entry name of the failed id to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
