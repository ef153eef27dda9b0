/*
 * A numeric field that groups digits into blocks of four separated by spaces and keeps the cursor
 * in place while doing so. The TextWatcher registered in init first forwards each callback to an
 * optional external listener. onTextChanged then works out where the cursor belongs and stores it
 * in selectPosition, and afterTextChanged reformats the whole text with addSpaceByCredit and
 * applies that position. lastString keeps the last formatted text so a deleted space can be
 * detected. The setText call in afterTextChanged runs the watcher again, and that second pass
 * finds the text already formatted and stops.
 */
package com.calvibex.base.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import java.util.regex.Pattern

class SpaceEditText : AppCompatEditText {
    private var lastString = ""
    //格式化后光标应在的位置
    private var selectPosition = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Digits and the space are accepted, so typed or pasted spaces get through and are then
        // normalised by reformatting.
        keyListener = DigitsKeyListener.getInstance("0123456789 ")
    }


    init {
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                onEditTextInputListener?.onTextChanged(sequence, start, before, count)
                //全选后重新输入时不处理
                if (start == 0 && count > 1 && selectionStart == 0) {
                    return
                }
                val textTrim = getTextTrim(this@SpaceEditText)
                if (textTrim.isEmpty()) {
                    return
                }
                //删除字符
                if (before > 0 && count == 0) {
                    selectPosition = start
                    if (lastString.isEmpty()) {
                        return
                    }
                    // Unchanged digits mean the removed character was a space, so the digit before
                    // it is deleted from the old text instead, e.g. deleting the space at index 4
                    // in "1234 5" removes the "4" and puts the cursor at 3.
                    if (
                        textTrim == lastString.replace(" ", "")
                    ) { //删除的是空格时 同时删除空格前面的字符
                        val stringBuilder = StringBuilder(lastString)
                        val deleteIndex = start - 1
                        stringBuilder.deleteCharAt(deleteIndex)
                        selectPosition = deleteIndex
                        setText(stringBuilder.toString())
                    }
                } else {
                    val currentCount = start + count
                    // Every fifth position of the formatted text holds a space, so the cursor
                    // skips past it, e.g. typing a fifth digit gives start 4 + count 1 = 5, and
                    // the cursor moves to 6, after the "5" in "1234 5".
                    selectPosition = if (currentCount % 5 == 0) {
                        currentCount + 1
                    } else {
                        currentCount
                    }
                }
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                onEditTextInputListener?.beforeTextChanged(sequence, start, count, after)
            }

            override fun afterTextChanged(editable: Editable?) {
                onEditTextInputListener?.afterTextChanged(editable)
                val text = getText(this@SpaceEditText)
                if (text.isEmpty()) {
                    return
                }
                val formatString = addSpaceByCredit(text)
                lastString = formatString
                if (formatString != text) {
                    setText(formatString)
                    var position = selectPosition
                    // selectPosition was computed against the unformatted text, so it can exceed
                    // the formatted length and must be clamped before setSelection.
                    if (position > formatString.length) {
                        position = formatString.length
                    }
                    setSelection(position)
                }
            }
        }
        addTextChangedListener(textWatcher)
    }


    fun addSpaceByCredit(text: String): String {
        if (text.isEmpty()) return ""
        val realNormalCard = text.replace(" ".toRegex(), "")
        if (realNormalCard.isEmpty()) return ""
        val builder = StringBuilder()
        for (i in 1..realNormalCard.length) {
            // A space follows every fourth character except the last, so "12345678" becomes "1234
            // 5678" with no trailing space.
            if (i % 4 == 0 && i != realNormalCard.length) {
                builder.append(realNormalCard[i - 1]).append(" ")
            } else {
                builder.append(realNormalCard[i - 1])
            }
        }
        return builder.toString()
    }


    fun getText(editText: EditText): String {
        return editText.text.toString()
    }

    fun getTextTrim(editText: EditText): String {
        return editText.text.toString().replace(" ", "")
    }


    fun getRealText(): String {
        // Strips all whitespace, not just spaces, leaving the bare digits.
        return trimPattern(getText().toString())
    }

    fun getFormatText(): String {
        return getText().toString()
    }


    /**
     * 清空空白字符
     */
    private fun trimPattern(text: CharSequence): String {
        if (text.isEmpty()) {
            return ""
        }
        val pat = Pattern.compile("\\s")
        val mat = pat.matcher(text)
        return mat.replaceAll("")
    }

    private var onEditTextInputListener: OnEditTextInputListener? = null

    fun addEditTextInputListener(onEditTextInputListener: OnEditTextInputListener?){
        this.onEditTextInputListener = onEditTextInputListener
    }
}
