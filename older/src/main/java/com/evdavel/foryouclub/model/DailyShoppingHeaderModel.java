/*
 * Describes one tab in the daily shopping header: display text, a time value, a state string and
 * an active flag. fastjson maps the first three from snake_case keys named in the annotations.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

public class DailyShoppingHeaderModel {
    /**
     * Filled from tab_time_txt, the display text, while tabTime below holds the raw tab_time
     * value.
     */
    @JSONField(name = "tab_time_txt")
    private String showTime;
    @JSONField(name = "tab_time")
    private String tabTime;
    /**
     * Despite the field name, this is filled from the tab_state key.
     */
    @JSONField(name = "tab_state")
    private String tabContent;
    /**
     * Has no annotation, so it binds to a key named active and stays 0 when that key is absent.
     */
    private int active;

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getTabTime() {
        return tabTime;
    }

    public void setTabTime(String tabTime) {
        this.tabTime = tabTime;
    }

    public String getTabContent() {
        return tabContent;
    }

    public void setTabContent(String tabContent) {
        this.tabContent = tabContent;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }
}
