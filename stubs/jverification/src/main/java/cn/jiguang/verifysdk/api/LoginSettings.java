// Stand-in for the JVerification SDK: login page settings.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    private boolean autoFinish = true;

    public boolean isAutoFinish() {
        return autoFinish;
    }

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }
}
