/*
 * Wires a ReturnGoodsStepTwoActivity to its layout. Each required view is looked up by id, checked
 * against its expected type and assigned to the activity's matching field. Debounced click
 * listeners are attached that call toReturnMoney and toReturnMoneyGoods. unbind reverses this by
 * nulling every activity field and detaching both listeners, so the activity's view fields are
 * null once unbind has run.
 */
package com.evdavel.foryouclub.ui.mine.returngoods;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class ReturnGoodsStepTwoActivity_ViewBinding<T extends ReturnGoodsStepTwoActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The two clickable rows are also kept here, apart from the activity's fields, so that unbind
   * can still remove their listeners after it has nulled the activity's references.
   */
  private View rlJustReturnMoneyView;

  private View rlReturnMoneyGoodsView;

  @UiThread
  public ReturnGoodsStepTwoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvBecome = Utils.findRequiredViewAsType(source, R.id.tv_become, "field 'tvBecome'", TextView.class);
    View view;
    // This view is looked up once and used both as the rlJustReturnMoney field, after a
    // RelativeLayout type check, and as the click target. The message string names both uses, so a
    // missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.rl_just_return_money, "field 'rlJustReturnMoney' and method 'toReturnMoney'");
    target.rlJustReturnMoney = Utils.castView(view, R.id.rl_just_return_money, "field 'rlJustReturnMoney'", RelativeLayout.class);
    rlJustReturnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toReturnMoney();
      }
    });
    target.tvJustReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_just_return_money, "field 'tvJustReturnMoney'", TextView.class);
    target.tvJustReturnMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_just_return_money_tips, "field 'tvJustReturnMoneyTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_return_money_goods, "field 'rlReturnMoneyGoods' and method 'toReturnMoneyGoods'");
    target.rlReturnMoneyGoods = Utils.castView(view, R.id.rl_return_money_goods, "field 'rlReturnMoneyGoods'", RelativeLayout.class);
    rlReturnMoneyGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toReturnMoneyGoods();
      }
    });
    target.tvReturnMoneyGoods = Utils.findRequiredViewAsType(source, R.id.tv_return_money_goods, "field 'tvReturnMoneyGoods'", TextView.class);
    target.tvReturnMoneyGoodsTips = Utils.findRequiredViewAsType(source, R.id.tv_return_money_goods_tips, "field 'tvReturnMoneyGoodsTips'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind runs, and that local is then used to
    // null each field.
    T target = this.target;

    super.unbind();

    target.llTips = null;
    target.recyclerView = null;
    target.tvBecome = null;
    target.rlJustReturnMoney = null;
    target.tvJustReturnMoney = null;
    target.tvJustReturnMoneyTips = null;
    target.rlReturnMoneyGoods = null;
    target.tvReturnMoneyGoods = null;
    target.tvReturnMoneyGoodsTips = null;
    // Listeners are cleared through the binding's own references, because the activity's fields
    // were set to null just above.
    rlJustReturnMoneyView.setOnClickListener(null);
    rlJustReturnMoneyView = null;
    rlReturnMoneyGoodsView.setOnClickListener(null);
    rlReturnMoneyGoodsView = null;
  }
}
