/*
 * Binds OrderGoodsScoreAgainActivity's required recyclerView through ButterKnife helpers, and
 * clears it again on unbind.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.PerfectRecyclerView;

public class OrderGoodsScoreAgainActivity_ViewBinding<T extends OrderGoodsScoreAgainActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public OrderGoodsScoreAgainActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PerfectRecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderGoodsScoreAgainActivity target = (OrderGoodsScoreAgainActivity) this.target;

        // The base bindings are released first, then this class's own field is cleared.
        super.unbind();

        target.recyclerView = null;
    }

}
