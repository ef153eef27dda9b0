// Stand-in for the Kefu SDK's ChatClient: the customer-service chat service, kept in memory. createAccount records a
// visitor with its password, login signs in a recorded visitor with that password, logout signs out; callbacks are
// called at once, on the caller's thread.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMError;
import com.hyphenate.helpdesk.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class ChatClient {
    private static final ChatClient instance = new ChatClient();
    private final ChatManager chatManager = new ChatManager();
    /** The recorded visitors and their passwords. */
    private final Map<String, String> visitors = new HashMap<>();
    /** The visitor logged in, or null. */
    private String current;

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
        return current != null;
    }

    public void login(String userName, String password, Callback callback) {
        String recorded = visitors.get(userName);
        if (recorded == null) {
            callback.onError(EMError.USER_NOT_FOUND, "no visitor " + userName);
        } else if (!recorded.equals(password)) {
            callback.onError(EMError.USER_AUTHENTICATION_FAILED, "wrong password");
        } else {
            current = userName;
            callback.onSuccess();
        }
    }

    public void createAccount(String userName, String password, Callback callback) {
        if (visitors.containsKey(userName)) {
            callback.onError(EMError.USER_ALREADY_EXIST, "visitor " + userName + " exists");
        } else {
            visitors.put(userName, password);
            callback.onSuccess();
        }
    }

    public void logout(boolean unbindToken, Callback callback) {
        current = null;
        callback.onSuccess();
    }

    public ChatManager getChat() {
        return chatManager;
    }
}
