/*
 * Holds one goods entry with its id, name, image path, area text and cart id. fastjson fills it
 * from JSON using the key names in the @JSONField annotations, and it moves between Android
 * components as a Parcelable. The parcel constructor must read the five strings in exactly the
 * order writeToParcel writes them, and the creator calls that constructor when a parcel is
 * unpacked.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class GoodsRangeModel implements Parcelable {

    /**
     * "goods_id": "9054",
     * "goods_name": "百事可乐330ML",
     * "goods_image": "Brand/2018/03-27/1582.jpg",
     * "area_info": "海口/东关区/和平街"
     */

    @JSONField(name = "goods_id")
    private String goodsId;
    @JSONField(name = "goods_name")
    private String goodsName;
    @JSONField(name = "goods_image")
    private String goodsImage;
    /**
     * The JSON key area_info is stored in goodsRange, so getGoodsRange returns the area text, e.g.
     * a city/district/street string.
     */
    @JSONField(name = "area_info")
    private String goodsRange;

    /**
     * 购物车中对应的id
     */
    @JSONField(name = "cart_id")
    private String cartId;

    public GoodsRangeModel() {
        super();
    }

    /**
     * Never returns null: a cart id that is unset, or that a parcel brought back as null, comes
     * back as an empty string.
     */
    public String getCartId() {
        if (cartId == null) {
            return "";
        }
        return cartId;
    }

    public void setCartId(String cartId) {
        if (cartId == null) {
            cartId = "";
        }
        this.cartId = cartId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsRange() {
        return goodsRange;
    }

    public void setGoodsRange(String goodsRange) {
        this.goodsRange = goodsRange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // cartId goes second, between goodsId and goodsName, not in declaration order; the
        // constructor below must keep the same sequence or the values land in the wrong fields.
        dest.writeString(this.goodsId);
        dest.writeString(this.cartId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsImage);
        dest.writeString(this.goodsRange);
    }

    /**
     * Reads the fields in writeToParcel order; cartId can come back null here, which getCartId
     * hides.
     */
    protected GoodsRangeModel(Parcel in) {

        this.goodsId = in.readString();
        this.cartId = in.readString();
        this.goodsName = in.readString();
        this.goodsImage = in.readString();
        this.goodsRange = in.readString();
    }

    public static final Parcelable.Creator<GoodsRangeModel> CREATOR = new Parcelable.Creator<GoodsRangeModel>() {
        @Override
        public GoodsRangeModel createFromParcel(Parcel source) {
            return new GoodsRangeModel(source);
        }

        @Override
        public GoodsRangeModel[] newArray(int size) {
            return new GoodsRangeModel[size];
        }
    };
}
