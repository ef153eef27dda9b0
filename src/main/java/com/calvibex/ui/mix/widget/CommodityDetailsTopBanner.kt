/*
 * Each call to setList installs a new PagerAdapter that reads the list it was given, so the pager
 * shows exactly that list's entries. Every page shows its entry's title and loads its url image
 * through ImageUtils.
 */
package com.calvibex.ui.mix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.bean.BannerBean
import com.calvibex.ui.mix.databinding.BannerItemDetailsTopLayoutBinding

/**
 * Picture pager at the top of the goods details, one page per banner entry.
 */
class CommodityDetailsTopBanner(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    fun setList(list: List<BannerBean>) {
        // The adapter reads the passed list directly; LayoutDetailsTopHot passes in its own copy.
        adapter = object : PagerAdapter() {
            override fun getCount() = list.size

            // Each page is its own key: instantiateItem returns the page's root view,
            // isViewFromObject matches it by identity, and destroyItem removes it.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Passing true attaches the page to the container, which instantiateItem must do
                // before it returns.
                val page = BannerItemDetailsTopLayoutBinding.inflate(LayoutInflater.from(context), container, true)
                page.textTitle.text = list[position].title
                ImageUtils.loadImage(context, list[position].url, page.bannerImage)
                return page.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
    }
}
