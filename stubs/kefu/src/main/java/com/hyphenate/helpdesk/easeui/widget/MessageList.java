// Stand-in for the Kefu SDK's message list: a ListView (id android:list) of the conversation with one service number,
// the oldest first. Each message takes the app's custom row when its provider has one (order and goods cards), else a
// plain text row, on the right for a sent message.
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;

import java.util.ArrayList;
import java.util.List;

public class MessageList extends ListView {
    private String toChatUsername;
    private CustomChatRowProvider provider;
    private List<Message> messages = new ArrayList<>();

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /** 0 for a plain row, the provider's type + 1 for its rows. */
        @Override
        public int getViewTypeCount() {
            return provider == null ? 1 : provider.getCustomChatRowTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return provider == null ? 0 : Math.max(provider.getCustomChatRowType(getItem(position)), -1) + 1;
        }

        /** A new row each time: a row shows the message it was made for. */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Message message = getItem(position);
            ChatRow row = provider == null ? null : provider.getCustomChatRow(message, position, this);
            if (row == null) {
                row = new ChatRow(getContext(), message, position, this);
                row.setGravity(message.direct() == Message.Direct.SEND ? Gravity.END : Gravity.START);
                TextView text = new TextView(getContext());
                EMMessageBody body = message.getBody();
                text.setText(body instanceof EMTextMessageBody ? ((EMTextMessageBody) body).getMessage() : ((EMLocationMessageBody) body).getAddress());
                row.addView(text);
            }
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            return row;
        }
    };

    public MessageList(Context context) {
        super(context);
        setId(android.R.id.list);
    }

    /** Lists the conversation with this service number (from the next refresh), in the provider's rows where it has some. */
    public void init(String toChatUsername, CustomChatRowProvider provider) {
        this.toChatUsername = toChatUsername;
        this.provider = provider;
        setAdapter(adapter);
    }

    public void refresh() {
        if (toChatUsername != null) messages = new ArrayList<>(ChatClient.getInstance().getChat().getMessages(toChatUsername));
        adapter.notifyDataSetChanged();
    }

    public void refreshSelectLast() {
        refresh();
        if (getCount() > 0) setSelection(getCount() - 1);
    }
}
