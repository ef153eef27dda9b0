// Stand-in for Android-PickerView: a picker shown in a dialog, a bar with cancel, title and confirm
// over a row of wheels; at the bottom of the screen unless it is set to be a dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    /** Fills the row with this picker's wheels, set to the current selection. */
    protected abstract void addWheels(LinearLayout row);

    /** Confirm was pressed: keep the wheels' selection and report it. */
    protected abstract void onSubmit();

    protected WheelView addWheel(LinearLayout row) {
        WheelView wheel = new WheelView(row.getContext());
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void show() {
        Context context = mPickerOptions.context;
        // Both modes show a Dialog here; Android-PickerView uses a dialog only when isDialog is
        // set, and otherwise adds the picker's view to the activity's decor view.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        TextView cancel = addText(bar, mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, 0);
        addText(bar, mPickerOptions.textContentTitle, mPickerOptions.textColorTitle, 1);
        TextView submit = addText(bar, mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, 0);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit();
        });

        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(mPickerOptions.bgColorWheel);
        addWheels(row);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(row);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        if (!mPickerOptions.isDialog) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView addText(LinearLayout bar, String text, int color, float weight) {
        TextView view = new TextView(bar.getContext());
        int padding = (int) (12 * view.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(mPickerOptions.textSizeSubmitCancel);
        bar.addView(view, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }
}
