/*
 * Gives points along a quadratic Bézier curve for a PointF animation, using the three points
 * passed at construction: start, control and end. The animator's own start and end values are
 * ignored, and only t and the stored points decide the result.
 */
package com.evdavel.foryouclub.ui.widget;

import android.animation.TypeEvaluator;
import android.annotation.TargetApi;
import android.graphics.PointF;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF[] points;

    public BezierEvaluator(PointF... points) {
        // Exactly three points are accepted; any other count throws IllegalArgumentException.
        if (points.length != 3) {
            throw new IllegalArgumentException("只演示三次方贝赛尔曲线");
        }
        this.points = points;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        // 获取这些坐标数组
        PointF[] pointFs = this.points;
        // 起始点
        PointF start = pointFs[0];
        // 控制点
        PointF control = pointFs[1];
        // 结束点
        PointF end = pointFs[2];

        double x = 0;
        double y = 0;

        // 按二次贝塞尔曲线公式计算坐标
        x =  start.x *Math.pow(  (1-t), 2)+control.x * 2  *  t*Math.pow(  (1-t), 1)+end.x*Math.pow(t,2);
        y=  start.y  *Math.pow(  (1-t), 2)+control.y * 2  *  t*Math.pow(  (1-t), 1)+end.y*Math.pow(t,2);
        return new PointF((float) x,(float)y);
    }

}
