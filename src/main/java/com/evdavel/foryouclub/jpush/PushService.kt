/*
 * Subclasses the JPush JCommonService unchanged, so all behaviour comes from that base.
 */
package com.evdavel.foryouclub.jpush

import cn.jpush.android.service.JCommonService

class PushService : JCommonService() {
}
