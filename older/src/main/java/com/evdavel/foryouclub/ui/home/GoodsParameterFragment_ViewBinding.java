/*
 * Connects GoodsParameterFragment's recyclerView field to its layout view when binding, and clears
 * it again on unbind, using ButterKnife's lookup helpers.
 */
package com.evdavel.foryouclub.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;

public class GoodsParameterFragment_ViewBinding<T extends GoodsParameterFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public GoodsParameterFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind so its field can still be cleared
        // afterwards.
        T target = this.target;
        super.unbind();

        target.recyclerView = null;
    }
}
