/*
 * Holds a service phone number and a text describing service hours, filled from JSON.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ServiceInfoModel {
    private String tel;
    /**
     * fastjson maps the JSON key time_info onto this camel-case field in both directions.
     */
    @JSONField(name = "time_info")
    private String timeInfo;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(String timeInfo) {
        this.timeInfo = timeInfo;
    }
}
