/*
 * Helpers for exact decimal arithmetic and number display text. Each arithmetic method parses both
 * string arguments as BigDecimal, computes the result, then returns either its plain string or a
 * double. The formatting methods turn a double into text without trailing zeros, add thousands
 * separators, or give exactly two decimals. All methods are static and share no state.
 */
package com.calvibex.base.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数值计算工具类
 */
public class BigDecimalUtil {
    // 加法
    public static String sum(String n1, String n2) {
        // Inputs must be numeric strings; the BigDecimal constructor throws otherwise.
        BigDecimal b1 = new BigDecimal(n1);
        BigDecimal b2 = new BigDecimal(n2);
        b1.add(b2).doubleValue();
        return b1.add(b2).toString();
    }

    // 减法
    public static double sub(String n1, String n2) {
        BigDecimal b1 = new BigDecimal(n1);
        BigDecimal b2 = new BigDecimal(n2);
        return b1.subtract(b2).doubleValue();
    }

    // 乘法
    public static String  mul(String n1, String n2) {
        BigDecimal b1 = new BigDecimal(n1);
        BigDecimal b2 = new BigDecimal(n2);
        return b1.multiply(b2).toString();
    }


    // 除法
    public static double div(String n1, String n2, int scale) {
        BigDecimal b1 = new BigDecimal(n1);
        BigDecimal b2 = new BigDecimal(n2);
        // Keeps scale digits with half-up rounding, e.g. div("2","3",2) gives 0.67; a zero divisor
        // throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * double转字符串
     * 当a为整数时，text为“3”而不是默认的"3.0"
     * @param a
     * @return
     */
    public static String getString(double a) {

        String text = String.valueOf(a);
        if (text.indexOf(".") > 0) {
            // The pattern is anchored at the end, so it strips every trailing zero: "3.50" becomes
            // "3.5", "3.0" becomes "3.".
            text = text.replaceAll("0+?$", "");//去掉多余的0
            text = text.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return text;
    }






    public static void main(String[] args) {
        String bits = numberToBits("10000000.01");
        System.out.println(bits);
    }
    /**
     * 为某数值添加千位符
     * @param number
     * @return
     */
    public static String numberToBits(String number) {
        String[] parts = number.split("\\.");
        String prefix = number;
        String suffix = "";
        if (parts.length > 1) {
            prefix = parts[0];
            suffix = parts[1];
        }
        // Puts a comma before each digit run whose length to the end is a multiple of three, e.g.
        // "10000000" becomes "10,000,000".
        String grouped=prefix.replaceAll("(?<=\\d)(?=(?:\\d{3})+$)", ",");
        return parts.length > 1 ? grouped+"."+suffix : grouped;
    }

    /**
     * 保留两位小数
     * @param number 待格式化的小数字符串
     * @return
     */
    public static String formatToNumber(String number) {
        if(!TextUtils.isEmpty(number)){
            BigDecimal big=new BigDecimal(number);
            DecimalFormat df = new DecimalFormat("#.00");
            if(big.compareTo(BigDecimal.ZERO) == 0){
                return "0.00";
            } else if(big.compareTo(BigDecimal.ZERO) > 0 && big.compareTo(new BigDecimal(1)) < 0){
                // "#.00" drops the leading zero below 1, so 0.5 formats as ".50" and is prefixed
                // to "0.50".
                return "0" + df.format(big).toString();
            } else if(big.compareTo(BigDecimal.ZERO) < 0 && big.compareTo(new BigDecimal(-1)) > 0){
                // -0.5 is formatted as its positive value and prefixed, giving "-0.50".
                return "-0" + df.format(big.negate()).toString();
            } else {
                return df.format(big).toString();
            }
        }
        return "0.00";
    }

}
