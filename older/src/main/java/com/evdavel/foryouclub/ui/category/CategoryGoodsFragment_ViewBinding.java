/*
 * Binds the views of a category goods screen onto a CategoryGoodsFragment and wires three
 * clickable views to its comprehensive(View) handler. The constructor looks up each required view
 * in source by id and stores it in a target field. The quoted descriptions name the field or
 * method that needed the view, for the error raised when it is missing. Views that carry a click
 * listener are also kept in this object's fields, so unbind can detach the listeners after
 * clearing the target's fields.
 */
package com.evdavel.foryouclub.ui.category;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.SpinnerView;

public class CategoryGoodsFragment_ViewBinding<T extends CategoryGoodsFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener; this field and the two below it are null again
   * after unbind.
   */
  private View comprehensiveTvView;

  private View saleTvView;

  private View priceLlView;

  @UiThread
  public CategoryGoodsFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverIv'", NetworkImageView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", SpinnerView.class);
    target.viewBlack = Utils.findRequiredView(source, R.id.view_black, "field 'viewBlack'");
    target.llTablayout = Utils.findRequiredViewAsType(source, R.id.ll_tablayout, "field 'llTablayout'", LinearLayout.class);
    target.noGoodsLayout = Utils.findRequiredViewAsType(source, R.id.no_goods_layout, "field 'noGoodsLayout'", TextView.class);
    target.filterLl = Utils.findRequiredViewAsType(source, R.id.ll_comm_filter, "field 'filterLl'", LinearLayout.class);
    // All three listeners call the same comprehensive(v), so the target tells the clicks apart by
    // the id of v.
    view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'comprehensiveTv' and method 'comprehensive'");
    target.comprehensiveTv = Utils.castView(view, R.id.tv_comprehensive, "field 'comprehensiveTv'", TextView.class);
    comprehensiveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comprehensive(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'saleTv' and method 'comprehensive'");
    target.saleTv = Utils.castView(view, R.id.tv_sales, "field 'saleTv'", TextView.class);
    saleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comprehensive(v);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    // ll_price is bound only for its click; the price label inside it is stored separately as
    // priceTv.
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'comprehensive'");
    priceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comprehensive(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind, so the field clearing below does not depend on what
    // the base class does with this.target.
    T target = this.target;
    super.unbind();

    target.tabLayout = null;
    target.recyclerView = null;
    target.coverIv = null;
    target.spinner = null;
    target.viewBlack = null;
    target.llTablayout = null;
    target.noGoodsLayout = null;
    target.filterLl = null;
    target.comprehensiveTv = null;
    target.saleTv = null;
    target.priceTv = null;

    // Removing the listeners drops the anonymous listeners' references to target, so the views no
    // longer keep the fragment reachable.
    comprehensiveTvView.setOnClickListener(null);
    comprehensiveTvView = null;
    saleTvView.setOnClickListener(null);
    saleTvView = null;
    priceLlView.setOnClickListener(null);
    priceLlView = null;
  }
}
