/*
 * Holds a return record's remark, its reasons and a list of image strings, and passes them between
 * Android components as a Parcelable. There are no JSONField annotations, so any JSON mapping
 * depends on the field and accessor names as written.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ImageHistoryModel implements Parcelable {
    private String return_remark;
    private String reasons;
    private List<String> goods_return_image;

    public String getReturn_remark() {
        return return_remark;
    }

    public void setReturn_remark(String return_remark) {
        this.return_remark = return_remark;
    }

    public String getReasons() {
        return reasons;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public List<String> getGoods_return_image() {
        return goods_return_image;
    }

    public void setGoods_return_image(List<String> goods_return_image) {
        this.goods_return_image = goods_return_image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two strings and then a string list, in the order the Parcel constructor reads
        // them. writeStringList stores the count followed by each entry, and writes -1 for a null
        // list.
        dest.writeString(this.return_remark);
        dest.writeString(this.reasons);
        dest.writeStringList(this.goods_return_image);
    }

    public ImageHistoryModel() {
    }

    protected ImageHistoryModel(Parcel in) {
        this.return_remark = in.readString();
        this.reasons = in.readString();
        // createStringArrayList returns null when a null list was written, so callers of
        // getGoods_return_image must still handle null.
        this.goods_return_image = in.createStringArrayList();
    }

    public static final Creator<ImageHistoryModel> CREATOR = new Creator<ImageHistoryModel>() {
        @Override
        public ImageHistoryModel createFromParcel(Parcel source) {
            return new ImageHistoryModel(source);
        }

        @Override
        public ImageHistoryModel[] newArray(int size) {
            return new ImageHistoryModel[size];
        }
    };
}
