/*
 * Holds a tag, a content string and an int click flag, each read and written through its accessor.
 */
package com.evdavel.foryouclub.model;

/**
 * A promotion line: tag, text and whether it opens something (canClick 1).
 */
public class PromotionInfo {

    private String tag;
    private String content;
    private int canClick;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Despite the is prefix this returns the raw int, not a boolean, so callers compare it against
     * a value themselves.
     */
    public int isCanClick() {
        return canClick;
    }

    public void setCanClick(int canClick) {
        this.canClick = canClick;
    }
}
