/*
 * A bottom-anchored dialog with four share targets and two ways to close it. ButterKnife binds the
 * views and routes the clicks. A target row goes to onClick, which turns the row id into a
 * PLATFORM_ value and reports it through onShare followed by onDismiss. The close icon and the
 * cancel text call cancel(), which only calls onDismiss. cancel() overrides Dialog.cancel without
 * calling it, so closing the dialog from these buttons rests with the listener.
 */
package com.evdavel.foryouclub.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavel.foryouclub.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ShareDialog extends Dialog {

    /**
     * These values are passed to OnShareClickListener.onShare to tell which row was tapped.
     */
    public static final int PLATFORM_WX = 1;
    public static final int PLATFORM_WX_CIRCLE = 2;
    public static final int PLATFORM_COPY_CIRCLE = 3;
    public static final int PLATFORM_SMALL_CODE_CIRCLE = 4;
    @BindView(R.id.iv_close_show)
    ImageView ivCloseShow;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_wechat_circle)
    LinearLayout llWechatCircle;
    @BindView(R.id.ll_copy_circle)
    LinearLayout llCopyCircle;
    @BindView(R.id.ll_small_code_circle)
    LinearLayout llSmallCodeCircle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;


    /**
     * The content view is set before ButterKnife.bind so the bound ids already exist. The window
     * spans the full width, wraps its content in height and sits at the bottom of the screen.
     */
    public ShareDialog(Context context) {
        super(context, R.style.shareDialog);
        setContentView(R.layout.layout_dialog_share);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
    }

    private OnShareClickListener onShareClickListener;

    /**
     * Bound to both the cancel text and the close icon. With no listener set, a tap does nothing.
     */
    @OnClick({R.id.tv_cancel, R.id.iv_close_show})
    @Override
    public void cancel() {
        if (this.onShareClickListener != null) {
            this.onShareClickListener.onDismiss();
        }
    }

    @OnClick({R.id.ll_wechat, R.id.ll_wechat_circle, R.id.ll_copy_circle, R.id.ll_small_code_circle})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // PLATFORM_WX is the starting value, so any id the switch does not match is reported as
        // PLATFORM_WX.
        int platform = PLATFORM_WX;
        switch (view.getId()) {
            case R.id.ll_wechat:
                platform = PLATFORM_WX;
                break;
            case R.id.ll_wechat_circle:
                platform = PLATFORM_WX_CIRCLE;
                break;
            case R.id.ll_copy_circle:
                platform = PLATFORM_COPY_CIRCLE;
                break;
            case R.id.ll_small_code_circle:
                platform = PLATFORM_SMALL_CODE_CIRCLE;
                break;
        }
        // onShare always runs before onDismiss, and both are skipped when no listener is set.
        if (onShareClickListener != null) {
            onShareClickListener.onShare(platform);
            onShareClickListener.onDismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 设置为两个分享
     */
    public void setTwoShow() {
        // INVISIBLE rather than GONE keeps the two hidden rows' space, so the other two stay where
        // they were.
        llCopyCircle.setVisibility(View.INVISIBLE);
        llSmallCodeCircle.setVisibility(View.INVISIBLE);
    }

    public interface OnShareClickListener {
        void onShare(int index);

        void onDismiss();
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }
}
