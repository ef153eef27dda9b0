/*
 * Wires views from a HomeCategoryFragment layout into that fragment's fields. The constructor runs
 * the base binding, then finds five views by id in the source view and assigns them. unbind()
 * later clears those same five fields, so the fragment stops holding the views.
 */
package com.evdavel.foryouclub.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomeCategoryFragment_ViewBinding<T extends HomeCategoryFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public HomeCategoryFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each ButterKnife lookup throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.coverIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverIv'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind(), so the nulling below works on the same fragment
        // whatever the base class does with this.target.
        T target = this.target;

        super.unbind();

        target.refreshLayout = null;
        target.recyclerView = null;
        target.coverIv = null;
        target.scrollView = null;
        target.contentLl = null;
    }
}
