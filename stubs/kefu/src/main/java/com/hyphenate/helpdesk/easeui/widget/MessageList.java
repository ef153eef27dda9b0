// Stand-in for the Kefu SDK's message list: a ListView of the conversation (empty: the service is absent).
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.widget.ListView;

public class MessageList extends ListView {
    public MessageList(Context context) {
        super(context);
    }

    public void refresh() {
        invalidateViews();
    }

    public void refreshSelectLast() {
        refresh();
        if (getCount() > 0) setSelection(getCount() - 1);
    }
}
