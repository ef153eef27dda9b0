/*
 * Binds OrderGoodsScoreActivity's list and commit button through ButterKnife helpers and routes
 * debounced clicks on the button to commitScore. unbind clears the fields and removes the
 * listener.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.PerfectRecyclerView;

public class OrderGoodsScoreActivity_ViewBinding<T extends OrderGoodsScoreActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public OrderGoodsScoreActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PerfectRecyclerView.class);
        // One lookup serves both the field and the click handler. The description string names
        // both for the error raised when the view is missing.
        View view = Utils.findRequiredView(source, R.id.tv_score_commit, "field 'tvScoreCommit' and method 'commitScore'");
        target.tvScoreCommit = Utils.castView(view, R.id.tv_score_commit, "field 'tvScoreCommit'", TextView.class);
        // Kept so that unbind can remove the listener from the same view.
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commitScore();
            }
        });
    }

    @Override
    public void unbind() {
        OrderGoodsScoreActivity target = (OrderGoodsScoreActivity) this.target;

        super.unbind();

        target.recyclerView = null;
        target.tvScoreCommit = null;
        // Clearing the listener lets the view drop its reference to the activity.
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
    private View viewCommit;
}
