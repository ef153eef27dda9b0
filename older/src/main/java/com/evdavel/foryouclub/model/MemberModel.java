/*
 * Groups a member's login data, order counts, service data and collection count into one object
 * that fastjson fills from a single response. The keys member_info, order_info, service_info and
 * collect_num map onto the fields through their annotations, so renaming a Java field leaves the
 * mapping intact.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

public class MemberModel {
    @JSONField(name = "member_info")
    private LoginModel loginModel;
    @JSONField(name = "order_info")
    private OrderNumInfoModel orderInfoModel;
    @JSONField(name = "service_info")
    private ServiceInfoModel serviceInfoModel;
    /**
     * An int, so it stays 0 when collect_num is missing from the response.
     */
    @JSONField(name = "collect_num")
    private int collectNum;

    public LoginModel getLoginModel() {
        return loginModel;
    }

    public void setLoginModel(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    public OrderNumInfoModel getOrderInfoModel() {
        return orderInfoModel;
    }

    public void setOrderInfoModel(OrderNumInfoModel orderInfoModel) {
        this.orderInfoModel = orderInfoModel;
    }

    public ServiceInfoModel getServiceInfoModel() {
        return serviceInfoModel;
    }

    public void setServiceInfoModel(ServiceInfoModel serviceInfoModel) {
        this.serviceInfoModel = serviceInfoModel;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }
}
