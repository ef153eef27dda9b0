/*
 * Holds three lists for one goods specification: the current spec, the full spec set from JSON key
 * "allSpec", and the goods from key "goods", mapped by fastjson. It also implements Parcelable so
 * the bundle can move between Android components. A Parcel is read back in sequence with no field
 * names, so writeToParcel and the Parcel constructor must handle the lists in the same order.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class GoodsSpec implements Parcelable {

    /**
     * 当前规格
     */
    private List<SpecModel> currentSpec;
    /**
     * 所有规格
     */
    @JSONField(name = "allSpec")
    private List<SpecFullModel> allSpecs;
    /**
     * 商品
     */
    @JSONField(name = "goods")
    private List<SpecGoods> specGoodsList;


    public GoodsSpec() {
    }

    public List<SpecModel> getCurrentSpec() {
        return currentSpec;
    }

    public void setCurrentSpec(List<SpecModel> currentSpec) {
        this.currentSpec = currentSpec;
    }

    public List<SpecFullModel> getAllSpecs() {
        return allSpecs;
    }

    public void setAllSpecs(List<SpecFullModel> allSpecs) {
        this.allSpecs = allSpecs;
    }

    public List<SpecGoods> getSpecGoodsList() {
        return specGoodsList;
    }

    public void setSpecGoodsList(List<SpecGoods> specGoodsList) {
        this.specGoodsList = specGoodsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each typed list is written as its size followed by its elements. A null list is written
        // as -1 and comes back as null, not as an empty list.
        dest.writeTypedList(this.currentSpec);
        dest.writeTypedList(this.allSpecs);
        dest.writeTypedList(this.specGoodsList);
    }

    /**
     * Reads each list through its element type's CREATOR, in the order writeToParcel wrote them.
     * Reordering either side would hand one list's data to another list's creator.
     */
    protected GoodsSpec(Parcel in) {
        this.currentSpec = in.createTypedArrayList(SpecModel.CREATOR);
        this.allSpecs = in.createTypedArrayList(SpecFullModel.CREATOR);
        this.specGoodsList = in.createTypedArrayList(SpecGoods.CREATOR);
    }

    public static final Creator<GoodsSpec> CREATOR = new Creator<GoodsSpec>() {
        @Override
        public GoodsSpec createFromParcel(Parcel source) {
            return new GoodsSpec(source);
        }

        @Override
        public GoodsSpec[] newArray(int size) {
            return new GoodsSpec[size];
        }
    };
}
