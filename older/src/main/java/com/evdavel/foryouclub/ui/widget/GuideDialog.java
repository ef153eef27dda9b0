package com.evdavel.foryouclub.ui.widget;

import android.content.Context;

/**
 * The first-use guide over the Mine tab: a full-screen dialog closed by a tap.
 */
public class GuideDialog extends RxDialog {

    public GuideDialog(Context context) {
        super(context);
    }
}
