/*
 * A product record that fastjson fills from JSON and that Android passes between components as a
 * Parcelable. Most fields are bound to JSON keys through their JSONField names. Many string
 * getters return default text instead of null, and the tag-list getters create and keep an empty
 * list on first read. writeToParcel and the Parcel constructor move one fixed subset of the fields
 * in one fixed order, so the two must always change together. Fields outside that subset come back
 * as null, 0 or false after a parcel round trip.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Parcelable so a GoodsInfo can travel in an Intent or Bundle. The CREATOR field and
 * the protected Parcel constructor at the end of the class complete that contract.
 */
public class GoodsInfo implements Parcelable {

    /**
     * Product id, read from the JSON key goods_id. It is the first value written to the parcel and
     * the first one read back.
     */
    @JSONField(name = "goods_id")
    private String id;

    /**
     * Has no JSON annotation and is never written to the parcel, so it is lost after a parcel
     * round trip. It matters only as the fallback that getTypeId uses when typeId is empty.
     */
    private String type_id;

    /**
     * The type id that getTypeId prefers. Unlike type_id it is parceled, as the second value after
     * id.
     */
    private String typeId;
    @JSONField(name = "goods_name")
    private String name;

    //可享优惠标签
    @JSONField(name = "activity_tags")
    private List<String> activityags;

    /**
     * Small image URL from pop_goods_img_url. It is parceled near the end, right after isCollect.
     */
    @JSONField(name = "pop_goods_img_url")
    private String imgUrlSmall;
    /**
     * Has no JSON annotation, unlike most of its neighbours. It is parceled right after the
     * activity tag strings.
     */
    private String url;
    //商品售价
    @JSONField(name = "goods_price")
    private String price;//商品现价

    @JSONField(name = "zx_goods_price")
    private String zxGoodsPrice;//会员价

    /**
     * Points price. It has null-to-empty accessors but is not written to the parcel, so a parceled
     * copy returns "" from getPointPrice.
     */
    @JSONField(name = "goods_price_point")
    private String pointPrice;

    //是否是会员
    @JSONField(name = "is_zx_member")
    private int isZxMember;


    //会员优惠标签
    @JSONField(name = "zx_reduce")
    private String goodsReduce;
    /**
     * 团购价
     */
    @JSONField(name = "group_price")
    private String groupPrice;

    //团购ID
    @JSONField(name = "group_id")
    private int groupId;

    //团购Url
    @JSONField(name = "group_url")
    private String groupurl;

    //线上原价
    @JSONField(name = "goods_price_line")
    private String linePrice;
    //京东价
    @JSONField(name = "goods_price_other")
    private String otherPrice;

    //同用户线上显示原价、pos线下显示原价
    public String goods_price_line_show;
    //user_id＝0，pos线下显示原价
    public String goods_price_line_type;
    /**
     * Like the other public String fields around it, this one has no accessor and no JSON
     * annotation, and none of these public fields is written to the parcel.
     */
    public String goods_price_type;

    public String goods_point_price;


    public String goods_point_price_line;

    //用户端pos端现价一致时不显示积分原价、不一致显示积分原价
    public String goods_point_price_line_show;
    //平台积分商品，促销期间积分价格
    public String goods_point_price_other;


    //积分促销价
    public String goods_prom_point_price;

    //线上京东原价
    public String goods_price_other_type;

    public String goods_prom_price_type;


    //商品单位
    @JSONField(name = "unit_name")
    private String unitName;//商品单位

    @JSONField(name = "goods_commonid")
    private String commonId;//商品CommonId
    @JSONField(name = "goods_jingle")
    private String jingle;//广告词
    @JSONField(name = "is_selfpick")
    private String selfPick;//是否支持自提 1是 0否
    @JSONField(name = "gc_id")
    private String categoryId;
    @JSONField(name = "gc_name")
    private String categoryName;//分类名字
    @JSONField(name = "store_id")
    private String storeId;
    @JSONField(name = "store_name")
    private String storeName;//商户名字
    @JSONField(name = "mobile_body")
    private String mobileBody;//商品详细信息

