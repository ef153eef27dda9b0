/*
 * Finishes a login from a TokenResponse: it stores member details and binds the push alias, marks
 * the token online, posts a login_success event, then may open the profile-completion screen.
 */
package com.calvibex.ui.login.utils

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.bean.TokenResponse
import com.calvibex.common.config.Constants
import org.greenrobot.eventbus.EventBus

object LoginUtils {

    fun loginSuccess(context: Context, tokenResponse: TokenResponse) {

        // With a null memberDetail, user info and the push alias are skipped, but the token is
        // still stored and the event still posted.
        tokenResponse.memberDetail?.apply {
            // Any positive custType counts as VIP, e.g. 0 gives false and 2 gives true.
            val vip = custType > 0
            val isCanTrial = memberType == "0"
            Constants.setUserInfo(
                memberId, nickName, avataUrl, cardNo,
                vip, custType, charged, vipExpireTime, trialFlag,
                isCanTrial, trialWarnFlag,trialAcquireFlag,trialExpireTime,trialLastDay
            )
            //绑定极光推送ID
            JPushInterface.setAlias(context, 0, Constants.memberId)
        }

        Constants.setOnline(tokenResponse.token, true)
        EventBus.getDefault().post(BaseEvent("login_success"))

        if (tokenResponse.isUserInfoCompleted == "1") {//值为1时跳转补全信息页，并传入手机号
            Constants.openActivity("/module_login/perfectInfo") {
                withString("mobileNo", tokenResponse.mobileNo)
            }
        }
    }

}
