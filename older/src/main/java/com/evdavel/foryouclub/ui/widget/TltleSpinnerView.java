/*
 * A title bar with text and an arrow that opens a category list in a popup when tapped. Only the
 * two-argument constructor inflates include_title_spinnerview and creates the adapter, so
 * setMyData and setTitle work only on a view built through it. setMyData gives the items to that
 * adapter and installs a click handler that flips the arrow and calls showWindow with the given
 * anchor. showWindow builds a new popup around a RecyclerView bound to the shared adapter.
 * Dismissing the popup turns the arrow back, and choosing an item passes the category to the
 * OnItemEventListener.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.Category;
import com.evdavel.foryouclub.ui.adapter.MySpinnerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class TltleSpinnerView extends LinearLayout {
    private Context context;
    private View view;
    private List<Category> listData = new ArrayList<Category>();
    private int selectIndex;
    private RecyclerView listView;
    private PopupWindow popupWindow;
    private LinearLayout layout;
    private TextView mSpinnerText;
    private ImageView mSpinnerImag;
    private LinearLayout window;
    private MySpinnerAdapter adapter;

    public interface OnItemEventListener {

        void onChoose(Category category);
    }

    private TltleSpinnerView.OnItemEventListener onItemEventListener;


    public TltleSpinnerView(Context context) {
        super(context);
        this.context = context;
    }

    public TltleSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.include_title_spinnerview, this);
        mSpinnerImag = (ImageView) findViewById(R.id.item_tltle_img);
        mSpinnerText = (TextView) findViewById(R.id.item_tltle_text);
        // Kept for the life of the view, so every popup shown reuses it and its items.
        adapter = new MySpinnerAdapter();
    }

    public TltleSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }

    public void setIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setMyData(List<Category> listData, final View view, String selected) {
        this.view = view;
        this.listData = listData;
        adapter.setItems(this.listData, selected);
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A 180° turn about both X and Y equals a 180° turn in the plane, so the arrow
                // points the other way while the list is open.
                mSpinnerImag.setRotationX(180f);
                mSpinnerImag.setRotationY(180f);
                showWindow(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setTitle(String title) {
        mSpinnerText.setText(title);
    }

    /**
     * 显示下拉框
     */
    public void showWindow(View parent) {
        // 加载popupWindow的布局文件
        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_spinner_recycler, null);
        // A new popup is created on each open, and popupWindow always refers to the latest one.
        popupWindow = new PopupWindow(parent);
        popupWindow.setAnimationStyle(R.style.popmenu_animation);
        // Full screen size; on Android 7.0 and later, showAsDropDown replaces this height.
        popupWindow.setWidth(XDensityUtils.getScreenWidth());
        popupWindow.setHeight(XDensityUtils.getScreenHeight());
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(layout);

        listView = (RecyclerView) layout.findViewById(R.id.listView);
        LinearLayout ll = (LinearLayout) layout.findViewById(R.id.ll_title_spinner);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the arrow however the popup closes: an item choice, a tap on
                // ll_title_spinner, an outside touch or the back key.
                mSpinnerImag.setRotationX(0f);
                mSpinnerImag.setRotationY(0f);

            }
        });
        adapter.setOnClickListener(new MySpinnerAdapter.OnClickListener() {
            @Override
            public void onChoose(Category category) {
                // If no OnItemEventListener is set, choosing an item leaves the popup open.
                if (onItemEventListener != null) {
                    onItemEventListener.onChoose(category);
                    popupWindow.dismiss();
                }
            }
        });
        // A tap on ll_title_spinner closes the popup without choosing an item.
        ll.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        showAsDropDown(popupWindow, parent, 0, 0);
    }

    /**
     * 设置点击监听
     */
    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }


    /**
     * Shows the popup below the anchor at the given offsets.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchorView, int x, int y) {
        // 兼容 7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//android 7.0 之后有变化
            Rect anchorRect = new Rect();
            //获取控件在屏幕中的位置,返回的是左上角和右下角的坐标
            anchorView.getGlobalVisibleRect(anchorRect);

            //整个屏幕的高度
            int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;

            //弹框高度=屏幕-控件
            int h = screenHeight - anchorRect.bottom;
            // For example, a screen height of 1920 and an anchor bottom at 300 give a 1620 px
            // popup that reaches exactly to the screen bottom.
            popupWindow.setHeight(h);
            popupWindow.showAsDropDown(anchorView, x, y);
        } else {
            // Earlier versions keep the height already set on the popup.
            popupWindow.showAsDropDown(anchorView, x, y);
        }
    }
}
