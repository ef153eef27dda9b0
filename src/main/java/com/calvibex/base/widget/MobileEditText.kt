/*
 * One TextWatcher forwards each callback to the optional listener. Then, in afterTextChanged, it
 * rewrites the text to the grouped form of its first 11 digits and puts the cursor back after the
 * same count of digits. The rewrite fires the watcher again; that second pass finds the text
 * already grouped and returns, which ends the re-entry.
 */
package com.calvibex.base.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 手机号输入框: shows at most 11 digits grouped as "138 1234 5678"; getRealMobileNumText gives the
 * digits alone. The listener sees every text change, the regrouping included.
 */
class MobileEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private var onEditTextInputListener: OnEditTextInputListener? = null

    init {
        // Characters other than digits that the phone keyboard allows are dropped by
        // getRealMobileNumText.
        inputType = InputType.TYPE_CLASS_PHONE
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                onEditTextInputListener?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onEditTextInputListener?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                onEditTextInputListener?.afterTextChanged(s)
                if (s == null) return
                // Digits beyond the eleventh are cut off here; for example, "1381234" typed
                // becomes "138 1234".
                val formatted = format(getRealMobileNumText())
                // This equality is what stops the second pass started by the replace below.
                if (formatted == s.toString()) return
                // The cursor stays after the same number of digits.
                val digitsBefore = s.subSequence(0, selectionEnd.coerceIn(0, s.length)).count { it.isDigit() }
                s.replace(0, s.length, formatted)
                var position = 0
                var digits = 0
                // Walks the grouped text until that many digits are passed: in "138 1" four digits
                // end at position 5, after the space and the '1'. If more digits were typed than
                // were kept, the walk stops at the text's end.
                while (position < formatted.length && digits < digitsBefore) {
                    if (formatted[position++].isDigit()) digits++
                }
                setSelection(position)
            }
        })
    }

    fun addEditTextInputListener(onEditTextInputListener: OnEditTextInputListener?) {
        this.onEditTextInputListener = onEditTextInputListener
    }

    fun getRealMobileNumText(): String = text.toString().filter { it.isDigit() }.take(11)

    /**
     * Expects at most 11 digits: "13812345678" gives "138 1234 5678".
     */
    private fun format(digits: String): String = when {
        digits.length <= 3 -> digits
        digits.length <= 7 -> digits.substring(0, 3) + " " + digits.substring(3)
        else -> digits.substring(0, 3) + " " + digits.substring(3, 7) + " " + digits.substring(7)
    }
}
