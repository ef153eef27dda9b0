// Stand-in for the Kefu SDK's IntentBuilder: the intent that opens the chat screen. Visitor info and queue are
// accepted but go nowhere (the service is absent).
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class IntentBuilder {
    private final Context context;
    private Class<?> targetClass;
    private String serviceIMNumber;
    private boolean showUserNick;
    private Bundle bundle;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    public IntentBuilder setVisitorInfo(Object visitorInfo) {
        return this;
    }

    public IntentBuilder setScheduleQueue(Object queue) {
        return this;
    }

    public IntentBuilder setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
        return this;
    }

    public IntentBuilder setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public Intent build() {
        return new Intent(context, targetClass)
                .putExtra("extra_service_im_number", serviceIMNumber)
                .putExtra("extra_show_nick", showUserNick)
                .putExtra("extra_bundle", bundle);
    }
}
