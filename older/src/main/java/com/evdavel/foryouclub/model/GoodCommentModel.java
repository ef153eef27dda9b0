/*
 * Holds one product comment and carries it between Android components as a Parcelable. The data is
 * the member's name, avatar and title, the comment text, a float star rating, a time string, a
 * reply and a list of image strings. writeToParcel and the Parcel constructor move the same eight
 * fields in the same order, so the two must be edited together. Only the reply accessors turn null
 * into an empty string.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodCommentModel  implements Parcelable{

    private String member_name;
    private String member_avatar;
    private String content;

    private float stars;
    private String time;
    private String member_title;

    /**
     * May still hold null after construction or unparceling, since only the setter normalizes it;
     * callers reading through getReply_content always get a non-null string.
     */
    private String reply_content;

    public String getReply_content() {
        return reply_content == null ? "" : reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content == null ? "" : reply_content;
    }

    private List<String> comment_images;

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getStars() {
        return stars;
    }

    public void setStars(float stars) {
        this.stars = stars;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMember_title() {
        return member_title;
    }

    public void setMember_title(String member_title) {
        this.member_title = member_title;
    }

    public List<String> getComment_images() {
        return comment_images;
    }

    public void setComment_images(List<String> comment_images) {
        this.comment_images = comment_images;
    }

    public GoodCommentModel() {
    }

    /////////////////////////////////////////////////////
    //////////// for parcel

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor reads back one for one. A
     * field added, removed or moved here must change there too, or every later value is read from
     * the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.member_name);
        dest.writeString(this.member_avatar);
        dest.writeString(this.content);
        dest.writeFloat(this.stars);
        dest.writeString(this.time);
        dest.writeString(this.member_title);
        dest.writeString(this.reply_content);
        // A null list is written as a marker and comes back as null from createStringArrayList,
        // not as an empty list.
        dest.writeStringList(this.comment_images);
    }

    /**
     * Reached through CREATOR; reply_content is read raw, so a null that writeToParcel wrote stays
     * null here until read through its getter.
     */
    protected GoodCommentModel(Parcel in) {
        this.member_name = in.readString();
        this.member_avatar = in.readString();
        this.content = in.readString();
        this.stars = in.readFloat();
        this.time = in.readString();
        this.member_title = in.readString();
        this.reply_content = in.readString();
        this.comment_images = in.createStringArrayList();
    }

    public static final Creator<GoodCommentModel> CREATOR = new Creator<GoodCommentModel>() {
        @Override
        public GoodCommentModel createFromParcel(Parcel source) {
            return new GoodCommentModel(source);
        }

        @Override
        public GoodCommentModel[] newArray(int size) {
            return new GoodCommentModel[size];
        }
    };
}
