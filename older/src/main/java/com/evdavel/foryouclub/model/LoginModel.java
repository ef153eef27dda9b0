/*
 * Holds the login result: the member id and name, the send_point_msg text, the avatar URL, a
 * token, two bind id fields, custId, the card number, and the flags member_is_zx and
 * member_is_zhx. fastjson fills the annotated fields from their JSON keys. The accessors for the
 * snake_case fields and for custId turn null into "", while the camelCase ones return their fields
 * as stored. The object travels as a Parcelable of ten strings, written and read in one fixed
 * order.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @description 登录
 */
public class LoginModel implements Parcelable {


    /**
     * member_id : "会员ID"
     * member_name : "会员名称"
     * member_is_zx : "是否是一呼百应会员"
     * member_is_zhx : "是否是大玩家"
     * send_point_msg : "送积分信息"
     * member_avatar : "头像"
     * token : "token"
     */
    @JSONField(name = "member_id")
    private String memberId;
    @JSONField(name = "member_name")
    private String memberName;
    /**
     * The send_point_msg key lands in message, which getMessage reads.
     */
    @JSONField(name = "send_point_msg")
    private String message;
    @JSONField(name = "member_avatar")
    private String avatarUrl;

    private String token;
    /**
     * bindId and bind_id are two separate fields with separate accessors; both are parceled,
     * bindId first and bind_id seventh.
     */
    private String bindId;

    /**
     * 会员 id
     */
    private String custId;

    /**
     * 绑定 id
     */
    private String bind_id;

    /**
     * Reads member_card_no, which is declared further down; returns "" when it was never set.
     */
    public String getMember_card_no() {
        if (member_card_no == null) {
            return "";
        }
        return member_card_no;
    }

    public void setMember_card_no(String member_card_no) {
        if (member_card_no == null) {
            member_card_no = "";
        }
        this.member_card_no = member_card_no;
    }

    public String getMember_is_zx() {
        if (member_is_zx == null) {
            return "";
        }
        return member_is_zx;
    }

    public void setMember_is_zx(String member_is_zx) {
        if (member_is_zx == null) {
            member_is_zx = "";
        }
        this.member_is_zx = member_is_zx;
    }

    /**
     * 卡号
     */
    private String member_card_no;
    /**
     * 是否是一呼百应会员
     */
    private String member_is_zx;
    /**
     * 是否是大玩家
     */
    private String member_is_zhx;

    /**
     * No-argument constructor; all fields start null.
     */
    public LoginModel() {
        super();
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * This snake_case accessor pair works on the camelCase field custId, turning null into "" in
     * both directions.
     */
    public String getCust_id() {
        if (custId == null) {
            return "";
        }
        return custId;
    }

    public void setCust_id(String cust_id) {
        if (cust_id == null) {
            cust_id = "";
        }
        this.custId = cust_id;
    }

    public String getMember_is_zhx() {
        if (member_is_zhx == null) {
            return "";
        }
        return member_is_zhx;
    }

    public void setMember_is_zhx(String member_is_zhx) {
        if (member_is_zhx == null) {
            member_is_zhx = "";
        }
        this.member_is_zhx = member_is_zhx;
    }

    public String getBind_id() {
        if (bind_id == null) {
            return "";
        }
        return bind_id;
    }

    public void setBind_id(String bind_id) {
        if (bind_id == null) {
            bind_id = "";
        }
        this.bind_id = bind_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten strings, in this order: bindId, token, memberId, memberName, message, avatarUrl,
        // bind_id, member_card_no, member_is_zx, member_is_zhx. custId is not among them, so on a
        // LoginModel rebuilt from a parcel, getCust_id returns "".
        dest.writeString(this.bindId);
        dest.writeString(this.token);
        dest.writeString(this.memberId);
        dest.writeString(this.memberName);
        dest.writeString(this.message);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.bind_id);
        dest.writeString(this.member_card_no);
        dest.writeString(this.member_is_zx);
        dest.writeString(this.member_is_zhx);
    }

    /**
     * Reads in writeToParcel order; moving a line in either method shifts every later value, e.g.
     * token would receive the member id.
     */
    protected LoginModel(Parcel in) {
        this.bindId = in.readString();
        this.token = in.readString();
        this.memberId = in.readString();
        this.memberName = in.readString();
        this.message = in.readString();
        this.avatarUrl = in.readString();
        this.bind_id = in.readString();
        this.member_card_no = in.readString();
        this.member_is_zx = in.readString();
        this.member_is_zhx = in.readString();
    }

    /**
     * Static CREATOR through which Android rebuilds a LoginModel from a parcel; newArray returns
     * an array of nulls.
     */
    public static final Parcelable.Creator<LoginModel> CREATOR = new Parcelable.Creator<LoginModel>() {
        @Override
        public LoginModel createFromParcel(Parcel source) {
            return new LoginModel(source);
        }

        @Override
        public LoginModel[] newArray(int size) {
            return new LoginModel[size];
        }
    };
}
