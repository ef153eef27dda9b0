// Stand-in for the Kefu SDK's ChatFragment: title bar, message list and input for the chat with toChatUsername
// (argument "extra_service_im_number"). The list shows the conversation in the listener's custom rows where it has
// some; the input sends what is typed into it. No agent answers.
package com.hyphenate.helpdesk.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;
import com.hyphenate.helpdesk.easeui.widget.InputMenu;
import com.hyphenate.helpdesk.easeui.widget.MessageList;
import com.hyphenate.helpdesk.easeui.widget.TitleBar;

public class ChatFragment extends Fragment {
    protected TitleBar titleBar;
    protected MessageList messageList;
    protected InputMenu inputMenu;
    protected String toChatUsername;
    protected EaseChatFragmentListener chatFragmentListener;

    /**
     * In this stub only onSetCustomChatRowProvider and onMessageSent are ever called; nothing here
     * reports bubble, long, avatar or extend-menu clicks to the listener, as the Kefu SDK's chat
     * screen does.
     */
    public interface EaseChatFragmentListener {
        boolean onMessageBubbleClick(Message message);

        void onMessageBubbleLongClick(Message message);

        void onAvatarClick(String username);

        boolean onExtendMenuItemClick(int itemId, View view);

        CustomChatRowProvider onSetCustomChatRowProvider();

        void onMessageSent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBar(inflater.getContext());
        messageList = new MessageList(inflater.getContext());
        inputMenu = new InputMenu(inflater.getContext());
        root.addView(titleBar);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(inputMenu);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) toChatUsername = getArguments().getString("extra_service_im_number");
        setUpView();
    }

    protected void setUpView() {
        titleBar.setTitle(toChatUsername);
        messageList.init(toChatUsername, chatFragmentListener == null ? null : chatFragmentListener.onSetCustomChatRowProvider());
        inputMenu.setListener(content -> sendMessage(Message.createTxtSendMessage(content, toChatUsername)));
        messageList.refreshSelectLast();
        registerExtendMenuItem();
    }

    protected void registerExtendMenuItem() {
    }

    public void setChatFragmentListener(EaseChatFragmentListener listener) {
        chatFragmentListener = listener;
    }

    protected void sendLocationMessage(double latitude, double longitude, String locationAddress, String to) {
        // The latitude and longitude are ignored here, so the sent location message carries only
        // the address, whereas the Kefu SDK's location message also carries the coordinates.
        sendMessage(new Message(Message.Type.LOCATION, Message.Direct.SEND, locationAddress, to));
    }

    protected void sendMessage(Message message) {
        ChatClient.getInstance().getChat().sendMessage(message);
        messageList.refreshSelectLast();
        if (chatFragmentListener != null) chatFragmentListener.onMessageSent();
    }
}
