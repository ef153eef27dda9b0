/*
 * One coupon category: a type number and the label shown on its tab. It is Parcelable so it can
 * travel in a fragment's argument Bundle.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.os.Parcel;
import android.os.Parcelable;

public class CardType implements Parcelable{
    private int type;
    private String content;

    public CardType(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public CardType() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them (int, then string); changing one
     * order without the other would mix up the values.
     */
    protected CardType(Parcel in) {
        type = in.readInt();
        content = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild CardType objects and arrays from a Parcel.
     */
    public static final Creator<CardType> CREATOR = new Creator<CardType>() {
        @Override
        public CardType createFromParcel(Parcel in) {
            return new CardType(in);
        }

        @Override
        public CardType[] newArray(int size) {
            return new CardType[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(content);
    }
}
