/*
 * A search bar with a drop-down list of suggestions. Each non-blank edit of the text box is sent
 * to the listener's onEdit. The caller passes the suggestions to setMyData, which builds the popup
 * and its RecyclerView, and opens it with showWindow, so setMyData has to run first. A final
 * choice, either a tapped row or the keyboard search action, reaches onChoose. Clearing the box
 * hides the clear icon and closes the popup. The back text reports onFinish.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.adapter.SearchSpinnerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchSpinnerView extends LinearLayout {
    private View view;
    private RecyclerView listView;
    private PopupWindow popupWindow;
    private LinearLayout layout;
    private LinearLayout window;
    private List<String> listData = new ArrayList<>();
    private int selectIndex;
    private Context context;
    private RelativeLayout searchListHeader;
    private ImageView tvHideHeader;
    private TextView tvHideBack;
    private EditText searchEdit;
    private SearchSpinnerAdapter adapter;

    public SearchSpinnerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Inflates the search bar layout into this view, looks up its children and wires the keyboard,
     * text and click listeners that drive the popup and the callbacks.
     */
    public SearchSpinnerView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.include_search_spinnerview, this);
        searchListHeader = (RelativeLayout) findViewById(R.id.search_list_header);
        tvHideHeader = (ImageView) findViewById(R.id.tv_hide_header);
        tvHideBack = (TextView) findViewById(R.id.tv_hide_back);
        searchEdit = (EditText) findViewById(R.id.et_search);
        adapter = new SearchSpinnerAdapter();
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed, by returning true. Other actions return
                // false so the editor's default handling goes on. The text sent to onChoose is
                // trimmed and is sent even when blank.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (onItemEventListener != null) {
                        onItemEventListener.onChoose(searchEdit.getText().toString().trim());
                    }
                    return true;
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is judged after trimming: "  ab " shows the clear icon and calls
                // onEdit("ab"), while "   " hides the icon and closes any open popup without
                // calling onEdit.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    tvHideHeader.setVisibility(VISIBLE);
                    if (onItemEventListener != null) {
                        onItemEventListener.onEdit(s.toString().trim());
                    }
                } else {
                    tvHideHeader.setVisibility(GONE);
                    if (popupWindow != null) popupWindow.dismiss();
                }
            }
        });
        tvHideHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Emptying the box runs the text watcher with blank text, which also hides this
                // icon.
                searchEdit.setText("");
                if (popupWindow != null) popupWindow.dismiss();
                // Records the click with the Sensors Data analytics SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvHideBack.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (SearchSpinnerView.this.onItemEventListener != null) {
                    SearchSpinnerView.this.onItemEventListener.onFinish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public SearchSpinnerView(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * Redraws the popup rows from the adapter's current items. The adapter is made in the
     * constructor, so this works even before setMyData.
     */
    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setIndex(int position) {
        selectIndex = position;
    }

    /**
     * Every call builds a new popup and replaces the previous one, so listeners and layout are set
     * up again each time.
     */
    public void setMyData(List<String> list) {
        listData = list;
        adapter.setItems(listData);
        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_spinner_recycler, null);
        popupWindow = new PopupWindow(this);
        popupWindow.setAnimationStyle(R.style.popmenu_animation);
        popupWindow.setWidth(XDensityUtils.getScreenWidth());
        // The height is 40% of the screen, truncated: a 1920 px screen gives a 768 px popup.
        popupWindow.setHeight((int) (XDensityUtils.getScreenHeight() * 0.4));

        // With a background set and outside touches enabled, a tap outside the popup closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        // The popup asks for the soft keyboard and resizes for it, so typing in the box can go on
        // while the list is showing.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(layout);
        listView = (RecyclerView) layout.findViewById(R.id.listView);
        LinearLayout ll_title_spinner = (LinearLayout) layout.findViewById(R.id.ll_title_spinner);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        // A tapped row goes to onChoose and then closes the popup. With no listener set, nothing
        // happens and the popup stays open.
        adapter.setOnClickListener(new SearchSpinnerAdapter.OnClickListener() {
            @Override
            public void onChoose(String text) {
                if (onItemEventListener != null) {
                    onItemEventListener.onChoose(text);
                    popupWindow.dismiss();
                }
            }
        });
    }

    public void setTitle(String title) {
        searchEdit.setHint(title);
    }

    /**
     * Refreshes the rows before showing the popup just below the given anchor view.
     */
    public void showWindow(View view) {
        if (popupWindow != null) {
            adapter.notifyDataSetChanged();
        }
        showAsDropDown(popupWindow, view, 0, 0);
    }


    /**
     * Null until setOnItemEventListener is called. Every callback checks it first.
     */
    private OnItemEventListener onItemEventListener;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    /**
     * From Android N on, the popup is placed by hand at the anchor's screen position: an anchor
     * with its top at 200 px and a height of 120 px puts the popup top at 320 px, at the left
     * edge. Older versions use the built-in drop-down placement.
     */
    public void showAsDropDown(final PopupWindow window, final View v, final int x, final int y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //自定义位置所需逻辑
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            window.showAtLocation(v, Gravity.NO_GRAVITY , 0, location[1] + v.getHeight());
        }else{                         //以前版本内置方法
            window.showAsDropDown(v);
        }
    }

    /**
     * onEdit fires on each non-blank text change, onChoose on a row tap or the keyboard search
     * action, and onFinish on the back text.
     */
    public interface OnItemEventListener {
        void onChoose(String text);
        void onEdit(String s);
        void onFinish();
    }
}
