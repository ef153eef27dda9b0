/*
 * Holds one product record that fastjson fills from JSON, where each @JSONField annotation binds a
 * snake_case key to a field, and carries that record between Android components as a Parcelable.
 * Many string getters and setters turn null into an empty string. A few getters instead fall back
 * to "0", "0.00" or another field, so callers can read display text without null checks. The tag
 * list getters and getTag build their value on first read and store it in the instance, so reading
 * can change state. writeToParcel and the Parcel constructor must list the same fields in the same
 * order; fields outside that list, such as the four extra tag lists, the nzx values, pointPrice
 * and the public fields, come back null or 0 after a round trip.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable is written by hand here, so a new field survives passing through a Parcel only if it
 * gets matching lines in both writeToParcel and the Parcel constructor, at the same position in
 * each.
 */
public class GoodsModel implements Parcelable {

    /**
     * With fastjson the annotation name, not the Java field name, decides which JSON key fills the
     * field, so renaming a field keeps its binding but changing the annotation string does not.
     */
    @JSONField(name = "goods_id")
    private String id;
    @JSONField(name = "gc_id_2")
    private String gcId2;
    @JSONField(name = "gc_id_3")
    private String gcId3;
    @JSONField(name = "gc_name")
    private String gcName;
    @JSONField(name = "gc_name_1")
    private String gcName1;
    @JSONField(name = "gc_name_2")
    private String gcName2;
    @JSONField(name = "gc_name_3")
    private String gcName3;
    @JSONField(name = "gc_description")
    private String gcDescription;
    @JSONField(name = "goods_name")
    private String name;
    @JSONField(name = "goods_price")
    private String price;
    @JSONField(name = "goods_pay_price")
    private String newPrice;
    @JSONField(name = "can_buy")
    private String canBuy;
    /**
     * promotionTags, activityTags, businessTags and specialTags are filled only from JSON or
     * setters and are not written to the parcel, so after unparcelling they are null and their
     * getters hand out new empty lists.
     */
    @JSONField(name = "promotion_tags")
    private List<TagData> promotionTags;
    /* 活动标签 */
    @JSONField(name = "activity_tags")
    private List<TagData> activityTags;
    /* 业务标签 */
    @JSONField(name = "business_tags")
    private List<TagData> businessTags;
    /* 特殊标签*/
    @JSONField(name = "special_tags")
    private List<TagData> specialTags;

    /*新标签列表*/
    @JSONField(name = "activity_tag_lists")
    private List<TagData> activityTagList;
    /*商品标签列表*/
    @JSONField(name = "goods_tags")
    private List<TagData> goodsTags;

    /**
     * Primitive ints such as this one stay 0 when the JSON lacks the key, so 0 cannot be told
     * apart from a missing value.
     */
    @JSONField(name = "is_zx_member")
    private int isZxMember;
    @JSONField(name = "is_hot")
    private int isHot;
    @JSONField(name = "goods_image")
    private String cover;
    @JSONField(name = "goods_image_url")
    private String coverUrl;
    @JSONField(name = "goods_num")
    private int goodsNum;
    @JSONField(name = "is_self_support")
    private String is_self_support;
    /**
     * Nested Parcelable that may be null; writeParcelable and readParcelable carry a null through
     * unchanged.
     */
    @JSONField(name = "goods_price_lists")
    private PriceListData goodsPriceLists;

