/*
 * Declares API_VERSION, an implicitly public static final string constant.
 */
package com.evdavel.foryouclub;

public interface AppKey {
    String API_VERSION = "3.4.0";

}
