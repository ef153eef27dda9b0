/*
 * Formats prices from string resources and styles parts of the text with spans. getMainPrice and
 * the single-type getMainPrice2 and getPointVipPrice split the price at the dot and pad whole
 * numbers with ".00". They then format the total_amount, point_price or point_with_price resource
 * and pass marker strings to changeTextSize, which shrinks each marker found in order.
 * changeTextColor and changeTextSizeColor use the same in-order marker search to apply colour, and
 * sp2px converts sizes through the context's scaled density. One shared instance is reached
 * through getInstance.
 */
package com.evdavel.foryouclub.util;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.evdavel.foryouclub.R;

public class PriceUtils {

    /**
     * The holder class is loaded on the first call, so the instance is created lazily and only
     * once.
     */
    public static PriceUtils getInstance(){
        return Holder.INSTANCE;
    }

    public SpannableStringBuilder getMainPrice(Context ctx, int textSize, String type, @NonNull String  priceStr, @NonNull String pointStr){
        // Every branch relies on the formatted resource text containing its markers in order; a
        // missing marker gives indexOf -1 and setSpan throws.
        if (TextUtils.equals(type, "A")){ //积分
            String sourcePrice = ctx.getResources().getString(R.string.point_price);
            String rPriceStr = String.format(sourcePrice, pointStr);
            return changeTextSize(ctx, textSize, rPriceStr, "积分");
        }else if (TextUtils.equals(type, "B")){ //金额：¥与小数部分设置字号
            // The dot sits in a character class because split takes a regex; "12.5" gives ["12",
            // "5"] and the marker ".5".
            String[] prices = priceStr.split("[.]");
            if (prices.length > 1) {
                prices[1] = "." + prices[1];
                String sourcePrice = ctx.getResources().getString(R.string.total_amount);
                String rPriceStr = String.format(sourcePrice, priceStr);
                return changeTextSize(ctx, textSize, rPriceStr, "¥", prices[1]);
            } else {// 只有整数的金额
                // A plain "0" is not padded, so the 0 itself becomes the shrunk marker in place of
                // a decimal part.
                if (TextUtils.equals(prices[0], "0")) {
                    String sourcePrice = ctx.getResources().getString(R.string.total_amount);
                    String rPriceStr = String.format(sourcePrice, priceStr);
                    return changeTextSize(ctx, textSize, rPriceStr, "¥", prices[0]);
                }else {//整数金额补“.00”
                    // E.g. "12" becomes "12.00" and the shrunk markers are the currency sign and
                    // ".00".
                    priceStr = priceStr + ".00";
                    String sourcePrice = ctx.getResources().getString(R.string.total_amount);
                    String rPriceStr = String.format(sourcePrice, priceStr);
                    return changeTextSize(ctx, textSize, rPriceStr, "¥", ".00");
                }
            }
        }else if (TextUtils.equals(type, "C")){ //积分+金额：分别设置每个字符串的Size
            String[] prices = priceStr.split("[.]");
            if (prices.length > 1) {
                prices[1] = "." + prices[1];
                String sourcePrice = ctx.getResources().getString(R.string.point_with_price);
                String rPriceStr = String.format(sourcePrice, pointStr, priceStr);
                // Markers are searched left to right, so the points unit must come before the
                // decimal part, which must come before the money unit.
                return changeTextSize(ctx, textSize, rPriceStr, "积分", prices[1] ,"元");
            } else {// 只有整数的金额
                if (TextUtils.equals(prices[0], "0")) {
                    String sourcePrice = ctx.getResources().getString(R.string.point_with_price);
                    String rPriceStr = String.format(sourcePrice, pointStr, priceStr);
                    return changeTextSize(ctx, textSize, rPriceStr, "积分", prices[0] ,"元");
                }else {//整数金额补“.00”
                    priceStr = priceStr + ".00";
                    String sourcePrice = ctx.getResources().getString(R.string.point_with_price);
                    String rPriceStr = String.format(sourcePrice, pointStr, priceStr);
                    return changeTextSize(ctx, textSize, rPriceStr, "积分", ".00" ,"元");
                }
            }
        }
        else{
            // An unknown type returns empty text, not null.
            return new SpannableStringBuilder("");
        }
    }

