/*
 * Renders tag labels as small images placed in front of content text. Both setContentAndTag
 * overloads build a string of the tag text followed by the content. For each tag they inflate the
 * tag layout, draw it into a bitmap with convertViewToBitmap, and cover that tag's characters with
 * a MyImageSpan so the image shows in place of the text. In the list overload, each span's start
 * offset is the sum of the lengths of the tag names before it, which matches the order the names
 * were appended. Every call replaces the whole text and sets vertical centering.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

public class CartTagTextView extends AppCompatTextView {

    private View view;
    private TextView tv_tag;
    private Context mContext;
    private StringBuffer content_buffer;

    public CartTagTextView(Context context) {
        super(context);
        mContext = context;
    }

    public CartTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public CartTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }


    /**
     * 设置多个TAG
     * @param content 内容
     * @param tag_list 标签列表
     */
    public void setContentAndTag(final String content, List<TagData> tag_list) {

        //拼接内容：标签名在前，内容在后
        content_buffer = new StringBuffer();
        // Tag names are appended in list order with no separator, so each span's offset can be
        // worked out from name lengths alone. An empty list leaves only the content, with no
        // spans.
        for (TagData tag : tag_list){
            content_buffer.append(tag.getTag_name());
        }
        content_buffer.append(content);

        // The spannable copies the joined text, so the spans are set on this copy and not on
        // content_buffer.
        final SpannableString ss = new SpannableString(content_buffer);
        for (int i = 0; i < tag_list.size(); i++) {
            String strTag = tag_list.get(i).getTag_name();
            //加载布局
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_cart_act_tag, null);

            //展示标签名称
            tv_tag = view.findViewById(R.id.tv_tag);
            // The text must be set before the bitmap is made, because it decides the size the tag
            // measures to.
            tv_tag.setText(strTag);

            //将布局View转成Bitmap
            Bitmap bitmap = convertViewToBitmap(view);

            Drawable drawable = new BitmapDrawable(bitmap);

            // tv_tag's size is read only after convertViewToBitmap has laid out its parent, so the
            // bounds match the label as it was drawn.
            drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());

            //创建ImageSpan
            MyImageSpan span = new MyImageSpan(drawable);

            // Example: with tag names "A" and "BC", the text is "ABC" followed by the content. For
            // i=1 the offset is 1, so the span covers characters 1 to 3.
            int lastLength = getLastLength2(tag_list,i);
            // EXCLUSIVE_EXCLUSIVE means text inserted at either edge of a tag does not become part
            // of its image span.
            ss.setSpan(span, lastLength, lastLength + strTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        setText(ss);

        setGravity(Gravity.CENTER_VERTICAL);

    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its natural size. It then lays the view
     * out two pixels wider than measured and returns the bitmap from its drawing cache.
     */
    private static Bitmap convertViewToBitmap(View view){
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth()+2, view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * 获得文字的长度 最后一个标签是第几个字
     * @param index 当前下标 此下标应该是被插入图片的下一个 下标
     * @return
     */
    private int getLastLength(List<String> list,int index){

        // Sums the lengths of the strings before index, giving the start offset of the string at
        // index. Index 0 gives 0.
        int lastLength = 0;
        for (int i = 0; i < index; i++) {
            lastLength += list.get(i).length();
        }
        return lastLength;
    }

    private int getLastLength2(List<TagData> list,int index){

        // Gives the start offset of tag index in the joined text. Example: with names of length 2
        // and 3, index 2 gives 5.
        int lastLength = 0;
        for (int i = 0; i < index; i++) {
            lastLength += list.get(i).getTag_name().length();
        }
        return lastLength;
    }


    /**
     * 设置单个TAG
     */

    public void setContentAndTag(final String content, String tag) {

        //拼接内容：标签名在前，内容在后
        content_buffer = new StringBuffer();
        // With a single tag at the front, its span always runs from 0 to the tag's length, so no
        // offset sum is needed.
        content_buffer.append(tag);
        content_buffer.append(content);

        final SpannableString ss = new SpannableString(content_buffer);
        String strTag = tag;
        //加载布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cart_act_tag, null);
        //展示标签名称
        tv_tag = view.findViewById(R.id.tv_tag);

        tv_tag.setText(strTag);

        //将布局View转成Bitmap
        Bitmap bitmap = convertViewToBitmap(view);

        Drawable drawable = new BitmapDrawable(bitmap);

        drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());

        //创建ImageSpan
        MyImageSpan span = new MyImageSpan(drawable);

        ss.setSpan(span, 0, strTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(ss);

        setGravity(Gravity.CENTER_VERTICAL);

    }

}
