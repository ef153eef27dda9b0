/*
 * Connects the search screen's fields to views in its layout and wires the history clear button to
 * clearHistory. The constructor looks up each view by id and stores it in the matching field of
 * the target activity. The description strings name the field and method, so a failed lookup can
 * be traced to its view. unbind clears every field it set and removes the click listener.
 */
package com.evdavel.foryouclub.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.SearchSpinnerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchHeaderActivity_ViewBinding<T extends SearchHeaderActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the listener from this view.
     */
    private View tvDelHotSearchView;

    @UiThread
    public SearchHeaderActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.llHomeWeb = Utils.findRequiredViewAsType(source, R.id.ll_homeWeb, "field 'llHomeWeb'", LinearLayout.class);
        target.searchSpinner = Utils.findRequiredViewAsType(source, R.id.search_spinner, "field 'searchSpinner'", SearchSpinnerView.class);
        target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hot_search, "field 'llHotSearch'", LinearLayout.class);
        target.dlHotSearch = Utils.findRequiredViewAsType(source, R.id.dl_hot_search, "field 'dlHotSearch'", TagFlowLayout.class);
        target.llHistorySearch = Utils.findRequiredViewAsType(source, R.id.ll_history_search, "field 'llHistorySearch'", LinearLayout.class);
        View view;
        // One lookup serves both the field and the click handler, so the view is cast separately
        // after it is found.
        view = Utils.findRequiredView(source, R.id.tv_del_hot_search, "field 'tvDelHotSearch' and method 'clearHistory'");
        target.tvDelHotSearch = Utils.castView(view, R.id.tv_del_hot_search, "field 'tvDelHotSearch'", TextView.class);
        tvDelHotSearchView = view;
        // The debouncing listener filters out rapid repeat taps, so clearHistory is called once
        // per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearHistory();
            }
        });
        target.dlHistorySearch = Utils.findRequiredViewAsType(source, R.id.dl_history_search, "field 'dlHistorySearch'", TagFlowLayout.class);
    }

    @Override
    public void unbind() {
        // Takes target into a local before super.unbind() and uses that local for the clearing
        // that follows.
        T target = this.target;
        super.unbind();
        target.llHomeWeb = null;
        target.searchSpinner = null;
        target.llHotSearch = null;
        target.dlHotSearch = null;
        target.llHistorySearch = null;
        target.tvDelHotSearch = null;
        target.dlHistorySearch = null;

        // Clears the listener so the view no longer holds a reference to the activity.
        tvDelHotSearchView.setOnClickListener(null);
        tvDelHotSearchView = null;
    }
}
