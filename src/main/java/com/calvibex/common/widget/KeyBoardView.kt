/*
 * Builds a four-row pad of key TextViews in code and sends each press to the EditText last given
 * to setAttachToEditText. Until that call, editText is null and presses do nothing. Attaching
 * turns off the system keyboard for that field, shows the panel and scrolls the RecyclerView after
 * layout. The panel's complete button calls hide, which hides the panel, clears the field's focus
 * and notifies keyBoardListener.
 */
package com.calvibex.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvibex.common.R
import kotlin.math.max
import kotlin.math.min

/**
 * Number pad for the cart's quantity fields: keys edit the attached EditText at its cursor, ⌫
 * deletes, and the panel's complete button hides the panel.
 */
class KeyBoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface KeyBoardListener {
        fun onKeyBoardHide()
    }

    var keyBoardListener: KeyBoardListener? = null
    private var editText: EditText? = null
    private var panel: ViewGroup? = null

    init {
        orientation = VERTICAL
        // The blank in the last row is a spacer key with no click listener, so 0 sits under 8 and
        // ⌫ sits under 9.
        for (row in listOf("123", "456", "789", " 0⌫")) {
            val line = LinearLayout(context)
            for (key in row) {
                val keyView = TextView(context).apply {
                    text = key.toString()
                    gravity = Gravity.CENTER
                    textSize = 20f
                    setPadding(0, 24, 0, 24)
                    if (key != ' ') setOnClickListener { press(key) }
                }
                // Zero width with weight 1 gives each of the three keys in a row an equal third of
                // the row's width.
                line.addView(keyView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(line)
        }
    }

    /**
     * Shows the panel for this field instead of the system keyboard, and scrolls the list so the
     * field is not covered by it.
     */
    fun setAttachToEditText(editText: EditText, recyclerView: RecyclerView, panel: ViewGroup?) {
        this.editText = editText
        this.panel = panel
        // Stops the focused field from opening the system keyboard, and the next call hides one
        // that is already showing.
        editText.showSoftInputOnFocus = false
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(editText.windowToken, 0)
        // The complete button is looked up inside the panel by id, so with a null panel no button
        // hides anything.
        panel?.findViewById<View>(R.id.complete)?.setOnClickListener { hide() }
        panel?.visibility = View.VISIBLE
        // Posted so the positions are read after the panel has become visible and been laid out.
        // overlap is how far the field's bottom reaches below the panel's top: a field at y 1500,
        // 100 high, with the panel top at 1400 gives 200, and the list scrolls up by 200 px; zero
        // or less means no scrolling. With no panel, this view's own top is used.
        post {
            val field = IntArray(2).also { editText.getLocationOnScreen(it) }
            val top = IntArray(2).also { (panel ?: this).getLocationOnScreen(it) }
            val overlap = field[1] + editText.height - top[1]
            if (overlap > 0) recyclerView.scrollBy(0, overlap)
        }
    }

    private fun press(key: Char) {
        val edit = editText ?: return
        // The two selection ends can come in either order and can be -1; min and max order them,
        // and coerceAtLeast(0) turns -1 into position 0.
        val start = min(edit.selectionStart, edit.selectionEnd).coerceAtLeast(0)
        val end = max(edit.selectionStart, edit.selectionEnd).coerceAtLeast(0)
        // A digit replaces the selection, or is inserted at the cursor when start equals end. ⌫
        // deletes a selection, or else the one character before the cursor; at position 0 with
        // nothing selected it does nothing.
        when {
            key != '⌫' -> edit.text.replace(start, end, key.toString())
            start != end -> edit.text.delete(start, end)
            start > 0 -> edit.text.delete(start - 1, start)
        }
    }

    private fun hide() {
        panel?.visibility = View.GONE
        editText?.clearFocus()
        keyBoardListener?.onKeyBoardHide()
    }
}
