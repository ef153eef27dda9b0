/*
 * Binds MessageListActivity's six views after the base binding runs, and clears the same fields on
 * unbind after the base unbind. Each lookup is required and fails with the quoted field name if
 * the view is missing or has the wrong type.
 */
package com.evdavel.foryouclub.ui.mine.message;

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

public class MessageListActivity_ViewBinding<T extends MessageListActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MessageListActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The empty-state container, image and text are the views refreshMessage changes when the
        // first page comes back empty.
        target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'llSearchEmpty'", LinearLayout.class);
        target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        // The fab_to_cart view is stored in the field named root as a CartView; the activity hides
        // it in initView.
        target.root = Utils.findRequiredViewAsType(source, R.id.fab_to_cart, "field 'root'", CartView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        // After unbind these fields are null, so any activity code that still runs and touches
        // them would fail.
        target.refreshLayout = null;
        target.recyclerView = null;
        target.llSearchEmpty = null;
        target.emptyImg = null;
        target.emptyText = null;
        target.root = null;
    }
}
