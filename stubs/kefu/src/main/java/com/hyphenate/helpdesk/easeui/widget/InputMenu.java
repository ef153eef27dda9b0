// Stand-in for the Kefu SDK's chat input menu: the text input.
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.widget.EditText;

public class InputMenu extends EditText {
    public InputMenu(Context context) {
        super(context);
    }

    public void setInputMessage(CharSequence text) {
        setText(text);
    }
}
