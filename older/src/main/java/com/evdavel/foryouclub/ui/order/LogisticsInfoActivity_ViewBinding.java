/*
 * Attaches six views found by id in the source view to fields of the activity, after the base
 * binding has run. It also clears those fields on unbind, so the views are not reachable through
 * the activity after unbinding.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LogisticsInfoActivity_ViewBinding<T extends LogisticsInfoActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public LogisticsInfoActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if the id is absent from the source view or the view is not of the
        // given type, so a layout change fails fast here.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.logisticsCompanyTv = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'logisticsCompanyTv'", TextView.class);
        target.logistisNoTv = Utils.findRequiredViewAsType(source, R.id.tv_logistics_no, "field 'logistisNoTv'", TextView.class);
        target.serverPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_server_phone, "field 'serverPhoneTv'", TextView.class);
        target.packageNameTv = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'packageNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local so the nulling below does not depend on this.target after
        // super.unbind() has run.
        T target = this.target;

        super.unbind();

        // These fields must match the six bound in the constructor.
        target.refreshLayout = null;
        target.recyclerView = null;
        target.logisticsCompanyTv = null;
        target.logistisNoTv = null;
        target.serverPhoneTv = null;
        target.packageNameTv = null;

    }
}
