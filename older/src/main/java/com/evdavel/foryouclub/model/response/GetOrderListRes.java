/*
 * Wraps a page of order-list results: a total kept as a String and a list of GetOrderListBean
 * entries, each parceled through that class's CREATOR. The constructor reads total and then list,
 * mirroring writeToParcel. Reordering one side without the other would misread the Parcel.
 */
package com.evdavel.foryouclub.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetOrderListRes implements Parcelable {

    private String total;
    private List<GetOrderListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<GetOrderListBean> getList() {
        return list;
    }

    public void setList(List<GetOrderListBean> list) {
        this.list = list;
    }

    public GetOrderListRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // total is a String, so a missing value parcels as null rather than 0.
        dest.writeString(this.total);
        dest.writeTypedList(this.list);
    }


    protected GetOrderListRes(Parcel in) {
        this.total = in.readString();
        this.list = in.createTypedArrayList(GetOrderListBean.CREATOR);
    }

    public static final Parcelable.Creator<GetOrderListRes> CREATOR = new Parcelable.Creator<GetOrderListRes>() {
        @Override
        public GetOrderListRes createFromParcel(Parcel source) {
            return new GetOrderListRes(source);
        }

        @Override
        public GetOrderListRes[] newArray(int size) {
            return new GetOrderListRes[size];
        }
    };
}
