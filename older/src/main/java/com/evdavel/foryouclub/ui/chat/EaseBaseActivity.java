/*
 * Empty subclass of the help-desk library's BaseActivity that adds no behaviour.
 */
package com.evdavel.foryouclub.ui.chat;

import com.hyphenate.helpdesk.easeui.ui.BaseActivity;

public class EaseBaseActivity extends BaseActivity {

}
