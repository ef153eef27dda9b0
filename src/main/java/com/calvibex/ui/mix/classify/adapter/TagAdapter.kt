/*
 * Each row inflates a new SearchTagItemBinding and shows that tag's title, and an item's id is its
 * position. The only way to change the data is onlyAddAll, which appends and then calls
 * notifyDataSetChanged so the views redraw.
 */
package com.calvibex.ui.mix.classify.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.calvibex.common.bean.TagBean
import com.calvibex.ui.mix.databinding.SearchTagItemBinding

/**
 * Adapter for the search word tags. It keeps its own list, which starts empty and is filled
 * through onlyAddAll.
 */
class TagAdapter<T : TagBean>(private val context: Context) : BaseAdapter() {
    private val list = mutableListOf<T>()

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = SearchTagItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvTag.text = list[position].title
        return binding.root
    }

    /**
     * Appends without clearing, so entries from earlier calls stay in the list.
     */
    fun onlyAddAll(data: List<T>) {
        list.addAll(data)
        notifyDataSetChanged()
    }
}
