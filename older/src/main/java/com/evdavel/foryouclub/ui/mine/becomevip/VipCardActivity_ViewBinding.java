/*
 * Binds VipCardActivity's annotated view fields to views under the given root and wires its two
 * click methods; unbind clears them again. Each id is looked up as required: Butter Knife's Utils
 * throws, using the quoted field description, when a view is missing or has the wrong type. The
 * two clickable views are also kept in fields of this binding, so unbind can detach their
 * listeners after the target's fields are cleared.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipCardActivity_ViewBinding<T extends VipCardActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener set on the back icon.
   */
  private View icVipBackView;

  private View tvUserVipRechargeView;

  /**
   * Runs the base binding first, then assigns each field in turn; any missing id stops binding at
   * that point with an exception.
   */
  @UiThread
  public VipCardActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.titleSpinner = Utils.findRequiredViewAsType(source, R.id.title_spinner, "field 'titleSpinner'", TextView.class);
    View view;
    // Looked up as a plain View and cast in a separate step because the same view is both the
    // field and the click source; the description names the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.ic_vip_back, "field 'icVipBack' and method 'back'");
    target.icVipBack = Utils.castView(view, R.id.ic_vip_back, "field 'icVipBack'", ImageView.class);
    icVipBackView = view;
    // Butter Knife's debouncing listener drops a repeated click that arrives before the previous
    // one has been handled, so a double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.rlUserVipCard = Utils.findRequiredViewAsType(source, R.id.rl_user_vip_card, "field 'rlUserVipCard'", RelativeLayout.class);
    target.ivUserVipAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_vip_avatar, "field 'ivUserVipAvatar'", NetworkImageView.class);
    target.tvUserVipName = Utils.findRequiredViewAsType(source, R.id.tv_user_vip_name, "field 'tvUserVipName'", TextView.class);
    target.tvUserVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_vip_desc, "field 'tvUserVipDesc'", TextView.class);
    target.tvVipActCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_act_card_desc, "field 'tvVipActCardDesc'", TextView.class);
    target.ivUserVipTag = Utils.findRequiredViewAsType(source, R.id.iv_user_vip_tag, "field 'ivUserVipTag'", ImageView.class);
    // Same two-step lookup as the back icon: the view becomes the tvUserVipRecharge field and also
    // starts RechargeHistoryActivity when clicked.
    view = Utils.findRequiredView(source, R.id.tv_user_vip_recharge, "field 'tvUserVipRecharge' and method 'onRechargeClicked'");
    target.tvUserVipRecharge = Utils.castView(view, R.id.tv_user_vip_recharge, "field 'tvUserVipRecharge'", TextView.class);
    tvUserVipRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClicked();
      }
    });
    target.ivVipOpenRenew = Utils.findRequiredViewAsType(source, R.id.iv_vip_open_renew, "field 'ivVipOpenRenew'", ImageView.class);
    target.iconUserVipZxhyqy = Utils.findRequiredViewAsType(source, R.id.icon_user_vip_zxhyqy, "field 'iconUserVipZxhyqy'", ImageView.class);
    target.vipPowerRecyclerview = Utils.findRequiredViewAsType(source, R.id.vip_power_recyclerview, "field 'vipPowerRecyclerview'", RecyclerView.class);
    target.iconUserVipZxhyhd = Utils.findRequiredViewAsType(source, R.id.icon_user_vip_zxhyhd, "field 'iconUserVipZxhyhd'", ImageView.class);
    target.iconUserVipCjzxj = Utils.findRequiredViewAsType(source, R.id.icon_user_vip_cjzxj, "field 'iconUserVipCjzxj'", ImageView.class);
    target.vipLikeRecyclerview = Utils.findRequiredViewAsType(source, R.id.vip_like_recyclerview, "field 'vipLikeRecyclerview'", RecyclerView.class);
    target.ivMineCardOpenBottom = Utils.findRequiredViewAsType(source, R.id.iv_mine_card_open_bottom, "field 'ivMineCardOpenBottom'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlViewPager = Utils.findRequiredViewAsType(source, R.id.rl_viewPager, "field 'rlViewPager'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Reads target into a local before calling the base unbind, then nulls every field this binding
   * set.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.rlTitle = null;
    target.titleSpinner = null;
    target.icVipBack = null;
    target.rlUserVipCard = null;
    target.ivUserVipAvatar = null;
    target.tvUserVipName = null;
    target.tvUserVipDesc = null;
    target.tvVipActCardDesc = null;
    target.ivUserVipTag = null;
    target.tvUserVipRecharge = null;
    target.ivVipOpenRenew = null;
    target.iconUserVipZxhyqy = null;
    target.vipPowerRecyclerview = null;
    target.iconUserVipZxhyhd = null;
    target.iconUserVipCjzxj = null;
    target.vipLikeRecyclerview = null;
    target.ivMineCardOpenBottom = null;
    target.refreshLayout = null;
    target.rlViewPager = null;
    target.viewPager = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous click handlers.
    icVipBackView.setOnClickListener(null);
    icVipBackView = null;
    tvUserVipRechargeView.setOnClickListener(null);
    tvUserVipRechargeView = null;
  }
}
