// Stand-in for Android-PickerView: one wheel of a picker, on the platform's NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class WheelView extends NumberPicker {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows the items (an IPickerViewData by its text, others by toString); the value is the index. */
    public void setItems(List<?> items) {
        int size = items == null || items.isEmpty() ? 1 : items.size();
        String[] texts = new String[size];
        for (int i = 0; i < size; i++) {
            Object item = items == null || items.isEmpty() ? null : items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : item == null ? "" : item.toString();
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(size - 1);
        setDisplayedValues(texts);
    }
}
