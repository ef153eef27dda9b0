/*
 * A row with an icon, title, tip text and checkbox, set up from XML attributes and kept in step
 * with the isChecked flag. inflatView reads the styled attributes, fills the views, then sets two
 * click handlers. A tap on the row flips the flag and pushes it to the checkbox through
 * updateStatus. A tap on the checkbox copies the box's own state back into the flag. The public
 * setters change the texts, icons and state later, and setItemClickListener replaces both default
 * handlers.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CheckboxItem extends FrameLayout {
    private View layout;
    private ImageView imgIcon2;
    private TextView imgTips;
    private boolean hasTips;

    public interface OnItemEventListener {
        void onClick();
    }

    private OnItemEventListener onItemEventListener;

    private TextView tipView;

    private boolean isBottom;

    private ImageView mIconView;
    private TextView mTitleView;
    private TextView mSubTitleView;
    private CheckBox mCheckBoxView;

    private boolean isChecked;

    public CheckboxItem(@NonNull Context context) {
        this(context, null, 0);
    }

    public CheckboxItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckboxItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        inflatView(attrs);
    }

    /**
     * The same listener replaces the handlers inflatView put on the row and on the checkbox. After
     * this, isChecked is not updated by taps unless the listener calls setChecked.
     */
    public void setItemClickListener(OnClickListener listener) {
        layout.setOnClickListener(listener);
        mCheckBoxView.setOnClickListener(listener);
    }

    /**
     * Writes to the title view, which is also the view getSubTitleView returns.
     */
    public void setSubTitle(String subTitle) {
        mTitleView.setText(subTitle);
    }

    /**
     * Stores the flag and then pushes it to the checkbox, so the stored state and the box match.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        updateStatus();
    }

    public TextView getSubTitleView() {
        return mTitleView;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Inflates into this FrameLayout first so the lookups below find the child views, then reads
     * the attributes and applies them.
     */
    private void inflatView(@Nullable AttributeSet attrs) {
        layout = inflate(getContext(), R.layout.widget_checkbox_item, this);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CheckboxItem);
        // A default of -1 means no icon attribute was given. Only a positive resource id shows the
        // icon; otherwise the icon is hidden.
        int resId = ta.getResourceId(R.styleable.CheckboxItem_itemIcon, -1);
        String title = ta.getString(R.styleable.CheckboxItem_itemTitle);
        String tips = ta.getString(R.styleable.CheckboxItem_itemTips);
        isChecked = ta.getBoolean(R.styleable.CheckboxItem_itemIsChecked, false);
        hasTips = ta.getBoolean(R.styleable.CheckboxItem_itemHasTips, false);
        // Recycled once every attribute value has been copied out, before the view lookups.
        ta.recycle();
        mIconView = findViewById(R.id.img_icon);
        mTitleView = findViewById(R.id.title);
        tipView = findViewById(R.id.tip);
        mCheckBoxView = findViewById(R.id.cb_choose);
        imgIcon2 = findViewById(R.id.img_icon2);
        imgTips = findViewById(R.id.img_tips);
        if (resId > 0) {
            mIconView.setVisibility(View.VISIBLE);
            mIconView.setImageResource(resId);
        } else {
            mIconView.setVisibility(View.GONE);
        }
        mTitleView.setText(title);
        // A missing or empty tips attribute hides the tip view. setTips or setDes make it visible
        // again.
        if (TextUtils.isEmpty(tips)) {
            tipView.setVisibility(GONE);
        } else {
            tipView.setText(tips);
        }

        // Applies the checked state from XML to the checkbox before any tap can happen.
        updateStatus();
        layout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap on the row flips the stored flag and then updates the box to match.
                isChecked = !isChecked;
                updateStatus();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The checkbox has already flipped itself; the stored state follows it.
        mCheckBoxView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                isChecked = mCheckBoxView.isChecked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 显示提示图标及文字
     * @param msg 提示文字
     */
    public void showTipsIcon(String msg){
        // Makes the tip label visible and sets its text. The label starts in whatever state the
        // layout gives it.
        this.imgTips.setVisibility(VISIBLE);
        imgTips.setText(msg);
    }

    /**
     * 显示银联图标
     */
    public void showYl() {
        // Makes the second icon view visible. Nothing in this view hides it again.
        imgIcon2.setVisibility(VISIBLE);
    }

    public void setTips(String msg) {
        // setTips and setDes both show the tip view and differ only in text color: red for
        // setTips, the T3 color for setDes.
        tipView.setVisibility(VISIBLE);
        tipView.setTextColor(getResources().getColor(R.color.colorRed));
        tipView.setText(msg);
    }

    public void setDes(String msg) {
        tipView.setVisibility(VISIBLE);
        tipView.setTextColor(getResources().getColor(R.color.T3));
        tipView.setText(msg);
    }

    public void setIcons(int id) {
        // Shows the icon even if the XML gave no icon attribute.
        mIconView.setVisibility(View.VISIBLE);
        mIconView.setImageResource(id);
    }

    /**
     * Syncs one way, from the flag to the checkbox. It is called after every change to isChecked
     * except a checkbox tap, where the box already holds the new value.
     */
    private void updateStatus() {
        if (isChecked) {
            mCheckBoxView.setChecked(true);
        } else {
            mCheckBoxView.setChecked(false);
        }
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }
}
