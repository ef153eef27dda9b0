/*
 * Holds one coupon record for display and selection, and lets it pass between Android components
 * by writing itself into a Parcel and rebuilding itself from one. Many text getters return an
 * empty string when their field is null, and the matching setters store an empty string for null,
 * so screens can use the value without a null check. Other getters, such as those for
 * over_limit_tip, couponType, couponBgColor and most bonus fields, return the field exactly as
 * stored, which can be null. writeToParcel and the Parcel constructor must list the same fields in
 * the same order, and CREATOR is how Android reaches that constructor.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的优惠劵数据
 */

public class CardModel implements Parcelable {
    private String couponNum;// 优惠券编号
    private String couponTitle;// 标题
    private String imgUrl;// 背景图片

    private String merchId;// 商户id
    /**
     * Stored as an int rather than a String, so it goes through writeInt and readInt and is 0 when
     * never set.
     */
    private int is_over_limit;  // 是否满
    private String over_limit_tip;// 满多少
    private String is_default;
    private String couponType;// 商铺优惠劵(store_coupon),品牌商铺优惠劵(brand_coupon),
    // 集团优惠劵(group_coupon),集团会员折扣(),品牌会员折扣(),商铺默认折扣(),商业街优惠券(pedestrian_coupon)
    private String couponBgColor;// 背景颜色
    /**
     * min_pay_amt and has_pay_amt are doubles, are carried with writeDouble and readDouble, and
     * are 0.0 when never set.
     */
    private double min_pay_amt;// 最低使用金额
    private double has_pay_amt;

