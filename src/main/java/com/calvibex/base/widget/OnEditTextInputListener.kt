package com.calvibex.base.widget

import android.text.Editable

/**
 * The raw TextWatcher events of an input field, passed on unchanged.
 */
interface OnEditTextInputListener {

    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)

    fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)

    fun afterTextChanged(s: Editable?)
}
