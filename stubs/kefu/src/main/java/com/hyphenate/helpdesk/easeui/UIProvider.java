// Stand-in for the Kefu SDK's UIProvider: holds the app's nickname/avatar provider for chat rows.
package com.hyphenate.helpdesk.easeui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.Message;

/**
 * Nothing in this stub ever reads the stored provider and init does nothing, whereas the Kefu UI
 * calls the provider to fill each chat row.
 */
public class UIProvider {
    private static final UIProvider instance = new UIProvider();
    private UserProfileProvider userProfileProvider;

    public interface UserProfileProvider {
        void setNickAndAvatar(Context context, Message message, ImageView userAvatarView, TextView usernickView);
    }

    public static UIProvider getInstance() {
        return instance;
    }

    public void init(Context context) {
    }

    public void setUserProfileProvider(UserProfileProvider provider) {
        userProfileProvider = provider;
    }
}
