package com.calvibex.common.app.adapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A holder for a ViewBinding row. Java reads the binding as getBinding_2(), since BaseViewHolder
 * already has a getBinding().
 */
class BaseVBViewHolder<VB : ViewBinding>(@get:JvmName("getBinding_2") val binding: VB) :
    BaseViewHolder(binding.root)
