/*
 * Holds one coupon record as plain string and int properties, with every String getter and setter
 * turning null into the empty string, so callers can read any text field without a null check. The
 * two int counts default to 0 when never set.
 */
package com.evdavel.foryouclub.model;

public class CouponData {

    private String id;
    private String bonusName;
    /**
     * valid_start_time and valid_end_time are kept as raw text; nothing here parses or compares
     * them, so any date format passes through unchanged.
     */
    private String valid_start_time;
    private String valid_end_time;
    /**
     * receive_count and total_num are plain ints with no range check, and nothing here keeps
     * receive_count at or below total_num.
     */
    private int receive_count;
    private int total_num;
    /**
     * has_received is held as a String, not a boolean, so a missing value reads back as "" rather
     * than false.
     */
    private String has_received;
    private String bonusId;
    private String bonusDesc;
    private String bonusType;
    private String img;

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Normalizing in the setter as well as the getter keeps the stored field non-null too, e.g.
     * setId(null) followed by getId() gives "".
     */
    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getBonusName() {
        return bonusName == null ? "" : bonusName;
    }

    public void setBonusName(String bonusName) {
        this.bonusName = bonusName == null ? "" : bonusName;
    }

    public String getValid_start_time() {
        return valid_start_time == null ? "" : valid_start_time;
    }

    public void setValid_start_time(String valid_start_time) {
        this.valid_start_time = valid_start_time == null ? "" : valid_start_time;
    }

    public String getValid_end_time() {
        return valid_end_time == null ? "" : valid_end_time;
    }

    public void setValid_end_time(String valid_end_time) {
        this.valid_end_time = valid_end_time == null ? "" : valid_end_time;
    }

    public int getReceive_count() {
        return receive_count;
    }

    public void setReceive_count(int receive_count) {
        this.receive_count = receive_count;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public String getHas_received() {
        return has_received == null ? "" : has_received;
    }

    public void setHas_received(String has_received) {
        this.has_received = has_received == null ? "" : has_received;
    }

    public String getBonusId() {
        return bonusId == null ? "" : bonusId;
    }

    public void setBonusId(String bonusId) {
        this.bonusId = bonusId == null ? "" : bonusId;
    }

    public String getBonusDesc() {
        return bonusDesc == null ? "" : bonusDesc;
    }

    public void setBonusDesc(String bonusDesc) {
        this.bonusDesc = bonusDesc == null ? "" : bonusDesc;
    }

    public String getBonusType() {
        return bonusType == null ? "" : bonusType;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType == null ? "" : bonusType;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }
}
