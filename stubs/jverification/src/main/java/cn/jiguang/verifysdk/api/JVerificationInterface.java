// Stand-in for the JVerification SDK: one-key login is not available, so every request answers with a
// failure code and the app falls back to SMS login.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    private static final int LOGIN_FAILED = 6001;
    private static final int PRE_LOGIN_FAILED = 7001;
    private static final String NOT_AVAILABLE = "one-key login is not available";

    public static void init(Context context) {
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        listener.onResult(LOGIN_FAILED, NOT_AVAILABLE, "");
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        listener.onResult(PRE_LOGIN_FAILED, NOT_AVAILABLE);
    }

    public static void dismissLoginAuthActivity() {
    }
}
