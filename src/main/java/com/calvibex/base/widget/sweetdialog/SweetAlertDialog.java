/*
 * Builds a dialog in code that shows an indeterminate spinner above a title line. The title stays
 * hidden until setTitleText gets a non-empty text, and it hides again for null or empty text.
 */
package com.calvibex.base.widget.sweetdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载进度框: a spinning circle with an optional title under it.
 */
public class SweetAlertDialog extends Dialog {

    private final TextView titleView;

    public SweetAlertDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24dp of padding to pixels; at density 2 this gives 48.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setVisibility(View.GONE);
        layout.addView(titleView);
        setContentView(layout);
    }

    public String getTitleText() {
        // Returns an empty string while no title has been set.
        return titleView.getText().toString();
    }

    public void setTitleText(String text) {
        titleView.setText(text);
        titleView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
