/*
 * Carries an order error message and its affected goods list, filled by fastjson from the error
 * and goods_list keys. It also implements Parcelable so the whole object can travel between
 * Android components.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OrderErrorModel implements Parcelable {
    @JSONField(name = "error")
    private String tip;
    @JSONField(name = "goods_list")
    private List<GoodsRangeModel> goodsRangeModels;

    /**
     * Empty constructor that fastjson and other callers can use to build an instance before
     * filling its fields.
     */
    public OrderErrorModel() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, first tip and then the goods
     * list.
     */
    protected OrderErrorModel(Parcel in) {
        tip = in.readString();
        goodsRangeModels = in.createTypedArrayList(GoodsRangeModel.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<OrderErrorModel> CREATOR = new Creator<OrderErrorModel>() {
        @Override
        public OrderErrorModel createFromParcel(Parcel in) {
            return new OrderErrorModel(in);
        }

        @Override
        public OrderErrorModel[] newArray(int size) {
            return new OrderErrorModel[size];
        }
    };

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public List<GoodsRangeModel> getGoodsRangeModels() {
        return goodsRangeModels;
    }

    public void setGoodsRangeModels(List<GoodsRangeModel> goodsRangeModels) {
        this.goodsRangeModels = goodsRangeModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Swapping these two writes without matching the constructor would break unparceling.
        parcel.writeString(tip);
        parcel.writeTypedList(goodsRangeModels);
    }
}