    /*划线价字段*/
    @JSONField(name = "goods_price_line")
    private String linePrice;
    /*其他价格字段*/
    @JSONField(name = "goods_price_other")
    private String otherPrice;
    /*起售件数*/
    @JSONField(name = "asoi_po_basic_qty")
    private String basicBuyNum;
    @JSONField(name = "zx_goods_price")
    private String zxGoodsPrice;
    @JSONField(name = "s_discount_price_title")
    private String sDiscountPriceTitle;
    @JSONField(name = "goods_jingle")
    private String jingle;
    @JSONField(name = "activity_info")
    private String content;
    @JSONField(name = "unit_name")
    private String unitName;
    /**
     * When JSON brings no tag_info object, getTag assembles one from the separate tag_name,
     * tag_color, tag_position, font_size and font_color fields below.
     */
    @JSONField(name = "tag_info")
    private GoodsTagModel tag;
    @JSONField(name = "tag_name")
    private String tagName;
    @JSONField(name = "tag_color")
    private String color;
    /**
     * Read by getTag together with the neighbouring tag fields, and parcelled as a plain int.
     */
    @JSONField(name = "tag_position")
    private int position;//0左上1右上2左下3右下
    @JSONField(name = "font_size")
    private int textSize;
    @JSONField(name = "font_color")
    private String textColor;
    /*库存*/
    @JSONField(name = "storage")
    private String storage;
    /**
     * 折扣价
     */
    @JSONField(name = "goods_promotion_price")
    private String promotionPrice;
    /**
     * 折扣件数
     */
    @JSONField(name = "discount_price")
    private String discountPrice;
    /**
     * 折扣描述
     */
    @JSONField(name = "discount_price_title")
    private String discountPriceTitle;
    /**
     * 折扣名字
     */
    @JSONField(name = "discount_name")
    private String discountTitle;

    @JSONField(name = "goods_tip")
    private String salePoint;
    @JSONField(name = "country_flag")
    private String countryFlag;
    /**
     * Holds further GoodsModel objects, and these are parcelled recursively through CREATOR; the
     * list has no lazy default, so getBindGoodsList may return null.
     */
    @JSONField(name = "goods_list")
    private List<GoodsModel> bindGoodsList;
    /* 购买限制 */
    @JSONField(name = "limit_info")
    private LimitInfo limitInfo;
    /* 特价活动 */
    @JSONField(name = "act_data")
    private ActData actData;
    /**
     * These public fields carry no JSON annotation and are read and written directly, with no null
     * handling; none of them is written to the parcel.
     */
    public RecordExtra sa;
    public String goods_point_price;
    public String goods_prom_point_price;
    /**
     * Not annotated and not parcelled; getTypeId falls back to it when typeId is empty, so after a
     * parcel round trip only typeId still holds a spec id.
     */
    private String type_id;
    public String goods_price_line_type;
    public String goods_price_other_type;
    public String goods_price_type;
    public String goods_prom_price_type;
    public String goods_price_line_show;
    public String jx_goods_point_price;
    public String jx_goods_price;
    public String jx_goods_price_type;
    public String goods_point_price_other;
    public String goods_point_price_line;
    public String goods_point_price_line_show;

    /**
     * Builds a GoodsInfo from a subset of the fields, passing through the normalising getters, so
     * GoodsInfo receives "" or "0" rather than null.
     */
    public GoodsInfo toGoodsInfo() {
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.setId(getId());
        // Goes through getTypeId rather than the field, so an empty typeId is replaced by type_id
        // before copying.
        goodsInfo.setTypeId(getTypeId());
        // The mapping does not follow the names: coverUrl feeds imgUrlSmall, while cover feeds
        // url.
        goodsInfo.setImgUrlSmall(getCoverUrl());
        goodsInfo.setUrl(getCover());
        goodsInfo.setPrice(getPrice());
        goodsInfo.setName(getName());
        // Quantity and stock use the getters that return "0" for null, so a record without these
        // keys yields "0" in GoodsInfo.
        goodsInfo.setBasicBuyNum(getBasicBuyNum());
        goodsInfo.setStorage(getStorage());
        return goodsInfo;
    }

