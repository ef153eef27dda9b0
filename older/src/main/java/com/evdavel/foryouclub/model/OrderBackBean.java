/*
 * Plain holder of four public order fields, all strings, with no behavior.
 */
package com.evdavel.foryouclub.model;

public class OrderBackBean {

    public String order_id;
    public String order_sn;
    public String no_payed;
    public String order_amount;

}
