/*
 * Describes one specification: its name and the list of values it can take. fastjson fills it from
 * JSON, where the values sit under the key value. It can also be sent between Android components
 * as a Parcelable. CREATOR rebuilds it through the Parcel constructor, which reads fields in the
 * same order that writeToParcel writes them.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SpecFullModel implements Parcelable {
    public static final Parcelable.Creator<SpecFullModel> CREATOR = new Parcelable.Creator<SpecFullModel>() {
        @Override
        public SpecFullModel createFromParcel(Parcel source) {
            return new SpecFullModel(source);
        }

        @Override
        public SpecFullModel[] newArray(int size) {
            return new SpecFullModel[size];
        }
    };
    private String name;
    /**
     * The JSON key is value, singular, though the field holds a whole list.
     */
    @JSONField(name = "value")
    private List<String> values;

    public SpecFullModel() {
    }

    /**
     * Reads name and then values. This must match writeToParcel's order exactly, or the strings
     * end up in the wrong fields.
     */
    protected SpecFullModel(Parcel in) {
        this.name = in.readString();
        this.values = in.createStringArrayList();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeStringList(this.values);
    }
}
