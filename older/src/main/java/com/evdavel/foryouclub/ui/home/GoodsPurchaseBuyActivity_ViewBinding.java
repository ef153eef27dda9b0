/*
 * Looks up ten views by id in the purchase activity's layout and stores them in its fields. unbind
 * sets every one back to null, so the activity stops holding released views. Each lookup is
 * required, so a layout that lacks an id or holds the wrong view type makes the constructor throw.
 */
package com.evdavel.foryouclub.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsPurchaseBuyActivity_ViewBinding<T extends GoodsPurchaseBuyActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public GoodsPurchaseBuyActivity_ViewBinding(T target, View source) {
        super(target, source);

        // The status bar is stored as a plain View, so unlike the other lookups it gets no type
        // check.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rvPurchaseComplete = Utils.findRequiredViewAsType(source, R.id.rv_purchase_complete, "field 'rvPurchaseComplete'", LinearLayout.class);
        target.llToCart = Utils.findRequiredViewAsType(source, R.id.ll_to_cart, "field 'llToCart'", LinearLayout.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
        target.tvTipExtra = Utils.findRequiredViewAsType(source, R.id.tv_tip_extra, "field 'tvTipExtra'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first because the fields are cleared after super.unbind, which may
        // drop the base class's own reference.
        T target = this.target;
        super.unbind();

        // Clears each of the ten fields set in the constructor.
        target.viewStatusBar = null;
        target.refreshLayout = null;
        target.content = null;
        target.recyclerView = null;
        target.rvPurchaseComplete = null;
        target.llToCart = null;
        target.textView2 = null;
        target.llTips = null;
        target.tvTipExtra = null;
        target.tvTip = null;
    }
}