    /**
     * From here to nzx_total_price_text the fields are plain holders: their getters may return
     * null, and none of them is parcelled.
     */
    @JSONField(name = "goods_marketprice")
    private String goods_marketprice;
    @JSONField(name = "nzx_is_new_member")
    private String nzx_is_new_member;
    @JSONField(name = "nzx_original_price")
    private String nzx_original_price;
    @JSONField(name = "nzx_point")
    private String nzx_point;
    @JSONField(name = "nzx_price")
    private String nzx_price;
    @JSONField(name = "nzx_price_title")
    private String nzx_price_title;
    @JSONField(name = "nzx_price_type")
    private String nzx_price_type;
    @JSONField(name = "nzx_save")
    private String nzx_save;
    @JSONField(name = "nzx_save_text")
    private String nzx_save_text;
    @JSONField(name = "nzx_tag_type")
    private String nzx_tag_type;
    @JSONField(name = "nzx_total_price")
    private String nzx_total_price;
    @JSONField(name = "nzx_total_price_text")
    private String nzx_total_price_text;

    /* 支持换购 */
    @JSONField(name = "exchange_url")
    private String exchange_url;
    /**
     * Null is mapped to "" on both read and write; the field is not parcelled.
     */
    public String getExchange_url() {
        return exchange_url == null ? "" : exchange_url;
    }
    public void setExchange_url(String exchange_url) {
        this.exchange_url = exchange_url == null ? "" : exchange_url;
    }

    public void setGoods_marketprice(String goods_marketprice) {
        this.goods_marketprice = goods_marketprice;
    }

    public void setNzx_is_new_member(String nzx_is_new_member) {
        this.nzx_is_new_member = nzx_is_new_member;
    }

    public void setNzx_original_price(String nzx_original_price) {
        this.nzx_original_price = nzx_original_price;
    }

    public void setNzx_point(String nzx_point) {
        this.nzx_point = nzx_point;
    }

    public void setNzx_price(String nzx_price) {
        this.nzx_price = nzx_price;
    }

    public void setNzx_price_title(String nzx_price_title) {
        this.nzx_price_title = nzx_price_title;
    }

    public void setNzx_price_type(String nzx_price_type) {
        this.nzx_price_type = nzx_price_type;
    }

    public void setNzx_save(String nzx_save) {
        this.nzx_save = nzx_save;
    }

    public void setNzx_save_text(String nzx_save_text) {
        this.nzx_save_text = nzx_save_text;
    }

    public void setNzx_tag_type(String nzx_tag_type) {
        this.nzx_tag_type = nzx_tag_type;
    }

    public void setNzx_total_price(String nzx_total_price) {
        this.nzx_total_price = nzx_total_price;
    }

    public void setNzx_total_price_text(String nzx_total_price_text) {
        this.nzx_total_price_text = nzx_total_price_text;
    }

    public String getGoods_marketprice() {
        return goods_marketprice;
    }

    public String getNzx_is_new_member() {
        return nzx_is_new_member;
    }

    public String getNzx_original_price() {
        return nzx_original_price;
    }

    public String getNzx_point() {
        return nzx_point;
    }

    public String getNzx_price() {
        return nzx_price;
    }

    public String getNzx_price_title() {
        return nzx_price_title;
    }

    public String getNzx_price_type() {
        return nzx_price_type;
    }

    public String getNzx_save() {
        return nzx_save;
    }

    public String getNzx_save_text() {
        return nzx_save_text;
    }

    public String getNzx_tag_type() {
        return nzx_tag_type;
    }

    public String getNzx_total_price() {
        return nzx_total_price;
    }

    public String getNzx_total_price_text() {
        return nzx_total_price_text;
    }

    /**
     * When no list is set, an empty ArrayList is created and stored, so the returned list is the
     * stored one and items a caller adds stay on this object.
     */
    public List<TagData> getActivityTags() {
        if (activityTags == null) {
            activityTags = new ArrayList<>();
        }
        return activityTags;
    }

    public List<TagData> getPromotionTags() {
        if (promotionTags == null) {
            promotionTags = new ArrayList<>();
        }
        return promotionTags;
    }

    /**
     * Accepts null; the next getPromotionTags call then replaces it with a new empty list.
     */
    public void setPromotionTags(List<TagData> promotionTags) {
        this.promotionTags = promotionTags;
    }

    public void setActivityTags(List<TagData> activityTags) {
        this.activityTags = activityTags;
    }

    public List<TagData> getBusinessTags() {
        if (businessTags == null) {
            businessTags = new ArrayList<>();
        }
        return businessTags;
    }

