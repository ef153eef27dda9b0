/*
 * Parcelable holder for one activity entry, made of three int codes and two strings, filled
 * through setters or rebuilt from a Parcel via CREATOR. The string getters and setters turn null
 * into "", so callers never get null from them, even after a Parcel carried a null.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActData implements Parcelable{
    private int act_style;
    private int act_type;
    private String act_name;
    private String act_point;
    private int tag_main;

    public int getAct_type() {
        return act_type;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public String getAct_name() {
        return act_name==null?"":act_name;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name==null?"":act_name;
    }

    public String getAct_point() {
        return act_point==null?"":act_point;
    }

    public void setAct_point(String act_point) {
        this.act_point = act_point==null?"":act_point;
    }

    public int getTag_main() {
        return tag_main;
    }

    public void setTag_main(int tag_main) {
        this.tag_main = tag_main;
    }

    public int getAct_style() {
        return act_style;
    }

    public void setAct_style(int act_style) {
        this.act_style = act_style;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the Parcel constructor exactly; swapping two writeInt
        // lines would silently swap act_style and act_type when the object is rebuilt.
        dest.writeInt(this.act_style);
        dest.writeInt(this.act_type);
        dest.writeString(this.act_name);
        dest.writeString(this.act_point);
        dest.writeInt(this.tag_main);
    }

    public ActData() {
    }

    protected ActData(Parcel in) {
        this.act_style = in.readInt();
        this.act_type = in.readInt();
        // readString can yield null when null was written, but the getters still report it as "".
        this.act_name = in.readString();
        this.act_point = in.readString();
        this.tag_main = in.readInt();
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ActData> CREATOR = new Parcelable.Creator<ActData>() {
        @Override
        public ActData createFromParcel(Parcel source) {
            return new ActData(source);
        }

        @Override
        public ActData[] newArray(int size) {
            return new ActData[size];
        }
    };
}