    @JSONField(name = "gc_name_1")
    private String gcName1;
    @JSONField(name = "gc_name_2")
    private String gcName2;
    @JSONField(name = "gc_name_3")
    private String gcName3;

    //分类Id
    @JSONField(name = "gc_id1")
    private String categoryId1;

    //分类Id
    @JSONField(name = "gc_id2")
    private String categoryId2;

    //分类Id
    @JSONField(name = "gc_id3")
    private String categoryId3;


    /**
     * Warning stock level. It is stored as text like the other stock and sales counts, so callers
     * must parse it before doing arithmetic.
     */
    @JSONField(name = "goods_storage_alarm")
    private String storageAlermNum;//商品警戒库存
    @JSONField(name = "goods_storage")
    private String storage;//商品库存
    @JSONField(name = "goods_freeze_storage")
    private String storageFreeze;//冻结库存
    @JSONField(name = "activity_info")
    private String contentInfo;//商品活动信息
    @JSONField(name = "goods_salenum")
    private String saleNum;//销售量
    @JSONField(name = "asoi_po_basic_qty")
    private String basicBuyNum;//最低限购数量

    /**
     * 标签内容
     */
    @JSONField(name = "tag_name")
    private String tag;
    /**
     * 标签背景颜色 (#11FFCC)
     */
    @JSONField(name = "tag_color")
    private String color;
    /**
     * 标签位置   0点击框相同位置 1左上角 2右上角 3右上角
     */
    @JSONField(name = "tag_position")
    private int position;
    /**
     * 字体大小
     */
    @JSONField(name = "font_size")
    private int textSize;
    /**
     * 字体颜色 (#FFF)
     */
    @JSONField(name = "font_color")
    private String textColor;

    /**
     * 商品促销价 如果有
     */
    @JSONField(name = "goods_promotion_price")
    private String promotePrice;
    /**
     * 折扣价
     */
    @JSONField(name = "discount_price")
    private String discountPrice;
    /**
     * 限量(0-无限量)
     */
    @JSONField(name = "discount_limit")
    private String discountLimit;
    /**
     * 活动标题
     */
    @JSONField(name = "discount_name")
    private String discountTitle;
    /**
     * 优惠内容
     */
    @JSONField(name = "discount_limit_name")
    private String discountContent;
    /**
     * 商户库存
     */
    @JSONField(name = "storage")
    private String goodsStorage;

    /**
     * Title and tip text for the discount price. They are parceled as a pair after imgUrlSmall.
     */
    @JSONField(name = "discount_price_title")
    private String offTitle;

    @JSONField(name = "discount_price_tips")
    private String offTip;
    /**
     * 商品描述
     */
    @JSONField(name = "goods_tip")
    private String salePoint;
    /**
     * 商品服务
     */
    @JSONField(name = "goods_service")
    private List<String> goodsService;
    /**
     * 最低限购信息
     */
    @JSONField(name = "basic_qty_info")
    private String basicOrderInfo;

    /**
     * Nested promotion object. It is parceled with writeParcelable, so PromotionModel must itself
     * implement Parcelable.
     */
    @JSONField(name = "promotion_info")
    private PromotionModel promotionModel;

    /**
     * Whether the product is in the user's favourites. Its accessors are isCollect and setCollect,
     * and it is parceled as a single byte.
     */
    @JSONField(name = "is_collect")
    private boolean isCollect;

    /**
     * List of tag objects. Its getter swaps null for an empty list, and it is parceled with
     * writeTypedList, which needs TagData to be Parcelable.
     */
    @JSONField(name = "activity_tag_lists")
    private List<TagData> activityTagList;

    @JSONField(name = "goods_tags")
    private List<TagData> goodsTags;

    @JSONField(name = "act_data")
    private ActData actData;

    /**
     * Has no JSON annotation and is only reached through getMaxInput and setMaxInput. It is
     * carried through the parcel as an int.
     */
    private int maxInput;

    @JSONField(name = "detail_point_limit_tip")
    private String detailPointLimitTip;

    /**
     * Video data for the product. It is parceled last, after maxInput, so any new parceled field
     * must keep the reader in step.
     */
    @JSONField(name = "video")
    private GoodsVideo video;


