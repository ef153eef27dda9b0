// Stand-in for viewpager3d (com.bambootang.viewpager3d): a support ViewPager whose side pages are
// turned away and shrunk, like a cover flow.
package com.bambootang.viewpager3d;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class BambooFlowViewPager extends ViewPager {

    public BambooFlowViewPager(Context context) {
        this(context, null);
    }

    public BambooFlowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float p = Math.max(-1, Math.min(1, position));
                page.setPivotX(p < 0 ? page.getWidth() : 0);
                page.setPivotY(page.getHeight() / 2f);
                page.setRotationY(-30 * p);
                page.setScaleX(1 - 0.2f * Math.abs(p));
                page.setScaleY(1 - 0.2f * Math.abs(p));
            }
        });
    }
}
