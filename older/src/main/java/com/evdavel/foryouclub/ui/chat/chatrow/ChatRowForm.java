/*
 * Shows a message in a chat list row as the label "[表单]" followed by its text or address, using
 * LabelChatRow.
 */
package com.evdavel.foryouclub.ui.chat.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.Message;

/**
 * The chat row of a 表单 message.
 */
public class ChatRowForm extends LabelChatRow {

    public ChatRowForm(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter, "[表单]");
    }
}
