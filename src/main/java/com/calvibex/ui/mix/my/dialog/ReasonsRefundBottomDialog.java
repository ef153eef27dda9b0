/*
 * Shows a bottom sheet listing refund reasons, lets the user pick one, and hands the choice to
 * other screens through the EventBus. The caller constructs it with the reason list, calls
 * builder() to inflate the layout and create the Dialog, then calls setCancelable and show. Both
 * of those use the dialog field, so calling them before builder() throws a NullPointerException.
 * Each row tap records the chosen text and moves the selection flag, and the finish button posts
 * that text.
 */
package com.calvibex.ui.mix.my.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.calvibex.common.app.bean.BaseEvent;
import com.calvibex.common.bean.ReasonsRefundResponse;
import com.calvibex.ui.mix.R;
import com.calvibex.ui.mix.my.adapter.ReasonsRefundAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择退款原因
 */
public class ReasonsRefundBottomDialog implements View.OnClickListener{

    private Dialog dialog;
    private Display display;
    private Context context;
    private RecyclerView mRecyclerView;
    private ReasonsRefundAdapter mReasonsRefundAdapter;
    private String selectedStr;
    private TextView coupon_finish;
    private List<ReasonsRefundResponse> lists = new ArrayList<>();
    public ReasonsRefundBottomDialog(Context context, List<ReasonsRefundResponse> lists) {
        this.context = context;
        // Keeps the caller's list reference rather than a copy, so the selection flags set below
        // also change the caller's items.
        this.lists = lists;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ReasonsRefundBottomDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.refund_reasons_dialog_layout, null);
        mRecyclerView = view.findViewById(R.id.refund_dialog_window);
        //设置布局
        mRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        mReasonsRefundAdapter = new ReasonsRefundAdapter(lists);
        mRecyclerView.setAdapter(mReasonsRefundAdapter);
        mReasonsRefundAdapter.setOnItemClickListener((adapter, v, position) -> {
            if(position>=0&&position<lists.size()) {
                // The bounds check keeps selectedStr at its previous value for a position outside
                // the list; selectedStr stays null until a row is tapped.
                selectedStr = lists.get(position).getContent();
            }
            // Clears every other row so at most one reason is marked: with three reasons and
            // position 1 the flags become false, true, false, and a position outside the list
            // leaves every row unselected.
            for (int i = 0; i < lists.size(); i++) {
                if(i==position){
                    lists.get(i).setSelected(true);
                }else {
                    lists.get(i).setSelected(false);
                }
            }
            mReasonsRefundAdapter.notifyDataSetChanged();
        });
        coupon_finish = view.findViewById(R.id.coupon_finish);
        coupon_finish.setOnClickListener(this);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 调整dialog背景大小
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        // Height is 70% of the screen, truncated: on a 2400-pixel-tall display, 2400 * 0.7 gives
        // 1680 pixels.
        layoutParams.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        //设置背景暗度
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    public ReasonsRefundBottomDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // The event is tagged with the class name and carries selectedStr, which is null if no row
        // was tapped; any click routed here dismisses the dialog, but only the finish button is
        // registered.
        if (v.getId() == R.id.coupon_finish) {
            EventBus.getDefault().post(new BaseEvent<>("ReasonsRefundBottomDialog", selectedStr));
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
