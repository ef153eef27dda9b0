package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sold-percentage bar of the seckill and limited-sale rows of the goods-detail screen.
 */
public class LoadingCustomView03 extends LoadingCustomView04 {

    public LoadingCustomView03(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
