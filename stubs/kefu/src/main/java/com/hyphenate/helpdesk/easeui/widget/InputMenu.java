// Stand-in for the Kefu SDK's chat input menu: a text input (id android:edit) and a 发送 button (id android:button1)
// that hands the typed text to its listener and clears the input.
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputMenu extends LinearLayout {
    private final EditText editText;
    private Listener listener;

    public interface Listener {
        void onSendMessage(String content);
    }

    public InputMenu(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setId(android.R.id.edit);
        Button send = new Button(context);
        send.setId(android.R.id.button1);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String content = editText.getText().toString();
            if (TextUtils.isEmpty(content) || listener == null) return;
            editText.setText("");
            listener.onSendMessage(content);
        });
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setInputMessage(CharSequence text) {
        editText.setText(text);
    }
}
