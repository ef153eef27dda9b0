/*
 * Shows a notice card that stays up until its submit button is pressed, since touches outside do
 * not close it. The caller must call builder() before setCancelable or show, because both use the
 * dialog that builder() creates.
 */
package com.calvibex.ui.mix.my.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.calvibex.ui.mix.R;

public class StoreSelfDialog {

    private Dialog dialog;
    private Display display;
    private Context context;
    private TextView content_tx, submit;
    private CardView lLayout_bg;

    public StoreSelfDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public StoreSelfDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.store_dialog, null);
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        content_tx = view.findViewById(R.id.content_tx);
        submit = view.findViewById(R.id.submit);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Outside touches are ignored; setCancelable(false) would also stop the back key from
        // closing it.
        dialog.setCanceledOnTouchOutside(false);
        //设置背景暗度
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Dims the screen behind the card more strongly than the 0.5 used by the bottom sheets.
        params.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The card is 85% of the display width, truncated, and as tall as its content: a
        // 1080-pixel-wide display gives 918 pixels.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayout();
        return this;
    }

    public StoreSelfDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    private void setLayout() {
        // Submit is the only control given a listener here; it closes the dialog and reports the
        // click to analytics.
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void show() {
        dialog.show();
    }
}
