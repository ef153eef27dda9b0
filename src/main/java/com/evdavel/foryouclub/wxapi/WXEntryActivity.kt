/*
 * Inherits WXHandlerActivity unchanged, so all its handling comes from that base class.
 */
package com.evdavel.foryouclub.wxapi

import com.calvibex.ui.login.utils.wx.WXHandlerActivity

class WXEntryActivity  : WXHandlerActivity() {
}
