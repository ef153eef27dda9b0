/*
 * Fills RechargeHistoryActivity's list, refresh, empty-state and cart fields from the root view,
 * on top of the base binding. unbind sets those six fields back to null after the base binding is
 * cleared. Every id looked up here must exist in the layout, or construction fails.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RechargeHistoryActivity_ViewBinding<T extends RechargeHistoryActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public RechargeHistoryActivity_ViewBinding(T target, View source) {
        super(target, source);

        // refreshLayout is cast to the RefreshLayout interface, so any view in the layout that
        // implements it will do.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'llSearchEmpty'", LinearLayout.class);
        target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        // fabToCart must be a CartView. The activity only hides it.
        target.fabToCart = Utils.findRequiredViewAsType(source, R.id.fab_to_cart, "field 'fabToCart'", CartView.class);
    }

    @Override
    public void unbind() {
        // Keeps a local copy of target before super.unbind(). The six field clears below then use
        // that copy.
        T target = this.target;

        super.unbind();

        target.refreshLayout = null;
        target.recyclerView = null;
        target.llSearchEmpty = null;
        target.emptyImg = null;
        target.emptyText = null;
        target.fabToCart = null;
    }
}
