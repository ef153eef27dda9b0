/*
 * Wires CardMainActivity's tab strip and view pager to the views with those ids in the inflated
 * layout, on top of the base activity binding, and releases them again in unbind.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import android.support.design.widget.TabLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class CardMainActivity_ViewBinding<T extends CardMainActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public CardMainActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup stops with an error naming the field when the view is missing or is not of
        // the requested type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.tabLayout = null;
        target.viewPager = null;
    }
}
