/*
 * A centred modal dialog that shows a message and a list of goods outside the delivery area, with
 * choices to delete those goods, change the address or close. newInstance packs the text and goods
 * into the fragment arguments, getData reads them back into fields, and initView fills the list
 * through GoodsOverAreaDialogAdapter. Each choice reports to the optional OnClickListener given to
 * setListener and then dismisses the dialog. onCreateDialog builds the dimmed window and routes
 * the back key to the close choice.
 */
package com.evdavel.foryouclub.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.OrderInfoBean;
import com.evdavel.foryouclub.ui.widget.MaxHeightRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsOverAreaDialogFgm extends BaseDialogFragment {
	private AppCompatImageView iv_close_pop;
	private AppCompatTextView tv_del;
	private AppCompatTextView tv_changeAdd;
	private MaxHeightRecyclerView rv_goods;
	private AppCompatTextView tv_desc;

	private OnClickListener mListener;
	private String mTitle;
	private List<OrderInfoBean.OverAreaTipsBean.goodListBean> mGoods;
	private String mType;

	/**
	 * One callback per choice; each is called just before the dialog dismisses.
	 */
	public interface OnClickListener {
		void onDelGoods();
		void onChangeAdd();
		void onClose();
	}

	public static GoodsOverAreaDialogFgm newInstance(String desc, List<OrderInfoBean.OverAreaTipsBean.goodListBean> goods) {
		Bundle args = new Bundle();
		args.putString("title", desc);
		// The list is copied into an ArrayList because putParcelableArrayList takes one. For that
		// reason goods must be non-null, and its entries must be Parcelable.
		args.putParcelableArrayList("goods",new ArrayList<>(goods));
		GoodsOverAreaDialogFgm fragment = new GoodsOverAreaDialogFgm();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void getData() {
		super.getData();
		Bundle args = getArguments();
		if (args != null) {
			mTitle = args.getString("title");
			mType = args.getString("type");
			// If the "goods" key is missing, mGoods stays null, and the adapter then shows an
			// empty list.
			mGoods = args.getParcelableArrayList("goods");
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_goods_over_area_center, container,
				false);
		initView(view);
		return view;
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		iv_close_pop = (AppCompatImageView) view.findViewById(R.id.iv_close_pop);
		tv_del = (AppCompatTextView) view.findViewById(R.id.tv_del);
		tv_changeAdd = (AppCompatTextView) view.findViewById(R.id.tv_changeAdd);
		rv_goods = (MaxHeightRecyclerView) view.findViewById(R.id.rv_goods);
		tv_desc = (AppCompatTextView) view.findViewById(R.id.tv_desc);
		rv_goods.setLayoutManager(new LinearLayoutManager(mContext));

		GoodsOverAreaDialogAdapter adapter = new GoodsOverAreaDialogAdapter(mContext, mGoods);
		rv_goods.setAdapter(adapter);

		tv_desc.setText(mTitle);

		// The listener may be unset; the dialog dismisses either way.
		tv_del.setOnClickListener(v -> {
			if (mListener != null) mListener.onDelGoods();
			dismiss();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
		tv_changeAdd.setOnClickListener(v -> {
			if (mListener != null) mListener.onChangeAdd();
			dismiss();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
		iv_close_pop.setOnClickListener(v -> {
			if (mListener != null) mListener.onClose();
			dismiss();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(mContext, R.style.centerDialog_9);
		dialog.setContentView(R.layout.dialog_goods_over_area_center);

		Window win = dialog.getWindow();
		if (win != null) {
			WindowManager.LayoutParams params = win.getAttributes();
			params.gravity = Gravity.CENTER;
			params.width = WindowManager.LayoutParams.WRAP_CONTENT;
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			params.dimAmount = 0.75f;
			win.setAttributes(params);
			win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}

		// Touches outside the dialog do not close it, so only its buttons or the back key can
		// close it.
		dialog.setCanceledOnTouchOutside(false);

		dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// The back key is consumed only when a listener is set. Without one, the handler
				// returns false and default back handling runs.
				if (mListener != null) {
					mListener.onClose();
					dismiss();
					return true;
				}
			}
			return false;
		});
		return dialog;
	}

	public void setListener(OnClickListener listener) {
		mListener = listener;
	}
}