    public boolean isIsclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }

    private boolean isclick;//判断是否点击 false==没点击     true===点击了
    private String coupon_value; //优惠券券面展示：499
    private String s_desc;// 满39可用
    private String desc;// 商铺通用
    private String action_data_type;// 跳转类型 字段
    private String action_data_value;// 跳转类型 字段

    /**
     * Most guarded getters follow this pattern: a null field comes back as "". The setter also
     * stores "" for null. The Parcel constructor and the long constructors assign fields directly,
     * so a field can still hold null, and only the getter hides it.
     */
    public String getCoupon_value() {
        return coupon_value == null ? "" : coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value == null ? "" : coupon_value;
    }

    public String getS_desc() {
        return s_desc == null ? "" : s_desc;
    }

    public void setS_desc(String s_desc) {
        this.s_desc = s_desc == null ? "" : s_desc;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc == null ? "" : desc;
    }

    public String getAction_data_type() {
        return action_data_type == null ? "" : action_data_type;
    }

    public void setAction_data_type(String action_data_type) {
        this.action_data_type = action_data_type == null ? "" : action_data_type;
    }

    public String getAction_data_value() {
        return action_data_value == null ? "" : action_data_value;
    }

    public void setAction_data_value(String action_data_value) {
        this.action_data_value = action_data_value == null ? "" : action_data_value;
    }

    /**
     * The text in invalid_desc is read according to the code held in invalid, so the two are set
     * together. Both are written to the Parcel, so a rebuilt coupon keeps its reason and its
     * detail.
     */
    public String getInvalid() {
        return invalid == null ? "" : invalid;
    }

    public void setInvalid(String invalid) {
        this.invalid = invalid == null ? "" : invalid;
    }

    public String getInvalid_desc() {
        return invalid_desc == null ? "" : invalid_desc;
    }

    public void setInvalid_desc(String invalid_desc) {
        this.invalid_desc = invalid_desc == null ? "" : invalid_desc;
    }

    private String invalid; //失效的原因，1=时间，2=门槛，3=不在营业时间
    private String invalid_desc;//invalid为”1”时为失效时间，为2时为购物满多少钱优惠券生效,为3时为非营业时间

    public String getCouponNum() {
        return couponNum == null ? "" : couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum == null ? "" : couponNum;
    }

    public String getCouponTitle() {
        return couponTitle == null ? "" : couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle == null ? "" : couponTitle;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl == null ? "" : imgUrl;
    }

    public String getMerchId() {
        return merchId == null ? "" : merchId;
    }

    public void setMerchId(String merchId) {
        this.merchId = merchId == null ? "" : merchId;
    }

    /**
     * Returns the raw int. A coupon that never had this value set reports 0.
     */
    public int getIs_over_limit() {
        return is_over_limit;
    }

    public void setIs_over_limit(int is_over_limit) {
        this.is_over_limit = is_over_limit;
    }

    /**
     * Unlike the guarded getters above, this returns the field as stored, so it can be null when
     * nothing set it or a Parcel carried a null.
     */
    public String getOver_limit_tip() {
        return over_limit_tip;
    }

    public void setOver_limit_tip(String over_limit_tip) {
        this.over_limit_tip = over_limit_tip;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    /**
     * No null guard here, so a caller comparing the result with a type string should call equals
     * on the constant, not on this value.
     */
    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponBgColor() {
        return couponBgColor;
    }

    public void setCouponBgColor(String couponBgColor) {
        this.couponBgColor = couponBgColor;
    }

    /**
     * The bonus fields are filled by the two long constructors or by their setters. The
     * no-argument constructor and the Parcel constructor leave them null unless the Parcel carried
     * values.
     */
    private String bonusName;
    private String bonusDesc;
    private String bonusFullName;// 全名
    private String bonusId;// 优惠劵编码
    private String bonusType;// 优惠券类型1=折扣,2=减免金额
    private String isCashFlag;
    private String merchantId;// 商铺id
    private String qty;// 剩余几次可以使用
    public double getMin_pay_amt() {
        return min_pay_amt;
    }

    public void setMin_pay_amt(double min_pay_amt) {
        this.min_pay_amt = min_pay_amt;
    }

    private String startDate;// 开始时间
    private String endDate;// 结束时间
    private String resDataLength;
    private String providerUrl;
    private boolean isChoose;// 该优惠劵是否选中
    private String couponDesc;// 优惠劵使用限制条件说明

    /**
     * type is an int with no stated meaning in this class. It defaults to 0 and is carried through
     * the Parcel with writeInt.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getHas_pay_amt() {
        return has_pay_amt;
    }

    public void setHas_pay_amt(double has_pay_amt) {
        this.has_pay_amt = has_pay_amt;
    }

    private int type;

    /**
     * Leaves every String null, every number 0 and every boolean false. Callers, or a mapper, then
     * fill the fields through the setters.
     */
    public CardModel() {

    }

    // 构造方法
    public CardModel(String bonusName, String bonusDesc, String bonusFullName,
                     String bonusId, String bonusType, String isCashFlag,
                     String merchantId, String qty, String startDate,
                     String endDate, String resDataLength, String providerUrl) {
        // Sets only the twelve bonus-related fields. isChoose stays false, couponDesc stays null,
        // and every coupon display field keeps its default. Values are assigned directly, so a
        // null argument stays null in the field.
        super();
        this.bonusName = bonusName;
        this.bonusDesc = bonusDesc;
        this.bonusFullName = bonusFullName;
        this.bonusId = bonusId;
        this.bonusType = bonusType;
        this.isCashFlag = isCashFlag;
        this.merchantId = merchantId;
        this.qty = qty;
        this.startDate = startDate;
        this.endDate = endDate;
        this.resDataLength = resDataLength;
        this.providerUrl = providerUrl;
    }

    public CardModel(String bonusName, String bonusDesc, String bonusFullName,
                     String bonusId, String bonusType, String isCashFlag,
                     String merchantId, String qty, String startDate,
                     String endDate, String resDataLength, String providerUrl,
                     boolean isChoose, String couponDesc) {
        // Does the same as the twelve-argument constructor and also sets the selection flag and
        // the usage-condition text. If null is passed for bonusFullName or bonusId, the field
        // holds null, but their getters still return "".
        super();
        this.bonusName = bonusName;
        this.bonusDesc = bonusDesc;
        this.bonusFullName = bonusFullName;
        this.bonusId = bonusId;
        this.bonusType = bonusType;
        this.isCashFlag = isCashFlag;
        this.merchantId = merchantId;
        this.qty = qty;
        this.startDate = startDate;
        this.endDate = endDate;
        this.resDataLength = resDataLength;
        this.providerUrl = providerUrl;
        this.isChoose = isChoose;
        this.couponDesc = couponDesc;
    }

    public String getBonusName() {
        return bonusName;
    }

    public void setBonusName(String bonusName) {
        this.bonusName = bonusName;
    }

    public String getBonusDesc() {
        return bonusDesc;
    }

    public void setBonusDesc(String bonusDesc) {
        this.bonusDesc = bonusDesc;
    }

    /**
     * Guarded like the coupon fields, unlike bonusName and bonusDesc just above, which can return
     * null.
     */
    public String getBonusFullName() {
        return bonusFullName == null ? "" : bonusFullName;
    }

    public void setBonusFullName(String bonusFullName) {
        this.bonusFullName = bonusFullName == null ? "" : bonusFullName;
    }

    public String getBonusId() {
        return bonusId == null ? "" : bonusId;
    }

    public void setBonusId(String bonusId) {
        this.bonusId = bonusId == null ? "" : bonusId;
    }

    /**
     * Returns the raw value, which can be null. Callers need to compare it with a constant first.
     */
    public String getBonusType() {
        return bonusType;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public String getIsCashFlag() {
        return isCashFlag;
    }

    public void setIsCashFlag(String isCashFlag) {
        this.isCashFlag = isCashFlag;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getResDataLength() {
        return resDataLength;
    }

    public void setResDataLength(String resDataLength) {
        this.resDataLength = resDataLength;
    }

    public String getProviderUrl() {
        return providerUrl;
    }

    public void setProviderUrl(String providerUrl) {
        this.providerUrl = providerUrl;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor, so no special content
        // flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the whole wire format. The Parcel constructor reads the same 33
        // values back in exactly this order, with no names or tags. If a line is added, removed or
        // moved here without the same change there, every later read lands on the wrong field.
        // Strings may be null: Parcel records the null, and readString returns null.
        dest.writeString(this.bonusName);
        dest.writeString(this.bonusDesc);
        dest.writeString(this.bonusFullName);
        dest.writeString(this.bonusId);
        dest.writeString(this.bonusType);
        dest.writeString(this.isCashFlag);
        dest.writeString(this.merchantId);
        dest.writeString(this.merchId);
        dest.writeString(this.qty);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.resDataLength);
        dest.writeString(this.providerUrl);
        // isChoose is stored as one byte. For example, true writes 1, and the reader evaluates 1
        // != 0 to get true back.
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
        dest.writeString(this.couponDesc);
        dest.writeString(this.couponNum);
        dest.writeString(this.couponType);
        dest.writeString(this.couponBgColor);
        dest.writeString(this.imgUrl);
        dest.writeString(this.couponTitle);
        dest.writeString(this.coupon_value);
        dest.writeString(this.s_desc);
        dest.writeString(this.desc);
        dest.writeString(this.action_data_type);
        dest.writeString(this.action_data_value);
        dest.writeString(this.invalid);
        dest.writeString(this.invalid_desc);
        dest.writeString(this.is_default);
        // Types must line up as well as positions. is_over_limit and type are ints and the last
        // two values are doubles, so the reader must call readInt and readDouble at those same
        // steps.
        dest.writeInt(this.is_over_limit);
        dest.writeString(this.over_limit_tip);
        dest.writeInt(this.type);
        dest.writeDouble(this.has_pay_amt);
        dest.writeDouble(this.min_pay_amt);
    }

    /**
     * Rebuilds a coupon from a Parcel produced by writeToParcel. It assigns fields directly rather
     * than through the setters, so null strings stay null in the fields.
     */
    protected CardModel(Parcel in) {
        this.bonusName = in.readString();
        this.bonusDesc = in.readString();
        this.bonusFullName = in.readString();
        this.bonusId = in.readString();
        this.bonusType = in.readString();
        this.isCashFlag = in.readString();
        this.merchantId = in.readString();
        this.merchId = in.readString();
        this.qty = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.resDataLength = in.readString();
        this.providerUrl = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        this.isChoose = in.readByte() != 0;
        this.couponDesc = in.readString();
        this.couponNum = in.readString();
        this.couponType = in.readString();
        this.couponBgColor = in.readString();
        this.imgUrl = in.readString();
        this.couponTitle = in.readString();
        this.coupon_value = in.readString();
        this.s_desc = in.readString();
        this.desc = in.readString();
        this.action_data_type = in.readString();
        this.action_data_value = in.readString();
        this.invalid = in.readString();
        this.invalid_desc = in.readString();
        this.is_default = in.readString();
        this.is_over_limit = in.readInt();
        this.over_limit_tip = in.readString();
        this.type = in.readInt();
        this.has_pay_amt = in.readDouble();
        this.min_pay_amt = in.readDouble();
    }

    /**
     * Android unparcels a CardModel through this public static field. createFromParcel delegates
     * to the protected constructor, and newArray returns a typed array of the requested size
     * filled with nulls.
     */
    public static final Creator<CardModel> CREATOR = new Creator<CardModel>() {
        @Override
        public CardModel createFromParcel(Parcel source) {
            return new CardModel(source);
        }

        @Override
        public CardModel[] newArray(int size) {
            return new CardModel[size];
        }
    };
}
