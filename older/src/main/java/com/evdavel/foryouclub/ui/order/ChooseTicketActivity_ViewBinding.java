/*
 * Binds each @BindView field of ChooseTicketActivity to its view inside source by id, after the
 * base binding has run. findRequiredViewAsType throws if a view is missing or of the wrong type,
 * and the quoted field name identifies which one. unbind runs the base unbind first, then clears
 * the same seven fields so the activity no longer holds its views.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ChooseTicketActivity_ViewBinding<T extends ChooseTicketActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ChooseTicketActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llNouseCoupon = Utils.findRequiredViewAsType(source, R.id.ll_nouse_coupon, "field 'llNouseCoupon'", LinearLayout.class);
        target.llNouseCouponText = Utils.findRequiredViewAsType(source, R.id.ll_nouse_coupon_text, "field 'llNouseCouponText'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.noCard = Utils.findRequiredViewAsType(source, R.id.iv_no_cart, "field 'noCard'", ImageView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so clearing the fields below does not depend on
        // this.target after super.unbind() has run.
        T target = this.target;

        super.unbind();

        target.refreshLayout = null;
        target.recyclerView = null;
        target.llNouseCoupon = null;
        target.llNouseCouponText = null;
        target.llNoData = null;
        target.noCard = null;
        target.tvTips = null;
    }
}
