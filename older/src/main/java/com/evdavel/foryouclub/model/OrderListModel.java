/*
 * Holds a list of orders; the setter stores and the getter returns that same list reference.
 */
package com.evdavel.foryouclub.model;

import java.util.List;

/**
 * A page of orders.
 */
public class OrderListModel {

    private List<OrderModel> list;

    public List<OrderModel> getList() {
        return list;
    }

    public void setList(List<OrderModel> list) {
        this.list = list;
    }
}