    /**
     * Same as the money branch of getMainPrice with type B.
     */
    public SpannableStringBuilder getMainPrice2(Context ctx, int textSize, @NonNull String priceStr){
        String[] prices = priceStr.split("[.]");
        if (prices.length > 1) {
            prices[1] = "." + prices[1];
            String sourcePrice = ctx.getResources().getString(R.string.total_amount);
            String rPriceStr = String.format(sourcePrice, priceStr);
            return changeTextSize(ctx, textSize, rPriceStr, "¥", prices[1]);
        } else {// 只有整数的金额
            if (TextUtils.equals(prices[0], "0")) {
                String sourcePrice = ctx.getResources().getString(R.string.total_amount);
                String rPriceStr = String.format(sourcePrice, priceStr);
                return changeTextSize(ctx, textSize, rPriceStr, "¥", prices[0]);
            }else {//整数金额补“.00”
                priceStr = priceStr + ".00";
                String sourcePrice = ctx.getResources().getString(R.string.total_amount);
                String rPriceStr = String.format(sourcePrice, priceStr);
                return changeTextSize(ctx, textSize, rPriceStr, "¥", ".00");
            }
        }
    }

    @Deprecated
    public String getLinePriceStr(Context ctx, String type, String money, String point){
        // Returns the formatted resource without spans, or "" for an unknown type.
        if (TextUtils.equals(type, "A")){ //积分
            return String.format(ctx.getResources().getString(R.string.point_price), point);
        }else if (TextUtils.equals(type, "B")){ //金额
            return String.format(ctx.getResources().getString(R.string.total_amount), money);
        }else if (TextUtils.equals(type, "C")){ //积分+金额
            return String.format(ctx.getResources().getString(R.string.point_with_price), point, money);
        }else{
            return "";
        }
    }

