/*
 * Carries a member's profile: phone id, card numbers, name, validity and renewal data, total and
 * brand points as strings, and several string flags, plus avatar, birthday and sex. Getters for
 * the flags, brand points, birthday and sex hide nulls. The id, name, card, date, total-point and
 * avatar getters return the raw value. The Parcelable methods copy all sixteen fields in
 * declaration order, so the object can pass between Android components with every field intact.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberInfo implements Parcelable {

    private String member_id;//会员注册的手机号码
    private String bind_id;//会员ID(卡号)用于查询会员信息(积分兑换会员券等)
    private String member_name;//会员名
    private String member_card_no;//会员卡外卡号
    private String member_end_date;//会员卡有效期(部分SVG有返回参数)
    private String member_renew_flag;//续费标识(部分SVG有返回参数)1续费，0不续费
    /**
     * Points are kept as strings, so numeric use needs parsing first, and getMember_totalpointqty
     * can return null when unset.
     */
    private String member_totalpointqty;//会员总积分
    private String member_brandpointqty;//品牌积分


    /**
     * These flags are strings, so tests must use equals("1") rather than a numeric comparison.
     */
    private String member_is_zx;//是否至信会员 0否 1是
    private String member_is_zhx;//是否至尊会员 0否 1是
    private String member_avatar;
    private String has_zhx_card;//是否有至尊卡
    private String zx_type;//至信类型(0无;1有;2已包含)
    private String need_complete;//是否需要完善资料

    private String member_birthday;//生日
    private String member_sex;//性别


    /**
     * Falls back to "0" rather than "", so a missing brand total shows as zero. The setter stores
     * "" for null, though, so after setMember_brandpointqty(null) this returns "" rather than "0".
     */
    public String getMember_brandpointqty() {
        return member_brandpointqty == null ? "0" : member_brandpointqty;
    }

    public void setMember_brandpointqty(String member_brandpointqty) {
        this.member_brandpointqty = member_brandpointqty == null ? "" : member_brandpointqty;
    }

    /**
     * From here to getMember_is_zx, each getter and setter turns null into "", so these fields
     * read as "" before anything is set.
     */
    public String getHas_zhx_card() {
        return has_zhx_card == null ? "" : has_zhx_card;
    }

    public void setHas_zhx_card(String has_zhx_card) {
        this.has_zhx_card = has_zhx_card == null ? "" : has_zhx_card;
    }

    public String getZx_type() {
        return zx_type == null ? "" : zx_type;
    }

    public void setZx_type(String zx_type) {
        this.zx_type = zx_type == null ? "" : zx_type;
    }

    public String getNeed_complete() {
        return need_complete == null ? "" : need_complete;
    }

    public void setNeed_complete(String need_complete) {
        this.need_complete = need_complete == null ? "" : need_complete;
    }

    public String getMember_birthday() {
        return member_birthday == null ? "" : member_birthday;
    }

    public void setMember_birthday(String member_birthday) {
        this.member_birthday = member_birthday == null ? "" : member_birthday;
    }

    public String getMember_sex() {
        return member_sex == null ? "" : member_sex;
    }

    public void setMember_sex(String member_sex) {
        this.member_sex = member_sex == null ? "" : member_sex;
    }

    public String getMember_is_zhx() {
        return member_is_zhx == null ? "" : member_is_zhx;
    }

    public void setMember_is_zhx(String member_is_zhx) {
        this.member_is_zhx = member_is_zhx == null ? "" : member_is_zhx;
    }

    public String getMember_is_zx() {
        return member_is_zx == null ? "" : member_is_zx;
    }

    public void setMember_is_zx(String member_is_zx) {
        this.member_is_zx = member_is_zx == null ? "" : member_is_zx;
    }

    /**
     * The getters from here on return the raw field, so they give null before any set or after a
     * parcel that carried null.
     */
    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getBind_id() {
        return bind_id;
    }

    public void setBind_id(String bind_id) {
        this.bind_id = bind_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_card_no() {
        return member_card_no;
    }

    public void setMember_card_no(String member_card_no) {
        this.member_card_no = member_card_no;
    }

    public String getMember_end_date() {
        return member_end_date;
    }

    public void setMember_end_date(String member_end_date) {
        this.member_end_date = member_end_date;
    }

    public String getMember_renew_flag() {
        return member_renew_flag;
    }

    public void setMember_renew_flag(String member_renew_flag) {
        this.member_renew_flag = member_renew_flag;
    }

    public String getMember_totalpointqty() {
        return member_totalpointqty;
    }

    public void setMember_totalpointqty(String member_totalpointqty) {
        this.member_totalpointqty = member_totalpointqty;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    /**
     * Empty constructor that leaves every field null, for callers that fill the object through
     * setters.
     */
    public MemberInfo() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields are written as null markers and keep their
        // place in the sequence.
        dest.writeString(this.member_id);
        dest.writeString(this.bind_id);
        dest.writeString(this.member_name);
        dest.writeString(this.member_card_no);
        dest.writeString(this.member_end_date);
        dest.writeString(this.member_renew_flag);
        dest.writeString(this.member_totalpointqty);
        dest.writeString(this.member_brandpointqty);
        dest.writeString(this.member_is_zx);
        dest.writeString(this.member_is_zhx);
        dest.writeString(this.member_avatar);
        dest.writeString(this.has_zhx_card);
        dest.writeString(this.zx_type);
        dest.writeString(this.need_complete);
        dest.writeString(this.member_birthday);
        dest.writeString(this.member_sex);
    }

    /**
     * Assigns the fields directly instead of going through the setters. A null written for
     * member_sex, for example, comes back as null, and only the getter turns it into "".
     */
    protected MemberInfo(Parcel in) {
        this.member_id = in.readString();
        this.bind_id = in.readString();
        this.member_name = in.readString();
        this.member_card_no = in.readString();
        this.member_end_date = in.readString();
        this.member_renew_flag = in.readString();
        this.member_totalpointqty = in.readString();
        this.member_brandpointqty = in.readString();
        this.member_is_zx = in.readString();
        this.member_is_zhx = in.readString();
        this.member_avatar = in.readString();
        this.has_zhx_card = in.readString();
        this.zx_type = in.readString();
        this.need_complete = in.readString();
        this.member_birthday = in.readString();
        this.member_sex = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild a MemberInfo from a Parcel.
     */
    public static final Parcelable.Creator<MemberInfo> CREATOR = new Parcelable.Creator<MemberInfo>() {
        @Override
        public MemberInfo createFromParcel(Parcel source) {
            return new MemberInfo(source);
        }

        @Override
        public MemberInfo[] newArray(int size) {
            return new MemberInfo[size];
        }
    };
}
