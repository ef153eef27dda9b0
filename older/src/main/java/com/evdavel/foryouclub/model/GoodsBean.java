/*
 * Maps a product detail JSON object onto fields through fastjson @JSONField names and carries the
 * result between Android components as a Parcelable. The data covers product info, images,
 * parameters, limits, specs, share data, the buy button, hot search and hot sale lists, comments
 * with their rating summary, the seckilling model, group-buy data and two daily time values.
 * writeToParcel and the Parcel constructor transfer only part of these fields, in matching order.
 * Several String accessors replace null with an empty string, and getComment_tags creates an empty
 * list on first read.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class GoodsBean implements Parcelable {
    public String goods_point_price_line_show;
    public String goods_price_line_show;

    /**
     * Neither VIP text is parceled, so both are null after a Parcel round trip.
     */
    @JSONField(name = "vip_reduce_text")
    private String vip_reduce_text;
    @JSONField(name = "vip_reduce_text_small")
    private String vip_reduce_text_small;

    /**
     * Mapped from JSON but not parceled, so it is null in an instance rebuilt from a Parcel.
     */
    @JSONField(name = "recommend_goods_list")
    private List<GoodsModel> recommend_goods_list;

    public List<GoodsModel> getRecommend_goods_list() {
        return recommend_goods_list;
    }

    public void setRecommend_goods_list(List<GoodsModel> recommend_goods_list) {
        this.recommend_goods_list = recommend_goods_list;
    }

    public String getVip_reduce_text() {
        return vip_reduce_text;
    }

    public String getVip_reduce_text_small() {
        return vip_reduce_text_small;
    }

    public void setVip_reduce_text(String vip_reduce_text) {
        this.vip_reduce_text = vip_reduce_text;
    }

    public void setVip_reduce_text_small(String vip_reduce_text_small) {
        this.vip_reduce_text_small = vip_reduce_text_small;
    }

    /**
     * group_price and group_url are normalized to an empty string by their accessors, while
     * group_id is a plain int that stays 0 when never assigned.
     */
    @JSONField(name = "group_price")
    private String groupPrice;
    @JSONField(name = "group_id")
    private int groupId;
    @JSONField(name = "group_url")
    private String groupurl;

    public String getGroupPrice() {
        return groupPrice == null ? "" : groupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice == null ? "" : groupPrice;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupurl() {
        return groupurl == null ? "" : groupurl;
    }

    public void setGroupurl(String groupurl) {
        this.groupurl = groupurl == null ? "" : groupurl;
    }


    public SeckilModel getSeckilModel() {
        return seckilModel;
    }

    public void setSeckilModel(SeckilModel seckilModel) {
        this.seckilModel = seckilModel;
    }

    @JSONField(name = "seckilling")
    private SeckilModel seckilModel;

    @JSONField(name = "goods_info")
    private GoodsInfo goodsInfo;
    @JSONField(name = "goods_img")
    private List<GoodsImage> images;
    @JSONField(name = "product_parameter")
    private GoodsParameter parameter;
    @JSONField(name = "limit_info")
    private GoodsLimit limit;
    /**
     * These three ints are mapped from JSON but left out of writeToParcel, so they read back as 0
     * after a Parcel round trip.
     */
    @JSONField(name = "group_goods_type")
    private int groupGoodsType;
    @JSONField(name = "group_pay_type")
    private int groupPayType;
    @JSONField(name = "group_point")
    private int groupPoint;
    @JSONField(name = "share_title")
    private String shareTitle;
    @JSONField(name = "share_desc")
    private String shareDesc;
    @JSONField(name = "share_img")
    private String shareImage;
    @JSONField(name = "share_url")
    private String shareUrl;
    @JSONField(name = "goods_btn_color")
    private String buttonColor;
    @JSONField(name = "goods_btn_txt")
    private String buttonContent;

    @JSONField(name = "goods_btn_time")
    private String buttonTime;
    @JSONField(name = "goods_btn_state")
    private String buttonState;
    @JSONField(name = "goods_spec")
    private GoodsSpec goodsSpec;
    /**
     * Typed as ArrayList, which lets the Parcel constructor assign the ArrayList returned by
     * createTypedArrayList directly.
     */
    @JSONField(name = "hot_search_list")
    private ArrayList<GoodsModel> hotSearchGoods;
    @JSONField(name = "hot_sale_list")
    private ArrayList<GoodsModel> hotSaleGoods;
    /**
     * Holds a single GoodCommentModel, separate from the comments list declared below; each is
     * parceled on its own.
     */
    @JSONField(name = "comment")
    private GoodCommentModel comment;
    @JSONField(name = "comment_count")
    private String comment_count;

    @JSONField(name = "average_stars")
    private float average_stars;
    @JSONField(name = "member_title")
    private String member_title;


    public float getAverage_stars() {
        return average_stars;
    }

    public void setAverage_stars(float average_stars) {
        this.average_stars = average_stars;
    }

    public String getMember_title() {
        return member_title == null ? "" : member_title;
    }

    public void setMember_title(String member_title) {
        this.member_title = member_title == null ? "" : member_title;
    }

    public String getButtonTime() {
        return buttonTime == null ? "" : buttonTime;
    }

    public void setButtonTime(String buttonTime) {
        this.buttonTime = buttonTime == null ? "" : buttonTime;
    }

    /**
     * Never returns null. A null field, whether never set or cleared through
     * setComment_tags(null), is replaced by a new empty list that is stored, so later calls return
     * that same list.
     */
    public List<TagModel> getComment_tags() {
        if (comment_tags == null) {
            comment_tags = new ArrayList<>();
        }
        return comment_tags;
    }

    /**
     * Stores the argument as given, null included; the getter, not the setter, supplies the empty
     * default.
     */
    public void setComment_tags(List<TagModel> comment_tags) {
        this.comment_tags = comment_tags;
    }

    public GoodCommentModel getComment() {
        return comment;
    }

    public void setComment(GoodCommentModel comment) {
        this.comment = comment;
    }

    public String getComment_count() {
        return comment_count == null ? "" : comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count == null ? "" : comment_count;
    }

    public String getComment_high_rate() {
        return comment_high_rate == null ? "" : comment_high_rate;
    }

    public void setComment_high_rate(String comment_high_rate) {
        this.comment_high_rate = comment_high_rate == null ? "" : comment_high_rate;
    }

    @JSONField(name = "comment_high_rate")
    private String comment_high_rate;
    @JSONField(name = "comment_tags")
    private List<TagModel> comment_tags;


    @JSONField(name = "comments")
    private List<GoodCommentModel> comments;


    @JSONField(name = "daily_remain_time")
    private long dailyRemainTime;
    @JSONField(name = "daily_end_time")
    private long dailyEndTime;
    public GoodsBean() {
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public List<GoodsImage> getImages() {
        return images;
    }

    public void setImages(List<GoodsImage> images) {
        this.images = images;
    }

    public GoodsParameter getParameter() {
        return parameter;
    }

    public void setParameter(GoodsParameter parameter) {
        this.parameter = parameter;
    }

    public GoodsLimit getLimit() {
        return limit;
    }

    public void setLimit(GoodsLimit limit) {
        this.limit = limit;
    }

    public int getGroupGoodsType() {
        return groupGoodsType;
    }

    public int getGroupPayType() {
        return groupPayType;
    }

    public int getGroupPoint() {
        return groupPoint;
    }

    public void setGroupGoodsType(int groupGoodsType) {
        this.groupGoodsType = groupGoodsType;
    }

    public void setGroupPayType(int groupPayType) {
        this.groupPayType = groupPayType;
    }

    public void setGroupPoint(int groupPoint) {
        this.groupPoint = groupPoint;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    public String getButtonState() {
        return buttonState;
    }

    public void setButtonState(String buttonState) {
        this.buttonState = buttonState;
    }

    public GoodsSpec getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(GoodsSpec goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public ArrayList<GoodsModel> getHotSearchGoods() {
        return hotSearchGoods;
    }

    public void setHotSearchGoods(ArrayList<GoodsModel> hotSearchGoods) {
        this.hotSearchGoods = hotSearchGoods;
    }

    public ArrayList<GoodsModel> getHotSaleGoods() {
        return hotSaleGoods;
    }

    public void setHotSaleGoods(ArrayList<GoodsModel> hotSaleGoods) {
        this.hotSaleGoods = hotSaleGoods;
    }

    public List<GoodCommentModel> getComments() {
        return comments;
    }

    public void setComments(List<GoodCommentModel> comments) {
        this.comments = comments;
    }

    public long getDailyRemainTime() {
        return dailyRemainTime;
    }

    public void setDailyRemainTime(long dailyRemainTime) {
        this.dailyRemainTime = dailyRemainTime;
    }

    public long getDailyEndTime() {
        return dailyEndTime;
    }

    public void setDailyEndTime(long dailyEndTime) {
        this.dailyEndTime = dailyEndTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor. Any field added, removed
     * or moved must change in both places, or every later value is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the nested object's class name before its data and accepts null;
        // readParcelable resolves that name with the class loader passed in the constructor.
        dest.writeParcelable(this.goodsInfo, flags);
        // writeTypedList writes a count and each element without class names, so the constructor
        // must name the matching CREATOR for each list.
        dest.writeTypedList(this.images);
        dest.writeParcelable(this.parameter, flags);
        dest.writeParcelable(this.limit, flags);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareDesc);
        dest.writeString(this.shareImage);
        dest.writeString(this.shareUrl);
        dest.writeString(this.buttonColor);
        dest.writeString(this.buttonContent);
        dest.writeString(this.buttonTime);
        dest.writeString(this.buttonState);
        dest.writeParcelable(this.goodsSpec, flags);
        dest.writeTypedList(this.hotSearchGoods);
        dest.writeTypedList(this.hotSaleGoods);
        dest.writeParcelable(this.comment, flags);
        dest.writeString(this.comment_count);
        dest.writeFloat(this.average_stars);
        dest.writeString(this.member_title);
        dest.writeString(this.comment_high_rate);
        // Uses the field rather than getComment_tags, so a tag list that was never read through
        // the getter is written as null and read back as null.
        dest.writeTypedList(this.comment_tags);
        dest.writeTypedList(this.comments);
        dest.writeParcelable(this.seckilModel, flags);
        dest.writeString(this.groupPrice);
        dest.writeLong(this.dailyRemainTime);
        dest.writeLong(this.dailyEndTime);
        // groupId goes as an int after the two longs, and the constructor reads the same three
        // values in the same order.
        dest.writeInt(this.groupId);
        dest.writeString(this.groupurl);
    }

    /**
     * Mirrors writeToParcel line for line. The raw String reads bypass the null-normalizing
     * setters, so normalized fields may hold null here until read through their getters.
     */
    protected GoodsBean(Parcel in) {
        this.goodsInfo = in.readParcelable(GoodsInfo.class.getClassLoader());
        // createTypedArrayList needs the element CREATOR because writeTypedList stored no class
        // names; a list written as null comes back as null.
        this.images = in.createTypedArrayList(GoodsImage.CREATOR);
        this.parameter = in.readParcelable(GoodsParameter.class.getClassLoader());
        this.limit = in.readParcelable(GoodsLimit.class.getClassLoader());
        this.shareTitle = in.readString();
        this.shareDesc = in.readString();
        this.shareImage = in.readString();
        this.shareUrl = in.readString();
        this.buttonColor = in.readString();
        this.buttonContent = in.readString();
        this.buttonTime = in.readString();
        this.buttonState = in.readString();
        this.goodsSpec = in.readParcelable(GoodsSpec.class.getClassLoader());
        this.hotSearchGoods = in.createTypedArrayList(GoodsModel.CREATOR);
        this.hotSaleGoods = in.createTypedArrayList(GoodsModel.CREATOR);
        this.comment = in.readParcelable(GoodCommentModel.class.getClassLoader());
        this.comment_count = in.readString();
        this.average_stars = in.readFloat();
        this.member_title = in.readString();
        this.comment_high_rate = in.readString();
        this.comment_tags = in.createTypedArrayList(TagModel.CREATOR);
        this.comments = in.createTypedArrayList(GoodCommentModel.CREATOR);
        this.seckilModel = in.readParcelable(SeckilModel.class.getClassLoader());
        this.groupPrice = in.readString();
        this.dailyRemainTime = in.readLong();
        this.dailyEndTime = in.readLong();
        this.groupId = in.readInt();
        this.groupurl = in.readString();
    }

    /**
     * Lets Parcel rebuild GoodsBean instances through the protected constructor and create typed
     * arrays for them.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}
