/*
 * Binds the fragment's refresh layout and recycler view fields to views looked up by id in the
 * source view, then clears them again on unbind. The base binding is built first and torn down
 * first, before these two fields are nulled.
 */
package com.evdavel.foryouclub.ui.special;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CrazyDailyContentFragment_ViewBinding<T extends CrazyDailyContentFragment> extends BaseFragment_ViewBinding<T> {
	@UiThread
	public CrazyDailyContentFragment_ViewBinding(T target, View source) {
		super(target, source);

		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		// A local copy of the target is taken first, so the null assignments below do not depend
		// on what the base unbind leaves in this.target.
		CrazyDailyContentFragment target = (CrazyDailyContentFragment) this.target;
		super.unbind();

		target.refreshLayout = null;
		target.recyclerView = null;
	}
}
