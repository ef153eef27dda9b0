/*
 * Looks up the views of the payment result screen inside a root view, stores them in the
 * activity's fields, and wires the "see detail" and "go home" text views to the activity's
 * seeDetail and toGoHome methods. The constructor runs first and fills the fields. unbind later
 * reverses it: it sets each of those fields back to null and removes both click listeners. The two
 * saved click views exist only so that unbind can reach those listeners again.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

/**
 * Binds a DummyPayResultActivity, or any subclass, to its layout on top of the base binding. The
 * base binding is built first through super.
 */
public class DummyPayResultActivity_ViewBinding<T extends DummyPayResultActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Holds the "see detail" view, so unbind can take its click listener off.
     */
    private View viewSeeDetail;
    /**
     * Holds the "go home" view, for the same reason as viewSeeDetail.
     */
    private View viewGoHome;

    @UiThread
    public DummyPayResultActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredView fails with an exception that quotes the description string if the id is
        // absent from source, so every id here must exist in the layout. viewStatusBar is kept as
        // a plain View, with no cast.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.ivPayVipResultState = Utils.findRequiredViewAsType(source, R.id.iv_pay_vip_result_state, "field 'ivPayVipResultState'", ImageView.class);
        target.tvPayVipResultState = Utils.findRequiredViewAsType(source, R.id.tv_pay_vip_result_state, "field 'tvPayVipResultState'", TextView.class);
        target.tvPayVipResultDesc = Utils.findRequiredViewAsType(source, R.id.tv_pay_vip_result_desc, "field 'tvPayVipResultDesc'", TextView.class);
        target.ivPayVipResultWait = Utils.findRequiredViewAsType(source, R.id.iv_pay_vip_result_wait, "field 'ivPayVipResultWait'", ImageView.class);
        // The field name starts with "iv", but the view is looked up and cast as a TextView. The
        // layout must therefore hold a TextView under this id, or the cast fails.
        target.ivPayVipResultText = Utils.findRequiredViewAsType(source, R.id.iv_pay_vip_result_text, "field 'ivPayVipResultText'", TextView.class);
        target.rlCardCodeRecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_card_code_recyclerview, "field 'rlCardCodeRecyclerview'", RelativeLayout.class);
        target.cardCodeRecyclerview = Utils.findRequiredViewAsType(source, R.id.card_code_recyclerview, "field 'cardCodeRecyclerview'", RecyclerView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.tvPayVipResultSn = Utils.findRequiredViewAsType(source, R.id.tv_pay_vip_result_sn, "field 'tvPayVipResultSn'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.tvPayVipResultMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_vip_result_money, "field 'tvPayVipResultMoney'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
        target.tvPayVipResultType = Utils.findRequiredViewAsType(source, R.id.tv_pay_vip_result_type, "field 'tvPayVipResultType'", TextView.class);
        target.llReturnMoney = Utils.findRequiredViewAsType(source, R.id.ll_return_money, "field 'llReturnMoney'", LinearLayout.class);
        target.text21 = Utils.findRequiredViewAsType(source, R.id.text21, "field 'text21'", TextView.class);
        target.tvPayReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_return_money, "field 'tvPayReturnMoney'", TextView.class);
        target.text22 = Utils.findRequiredViewAsType(source, R.id.text22, "field 'text22'", TextView.class);
        target.tvPayReturnRecord = Utils.findRequiredViewAsType(source, R.id.tv_pay_return_record, "field 'tvPayReturnRecord'", TextView.class);
        target.text23 = Utils.findRequiredViewAsType(source, R.id.text23, "field 'text23'", TextView.class);
        target.tvPayReturnType = Utils.findRequiredViewAsType(source, R.id.tv_pay_return_type, "field 'tvPayReturnType'", TextView.class);
        // The two clickable views are found once through a shared local. The same view then goes
        // to the field, to the saved reference and to the listener.
        View view;
        // The description names both the field and the method, so a missing view reports which
        // binding needed it.
        view = Utils.findRequiredView(source, R.id.tv_see_detail, "field 'tvSeeDetail' and method 'seeDetail'");
        target.tvSeeDetail = Utils.castView(view, R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
        viewSeeDetail = view;
        // DebouncingOnClickListener swallows rapid repeat taps, so seeDetail is not fired twice by
        // a double tap. The listener captures target, which is why the constructor parameter is
        // final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.seeDetail();
            }
        });
        // Follows the same find, cast, save and listen steps as the "see detail" view above, but
        // calls toGoHome.
        view = Utils.findRequiredView(source, R.id.tv_go_home, "field 'tvGoHome' and method 'toGoHome'");
        target.tvGoHome = Utils.castView(view, R.id.tv_go_home, "field 'tvGoHome'", TextView.class);
        viewGoHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.toGoHome();
            }
        });
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
        target.rlPayType = Utils.findRequiredViewAsType(source, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
        target.nesScrollview = Utils.findRequiredViewAsType(source, R.id.nes_scrollview, "field 'nesScrollview'", NestedScrollView.class);
    }

    /**
     * Clears this binding's fields and listeners after the base binding has released its own.
     */
    @Override
    public void unbind() {
        // Keeps a local copy of target before super.unbind() runs. All the field clears below go
        // through this copy.
        T target = this.target;

        super.unbind();

        target.viewStatusBar = null;
        target.ivPayVipResultState = null;
        target.tvPayVipResultState = null;
        target.tvPayVipResultDesc = null;
        target.ivPayVipResultWait = null;
        target.ivPayVipResultText = null;
        target.rlCardCodeRecyclerview = null;
        target.cardCodeRecyclerview = null;
        target.text1 = null;
        target.tvPayVipResultSn = null;
        target.text2 = null;
        target.tvPayVipResultMoney = null;
        target.text3 = null;
        target.tvPayVipResultType = null;
        target.llReturnMoney = null;
        target.text21 = null;
        target.tvPayReturnMoney = null;
        target.text22 = null;
        target.tvPayReturnRecord = null;
        target.text23 = null;
        target.tvPayReturnType = null;
        target.tvSeeDetail = null;
        target.tvGoHome = null;
        target.llButton = null;
        target.rlPayType = null;
        target.nesScrollview = null;

        // Detaching the listeners drops their hold on the activity. The saved views are then
        // nulled, so this binding keeps no view alive.
        viewSeeDetail.setOnClickListener(null);
        viewSeeDetail = null;
        viewGoHome.setOnClickListener(null);
        viewGoHome = null;
    }
}
