/*
 * Connects the store-list screen's layout to its activity. The constructor looks up seventeen
 * required views in source by resource id, casts each to its declared type and stores it in a
 * field of target. Seven of those views also get click listeners that call the matching handler on
 * target. Each clickable view is also kept in a private field here, because unbind clears target's
 * fields first and then uses these copies to detach the listeners. The constructor is marked to
 * run on the UI thread, and unbind is meant to run once after it.
 */
package com.evdavel.foryouclub.ui.mine.address;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhxStoreListActivity_ViewBinding<T extends ZhxStoreListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Clickable views are held here as plain View references, apart from target, so unbind can still
   * reach them to remove the listeners after target's fields are set to null.
   */
  private View tvHideHeaderView;

  private View rlChooseProvinceView;

  private View rlChooseCityView;

  private View rlChooseAreaView;

  private View rlMakeStoreUserInfoView;

  private View tvRuleStoreView;

  private View tvEnsureView;

  @UiThread
  public ZhxStoreListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // A required lookup fails if R.id.et_search is missing from source or is not an EditText; the
    // quoted text names the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // One local is reused for every clickable view: it is looked up untyped, cast for the field,
    // copied into the private holder, and given its listener.
    View view;
    // The description names both the field and the handler method, so a missing view reports which
    // click binding it broke.
    view = Utils.findRequiredView(source, R.id.tv_hide_header, "field 'tvHideHeader' and method 'onTvHideHeaderClicked'");
    target.tvHideHeader = Utils.castView(view, R.id.tv_hide_header, "field 'tvHideHeader'", TextView.class);
    tvHideHeaderView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick; the anonymous
    // class captures target, which is why the constructor parameter is declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvHideHeaderClicked();
      }
    });
    target.innListHeader = Utils.findRequiredViewAsType(source, R.id.inn_list_header, "field 'innListHeader'", RelativeLayout.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_province, "field 'rlChooseProvince' and method 'onRlChooseProvinceClicked'");
    target.rlChooseProvince = Utils.castView(view, R.id.rl_choose_province, "field 'rlChooseProvince'", RelativeLayout.class);
    rlChooseProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlChooseProvinceClicked();
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_city, "field 'rlChooseCity' and method 'onRlChooseCityClicked'");
    target.rlChooseCity = Utils.castView(view, R.id.rl_choose_city, "field 'rlChooseCity'", RelativeLayout.class);
    rlChooseCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlChooseCityClicked();
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_area, "field 'rlChooseArea' and method 'onRlChooseAreaClicked'");
    target.rlChooseArea = Utils.castView(view, R.id.rl_choose_area, "field 'rlChooseArea'", RelativeLayout.class);
    rlChooseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlChooseAreaClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvStoreUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_store_user_info, "field 'tvStoreUserInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_make_store_user_info, "field 'rlMakeStoreUserInfo' and method 'onRlMakeStoreUserInfoClicked'");
    target.rlMakeStoreUserInfo = Utils.castView(view, R.id.rl_make_store_user_info, "field 'rlMakeStoreUserInfo'", RelativeLayout.class);
    rlMakeStoreUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlMakeStoreUserInfoClicked();
      }
    });
    // The checkbox is bound only as a field; no listener is set here, so any reaction to its state
    // has to come from code outside this binding.
    target.cbChoose = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'cbChoose'", CheckBox.class);
    target.tvRuleLeft = Utils.findRequiredViewAsType(source, R.id.tv_rule_left, "field 'tvRuleLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule_store, "field 'tvRuleStore' and method 'onTvRuleStoreClicked'");
    target.tvRuleStore = Utils.castView(view, R.id.tv_rule_store, "field 'tvRuleStore'", TextView.class);
    tvRuleStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRuleStoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvensure' and method 'onTvEnsureClicked'");
    target.tvensure = Utils.castView(view, R.id.tv_ensure, "field 'tvensure'", TextView.class);
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEnsureClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Target is read into a local before super.unbind() runs, so the field clearing below does not
    // depend on what the base class leaves in its own reference.
    T target = this.target;
    super.unbind();

    // Nulling each bound field makes the activity drop its references to the view tree; any later
    // use of these fields in the activity would see null.
    target.etSearch = null;
    target.tvHideHeader = null;
    target.innListHeader = null;
    target.tvProvince = null;
    target.rlChooseProvince = null;
    target.tvCity = null;
    target.rlChooseCity = null;
    target.tvArea = null;
    target.rlChooseArea = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvStoreUserInfo = null;
    target.rlMakeStoreUserInfo = null;
    target.cbChoose = null;
    target.tvRuleLeft = null;
    target.tvRuleStore = null;
    target.tvensure = null;

    // Listeners are removed before the holders are cleared, since each anonymous listener keeps a
    // reference to target; afterwards every holder is null, so a second call to unbind would throw
    // a NullPointerException here.
    tvHideHeaderView.setOnClickListener(null);
    tvHideHeaderView = null;
    rlChooseProvinceView.setOnClickListener(null);
    rlChooseProvinceView = null;
    rlChooseCityView.setOnClickListener(null);
    rlChooseCityView = null;
    rlChooseAreaView.setOnClickListener(null);
    rlChooseAreaView = null;
    rlMakeStoreUserInfoView.setOnClickListener(null);
    rlMakeStoreUserInfoView = null;
    tvRuleStoreView.setOnClickListener(null);
    tvRuleStoreView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
