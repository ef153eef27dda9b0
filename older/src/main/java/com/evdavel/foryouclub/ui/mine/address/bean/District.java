/*
 * Leaf of the area tree: one district, whose area_name is the text the picker shows.
 */
package com.evdavel.foryouclub.ui.mine.address.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class District implements Serializable,IPickerViewData {
    public String area_name;
    public String area_id;

    @Override
    public String getPickerViewText() {
        return area_name;
    }
}
