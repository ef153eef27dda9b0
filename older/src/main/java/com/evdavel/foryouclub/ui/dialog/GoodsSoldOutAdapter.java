/*
 * Lists cart goods that cannot be ordered, one row per entry, with the row layout chosen by the
 * type string given to the constructor. Type "invalid" gives every row the sold-out layout in
 * ItemHolder, with image and name only. Any other type, null included, gives the error-tip layout
 * in OtherHolder, whose info line is filled for "limit" and "point". Each row takes its image,
 * name and prices from the entry's goodsInfo.
 */
package com.evdavel.foryouclub.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.MakeOrderInfoModel;
import com.evdavel.foryouclub.util.PriceUtils;

import java.util.List;

/**
 * Description  :购物车商品售罄提示
 */
public class GoodsSoldOutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context mContext;
	private List<MakeOrderInfoModel.DatasBean.ListBean> goods;
	/**
	 * onCreateViewHolder ignores viewType and uses only this value, so all rows share one kind of
	 * holder.
	 */
	private String mType;

	public GoodsSoldOutAdapter(Context context, List<MakeOrderInfoModel.DatasBean.ListBean> goods, String type) {
		this.mContext = context;
		this.goods = goods;
		this.mType = type;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (TextUtils.equals(mType, "invalid")) {
			return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.recycle_dialog_goods_sold_out, parent, false));
		} else {
			return new OtherHolder(LayoutInflater.from(mContext).inflate(R.layout.recycle_dialog_goods_error_tip, parent, false));
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The holder's class picks the branch here, which matches the choice made in
		// onCreateViewHolder.
		if (holder instanceof ItemHolder) {
			// Rows whose goodsInfo is null have their image and name cleared.
			if (goods.get(position).goodsInfo != null) {
				MakeOrderInfoModel.DatasBean.ListBean.GoodsInfoBean info = goods.get(position).goodsInfo;
				Glide.with(mContext).load(info.goods_image).into(((ItemHolder) holder).iv_goods);
				((ItemHolder) holder).tv_name.setText(info.goods_name);
			} else {
				Glide.with(mContext).load((String) null).into(((ItemHolder) holder).iv_goods);
				((ItemHolder) holder).tv_name.setText(null);
			}
		} else if (holder instanceof OtherHolder) {
			if (goods.get(position).goodsInfo != null) {
				MakeOrderInfoModel.DatasBean.ListBean.GoodsInfoBean info = goods.get(position).goodsInfo;
				Glide.with(mContext).load(info.goods_image).into(((OtherHolder) holder).iv_goods);
				((OtherHolder) holder).tv_name.setText(info.goods_name);
				// "limit" shows the entry's tips at 14sp in normal weight. "point" shows the price
				// that PriceUtils builds from price type, price and point price, at 15sp in bold.
				// For other types, tv_info keeps whatever the layout or an earlier bind left
				// there.
				if (TextUtils.equals(mType, "limit")) {
					((OtherHolder) holder).tv_info.setTextSize(14);
					((OtherHolder) holder).tv_info.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
					((OtherHolder) holder).tv_info.setText(goods.get(position).tips);
				} else if (TextUtils.equals(mType, "point")) {
					((OtherHolder) holder).tv_info.setTextSize(15);
					((OtherHolder) holder).tv_info.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					((OtherHolder) holder).tv_info.setText(PriceUtils.getInstance().getMainPrice(mContext,12,info.goods_price_type,info.goods_price,info.goods_point_price));
				}
			} else {
				// A null goodsInfo clears the image and name so a recycled row drops the previous
				// entry. The info line is cleared only for the two types that fill it.
				Glide.with(mContext).load((String) null).into(((OtherHolder) holder).iv_goods);
				((OtherHolder) holder).tv_name.setText(null);
				if (TextUtils.equals(mType, "limit") || TextUtils.equals(mType, "point")) {
					((OtherHolder) holder).tv_info.setText(null);
				}
			}
		}
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows.
		return goods != null ? goods.size() : 0;
	}

	public class ItemHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_goods)
		AppCompatImageView iv_goods;
		@BindView(R.id.tv_name)
		AppCompatTextView tv_name;

		public ItemHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public class OtherHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_goods)
		AppCompatImageView iv_goods;
		@BindView(R.id.tv_name)
		AppCompatTextView tv_name;
		@BindView(R.id.tv_info)
		AppCompatTextView tv_info;

		public OtherHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
