/*
 * Binds the three text views of a recharge history row to a ViewHolder's fields, and clears them
 * again in unbind. The binding owns its target reference only until unbind, which sets it to null,
 * so a second unbind call fails.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class RechargeHistoryAdapter$ViewHolder_ViewBinding<T extends RechargeHistoryAdapter.ViewHolder> implements Unbinder {
    /**
     * Holds the bound ViewHolder. It is null once unbind has run, and that null is what the guard
     * in unbind checks.
     */
    protected T target;

    @UiThread
    public RechargeHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvItemRechargeHistoryState = Utils.findRequiredViewAsType(source, R.id.tv_item_recharge_history_state, "field 'tvItemRechargeHistoryState'", TextView.class);
        target.tvItemRechargeHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_item_recharge_history_time, "field 'tvItemRechargeHistoryTime'", TextView.class);
        target.tvItemRechargeHistoryMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_recharge_history_money, "field 'tvItemRechargeHistoryMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws an exception instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvItemRechargeHistoryState = null;
        target.tvItemRechargeHistoryTime = null;
        target.tvItemRechargeHistoryMoney = null;

        // Releases the holder last. This makes the next unbind call hit the guard above.
        this.target = null;
    }
}
