/*
 * Customises the help-desk ChatFragment. It registers itself as the chat listener, replaces the
 * title-bar back action, offers copy on long-pressed bubbles and reacts to results from other
 * screens. A private provider gives the base fragment three things: a count of row types, a type
 * id for each message, and a row view. Location messages are matched, and so are text messages
 * whose extension type is order, evaluation, form or track. Each match is split by sent or
 * received direction. Other messages get -1 from the type lookup and null from the row factory.
 */
package com.evdavel.foryouclub.ui.chat;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;
import com.hyphenate.helpdesk.easeui.ui.ChatFragment;
import com.hyphenate.helpdesk.easeui.util.CommonUtils;
import com.hyphenate.helpdesk.easeui.util.SmileUtils;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.chat.chatrow.ChatRowEvaluation;
import com.evdavel.foryouclub.ui.chat.chatrow.ChatRowForm;
import com.evdavel.foryouclub.ui.chat.chatrow.ChatRowLocation;
import com.evdavel.foryouclub.ui.chat.chatrow.ChatRowOrder;
import com.evdavel.foryouclub.ui.chat.chatrow.ChatRowTrack;
import com.evdavel.foryouclub.ui.widget.ContextMenuDialog;
import com.youth.xframe.widget.XToast;

public class CustomChatFragment extends ChatFragment implements ChatFragment.EaseChatFragmentListener {

    private static final int ITEM_MAP = 11;
    private static final int ITEM_SHORTCUT = 12;

    /**
     * Matched in onActivityResult: 11 returns a location and 12 returns shortcut text.
     */
    private static final int REQUEST_CODE_SELECT_MAP = 11;
    private static final int REQUEST_CODE_SHORTCUT = 12;

    public static final int REQUEST_CODE_CONTEXT_MENU = 13;

    /**
     * 地图消息
     */
    public static final int MESSAGE_TYPE_SENT_MAP = 1;
    /**
     * Type ids come in pairs: sent ids are odd and received ids even, from 1 to 10, as returned by
     * getCustomChatRowType.
     */
    public static final int MESSAGE_TYPE_RECV_MAP = 2;
    /**
     * 订单卡片消息
     */
    public static final int MESSAGE_TYPE_SENT_ORDER = 3;
    public static final int MESSAGE_TYPE_RECV_ORDER = 4;
    /**
     * 满意度评价消息
     */
    public static final int MESSAGE_TYPE_SENT_EVAL = 5;
    public static final int MESSAGE_TYPE_RECV_EVAL = 6;
    /**
     * 商品卡片消息
     */
    public static final int MESSAGE_TYPE_SENT_TRACK = 7;
    public static final int MESSAGE_TYPE_RECV_TRACK = 8;
    /**
     * 表单消息
     */
    public static final int MESSAGE_TYPE_SENT_FORM = 9;
    public static final int MESSAGE_TYPE_RECV_FORM = 10;


