package com.evdavel.foryouclub.base;

/**
 * The hosts the biz calls go to. Not final: AppHelper.setDebugType sets them at start.
 */
public class Constants {
    public static String HOST = "https://mapi.shop.example/index.php";
    public static String HOST_MALL = "https://api.shop.example/index.php";
}
