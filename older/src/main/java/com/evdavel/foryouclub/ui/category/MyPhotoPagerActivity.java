/*
 * Shows the photo pager in its own layout, with a text block under the images filled from the
 * "content" bundle entry. After layout, init resizes the image area to the screen height left over
 * by the text. A single tap goes back, and long presses are consumed after the base handling.
 */
package com.evdavel.foryouclub.ui.category;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.awen.photo.photopick.ui.PhotoPagerActivity;
import com.evdavel.foryouclub.R;
import com.youth.xframe.utils.XDensityUtils;

public class MyPhotoPagerActivity extends PhotoPagerActivity {
    private TextView imageNum;
    private TextView text1;
    private TextView text2;
    private LinearLayout llScoreContentLinear;
    private String content;
    private RelativeLayout llReplaceView;

    @Override
    protected void setCustomView(@LayoutRes int id) {
        // The given id is ignored, so this layout is always used.
        super.setCustomView(R.layout.activity_look_big_img);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void init() {
        super.init();
        imageNum = (TextView) findViewById(R.id.image_num);
        text1 = (TextView) findViewById(R.id.text1);
        text2 = (TextView) findViewById(R.id.text2);
        llScoreContentLinear = (LinearLayout) findViewById(R.id.ll_score_content_linear);
        llReplaceView = (RelativeLayout) findViewById(R.id.replace_view);
        Bundle bundle = getBundle();
        if (null != bundle) {
            // Without a bundle, content stays null and text2 shows empty text.
            content = bundle.getString("content");
        }
        // Every touch on text1 is consumed here, so none reaches the views behind it.
        text1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
         // The posted runnable runs after init returns, so it sees the text set at the end of
         // init.
         text2.post(new Runnable() {//判断文字b是否超过3行
            @SuppressLint("NewApi")
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = llReplaceView.getLayoutParams();
                // With five lines in text2, text1 gets a minimum of 2 lines and only text2's
                // height is taken from the screen height. With three lines or fewer, text1's
                // height is taken off as well.
                if (text2.getLineCount() > 3) {
                    text1.setMinLines(text2.getLineCount() - 3);
                    layoutParams.height = XDensityUtils.getScreenHeight() - text2.getHeight();
                } else {
                    layoutParams.height = XDensityUtils.getScreenHeight() - text2.getHeight()- text1.getHeight();
                }
                llReplaceView.setLayoutParams(layoutParams);
                llReplaceView.requestLayout();
                   }
        });
           text2.setText(content);
               }

               @Override
               public void onPageSelected(int i) {
                   super.onPageSelected(i);
               }

         @Override
         protected boolean onSingleClick() {
                onBackPressed();
                   return true;
               }

         @Override
         public boolean onLongClick(View v) {
                super.onLongClick(v);
                   return true;
               }
}
