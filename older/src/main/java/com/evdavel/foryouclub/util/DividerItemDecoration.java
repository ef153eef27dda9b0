/*
 * Decorates a RecyclerView with 1dp dividers filled in the bg_color resource colour.
 * getItemOffsets reserves the space around each item. onDraw paints one rectangle per attached
 * child into that space: below the child in vertical mode and to its right in horizontal mode. The
 * orientation is fixed at construction.
 */
package com.evdavel.foryouclub.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.evdavel.foryouclub.R;
import com.youth.xframe.utils.XOutdatedUtils;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    //实现方向
    private int mOrientation = OrientationHelper.VERTICAL;
    private int mItemSize = 1;//分割线的宽度或高度

    public DividerItemDecoration(Context context, int orientation) {
        // The value is stored before the check, but any value other than VERTICAL or HORIZONTAL
        // throws, so no instance with a bad orientation is returned.
        this.mOrientation = orientation;
        if (orientation != OrientationHelper.VERTICAL && orientation != OrientationHelper.HORIZONTAL) {
            throw new IllegalArgumentException("请传入正确的参数");
        }
        // Converts the 1dp default to pixels, truncated by the int cast; for example, a density of
        // 3 gives 3px.
        mItemSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mItemSize, context.getResources().getDisplayMetrics());//1dp
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(XOutdatedUtils.getColor(R.color.bg_color));
        mPaint.setStyle(Paint.Style.FILL);

    }

    //分割线的绘制
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (mOrientation == OrientationHelper.VERTICAL) {
            drawVertical(c, parent);

        } else {
            drawHorizontal(c, parent);
        }
    }

    //绘制横向 item 分割线
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        // Each divider spans the parent's content width between its left and right padding.
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below the child's bottom margin and is mItemSize tall.
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + mItemSize;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }

    //绘制纵向 item 分割线
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just right of the child's right margin and is mItemSize wide.
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + mItemSize;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }

    //由于Divider也有长宽高，每一个Item需要向下或者向右偏移
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Vertical mode reserves mItemSize on the right and bottom of each item; horizontal mode
        // reserves it on all four sides.
        if (mOrientation == OrientationHelper.VERTICAL) {
            //相当于Decoration的高度，bottom 等效于 Decoration 的高度
            outRect.set(0, 0, mItemSize, mItemSize);
        } else {
            //相当于Decoration的宽度
            outRect.set(mItemSize, mItemSize, mItemSize, mItemSize);
        }
    }


}
