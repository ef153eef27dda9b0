/*
 * Binds the activity's refresh layout and recycler view onto its fields after the base binding
 * runs, and clears them on unbind. Both lookups are required, so a missing id or wrong view type
 * throws instead of leaving null.
 */
package com.evdavel.foryouclub.ui.category;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GoodsScoreListActivity_ViewBinding<T extends GoodsScoreListActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public GoodsScoreListActivity_ViewBinding(T target, View view) {
        super(target, view);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so both fields can still be
        // cleared afterwards.
        GoodsScoreListActivity target = (GoodsScoreListActivity) this.target;
        super.unbind();

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
