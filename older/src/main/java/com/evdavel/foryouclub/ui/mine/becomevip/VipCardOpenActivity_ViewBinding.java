/*
 * Connects a VipCardOpenActivity to its inflated layout. The constructor builds the base binding
 * first, then looks up each required view by id, casts it and stores it in the activity's fields.
 * It also hooks four views to the activity's handlers: back, onRechargeClicked,
 * onIvVipOpenRenewClicked and onIvMineCardOpenBottomClicked. Those four clickable views are also
 * kept in private fields of the binding so unbind can later detach their listeners. After unbind
 * the activity's view fields are null, so nothing may touch them once unbinding has run.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.support.annotation.UiThread;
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

/**
 * T is bounded by VipCardOpenActivity, so the same binding also serves subclasses of that
 * activity, whose inherited fields are filled the same way.
 */
public class VipCardOpenActivity_ViewBinding<T extends VipCardOpenActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public VipCardOpenActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each findRequiredViewAsType call throws, naming the quoted field, when the id is missing
    // from source or the view is not of the given class. A layout change that drops or retypes one
    // of these views therefore fails at binding time rather than later.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.titleSpinner = Utils.findRequiredViewAsType(source, R.id.title_spinner, "field 'titleSpinner'", TextView.class);
    View view;
    // A view that also has a click handler is fetched untyped first, so the same View object can
    // be cast into the field and kept for the listener; the description names both field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.ic_vip_back, "field 'icVipBack' and method 'back'");
    target.icVipBack = Utils.castView(view, R.id.ic_vip_back, "field 'icVipBack'", ImageView.class);
    // Kept so unbind can remove this listener; the listener reaches the activity through target,
    // so it would otherwise stay attached to the view.
    icVipBackClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls back only once.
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
    target.ivUserVipTag = Utils.findRequiredViewAsType(source, R.id.iv_user_vip_tag, "field 'ivUserVipTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_vip_recharge, "field 'tvUserVipRecharge' and method 'onRechargeClicked'");
    target.tvUserVipRecharge = Utils.castView(view, R.id.tv_user_vip_recharge, "field 'tvUserVipRecharge'", TextView.class);
    tvUserVipRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_open_renew, "field 'ivVipOpenRenew' and method 'onIvVipOpenRenewClicked'");
    target.ivVipOpenRenew = Utils.castView(view, R.id.iv_vip_open_renew, "field 'ivVipOpenRenew'", ImageView.class);
    ivVipOpenRenewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvVipOpenRenewClicked();
      }
    });
    target.iconUserVipZxhyqy = Utils.findRequiredViewAsType(source, R.id.icon_user_vip_zxhyqy, "field 'iconUserVipZxhyqy'", ImageView.class);
    target.vipPowerRecyclerview = Utils.findRequiredViewAsType(source, R.id.vip_power_recyclerview, "field 'vipPowerRecyclerview'", RecyclerView.class);
    target.iconUserVipZxhyhd = Utils.findRequiredViewAsType(source, R.id.icon_user_vip_zxhyhd, "field 'iconUserVipZxhyhd'", ImageView.class);
    target.rlViewPager = Utils.findRequiredViewAsType(source, R.id.rl_viewPager, "field 'rlViewPager'", RelativeLayout.class);
    target.vipCouponRecyclerview = Utils.findRequiredViewAsType(source, R.id.vip_coupon_recyclerview, "field 'vipCouponRecyclerview'", RecyclerView.class);
    target.iconUserVipCjzxj = Utils.findRequiredViewAsType(source, R.id.icon_user_vip_cjzxj, "field 'iconUserVipCjzxj'", ImageView.class);
    target.vipOpenGiftRecyclerview = Utils.findRequiredViewAsType(source, R.id.vip_open_gift_recyclerview, "field 'vipOpenGiftRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_card_open_bottom, "field 'ivMineCardOpenBottom' and method 'onIvMineCardOpenBottomClicked'");
    target.ivMineCardOpenBottom = Utils.castView(view, R.id.iv_mine_card_open_bottom, "field 'ivMineCardOpenBottom'", ImageView.class);
    ivMineCardOpenBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvMineCardOpenBottomClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is read into a local before the base unbind runs, and the fields below are
    // cleared through that local afterwards.
    VipCardOpenActivity target = this.target;
    super.unbind();

    target.rlTitle = null;
    target.titleSpinner = null;
    target.icVipBack = null;
    target.rlUserVipCard = null;
    target.ivUserVipAvatar = null;
    target.tvUserVipName = null;
    target.tvUserVipDesc = null;
    target.ivUserVipTag = null;
    target.tvUserVipRecharge = null;
    target.ivVipOpenRenew = null;
    target.iconUserVipZxhyqy = null;
    target.vipPowerRecyclerview = null;
    target.iconUserVipZxhyhd = null;
    target.rlViewPager = null;
    target.vipCouponRecyclerview = null;
    target.iconUserVipCjzxj = null;
    target.vipOpenGiftRecyclerview = null;
    target.ivMineCardOpenBottom = null;

    // Listeners are detached after the fields are cleared, and each saved click view is then
    // dropped so the binding itself holds no views.
    icVipBackClickView.setOnClickListener(null);
    icVipBackClickView = null;
    tvUserVipRechargeClickView.setOnClickListener(null);
    tvUserVipRechargeClickView = null;
    ivVipOpenRenewClickView.setOnClickListener(null);
    ivVipOpenRenewClickView = null;
    ivMineCardOpenBottomClickView.setOnClickListener(null);
    ivMineCardOpenBottomClickView = null;
  }

  /**
   * Set in the constructor and read only by unbind.
   */
  private View icVipBackClickView;

  private View tvUserVipRechargeClickView;

  private View ivVipOpenRenewClickView;

  private View ivMineCardOpenBottomClickView;
}