    //CMMC标签
    @JSONField(name = "promotion_tags")
    private List<TagData> promotionTags;

    //年庆标签
    @JSONField(name = "activity_tags")
    private List<TagData> activityTags;

    //营销标签
    @JSONField(name = "business_tags")
    private List<TagData> businessTags;

    //特殊标签
    @JSONField(name = "special_tags")
    private List<TagData> specialTags;

    /**
     * Lazy getter: when the field is null it stores a new empty ArrayList and returns it, so
     * callers never get null and anything they add stays on this object. The same holds for the
     * other tag-list getters. None of these four lists is parceled, so after a round trip each one
     * starts again as an empty list.
     */
    public List<TagData> getPromotionTags() {
        if (promotionTags == null){
            promotionTags = new ArrayList<>();
        }
        return promotionTags;
    }

    /**
     * The setter accepts null as is. The next getPromotionTags call then replaces it with an empty
     * list.
     */
    public void setPromotionTags(List<TagData> promotionTags) {
        this.promotionTags = promotionTags;
    }

    public List<TagData> getActivityTags() {
        if (activityTags == null){
            activityTags = new ArrayList<>();
        }
        return activityTags;
    }

    public void setActivityTags(List<TagData> activityTags) {
        this.activityTags = activityTags;
    }

    public List<TagData> getBusinessTags() {
        if (businessTags == null){
            businessTags = new ArrayList<>();
        }
        return businessTags;
    }

    public void setBusinessTags(List<TagData> businessTags) {
        this.businessTags = businessTags;
    }

    public List<TagData> getSpecialTags() {
        if (specialTags == null){
            specialTags = new ArrayList<>();
        }
        return specialTags;
    }

    public void setSpecialTags(List<TagData> specialTags) {
        this.specialTags = specialTags;
    }


    /**
     * Market price with plain accessors and no default. It is not parceled.
     */
    @JSONField(name = "goods_marketprice")
    private String goods_marketprice;
    public String getGoods_marketprice() {
        return goods_marketprice;
    }

    public void setGoods_marketprice(String goods_marketprice) {
        this.goods_marketprice = goods_marketprice;
    }

    /**
     * The nzx_ fields below have plain accessors that neither default nor normalize null, and none
     * of them is written to the parcel.
     */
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
     * Returns "" instead of null. This covers the case where the JSON had no gc_id1 key and the
     * setter never ran. The other category-id and gc-name getters follow the same pattern.
     */
    public String getCategoryId1() {
        if (categoryId1 == null) {
            return "";
        } else {
            return categoryId1;
        }
    }

    /**
     * Setter that stores "" for null. Together with the getter, this means callers of these
     * category fields never see null.
     */
    public void setCategoryId1(String categoryId1) {
        if (null == categoryId1) {
            categoryId1 = "";
        }
        this.categoryId1 = categoryId1;
    }

    public String getCategoryId2() {
        if (categoryId2 == null) {
            return "";
        } else {
            return categoryId2;
        }
    }

    public void setCategoryId2(String categoryId2) {
        if (null == categoryId2) {
            categoryId2 = "";
        }
        this.categoryId2 = categoryId2;
    }

    /**
     * Returns "" when no tip was set. This field is not parceled, so a parceled copy also returns
     * "".
     */
    public String getDetailPointLimitTip() {
        if (detailPointLimitTip == null) {
            return "";
        } else {
            return detailPointLimitTip;
        }
    }

    /**
     * Top-level category name, with the same null-to-"" rule as the category ids. None of the
     * gcName fields is parceled.
     */
    public String getGcName1() {
        if (gcName1 == null) {
            return "";
        } else {
            return gcName1;
        }
    }

    public void setGcName1(String gcName1) {
        if (null == gcName1) {
            gcName1 = "";
        }
        this.gcName1 = gcName1;

    }

    public String getGcName2() {
        if (gcName2 == null) {
            return "";
        } else {
            return gcName2;
        }
    }

