/*
 * Shows a message in a chat list row as the label "[订单]" followed by its text or address, using
 * LabelChatRow.
 */
package com.evdavel.foryouclub.ui.chat.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.Message;

/**
 * The chat row of a 订单 message.
 */
public class ChatRowOrder extends LabelChatRow {

    public ChatRowOrder(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter, "[订单]");
    }
}
