/*
 * One city in the province-city-district tree, parsed by fastjson with "area_name" mapped onto
 * name and shown in the picker by that name.
 */
package com.evdavel.foryouclub.ui.mine.address.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class City implements Serializable,IPickerViewData {
    @JSONField(name = "area_name")
    public String name;
    public String area_id;
    public List<District> children;
    /**
     * Starts as an empty list rather than null, so callers can add to it without a null check.
     */
    public List<String> area=new ArrayList<>();

    @Override
    public String getPickerViewText() {
        return name;
    }
}