    public void setGcName2(String gcName2) {
        if (null == gcName2) {
            gcName2 = "";
        }
        this.gcName2 = gcName2;
    }

    public String getGcName3() {
        if (gcName3 == null) {
            return "";
        } else {
            return gcName3;
        }
    }

    public void setGcName3(String gcName3) {
        if (null == gcName3) {
            gcName3 = "";
        }
        this.gcName3 = gcName3;
    }

    public void setDetailPointLimitTip(String detailPointLimitTip) {
        if (null == detailPointLimitTip) {
            detailPointLimitTip = "";
        }
        this.detailPointLimitTip = detailPointLimitTip;
    }

    public String getCategoryId3() {
        if (categoryId3 == null) {
            return "";
        } else {
            return categoryId3;
        }
    }

    public void setCategoryId3(String categoryId3) {
        if (null == categoryId3) {
            categoryId3 = "";
        }
        this.categoryId3 = categoryId3;
    }

    /**
     * Null-safe read of the raw type_id. getTypeId calls it as a fallback.
     */
    public String getType_id() {
        if (type_id == null) {
            return "";
        } else {
            return type_id;
        }
    }

    public void setType_id(String type_id) {
        if (null == type_id) {
            type_id = "";
        }
        this.type_id = type_id;
    }

    /**
     * Group id is an int, so it reads 0 when the JSON had no group_id key. It is parceled as an
     * int.
     */
    public int getGroupId() {
        return groupId;
    }

    /**
     * A null field reads as "0", but setGoodsReduce(null) stores "" instead. After that call this
     * getter returns "", not "0", so callers must handle both values.
     */
    public String getGoodsReduce() {
        if (goodsReduce == null) {
            return "0";
        } else {
            return goodsReduce;
        }
    }

    public void setGoodsReduce(String goodsReduce) {
        if (null == goodsReduce) {
            goodsReduce = "";
        }
        this.goodsReduce = goodsReduce;
    }

    public String getPointPrice() {
        if (pointPrice == null) {
            return "";
        } else {
            return pointPrice;
        }
    }

