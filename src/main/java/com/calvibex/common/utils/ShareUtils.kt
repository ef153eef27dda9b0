/*
 * Sends images, web links and mini-program cards to WeChat through the open SDK's IWXAPI. Each
 * public method first checks that the WeChat app is installed and shows a toast if it is not.
 * Then, only when a bitmap is given, it wraps the payload in a WXMediaMessage, shrinks the bitmap
 * into JPEG thumbnail bytes with bitmapToByte, and posts a SendMessageToWX.Req whose transaction
 * id comes from buildTransaction. The bitmap is recycled along the way, so callers must not use it
 * again after the call.
 */
package com.calvibex.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.calvibex.base.utils.ToastUtils
import java.io.ByteArrayOutputStream

object ShareUtils {
    /**
     * Value of the type argument that sends to a chat session (WXSceneSession).
     */
    const val WECHAT = 1

    /**
     * Value of the type argument that sends to the timeline (WXSceneTimeline).
     */
    const val CIRCLE = 2

    /**
     * 分享图片
     * @param context
     * @param wxApi
     * @param type 1微信，2朋友圈
     */
    fun shareWxImage(context: Context, wxApi: IWXAPI, type: Int, bitmap: Bitmap?) {
        // The install check runs first, so when WeChat is missing the bitmap is neither compressed
        // nor recycled.
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.showShort(context, "未安装微信")
            return
        }
        // A null bitmap makes the whole call a silent no-op: no message is sent and no toast is
        // shown.
        bitmap?.let {
            val imageObject = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imageObject
            // The thumbnail is capped near 32 KB by bitmapToByte, while the full image goes into
            // WXImageObject.
            msg.thumbData = bitmapToByte(bitmap, 32)
            bitmap.recycle()
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("img")
            req.message = msg
            // Any type other than WECHAT or CIRCLE leaves scene unset, keeping whatever value Req
            // starts with.
            when (type) {
                WECHAT
                ->//微信
                    req.scene = SendMessageToWX.Req.WXSceneSession
                CIRCLE->//朋友圈
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
            }
            req.userOpenId = "YOUR_WECHAT_APP_ID"
            wxApi.sendReq(req)
        }
    }

    /*
     * @param type 1微信，2朋友圈
     * @param url 路径
     * @param title 标题
     * @param description 描述
     * */
    fun shareWxWeb(
        context: Context,
        wxApi: IWXAPI,
        type: Int,
        url: String,
        title: String,
        description: String,
        bitmap: Bitmap?
    ) {
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.showShort(context, "未安装微信")
            return
        }
        bitmap?.let {
            //分享链接
            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            val msg = WXMediaMessage(webpage)
            msg.title = title//标题
            msg.description = description//描述
            // Uses the same 32 KB thumbnail cap as image sharing.
            msg.thumbData = bitmapToByte(bitmap, 32)
            bitmap.recycle()
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("webpage")
            req.message = msg
            when (type) {
                WECHAT
                ->//微信
                    req.scene = SendMessageToWX.Req.WXSceneSession
                CIRCLE->//朋友圈
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
            }
            req.userOpenId = "YOUR_WECHAT_APP_ID"
            wxApi.sendReq(req)
        }
    }

    /**
     * 分享小程序
     */
    fun shareWxMini(
        context: Context,
        wxApi: IWXAPI,
        userName: String,
        path: String,
        url: String,
        title: String,
        description: String,
        bitmap: Bitmap?
    ) {
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.showShort(context, "未安装微信")
            return
        }
        // Unlike the other two methods, this one has no type argument, and the card always goes to
        // a chat session.
        if (bitmap != null) {
            val miniProgram = WXMiniProgramObject()
            miniProgram.webpageUrl = url
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE//小程序类型0识别码release，1识别码test
            miniProgram.userName = userName
            miniProgram.path = path
            val msg = WXMediaMessage(miniProgram)
            msg.title = title//标题
            msg.description = description//描述
            // Mini-program cards get a larger thumbnail cap here, 128 KB instead of 32.
            msg.thumbData = bitmapToByte(bitmap, 128)
            bitmap.recycle()
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("miniProgram")
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            req.userOpenId = "YOUR_WECHAT_APP_ID"
            wxApi.sendReq(req)
        }
    }

    /**
     * 转化大小
     * param maxKb：by k
     */
    private fun bitmapToByte(bitmap: Bitmap, maxKb: Int): ByteArray {
        // Starts at JPEG quality 100 and steps down by 5 until the output fits maxKb or quality
        // reaches 0, so at most 21 compress passes run.
        var quality = 100
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        // Size is compared in whole kilobytes by integer division, so with maxKb 32 an output of
        // 33,700 bytes (32 after truncation) is accepted. If quality reaches 0 and the output is
        // still too big, that result is returned anyway.
        while (output.toByteArray().size / 1024 > maxKb && quality > 0) {
            quality -= 5
            // reset drops the previous attempt so the stream holds only the newest compression.
            output.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        val byteArray = output.toByteArray()
        // The bitmap passed in is recycled here, so the caller cannot draw it after this returns.
        bitmap.recycle()
        Log.i("-----", "${byteArray.size}")
        Log.i("-----", "$quality")
        return byteArray
    }

    /**
     * 获取发送微信的标识
     */
    private fun buildTransaction(type: String?): String {
        // Prefixes the payload kind to the current time in milliseconds, such as "img" followed by
        // the millis. Two calls with the same type in the same millisecond produce the same id.
        return if (type == null) {
            (System.currentTimeMillis()).toString()
        } else {
            type + System.currentTimeMillis()
        }
    }
}
