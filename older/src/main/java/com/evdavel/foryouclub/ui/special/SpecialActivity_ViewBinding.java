/*
 * Binds the views of a SpecialActivity layout to the activity's fields and sends clicks on the
 * cart button to toCart. The constructor looks up each required view under the source view, and
 * Butter Knife fails at once if one is missing or of the wrong type. unbind must follow the
 * constructor: it runs the parent's unbind, then clears every field and the button's listener.
 */
package com.evdavel.foryouclub.ui.special;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SpecialActivity_ViewBinding<T extends SpecialActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the cart button so unbind can remove its click listener.
   */
  private View view2131230987;

  @UiThread
  public SpecialActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverIv'", ImageView.class);
    // The button is looked up once and this one reference serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.fab_to_cart, "field 'floatingActionButton' and method 'toCart'");
    target.floatingActionButton = Utils.castView(view, R.id.fab_to_cart, "field 'floatingActionButton'", CartView.class);
    view2131230987 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a rapid
    // double tap calls toCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCart();
      }
    });
  }

  @Override public void unbind() {
    // Read before super.unbind so the fields below are cleared through this local, not through
    // this.target.
    T target = this.target;

    super.unbind();

    target.refreshLayout = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.coverIv = null;
    target.floatingActionButton = null;

    // Removing the listener drops the anonymous class's hold on the target, so the button can no
    // longer call toCart on an unbound activity.
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
  }
}
