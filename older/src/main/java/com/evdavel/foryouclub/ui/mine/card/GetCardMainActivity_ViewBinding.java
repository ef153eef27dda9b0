/*
 * Binds the activity's seven view fields to their layout views by id and clears them again on
 * unbind. The constructor runs the base binding first, then looks up each view in source, failing
 * if a required view is missing or has the wrong type. unbind calls the base unbind and then sets
 * each field to null.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.CardView;

public class GetCardMainActivity_ViewBinding<T extends GetCardMainActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public GetCardMainActivity_ViewBinding(T target, View source) {
        super(target, source);

        // The quoted field description appears in the error raised when this lookup fails.
        target.couponMustRecyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_must_recyclerview, "field 'couponMustRecyclerview'", RecyclerView.class);
        target.llMustEmpty = Utils.findRequiredViewAsType(source, R.id.ll_must_empty, "field 'llMustEmpty'", LinearLayout.class);
        target.couponGoodRecyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_good_recyclerview, "field 'couponGoodRecyclerview'", RecyclerView.class);
        target.llGoodEmpty = Utils.findRequiredViewAsType(source, R.id.ll_good_empty, "field 'llGoodEmpty'", LinearLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.ivMustCoupon = Utils.findRequiredViewAsType(source, R.id.iv_must_coupon, "field 'ivMustCoupon'", ImageView.class);
        target.ivGoodCoupon = Utils.findRequiredViewAsType(source, R.id.iv_good_coupon, "field 'ivGoodCoupon'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        // After unbind these fields are null, so any code that still uses the views must run
        // before unbinding.
        target.couponMustRecyclerview = null;
        target.llMustEmpty = null;
        target.couponGoodRecyclerview = null;
        target.llGoodEmpty = null;
        target.cardView = null;
        target.ivMustCoupon = null;
        target.ivGoodCoupon = null;
    }
}
