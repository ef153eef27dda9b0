/*
 * Connects the views inside the source view to fields of a MineFragment and routes their clicks to
 * the fragment's handler methods, using Butter Knife's lookup helpers. The constructor finds each
 * view by resource id, casts it to the field's declared type and stores it on the target. For
 * clickable views it also keeps the view in a private field and attaches a debounced listener that
 * calls one fragment method. unbind later undoes both steps, nulling every fragment field and
 * detaching every listener, so it must follow the constructor and run only once.
 */
package com.evdavel.foryouclub.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;
import com.evdavel.foryouclub.ui.widget.CircleImageView;
import com.evdavel.foryouclub.ui.widget.DampScrollView;

/**
 * The class is generic in the fragment type so the same binding also accepts subclasses of
 * MineFragment. BaseFragment_ViewBinding is given the same target and source, and its inherited
 * target field is the one read back in unbind.
 */
public class MineFragment_ViewBinding<T extends MineFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Each of the 24 private view fields below keeps one clickable view so unbind can clear its
   * listener. The anonymous listener captures target, so a view still holding it would keep the
   * fragment reachable.
   */
  private View ivAvatarView;

  private View rlMineInfoView;

  private View ivScanCardTagView;

  private View tvLoginView;

  private View mineCardVipBecomeView;

  private View mineCardVipEnterView;

  private View tvJxPointView;

  private View tvJxView;

  private View tvZxPointView;

  private View tvZxView;

  private View tvAllOrderView;

  private View llMineOrderDfkView;

  private View llMineOrderDfhView;

  private View llMineOrderDshView;

  private View llMineOrderDtkView;

  private View rlPintuanOrderView;

  private View llMineAddressView;

  private View llMineMessageView;

  private View llMineKefuView;

  private View llMineFankuiView;

  private View llMineFaqView;

  private View llMineMoreView;

  /**
   * This field and the next have no matching fragment field. Their views are looked up only to
   * attach listeners, so these private references are the only ones this class keeps to them.
   */
  private View llMineOrderCouponView;

  private View llMineCollectionView;

  /**
   * This must run on the main thread, as the annotation states. Every lookup is required: a
   * missing id in source makes Butter Knife throw with the quoted description naming the field or
   * method, and a view of another class makes the cast throw. A layout change that drops or
   * retypes one of these ids therefore fails here at bind time, not later through a null or
   * wrongly typed field.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType does the lookup and the cast in one step and keeps no untyped View.
    // That suits views that need no listener, like this custom DampScrollView.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", DampScrollView.class);
    // One variable is reused for every clickable view. Each time it holds the looked-up View
    // through the typed cast into the fragment field, the copy into the private field and the
    // listener attachment.
    View view;
    // The avatar and the info row (at 84) both call toMineInfo, so tapping either one runs the
    // same handler. Lookup and cast are split into findRequiredView and castView because the
    // untyped view is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'toMineInfo'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted by the
    // previous accepted click has run on the main thread. That flag is shared by all such
    // listeners, so two quick taps on different rows here trigger only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMineInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_info, "field 'rlMineInfo' and method 'toMineInfo'");
    target.rlMineInfo = Utils.castView(view, R.id.rl_mine_info, "field 'rlMineInfo'", LinearLayout.class);
    rlMineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMineInfo();
      }
    });
    // The name and VIP tag views are display-only: they get no listener, no private copy and
    // nothing to detach in unbind.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_card_tag, "field 'ivScanCardTag' and method 'showVipCard'");
    target.ivScanCardTag = Utils.castView(view, R.id.iv_scan_card_tag, "field 'ivScanCardTag'", ImageView.class);
    ivScanCardTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showVipCard();
      }
    });
    // Both the login text and the scan-card tag get their listeners unconditionally. Nothing here
    // checks any login state before attaching them.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'toLogin'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_card_vip_become, "field 'mineCardVipBecome' and method 'mineCardVipBecome'");
    target.mineCardVipBecome = Utils.castView(view, R.id.mine_card_vip_become, "field 'mineCardVipBecome'", ImageView.class);
    mineCardVipBecomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mineCardVipBecome();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_card_vip_enter, "field 'mineCardVipEnter' and method 'mineCardVipEnter'");
    target.mineCardVipEnter = Utils.castView(view, R.id.mine_card_vip_enter, "field 'mineCardVipEnter'", ImageView.class);
    mineCardVipEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mineCardVipEnter();
      }
    });
    // tvJxPoint and tvJx (at 140) both dispatch to jxPoint, and tvZxPoint and tvZx likewise both
    // dispatch to zxPoint. Each of the four views still gets its own listener and private field,
    // so unbind detaches all four.
    view = Utils.findRequiredView(source, R.id.tv_jx_point, "field 'tvJxPoint' and method 'jxPoint'");
    target.tvJxPoint = Utils.castView(view, R.id.tv_jx_point, "field 'tvJxPoint'", TextView.class);
    tvJxPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jxPoint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jx, "field 'tvJx' and method 'jxPoint'");
    target.tvJx = Utils.castView(view, R.id.tv_jx, "field 'tvJx'", TextView.class);
    tvJxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jxPoint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zx_point, "field 'tvZxPoint' and method 'zxPoint'");
    target.tvZxPoint = Utils.castView(view, R.id.tv_zx_point, "field 'tvZxPoint'", TextView.class);
    tvZxPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zxPoint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zx, "field 'tvZx' and method 'zxPoint'");
    target.tvZx = Utils.castView(view, R.id.tv_zx, "field 'tvZx'", TextView.class);
    tvZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zxPoint();
      }
    });
    // The coupon and collect texts get no listener here. The only coupon and collection click
    // handlers are attached at the end of the constructor, on views kept solely in private fields.
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'tvAllOrder'");
    target.tvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    tvAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAllOrder();
      }
    });
    // Each of the four order-status rows follows one pattern: a clickable LinearLayout that calls
    // its same-named fragment method, followed by an ImageView field with no listener.
    view = Utils.findRequiredView(source, R.id.ll_mine_order_dfk, "field 'llMineOrderDfk' and method 'llMineOrderDfk'");
    target.llMineOrderDfk = Utils.castView(view, R.id.ll_mine_order_dfk, "field 'llMineOrderDfk'", LinearLayout.class);
    llMineOrderDfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llMineOrderDfk();
      }
    });
    target.ivMineOrderDfk = Utils.findRequiredViewAsType(source, R.id.iv_mine_order_dfk, "field 'ivMineOrderDfk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_order_dfh, "field 'llMineOrderDfh' and method 'llMineOrderDfh'");
    target.llMineOrderDfh = Utils.castView(view, R.id.ll_mine_order_dfh, "field 'llMineOrderDfh'", LinearLayout.class);
    llMineOrderDfhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llMineOrderDfh();
      }
    });
    target.ivMineOrderDfh = Utils.findRequiredViewAsType(source, R.id.iv_mine_order_dfh, "field 'ivMineOrderDfh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_order_dsh, "field 'llMineOrderDsh' and method 'llMineOrderDsh'");
    target.llMineOrderDsh = Utils.castView(view, R.id.ll_mine_order_dsh, "field 'llMineOrderDsh'", LinearLayout.class);
    llMineOrderDshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llMineOrderDsh();
      }
    });
    target.ivMineOrderDsh = Utils.findRequiredViewAsType(source, R.id.iv_mine_order_dsh, "field 'ivMineOrderDsh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_order_dtk, "field 'llMineOrderDtk' and method 'llMineOrderDtk'");
    target.llMineOrderDtk = Utils.castView(view, R.id.ll_mine_order_dtk, "field 'llMineOrderDtk'", LinearLayout.class);
    llMineOrderDtkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llMineOrderDtk();
      }
    });
    target.ivMineOrderDtk = Utils.findRequiredViewAsType(source, R.id.iv_mine_order_dtk, "field 'ivMineOrderDtk'", ImageView.class);
    // This is the only RelativeLayout binding, and its handler name, toPintuanOrder, differs from
    // the field name.
    view = Utils.findRequiredView(source, R.id.rl_pintuan_order, "field 'rlPintuanOrder' and method 'toPintuanOrder'");
    target.rlPintuanOrder = Utils.castView(view, R.id.rl_pintuan_order, "field 'rlPintuanOrder'", RelativeLayout.class);
    rlPintuanOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPintuanOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_address, "field 'llMineAddress' and method 'llMineAddress'");
    target.llMineAddress = Utils.castView(view, R.id.ll_mine_address, "field 'llMineAddress'", LinearLayout.class);
    llMineAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llMineAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_message, "field 'llMineMessage' and method 'llMineMessage'");
    target.llMineMessage = Utils.castView(view, R.id.ll_mine_message, "field 'llMineMessage'", LinearLayout.class);
    llMineMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llMineMessage();
      }
    });
    target.ivMineMessage = Utils.findRequiredViewAsType(source, R.id.iv_mine_message, "field 'ivMineMessage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_kefu, "field 'llMineKefu' and method 'llMineKefu'");
    target.llMineKefu = Utils.castView(view, R.id.ll_mine_kefu, "field 'llMineKefu'", LinearLayout.class);
    llMineKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llMineKefu();
      }
    });
    target.ivMineKefu = Utils.findRequiredViewAsType(source, R.id.iv_mine_kefu, "field 'ivMineKefu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_fankui, "field 'llMineFankui' and method 'llMineFankui'");
    target.llMineFankui = Utils.castView(view, R.id.ll_mine_fankui, "field 'llMineFankui'", LinearLayout.class);
    llMineFankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llMineFankui();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_faq, "field 'llMineFaq' and method 'llMineFaq'");
    target.llMineFaq = Utils.castView(view, R.id.ll_mine_faq, "field 'llMineFaq'", LinearLayout.class);
    llMineFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llMineFaq();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_more, "field 'llMineMore' and method 'llMineMore'");
    target.llMineMore = Utils.castView(view, R.id.ll_mine_more, "field 'llMineMore'", LinearLayout.class);
    llMineMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llMineMore();
      }
    });
    // gridView is only assigned here. Nothing in this class sets its adapter or item listeners.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    // The description mentions only the method because no fragment field receives this view. If
    // the id is missing, the thrown message names llMineOrderCoupon.
    view = Utils.findRequiredView(source, R.id.ll_mine_order_coupon, "method 'llMineOrderCoupon'");
    llMineOrderCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llMineOrderCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_collection, "method 'llMineCollection'");
    llMineCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llMineCollection();
      }
    });
  }

  /**
   * Precondition: call this once, after the constructor. A second call would invoke
   * setOnClickListener on private fields that are already null and throw NullPointerException.
   */
  @Override
  public void unbind() {
    // target is read into a local before super.unbind() so the nulling below uses the fragment
    // reference regardless of what the base method does with the inherited field.
    T target = this.target;

    super.unbind();
    // Clearing all 36 fragment view fields lets the views be collected along with the layout. Any
    // later use of them by the fragment then fails with a NullPointerException.
    target.refreshLayout = null;
    target.ivAvatar = null;
    target.rlMineInfo = null;
    target.tvName = null;
    target.ivVipTag = null;
    target.ivScanCardTag = null;
    target.tvLogin = null;
    target.mineCardVipBecome = null;
    target.mineCardVipEnter = null;
    target.tvJxPoint = null;
    target.tvJx = null;
    target.tvZxPoint = null;
    target.tvZx = null;
    target.tvCouponNum = null;
    target.tvCoupon = null;
    target.tvCollectNum = null;
    target.tvCollect = null;
    target.tvAllOrder = null;
    target.llMineOrderDfk = null;
    target.ivMineOrderDfk = null;
    target.llMineOrderDfh = null;
    target.ivMineOrderDfh = null;
    target.llMineOrderDsh = null;
    target.ivMineOrderDsh = null;
    target.llMineOrderDtk = null;
    target.ivMineOrderDtk = null;
    target.rlPintuanOrder = null;
    target.llMineAddress = null;
    target.llMineMessage = null;
    target.ivMineMessage = null;
    target.llMineKefu = null;
    target.ivMineKefu = null;
    target.llMineFankui = null;
    target.llMineFaq = null;
    target.llMineMore = null;
    target.gridView = null;

    // Each listener is removed before its view reference is dropped, because the listener object
    // holds target. Leaving a listener on a view that outlives the fragment would keep the
    // fragment alive. The order matches the constructor, which makes a missing pair easy to spot
    // when editing.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    rlMineInfoView.setOnClickListener(null);
    rlMineInfoView = null;
    ivScanCardTagView.setOnClickListener(null);
    ivScanCardTagView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    mineCardVipBecomeView.setOnClickListener(null);
    mineCardVipBecomeView = null;
    mineCardVipEnterView.setOnClickListener(null);
    mineCardVipEnterView = null;
    tvJxPointView.setOnClickListener(null);
    tvJxPointView = null;
    tvJxView.setOnClickListener(null);
    tvJxView = null;
    tvZxPointView.setOnClickListener(null);
    tvZxPointView = null;
    tvZxView.setOnClickListener(null);
    tvZxView = null;
    tvAllOrderView.setOnClickListener(null);
    tvAllOrderView = null;
    llMineOrderDfkView.setOnClickListener(null);
    llMineOrderDfkView = null;
    llMineOrderDfhView.setOnClickListener(null);
    llMineOrderDfhView = null;
    llMineOrderDshView.setOnClickListener(null);
    llMineOrderDshView = null;
    llMineOrderDtkView.setOnClickListener(null);
    llMineOrderDtkView = null;
    rlPintuanOrderView.setOnClickListener(null);
    rlPintuanOrderView = null;
    llMineAddressView.setOnClickListener(null);
    llMineAddressView = null;
    llMineMessageView.setOnClickListener(null);
    llMineMessageView = null;
    llMineKefuView.setOnClickListener(null);
    llMineKefuView = null;
    llMineFankuiView.setOnClickListener(null);
    llMineFankuiView = null;
    llMineFaqView.setOnClickListener(null);
    llMineFaqView = null;
    llMineMoreView.setOnClickListener(null);
    llMineMoreView = null;
    // The coupon and collection views are detached like the rest, even though the fragment never
    // held a reference to them.
    llMineOrderCouponView.setOnClickListener(null);
    llMineOrderCouponView = null;
    llMineCollectionView.setOnClickListener(null);
    llMineCollectionView = null;
  }
}
