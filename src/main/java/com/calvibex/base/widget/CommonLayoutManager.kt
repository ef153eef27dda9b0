package com.calvibex.base.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical LinearLayoutManager of the cart list.
 */
class CommonLayoutManager(context: Context?) : LinearLayoutManager(context)
