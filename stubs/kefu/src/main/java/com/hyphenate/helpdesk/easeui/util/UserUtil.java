// Stand-in for the Kefu SDK's UserUtil: agent nickname and avatar come from the service, which is absent, so the views keep theirs.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.Message;

public class UserUtil {
    public static void setAgentNickAndAvatar(Context context, Message message, ImageView userAvatarView, TextView usernickView) {
    }
}
