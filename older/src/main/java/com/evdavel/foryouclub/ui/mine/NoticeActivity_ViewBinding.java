/*
 * Looks up the nine views that NoticeActivity declares with BindView in the given root, assigns
 * them to its fields, and sets each back to null in unbind. Every lookup uses
 * findRequiredViewAsType, so a missing id or a view of another class stops binding at that field.
 * The layout must therefore supply all nine, including the empty-state image and text views.
 */
package com.evdavel.foryouclub.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeActivity_ViewBinding<T extends NoticeActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public NoticeActivity_ViewBinding(T target, View source) {
        super(target, source);

        // The quoted text names the field in any binding error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'llSearchEmpty'", LinearLayout.class);
        target.emptyActImg = Utils.findRequiredViewAsType(source, R.id.empty_act_img, "field 'emptyActImg'", ImageView.class);
        target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is kept in a local first; the fields below are nulled through it after
        // super.unbind runs.
        T target = this.target;

        super.unbind();

        target.recyclerView = null;
        target.llSearch = null;
        target.ivBack = null;
        target.content = null;
        target.refreshLayout = null;
        target.llSearchEmpty = null;
        target.emptyActImg = null;
        target.emptyImg = null;
        target.emptyText = null;
    }
}
