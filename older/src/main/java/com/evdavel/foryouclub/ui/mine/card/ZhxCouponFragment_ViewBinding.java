/*
 * Binds the fragment's refresh layout and recycler view from the inflated root after the base
 * binding runs, and clears both fields on unbind after the base unbind. Each lookup is required
 * and fails with the quoted field name if the view is missing or has the wrong type.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ZhxCouponFragment_ViewBinding<T extends ZhxCouponFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public ZhxCouponFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
