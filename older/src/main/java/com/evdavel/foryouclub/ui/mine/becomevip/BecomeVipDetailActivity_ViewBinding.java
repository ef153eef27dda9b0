/*
 * Connects BecomeVipDetailActivity's annotated fields to the views in the given root and sends
 * taps on the customer-service row to toGoHome. Each lookup fails with the quoted field
 * description when the view is missing or is of another type. So a layout change that drops an id
 * shows up as soon as the screen binds. unbind clears every field and removes the row's listener.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class BecomeVipDetailActivity_ViewBinding<T extends BecomeVipDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the customer-service row so that unbind can remove its listener.
   */
  private View view2131231597;

  @UiThread
  public BecomeVipDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // viewStatusBar needs only a View, so it skips the type check that the other lookups do.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.tvPayVipDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_vip_detail_money, "field 'tvPayVipDetailMoney'", TextView.class);
    target.tvPayVipDetailState = Utils.findRequiredViewAsType(source, R.id.tv_pay_vip_detail_state, "field 'tvPayVipDetailState'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.tvPayVipDetailType = Utils.findRequiredViewAsType(source, R.id.tv_pay_vip_detail_type, "field 'tvPayVipDetailType'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.tvPayVipDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_pay_vip_detail_desc, "field 'tvPayVipDetailDesc'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.tvPayVipDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_vip_detail_time, "field 'tvPayVipDetailTime'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.tvPayVipDetailSn = Utils.findRequiredViewAsType(source, R.id.tv_pay_vip_detail_sn, "field 'tvPayVipDetailSn'", TextView.class);
    View view;
    // The row backs both the rlCommitKefu field and the toGoHome handler, so one lookup and one
    // cast serve both.
    view = Utils.findRequiredView(source, R.id.rl_commit_kefu, "field 'rlCommitKefu' and method 'toGoHome'");
    target.rlCommitKefu = Utils.castView(view, R.id.rl_commit_kefu, "field 'rlCommitKefu'", RelativeLayout.class);
    view2131231597 = view;
    // Repeat taps in quick succession are dropped, so one burst of taps starts the chat flow only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGoHome();
      }
    });
    target.tvKefuTel = Utils.findRequiredViewAsType(source, R.id.tv_kefu_tel, "field 'tvKefuTel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the target's fields can still be cleared afterward.
    T target = this.target;
    super.unbind();
    target.viewStatusBar = null;
    target.tvPayVipDetailMoney = null;
    target.tvPayVipDetailState = null;
    target.text1 = null;
    target.tvPayVipDetailType = null;
    target.text2 = null;
    target.tvPayVipDetailDesc = null;
    target.text3 = null;
    target.tvPayVipDetailTime = null;
    target.text4 = null;
    target.tvPayVipDetailSn = null;
    target.rlCommitKefu = null;
    target.tvKefuTel = null;

    // Clearing the listener stops taps from reaching toGoHome once the activity is unbound.
    view2131231597.setOnClickListener(null);
    view2131231597 = null;
  }
}
