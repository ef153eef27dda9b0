/*
 * Butter Knife binding for GoodsInfoGoodsListFragment. The constructor finds the pager, its circle
 * indicator and the surrounding layout in the inflated view and assigns them to the fragment,
 * throwing if an id is missing or has another type. unbind() nulls those three fields after the
 * base binding has unbound.
 */
package com.evdavel.foryouclub.ui.home;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;

import me.relex.circleindicator.CircleIndicator;

public class GoodsInfoGoodsListFragment_ViewBinding<T extends GoodsInfoGoodsListFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public GoodsInfoGoodsListFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.rlViewPager = Utils.findRequiredViewAsType(source, R.id.rl_viewPager, "field 'rlViewPager'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the clearing below does not depend on the inherited target
        // field.
        T target = this.target;
        super.unbind();

        target.viewPager = null;
        target.indicator = null;
        target.rlViewPager = null;

    }
}
