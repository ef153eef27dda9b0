// Stand-in for the JVerification SDK: one agreement link of the login page (never shown here).
package cn.jiguang.verifysdk.api;

public class PrivacyBean {

    public PrivacyBean(String name, String url, String separator, String title) {
    }
}
