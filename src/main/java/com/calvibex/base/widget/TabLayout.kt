/*
 * Extends the Material TabLayout so that each tab added through this addTab overload gets weight 1
 * in the tab strip, letting the tabs share the width equally. It reaches the tab's private view
 * field by reflection.
 */
package com.calvibex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TabLayout : com.google.android.material.tabs.TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Resizing happens after super.addTab, so these params overwrite any the superclass set while
     * inserting the tab.
     */
    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        insertTabAdded(tab)
    }

    // 通过反射让每个 Tab 的视图等分宽度
    private fun insertTabAdded(tab: Tab) {
        try {
            val viewField = Tab::class.java.getDeclaredField("view")
            viewField.isAccessible = true
            val view = viewField[tab] as LinearLayout
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            params.weight = 1f
            view.layoutParams = params
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
