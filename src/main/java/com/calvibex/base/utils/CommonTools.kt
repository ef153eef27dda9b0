/*
 * Stateless Android helpers, each used on its own: connectivity and notification checks, text
 * validators, settings and market intents, asset reading, size formatting, text colouring, view
 * sizing and keyboard hiding.
 */
package com.calvibex.base.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.app.NotificationManagerCompat
import com.calvibex.base.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigDecimal
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * @Description: 公共工具库
 */
object CommonTools {

    /**
     * 检查网络是否可用
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        // No active network gives null info and thus false; otherwise both the connected flag and
        // the CONNECTED state must hold.
        return (networkInfo != null && networkInfo.isConnected && networkInfo.state == NetworkInfo.State.CONNECTED)
    }

    /**
     * 判断字符串能否转为Long
     */
    fun isLong(text: String): Boolean {
        // Empty text, decimals such as "1.5" and values beyond the Long range all throw, giving
        // false.
        var flag = true
        try {
            text.toLong()
        } catch (e: NumberFormatException) {
            flag = false
        }
        return flag
    }

    /***
     * 隐藏手机号
     */
    fun hidePhone(phone: String): String {
        //把中间的数字替换为*号
        return phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
    }

    /**
     * 判断是否是手机号
     */
    fun matchesPhone(phone: String): Boolean {
        // Exactly eleven digits starting with 1; separators or a leading plus fail.
        val regex = "^1\\d{10}$"
        return Pattern.matches(regex, phone)
    }

    /**
     * 手机号码验证
     */
    fun isMobile(phone: String): Boolean {
        // The regex alone already demands eleven characters, so the result matches matchesPhone.
        if (phone.length != 11) {
            return false
        } else {
            val p: Pattern =
                Pattern.compile("^(1\\d{10}$)")
            val m: Matcher = p.matcher(phone)
            return m.matches()
        }
    }

    /**
     * 密码限制（须同时包含字母和数字，长度 8--16位）
     */
    fun checkPassWord(password: String): Boolean {
        //强密码规则
        val regex = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9a-zA-Z]{8,16}\$"
        // The two lookaheads reject all-digit and all-letter input; only ASCII letters and digits,
        // 8 to 16 long, pass. "abcd1234" passes, "abcdefgh" and "abc_1234" fail.
        val p: Pattern = Pattern.compile(regex)
        val m: Matcher = p.matcher(password)
        return m.matches()
    }

    /**
     * 读取本地json文件
     */
    fun getJson(context: Context, fileName: String): String {
        // Lines are joined with no separator, and an IOException returns whatever was read so far,
        // possibly an empty string.
        val stringBuilder = StringBuilder()
        try {
            val assets = context.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assets.open(fileName)
                )
            )
            // use closes the reader even when reading throws.
            bf.use {
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * 判断通知是否启用
     */
    fun isNotificationEnabled(context: Context): Boolean {
        val manager = NotificationManagerCompat.from(context)
        return manager.areNotificationsEnabled()
    }

    /**
     * 跳转通知设置
     */
    fun intentNotice(context: Context) {
        // Below LOLLIPOP neither branch runs and nothing opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {    //8.0及以上
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            context.startActivity(intent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  //5.0以上到8.0以下
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // The pre-O settings screen is given the package and uid under these plain keys
            // instead of EXTRA_APP_PACKAGE.
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
            context.startActivity(intent)
        }
    }

    /**
     * 文件size单位格式化
     */
    fun getFormatSize(size: Double): String? {
        // size is taken as bytes and divided by 1024 until a unit holds a value under 1024. 1536.0
        // gives kb 1.5 and mb under 1, so "1.50KB"; 512.0 still gives "0.50KB", since KB is the
        // smallest unit.
        val kb = size / 1024
        val mb = kb / 1024
        if (mb < 1) {
            val bd = BigDecimal(kb.toString())
            val format =
                bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            return "${format}KB"
        }
        val gb = mb / 1024
        if (gb < 1) {
            val bd = BigDecimal(mb.toString())
            val format =
                bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            return "${format}MB"
        }
        val tb = gb / 1024
        if (tb < 1) {
            val bd = BigDecimal(gb.toString())
            val format =
                bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            return "${format}GB"
        }
        // Past the GB step the value is formatted in TB, however large.
        val bd = BigDecimal(tb)
        val format =
            bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
        return "${format}TB"
    }

    /**
     * textView正则匹配前景色
     */
    fun setTextColor(
        string: SpannableString,
        regex: String,
        text: String,
        color: Int
    ): SpannableString {
        // An invalid regex, or a match lying beyond string's length, throws; it is caught, and
        // string returns with the spans set before the failure.
        try {
            // Both sides are lowercased, so matching ignores case; indices found in text are
            // applied to string, so both should hold the same text.
            val pattern: Pattern = Pattern.compile(regex.lowercase())
            val matcher: Matcher = pattern.matcher(text.lowercase())
            while (matcher.find()) {
                val s = matcher.start()
                val e = matcher.end()
                string.setSpan(ForegroundColorSpan(color), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return string
    }

    /**
     * LinearLayout布局按宽度乘以比例计算高度
     */
    fun setViewHeightOfLinear(
        view: View,
        scale: Double,
        left: Int = 0,
        end: Int = 0,
        top: Int = 0,
        bottom: Int = 0,
        gravity: Int = 0
    ) {
        // Width is read as laid out, so before layout it is 0 and the height becomes 0; at width
        // 600 and scale 0.5 the height is 300. The new params replace the old ones, so omitted
        // margins and gravity reset to 0.
        val wh = view.width
        val layoutParams = LinearLayout.LayoutParams(
            wh,
            (wh * scale).toInt()
        )
        layoutParams.leftMargin = left
        layoutParams.rightMargin = end
        layoutParams.topMargin = top
        layoutParams.bottomMargin = bottom
        layoutParams.gravity = gravity
        view.layoutParams = layoutParams
    }

    /**
     * RelativeLayout布局按宽度乘以比例计算高度
     */
    fun setViewHeightOfRelative(
        view: View,
        scale: Double,
        start: Int = 0,
        end: Int = 0,
        top: Int = 0,
        bottom: Int = 0
    ) {
        // Same height rule as the LinearLayout version, with start and end margins that follow
        // layout direction.
        val wh = view.width
        val layoutParams = RelativeLayout.LayoutParams(
            wh,
            (wh * scale).toInt()
        )
        layoutParams.setMarginStart(start)
        layoutParams.setMarginEnd(end)
        layoutParams.topMargin = top
        layoutParams.bottomMargin = bottom
        view.layoutParams = layoutParams
    }

    /**
     * 判断String是否是数字
     */
    fun isNumber(text: String): Boolean {
        // Accepts an optional minus, digits and an optional fraction with at least one digit;
        // "1.", ".5", "+1" and "1e3" are rejected.
        val pattern = Pattern.compile("^-?\\d+(\\.\\d+)?\$")
        return pattern.matcher(text).matches()
    }

    /**
     * 方式二：隐藏软键盘
     *
     * @param context 当前视图Context
     * @param window  当前视图所在Window
     */
    fun hintKbTwo(context: Context, window: Window) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when the input method is active and a focused view with a
        // window token exists.
        if (inputMethodManager.isActive && window.currentFocus != null) {
            if (window.currentFocus!!.windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(window.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    /**
     * 跳转应用市场
     */
    fun gotoRate(context: Context) {
        // A market URI for this package; when no app can handle it, a toast is shown instead of
        // crashing.
        val uri: Uri = Uri.parse("market://details?id=${context.packageName}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort(context, context.getString(R.string.market_tips))
        }
    }
}
