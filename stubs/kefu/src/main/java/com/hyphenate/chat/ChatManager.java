// Stand-in for the Kefu SDK's ChatManager: with the service absent no message arrives or leaves, so nothing is unread.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class ChatManager {
    private final List<MessageListener> listeners = new ArrayList<>();

    public interface MessageListener {
        void onMessage(List<Message> messages);

        void onCmdMessage(List<Message> messages);

        void onMessageSent();

        void onMessageStatusUpdate();
    }

    public void addMessageListener(MessageListener listener) {
        listeners.add(listener);
    }

    public int getUnreadMsgsCount() {
        return 0;
    }

    /** Not delivered: there is no service to store or send to. */
    public void saveMessage(Message message) {
    }

    public void sendMessage(Message message) {
    }
}
