/*
 * Connects BecomeVipResultActivity's annotated fields to views in the inflated layout and routes
 * clicks on the detail and go-home buttons to seeDetail and toGoHome. The constructor runs after
 * the base binding, looks up each id and casts it to the field's type. unbind clears those fields
 * and both click listeners so the activity's views can be released.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class BecomeVipResultActivity_ViewBinding<T extends BecomeVipResultActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view2131232358;
    private View view2131232082;

    @UiThread
    public BecomeVipResultActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredViewAsType throws with the field's name when the id is absent or of another
        // type, so a layout mismatch surfaces at bind time.
        target.ivPayVipResultWait = Utils.findRequiredViewAsType(source, R.id.iv_pay_vip_result_wait, "field 'ivPayVipResultWait'", ImageView.class);
        target.ivPayVipResultText = Utils.findRequiredViewAsType(source, R.id.iv_pay_vip_result_text, "field 'ivPayVipResultText'", TextView.class);
        target.ivPayVipResultState = Utils.findRequiredViewAsType(source, R.id.iv_pay_vip_result_state, "field 'ivPayVipResultState'", ImageView.class);
        // No cast is needed, since the field is a plain View.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.tvPayVipResultText = Utils.findRequiredViewAsType(source, R.id.tv_pay_vip_result_text, "field 'tvPayVipResultText'", TextView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.tvPayVipResultSn = Utils.findRequiredViewAsType(source, R.id.tv_pay_vip_result_sn, "field 'tvPayVipResultSn'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.tvPayVipResultMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_vip_result_money, "field 'tvPayVipResultMoney'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
        target.tvPayVipResultType = Utils.findRequiredViewAsType(source, R.id.tv_pay_vip_result_type, "field 'tvPayVipResultType'", TextView.class);
        // For clickable views lookup and cast are split so the same View can receive the listener;
        // the description names both field and method for error messages.
        view = Utils.findRequiredView(source, R.id.tv_see_detail, "field 'tvSeeDetail' and method 'seeDetail'");
        target.tvSeeDetail = Utils.castView(view, R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
        view2131232358 = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seeDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_home, "field 'tvGoHome' and method 'toGoHome'");
        target.tvGoHome = Utils.castView(view, R.id.tv_go_home, "field 'tvGoHome'", TextView.class);
        view2131232082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toGoHome();
            }
        });
    }

    @Override
    public void unbind() {
        BecomeVipResultActivity target = (BecomeVipResultActivity) this.target;

        // The superclass unbind runs before these fields are cleared.
        super.unbind();

        target.ivPayVipResultWait = null;
        target.ivPayVipResultText = null;
        target.ivPayVipResultState = null;
        target.viewStatusBar = null;
        target.tvPayVipResultText = null;
        target.text1 = null;
        target.tvPayVipResultSn = null;
        target.text2 = null;
        target.tvPayVipResultMoney = null;
        target.text3 = null;
        target.tvPayVipResultType = null;
        target.tvSeeDetail = null;
        target.tvGoHome = null;

        // Listeners are removed before the references are dropped, since each one holds the target
        // activity.
        view2131232358.setOnClickListener(null);
        view2131232358 = null;
        view2131232082.setOnClickListener(null);
        view2131232082 = null;
    }
}
