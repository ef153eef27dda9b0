/*
 * Draws any number of coloured tag badges in front of a piece of text in one text view.
 * setContentAndTag joins all tag names and then the content into one string. For each tag it
 * inflates a badge view, colours it, renders it to a bitmap and places it as an image span over
 * that tag's own characters. getLastLength gives the offset where each tag's characters begin; an
 * empty tag list leaves just the content, with no spans.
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
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.TagData;

import java.util.List;

public class AddressTagTextView extends AppCompatTextView {

    private Context mContext;
    private View view;
    private TextView tv_tag;
    private StringBuffer content_buffer;

    public AddressTagTextView(Context context) {
        super(context);
        this.mContext = context;
    }

    public AddressTagTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
    }

    public AddressTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public void setContentAndTag(String content, List<TagData> tagList) {

        content_buffer = new StringBuffer();
        // Tag names go first, in list order, so tag i starts at the summed length of names 0 to
        // i-1.
        for (TagData tagData : tagList){
            content_buffer.append(tagData.getTag_name());
        }
        content_buffer.append(content);

        SpannableString ss = new SpannableString(content_buffer);

        for (int i = 0; i < tagList.size(); i++) {
            String tag_short_name = tagList.get(i).getTag_name();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Each tag gets a freshly inflated view, since each one becomes its own bitmap.
            view = inflater.inflate(R.layout.item_tagtext_addresslist, null);
            tv_tag = (TextView) view.findViewById(R.id.tv_tag);
            tv_tag.setText(tag_short_name);
            // mutate() gives this badge its own drawable state, so colouring one tag does not
            // change the background of others inflated from the same resource.
            GradientDrawable myGrad = (GradientDrawable)tv_tag.getBackground().mutate();
            // Colours are only applied when the tag colour is non-empty; the text and stroke
            // colours are then parsed too, and any that Color.parseColor cannot read throws.
            // Otherwise the badge keeps the layout's own colours.
            if (!TextUtils.isEmpty(tagList.get(i).getTag_color())){
                tv_tag.setTextColor(Color.parseColor(tagList.get(i).getText_color()));
                myGrad.setStroke(1,Color.parseColor(tagList.get(i).getStroke_color()));
                myGrad.setColor(Color.parseColor(tagList.get(i).getTag_color()));
            }

            // The bitmap is built before the bounds are read, because the layout pass inside it is
            // what gives tv_tag its size.
            Bitmap bitmap_tag = convertViewToBitmap(view);
            //应为Span只支持图片跟文字的混排，不支持view的混排，所以需要图片来替代view（本质上还是图片）。
            Drawable drawable = new BitmapDrawable(bitmap_tag);
            drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
            MyImageSpan imageSpan = new MyImageSpan(drawable);

            // Example: tags named "Home" and "Work" give lastLength 4 for i = 1, so the second
            // badge covers indices 4 to 7.
            int lastLength = getLastLength(tagList, i);
            ss.setSpan(imageSpan, lastLength, lastLength + tag_short_name.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(ss);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Measures the view at its natural size and lays it out at exactly that size; unlike the copy
     * in ActTagTextView, it adds no extra width.
     */
    private static Bitmap convertViewToBitmap(View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Adds up the name lengths of the tags before index i; it is recomputed for each tag in
     * setContentAndTag.
     */
    private int getLastLength(List<TagData> tempList, int i) {

        int length = 0;
        // 前i个标签名的长度之和
        for (int j = 0; j < i; j++) {
            length += tempList.get(j).getTag_name().length();

        }
        return length;

    }

}
