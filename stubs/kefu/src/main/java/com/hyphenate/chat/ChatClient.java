// Stand-in for the Kefu SDK's ChatClient: the customer-service chat service is absent, so sign-in and account creation
// answer onError and no session is ever logged in.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMError;
import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    private static final ChatClient instance = new ChatClient();
    private static final String ABSENT = "customer-service chat service is not available";
    private final ChatManager chatManager = new ChatManager();

    public static class Options {
        public Options setAppkey(String appkey) {
            return this;
        }

        public Options setTenantId(String tenantId) {
            return this;
        }

        public Options setConsoleLog(boolean consoleLog) {
            return this;
        }
    }

    public static ChatClient getInstance() {
        return instance;
    }

    /** Local set-up only; it succeeds. */
    public boolean init(Context context, Options options) {
        return true;
    }

    public boolean isLoggedInBefore() {
        return false;
    }

    public void login(String userName, String password, Callback callback) {
        callback.onError(EMError.SERVER_NOT_REACHABLE, ABSENT);
    }

    public void createAccount(String userName, String password, Callback callback) {
        callback.onError(EMError.SERVER_NOT_REACHABLE, ABSENT);
    }

    public void logout(boolean unbindToken, Callback callback) {
        callback.onSuccess();
    }

    public ChatManager getChat() {
        return chatManager;
    }
}
