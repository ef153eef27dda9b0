package com.calvibex.base.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * A [height]-thick line of [color] between the items of a linear list of the given orientation.
 */
class RecyclerViewDivider(context: Context, orientation: Int, height: Int, color: Int) :
    RecyclerViewGridLayoutDivider(
        context,
        if (orientation == RecyclerView.HORIZONTAL) height else 0,
        color,
        if (orientation == RecyclerView.VERTICAL) height else 0,
        false
    )