    public void setPointPrice(String pointPrice) {
        if (null == pointPrice) {
            pointPrice = "";
        }
        this.pointPrice = pointPrice;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Lazy getter like getPromotionTags. It covers a null value from JSON and also a null list
     * restored from the parcel.
     */
    public List<TagData> getActivityTagList() {
        if (activityTagList == null) {
            activityTagList = new ArrayList<>();
        }
        return activityTagList;
    }

    public void setActivityTagList(List<TagData> activityTagList) {
        this.activityTagList = activityTagList;
    }

    /**
     * Same lazy empty-list rule for the goods tag list.
     */
    public List<TagData> getGoodsTags() {
        if (goodsTags == null) {
            goodsTags = new ArrayList<>();
        }
        return goodsTags;
    }

    /**
     * Prefers typeId and falls back to type_id only when typeId is null or "". For example, typeId
     * "" and type_id "7" gives "7". typeId null and type_id null gives "" through getType_id.
     */
    public String getTypeId() {
        return TextUtils.isEmpty(typeId) ? getType_id() : typeId;
    }

    /**
     * Stores "" for null. An empty typeId makes getTypeId fall back to type_id.
     */
    public void setTypeId(String typeId) {
        if (null == typeId) {
            typeId = "";
        }
        this.typeId = typeId;
    }

    /**
     * Group price, with the usual null-to-"" rule in both getter and setter.
     */
    public String getGroupPrice() {
        if (groupPrice == null) {
            return "";
        } else {
            return groupPrice;
        }
    }

    public void setGroupPrice(String groupPrice) {
        if (null == groupPrice) {
            groupPrice = "";
        }
        this.groupPrice = groupPrice;
    }

    public String getGroupurl() {
        if (groupurl == null) {
            return "";
        } else {
            return groupurl;
        }
    }

    public void setGroupurl(String groupurl) {
        if (null == groupurl) {
            groupurl = "";
        }
        this.groupurl = groupurl;
    }

    public void setGoodsTags(List<TagData> goodsTags) {
        this.goodsTags = goodsTags;
    }

    /**
     * Returns the stored ActData as is, which may be null. It is parceled through writeParcelable.
     */
    public ActData getActData() {
        return actData;
    }

    public void setActData(ActData actData) {
        this.actData = actData;
    }




    /**
     * Empty instance for fastjson or callers to fill in. Every field starts at its Java default,
     * so the null guards in the getters apply until values are set.
     */
    public GoodsInfo() {
    }

    /**
     * Gives "0.00" only when linePrice is null or exactly the text "0". Other text is returned
     * unchanged, so "0.0" and the "" stored by setLinePrice(null) come back as they are.
     */
    public String getNewLinePrice() {
        if (linePrice == null || linePrice.equals("0") || linePrice.equals(Double.valueOf(0.0))) {
            return "0.00";
        }
        return linePrice;
    }

    /**
     * Same test as getNewLinePrice, but the fallback is the current price. For example, linePrice
     * "0" and price "12.50" returns "12.50". The fallback can be null, because getPrice has no
     * default.
     */
    public String getLinePrice() {
        if (linePrice == null || linePrice.equals("0") || linePrice.equals(Double.valueOf(0.0))) {
            return getPrice();
        }
        return linePrice;
    }

    /**
     * Stores "" for null. Because "" is neither null nor "0", getLinePrice then returns "" rather
     * than falling back to the price.
     */
    public void setLinePrice(String linePrice) {
        if (null == linePrice) {
            linePrice = "";
        }
        this.linePrice = linePrice;
    }

    /**
     * A null field reads as "0.00", but setOtherPrice(null) stores "" instead. After that call
     * this getter returns "".
     */
    public String getOtherPrice() {
        if (otherPrice == null) {
            return "0.00";
        } else {
            return otherPrice;
        }
    }

    public void setOtherPrice(String otherPrice) {
        if (null == otherPrice) {
            otherPrice = "";
        }
        this.otherPrice = otherPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Has no default and can return null. That null also reaches getLinePrice callers when the
     * line price is missing or "0".
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * Member price that reads as "" when absent. It is parceled right after contentInfo.
     */
    public String getZxGoodsPrice() {
        if (zxGoodsPrice == null) {
            return "";
        }
        return zxGoodsPrice;
    }

    public void setZxGoodsPrice(String zxGoodsPrice) {
        if (null == zxGoodsPrice) {
            zxGoodsPrice = "";
        }
        this.zxGoodsPrice = zxGoodsPrice;
    }


    /**
     * Lazy getter for the activity tag strings. A null list, whether from JSON or from the parcel,
     * becomes an empty list that is kept on the object.
     */
    public List<String> getActivityags() {

        if (activityags == null) {
            activityags = new ArrayList<>();
        }
        return activityags;
    }

    public void setActivityags(List<String> activityags) {
        this.activityags = activityags;
    }

    /**
     * Member flag held as an int. It reads 0 when the JSON had no is_zx_member key.
     */
    public int getIsZxMember() {
        return isZxMember;
    }

    public void setIsZxMember(int isZxMember) {
        this.isZxMember = isZxMember;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getCommonId() {
        return commonId;
    }

    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    public String getJingle() {
        return jingle;
    }

    public void setJingle(String jingle) {
        this.jingle = jingle;
    }

    public String getSelfPick() {
        return selfPick;
    }

    public void setSelfPick(String selfPick) {
        this.selfPick = selfPick;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMobileBody() {
        return mobileBody;
    }

    public void setMobileBody(String mobileBody) {
        this.mobileBody = mobileBody;
    }

    public String getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(String contentInfo) {
        this.contentInfo = contentInfo;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getBasicBuyNum() {
        return basicBuyNum;
    }

    public void setBasicBuyNum(String basicBuyNum) {
        this.basicBuyNum = basicBuyNum;
    }

    public String getStorageAlermNum() {
        return storageAlermNum;
    }

    public void setStorageAlermNum(String storageAlermNum) {
        this.storageAlermNum = storageAlermNum;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getStorageFreeze() {
        return storageFreeze;
    }

    public void setStorageFreeze(String storageFreeze) {
        this.storageFreeze = storageFreeze;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getPosition() {
        return position;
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
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getPromotePrice() {
        return promotePrice;
    }

    public void setPromotePrice(String promotePrice) {
        this.promotePrice = promotePrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDiscountLimit() {
        return discountLimit;
    }

    public void setDiscountLimit(String discountLimit) {
        this.discountLimit = discountLimit;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    public String getDiscountContent() {
        return discountContent;
    }

    public void setDiscountContent(String discountContent) {
        this.discountContent = discountContent;
    }

    public int getMaxInput() {
        return maxInput;
    }

    public void setMaxInput(int maxInput) {
        this.maxInput = maxInput;
    }

    public String getGoodsStorage() {
        return goodsStorage;
    }

    public void setGoodsStorage(String goodsStorage) {
        this.goodsStorage = goodsStorage;
    }

    public String getSalePoint() {
        return salePoint;
    }

    public void setSalePoint(String salePoint) {
        this.salePoint = salePoint;
    }

    /**
     * Unlike the tag-list getters, this one does not create a list. It returns null when the JSON
     * had no goods_service array, and also after a parcel round trip of a null list.
     */
    public List<String> getGoodsService() {
        return goodsService;
    }

    public void setGoodsService(List<String> goodsService) {
        this.goodsService = goodsService;
    }

    public String getBasicOrderInfo() {
        return basicOrderInfo;
    }

    public void setBasicOrderInfo(String basicOrderInfo) {
        this.basicOrderInfo = basicOrderInfo;
    }

    public PromotionModel getPromotionModel() {
        return promotionModel;
    }

    public void setPromotionModel(PromotionModel promotionModel) {
        this.promotionModel = promotionModel;
    }

    /**
     * Getter and setter are named isCollect and setCollect rather than after the field itself.
     */
    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public String getImgUrlSmall() {
        return imgUrlSmall;
    }

    public void setImgUrlSmall(String imgUrlSmall) {
        this.imgUrlSmall = imgUrlSmall;
    }


    public String getOffTitle() {
        return offTitle;
    }

    public void setOffTitle(String offTitle) {
        this.offTitle = offTitle;
    }

    public String getOffTip() {
        return offTip;
    }

    public void setOffTip(String offTip) {
        this.offTip = offTip;
    }

    public GoodsVideo getVideo() {
        return video;
    }

    public void setVideo(GoodsVideo video) {
        this.video = video;
    }

    /**
     * Returns 0 because none of the parceled values holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 53 values in a fixed order. The Parcel constructor must read them back with the same
     * types and in the same order, or every later field is misread. Fields left out here, such as
     * type_id, pointPrice, the public fields and the nzx_ fields, are not restored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.typeId);
        dest.writeString(this.name);
        // writeStringList also accepts a null list. The reader's createStringArrayList turns that
        // back into null, which getActivityags later replaces with an empty list.
        dest.writeStringList(this.activityags);
        dest.writeString(this.url);
        dest.writeString(this.price);
        dest.writeString(this.goodsReduce);
        dest.writeString(this.groupPrice);
        dest.writeInt(this.groupId);
        dest.writeString(this.groupurl);
        dest.writeString(this.linePrice);
        dest.writeString(this.otherPrice);
        dest.writeString(this.unitName);
        dest.writeString(this.commonId);
        dest.writeString(this.jingle);
        dest.writeString(this.selfPick);
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.mobileBody);
        dest.writeString(this.storageAlermNum);
        dest.writeString(this.storage);
        dest.writeString(this.storageFreeze);
        dest.writeString(this.contentInfo);
        dest.writeString(this.zxGoodsPrice);
        dest.writeInt(this.isZxMember);
        dest.writeString(this.saleNum);
        dest.writeString(this.basicBuyNum);
        dest.writeString(this.tag);
        dest.writeString(this.color);
        dest.writeInt(this.position);
        dest.writeInt(this.textSize);
        dest.writeString(this.textColor);
        dest.writeString(this.promotePrice);
        dest.writeString(this.discountPrice);
        dest.writeString(this.discountLimit);
        dest.writeString(this.discountTitle);
        dest.writeString(this.discountContent);
        dest.writeString(this.goodsStorage);
        dest.writeString(this.salePoint);
        dest.writeStringList(this.goodsService);
        dest.writeString(this.basicOrderInfo);
        // writeParcelable writes the class name before the object, and a null object is allowed.
        // The reader needs a class loader that can find PromotionModel.
        dest.writeParcelable(this.promotionModel, flags);
        // Parcel in this code has no boolean write, so the flag is written as byte 1 or 0. It is
        // read back as any non-zero byte meaning true.
        dest.writeByte(this.isCollect ? (byte) 1 : (byte) 0);
        dest.writeString(this.imgUrlSmall);
        dest.writeString(this.offTitle);
        dest.writeString(this.offTip);
        // The two tag lists are written with writeTypedList in this order. They must be read with
        // TagData.CREATOR in the same order.
        dest.writeTypedList(this.activityTagList);
        dest.writeTypedList(this.goodsTags);
        dest.writeParcelable(this.actData, flags);
        dest.writeInt(this.maxInput);
        dest.writeParcelable(this.video, flags);
    }

    /**
     * Rebuilds an instance by reading each value in the order writeToParcel wrote it. It is
     * protected, so outside code builds instances through CREATOR.
     */
    protected GoodsInfo(Parcel in) {
        this.id = in.readString();
        this.typeId = in.readString();
        this.name = in.readString();
        // Returns null when a null list was written. Otherwise it returns a new ArrayList of the
        // strings.
        this.activityags = in.createStringArrayList();
        this.url = in.readString();
        this.price = in.readString();
        this.goodsReduce = in.readString();
        this.groupPrice = in.readString();
        this.groupId = in.readInt();
        this.groupurl = in.readString();
        this.linePrice = in.readString();
        this.otherPrice = in.readString();
        this.unitName = in.readString();
        this.commonId = in.readString();
        this.jingle = in.readString();
        this.selfPick = in.readString();
        this.categoryId = in.readString();
        this.categoryName = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.mobileBody = in.readString();
        this.storageAlermNum = in.readString();
        this.storage = in.readString();
        this.storageFreeze = in.readString();
        this.contentInfo = in.readString();
        this.zxGoodsPrice = in.readString();
        this.isZxMember = in.readInt();
        this.saleNum = in.readString();
        this.basicBuyNum = in.readString();
        this.tag = in.readString();
        this.color = in.readString();
        this.position = in.readInt();
        this.textSize = in.readInt();
        this.textColor = in.readString();
        this.promotePrice = in.readString();
        this.discountPrice = in.readString();
        this.discountLimit = in.readString();
        this.discountTitle = in.readString();
        this.discountContent = in.readString();
        this.goodsStorage = in.readString();
        this.salePoint = in.readString();
        this.goodsService = in.createStringArrayList();
        this.basicOrderInfo = in.readString();
        // Uses the class loader of the concrete class so the nested Parcelable can be created.
        // Without it the default loader may fail to find PromotionModel.
        this.promotionModel = in.readParcelable(PromotionModel.class.getClassLoader());
        // Turns the byte written by writeToParcel back into the boolean: 0 gives false, and 1 or
        // any other non-zero value gives true.
        this.isCollect = in.readByte() != 0;
        this.imgUrlSmall = in.readString();
        this.offTitle = in.readString();
        this.offTip = in.readString();
        // Rebuilds each TagData through its own CREATOR. It returns null when null was written,
        // which the lazy getters later replace with empty lists.
        this.activityTagList = in.createTypedArrayList(TagData.CREATOR);
        this.goodsTags = in.createTypedArrayList(TagData.CREATOR);
        this.actData = in.readParcelable(ActData.class.getClassLoader());
        this.maxInput = in.readInt();
        this.video = in.readParcelable(GoodsVideo.class.getClassLoader());
    }

    /**
     * Android finds this static field by its exact name CREATOR when it rebuilds a GoodsInfo from
     * a parcel, including inside lists and arrays.
     */
    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel in) {
            return new GoodsInfo(in);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            return new GoodsInfo[size];
        }
    };
}
