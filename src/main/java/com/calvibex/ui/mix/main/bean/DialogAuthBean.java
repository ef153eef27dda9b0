/*
 * Holds one entry of a permission-request dialog list: a type code, a drawable resource id, a
 * title, a description and a permissions string. The static AUTH_* ints are the type codes that
 * mType is compared against. The constructor sets every field except permissions.
 */
package com.calvibex.ui.mix.main.bean;

public class DialogAuthBean {
    public static int AUTH_ALL = 0;

    public static int AUTH_LOCATION = 1;

    public static int AUTH_STORAGE = 2;

    public static int AUTH_CAMERA = 3;

    public static int AUTH_DEVICE = 4;

    public static int AUTH_CAMERA_STORAGE = 5;

    public static int AUTH_CALL_PHONE = 6;

    /**
     * Starts at -1, which matches none of the AUTH_* codes, but the only constructor always
     * overwrites it.
     */
    private int mType = -1;

    private int reId = 0;

    private String title = "";
    private String content = "";

    /**
     * The constructor does not take this value, so it keeps its empty default until setPermissions
     * is called.
     */
    private String permissions = "";

    public DialogAuthBean(int mType, int res, String title, String content) {
        setmType(mType);
        setReId(res);
        setTitle(title);
        setContent(content);
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public int getReId() {
        return reId;
    }

    public void setReId(int reId) {
        this.reId = reId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPermissions() {
        return permissions;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }
}
