/*
 * Shows a message in a chat list row as the label "[评价]" followed by its text or address, using
 * the layout LabelChatRow builds.
 */
package com.evdavel.foryouclub.ui.chat.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.Message;

/**
 * The chat row of a 评价 message.
 */
public class ChatRowEvaluation extends LabelChatRow {

    public ChatRowEvaluation(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter, "[评价]");
    }
}
