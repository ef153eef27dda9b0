/*
 * Lists goods that fall outside the delivery area, one row per entry, each showing an image, a
 * name and area text. The adapter holds the same list object it was given, so rows follow that
 * list. Each row is inflated from recycle_dialog_goods_over_area, and ButterKnife binds its fields
 * in ItemHolder.
 */
package com.evdavel.foryouclub.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.OrderInfoBean;

import java.util.List;

/**
 * Description  :购物车超配送范围提示
 */
public class GoodsOverAreaDialogAdapter extends RecyclerView.Adapter<GoodsOverAreaDialogAdapter.ItemHolder> {
	private Context mContext;
	private List<OrderInfoBean.OverAreaTipsBean.goodListBean> goods;

	public GoodsOverAreaDialogAdapter(Context context, List<OrderInfoBean.OverAreaTipsBean.goodListBean> goods) {
		this.mContext = context;
		this.goods = goods;
	}

	@NonNull
	@Override
	public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.recycle_dialog_goods_over_area, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
		// Each bind sets all three views from the entry at this position, so a recycled row keeps
		// no stale data. Glide loads the image into the row asynchronously.
		Glide.with(mContext).load(goods.get(position).goods_image).into(holder.iv_goods);
		holder.tv_name.setText(goods.get(position).goods_name);
		holder.tv_info.setText(goods.get(position).area_info);
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty and gives zero rows.
		return goods != null ? goods.size() : 0;
	}

	public class ItemHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_goods)
		AppCompatImageView iv_goods;
		@BindView(R.id.tv_name)
		AppCompatTextView tv_name;
		@BindView(R.id.tv_info)
		AppCompatTextView tv_info;

		public ItemHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
