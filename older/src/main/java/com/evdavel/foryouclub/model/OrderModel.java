/*
 * Holds one order as read from JSON: fastjson fills the order header from the "order_list" key and
 * its goods from "order_goods". The object can also pass between Android components as a
 * Parcelable, so writeToParcel and the Parcel constructor must handle the two fields in the same
 * order: header first, then the goods list.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OrderModel implements Parcelable {

    @JSONField(name = "order_list")
    private OrderInfoModel orderInfo;

    @JSONField(name = "order_goods")
    private List<GoodsModel> goods;

    public OrderInfoModel getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoModel orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<GoodsModel> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsModel> goods) {
        this.goods = goods;
    }

    public OrderModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the header's class name, so the constructor must supply
        // OrderInfoModel's class loader when it reads the header back.
        dest.writeParcelable(this.orderInfo, flags);
        dest.writeTypedList(this.goods);
    }

    protected OrderModel(Parcel in) {
        this.orderInfo = in.readParcelable(OrderInfoModel.class.getClassLoader());
        this.goods = in.createTypedArrayList(GoodsModel.CREATOR);
    }

    public static final Parcelable.Creator<OrderModel> CREATOR = new Parcelable.Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel source) {
            return new OrderModel(source);
        }

        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };
}
