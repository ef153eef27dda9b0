/*
 * Shows a row with an arrow icon that, when tapped, opens a drop-down popup of category names and
 * reports the tapped position to a listener. setMyData must run first, because it stores the
 * categories, the anchor view and the host window that showWindow reads. Each showWindow call
 * builds a new popup and dims the host window, and the popup's dismiss handler undoes the dimming
 * and the arrow flip.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.Category;
import com.evdavel.foryouclub.ui.adapter.MySpinnerAdapter;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SpinnerView extends LinearLayout {
    private Context context;
    private LinearLayout layout;
    private DragFlowLayout listView;
    private View view;
    private MySpinnerAdapter adapter;
    /**
     * Position drawn as selected in the popup; only setIndex changes it, so tapping a category
     * does not move the highlight unless the caller sets it.
     */
    private int selectIndex;

    private List<Category> listData = new ArrayList<>();
    private OnItemEventListener onItemEventListener;

    private ImageView mSpinnerImag;
    private Window window;
    private PopupWindow popupWindow;

    public void setIndex(int index) {
        this.selectIndex = index;
    }

    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.include_my_spinnerview, this);
        mSpinnerImag = (ImageView)findViewById(R.id.iv_show_spinnner);
    }

    public SpinnerView(Context context) {
        super(context);
        this.context = context;
    }


    public SpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * The popup drops below the passed view, not below this widget; the list is held by reference,
     * so changes to it appear the next time the popup opens.
     */
    public void setMyData(List<Category> listData, final View view, Window window) {
        this.window = window;
        this.view = view;
        this.listData = listData;
        mSpinnerImag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotating 180 degrees on both axes turns the arrow to point the other way while
                // the popup is open.
                mSpinnerImag.setRotationX(180);
                mSpinnerImag.setRotationY(180);
                showWindow(view);
            }
        });
    }
    //显示popo下的窗口内容
    public void showWindow(View parent){
        // 一个自定义的布局，作为显示的内容
        layout = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.pop_spinner_layout, null);
        popupWindow = new PopupWindow(parent);
        popupWindow.setAnimationStyle(R.style.popmenu_animation);
        // Three quarters of the screen width, multiplied before dividing: 1080 px gives 810.
        popupWindow.setWidth(XDensityUtils.getScreenWidth()*3/4);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹窗以外点击关闭弹出框
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // 获得焦点
        popupWindow.setFocusable(true);
        popupWindow.setContentView(layout);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dims the whole host window to 70% opacity for as long as the popup is open.
        lp.alpha = 0.7f;
        window.setAttributes(lp);
        listView = (DragFlowLayout) layout.findViewById(R.id.listView);
        // The loop runs one past the list so the last view is a close item: with 3 categories i
        // goes 0 to 3, giving three names and the close entry at index 3. An empty list gives only
        // the close entry.
        for (int i = 0;i< listData.size() +1; i++){
            View convertView = LayoutInflater.from(context).inflate(R.layout.item_category_pop_grid,null);
            TextView textView = (TextView) convertView.findViewById(R.id.item_pop_text);
            ImageView imageTrash = (ImageView) convertView.findViewById(R.id.iv_hide);
            LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.ll_spinner);
            if(i == listData.size()){
                textView.setText("收起");
                imageTrash.setVisibility(View.VISIBLE);
            }else {
                if(selectIndex == i){
                    textView.setText(listData.get(i).getName());
                    textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ll.setBackgroundResource(R.drawable.bg_line_red_3dp);
                }else{
                    textView.setText(listData.get(i).getName());
                }
            }
            listView.addView(convertView);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
                mSpinnerImag.setRotationX(0);
                mSpinnerImag.setRotationY(0);
            }
        });

        listView.setOnItemClickCallback(new DragFlowLayout.Callback() {
            @Override
            public void onItemClick(int position) {
                // Positions follow the loop order, so any index below the list size is a category.
                // A category tap closes the popup only when a listener is set; the close entry
                // always dismisses.
                if(position < listData.size()){
                    if(onItemEventListener != null){
                        onItemEventListener.onChoose(position);
                        popupWindow.dismiss();
                    }
                }else {
                    popupWindow.dismiss();
                }

            }
        });

        // Shown last, after the items and both handlers are in place.
        popupWindow.showAsDropDown(parent, 0, 0);
    }
    public void setOnItemEventListener(OnItemEventListener onItemEventListener){
        this.onItemEventListener = onItemEventListener;
    }

    public interface OnItemEventListener{
        void  onChoose(int index);
    }

}
