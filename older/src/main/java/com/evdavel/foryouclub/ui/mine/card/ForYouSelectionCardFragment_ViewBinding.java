/*
 * Binds the fragment's annotated view fields to views in the inflated layout, wires the banner
 * image tap to clickAct, and clears everything again in unbind. Each lookup uses a required-view
 * helper, so a missing id or a view of the wrong type fails during binding rather than later.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ForYouSelectionCardFragment_ViewBinding<T extends ForYouSelectionCardFragment> extends BaseFragment_ViewBinding<T>{
    /**
     * Keeps the tapped view so unbind can remove its listener.
     */
    private View view2131230948;

    @UiThread
    public ForYouSelectionCardFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tipTv = Utils.findRequiredViewAsType(source,R.id.tv_tip, "field 'tipTv'", TextView.class);
        target.llSearchEmpty = Utils.findRequiredViewAsType(source,R.id.ll_search_empty, "field 'llSearchEmpty'", LinearLayout.class);
        target.emptyImg = Utils.findRequiredViewAsType(source,R.id.empty_img, "field 'emptyImg'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source,R.id.empty_text, "field 'emptyText'", TextView.class);
        // Found as a plain View first so the same instance can be cast for the field and kept for
        // the click listener.
        View view = Utils.findRequiredView(source, R.id.empty_act_img, "field 'emptyActImg' and method 'clickAct'");
        target.emptyActImg = Utils.castView(view, R.id.empty_act_img, "field 'emptyActImg'", ImageView.class);
        view2131230948 = view;
        // The debouncing listener drops rapid repeat taps before clickAct runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAct();
            }
        });
    }

    @Override
    public void unbind() {
        ForYouSelectionCardFragment target = (ForYouSelectionCardFragment)this.target;

        // After the base class unbinds, every field is set to null so the fragment holds no views
        // once its view is gone.
        super.unbind();
        target.refreshLayout = null;
        target.recyclerView = null;
        target.tipTv = null;
        target.llSearchEmpty = null;
        target.emptyImg = null;
        target.emptyText = null;
        target.emptyActImg = null;

        // The listener is removed before the stored reference is dropped, since afterwards nothing
        // could reach it.
        view2131230948.setOnClickListener(null);
        view2131230948 = null;
    }
}
