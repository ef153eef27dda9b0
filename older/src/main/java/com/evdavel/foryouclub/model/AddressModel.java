/*
 * Parcelable address record, filled from the JSON keys named in the fastjson JSONField
 * annotations, from one of three convenience constructors, or from a Parcel via CREATOR. Every
 * field except isSelected is a String, and every String getter and setter swaps null for "", so
 * readers get "" for anything unset. writeToParcel and the Parcel constructor must keep the same
 * field order, which is not the declaration order: address_tag travels right after telPhone.
 * isSelected has no JSON annotation and crosses the Parcel as one byte.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class AddressModel implements Parcelable {
    @JSONField(name = "address_id")
    private String id;
    /**
     * memberId is filled only through its setter, JSON or the Parcel; none of the three
     * convenience constructors assigns it.
     */
    @JSONField(name = "member_id")
    private String memberId;
    @JSONField(name = "true_name")
    private String realName;
    @JSONField(name = "prov_id")
    private String provId;
    @JSONField(name = "city_id")
    private String cityId;
    @JSONField(name = "area_id")
    private String areaId;
    @JSONField(name = "area_info")
    private String areaInfo;
    @JSONField(name = "address")
    private String address;//详细地址
    @JSONField(name = "tel_phone")
    private String telPhone;
    /**
     * mobile has no JSONField, unlike mobilePhone, which maps mob_phone; the two hold separate
     * values.
     */
    private String mobile;
    @JSONField(name = "mob_phone")
    private String mobilePhone;
    /**
     * Kept as a String, so a default check compares text, e.g. "1".equals(getIsDefault()).
     */
    @JSONField(name = "is_default")
    private String isDefault;//0 非默认 1默认
    @JSONField(name = "area_type")
    private String areaType;//1 省市区 2全球游名店名牌 3 全球游爆款 目前只有 1 可修改
    /**
     * The second convenience constructor sets the store name, phone and address but not storeId;
     * the other two set storeId only.
     */
    @JSONField(name = "sp_store_id")
    private String storeId;
    @JSONField(name = "sp_store_name")
    private String storeName;
    @JSONField(name = "sp_phone")
    private String storePhone;
    @JSONField(name = "sp_address")
    private String storeAddress;
    /**
     * No constructor sets receiveName; only JSON, the Parcel or setReceiveName fill it.
     */
    @JSONField(name = "receive_name")
    private String receiveName;
    @JSONField(name = "address_info")
    private String addressInfo;
    @JSONField(name = "address_tip")
    private String addressTip;
    @JSONField(name = "address_tag")
    private String address_tag;
    /**
     * Selection flag with no JSONField; it stays false unless setSelected sets it or a Parcel
     * brings it back.
     */
    private boolean isSelected;

    /**
     * Writes 21 Strings and then one byte; the reader must consume exactly the same count and
     * types in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null String is written as null and read back as null by the Parcel constructor; only
        // the getters turn it into "".
        dest.writeString(this.id);
        dest.writeString(this.memberId);
        dest.writeString(this.realName);
        dest.writeString(this.provId);
        dest.writeString(this.cityId);
        dest.writeString(this.areaId);
        dest.writeString(this.areaInfo);
        dest.writeString(this.address);
        dest.writeString(this.telPhone);
        // address_tag goes here, between telPhone and mobile, and the constructor reads it at the
        // same position; moving either line alone shifts every later field.
        dest.writeString(this.address_tag);
        dest.writeString(this.mobile);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.isDefault);
        dest.writeString(this.areaType);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.storePhone);
        dest.writeString(this.storeAddress);
        dest.writeString(this.receiveName);
        dest.writeString(this.addressInfo);
        dest.writeString(this.addressTip);
        // The boolean goes out as byte 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Assigns fields directly instead of calling the setters, so no null-to-empty conversion
     * happens here.
     */
    protected AddressModel(Parcel in) {
        this.id = in.readString();
        this.memberId = in.readString();
        this.realName = in.readString();
        this.provId = in.readString();
        this.cityId = in.readString();
        this.areaId = in.readString();
        this.areaInfo = in.readString();
        this.address = in.readString();
        this.telPhone = in.readString();
        this.address_tag = in.readString();
        this.mobile = in.readString();
        this.mobilePhone = in.readString();
        this.isDefault = in.readString();
        this.areaType = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.storePhone = in.readString();
        this.storeAddress = in.readString();
        this.receiveName = in.readString();
        this.addressInfo = in.readString();
        this.addressTip = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild AddressModel objects and arrays from a
     * Parcel.
     */
    public static final Creator<AddressModel> CREATOR = new Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel source) {
            return new AddressModel(source);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };

    /**
     * addressTip and address_tag behave like the other String accessors: null in, "" out.
     */
    public String getAddressTip() {
        return addressTip == null ? "" : addressTip;
    }

    public void setAddressTip(String addressTip) {
        this.addressTip = addressTip == null ? "" : addressTip;
    }

    public String getAddress_tag() {
        return address_tag == null ? "" : address_tag;
    }

    public void setAddress_tag(String address_tag) {
        this.address_tag = address_tag == null ? "" : address_tag;
    }

    /**
     * Leaves every field null and isSelected false, which the getters report as "" and false.
     */
    public AddressModel() {
    }

    /**
     * Sets the id, the three region ids with areaInfo and address, mobilePhone, the default flag,
     * areaType and storeId; telPhone and the store name, phone and address stay null.
     */
    public AddressModel(String id, String realName, String provId, String cityId, String areaId, String areaInfo, String address, String mobilePhone, String isDefault, String areaType, String storeId) {
        this.id = id;
        this.realName = realName;
        this.provId = provId;
        this.cityId = cityId;
        this.areaId = areaId;
        this.areaInfo = areaInfo;
        this.address = address;
        this.mobilePhone = mobilePhone;
        this.isDefault = isDefault;
        this.areaType = areaType;
        this.storeId = storeId;
    }

    /**
     * Sets id, realName, address, telPhone, areaType and the store name, phone and address; the
     * region ids, mobilePhone, isDefault and storeId stay null.
     */
    public AddressModel(String id, String realName, String address, String telPhone, String areaType, String storeName, String storePhone, String storeAddress) {
        this.id = id;
        this.realName = realName;
        this.address = address;
        this.telPhone = telPhone;
        this.areaType = areaType;
        this.storeName = storeName;
        this.storePhone = storePhone;
        this.storeAddress = storeAddress;
    }

    /**
     * Same as the eleven-argument constructor without id, so id stays null and getId returns "".
     * The two overloads differ only in arity, so passing ten arguments selects this one.
     */
    public AddressModel(String realName, String provId, String cityId, String areaId, String areaInfo, String address, String mobilePhone, String isDefault, String areaType, String storeId) {
        this.realName = realName;
        this.provId = provId;
        this.cityId = cityId;
        this.areaId = areaId;
        this.areaInfo = areaInfo;
        this.address = address;
        this.mobilePhone = mobilePhone;
        this.isDefault = isDefault;
        this.areaType = areaType;
        this.storeId = storeId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Setters store "" for null, so after setId(null) the field holds "" rather than null.
     */
    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getMemberId() {
        return memberId == null ? "" : memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId == null ? "" : memberId;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public String getProvId() {
        return provId == null ? "" : provId;
    }

    public void setProvId(String provId) {
        this.provId = provId == null ? "" : provId;
    }

    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId == null ? "" : cityId;
    }

    public String getAreaId() {
        return areaId == null ? "" : areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId == null ? "" : areaId;
    }

    public String getAreaInfo() {
        return areaInfo == null ? "" : areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo == null ? "" : areaInfo;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    public String getTelPhone() {
        return telPhone == null ? "" : telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone == null ? "" : telPhone;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public String getMobilePhone() {
        return mobilePhone == null ? "" : mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone == null ? "" : mobilePhone;
    }

    public String getIsDefault() {
        return isDefault == null ? "" : isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault == null ? "" : isDefault;
    }

    public String getAreaType() {
        return areaType == null ? "" : areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType == null ? "" : areaType;
    }

    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId == null ? "" : storeId;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName == null ? "" : storeName;
    }

    public String getStorePhone() {
        return storePhone == null ? "" : storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone == null ? "" : storePhone;
    }

    public String getStoreAddress() {
        return storeAddress == null ? "" : storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress == null ? "" : storeAddress;
    }

    public String getReceiveName() {
        return receiveName == null ? "" : receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName == null ? "" : receiveName;
    }

    /**
     * This String maps the key address_info, while in AddressBody the same key holds a whole
     * AddressModel.
     */
    public String getAddressInfo() {
        return addressInfo == null ? "" : addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo == null ? "" : addressInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns 0 because the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
