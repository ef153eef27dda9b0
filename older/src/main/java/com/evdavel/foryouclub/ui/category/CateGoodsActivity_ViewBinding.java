/*
 * Fills CateGoodsActivity's annotated view fields from views looked up by id in source and
 * attaches debounced click listeners: the cart button calls toCart, and the comprehensive text,
 * the sales text and the price row all call comprehensive with the clicked view. Each lookup fails
 * with its field or method description if the id is missing from the layout. Each clickable view
 * is kept in a field so unbind can detach its listener after clearing the activity's fields.
 */
package com.evdavel.foryouclub.ui.category;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.evdavel.foryouclub.ui.widget.DragFlowLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CateGoodsActivity_ViewBinding<T extends CateGoodsActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View view2131230987;
    private View view2131232000;
    private View view2131232343;
    private View view2131231341;

    @UiThread
    public CateGoodsActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.filterLl = Utils.findRequiredViewAsType(source, R.id.ll_comm_filter, "field 'filterLl'", LinearLayout.class);
        // This view serves both as the floatingActionButton field and as the source of toCart
        // clicks.
        View view = Utils.findRequiredView(source, R.id.fab_to_cart, "field 'floatingActionButton' and method 'toCart'");
        target.floatingActionButton = Utils.castView(view, R.id.fab_to_cart, "field 'floatingActionButton'", CartView.class);
        view2131230987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toCart();
            }
        });
        target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'llSearchEmpty'", LinearLayout.class);
        target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hot_search, "field 'llHotSearch'", LinearLayout.class);
        target.dlHotSearch = Utils.findRequiredViewAsType(source, R.id.dl_hot_search, "field 'dlHotSearch'", DragFlowLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'comprehensiveTv' and method 'comprehensive'");
        target.comprehensiveTv = Utils.castView(view2, R.id.tv_comprehensive, "field 'comprehensiveTv'", TextView.class);
        view2131232000 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.comprehensive(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_sales, "field 'saleTv' and method 'comprehensive'");
        target.saleTv = Utils.castView(view3, R.id.tv_sales, "field 'saleTv'", TextView.class);
        view2131232343 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.comprehensive(p0);
            }
        });
        // The price text is only bound as a field; its clicks come from the ll_price row below.
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        // comprehensive receives this row view, so the row's tag, not the price text's, decides
        // the sort key.
        View view4 = Utils.findRequiredView(source, R.id.ll_price, "method 'comprehensive'");
        view2131231341 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.comprehensive(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is held locally before the base unbind runs, so the fields below can still be
        // cleared.
        T target = this.target;
        super.unbind();
        target.refreshLayout = null;
        target.recyclerView = null;
        target.filterLl = null;
        target.floatingActionButton = null;
        target.llSearchEmpty = null;
        target.llHotSearch = null;
        target.dlHotSearch = null;
        target.comprehensiveTv = null;
        target.saleTv = null;
        target.priceTv = null;
        target.root = null;

        // Removing the listeners drops the anonymous classes that hold the target, so the views no
        // longer keep the activity reachable.
        view2131230987.setOnClickListener(null);
        view2131230987 = null;
        view2131232000.setOnClickListener(null);
        view2131232000 = null;
        view2131232343.setOnClickListener(null);
        view2131232343 = null;
        view2131231341.setOnClickListener(null);
        view2131231341 = null;
    }
}
