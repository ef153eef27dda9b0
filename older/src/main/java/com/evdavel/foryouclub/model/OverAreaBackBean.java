/*
 * Carries a single public string, select_num, which is never parsed into a number.
 */
package com.evdavel.foryouclub.model;

public class OverAreaBackBean {
    public String select_num; //超范围的门店个数
}
