/*
 * Holds one public int count for the cart, read and written directly as a field with no accessors.
 * It stays 0 until assigned.
 */
package com.evdavel.foryouclub.model;

/**
 * 购物车数量
 */
public class CartNumModel {
    public int num;
}
