/*
 * Carries a card's bonus name and state string and can be passed through Android Parcels.
 * writeToParcel and the protected Parcel constructor write and read the two strings in the same
 * order. CREATOR rebuilds instances from that Parcel.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CardInfoModel  implements Parcelable {
    private String bonusFullName;
    private String state;


    public String getBonusFullName() {
        return bonusFullName;
    }

    public void setBonusFullName(String bonusFullName) {
        this.bonusFullName = bonusFullName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public CardInfoModel() {
    }

    /**
     * bonusFullName is written before state, and the Parcel constructor must read them in this
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bonusFullName);
        dest.writeString(this.state);
    }

    protected CardInfoModel(Parcel in) {
        this.bonusFullName = in.readString();
        this.state = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling CardInfoModel objects or arrays.
     */
    public static final Parcelable.Creator<CardInfoModel> CREATOR = new Parcelable.Creator<CardInfoModel>() {
        @Override
        public CardInfoModel createFromParcel(Parcel source) {
            return new CardInfoModel(source);
        }

        @Override
        public CardInfoModel[] newArray(int size) {
            return new CardInfoModel[size];
        }
    };


}
