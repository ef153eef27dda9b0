/*
 * Draws one coupon tag as an image in front of content text, colored by whether the coupon is
 * valid. setValid must be called before setContentAndTag, because the color is picked while the
 * tag is being built. setContentAndTag inflates the tag layout, recolors its background, draws it
 * into a bitmap and places it as a MyImageSpan over the tag's characters at the start of the text.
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
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.TagData;

import java.util.List;

public class CouponTagTextView extends AppCompatTextView {

    private View view;
    private TextView tv_tag;
    private Context mContext;
    private StringBuffer content_buffer;

    /**
     * Defaults to true, so a tag built without calling setValid gets the valid color.
     */
    private boolean isValid = true;

    public CouponTagTextView(Context context) {
        super(context);
        mContext = context;
    }

    public CouponTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public CouponTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    /**
     * 设置单个TAG
     */

    public void setContentAndTag(final String content, String tag) {

        //拼接内容：标签名在前，内容在后
        content_buffer = new StringBuffer();
        content_buffer.append(tag);
        content_buffer.append(content);

        final SpannableString ss = new SpannableString(content_buffer);
        String strTag = tag;
        //加载布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_tag, null);
        //展示标签名称
        tv_tag = view.findViewById(R.id.tv_tag);

        tv_tag.setText(strTag);

        // The background is cast to GradientDrawable, so tv_tag in item_coupon_tag must have a
        // shape background.
        GradientDrawable gd = (GradientDrawable) tv_tag.getBackground();
        // One fixed color is used for invalid coupons and another for valid ones.
        if (!isValid) {
            gd.setColor(Color.parseColor("#FFD8D8D8"));
        } else {
            gd.setColor(Color.parseColor("#FFFF8300"));
        }


        //将布局View转成Bitmap
        Bitmap bitmap = convertViewToBitmap(view);

        Drawable drawable = new BitmapDrawable(bitmap);

        // The bounds take tv_tag's size after convertViewToBitmap has laid out its parent, so the
        // image matches the label as it was drawn.
        drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());

        //创建ImageSpan
        MyImageSpan span = new MyImageSpan(drawable);

        // The tag comes first, so its span runs from 0 to the tag's length. EXCLUSIVE_EXCLUSIVE
        // means text inserted at either edge does not join the span.
        ss.setSpan(span, 0, strTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(ss);

        setGravity(Gravity.CENTER_VERTICAL);

    }

    private static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Lays the view out at exactly its measured size, with no extra width, and returns the
        // bitmap from its drawing cache.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * 获得文字的长度 最后一个标签是第几个字
     *
     * @param index 当前下标 此下标应该是被插入图片的下一个 下标
     * @return
     */
    private int getLastLength(List<TagData> list, int index) {

        // Returns the start offset of tag index: the sum of the lengths of the names before it.
        // Example: with names of length 2 and 4, index 2 gives 6.
        int lastLength = 0;
        for (int i = 0; i < index; i++) {
            lastLength += list.get(i).getTag_name().length();
        }
        return lastLength;
    }
}
