// Stand-in for LabelView (com.lid.lib): draws a diagonal ribbon with a text across one corner.
package com.lid.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.View;

final class LabelViewHelper {

    /** Corners for setLabelOrientation. */
    static final int LEFT_TOP = 1, RIGHT_TOP = 2, LEFT_BOTTOM = 3, RIGHT_BOTTOM = 4;

    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    String text;
    int textColor = Color.WHITE;
    int backgroundColor = 0xFFFF5C5C;
    float textSize;
    int orientation = LEFT_TOP;
    boolean visual = true;

    LabelViewHelper(Context context, View view) {
        this.view = view;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
    }

    void draw(Canvas canvas) {
        if (!visual || text == null || text.isEmpty()) return;
        int w = view.getWidth(), h = view.getHeight();
        boolean right = orientation == RIGHT_TOP || orientation == RIGHT_BOTTOM;
        boolean bottom = orientation == LEFT_BOTTOM || orientation == RIGHT_BOTTOM;
        // The band's inset and width here follow the text size (12sp at density 2 gives 24px text,
        // a 36px inset and a 38.4px band), while LabelView sets them separately with its distance
        // and height settings.
        float inner = textSize * 1.5f, band = textSize * 1.6f;

        // The band, drawn for the left-top corner and mirrored onto the chosen one.
        canvas.save();
        canvas.translate(right ? w : 0, bottom ? h : 0);
        canvas.scale(right ? -1 : 1, bottom ? -1 : 1);
        path.reset();
        path.moveTo(0, inner);
        path.lineTo(inner, 0);
        path.lineTo(inner + band, 0);
        path.lineTo(0, inner + band);
        path.close();
        paint.setColor(backgroundColor);
        canvas.drawPath(path, paint);
        canvas.restore();

        // The text, upright along the middle of the band.
        float m = (inner + band / 2) / 2;
        float cx = right ? w - m : m, cy = bottom ? h - m : m;
        canvas.save();
        canvas.rotate(right == bottom ? -45 : 45, cx, cy);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        canvas.restore();
    }
}
