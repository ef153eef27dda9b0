/*
 * Binds the holder's nvGoodsImg field to the required NetworkImageView with id nv_goods_img when
 * the binding is constructed, and throws if the view is missing. unbind clears that field and the
 * stored target, so a second unbind throws IllegalStateException.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;

public class CategoryInfoChangeAdapter$ViewHolder_ViewBinding<T extends CategoryInfoChangeAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CategoryInfoChangeAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.nvGoodsImg = Utils.findRequiredViewAsType(source, R.id.nv_goods_img, "field 'nvGoodsImg'", NetworkImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, which is how a repeated call is detected
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.nvGoodsImg = null;

        this.target = null;
    }
}
