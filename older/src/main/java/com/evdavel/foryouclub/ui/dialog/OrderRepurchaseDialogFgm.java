/*
 * Shows a centred modal offer to buy one recommended item at a special price once an order reaches
 * an amount or item-count threshold. The caller creates it with newInstance, hands in the
 * BuyMoreRecommendBean through UpdateDialog before the view is built, and registers callbacks with
 * setListener. initView wires the two buttons and then builds the view content from that bean: a
 * highlighted title, the product image and name, a struck-through original price and the offer
 * price. onCreateDialog blocks both the back key and outside taps, so only the two buttons close
 * it.
 */
package com.evdavel.foryouclub.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.OrderInfoBean;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.TagTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class OrderRepurchaseDialogFgm extends BaseDialogFragment {
    /**
     * Optional. Each button null-checks it and dismisses either way.
     */
    private OnClickListener mListener;

    public AppCompatTextView tv_title;
    public NetworkImageView tv_img;
    public TagTextView tv_text, tv_price;
    public AppCompatTextView tv_cancel, tv_ok;
    /**
     * Source of every text and image set in initView. It is filled through UpdateDialog, or
     * directly because the field is public.
     */
    public OrderInfoBean.BuyMoreRecommendBean bean;

    public interface OnClickListener {
        void onCancel();

        void onOk();
    }


    /**
     * Carries no arguments. The bean lives only in a field, so UpdateDialog has to be called on
     * every new instance.
     */
    public static OrderRepurchaseDialogFgm newInstance() {
        return new OrderRepurchaseDialogFgm();
    }

    @Override
    protected void getData() {
        super.getData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with mContext from the base class. attachToRoot is false, so container only
        // supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_repurchase, container, false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tv_title = view.findViewById(R.id.tv_title);
        tv_img = view.findViewById(R.id.tv_img);
        tv_text = view.findViewById(R.id.tv_text);
        tv_price = view.findViewById(R.id.tv_price);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_ok = view.findViewById(R.id.tv_ok);

        // Both buttons notify the listener first, then dismiss, then record the click for
        // analytics.
        tv_cancel.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancel();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tv_ok.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onOk();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // highlight range covers the amount / count after the fixed prefix
        int spanStart = 0;
        int spanEnd = 0;
        String title = "";
        // bean and its getBm_mode() must both be non-null here, since equals is called on the
        // mode. Example: mode "1" with amount "99" gives spanStart 4 (the prefix length) and
        // spanEnd 6, which colours exactly "99".
        if (bean.getBm_mode().equals("1")) {
            title = "订单已满" + bean.getBm_amount() + "元，可享超值换购";
            spanStart = "订单已满".length();
            spanEnd = bean.getBm_amount().length() + "订单已满".length();
        } else if (bean.getBm_mode().equals("2")) {
            title = "订单已满" + bean.getBm_num() + "件，可享超值换购";
            spanStart = "订单已满".length();
            spanEnd = bean.getBm_num().length() + "订单已满".length();
        }

        SpannableString sp = new SpannableString(title);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8300")), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(sp);

        tv_img.setUrl(bean.getGoods_img());
        tv_text.setText(bean.getGoods_name());
        // A null price shows nothing instead of the text "null" after the prefix.
        tv_price.setText(bean.getGoods_price() == null ? "" : "原价¥" + bean.getGoods_price());
        // setFlags replaces the paint's flags outright, so anti-aliasing is set again alongside
        // the strike-through.
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_ok.setText("¥" + bean.getBm_price() + "超值换购");

    }

    /**
     * Only stores the bean and does not refresh views that are already built. Call it before the
     * view is created.
     */
    public void UpdateDialog(OrderInfoBean.BuyMoreRecommendBean bean) {
        this.bean = bean;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // DialogFragment later puts the view returned from onCreateView into this dialog.
        Dialog dialog = new Dialog(mContext, R.style.centerDialog_9);
        dialog.setContentView(R.layout.dialog_private);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.75f;
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.setCanceledOnTouchOutside(false);
        // Back is always swallowed with no callback, so the user must pick cancel or accept.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            } else {
                return false;
            }
        });
        return dialog;
    }

    /**
     * Set this before showing. Passing null leaves the buttons dismissing silently.
     */
    public void setListener(OnClickListener mListener) {
        this.mListener = mListener;
    }


}
