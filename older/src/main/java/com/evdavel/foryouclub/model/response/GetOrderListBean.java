/*
 * Holds one entry of an order list, filled from JSON by fastjson and passed between Android
 * components as a Parcelable. The JSON keys order_list and order_goods fill orderInfo and goods,
 * while order_state_name keeps its JSON name. writeToParcel and the Parcel constructor must handle
 * the fields in the same order: order info, then state name, then goods list.
 */
package com.evdavel.foryouclub.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.evdavel.foryouclub.model.OrderInfoModel;

import java.util.List;

public class GetOrderListBean implements Parcelable {

    private String order_state_name;

    /**
     * The JSON key order_list is read into a single OrderInfoModel, not into a list.
     */
    @JSONField(name = "order_list")
    private OrderInfoModel orderInfo;

    @JSONField(name = "order_goods")
    private List<OrderGoodsInfoBean> goods;


    public OrderInfoModel getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoModel orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getOrder_state_name() {
        return order_state_name;
    }

    public void setOrder_state_name(String order_state_name) {
        this.order_state_name = order_state_name;
    }

    public List<OrderGoodsInfoBean> getGoods() {
        return goods;
    }

    public void setGoods(List<OrderGoodsInfoBean> goods) {
        this.goods = goods;
    }

    public GetOrderListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format, and the constructor reads it back the same way. A null
        // goods list is written as a null marker and comes back as null.
        dest.writeParcelable(this.orderInfo, flags);
        dest.writeString(this.order_state_name);
        dest.writeTypedList(this.goods);
    }

    protected GetOrderListBean(Parcel in) {
        this.orderInfo = in.readParcelable(OrderInfoModel.class.getClassLoader());
        this.order_state_name = in.readString();
        this.goods = in.createTypedArrayList(OrderGoodsInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<GetOrderListBean> CREATOR = new Parcelable.Creator<GetOrderListBean>() {
        @Override
        public GetOrderListBean createFromParcel(Parcel source) {
            return new GetOrderListBean(source);
        }

        @Override
        public GetOrderListBean[] newArray(int size) {
            return new GetOrderListBean[size];
        }
    };
}
