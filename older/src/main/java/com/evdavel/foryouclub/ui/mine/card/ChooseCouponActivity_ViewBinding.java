/*
 * Looks up the four views ChooseCouponActivity uses, namely the refresh container, the list, the
 * opt-out row and its label, after the base binding runs. unbind nulls them again so the activity
 * keeps no references to them.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ChooseCouponActivity_ViewBinding<T extends ChooseCouponActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ChooseCouponActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llNouseCoupon = Utils.findRequiredViewAsType(source, R.id.ll_nouse_coupon, "field 'llNouseCoupon'", LinearLayout.class);

        // A missing or mistyped view fails construction with an error naming the field.
        target.llNouseCouponText = Utils.findRequiredViewAsType(source, R.id.ll_nouse_coupon_text, "field 'llNouseCouponText'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        // The fields are nulled through the local copy of target taken before the base unbind ran.
        super.unbind();

        target.refreshLayout = null;
        target.recyclerView = null;
        target.llNouseCoupon = null;
        target.llNouseCouponText = null;
    }
}
