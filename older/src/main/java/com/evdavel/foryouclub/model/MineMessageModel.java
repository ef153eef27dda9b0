/*
 * Bundles the counters and links for a user's own page: service and order summaries as nested
 * models, a group link, and collection, message and coupon counts. Only the group link is
 * null-guarded, and it becomes "" on both read and write. The nested models can be null. The int
 * counts stay 0 when never set.
 */
package com.evdavel.foryouclub.model;

public class MineMessageModel {
    private ServiceInfoModel service_info;
    /**
     * May be null; its getter returns the field with no fallback.
     */
    private OrderNumInfoModel order_info;
    private String group_url;
    /**
     * Plain int counts, so an absent value reads as 0.
     */
    private int collect_num;
    private int message_count;
    private int coupon_num;

    public String getGroup_url() {
        return group_url == null ? "" : group_url;
    }

    public void setGroup_url(String group_url) {
        this.group_url = group_url == null ? "" : group_url;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public ServiceInfoModel getService_info() {
        return service_info;
    }

    public void setService_info(ServiceInfoModel service_info) {
        this.service_info = service_info;
    }

    public OrderNumInfoModel getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderNumInfoModel order_info) {
        this.order_info = order_info;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public int getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(int coupon_num) {
        this.coupon_num = coupon_num;
    }
}
