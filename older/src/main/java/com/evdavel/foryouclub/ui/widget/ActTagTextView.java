/*
 * Shows one tag followed by its description as a single text, with the tag drawn as an outlined
 * badge picture instead of plain characters. setContentAndTag builds the text as short name plus
 * description, inflates a tag layout and colours its text and border from the tag colour. It then
 * renders that view to a bitmap and lays the bitmap as an image span over the short name's
 * characters. The badge shows the long tip when flag is 1 and the tag name otherwise, while the
 * span covers only the short name's length.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.TagData;

import java.util.List;

public class ActTagTextView extends AppCompatTextView {

	/**
	 * Kept from the constructor so the tag layout can be inflated.
	 */
	private Context mContext;
	private View view;
	private TextView tv_tag;
	private StringBuffer content_buffer;

	public ActTagTextView(Context context) {
		super(context);
		this.mContext = context;
	}

	public ActTagTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
	}

	public ActTagTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
	}

	public void setContentAndTag(TagData tagData) {


		// The short name comes first, so its characters start at index 0, where the span is
		// placed.
		content_buffer = new StringBuffer();
		content_buffer.append(tagData.getTag_short_name());
		content_buffer.append(tagData.getTag_desc());

		SpannableString ss = new SpannableString(content_buffer);

		String tag_short_name = tagData.getTag_short_name();

		LayoutInflater inflater = LayoutInflater.from(mContext);
		view = inflater.inflate(R.layout.item_goodslist_special_tag, null);
		tv_tag = (TextView) view.findViewById(R.id.tv_tag);
		// This text is replaced two lines below; only the text set there reaches the bitmap.
		tv_tag.setText(tag_short_name);
		// The tv_tag background in the layout must be a GradientDrawable, or this cast throws.
		GradientDrawable myGrad = (GradientDrawable) tv_tag.getBackground();
		tv_tag.setText(tagData.getFlag()==1?tagData.getTag_long_tip():tagData.getTag_name());
		// A tag colour that Color.parseColor cannot read throws IllegalArgumentException here and
		// again in setStroke.
		tv_tag.setTextColor(Color.parseColor(tagData.getTag_color()));
		// The fill is fully transparent, so only the 1px outline in the tag colour shows.
		myGrad.setColor(Color.parseColor("#00000000"));
		myGrad.setStroke(1,Color.parseColor(tagData.getTag_color()));
		Bitmap bitmap_tag = convertViewToBitmap(view);
		//应为Span只支持图片跟文字的混排，不支持view的混排，所以需要图片来替代view（本质上还是图片）。
		Drawable drawable = new BitmapDrawable(bitmap_tag);
		// tv_tag's width and height come from the layout pass in convertViewToBitmap.
		drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
		MyImageSpan imageSpan = new MyImageSpan(drawable);
		// Example: a 2-character short name puts the badge over indices 0 and 1, and the
		// description follows as plain text.
		ss.setSpan(imageSpan, 0, 0 + tag_short_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		setText(ss);
		setGravity(Gravity.CENTER_VERTICAL);
	}

	/**
	 * Measures the detached view at its natural size, lays it out 2px wider than measured, and
	 * returns its drawing cache as the bitmap.
	 */
	private static Bitmap convertViewToBitmap(View view) {
		int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		view.measure(widthSpec, heightSpec);
		view.layout(0, 0, view.getMeasuredWidth() + 2, view.getMeasuredHeight());
		view.buildDrawingCache();
		return view.getDrawingCache();
	}

	/**
	 * Adds up the lengths of the first i strings; for example, ["ab","cde","f"] with i = 2 gives
	 * 5.
	 */
	private int getLastLength(List<String> tempList, int i) {

		int length = 0;
		// 前i个元素的长度之和
		for (int j = 0; j < i; j++) {
			length += tempList.get(j).length();

		}
		return length;

	}

}
