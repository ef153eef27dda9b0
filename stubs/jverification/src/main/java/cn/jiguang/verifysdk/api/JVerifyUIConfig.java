// Stand-in for the JVerification SDK: the look of the login page. The page is never shown here, so the
// builder takes the settings and keeps none.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.List;

public class JVerifyUIConfig {

    /**
     * Every setter here ignores its arguments and build gives an empty config; the SDK's Builder
     * stores each setting for the login page it shows.
     */
    public static class Builder {
        public Builder setStatusBarDarkMode(boolean v) { return this; }
        public Builder setStatusBarColorWithNav(boolean v) { return this; }
        public Builder setNavColor(int v) { return this; }
        public Builder setNavHidden(boolean v) { return this; }
        public Builder setLogoImgPath(String v) { return this; }
        public Builder setLogoWidth(int v) { return this; }
        public Builder setLogoHeight(int v) { return this; }
        public Builder setLogoOffsetY(int v) { return this; }
        public Builder setNumberSize(int v) { return this; }
        public Builder setNumberColor(int v) { return this; }
        public Builder setNumFieldOffsetY(int v) { return this; }
        public Builder setSloganHidden(boolean v) { return this; }
        public Builder setLogBtnHeight(int v) { return this; }
        public Builder setLogBtnImgPath(String v) { return this; }
        public Builder setLogBtnOffsetY(int v) { return this; }
        public Builder setCheckedImgPath(String v) { return this; }
        public Builder setUncheckedImgPath(String v) { return this; }
        public Builder setPrivacyCheckboxSize(int v) { return this; }
        public Builder setPrivacyTextSize(int v) { return this; }
        public Builder setPrivacyState(boolean v) { return this; }
        public Builder setPrivacyWithBookTitleMark(boolean v) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean v) { return this; }
        public Builder setPrivacyOffsetX(int v) { return this; }
        public Builder setPrivacyTopOffsetY(int v) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setPrivacyText(String before, String after) { return this; }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) { return this; }
        public Builder setPrivacyStatusBarColorWithNav(boolean v) { return this; }
        public Builder setPrivacyStatusBarDarkMode(boolean v) { return this; }
        public Builder setPrivacyNavColor(int v) { return this; }
        public Builder setPrivacyNavTitleTextColor(int v) { return this; }
        public Builder setPrivacyNavReturnBtn(View v) { return this; }
        /**
         * The callback is dropped here, so it is never called, unlike in the SDK, where a click on
         * the custom view calls it.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) { return this; }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
