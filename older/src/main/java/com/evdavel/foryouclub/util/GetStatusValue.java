/*
 * Maps a point-gift status code from 0 to 3 to its Chinese display label.
 */
package com.evdavel.foryouclub.util;

public class GetStatusValue {
    public static String getPointInfoStatus(int status) {
        // Codes outside 0 to 3 leave the label as an empty string.
        String statusValue = "";
        if (status == 0) {
            statusValue = "无赠分";
        } else if (status == 1) {
            statusValue = "已赠送";
        } else if (status == 2) {
            statusValue = "未赠送";
        } else if (status == 3) {
            statusValue = "部分赠送";
        }
        return statusValue;
    }
}
