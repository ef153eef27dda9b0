// Stand-in for BadgeView (q.rorbin.badgeview): draws the badge, a rounded pill with its text, in
// the target view's overlay at the chosen gravity.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

public class QBadgeView implements Badge {

    private final DisplayMetrics metrics;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect badgeRect = new Rect();
    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;
    private OnDragStateChangedListener dragListener;
    private String text;
    private int gravity = Gravity.END | Gravity.TOP;
    private float padding;
    private int backgroundColor = 0xFFE84E40;
    private boolean exact;
    private boolean dragging;
    private float downX, downY, dragX, dragY;

    public QBadgeView(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, metrics));
        paint.setTextAlign(Paint.Align.CENTER);
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics);
    }

    @Override
    public Badge bindTarget(View view) {
        target = view;
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        view.getOverlay().add(drawable);
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                drawable.setBounds(0, 0, r - l, b - t);
            }
        });
        return this;
    }

    @Override
    public void setBadgeNumber(int number) {
        // A negative number shows as its digits, such as "-1", whereas the library draws a plain
        // dot with no text for negative numbers; 0 still hides the badge here through null text.
        setBadgeText(number == 0 ? null : !exact && number > 99 ? "99+" : String.valueOf(number));
    }

    @Override
    public void setBadgeText(String text) {
        this.text = text;
        drawable.invalidateSelf();
    }

    @Override
    public void setBadgeGravity(int gravity) {
        this.gravity = gravity;
        drawable.invalidateSelf();
    }

    @Override
    public void setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, metrics) : padding;
        drawable.invalidateSelf();
    }

    @Override
    public void setBadgeTextSize(float size, boolean isSpValue) {
        paint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, metrics) : size);
        drawable.invalidateSelf();
    }

    @Override
    public void setBadgeBackgroundColor(int color) {
        backgroundColor = color;
        drawable.invalidateSelf();
    }

    @Override
    public void setExactMode(boolean isExact) {
        exact = isExact;
    }

    @Override
    public void setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        dragListener = listener;
        // The library's badge view handles its own touches for dragging, but this stub sets the
        // target's OnTouchListener instead, replacing any listener the target already had.
        // bindTarget must run first, or target is null here.
        target.setOnTouchListener(listener == null ? null : new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return drag(event);
            }
        });
    }

    private boolean drag(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragging = text != null && badgeRect.contains((int) event.getX(), (int) event.getY());
            if (!dragging) return false;
            target.getParent().requestDisallowInterceptTouchEvent(true);
            downX = event.getX();
            downY = event.getY();
        }
        if (!dragging) return false;
        dragX = event.getX() - downX;
        dragY = event.getY() - downY;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean off = action == MotionEvent.ACTION_UP && Math.hypot(dragX, dragY) > badgeRect.height() * 3;
            dragging = false;
            dragX = dragY = 0;
            if (off) {
                text = null;
                dragListener.onDragStateChanged(OnDragStateChangedListener.STATE_SUCCEED, this, target);
            }
        }
        drawable.invalidateSelf();
        return true;
    }

    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            if (text == null) return;
            Paint.FontMetrics fm = paint.getFontMetrics();
            int h = (int) (fm.descent - fm.ascent + padding * 2);
            int w = Math.max(h, (int) (paint.measureText(text) + padding * 2));
            Gravity.apply(gravity, w, h, getBounds(), badgeRect, target.getLayoutDirection());
            RectF r = new RectF(badgeRect);
            r.offset(dragX, dragY);
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(r, h / 2f, h / 2f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(text, r.centerX(), r.centerY() - (fm.descent + fm.ascent) / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
