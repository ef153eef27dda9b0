/*
 * Binds the category screen's layout onto a CategoryActivity and wires four click handlers, then
 * undoes it all in unbind. The constructor looks up each required view by id and casts it to the
 * field's type. Views that carry a click handler are also kept in private fields, so unbind can
 * detach their listeners after it nulls the target's view fields. unbind relies on the constructor
 * having run, since it dereferences all four kept views.
 */
package com.evdavel.foryouclub.ui.category;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.evdavel.foryouclub.ui.widget.TltleSpinnerView;
import com.quinny898.library.persistentsearch.SearchBox;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class CategoryActivity_ViewBinding<T extends CategoryActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These four fields exist only so that unbind can remove the click listeners; the views with
   * fields on the target are also nulled there separately.
   */
  private View goCartClickView;

  private View fabToCartClickView;

  private View ivBackClickView;

  private View searchGoodsClickView;

  @UiThread
  public CategoryActivity_ViewBinding(final T target, View source) {
    // The base class binds its own views first, so the fields below are only the ones this screen
    // adds.
    super(target, source);

    // The quoted description names the field that the lookup is for, so a missing or mistyped id
    // can be traced back to it.
    target.tltleSpinnerView = Utils.findRequiredViewAsType(source, R.id.title_spinner, "field 'tltleSpinnerView'", TltleSpinnerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", VerticalTabLayout.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.searchbox, "field 'searchBox'", SearchBox.class);
    target.rlTiTle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTiTle'", RelativeLayout.class);
    target.llTablayout = Utils.findRequiredViewAsType(source, R.id.ll_tablayout, "field 'llTablayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.titleRecyclerView, "field 'titleRecyclerView'", RecyclerView.class);
    target.llRecyclerview = Utils.findRequiredViewAsType(source, R.id.ll_recyclerview, "field 'llRecyclerview'", LinearLayout.class);
    View view;
    // A single lookup serves both the goCart field and the toChart handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.go_cart, "field 'goCart' and method 'toChart'");
    target.goCart = Utils.castView(view, R.id.go_cart, "field 'goCart'", ImageView.class);
    goCartClickView = view;
    // The debouncing listener drops rapid repeat clicks, so the target's method runs once per
    // deliberate tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toChart();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_to_cart, "field 'floatingActionButton' and method 'toCart'");
    target.floatingActionButton = Utils.castView(view, R.id.fab_to_cart, "field 'floatingActionButton'", CartView.class);
    fabToCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toCart();
      }
    });
    // The back and search views only get a click handler; the target has no field for them, so
    // they are never cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_goods, "method 'openSearch'");
    searchGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openSearch();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is held locally before calling super.unbind(), so its fields can still be cleared
    // through it even if the inherited reference changes there.
    T target = this.target;
    super.unbind();
    target.tltleSpinnerView = null;
    target.tabLayout = null;
    target.searchBox = null;
    target.rlTiTle = null;
    target.llTablayout = null;
    target.content = null;
    target.flContainer = null;
    target.titleRecyclerView = null;
    target.llRecyclerview = null;
    target.goCart = null;
    target.floatingActionButton = null;

    // Detaching the listeners stops the views from calling into the target, and from keeping it
    // reachable, after unbinding.
    goCartClickView.setOnClickListener(null);
    goCartClickView = null;
    fabToCartClickView.setOnClickListener(null);
    fabToCartClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    searchGoodsClickView.setOnClickListener(null);
    searchGoodsClickView = null;
  }
}
