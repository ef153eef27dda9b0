/*
 * Links a goods id to its list of specifications, filled from JSON through fastjson. As a
 * Parcelable it writes and reads back only goodsId. A copy rebuilt by CREATOR therefore has
 * specModels null until it is set again.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SpecGoods implements Parcelable {
    public static final Parcelable.Creator<SpecGoods> CREATOR = new Parcelable.Creator<SpecGoods>() {
        @Override
        public SpecGoods createFromParcel(Parcel source) {
            return new SpecGoods(source);
        }

        @Override
        public SpecGoods[] newArray(int size) {
            return new SpecGoods[size];
        }
    };
    private String goodsId;
    /**
     * fastjson fills this list from the JSON key spec.
     */
    @JSONField(name = "spec")
    private List<SpecModel> specModels;

    public SpecGoods() {
    }

    /**
     * Reads just goodsId, matching the single string that writeToParcel writes, so specModels
     * stays null here.
     */
    protected SpecGoods(Parcel in) {
        this.goodsId = in.readString();
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public List<SpecModel> getSpecModels() {
        return specModels;
    }

    public void setSpecModels(List<SpecModel> specModels) {
        this.specModels = specModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only goodsId is written, and the Parcel constructor reads the same single value back.
        dest.writeString(this.goodsId);
    }
}
