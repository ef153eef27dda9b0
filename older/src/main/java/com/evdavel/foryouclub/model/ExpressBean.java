package com.evdavel.foryouclub.model;

import com.evdavel.foryouclub.ui.order.ExpressModel;

import java.util.List;

/**
 * The courier companies a return can be sent with.
 */
public class ExpressBean {

    private List<ExpressModel> list;

    public List<ExpressModel> getList() {
        return list;
    }

    public void setList(List<ExpressModel> list) {
        this.list = list;
    }
}
