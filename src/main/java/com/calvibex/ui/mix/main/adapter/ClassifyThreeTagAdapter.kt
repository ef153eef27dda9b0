/*
 * Feeds third-level category labels to a container that works with a classic BaseAdapter, such as
 * a tag layout. Views are reused through convertView, and a ViewHolder stored in the view's tag
 * avoids repeated lookups. Styling matches ClassifyThreeAdapter: each item's isSelected flag
 * chooses the text color and rounded fill, and it is also copied onto the TextView's selected
 * state. Through OnInitSelectedPosition the container can ask which positions start out selected.
 */
package com.calvibex.ui.mix.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.OnInitSelectedPosition
import com.calvibex.common.bean.ClassifyGoods
import com.calvibex.ui.mix.R

class ClassifyThreeTagAdapter(val context: Context, val list: MutableList<ClassifyGoods>) : BaseAdapter(),OnInitSelectedPosition{

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * Ids are just positions, so they do not stay with an item when the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Reuses convertView when one is given and otherwise inflates a new row; it then restyles
     * every field, because a reused view still carries the last item's state.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var mView = convertView

        var mViewHolder: ViewHolder

        if (mView == null) {

            mView = LayoutInflater.from(context).inflate(R.layout.item_three_classify, null)
            mViewHolder = ViewHolder(mView)
            // The holder is stored in the view's tag, which is how the else branch recovers it on
            // reuse.
            mView.tag = mViewHolder
        } else {
            mViewHolder = mView.tag as ViewHolder
        }

        val mData = list[position]
        if (mData.isSelected) {

            // The data flag is copied onto the view's selected state, and the text color and fill
            // are set as well.
            mViewHolder.tvName.isSelected = true

            mViewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.text_orange))
            mViewHolder.tvName.background = DrawableUtils.getRadiusDrawable(
                context.resources.getDimension(R.dimen.dp_4),
                Color.parseColor("#FFEDDB")
            )
        } else {

            mViewHolder.tvName.isSelected = false
            mViewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.black_content))
            mViewHolder.tvName.background = DrawableUtils.getRadiusDrawable(
                context.resources.getDimension(R.dimen.dp_4),
                ContextCompat.getColor(context, R.color.gray_background)
            )
        }
        // Null names are shown as an empty string.
        mViewHolder.tvName.text = mData.thirdGrayFrontName ?: ""

        return mView!!
    }

    /**
     * 判断是否是选中的位置
     */
    override fun isSelectedPosition(position: Int): Boolean {

        // A position counts as initially selected when its item's isSelected flag is set.
        return list[position].isSelected

    }


    /**
     * Holds the looked-up name view so that findViewById runs once per inflated row.
     */
    class ViewHolder(view: View) {
        val tvName: TextView = view.findViewById(R.id.tv_name)!!    // 名称

    }
}
