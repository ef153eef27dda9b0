package com.evdavel.foryouclub.model;

/**
 * Common base for invoice kinds; type and title values follow the field comments.
 */
public class InvoiceBase {
    private String type;//普通 增值税
    private String title;//个人 单位
}
