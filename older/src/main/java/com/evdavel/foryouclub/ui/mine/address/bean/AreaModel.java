package com.evdavel.foryouclub.ui.mine.address.bean;

/**
 * The area a store search was made in.
 */
public class AreaModel {
    public String province_id;
    public String city_id;
    public String district_id;
    public String area_info;
}
