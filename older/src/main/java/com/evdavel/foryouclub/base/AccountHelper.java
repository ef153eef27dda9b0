/*
 * Holds the signed-in account, member profile and device token in one process-wide instance
 * reached through getInstance. Being logged in simply means an account model has been set, and the
 * id, token and bind-id getters read the account's login model only in that state.
 */
package com.evdavel.foryouclub.base;

import com.evdavel.foryouclub.model.AccountModel;
import com.evdavel.foryouclub.model.MemberInfo;

public class AccountHelper {

    private MemberInfo memberInfo;
    private AccountModel accountModel;
    private String deviceToken;

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    private static AccountHelper instance;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static AccountHelper getInstance() {
        if (instance == null)
            instance = new AccountHelper();
        return instance;
    }

    private AccountHelper() {
    }

    /**
     * When nothing has been set, this returns a fresh empty MemberInfo that isn't stored, so
     * changes to it are lost and the next call returns another empty one.
     */
    public MemberInfo getMemberInfo() {
        if (memberInfo == null) {
            return new MemberInfo();
        }
        return memberInfo;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public AccountModel getAccountModel() {
        if (accountModel == null) {
            return new AccountModel();
        }
        return accountModel;
    }

    public void setAccountModel(AccountModel accountModel) {
        this.accountModel = accountModel;
    }

    public boolean isLogin() {
        return accountModel != null;
    }

    /**
     * When logged out, this method and getToken give an empty string, but getBindId gives null.
     */
    public String getMemberId() {
        if (isLogin()) {
            return accountModel.getLoginModel().getMemberId();
        }
        return "";
    }
    public String getToken() {
        if (isLogin()) {
            return accountModel.getLoginModel().getToken();
        }
        return "";
    }
    public String getBindId() {
        if (isLogin()) {
            return accountModel.getLoginModel().getBindId();
        }
        return null;
    }
}
