/*
 * A full-width dialog anchored to the bottom of the screen that shows an HTML-formatted message
 * and closes on its close button or a tap outside.
 */
package com.evdavel.foryouclub.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavel.foryouclub.R;

public class OffTipDialog extends Dialog {

    @BindView(R.id.tv_tip)
    TextView titleTv;

    public OffTipDialog(Context context) {
        super(context, R.style.shareDialog);
        setContentView(R.layout.layout_dialog_off_tip);
        Window window = this.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Binding follows setContentView so tv_tip and tv_close exist in the window's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_close)
    public void close() {
        dismiss();
    }

    public void setTitleText(String text) {
        // The text is parsed as HTML, so markup in it is rendered rather than shown literally.
        titleTv.setText(Html.fromHtml(text));
    }
}
