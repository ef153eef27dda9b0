package com.evdavel.foryouclub.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Exact money sums on decimal strings: add, sub, mul and div round half up to the given scale,
 * mulDown rounds down; an empty or null amount counts as 0.
 */
public class BigDecimalUtils {

    private static BigDecimal of(String v) {
        return TextUtils.isEmpty(v) ? BigDecimal.ZERO : new BigDecimal(v.trim());
    }

    public static String add(String v1, String v2, int scale) {
        return of(v1).add(of(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String sub(String v1, String v2, int scale) {
        return of(v1).subtract(of(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String mul(String v1, String v2, int scale) {
        return of(v1).multiply(of(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String mulDown(String v1, String v2, int scale) {
        return of(v1).multiply(of(v2)).setScale(scale, BigDecimal.ROUND_DOWN).toPlainString();
    }

    public static String div(String v1, String v2, int scale) {
        return of(v1).divide(of(v2), scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Whether v1 is greater than v2.
     */
    public static boolean compare(String v1, String v2) {
        return of(v1).compareTo(of(v2)) > 0;
    }
}
