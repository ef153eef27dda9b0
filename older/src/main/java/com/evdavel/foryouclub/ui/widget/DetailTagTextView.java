/*
 * Shows a list of tags as colored badge images in front of a text. setContentAndTag puts all tag
 * names in order, then the content, into one string. For each tag it inflates a badge layout,
 * tints its background, renders the badge to a bitmap and covers that tag name's characters with
 * an image span. getLastLength gives each tag's start offset. Example: tags "New" and "Hot" with
 * content "Shoes" give "NewHotShoes", with badges over 0–3 and 3–6.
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
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.TagData;

import java.util.List;

public class DetailTagTextView extends AppCompatTextView {

    private TextView tv_tag;
    private View view;
    private StringBuffer content_buffer;
    private Context mContext;

    public DetailTagTextView(Context context) {
        super(context);
        mContext = context;
    }

    public DetailTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public DetailTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext  = context;
    }

    public void setContentAndTag(String content, List<TagData> tag) {
        // Tag names go first, so span offsets count from 0 and the content follows the last badge.
        content_buffer = new StringBuffer();
        for (TagData d : tag) {
            content_buffer.append(d.getTag_name());
        }
        content_buffer.append(content);
        SpannableString spannableString  = new SpannableString(content_buffer);
        for (int i = 0; i < tag.size(); i++) {
            String tagStr =tag.get(i).getTag_name();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_goodsdetail_act_tag,null);
            tv_tag  = (TextView) view.findViewById(R.id.tv_tag);
            tv_tag.setText(tagStr);
            // The cast assumes the badge background is a GradientDrawable.
            GradientDrawable drawable = (GradientDrawable) tv_tag.getBackground();
            // An empty color keeps the layout's own background color; a color string that
            // Color.parseColor cannot read makes it throw IllegalArgumentException.
            if(!TextUtils.isEmpty(tag.get(i).getTag_color())){
                drawable.setColor(Color.parseColor(tag.get(i).getTag_color()));
            }
            Bitmap tagBitmap = convertViewToBitmap(view);
            Drawable d  = new BitmapDrawable(tagBitmap);
            // tv_tag has a size only because convertViewToBitmap above measured and laid out its
            // parent.
            d.setBounds(0, 0,  tv_tag.getWidth(),   tv_tag.getHeight());
            MyImageSpan imageSpan = new MyImageSpan(d);
            int last = getLastLength(tag, i);

            spannableString.setSpan(imageSpan, last,  last+tagStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Measures the view with no size limit, lays it out at that natural size and builds its
     * drawing cache; the bitmap returned is the view's cache.
     */
    private static Bitmap convertViewToBitmap(View view){
        //调用measure方法刷新view的宽高属性(为了获取图片宽 高)
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //view布局文件
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        //调用buildDrawingCache方法，必设
        view.buildDrawingCache();
        return view.getDrawingCache();
    }


    /**
     * Returns the summed lengths of the tag names before index, which is where that tag's name
     * starts in the built string; index 0 gives 0.
     */
    private int getLastLength(List<TagData> tag, int index) {
        int last =0;
        for (int i = 0; i < index; i++) {
            String lastTag = tag.get(i).getTag_name();
            last+=lastTag.length();

        }
        return last;
    }
}
