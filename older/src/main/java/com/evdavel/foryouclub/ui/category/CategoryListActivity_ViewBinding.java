/*
 * Binds the tab bar, pager, cart button and search box of a CategoryListActivity and routes
 * debounced cart button clicks to its toCart. Each view is required, and the quoted text names the
 * field or method that asked for it. unbind clears the target's fields and removes the cart
 * button's listener, which holds the target.
 */
package com.evdavel.foryouclub.ui.category;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.quinny898.library.persistentsearch.SearchBox;

public class CategoryListActivity_ViewBinding<T extends CategoryListActivity> extends BaseActivity_ViewBinding<T> {
  private View fabToCartView;

  @UiThread
  public CategoryListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fab_to_cart, "field 'floatingActionButton' and method 'toCart'");
    target.floatingActionButton = Utils.castView(view, R.id.fab_to_cart, "field 'floatingActionButton'", FloatingActionButton.class);
    fabToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCart();
      }
    });
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.searchbox, "field 'searchBox'", SearchBox.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind, so the fields can be cleared whatever the base class leaves in
    // this.target.
    T target = this.target;
    super.unbind();

    target.tabLayout = null;
    target.viewPager = null;
    target.floatingActionButton = null;
    target.searchBox = null;

    // Detaching the listener drops its reference to target, so the button no longer keeps the
    // activity reachable.
    fabToCartView.setOnClickListener(null);
    fabToCartView = null;
  }
}
