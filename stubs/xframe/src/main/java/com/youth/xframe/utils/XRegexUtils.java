// Stand-in for XFrame's XRegexUtils: e-mail address check.
package com.youth.xframe.utils;

import java.util.regex.Pattern;

public class XRegexUtils {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
