// Stand-in for Android-PickerView: one to three linked wheels of items; the second shows the items of
// the first's choice, the third those of the first two.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private WheelView wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    /**
     * Only stores the indices, which addWheels reads when the wheels are built, so wheels already
     * shown stay where they are; Android-PickerView also moves wheels that are already built.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
    }

    private static <E> List<E> itemsAt(List<List<E>> lists, int index) {
        return lists == null || index >= lists.size() ? null : lists.get(index);
    }

    private List<T> items2() {
        return itemsAt(options2Items, wheel1.getValue());
    }

    private List<T> items3() {
        return itemsAt(itemsAt(options3Items, wheel1.getValue()), wheel2.getValue());
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel1 = addWheel(row, options1Items, mPickerOptions.option1);
        wheel2 = options2Items == null ? null : addWheel(row, items2(), mPickerOptions.option2);
        wheel3 = options3Items == null || wheel2 == null ? null : addWheel(row, items3(), mPickerOptions.option3);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (wheel2 != null) {
                relink(wheel2, items2());
            }
            if (wheel3 != null) {
                relink(wheel3, items3());
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (wheel3 != null) {
                    relink(wheel3, items3());
                }
            });
        }
    }

    private WheelView addWheel(LinearLayout row, List<T> items, int selected) {
        WheelView wheel = addWheel(row);
        wheel.setItems(items);
        wheel.setValue(selected);
        return wheel;
    }

    private void relink(WheelView wheel, List<T> items) {
        wheel.setItems(items);
        if (mPickerOptions.restoreItem) {
            wheel.setValue(0);
        }
    }

    @Override
    protected void onSubmit() {
        setSelectOptions(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), wheel3 == null ? 0 : wheel3.getValue());
        // The listener gets null as its view here, while Android-PickerView passes the view that
        // was clicked to confirm.
        mPickerOptions.optionsSelectListener.onOptionsSelect(mPickerOptions.option1, mPickerOptions.option2,
                mPickerOptions.option3, null);
    }
}