    /**
     * 自定义消息类型总数
     */
    public static final int MESSAGE_TYPE_COUNT = 13;


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setUpView() {
        // The listener is registered before the base setup runs.
        setChatFragmentListener(this);
        super.setUpView();
        titleBar.setLeftImageResource(R.mipmap.iv_back);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isSingleActivity holds for this activity, MainActivity is started before
                // finishing, so the app still has a screen to show.
                if (CommonUtils.isSingleActivity(getActivity())) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                }
                getActivity().finish();
            }
        });
    }

    @Override
    public void onMessageBubbleLongClick(final Message message) {
        // The menu listener handles only copy.
        final ContextMenuDialog contextMenuDialog = new ContextMenuDialog(getActivity());
        contextMenuDialog.setOnMenuClickListener(new ContextMenuDialog.OnMenuClickListener() {
            @Override
            public void copy() {
                // A text body is run through SmileUtils and its plain string is copied; other
                // bodies copy nothing.
                if (!(message.getBody() instanceof EMTextMessageBody)) {
                    return;
                }
                EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                Spannable span = SmileUtils.getSmiledText(getActivity(), body.getMessage());
                onClickCopy(span.toString());
            }
        });
        contextMenuDialog.show();
    }

    public void onClickCopy(String content) {
        // Uses the android.content ClipboardManager setText, then shows a success toast.
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context
                .CLIPBOARD_SERVICE);
        clipboardManager.setText(content);
        XToast.success("消息已复制到粘贴板");
    }


    @Override
    public CustomChatRowProvider onSetCustomChatRowProvider() {
        return new DemoCustomChatRowProvider();
    }

    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. For RESULT_OK, data is read without a null
        // check.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_MAP) {// 地图
                // Missing coordinates default to 0. Only a non-empty address sends the location;
                // otherwise a toast reports failure.
                double latitude = data.getDoubleExtra("latitude", 0);
                double longitude = data.getDoubleExtra("longitude", 0);
                String locationAddress = data.getStringExtra("address");
                if (locationAddress != null && !locationAddress.equals("")) {
                    sendLocationMessage(latitude, longitude, locationAddress, toChatUsername);
                } else {
                    Toast.makeText(getActivity(), "无法获取位置信息", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == REQUEST_CODE_SHORTCUT) {
                String key = data.getStringExtra("content");
                if (!TextUtils.isEmpty(key)) {
                    // The shortcut text is placed in the input box and not sent.
                    inputMenu.setInputMessage(key);
                }
            } else if (requestCode == 5) {
                // Request code 5 only refreshes the message list.
                messageList.refresh();
            }
        }
    }

    @Override
    public void onMessageSent() {
        // After each send, the list is refreshed with the last message selected.
        messageList.refreshSelectLast();
    }

    @Override
    public void onAvatarClick(String username) {
        //不处理
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // No item id is handled, so every call returns false.
        switch (itemId) {
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onMessageBubbleClick(Message message) {
        //消息框点击事件
        return false;
    }


    private final class DemoCustomChatRowProvider implements CustomChatRowProvider {

        @Override
        public int getCustomChatRowType(Message message) {
            if (message.getType() == Message.Type.LOCATION) {
                return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_MAP : MESSAGE_TYPE_SENT_MAP;
            } else if (message.getType() == Message.Type.TXT) {
                //其他消息
                switch (com.hyphenate.helpdesk.model.MessageHelper.getMessageExtType(message)) {
                    case OrderMsg:
                        return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_ORDER : MESSAGE_TYPE_SENT_ORDER;
                    case EvaluationMsg:
                        return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_EVAL : MESSAGE_TYPE_SENT_EVAL;
                    case FormMsg:
                        return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_FORM : MESSAGE_TYPE_SENT_FORM;
                    case TrackMsg:
                        return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_TRACK : MESSAGE_TYPE_SENT_TRACK;
                }
            }
            // Any message type or extension type not matched above ends here.
            return -1;// invalid
        }

        @Override
        public ChatRow getCustomChatRow(Message message, int position, BaseAdapter adapter) {
            if (message.getType() == Message.Type.LOCATION) {
                return new ChatRowLocation(getActivity(), message, position, adapter);
            } else if (message.getType() == Message.Type.TXT) {
                //其他消息
                switch (com.hyphenate.helpdesk.model.MessageHelper.getMessageExtType(message)) {
                    case OrderMsg:
                        return new ChatRowOrder(getActivity(), message, position, adapter);
                    case EvaluationMsg:
                        return new ChatRowEvaluation(getActivity(), message, position, adapter);
                    case TrackMsg:
                        return new ChatRowTrack(getActivity(), message, position, adapter);
                    case FormMsg:
                        return new ChatRowForm(getActivity(), message, position, adapter);

                }
            }
            return null;
        }


        @Override
        public int getCustomChatRowTypeCount() {
            return MESSAGE_TYPE_COUNT;
        }
    }
}
