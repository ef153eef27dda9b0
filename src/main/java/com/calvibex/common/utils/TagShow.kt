/*
 * Holds tags grouped by tagType: lists for types 1 and 2, single slots for 3 and 4.
 */
package com.calvibex.common.utils

import com.calvibex.common.bean.TagList

data class TagShow(
	var tag1List: MutableList<TagList> = arrayListOf(),
	var tag2List: MutableList<TagList> = arrayListOf(),
	var tag3: TagList? = null,//自己填
	var tag4: TagList? = null//封面
)
