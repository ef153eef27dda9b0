/*
 * Holds one shopping-cart line item, filled from JSON through fastjson's @JSONField key mappings
 * and passed between Android components as a Parcelable. Many String getters turn null into "" or
 * a fixed default, and list getters create an empty list, store it and return it. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, so any new field
 * has to go in at the same position in both. Selection is held in two fields, isSelected from JSON
 * and isChoose; setChoose keeps them in step, and isChoose() reads only isSelected. toGoodsInfo
 * copies a subset of the fields into a GoodsInfo.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class CartGoodsModel implements Parcelable {
    /**
     * Kept as text from the "goods_num" key. getGoodsNum parses it to an int, and both
     * setGoods_num and setGoods_number write this same field.
     */
    @JSONField(name = "goods_num")
    private String goods_number;
    @JSONField(name = "order_id")
    private String orderId;
    @JSONField(name = "cart_id")
    private String cartId;
    @JSONField(name = "goods_price")
    private String goodsPrice;
    /**
     * goodsImage comes from "goods_image_url" and image from "goods_image". toGoodsInfo sends
     * image to setImgUrlSmall and goodsImage to setUrl.
     */
    @JSONField(name = "goods_image_url")
    private String goodsImage;
    @JSONField(name = "goods_image")
    private String image;
    @JSONField(name = "asoi_po_basic_qty")
    private String basicBuyNum;
    @JSONField(name = "activity_info")
    private String content;
    @JSONField(name = "storage")
    private String goodsStorage;
    @JSONField(name = "unit_name")
    private String unitName;
    @JSONField(name = "goods_specs")
    private String goodsTip;
    @JSONField(name = "discount_name")
    private String discountName;
    @JSONField(name = "discount_price")
    private String discountPrice;
    @JSONField(name = "is_invalid")
    private int isInvalid;
    @JSONField(name = "goods_promotion_price")
    private String promotionPrice;
    @JSONField(name = "goods_tip")
    private String salePoint;
    @JSONField(name = "goods_pay_price")
    private String newPrice;
    /**
     * Read by isChoose(), which treats only the value 1 as chosen; setChoose writes 1 or 0 here.
     */
    @JSONField(name = "is_select")
    private int isSelected;

    private List<String> goods_return_image;

    /**
     * Starts true, but isChoose() does not read it. A fresh instance with isSelected 0 therefore
     * reports false. The field is only written by setChoose and by the parcel.
     */
    private boolean isChoose = true;
    /**
     * currentNum, maxInput and lastInput have no JSON key; they are set through their setters and
     * carried at the end of the parcel.
     */
    private int currentNum;
    private int maxInput;
    private int lastInput;

    //---------------------营销化展示数据----------------------------------
    //promotion:优惠,activity:活动,special:专供,business:商务
    @JSONField(name = "promotion_tags")
    private List<TagData> promotionTags;
    /**
     * Like every tag list here, this field may stay null after parsing; its getter swaps in an
     * empty list on first access.
     */
    @JSONField(name = "activity_tags")
    private List<TagData> activityTags;
    @JSONField(name = "special_tags")
    private List<TagData> specialTags;
    /**
     * Unlike the other tag lists it holds CartTagData, so the Parcel constructor reads it with
     * CartTagData.CREATOR.
     */
    @JSONField(name = "cart_tags")
    private List<CartTagData> cartTags;
    @JSONField(name = "business_tags")
    private List<TagData> businessTags;

    //换商品接口---------------------
    @JSONField(name = "gc_id_2")
    private String gcId2;
    @JSONField(name = "gc_id_3")
    private String gcId3;
    @JSONField(name = "gc_name")
    private String gcName;
    @JSONField(name = "gc_description")
    private String gcDescription;
    @JSONField(name = "can_buy")
    private String canBuy;
    /**
     * Separate from activityTags: it has a different JSON key ("activity_tag_lists") and its own
     * slot in the parcel.
     */
    @JSONField(name = "activity_tag_lists")
    private List<TagData> activityTagList;
    @JSONField(name = "goods_tags")
    private List<TagData> goodsTags;

    @JSONField(name = "goods_price_line")
    private String linePrice;
    @JSONField(name = "goods_price_other")
    private String otherPrice;
    @JSONField(name = "s_discount_price_title")
    private String sDiscountPriceTitle;
    @JSONField(name = "is_zx_member")
    private int isZxMember;
    @JSONField(name = "is_hot")
    private int isHot;
    @JSONField(name = "ship_tag")
    private String shipTag;  //配送角标文案
    @JSONField(name = "is_self_support")
    private String is_self_support; //自营标签
    @JSONField(name = "goods_jingle")
    private String jingle;
    @JSONField(name = "tag_info")
    private GoodsTagModel tag;
    @JSONField(name = "tag_name")
    private String tagName;
    /**
     * The getter falls back to "0.00" only when this is null. The setter stores "" for null, so
     * after setChangePrice(null) getChangePrice() returns "", not "0.00".
     */
    @JSONField(name = "goods_price_change")
    private String changePrice;
    @JSONField(name = "tag_color")
    private String color;
    /**
     * position and textSize are ints, so a missing key leaves them at 0.
     */
    @JSONField(name = "tag_position")
    private int position;
    @JSONField(name = "font_size")
    private int textSize;
    @JSONField(name = "font_color")
    private String textColor;
    @JSONField(name = "discount_price_title")
    private String discountPriceTitle; //营销化会员价格文案提示
    @JSONField(name = "country_flag")
    private String countryFlag;
    @JSONField(name = "exchange_url")
    private String exchange_url;

    /**
     * Parceled with writeTypedList and read back through GoodsModel.CREATOR.
     */
    @JSONField(name = "goods_list")
    private List<GoodsModel> bindGoodsList;

    /**
     * Neither limitInfo nor actData is created lazily, so callers get null when the key is absent.
     * writeParcelable and readParcelable carry that null through.
     */
    @JSONField(name = "limit_info")
    private LimitInfo limitInfo;

    @JSONField(name = "act_data")
    private ActData actData;

    @JSONField(name = "limit_unit")
    private int limit_unit;

    @JSONField(name = "package_goods_id")
    private String package_goods_id;
    @JSONField(name = "package_id")
    private String package_id;
    @JSONField(name = "goods_id")
    private String goods_id;
    @JSONField(name = "goods_name")
    private String goods_name;
    @JSONField(name = "reduce_activity_tag")
    private String reduceActivityTag;
    @JSONField(name = "reduce_activity")
    private String reduceActivity;
    /**
     * typeId and type_id are bound to two different keys. getType_id prefers type_id and falls
     * back to typeId.
     */
    @JSONField(name = "typeId")
    private String typeId;
    @JSONField(name = "type_id")
    private String type_id;
    @JSONField(name = "cart_point_limit_tip")
    private String cartPointLimitTip;
    private boolean isNumChanged;  //标记商品数量是否有调整
    private String order_id;
    @JSONField(name = "bargain_id")
    private int bargainId;
    @JSONField(name = "sk_id")
    private int skId;

    /**
     * Missing data shows as "0.00" instead of null.
     */
    public String getChangePrice() {
        return changePrice == null ? "0.00" : changePrice;
    }

    public void setChangePrice(String changePrice) {
        this.changePrice = changePrice == null ? "" : changePrice;
    }

    public String getExchange_url() {
        return exchange_url == null ? "" : exchange_url;
    }

    public void setExchange_url(String exchange_url) {
        this.exchange_url = exchange_url == null ? "" : exchange_url;
    }

    public String getCartPointLimitTip() {
        return cartPointLimitTip == null ? "" : cartPointLimitTip;
    }

    public void setCartPointLimitTip(String cartPointLimitTip) {
        this.cartPointLimitTip = cartPointLimitTip == null ? "" : cartPointLimitTip;
    }

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id == null ? "" : order_id;
    }

    /**
     * Falls through to getTypeId only when type_id is null. For example, with type_id null and
     * typeId "7" it returns "7", and with both null it returns "". An empty type_id is returned as
     * is, without the fallback.
     */
    public String getType_id() {
        return type_id == null ? getTypeId() : type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id == null ? "" : type_id;
    }

    public int getSkId() {
        return skId;
    }

    public void setSkId(int skId) {
        this.skId = skId;
    }

    public boolean isNumChanged() {
        return isNumChanged;
    }

    public void setNumChanged(boolean numChanged) {
        isNumChanged = numChanged;
    }

    /**
     * Same field as getGoods_id; the two names are interchangeable.
     */
    public String getGoodsId() {
        return goods_id;
    }

    public String getTypeId() {
        return typeId == null ? "" : typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId == null ? "" : typeId;
    }

    /**
     * Builds a fresh GoodsInfo for code that works with that type. Type id goes through
     * getType_id, so its fallback applies. Id, image, price, name, basic buy number and storage
     * are passed as raw field values and may be null.
     */
    public GoodsInfo toGoodsInfo() {
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.setId(getGoodsId());
        goodsInfo.setTypeId(getType_id());
        goodsInfo.setImgUrlSmall(getImage());
        goodsInfo.setUrl(getGoodsImage());
        goodsInfo.setPrice(getGoodsPrice());
        goodsInfo.setName(getGoodsName());
        goodsInfo.setBasicBuyNum(getBasicBuyNum());
        goodsInfo.setStorage(getGoodsStorage());
        return goodsInfo;
    }

    public void setGoodsId(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoodsName() {
        return goods_name;
    }

    public void setGoodsName(String goods_name) {
        this.goods_name = goods_name;
    }

    public List<String> getGoods_return_image() {
        return goods_return_image;
    }

    public void setGoods_return_image(List<String> goods_return_image) {
        this.goods_return_image = goods_return_image;
    }

    /**
     * The empty list is stored in the field, so items added to the returned list stay on this
     * object. This holds for each lazily created list getter here.
     */
    public List<CartTagData> getCartTags() {
        if (null == cartTags) {
            cartTags = new ArrayList<>();
        }
        return cartTags;
    }

    public String getShipTag() {
        return shipTag == null ? "" : shipTag;
    }

    public void setShipTag(String shipTag) {
        this.shipTag = shipTag == null ? "" : shipTag;
    }

    public void setCartTags(List<CartTagData> cartTags) {
        this.cartTags = cartTags;
    }

    public String getGcId2() {
        return gcId2 == null ? "" : gcId2;
    }

    public void setGcId2(String gcId2) {
        this.gcId2 = gcId2 == null ? "" : gcId2;
    }

    public String getGcId3() {
        return gcId3 == null ? "" : gcId3;
    }

    public void setGcId3(String gcId3) {
        this.gcId3 = gcId3 == null ? "" : gcId3;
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

    public String getCanBuy() {
        return canBuy == null ? "" : canBuy;
    }

    public void setCanBuy(String canBuy) {
        this.canBuy = canBuy == null ? "" : canBuy;
    }

    public List<TagData> getActivityTagList() {
        if (activityTagList == null) {
            activityTagList = new ArrayList<>();
        }
        return activityTagList;
    }

    public void setActivityTagList(List<TagData> activityTagList) {
        this.activityTagList = activityTagList;
    }

    public List<TagData> getGoodsTags() {
        if (goodsTags == null) {
            goodsTags = new ArrayList<>();
        }
        return goodsTags;
    }

    public void setGoodsTags(List<TagData> goodsTags) {
        this.goodsTags = goodsTags;
    }

    public String getLinePrice() {
        return linePrice == null ? "" : linePrice;
    }

    public void setLinePrice(String linePrice) {
        this.linePrice = linePrice == null ? "" : linePrice;
    }

    public String getOtherPrice() {
        return otherPrice == null ? "" : otherPrice;
    }

    public void setOtherPrice(String otherPrice) {
        this.otherPrice = otherPrice == null ? "" : otherPrice;
    }

    public String getsDiscountPriceTitle() {
        return sDiscountPriceTitle == null ? "" : sDiscountPriceTitle;
    }

    public void setsDiscountPriceTitle(String sDiscountPriceTitle) {
        this.sDiscountPriceTitle = sDiscountPriceTitle == null ? "" : sDiscountPriceTitle;
    }

    public int getIsZxMember() {
        return isZxMember;
    }

    public void setIsZxMember(int isZxMember) {
        this.isZxMember = isZxMember;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    /**
     * A String flag with "" for null, unlike the int flags isHot and isZxMember, which default to
     * 0.
     */
    public String getIs_self_support() {
        return is_self_support == null ? "" : is_self_support;
    }

    public void setIs_self_support(String is_self_support) {
        this.is_self_support = is_self_support == null ? "" : is_self_support;
    }

    public String getJingle() {
        return jingle == null ? "" : jingle;
    }

    public void setJingle(String jingle) {
        this.jingle = jingle == null ? "" : jingle;
    }

    public GoodsTagModel getTag() {
        return tag;
    }

    public void setTag(GoodsTagModel tag) {
        this.tag = tag;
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

    public String getDiscountPriceTitle() {
        return discountPriceTitle == null ? "" : discountPriceTitle;
    }

    public void setDiscountPriceTitle(String discountPriceTitle) {
        this.discountPriceTitle = discountPriceTitle == null ? "" : discountPriceTitle;
    }

    public String getCountryFlag() {
        return countryFlag == null ? "" : countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag == null ? "" : countryFlag;
    }

    /**
     * Created lazily and stored, like the tag lists, so a parsed item without "goods_list" still
     * gives callers a list they can iterate.
     */
    public List<GoodsModel> getBindGoodsList() {
        if (bindGoodsList == null) {
            bindGoodsList = new ArrayList<>();
        }
        return bindGoodsList;
    }

    public void setBindGoodsList(List<GoodsModel> bindGoodsList) {
        this.bindGoodsList = bindGoodsList;
    }

    public LimitInfo getLimitInfo() {
        return limitInfo;
    }

    public void setLimitInfo(LimitInfo limitInfo) {
        this.limitInfo = limitInfo;
    }

    public ActData getActData() {
        return actData;
    }

    public void setActData(ActData actData) {
        this.actData = actData;
    }

    public int getBargainId() {
        return bargainId;
    }

    public void setBargainId(int bargainId) {
        this.bargainId = bargainId;
    }

    /**
     * Writing the Parcel constructor removes Java's implicit no-argument constructor, so this one
     * is declared to let code create instances directly.
     */
    public CartGoodsModel() {

    }

    /**
     * Reads each value in the same order writeToParcel writes it. A single shifted or missing read
     * misaligns every field after it.
     */
    protected CartGoodsModel(Parcel in) {
        goods_number = in.readString();
        orderId = in.readString();
        // bargainId and skId come right after orderId, not in declaration order, because that is
        // where writeToParcel puts them.
        bargainId = in.readInt();
        skId = in.readInt();
        cartId = in.readString();
        package_goods_id = in.readString();
        package_id = in.readString();
        goods_id = in.readString();
        typeId = in.readString();
        type_id = in.readString();
        goods_name = in.readString();
        reduceActivityTag = in.readString();
        reduceActivity = in.readString();
        goodsPrice = in.readString();
        goodsImage = in.readString();
        image = in.readString();
        basicBuyNum = in.readString();
        content = in.readString();
        goodsStorage = in.readString();
        unitName = in.readString();
        limit_unit = in.readInt();
        goodsTip = in.readString();
        discountName = in.readString();
        discountPrice = in.readString();
        isInvalid = in.readInt();
        salePoint = in.readString();
        isSelected = in.readInt();
        promotionPrice = in.readString();
        newPrice = in.readString();
        // A list written as null comes back as null from createStringArrayList and
        // createTypedArrayList; the lazy getters then replace it with an empty list.
        goods_return_image = in.createStringArrayList();
        promotionTags = in.createTypedArrayList(TagData.CREATOR);
        activityTags = in.createTypedArrayList(TagData.CREATOR);
        specialTags = in.createTypedArrayList(TagData.CREATOR);
        cartTags = in.createTypedArrayList(CartTagData.CREATOR);
        gcId2 = in.readString();
        gcId3 = in.readString();
        gcName = in.readString();
        gcDescription = in.readString();
        canBuy = in.readString();
        activityTagList = in.createTypedArrayList(TagData.CREATOR);
        goodsTags = in.createTypedArrayList(TagData.CREATOR);
        linePrice = in.readString();
        otherPrice = in.readString();
        sDiscountPriceTitle = in.readString();
        isZxMember = in.readInt();
        isHot = in.readInt();
        businessTags = in.createTypedArrayList(TagData.CREATOR);
        shipTag = in.readString();
        is_self_support = in.readString();
        jingle = in.readString();
        // Passing the class loader of the nested type lets readParcelable build that type when the
        // parcel is read.
        tag = in.readParcelable(GoodsTagModel.class.getClassLoader());
        tagName = in.readString();
        changePrice = in.readString();
        color = in.readString();
        position = in.readInt();
        textSize = in.readInt();
        textColor = in.readString();
        discountPriceTitle = in.readString();
        countryFlag = in.readString();
        exchange_url = in.readString();
        // Must use GoodsModel.CREATOR to match the element type written at the same step.
        bindGoodsList = in.createTypedArrayList(GoodsModel.CREATOR);
        limitInfo = in.readParcelable(LimitInfo.class.getClassLoader());
        actData = in.readParcelable(ActData.class.getClassLoader());
        cartPointLimitTip = in.readString();
        // order_id is parceled separately from orderId, which is read near the start.
        order_id = in.readString();
        currentNum = in.readInt();
        // Booleans travel as single bytes, so any nonzero byte counts as true.
        isNumChanged = in.readByte() != 0;
        maxInput = in.readInt();
        lastInput = in.readInt();
        // isChoose is the last value written and read, so new fields must go after it in both
        // methods to keep the stream aligned.
        isChoose = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object. createFromParcel
     * hands off to the protected Parcel constructor, and newArray gives typed arrays of the
     * requested size.
     */
    public static final Creator<CartGoodsModel> CREATOR = new Creator<CartGoodsModel>() {
        @Override
        public CartGoodsModel createFromParcel(Parcel in) {
            return new CartGoodsModel(in);
        }

        @Override
        public CartGoodsModel[] newArray(int size) {
            return new CartGoodsModel[size];
        }
    };

    public String getReduceActivityTag() {
        return reduceActivityTag == null ? "" : reduceActivityTag;
    }

    public void setReduceActivityTag(String reduceActivityTag) {
        this.reduceActivityTag = reduceActivityTag == null ? "" : reduceActivityTag;
    }

    public String getReduceActivity() {
        return reduceActivity == null ? "" : reduceActivity;
    }

    public void setReduceActivity(String reduceActivity) {
        this.reduceActivity = reduceActivity == null ? "" : reduceActivity;
    }

    /**
     * Empty on first access when the key was missing; later calls return the same stored list.
     */
    public List<TagData> getPromotionTags() {
        if (null == promotionTags) {
            promotionTags = new ArrayList<>();
        }
        return promotionTags;
    }

    public void setPromotionTags(List<TagData> promotionTags) {
        this.promotionTags = promotionTags;
    }

    public List<TagData> getActivityTags() {
        if (null == activityTags) {
            activityTags = new ArrayList<>();
        }
        return activityTags;
    }

    public void setActivityTags(List<TagData> activityTags) {
        this.activityTags = activityTags;
    }

    public List<TagData> getBusinessTags() {
        if (null == businessTags) {
            businessTags = new ArrayList<>();
        }
        return businessTags;
    }

    public void setBusinessTags(List<TagData> businessTags) {
        this.businessTags = businessTags;
    }

    public List<TagData> getSpecialTags() {
        if (null == specialTags) {
            specialTags = new ArrayList<>();
        }
        return specialTags;
    }

    public void setSpecialTags(List<TagData> specialTags) {
        this.specialTags = specialTags;
    }

    public String getPackage_goods_id() {
        return package_goods_id;
    }

    public void setPackage_goods_id(String package_goods_id) {
        this.package_goods_id = package_goods_id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    /**
     * Reads the same field as getGoodsId.
     */
    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    /**
     * Not bound to JSON and not derived from goods_number. It holds whatever setCurrentNum last
     * stored, and starts at 0.
     */
    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    /**
     * Turns the text count into an int: null gives 0 and "3" gives 3. Text such as "" or "2.5"
     * makes Integer.parseInt throw NumberFormatException.
     */
    public int getGoodsNum() {
        return goods_number == null ? 0 : Integer.parseInt(goods_number);
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Writes the field bound to "order_id", not the separate order_id field.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getBasicBuyNum() {
        return basicBuyNum;
    }

    public void setBasicBuyNum(String basicBuyNum) {
        this.basicBuyNum = basicBuyNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns true only when isSelected equals 1. After setIsSelected(2) this gives false, and the
     * isChoose field is ignored.
     */
    public boolean isChoose() {
        return isSelected == 1;
    }

    /**
     * Updates the boolean and mirrors it into isSelected as 1 or 0, so isChoose() and
     * getIsSelected() agree after this call.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
        isSelected = isChoose ? 1 : 0;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoodsStorage() {
        return goodsStorage;
    }

    public void setGoodsStorage(String goodsStorage) {
        this.goodsStorage = goodsStorage;
    }

    public int getLastInput() {
        return lastInput;
    }

    public void setLastInput(int lastInput) {
        this.lastInput = lastInput;
    }

    public int getMaxInput() {
        return maxInput;
    }

    public void setMaxInput(int maxInput) {
        this.maxInput = maxInput;
    }

    /**
     * Only null is replaced with "个". An empty unitName is returned as "", and the setter stores
     * null unchanged, so the default returns after setUnitName(null).
     */
    public String getUnitName() {
        return unitName == null ? "个" : unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getGoodsTip() {
        return goodsTip;
    }

    public void setGoodsTip(String goodsTip) {
        this.goodsTip = goodsTip;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getIsSelected() {
        return isSelected;
    }

    /**
     * Writing this directly leaves the isChoose field unchanged, but isChoose() still follows the
     * new value.
     */
    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(int isInvalid) {
        this.isInvalid = isInvalid;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getSalePoint() {
        return salePoint;
    }

    public void setSalePoint(String salePoint) {
        this.salePoint = salePoint;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    /**
     * getGoods_num and getGoods_number return the same raw text that getGoodsNum parses.
     */
    public String getGoods_num() {
        return goods_number;
    }

    public void setGoods_num(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    /**
     * An int from "limit_unit", parceled with writeInt between unitName and goodsTip.
     */
    public int getLimit_unit() {
        return limit_unit;
    }

    public void setLimit_unit(int limit_unit) {
        this.limit_unit = limit_unit;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes raw field values, not getter results. A null changePrice, for example, is written as
     * null rather than "0.00", and null lists are written as null. The order must match the Parcel
     * constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goods_number);
        dest.writeString(orderId);
        dest.writeInt(bargainId);
        dest.writeInt(skId);
        dest.writeString(cartId);
        dest.writeString(package_goods_id);
        dest.writeString(package_id);
        dest.writeString(goods_id);
        dest.writeString(typeId);
        dest.writeString(type_id);
        dest.writeString(goods_name);
        dest.writeString(reduceActivityTag);
        dest.writeString(reduceActivity);
        dest.writeString(goodsPrice);
        dest.writeString(goodsImage);
        dest.writeString(image);
        dest.writeString(basicBuyNum);
        dest.writeString(content);
        dest.writeString(goodsStorage);
        dest.writeString(unitName);
        dest.writeInt(limit_unit);
        dest.writeString(goodsTip);
        dest.writeString(discountName);
        dest.writeString(discountPrice);
        dest.writeInt(isInvalid);
        dest.writeString(salePoint);
        dest.writeInt(isSelected);
        dest.writeString(promotionPrice);
        dest.writeString(newPrice);
        // writeStringList and writeTypedList accept null and record it, so the reader can rebuild
        // the null.
        dest.writeStringList(goods_return_image);
        dest.writeTypedList(promotionTags);
        dest.writeTypedList(activityTags);
        dest.writeTypedList(specialTags);
        dest.writeTypedList(cartTags);
        dest.writeString(gcId2);
        dest.writeString(gcId3);
        dest.writeString(gcName);
        dest.writeString(gcDescription);
        dest.writeString(canBuy);
        dest.writeTypedList(activityTagList);
        dest.writeTypedList(goodsTags);
        dest.writeString(linePrice);
        dest.writeString(otherPrice);
        dest.writeString(sDiscountPriceTitle);
        dest.writeInt(isZxMember);
        dest.writeInt(isHot);
        dest.writeTypedList(businessTags);
        dest.writeString(shipTag);
        dest.writeString(is_self_support);
        dest.writeString(jingle);
        // writeParcelable records the concrete class of tag, limitInfo and actData, or null, so
        // readParcelable can rebuild them with the given loader.
        dest.writeParcelable(tag, flags);
        dest.writeString(tagName);
        dest.writeString(changePrice);
        dest.writeString(color);
        dest.writeInt(position);
        dest.writeInt(textSize);
        dest.writeString(textColor);
        dest.writeString(discountPriceTitle);
        dest.writeString(countryFlag);
        dest.writeString(exchange_url);
        dest.writeTypedList(bindGoodsList);
        dest.writeParcelable(limitInfo, flags);
        dest.writeParcelable(actData, flags);
        dest.writeString(cartPointLimitTip);
        dest.writeString(order_id);
        // The client-only counters and flags are written last, so cart editing state survives the
        // trip through the parcel.
        dest.writeInt(currentNum);
        dest.writeByte(isNumChanged ? (byte) 1 : (byte) 0);
        dest.writeInt(maxInput);
        dest.writeInt(lastInput);
        dest.writeByte(isChoose ? (byte) 1 : (byte) 0);
    }
}
