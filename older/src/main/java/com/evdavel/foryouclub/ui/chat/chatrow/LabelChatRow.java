/*
 * Builds a chat row from a single TextView that joins a fixed label with the message's content.
 * The subclasses in this package differ only in the label string they pass to the constructor. The
 * row's text is set once, when it is constructed.
 */
package com.evdavel.foryouclub.ui.chat.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;

/**
 * A chat row of a special message: its kind ("[订单]") followed by the message text or address.
 */
class LabelChatRow extends ChatRow {

    LabelChatRow(Context context, Message message, int position, BaseAdapter adapter, String label) {
        super(context, message, position, adapter);
        TextView textView = new TextView(context);
        EMMessageBody body = message.getBody();
        // A text body gives its message and a location body its address; any other body gives "",
        // so label "[订单]" with a text body "hi" reads "[订单] hi", and with an image body reads
        // "[订单] ".
        String text = body instanceof EMTextMessageBody ? ((EMTextMessageBody) body).getMessage()
                : body instanceof EMLocationMessageBody ? ((EMLocationMessageBody) body).getAddress() : "";
        textView.setText(label + " " + text);
        addView(textView);
    }
}
