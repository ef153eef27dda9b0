/*
 * Shows a centred modal dialog that lists order goods under a title line. newInstance packs the
 * title, type and goods into the fragment arguments, and getData copies them back into fields.
 * initView then feeds the goods and type to a GoodsSoldOutAdapter inside a height-capped
 * RecyclerView. onCreateDialog builds a dimmed window that touches outside cannot cancel, and
 * DialogFragment fills it with the view from onCreateView. The host hears about closing through
 * the OnClickListener passed to setListener.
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
import com.evdavel.foryouclub.model.MakeOrderInfoModel;
import com.evdavel.foryouclub.ui.widget.MaxHeightRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsSoldOutDialogFgm extends BaseDialogFragment {
    /**
     * Optional callback. Every call site null-checks it, so without a listener the buttons still
     * dismiss the dialog.
     */
    private OnClickListener mListener;
    private AppCompatImageView iv_close_pop;
    private AppCompatTextView tv_sure, tv_desc;
    private MaxHeightRecyclerView rv_goods;
    private String mTitle, mType;
    private List<MakeOrderInfoModel.DatasBean.ListBean> mGoods;

    /**
     * Callbacks run just before the fragment dismisses itself.
     */
    public interface OnClickListener {
        //返回
        void onKeyBack();

        //知道了
        void onGoCart();
    }


    /**
     * goods must not be null, because the ArrayList copy constructor throws on null. The copy is
     * stored under the key "goods", which getData reads back.
     */
    public static GoodsSoldOutDialogFgm newInstance(String title, String type, List<MakeOrderInfoModel.DatasBean.ListBean> goods) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("type", type);
        args.putParcelableArrayList("goods", new ArrayList<>(goods));
        GoodsSoldOutDialogFgm fragment = new GoodsSoldOutDialogFgm();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getData() {
        super.getData();
        // With no arguments the fields stay null, and initView then hands the adapter a null list
        // and a null type.
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
            mType = getArguments().getString("type");
            mGoods = getArguments().getParcelableArrayList("goods");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with mContext from the base class rather than the supplied inflater.
        // attachToRoot is false, so container only supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_goods_sold_out, container, false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        iv_close_pop = view.findViewById(R.id.iv_close_pop);
        tv_sure = view.findViewById(R.id.tv_sure);
        rv_goods = view.findViewById(R.id.rv_goods);
        tv_desc = view.findViewById(R.id.tv_desc);
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext));
        // Reads mGoods and mType, so getData must already have filled them.
        GoodsSoldOutAdapter adapter = new GoodsSoldOutAdapter(mContext, mGoods, mType);
        rv_goods.setAdapter(adapter);
        tv_desc.setText(mTitle);
        tv_sure.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onGoCart();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The close icon takes the same path as the confirm button, so both report onGoCart before
        // dismissing.
        iv_close_pop.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onGoCart();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mContext, R.style.centerDialog_9);
        dialog.setContentView(R.layout.dialog_goods_sold_out);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // 0.65 sets how dark the dim behind the window is. It only takes effect because
            // FLAG_DIM_BEHIND is added below.
            params.dimAmount = 0.65f;
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Taps outside never close the dialog, which leaves the buttons and the back key.
        dialog.setCanceledOnTouchOutside(false);
        // Back is consumed and turned into onKeyBack plus dismiss only when a listener exists.
        // Otherwise returning false leaves the key to the dialog's default handling.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (mListener != null) {
                    mListener.onKeyBack();
                    dismiss();
                    return true;
                }
            }
            return false;
        });
        return dialog;
    }

    /**
     * Set this before the user can interact. Passing null switches the callbacks off.
     */
    public void setListener(OnClickListener mListener) {
        this.mListener = mListener;
    }


}
