/*
 * Connects the full-reduce activity's layout to its fields and click handlers, the same way the
 * cart fragment binding does. Required lookups by id store views on the target, and five views get
 * debouncing click listeners. Three of those views, tv_comprehensive, tv_sales and ll_price, all
 * call comprehensive and pass the clicked view, so that one method must tell them apart by the
 * view it receives. unbind nulls each field and detaches every listener kept in this class.
 */
package com.evdavel.foryouclub.ui.cart;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FullReduceActivity_ViewBinding<T extends FullReduceActivity> extends BaseActivity_ViewBinding<T> {
	/**
	 * These fields hold the views that have listeners, kept so unbind can detach them. priceView
	 * has no matching target field.
	 */
	private View toCartView;
	private View comprehensiveView;
	private View saleView;
	private View likeActivityView;
	private View priceView;

	@UiThread
	public FullReduceActivity_ViewBinding(final T target, View source) {
		super(target, source);

		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
		target.likerefreshLayout = Utils.findRequiredViewAsType(source, R.id.like_refresh, "field 'likerefreshLayout'", RefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.filterLl = Utils.findRequiredViewAsType(source, R.id.ll_comm_filter, "field 'filterLl'", LinearLayout.class);
		// The floating cart view is bound as CartView, so fab_to_cart in the layout must be that
		// class, or the cast fails with the quoted description.
		View view = Utils.findRequiredView(source, R.id.fab_to_cart, "field 'floatingActionButton' and method 'toCart'");
		target.floatingActionButton = Utils.castView(view, R.id.fab_to_cart, "field 'floatingActionButton'", CartView.class);
		toCartView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toCart();
			}
		});
		target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'llSearchEmpty'", LinearLayout.class);
		target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hot_search, "field 'llHotSearch'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'comprehensiveTv' and method 'comprehensive'");
		target.comprehensiveTv = Utils.castView(view, R.id.tv_comprehensive, "field 'comprehensiveTv'", TextView.class);
		comprehensiveView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Unlike the other handlers, this one forwards the clicked view, because three
				// controls share comprehensive.
				target.comprehensive(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sales, "field 'saleTv' and method 'comprehensive'");
		target.saleTv = Utils.castView(view, R.id.tv_sales, "field 'saleTv'", TextView.class);
		saleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.comprehensive(p0);
			}
		});
		// priceTv is bound as a plain field with no listener; clicks on the price area go through
		// ll_price below.
		target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_like_activity, "field 'ivLikeActivity' and method 'goActivity'");
		target.ivLikeActivity = Utils.castView(view, R.id.iv_like_activity, "field 'ivLikeActivity'", ImageView.class);
		likeActivityView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.goActivity();
			}
		});
		target.likeRv = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'likeRv'", RecyclerView.class);
		target.youlikeLl = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'youlikeLl'", LinearLayout.class);
		// Only the method is bound for ll_price, so this view is kept only in priceView.
		view = Utils.findRequiredView(source, R.id.ll_price, "method 'comprehensive'");
		priceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.comprehensive(p0);
			}
		});
	}

	@Override
	public void unbind() {
		// Captured before super.unbind(), so the field clearing below acts on the same activity.
		T target = this.target;

		super.unbind();

		target.refreshLayout = null;
		target.likerefreshLayout = null;
		target.recyclerView = null;
		target.filterLl = null;
		target.floatingActionButton = null;
		target.llSearchEmpty = null;
		target.llHotSearch = null;
		target.comprehensiveTv = null;
		target.saleTv = null;
		target.priceTv = null;
		target.ivLikeActivity = null;
		target.likeRv = null;
		target.youlikeLl = null;

		// Each listener captures target; removing the listeners stops the views from referring to
		// the activity.
		toCartView.setOnClickListener(null);
		toCartView = null;
		comprehensiveView.setOnClickListener(null);
		comprehensiveView = null;
		saleView.setOnClickListener(null);
		saleView = null;
		likeActivityView.setOnClickListener(null);
		likeActivityView = null;
		priceView.setOnClickListener(null);
		priceView = null;
	}
}
