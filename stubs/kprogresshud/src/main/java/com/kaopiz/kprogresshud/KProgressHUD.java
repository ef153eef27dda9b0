// Stand-in for KProgressHUD (com.kaopiz.kprogresshud): a dialog showing a dark rounded box with an
// indicator (a spinner, or a custom view) and a label.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style { ANNULAR_DETERMINATE }

    private final Context context;
    private View indicator;
    private String label;
    private boolean cancellable = true;
    private int width, height;
    private Dialog dialog;

    private KProgressHUD(Context context) {
        this.context = context;
        indicator = new ProgressBar(context);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** The annular style is a ring spinner. */
    public KProgressHUD setStyle(Style style) {
        // The style argument is ignored and a plain indeterminate ProgressBar is used, while
        // KProgressHUD draws ANNULAR_DETERMINATE as a ring that fills as setProgress is called.
        indicator = new ProgressBar(context);
        return this;
    }

    public KProgressHUD setCustomView(View view) {
        indicator = view;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    /** The spinner here turns at the platform's speed. */
    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    /** The box's size in dp. */
    public KProgressHUD setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public KProgressHUD show() {
        // The box is built once, on the first show, so later setLabel, setCustomView or setSize
        // calls do not change a HUD already built; in KProgressHUD, setLabel also updates a label
        // already on screen.
        if (dialog == null) {
            float dp = context.getResources().getDisplayMetrics().density;
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding((int) (16 * dp), (int) (16 * dp), (int) (16 * dp), (int) (16 * dp));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(10 * dp);
            box.setBackground(background);
            box.addView(indicator);
            if (label != null) {
                TextView text = new TextView(context);
                text.setText(label);
                text.setTextColor(Color.WHITE);
                text.setPadding(0, (int) (8 * dp), 0, 0);
                box.addView(text);
            }
            // A plain Dialog keeps the platform's dimming behind its window, whereas KProgressHUD
            // leaves the screen undimmed unless setDimAmount is called.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(box, new ViewGroup.LayoutParams(
                    width > 0 ? (int) (width * dp) : ViewGroup.LayoutParams.WRAP_CONTENT,
                    height > 0 ? (int) (height * dp) : ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(cancellable);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
