/*
 * Shows text preceded by one or more tag badges. Each public method joins all tag names and then
 * the content into one string. For every tag it inflates item_goodslist_special_tag, colours the
 * text and the 1-pixel border, renders that view into a bitmap, and lays an image span over the
 * tag name's characters so the badge stands in their place. Span start offsets are sums of the
 * earlier tag names' lengths, so they follow the order of concatenation. The cart and business
 * variants also grey the content when flag is 1, and the business variant reads BusinessTag fields
 * directly.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.BusinessTag;
import com.evdavel.foryouclub.model.TagData;

import java.util.List;

/**
 * ImageSpan显示文字前的圆形背景
 */
public class TagTextView extends AppCompatTextView {

	private Context mContext;
	/**
	 * Rebuilt on every set call, so text from an earlier call never carries over.
	 */
	private StringBuffer content_buffer;
	private View view;
	private TextView tv_tag;

	public TagTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
	}

	public TagTextView(Context context) {
		super(context);
		this.mContext = context;
	}

	public TagTextView(Context mContext, AttributeSet attrs, int defStyleAttr) {
		super(mContext, attrs, defStyleAttr);
		this.mContext = mContext;
	}

	// 设置带tag的Text
	public void setContentAndTag(String content, List<TagData> list) {
		content_buffer = new StringBuffer();
		// For example, tags "AB" and "CDE" with content "xyz" give "ABCDExyz". An empty list
		// leaves only the content, with no spans.
		for (TagData data : list) {
			content_buffer.append(data.getTag_name());

		}
		content_buffer.append(content);
		SpannableString spannableString = new SpannableString(content_buffer);
		for (int i = 0; i < list.size(); i++) {
			String content_new = list.get(i).getTag_name();
			View view = LayoutInflater.from(mContext).inflate(R.layout.item_goodslist_special_tag, null);
			tv_tag = (TextView) view.findViewById(R.id.tv_tag);
			tv_tag.setText(content_new);
			// The cast needs the tag layout's background to be a GradientDrawable, such as a shape
			// resource.
			GradientDrawable myGrad = (GradientDrawable) tv_tag.getBackground();
			if (!TextUtils.isEmpty(list.get(i).getTag_color())) {
				
				// Color.parseColor throws IllegalArgumentException for a string it cannot parse,
				// so tag colours must use a form it accepts, such as "#rrggbb".
				tv_tag.setTextColor(Color.parseColor(list.get(i).getTag_color()));
				myGrad.setStroke(1, Color.parseColor(list.get(i).getTag_color()));
			}else{
				
				// A missing colour falls back to the same default for both the text and the
				// border.
				tv_tag.setTextColor(Color.parseColor("#ff8300"));
				myGrad.setStroke(1, Color.parseColor("#ff8300"));
			}

			Bitmap bitmap = convertViewToBitmap(view);
			Drawable bitmap_drawable = new BitmapDrawable(bitmap);
			bitmap_drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());// 必须设置图片大小，否则显示不出来
			MyImageSpan span = new MyImageSpan(bitmap_drawable);
			// In the example above, tag 1 starts at offset 2 and its span covers 2 to 5.
			int begion =getLastLength(list,i);
			spannableString.setSpan(span, begion, begion + content_new.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		setText(spannableString);
		setGravity(Gravity.CENTER_VERTICAL);
	}

	// 设置带tag的Text
	public void setContentAndTagInCart(String content, List<TagData> list,int flag) {
		content_buffer = new StringBuffer();
		for (TagData data : list) {
			content_buffer.append(data.getTag_name());

		}
		// index is where the content begins (5 in the example) and end is the full length (8), so
		// flag 1 greys exactly the content.
		int index  = content_buffer.toString().length();
		content_buffer.append(content);
		int end = content_buffer.toString().length();
		SpannableString spannableString = new SpannableString(content_buffer);
		if(flag==1){
			spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		for (int i = 0; i < list.size(); i++) {
			String content_new = list.get(i).getTag_name();
			View view = LayoutInflater.from(mContext).inflate(R.layout.item_goodslist_special_tag, null);
			tv_tag = (TextView) view.findViewById(R.id.tv_tag);
			tv_tag.setText(content_new);
			GradientDrawable myGrad = (GradientDrawable) tv_tag.getBackground();
			if (!TextUtils.isEmpty(list.get(i).getTag_color())) {

				tv_tag.setTextColor(Color.parseColor(list.get(i).getTag_color()));
				myGrad.setStroke(1, Color.parseColor(list.get(i).getTag_color()));
			}else{

				tv_tag.setTextColor(Color.parseColor("#ff8300"));
				myGrad.setStroke(1, Color.parseColor("#ff8300"));
			}

			Bitmap bitmap = convertViewToBitmap(view);
			Drawable bitmap_drawable = new BitmapDrawable(bitmap);
			bitmap_drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());// 必须设置图片大小，否则显示不出来
			MyImageSpan span = new MyImageSpan(bitmap_drawable);
			int begion =getLastLength(list,i);
			spannableString.setSpan(span, begion, begion + content_new.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		}

		setText(spannableString);
		setGravity(Gravity.CENTER_VERTICAL);
	}

	// 将view转换为Bitmap
	private static Bitmap convertViewToBitmap(View view) {
		// UNSPECIFIED specs let the view take its natural wrap size. layout then gives the view
		// and its child tv_tag real sizes, which the caller reads for the drawable bounds.
		view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		view.buildDrawingCache();
		return view.getDrawingCache();
	}
	/**
	 * Returns the summed length of the first i tag names, which is where tag i starts in the
	 * joined string; i = 0 gives 0.
	 */
	private int getLastLength(List<TagData> list,int i){
		int b = 0;
		for(int j = 0;j<i;j++){
			b += list.get(j).getTag_name().length();
		}

		return b;
	}
	/**
	 * 填充商家标签和商家名
	 * @param content
	 * @param list
	 */
	public void setContentBusinessAndTag(String content, List<BusinessTag> list,int flag) {
		content_buffer = new StringBuffer();
		for (BusinessTag data : list) {
			content_buffer.append(data.tag_name);

		}
		int index  = content_buffer.toString().length();
		content_buffer.append(content);
		int end = content_buffer.toString().length();
		SpannableString spannableString = new SpannableString(content_buffer);
		if(flag==1){
			spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		for (int i = 0; i < list.size(); i++) {
			String content_new = list.get(i).tag_name;
			View view = LayoutInflater.from(mContext).inflate(R.layout.item_goodslist_special_tag, null);
			tv_tag = (TextView) view.findViewById(R.id.tv_tag);
			tv_tag.setText(content_new);
			GradientDrawable myGrad = (GradientDrawable) tv_tag.getBackground();
			if (!TextUtils.isEmpty(list.get(i).tag_color)) {

				tv_tag.setTextColor(Color.parseColor(list.get(i).tag_color));
				myGrad.setStroke(1, Color.parseColor(list.get(i).tag_color));
			}else{

				tv_tag.setTextColor(Color.parseColor("#ff8300"));
				myGrad.setStroke(1, Color.parseColor("#ff8300"));
			}

			Bitmap bitmap = convertViewToBitmap(view);
			Drawable bitmap_drawable = new BitmapDrawable(bitmap);
			bitmap_drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());// 必须设置图片大小，否则显示不出来
			MyImageSpan span = new MyImageSpan(bitmap_drawable);
			int begion =getBusinessLastLength(list,i);
			spannableString.setSpan(span, begion, begion + content_new.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		}

		setText(spannableString);
		setGravity(Gravity.CENTER_VERTICAL);
	}
	/**
	 * The same offset sum as getLastLength, but reading BusinessTag.tag_name.
	 */
	private int getBusinessLastLength(List<BusinessTag> list,int i){
		int b = 0;
		for(int j = 0;j<i;j++){
			b += list.get(j).tag_name.length();
		}

		return b;
	}
}
