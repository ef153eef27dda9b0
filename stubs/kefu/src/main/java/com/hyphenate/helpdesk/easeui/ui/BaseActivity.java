// Stand-in for the Kefu SDK's BaseActivity: a support FragmentActivity.
package com.hyphenate.helpdesk.easeui.ui;

import android.support.v4.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
}
