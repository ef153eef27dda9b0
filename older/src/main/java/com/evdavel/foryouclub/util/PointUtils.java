/*
 * Builds a SpannableString for a points price, a money price, or points plus money. The currency
 * sign, unit text and decimal part are drawn at 11sp, and the whole text can be made bold. The
 * two-argument overloads choose the type from the values and pass it to the four-argument form,
 * which builds and styles the text.
 */
package com.evdavel.foryouclub.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.youth.xframe.utils.XDensityUtils;

public class PointUtils {

    /**
     * 处理 积分/现金/积分+现金 组合
     */
    public static SpannableString getPointPrice(String price, String point, String type) {
       return getPointPrice(price, point, type, true);
    }

    public static SpannableString getPointPrice(String price, String point, String type, boolean isBold) {
        // A price without a dot gets ".00", so "12" becomes "12.00"; a null price is left null.
        price = (price != null && !price.contains(".")) ? price + ".00" : price;
        String priceStr = "";
        if (TextUtils.equals(type, "A")) {
            priceStr = point + "积分";
        }else if (TextUtils.equals(type, "B")) {
            priceStr = "¥" + price;
        }else if (TextUtils.equals(type, "C")) {
            priceStr = point + "积分+" + price + "元";
        }else {
            priceStr = "¥" + price;
        }
        SpannableString ss = new SpannableString(priceStr);
        // Type A ends in the points suffix with no money part, so only that suffix is shrunk, e.g.
        // in "50积分".
        if (priceStr.contains("积分") && !priceStr.contains("元")) {
            ss.setSpan(new AbsoluteSizeSpan(XDensityUtils.sp2px(11)), priceStr.indexOf("积分"), priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if (priceStr.contains("¥")) {
            ss.setSpan(new AbsoluteSizeSpan(XDensityUtils.sp2px(11)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (priceStr.contains(".")) {
                ss.setSpan(new AbsoluteSizeSpan(XDensityUtils.sp2px(11)), priceStr.indexOf("."), priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }else{
            // Only type C reaches here: for "100积分+12.00元" the three characters from the points
            // suffix through the plus sign are shrunk, and so is the part from the first dot to
            // the end.
            ss.setSpan(new AbsoluteSizeSpan(XDensityUtils.sp2px(11)), priceStr.indexOf("积分+"), priceStr.indexOf("积分+") + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (priceStr.contains(".")) {
                ss.setSpan(new AbsoluteSizeSpan(XDensityUtils.sp2px(11)), priceStr.indexOf("."), priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }
        if (isBold) {
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }

    /**
     * 处理 金额/积分/混合显示（粗体）
     * @param price 金额
     * @param point 积分
     */
    public static SpannableString getPointPrice(String price, String point) {
        return getPointPrice(price, point, true);
    }

    public static SpannableString getPointPrice(String price, String point, boolean isBold) {
        String type;
        // Type C needs nonzero points and a nonzero price; points with an empty or zero price give
        // A; empty or "0" points give B. So ("0", "50") gives "50积分" and ("12", "0") gives
        // "¥12.00". A non-numeric price throws NumberFormatException.
        if (!TextUtils.isEmpty(point) && !TextUtils.equals(point, "0")) {
            if (!TextUtils.isEmpty(price) && Double.parseDouble(price) != 0) {
                type = "C";
            }else{
                type = "A";
            }
        }else {
            type = "B";
        }
        return getPointPrice(price, point, type, isBold);
    }

}
