/*
 * Carries one store's details: every data field is a String, and isSelect marks whether the entry
 * is currently chosen. Each getter turns a null field into an empty string, and each setter stores
 * an empty string instead of null, so values read or written through the accessors are never null.
 * The fields are public, though, so code that assigns or reads them directly bypasses that rule
 * and can still see null. Implementing Serializable lets the object be written with Java
 * serialization, for example into an Intent extra.
 */
package com.evdavel.foryouclub.ui.mine.address.bean;

import java.io.Serializable;

public class Inn implements Serializable {
    //门店id
    public String sp_store_id;
    //门店名称
    public String sp_store_name;
    //门店电话
    public String sp_phone;
    //门店地址
    public String sp_address;
    //经营省份
    public String sp_incharge_province;
    //经营城市
    public String sp_incharge_district;
    //经营区域
    public String sp_incharge_street;
    //经纬度
    public String sp_store_latitude;
    //门店状态
    public String sp_store_status;
    //是否支持自提/到店领
    public String sp_is_allow_store;
    //营业时间
    public String sp_operate_time;
    //门店是否关闭
    public String sp_is_close_store;
    // 物流公司id
    public String express_id;
    // 快递名称
    public String express_name;
    // 距离
    public String distance;
    /**
     * Selection flag; it starts false on each new instance, and being a primitive it needs none of
     * the null handling the String fields get.
     */
    public boolean isSelect = false;

    public String getSp_store_id() {
        // If sp_store_id was never set, or was set to null directly on the field, this returns ""
        // rather than null, so callers can compare or concatenate without a null check.
        return sp_store_id == null ? "" : sp_store_id;
    }

    public void setSp_store_id(String sp_store_id) {
        // A null argument is stored as "", so after setSp_store_id(null) both the field and the
        // getter give an empty string.
        this.sp_store_id = sp_store_id == null ? "" : sp_store_id;
    }

    public String getSp_store_name() {
        return sp_store_name == null ? "" : sp_store_name;
    }

    public void setSp_store_name(String sp_store_name) {
        this.sp_store_name = sp_store_name == null ? "" : sp_store_name;
    }

    public String getSp_phone() {
        return sp_phone == null ? "" : sp_phone;
    }

    public void setSp_phone(String sp_phone) {
        this.sp_phone = sp_phone == null ? "" : sp_phone;
    }

    public String getSp_address() {
        return sp_address == null ? "" : sp_address;
    }

    public void setSp_address(String sp_address) {
        this.sp_address = sp_address == null ? "" : sp_address;
    }

    public String getSp_incharge_province() {
        return sp_incharge_province == null ? "" : sp_incharge_province;
    }

    public void setSp_incharge_province(String sp_incharge_province) {
        this.sp_incharge_province = sp_incharge_province == null ? "" : sp_incharge_province;
    }

    public String getSp_incharge_district() {
        return sp_incharge_district == null ? "" : sp_incharge_district;
    }

    public void setSp_incharge_district(String sp_incharge_district) {
        this.sp_incharge_district = sp_incharge_district == null ? "" : sp_incharge_district;
    }

    public String getSp_incharge_street() {
        return sp_incharge_street == null ? "" : sp_incharge_street;
    }

    public void setSp_incharge_street(String sp_incharge_street) {
        this.sp_incharge_street = sp_incharge_street == null ? "" : sp_incharge_street;
    }

    public String getSp_store_latitude() {
        return sp_store_latitude == null ? "" : sp_store_latitude;
    }

    public void setSp_store_latitude(String sp_store_latitude) {
        // Per its comment, this one string holds both coordinates; the class does no parsing, so
        // splitting it into latitude and longitude is left to the caller.
        this.sp_store_latitude = sp_store_latitude == null ? "" : sp_store_latitude;
    }

    public String getSp_store_status() {
        return sp_store_status == null ? "" : sp_store_status;
    }

    public void setSp_store_status(String sp_store_status) {
        this.sp_store_status = sp_store_status == null ? "" : sp_store_status;
    }

    public String getSp_is_allow_store() {
        return sp_is_allow_store == null ? "" : sp_is_allow_store;
    }

    public void setSp_is_allow_store(String sp_is_allow_store) {
        this.sp_is_allow_store = sp_is_allow_store == null ? "" : sp_is_allow_store;
    }

    public String getSp_operate_time() {
        return sp_operate_time == null ? "" : sp_operate_time;
    }

    public void setSp_operate_time(String sp_operate_time) {
        this.sp_operate_time = sp_operate_time == null ? "" : sp_operate_time;
    }

    public String getSp_is_close_store() {
        return sp_is_close_store == null ? "" : sp_is_close_store;
    }

    public void setSp_is_close_store(String sp_is_close_store) {
        this.sp_is_close_store = sp_is_close_store == null ? "" : sp_is_close_store;
    }

    public String getExpress_id() {
        return express_id == null ? "" : express_id;
    }

    public void setExpress_id(String express_id) {
        this.express_id = express_id == null ? "" : express_id;
    }

    public String getExpress_name() {
        return express_name == null ? "" : express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name == null ? "" : express_name;
    }

    public String getDistance() {
        // Distance is kept as text as well; an unset distance reads as "" here, not as zero.
        return distance == null ? "" : distance;
    }

    public void setDistance(String distance) {
        this.distance = distance == null ? "" : distance;
    }

    /**
     * The getter shares its name with the public field, which Java allows because fields and
     * methods live in separate namespaces.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
