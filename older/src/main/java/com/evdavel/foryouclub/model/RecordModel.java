/*
 * Holds one record made of a module number, object, object detail, channel, cts, previous page,
 * current page and action, most paired with a CN-suffixed string. Every String setter stores null
 * as "", and every String getter returns "" for null, so readers never get null text. The fields
 * are package-private, so classes in this package can set them directly, and the getters' null
 * checks still cover that case.
 */
package com.evdavel.foryouclub.model;

public class RecordModel {

    /**
     * The only int field. It defaults to 0 when never set and needs no null handling.
     */
    int module;
    String moduleCN;
    String object;
    String objectCN;
    String objectDetail;
    String objectDetailCN;
    String channel;
    String cts;
    String prePage;
    String prePageCN;
    String curPage;
    String curPageCN;
    String action;

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    /**
     * Checks for null even though setPrePage never stores it. A field that was never set, or was
     * set directly from this package, can still be null.
     */
    public String getPrePage() {
        return prePage == null ? "" : prePage;
    }

    /**
     * Swaps a null parameter for "" and then stores it, so after this call prePage is either "" or
     * the given text. Every setter below follows the same pattern.
     */
    public void setPrePage(String prePage) {
        if (prePage == null) {
            prePage = "";
        }
        this.prePage = prePage;
    }

    public String getPrePageCN() {
        return prePageCN == null ? "" : prePageCN;
    }

    public void setPrePageCN(String prePageCN) {
        if (prePageCN == null) {
            prePageCN = "";
        }
        this.prePageCN = prePageCN;
    }

    public String getCurPage() {
        return curPage == null ? "" : curPage;
    }

    public void setCurPage(String curPage) {
        if (curPage == null) {
            curPage = "";
        }
        this.curPage = curPage;
    }

    public String getCurPageCN() {
        return curPageCN == null ? "" : curPageCN;
    }

    public void setCurPageCN(String curPageCN) {
        if (curPageCN == null) {
            curPageCN = "";
        }
        this.curPageCN = curPageCN;
    }

    public String getAction() {
        return action == null ? "" : action;
    }

    public void setAction(String action) {
        if (action == null) {
            action = "";
        }
        this.action = action;
    }

    public String getModuleCN() {
        return moduleCN == null ? "" : moduleCN;
    }

    public void setModuleCN(String moduleCN) {
        if (moduleCN == null) {
            moduleCN = "";
        }
        this.moduleCN = moduleCN;
    }

    public String getObject() {
        return object == null ? "" : object;
    }

    public void setObject(String object) {
        if (object == null) {
            object = "";
        }
        this.object = object;
    }

    public String getObjectCN() {
        return objectCN == null ? "" : objectCN;
    }

    public void setObjectCN(String objectCN) {
        if (objectCN == null) {
            objectCN = "";
        }
        this.objectCN = objectCN;
    }

    public String getObjectDetail() {
        return objectDetail == null ? "" : objectDetail;
    }

    public void setObjectDetail(String objectDetail) {
        if (objectDetail == null) {
            objectDetail = "";
        }
        this.objectDetail = objectDetail;
    }

    public String getObjectDetailCN() {
        return objectDetailCN == null ? "" : objectDetailCN;
    }

    public void setObjectDetailCN(String objectDetailCN) {
        if (objectDetailCN == null) {
            objectDetailCN = "";
        }
        this.objectDetailCN = objectDetailCN;
    }

    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public void setChannel(String channel) {
        if (channel == null) {
            channel = "";
        }
        this.channel = channel;
    }

    /**
     * cts is kept as plain text; nothing here parses or formats it.
     */
    public String getCts() {
        return cts == null ? "" : cts;
    }

    public void setCts(String cts) {
        if (cts == null) {
            cts = "";
        }
        this.cts = cts;
    }
}
