/*
 * Static helpers that turn a query string into a map, map payment-channel indexes and 1-to-5
 * ratings to codes and labels, and format or test money and URL strings. Each method stands alone
 * and no state is shared.
 */
package com.evdavel.foryouclub.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述:字符管理类
 */
public class StringUtil {

    /**
     * 将字符串转化为map
     * @param queryString
     * @return
     */
    public static Map<String ,String> covertToMap(String queryString){
        Map<String ,String> map = new HashMap<>();
        // Each "&" piece must contain "=" with text after it, or keyValue[1] throws. A repeated key
        // keeps its last value.
        String[] strArr = queryString.split("&");
        for (int i = 0; i < strArr.length; i++){
            // split("=") cuts at every "=", so for "a=b=c" only "b" is stored under "a".
            String[] keyValue = strArr[i].split("=");
            map.put(keyValue[0],keyValue[1]);
        }
        return map;
    }

    /**支付方式*/
    public static int getPayType(int index){
        // Only index 3 gives 1 and index 2 gives 2; 9 and every other index give 0.
        int type;
        //微信平台有自己独立的支付接口，没有与我们平台对应
        switch (index){
            case 3 ://支付宝
                type = 1;
                break;
            case 2 ://银联
                type = 2;
                break;
            case 9 ://微信
                type =0;
                break;
            default :
                type =0;
                break;
        }
        return type;
    }

    /**描述当前的评价*/
    public static String getScore( int score){
        String scoreText = "";
        // Scores outside 1 to 5 match no case and return the empty string.
        switch (score){
            case 5:
                scoreText = "非常满意";
                break;
            case 4:
                scoreText = "满意";
                break;
            case 3:
                scoreText = "一般";
                break;
            case 2:
                scoreText = "差";
                break;
            case 1:
                scoreText = "非常差";
                break;
        }
        return scoreText;
    }

    /**两位小数的金额*/
    public static String formatMoney(double money){
        // Always two decimals, for example 5 gives "5.00" and 3.456 gives "3.46".
        return new DecimalFormat("0.00").format(money);
    }

    /**空或为零的金额*/
    public static boolean isZeroPrice(String price){
        try {
            // Null, empty, zero values such as "0.00", and text that cannot be parsed all count as
            // a zero price.
            return TextUtils.isEmpty(price) || Double.parseDouble(price) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**是否网页地址*/
    public static boolean isHttpUrl(String url){
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
 }
