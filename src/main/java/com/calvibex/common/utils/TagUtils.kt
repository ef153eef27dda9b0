/*
 * Fills a list item's tag row, custom label, cover image and title from a list of TagList entries.
 * setTag groups the entries with getTag and shows at most two type 2 or type 1 tags in tag1 and
 * tag2. It styles selfView from the first type 3 tag and, through getSpannableString, indents the
 * title's first line by that label's width. The first type 4 tag becomes the cover image. The
 * shared paint is reused for every width measurement.
 */
package com.calvibex.common.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.ScreenUtil
import com.calvibex.common.R
import com.calvibex.common.bean.TagList

object TagUtils {
	/**
	 * textSize is set before each measure, so the size from one call never carries into the next
	 * result.
	 */
	private val paint: Paint = Paint()


	/**
	 * 设置tag
	 * @param tagIsGone 无tag时llTag为GONE，否则为INVISIBLE
	 */
	fun setTag(
		mContext: Context,
		selfView: TextView,
		tagList: List<TagList>?,
		cover_iv: ImageView,
		right_title: TextView,
		llTag:LinearLayout,
		tag1: TextView,
		tag2: TextView,
		title: String?,
		tagIsGone: Boolean = false
	) {
		//全为空，
		if (tagList.isNullOrEmpty()) {
			// With no tags at all, the custom label and cover are hidden and the title is shown
			// without indentation.
			right_title.text = title
			selfView.visibility = View.GONE
			cover_iv.visibility = View.GONE
			if (tagIsGone) {
				llTag.visibility = View.GONE
			} else {
				llTag.visibility = View.INVISIBLE
			}
			return
		}
		//有tag的回显
		val tag = getTag(tagList)
		//tag1|tag2
		val shownTags = mutableListOf<TagList>()
		//要设置的list
		var showList = mutableListOf(tag.tag2List, tag.tag1List)
		// Two rounds each take the head of tag2List and then of tag1List, so a type 2 tag fills
		// the first slot whenever one exists. For example, tag2 [A,B] and tag1 [C] give [A, C, B],
		// and only A and C are shown. removeAt changes the lists inside tag, which is local to
		// this call.
		run {
			for (i in 0 until 2) {
				for (j in showList.indices) {
					if (showList[j].size > 0) {
						shownTags.add(showList[j].removeAt(0))
					}
				}
			}
		}
		// Reached when tags exist but none is of type 1 or 2 with a non-empty activityTag.
		if (shownTags.isEmpty()) {
			//1，都为空
			if (tagIsGone) {
				llTag.visibility = View.GONE
			} else {
				llTag.visibility = View.INVISIBLE
			}
		} else {
			if (shownTags.size == 1) {
				llTag.visibility = View.VISIBLE
				tag1.visibility = View.VISIBLE
				tag2.visibility = View.GONE
				tag1.text = shownTags.first().activityTag
			} else {
				llTag.visibility = View.VISIBLE
				tag1.visibility = View.VISIBLE
				tag2.visibility = View.VISIBLE
				tag1.text = shownTags.first().activityTag
				tag2.text = shownTags[1].activityTag
			}
		}
		//tag3自定义填写的
		if (tag.tag3 != null) {
			selfView.visibility = View.VISIBLE
			selfView.text = tag.tag3!!.tagName
			// tagValue and tagBgc must be colour strings that Color.parseColor accepts, such as
			// "#RRGGBB"; anything else makes it throw IllegalArgumentException.
			if (!TextUtils.isEmpty(tag.tag3!!.tagValue)) {
				selfView.setTextColor(Color.parseColor(tag.tag3!!.tagValue))
			}
			//设置背景
			if (!TextUtils.isEmpty(tag.tag3!!.tagBgc)) {
				selfView.background = getBgDrawableByColor(mContext, tag.tag3!!.tagBgc!!)
			}
			// The title keeps room on its first line equal to the custom label's width.
			right_title.text= getSpannableString(mContext,title?:"",selfView)
		} else {
			selfView.visibility = View.GONE
			right_title.text = title
		}
		if (tag.tag4 != null) {
			cover_iv.visibility = View.VISIBLE
			// Only the first type 4 tag is used, and its tagValue is passed to ImageUtils as the
			// image source.
			ImageUtils.loadImage(mContext, tag.tag4!!.tagValue, cover_iv, R.mipmap.ic_splash)
		} else {
			cover_iv.visibility = View.GONE
		}
	}

