package com.evdavel.foryouclub.model;

/**
 * Where the sign-in page is and the client id it takes.
 */
public class LoginUrlBean {

    private String loginUrl;
    private String clientId;

    public String getLoginUrl() {
        return loginUrl;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
