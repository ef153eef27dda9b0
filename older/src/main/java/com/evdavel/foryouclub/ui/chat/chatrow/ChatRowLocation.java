/*
 * Shows a message in a chat list row as the label "[位置]" followed by its text or address, using
 * LabelChatRow's layout.
 */
package com.evdavel.foryouclub.ui.chat.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.Message;

/**
 * The chat row of a 位置 message.
 */
public class ChatRowLocation extends LabelChatRow {

    public ChatRowLocation(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter, "[位置]");
    }
}
