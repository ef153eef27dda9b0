/*
 * Declares an empty class that holds no fields and has no methods.
 */
package com.evdavel.foryouclub.model;

public class WebDetailModel {
}
