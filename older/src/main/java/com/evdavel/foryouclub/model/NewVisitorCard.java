/*
 * Holds a bonus id and an image for a new-visitor card, with plain getters and setters.
 */
package com.evdavel.foryouclub.model;

public class NewVisitorCard {
    private String bonusId;
    private String img;

    public String getBonusId() {
        return bonusId;
    }

    public void setBonusId(String bonusId) {
        this.bonusId = bonusId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