	//设置文字和背景、文字颜色 等
	private fun getBgDrawableByColor(ctx: Context, color: String): Drawable? {
		// Builds a rounded shape whose fill and 0.5 dp border share one colour. Because only one
		// colour is set, the gradient type has no visible effect.
		val width: Int = ScreenUtil.dip2px(ctx, 0.5f)//边线宽度
		var strokeColor = Color.parseColor(color) //边线颜色
		val fillColor: Int = Color.parseColor(color)//内部颜色
		val round: Int = ScreenUtil.dip2px(ctx, 20f)//角度
		val gd = GradientDrawable()
		gd.gradientType = GradientDrawable.LINEAR_GRADIENT
		gd.setColor(fillColor)
		// The eight values are the x and y radius for each of the four corners, all 20 dp.
		gd.cornerRadii = floatArrayOf(
			round.toFloat(),
			round.toFloat(),
			round.toFloat(),
			round.toFloat(),
			round.toFloat(),
			round.toFloat(),
			round.toFloat(),
			round.toFloat()
		)
		gd.setStroke(width, strokeColor)
		return gd
	}

	/**
	 * 开启标签
	 *
	 * @param context
	 * @param title
	 * @param label
	 * @param isLabelIcon
	 * @return
	 */
	fun getSpannableString(
		context: Context,
		title: String,
		label: TextView,
		isLabelIcon: Boolean = false
	): SpannableString {
		val spannableString = SpannableString(title)
		// First-line indent equals the measured label text width plus dp_16. For example, a label
		// width of 60.4 px and dp_16 resolving to 48 px give 108 after toInt truncation.
		var firstLine = (getTextSize(label.textSize, label.text.toString()) +
				context.resources.getDimension(R.dimen.dp_16)).toInt()
		if (isLabelIcon) {
			// isLabelIcon widens the indent by dp_10 more.
			firstLine += context.resources.getDimension(R.dimen.dp_10).toInt()
		}
		// Standard(firstLine, 0) indents only the first line; wrapped lines start at the left
		// edge.
		spannableString.setSpan(
			LeadingMarginSpan.Standard(
				firstLine,
				0
			), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		return spannableString
	}

	private fun getTextSize(textSize: Float, label: String): Float {
		paint.textSize = textSize
		return paint.measureText(label)
	}

	//获取tag1、tag2可能的（多个）值
	private fun getTag(tagList: List<TagList>?): TagShow {
		// A null list returns an empty TagShow with empty lists and null slots.
		val show = TagShow()
		if (tagList==null) {
			return show
		}
		// 取 tagType为4、3的，上面标签空间取（2,1）
		for (i in tagList.indices) {
			// For types 4 and 3 only the first occurrence is kept, and later ones are skipped.
			if (tagList[i].tagType == 4) {//封面  可能多个
				if (show.tag4 == null) {
					show.tag4 = tagList[i]
				}
			} else if (tagList[i].tagType == 3) {//自行填写的
				if (show.tag3 == null) {
					show.tag3 = tagList[i]
				}
			} else if (tagList[i].tagType == 2) {
				//排除空值（一般不存在）
				if (tagList[i].activityTag != null&&tagList[i].activityTag?.length!=0) {
					show.tag2List.add(tagList[i])
				}
			} else if (tagList[i].tagType == 1) {
				if (tagList[i].activityTag != null&&tagList[i].activityTag?.length!=0) {
					show.tag1List.add(tagList[i])
				}
			}
		}
		return show
	}

}