    /**
     * 返回划线价：money元、point积分。
     * @param money  元
     * @param point  积分
     */
    public String getLinePriceStr(Context ctx, String money, String point){
        // Points come first; money is formatted with total_amount when it is the only part and
        // with line_price_with_money when it follows points.
        StringBuilder lpBuilder = new StringBuilder();
        // Any parse failure is caught and whatever was built so far is returned, so a non-numeric
        // point yields "" even with a valid money value.
        try {
            if (!TextUtils.isEmpty(point) && Double.parseDouble(point) > 0) {
                lpBuilder.append(String.format(ctx.getResources().getString(R.string.point_price), point));
            }
            if (!TextUtils.isEmpty(money) && Double.parseDouble(money) > 0) {
                if (TextUtils.isEmpty(lpBuilder.toString())) {
                    lpBuilder.append(String.format(ctx.getResources().getString(R.string.total_amount), money));
                } else {
                    lpBuilder.append(String.format(ctx.getResources().getString(R.string.line_price_with_money), money));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lpBuilder.toString();
    }

    /**
     * Same formatting as getMainPrice2.
     */
    public SpannableStringBuilder getPointVipPrice(Context ctx, int textSize, @NonNull String priceStr){  //金额：¥与小数部分设置字号
        String[] prices = priceStr.split("[.]");
        if (prices.length > 1) {
            prices[1] = "." + prices[1];
            String sourcePrice = ctx.getResources().getString(R.string.total_amount);
            String rPriceStr = String.format(sourcePrice, priceStr);
            return changeTextSize(ctx, textSize, rPriceStr, "¥", prices[1]);
        } else {// 只有整数的金额
            if (TextUtils.equals(prices[0], "0")) {
                String sourcePrice = ctx.getResources().getString(R.string.total_amount);
                String rPriceStr = String.format(sourcePrice, priceStr);
                return changeTextSize(ctx, textSize, rPriceStr, "¥", prices[0]);
            }else {//整数金额补“.00”
                priceStr = priceStr + ".00";
                String sourcePrice = ctx.getResources().getString(R.string.total_amount);
                String rPriceStr = String.format(sourcePrice, priceStr);
                return changeTextSize(ctx, textSize, rPriceStr, "¥", ".00");
            }
        }
    }

    public SpannableStringBuilder changeTextSize(@NonNull Context ctx, @IntRange(from = 0)int textSize, @NonNull String text, @NonNull String... childStrs) {
        // With no markers, nothing is styled and null is returned rather than the plain text.
        if (childStrs.length == 0) {
            return null;
        }
        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        int fromIndex = 0;
        for (String childText : childStrs) {
            // Each search starts where the previous match ended, so repeated markers map to
            // successive occurrences; for "¥12.50" with "¥" and ".50" the spans are 0-1 and 3-6.
            int fromIndex0 = text.indexOf(childText, fromIndex);
            int fromIndex1 = fromIndex0 + childText.length();
            ss.setSpan(new AbsoluteSizeSpan(sp2px(ctx, textSize)), fromIndex0, fromIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            fromIndex = fromIndex1;
        }
        return ss;
    }

    public SpannableStringBuilder changeTextSize(@NonNull Context ctx, @IntRange(from = 0)int textSize, @NonNull String text, @IntRange(from = 0)int startIndex, @IntRange(from = 1) int endIndex) {

        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        // startIndex and endIndex must lie within text or setSpan throws.
        ss.setSpan(new AbsoluteSizeSpan(sp2px(ctx, textSize)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @SuppressWarnings("all")
    public SpannableStringBuilder changeTextColor(@NonNull String text, @ColorInt int textColor, @NonNull String... childStrs) {
        // Same in-order marker search as changeTextSize, applying a colour span instead of a size
        // span.
        if (childStrs.length == 0) {
            return null;
        }
        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        int fromIndex = 0;
        for (String childText : childStrs) {
            int fromIndex0 = text.indexOf(childText, fromIndex);
            int fromIndex1 = fromIndex0 + childText.length();
            ss.setSpan(new ForegroundColorSpan(textColor), fromIndex0, fromIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            fromIndex = fromIndex1;

        }
        return ss;
    }

    public SpannableStringBuilder changeTextColor(@ColorInt int textColor, @NonNull String text, @IntRange(from = 0)int startIndex, @IntRange(from = 1) int endIndex) {
        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        ss.setSpan(new ForegroundColorSpan(textColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public SpannableStringBuilder changeTextSizeColor(@NonNull Context ctx, @ColorInt int textColor, @IntRange(from = 0)int textSize, @NonNull String text, @NonNull String... childStrs) {
        // Both spans cover the same range, so each marker gets the new size and colour together.
        if (childStrs.length == 0) {
            return null;
        }
        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        int fromIndex = 0;
        for (String childText : childStrs) {
            int fromIndex0 = text.indexOf(childText, fromIndex);
            int fromIndex1 = fromIndex0 + childText.length();
            ss.setSpan(new AbsoluteSizeSpan(sp2px(ctx, textSize)), fromIndex0, fromIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(textColor), fromIndex0, fromIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            fromIndex = fromIndex1;
        }
        return ss;
    }

    public int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel: 11sp at scaled density 2.75 is
        // 30.25, plus 0.5 is 30.75, giving 30.
        return (int) (spValue * fontScale + 0.5f);
    }


    private static class Holder {
        public static PriceUtils INSTANCE = new PriceUtils();
    }

    public int getPriceTagImg(String priceLabel, int vipLevel) {
        // Level 2 picks the list3 images and any other level the list images; an unknown or null
        // label falls back to the zx pair.
        int imgId = R.mipmap.list_zx_new;
        if(TextUtils.equals(priceLabel,"zx_ff")){
            if (vipLevel == 2) {
                imgId = R.mipmap.list3_ff_new;
            } else {
                imgId = R.mipmap.list_ff_new;
            }

        }else if(TextUtils.equals(priceLabel,"zx_new")){
            if (vipLevel == 2) {
                imgId = R.mipmap.list3_new_new;
            } else {
                imgId = R.mipmap.list_new_new;
            }
        }else if(TextUtils.equals(priceLabel,"zx_tj")){
            if (vipLevel == 2) {
                imgId = R.mipmap.list3_tj_new;
            } else {
                imgId = R.mipmap.list_tj_new;
            }
        }else {
            if (vipLevel == 2) {
                imgId = R.mipmap.list3_zx_new;
            } else {
                imgId = R.mipmap.list_zx_new;
            }
        }
        return imgId;
    }
}
