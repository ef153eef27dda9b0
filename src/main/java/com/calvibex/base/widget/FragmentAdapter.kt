/*
 * Supplies a fixed list of fragments, and optionally their titles, to a ViewPager, resuming only
 * the current page. Titles are looked up by the same position as fragments, so a titles list must
 * be at least as long.
 */
package com.calvibex.base.widget

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 *
 *  适配器
 */
class FragmentAdapter : FragmentStatePagerAdapter {

    /**
     * 添加数据
     */
    constructor(fm: FragmentManager, fragments: List<Fragment>) : super(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        this.fragments = fragments
        notifyDataSetChanged()
    }

    /**
     * 添加数据及标题
     */
    constructor(
        fm: FragmentManager,
        titles: List<String>,
        fragments: List<Fragment>
    ) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        this.titles = titles
        this.fragments = fragments
        notifyDataSetChanged()
    }

    //数据源
    private lateinit var fragments: List<Fragment>
    private var titles: List<String>? = null

    //获取item
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    //获取数量
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     *
     * 获取标题
     */
    override fun getPageTitle(position: Int): CharSequence? {
        if (titles == null) {
            return null
        }
        return titles!![position]
    }


    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so
        // fragments are recreated rather than reused.
        return POSITION_NONE
    }

    override fun saveState(): Parcelable? {
        // Returning null means no page state is saved for later restore.
        return null
    }
}
