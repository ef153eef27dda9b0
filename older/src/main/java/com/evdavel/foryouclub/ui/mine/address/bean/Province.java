/*
 * Top level of the area tree: a province that the picker shows by area_name.
 */
package com.evdavel.foryouclub.ui.mine.address.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class Province implements Serializable,IPickerViewData {
    public String area_id;
    public String area_name;

    /**
     * The JSON key "children" fills this list of cities.
     */
    @JSONField(name = "children")
    public List<City> city;

    @Override
    public String getPickerViewText() {
        return area_name;
    }
}
