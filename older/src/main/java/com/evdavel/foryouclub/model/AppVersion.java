/*
 * Holds the app-update record read from JSON and lets it travel between Android components as a
 * Parcelable. fastjson annotations map server keys onto the fields, and isFocusUpdate turns the
 * string flag into a boolean. writeToParcel and the Parcel constructor must handle the same six
 * fields in the same order, or values land in the wrong fields on the receiving side.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class AppVersion implements Parcelable {

    /**
     * The key app_version_code fills versionName, while app_code fills the integer versionCode
     * below.
     */
    @JSONField(name = "app_version_code")
    private String versionName;

    @JSONField(name = "app_code")
    private int versionCode;

    @JSONField(name = "app_update_content")
    private String updateContent;

    @JSONField(name = "app_update_title")
    private String updateTitle;

    @JSONField(name = "apk_path")
    private String downloadAddress;

    /**
     * The flag is kept as the raw string from the server; only isFocusUpdate interprets it.
     */
    @JSONField(name = "is_force")
    private String  isForce;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public String getIsForce() {
        return isForce;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }


    /**
     * True only for the exact string "1". A value of null, "0", "true" or " 1" all give false.
     */
    public boolean isFocusUpdate(){
        return "1".equals(isForce)?true:false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.versionName);
        dest.writeInt(this.versionCode);
        dest.writeString(this.updateContent);
        dest.writeString(this.updateTitle);
        dest.writeString(this.downloadAddress);
        dest.writeString(this.isForce);
    }

    public AppVersion() {
    }

    protected AppVersion(Parcel in) {
        this.versionName = in.readString();
        this.versionCode = in.readInt();
        this.updateContent = in.readString();
        this.updateTitle = in.readString();
        this.downloadAddress = in.readString();
        this.isForce = in.readString();
    }

    /**
     * Android finds this static CREATOR field to rebuild AppVersion objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<AppVersion> CREATOR = new Parcelable.Creator<AppVersion>() {
        @Override
        public AppVersion createFromParcel(Parcel source) {
            return new AppVersion(source);
        }

        @Override
        public AppVersion[] newArray(int size) {
            return new AppVersion[size];
        }
    };





}