    public void setBusinessTags(List<TagData> businessTags) {
        this.businessTags = businessTags;
    }

    public List<TagData> getSpecialTags() {
        if (specialTags == null) {
            specialTags = new ArrayList<>();
        }
        return specialTags;
    }

    public void setSpecialTags(List<TagData> specialTags) {
        this.specialTags = specialTags;
    }

    /**
     * gcName1 to gcName3 are normalised to "" but not parcelled, so after unparcelling they read
     * as "".
     */
    public String getGcName1() {
        return gcName1 == null ? "" : gcName1;
    }

    public void setGcName1(String gcName1) {
        this.gcName1 = gcName1 == null ? "" : gcName1;
    }

    public String getGcName2() {
        return gcName2 == null ? "" : gcName2;
    }

    public void setGcName2(String gcName2) {
        this.gcName2 = gcName2 == null ? "" : gcName2;
    }

    public String getGcName3() {
        return gcName3 == null ? "" : gcName3;
    }

    public void setGcName3(String gcName3) {
        this.gcName3 = gcName3 == null ? "" : gcName3;
    }

    /**
     * Returns "" for null, which lets getTypeId use this as a fallback without a further null
     * check.
     */
    public String getType_id() {
        return type_id == null ? "" : type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id == null ? "" : type_id;
    }

    public PriceListData getGoodsPriceLists() {
        return goodsPriceLists;
    }

    public void setGoodsPriceLists(PriceListData goodsPriceLists) {
        this.goodsPriceLists = goodsPriceLists;
    }

    /**
     * Unlike the other tag lists, this one is parcelled, and the constructor restores it with
     * createTypedArrayList.
     */
    public void setActivityTagList(List<TagData> activityTagList) {
        this.activityTagList = activityTagList;
    }

    /**
     * 获取划线价
     */
    public String getNewLinePrice() {
        // String.valueOf(0d) is "0.0", so the line price counts as unset only when it is null, "0"
        // or "0.0". Other spellings such as "0.00" or "" are returned unchanged. For example,
        // "12.5" returns "12.5" and "0.0" returns "0".
        return linePrice != null && !linePrice.equals("0") && !linePrice.equals(String.valueOf(0d))
                ? linePrice : "0";
    }

    public String getLinePrice() {
        // Applies the same test as getNewLinePrice but falls back to getPrice(). For example,
        // linePrice "0" with price "9.90" returns "9.90"; if price is also null, the result is "".
        return linePrice != null && !linePrice.equals("0") && !linePrice.equals(String.valueOf(0d))
                ? linePrice : getPrice();
    }

    public void setLinePrice(String linePrice) {
        // Null is stored as "". The line price getters do not treat "" as unset, so after
        // setLinePrice(null) getLinePrice returns "" rather than the price.
        this.linePrice = linePrice == null ? "" : linePrice;
    }

    public String getOtherPrice() {
        // "0.00" appears only for a null field; setOtherPrice(null) stores "", which is then
        // returned as is.
        return otherPrice == null ? "0.00" : otherPrice;
    }

    public void setOtherPrice(String otherPrice) {
        this.otherPrice = otherPrice == null ? "" : otherPrice;
    }


    public ActData getActData() {
        return actData;
    }

    public void setActData(ActData actData) {
        this.actData = actData;
    }

    public String getTagName() {
        return tagName == null ? "" : tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName == null ? "" : tagName;
    }

    public String getColor() {
        return color == null ? "" : color;
    }

