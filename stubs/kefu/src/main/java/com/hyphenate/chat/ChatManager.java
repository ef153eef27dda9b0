// Stand-in for the Kefu SDK's ChatManager: the conversations kept in memory, one per service number. A sent or saved
// message joins the conversation with its recipient; no agent answers, so nothing arrives and nothing is unread.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatManager {
    private final List<MessageListener> listeners = new ArrayList<>();
    private final Map<String, List<Message>> conversations = new HashMap<>();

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

    /** The messages of the conversation with this service number, the oldest first. */
    public List<Message> getMessages(String username) {
        List<Message> messages = conversations.get(username);
        if (messages == null) conversations.put(username, messages = new ArrayList<>());
        return messages;
    }

    public void saveMessage(Message message) {
        getMessages(message.getTo()).add(message);
    }

    public void sendMessage(Message message) {
        saveMessage(message);
        for (MessageListener listener : new ArrayList<>(listeners)) listener.onMessageSent();
    }
}
