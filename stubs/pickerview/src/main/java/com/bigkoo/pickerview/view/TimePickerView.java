// Stand-in for Android-PickerView: wheels for the year, month, day, hour, minute and second chosen by
// the type, kept within the range.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] mins = new int[FIELDS.length];
    private final Calendar picked = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    @Override
    protected void addWheels(LinearLayout row) {
        if (mPickerOptions.date != null) {
            picked.setTimeInMillis(mPickerOptions.date.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = mPickerOptions.type[i] ? addWheel(row) : null;
            if (wheels[i] != null) {
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    readWheels();
                    refresh();
                });
            }
        }
        refresh();
    }

    private void readWheels() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = wheels[i] == null ? picked.get(FIELDS[i]) : mins[i] + wheels[i].getValue();
        }
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            picked.set(FIELDS[i], i == 2 ? Math.min(values[i], picked.getActualMaximum(FIELDS[i])) : values[i]);
        }
    }

    // Clamps the date into the range, then gives each wheel the values the fields above it allow.
    private void refresh() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && picked.before(start)) {
            picked.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && picked.after(end)) {
            picked.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : i == 0 ? 1900 : picked.getActualMinimum(field);
            int max = atEnd ? end.get(field) : i == 0 ? 2100 : picked.getActualMaximum(field);
            atStart &= picked.get(field) == min;
            atEnd &= picked.get(field) == max;
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    items.add((field == Calendar.MONTH ? v + 1 : v) + mPickerOptions.labels[i]);
                }
                mins[i] = min;
                wheels[i].setItems(items);
                wheels[i].setValue(picked.get(field) - min);
            }
        }
    }

    @Override
    protected void onSubmit() {
        readWheels();
        mPickerOptions.date = (Calendar) picked.clone();
        // The listener gets null as its view here, while Android-PickerView passes the view that
        // was clicked to confirm.
        mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), null);
    }
}
