/*
 * Draws a horizontal row of star images and fills part of the row according to a fractional mark,
 * which the user can set by tapping or dragging. init reads sizes, the star count and the two
 * images from RatingBar styled attributes, and renders the fill image into a starSize square
 * bitmap that becomes the paint's shader. setStarMark is the single place where the mark changes:
 * it rounds the value, notifies the listener and asks for a redraw. onTouchEvent turns touch
 * positions into star units and passes them to setStarMark. onDraw paints every empty star first,
 * then paints filled rectangles over them through the shader.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evdavel.foryouclub.R;

public class StarBar extends View {

    private int starDistance = 0;//星星之间的间距
    private int starSize;//星星大小
    private int starCount = 5;//星星总数
    /**
     * Current mark in star units; it starts at 5, so a new bar is fully filled with the default
     * five stars until setStarMark is called.
     */
    private float starMark = 5;//已经填充的数量
    /**
     * When true, setStarMark rounds marks up to whole stars; when false, it keeps one decimal.
     */
    private boolean integerMark =true;//是否只显示整数星星
    private boolean isFill;//是否填充状态
    private Paint paint;
    private boolean isTouch = true;

    private Bitmap starFillBitmap;//填充的星星图片
    private Drawable starEmptyDrawable;//未填充的星星图片

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs) {
        setClickable(true);
        // 按 RatingBar 样式属性的下标读取
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        starDistance=(int) ta.getDimension(R.styleable.RatingBar_starDistance, 0f);
        starSize = (int) ta.getDimension(R.styleable.RatingBar_starSize, 20f);
        starCount = ta.getInteger(R.styleable.RatingBar_starCount, 5);
        isFill=ta.getBoolean(2, true);
        isTouch = ta.getBoolean(R.styleable.RatingBar_isTouch, true);
        starEmptyDrawable=ta.getDrawable(R.styleable.RatingBar_starEmpty);
        Drawable d= ta.getDrawable(R.styleable.RatingBar_starFill);
        starFillBitmap=drawableToBitmap(d);
        ta.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);

        if (starFillBitmap != null) {
            // With CLAMP the shader shows the star bitmap once from the canvas origin. A drawRect
            // from 0 to starSize therefore shows one whole star, and a narrower rect shows only
            // the star's left part.
            BitmapShader shader = new BitmapShader(starFillBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
        }
    }
    //设置是否只显示整数星星
    public void setIntegerMark(boolean integerMark){
        this.integerMark=integerMark;
    }

    /**
     * 设置已填充的星星数量
     *
     * @param mark
     */
    public void setStarMark(float mark) {
        if(integerMark){
            // Rounds up, so 2.1 becomes 3 and 0 stays 0.
            this.starMark =(int)Math.ceil(mark);
        }else{
            // Keeps one decimal: 2.34 gives round(23.4) = 23, which becomes 2.3.
            this.starMark = Math.round(mark*10)*1.0f/10;
        }
        // The listener fires on every call, even when the mark is unchanged, including each move
        // event during a drag.
        if(onStarChangeListener!=null){
            onStarChangeListener.onStarChange(starMark);
        }
        invalidate();
    }
    public float getStarMark(){
        return starMark;
    }

    private OnStarChangeListener onStarChangeListener;
    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener){
        this.onStarChangeListener=onStarChangeListener;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width fits all stars plus the gaps between them and ignores the parent's measure
        // spec. For example, size 20, count 5 and distance 4 give 116 by 20.
        setMeasuredDimension(starSize * starCount + starDistance * (starCount - 1), starSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (starFillBitmap == null || starEmptyDrawable == null) return;
        for (int i = 0; i < starCount; i++) {
            starEmptyDrawable.setBounds((starDistance + starSize) * i, 0, (starDistance + starSize) * i + starSize, starSize);
            starEmptyDrawable.draw(canvas);
        }
        if(starMark>1){
            canvas.drawRect(0, 0, starSize, starSize, paint);
            // For a whole mark such as 3, the first star is drawn above, then the loop translates
            // twice and draws stars two and three.
            if(starMark-(int)starMark==0){
                for(int i=1;i<starMark;i++){
                    canvas.translate(starDistance + starSize, 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
            }else{
                // For a fractional mark such as 3.5, the loop runs for i = 1 and 2, giving three
                // full stars. One more translate then draws a rect 0.5 * starSize wide.
                for(int i=1;i<starMark-1;i++){
                    canvas.translate(starDistance + starSize, 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
                canvas.translate(starDistance + starSize, 0);
                float rect=Math.round((starMark-(int)starMark)*10)*1.0f/10*starSize;
                canvas.drawRect(0, 0, rect, starSize, paint);
            }
        }else{
            // A mark of 1 or less fills only the first star, in proportion: 0.4 draws a rect 0.4 *
            // starSize wide, and 0 draws nothing.
            canvas.drawRect(0, 0, starSize * starMark, starSize, paint);
        }

    }

    public boolean isTouch() {
        return isTouch;
    }

    public void setTouch(boolean touch) {
        isTouch = touch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouch) return super.onTouchEvent(event);
        int x = (int) event.getX();
        if (x < 0) x = 0;
        if (x > this.getMeasuredWidth()) x = this.getMeasuredWidth();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The width is split evenly into starCount parts, gaps included. With width 200
                // and 5 stars, x = 90 gives 2.25, which integer mode turns into 3.
                setStarMark(x * 1f / (this.getMeasuredWidth() * 1f / starCount));
                break;
            case MotionEvent.ACTION_MOVE:
                setStarMark(x * 1f / (this.getMeasuredWidth() * 1f / starCount));
                break;
        }
        invalidate();
        // Because init made the view clickable, the super call consumes the down event, so move
        // events keep arriving during a drag.
        return super.onTouchEvent(event);
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if(drawable==null) return null;
        // Draws the drawable scaled into a new starSize square bitmap. A null drawable gives null,
        // and onDraw then skips all drawing.
        Bitmap bitmap = Bitmap.createBitmap(starSize, starSize,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, starSize, starSize);
        drawable.draw(canvas);
        return bitmap;
    }
    public interface OnStarChangeListener{
        void onStarChange(float mark);
    }
}