    public void setColor(String color) {
        this.color = color == null ? "" : color;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Creates and stores an empty list when none is set, in the same way as the other tag list
     * getters; this list is also parcelled.
     */
    public List<TagData> getGoodsTags() {
        if (goodsTags == null) {
            goodsTags = new ArrayList<>();
        }
        return goodsTags;
    }

    /**
     * Preferred over type_id by getTypeId; it is filled by setTypeId or by unparcelling and
     * carries no JSON annotation.
     */
    private String typeId;

    /**
     * 默认规格id，未设置时取 type_id
     */
    public String getTypeId() {
        // TextUtils.isEmpty treats null and "" alike, so setTypeId(null), which stores "", still
        // falls back. For example, typeId "" with type_id "7" returns "7".
        return TextUtils.isEmpty(typeId) ? getType_id() : typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId == null ? "" : typeId;
    }

    public void setGoodsTags(List<TagData> goodsTags) {
        this.goodsTags = goodsTags;
    }

    public String getsDiscountPriceTitle() {
        return sDiscountPriceTitle == null ? "" : sDiscountPriceTitle;
    }

    public void setsDiscountPriceTitle(String sDiscountPriceTitle) {
        this.sDiscountPriceTitle = sDiscountPriceTitle == null ? "" : sDiscountPriceTitle;
    }

    public String getCanBuy() {
        return canBuy == null ? "" : canBuy;
    }

    public void setCanBuy(String canBuy) {
        this.canBuy = canBuy == null ? "" : canBuy;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getTextColor() {
        return textColor == null ? "" : textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor == null ? "" : textColor;
    }

    public LimitInfo getLimitInfo() {
        return limitInfo;
    }

    public void setLimitInfo(LimitInfo limitInfo) {
        this.limitInfo = limitInfo;
    }

    /**
     * isChoose defaults to true in every constructor, while isSelected keeps the Java default
     * false.
     */
    public GoodsModel() {
        isChoose = true;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering, adding or removing
     * a read on one side only shifts every later read and fills fields with wrong values. The true
     * set first for isChoose is replaced by the byte read near the end.
     */
    protected GoodsModel(Parcel in) {
        isChoose = true;
        gcId2 = in.readString();
        gcId3 = in.readString();
        gcName = in.readString();
        gcDescription = in.readString();
        id = in.readString();
        canBuy = in.readString();
        // When writeTypedList was given null, createTypedArrayList returns null here, so these
        // lists can be null after unparcelling.
        activityTagList = in.createTypedArrayList(TagData.CREATOR);
        goodsTags = in.createTypedArrayList(TagData.CREATOR);
        name = in.readString();
        newPrice = in.readString();
        price = in.readString();
        // Uses the nested class's loader so that the framework can instantiate PriceListData; it
        // yields null when null was written.
        goodsPriceLists = in.readParcelable(PriceListData.class.getClassLoader());
        linePrice = in.readString();
        otherPrice = in.readString();
        zxGoodsPrice = in.readString();
        sDiscountPriceTitle = in.readString();
        isZxMember = in.readInt();
        isHot = in.readInt();
        cover = in.readString();
        basicBuyNum = in.readString();
        goodsNum = in.readInt();
        coverUrl = in.readString();
        is_self_support = in.readString();
        content = in.readString();
        jingle = in.readString();
        unitName = in.readString();
        storage = in.readString();
        tag = in.readParcelable(GoodsTagModel.class.getClassLoader());
        tagName = in.readString();
        color = in.readString();
        position = in.readInt();
        textSize = in.readInt();
        textColor = in.readString();
        promotionPrice = in.readString();
        discountPrice = in.readString();
        discountPriceTitle = in.readString();
        discountTitle = in.readString();
        salePoint = in.readString();
        countryFlag = in.readString();
        // Recursion through this class's own CREATOR restores bound goods, each of which runs this
        // same constructor.
        bindGoodsList = in.createTypedArrayList(GoodsModel.CREATOR);
        limitInfo = in.readParcelable(LimitInfo.class.getClassLoader());
        actData = in.readParcelable(ActData.class.getClassLoader());
        typeId = in.readString();
        title = in.readString();
        postion = in.readInt();
        image = in.readString();
        currentNum = in.readInt();
        // Booleans travel as bytes, and any nonzero byte reads back as true.
        isChoose = in.readByte() != 0;
        isSelected = in.readByte() != 0;
    }

    /**
     * Sets only the four given fields; the others stay null or 0, so their normalising getters
     * return "" or their fallback values.
     */
    public GoodsModel(String id, String name, String price, String coverUrl) {
        isChoose = true;
        this.id = id;
        this.name = name;
        this.price = price;
        this.coverUrl = coverUrl;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public String getDiscountPriceTitle() {
        return discountPriceTitle == null ? "" : discountPriceTitle;
    }

    public void setDiscountPriceTitle(String discountPriceTitle) {
        this.discountPriceTitle = discountPriceTitle == null ? "" : discountPriceTitle;
    }

    public String getIs_self_support() {
        return is_self_support == null ? "" : is_self_support;
    }

    public void setIs_self_support(String is_self_support) {
        this.is_self_support = is_self_support == null ? "" : is_self_support;
    }

    /**
     * postion is a separate field from the JSON-bound position and is parcelled on its own; getTag
     * does not read it.
     */
    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getGcId3() {
        return gcId3;
    }

    public void setGcId3(String gcId3) {
        this.gcId3 = gcId3;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    /**
     * currentNum has no JSON annotation and starts at 0; it is kept across parcelling.
     */
    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public String getZxGoodsPrice() {
        return zxGoodsPrice == null ? "" : zxGoodsPrice;
    }

    public void setZxGoodsPrice(String zxGoodsPrice) {
        this.zxGoodsPrice = zxGoodsPrice == null ? "" : zxGoodsPrice;
    }

    public String getGcId2() {
        return gcId2 == null ? "" : gcId2;
    }

    public void setGcId2(String gcId2) {
        this.gcId2 = gcId2 == null ? "" : gcId2;
    }

    public String getGcName() {
        return gcName == null ? "" : gcName;
    }

    public void setGcName(String gcName) {
        this.gcName = gcName == null ? "" : gcName;
    }

    public String getGcDescription() {
        return gcDescription == null ? "" : gcDescription;
    }

    public void setGcDescription(String gcDescription) {
        this.gcDescription = gcDescription == null ? "" : gcDescription;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getNewPrice() {
        return newPrice == null ? "" : newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice == null ? "" : newPrice;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public int getIsZxMember() {
        return isZxMember;
    }

    public void setIsZxMember(int isZxMember) {
        this.isZxMember = isZxMember;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public void setCover(String cover) {
        this.cover = cover == null ? "" : cover;
    }

    public String getCoverUrl() {
        return coverUrl == null ? "" : coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl == null ? "" : coverUrl;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getJingle() {
        return jingle == null ? "" : jingle;
    }

    public void setJingle(String jingle) {
        this.jingle = jingle == null ? "" : jingle;
    }

    public String getUnitName() {
        return unitName == null ? "" : unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName == null ? "" : unitName;
    }

    /**
     * title, postion, image and currentNum carry no JSON annotation, so they hold values set in
     * code and kept through the parcel.
     */
    private String title;
    private int postion;
    private String image;
    private int currentNum;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image == null ? "" : image;
    }


    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    /**
     * isChoose starts true from the constructors, and isSelected starts false; both are parcelled
     * as bytes.
     */
    private boolean isChoose;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public GoodsTagModel getTag() {
        // Builds the tag from the separate fields only when no tag object exists and tagName is
        // non-empty, then stores it. Later changes to tagName or color do not reach an existing
        // tag unless setTag(null) clears it first. The result stays null when tagName is empty.
        if (tag == null && !TextUtils.isEmpty(tagName)) {
            tag = new GoodsTagModel(tagName, color, position, textSize, textColor);
        }
        return tag;
    }

    public void setTag(GoodsTagModel tag) {
        this.tag = tag;
    }

    public String getBasicBuyNum() {
        // "0" appears only while the field is null; setBasicBuyNum(null) stores "", so the getter
        // then returns "".
        return basicBuyNum == null ? "0" : basicBuyNum;
    }

    public void setBasicBuyNum(String basicBuyNum) {
        // Stores "" for null, which differs from the "0" the getter gives for a field that was
        // never set.
        this.basicBuyNum = basicBuyNum == null ? "" : basicBuyNum;
    }

    public String getStorage() {
        // As with basicBuyNum, "0" covers only null; after setStorage(null) the getter returns "".
        return storage == null ? "0" : storage;
    }

    public void setStorage(String storage) {
        this.storage = storage == null ? "" : storage;
    }

    /**
     * promotionPrice and the getters that follow up to getBindGoodsList return the raw field, so
     * callers may receive null.
     */
    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    public String getSalePoint() {
        return salePoint;
    }

    public void setSalePoint(String salePoint) {
        this.salePoint = salePoint;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public List<GoodsModel> getBindGoodsList() {
        return bindGoodsList;
    }

    public void setBindGoodsList(List<GoodsModel> bindGoodsList) {
        this.bindGoodsList = bindGoodsList;
    }

    @Override
    public int describeContents() {
        // 0 tells the framework that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads back; keep both in
        // step field for field.
        dest.writeString(gcId2);
        dest.writeString(gcId3);
        dest.writeString(gcName);
        dest.writeString(gcDescription);
        dest.writeString(id);
        dest.writeString(canBuy);
        // writeTypedList writes a marker for a null list, which createTypedArrayList turns back
        // into null.
        dest.writeTypedList(activityTagList);
        dest.writeTypedList(goodsTags);
        dest.writeString(name);
        dest.writeString(newPrice);
        dest.writeString(price);
        dest.writeParcelable(goodsPriceLists, flags);
        dest.writeString(linePrice);
        dest.writeString(otherPrice);
        dest.writeString(zxGoodsPrice);
        dest.writeString(sDiscountPriceTitle);
        dest.writeInt(isZxMember);
        dest.writeInt(isHot);
        dest.writeString(cover);
        dest.writeString(basicBuyNum);
        dest.writeInt(goodsNum);
        dest.writeString(coverUrl);
        dest.writeString(is_self_support);
        dest.writeString(content);
        dest.writeString(jingle);
        dest.writeString(unitName);
        dest.writeString(storage);
        // A null tag is written as null, so a tag that getTag never built stays absent after
        // unparcelling, while the separate tag fields still allow it to be built later.
        dest.writeParcelable(tag, flags);
        dest.writeString(tagName);
        dest.writeString(color);
        dest.writeInt(position);
        dest.writeInt(textSize);
        dest.writeString(textColor);
        dest.writeString(promotionPrice);
        dest.writeString(discountPrice);
        dest.writeString(discountPriceTitle);
        dest.writeString(discountTitle);
        dest.writeString(salePoint);
        dest.writeString(countryFlag);
        // Each bound item is written by its own writeToParcel, so deep nesting grows the parcel
        // with every level.
        dest.writeTypedList(bindGoodsList);
        dest.writeParcelable(limitInfo, flags);
        dest.writeParcelable(actData, flags);
        dest.writeString(typeId);
        dest.writeString(title);
        dest.writeInt(postion);
        dest.writeString(image);
        dest.writeInt(currentNum);
        // Booleans are written as 1 or 0 bytes, matching readByte() != 0 in the constructor.
        dest.writeByte((byte) (isChoose ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Bound to goods_price_point and normalised to "", but not parcelled.
     */
    @JSONField(name = "goods_price_point")
    private String pointPrice;
    public String getPointPrice() {
        return pointPrice == null ? "" : pointPrice;
    }
    public void setPointPrice(String pointPrice) {
        this.pointPrice = pointPrice == null ? "" : pointPrice;
    }

    /**
     * Required by Parcelable; the framework uses it to rebuild instances, and createTypedArrayList
     * uses it for bindGoodsList.
     */
    public static final Creator<GoodsModel> CREATOR = new Creator<GoodsModel>() {
        @Override
        public GoodsModel createFromParcel(Parcel in) {
            return new GoodsModel(in);
        }

        @Override
        public GoodsModel[] newArray(int size) {
            // The array comes back with every slot null; the framework fills it.
            return new GoodsModel[size];
        }
    };

}
