/*
 * A dialog anchored to the bottom of the screen, with three linked wheels for province, city and
 * district built from an Area tree. The constructor sets up the full-width window, finds the
 * views, attaches listeners and fills the wheels. A change cascades downward: updateCities
 * rebuilds the city wheel and calls updateAreas, which rebuilds the district wheel and calls
 * updateDistrict. Each child wheel is reset to its first entry, and the current names and ids are
 * refreshed. Confirm passes those six values to the listener, and cancel only notifies it.
 */
package com.evdavel.foryouclub.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.mine.address.bean.Area;
import com.evdavel.foryouclub.ui.mine.address.bean.City;
import com.evdavel.foryouclub.ui.mine.address.bean.District;
import com.evdavel.foryouclub.ui.widget.wheel.OnWheelChangedListener;
import com.evdavel.foryouclub.ui.widget.wheel.WheelView;
import com.evdavel.foryouclub.ui.widget.wheel.adapters.ArrayWheelAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class DialogFromBottom extends Dialog implements View.OnClickListener,
        OnWheelChangedListener {
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;
    protected String mCurrentDistrictName = "";
    protected String mCurrentDisId = "";
    protected String mCurrentProviceName;
    protected String mCurrentCityName;
    protected String mCurrentProId;
    protected String mCurrentCityId;
    private TextView tv_confirm, tv_address_cancel;
    private Context context;
    private Area area;
    /**
     * Positions are cached by updateCities and updateAreas. updateDistrict reads these instead of
     * the wheels, so it must run after both.
     */
    private int provincePosition;
    private int cityPosition;

    public DialogFromBottom(Context context, Area area) {
        super(context, R.style.shareDialog);
        this.context = context;
        this.area = area;

        setContentView(R.layout.dialog_area_picker);
        Window window = getWindow();
        // The window is stretched to full width, with height wrapping the picker content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);// 底部显示
        setCanceledOnTouchOutside(true);//点击外部窗口消失
        setUpViews();
        setUpListener();
        setUpData();
    }

    private void setUpViews() {
        mViewProvince = (WheelView) findViewById(R.id.id_province);
        mViewCity = (WheelView) findViewById(R.id.id_city);
        mViewDistrict = (WheelView) findViewById(R.id.id_district);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_address_cancel = (TextView) findViewById(R.id.tv_address_cancel);
    }

    private void setUpListener() {
        // 添加change事件
        mViewProvince.addChangingListener(this);
        // 添加change事件
        mViewCity.addChangingListener(this);
        // 添加change事件
        mViewDistrict.addChangingListener(this);
        // 添加onclick事件
        tv_confirm.setOnClickListener(this);
        tv_address_cancel.setOnClickListener(this);
    }

    private void setUpData() {
        // 设置可见条目数量
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<>(this.context, area.area_area));
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);

        // updateCities already cascades through updateAreas and updateDistrict; the next two calls
        // recompute the same state.
        updateCities();
        updateAreas();
        updateDistrict();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Changes are routed by which wheel fired. A province change reaches all three levels, and
        // a district change only rereads the district.
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == mViewDistrict) {
            updateDistrict();
        }
    }

    private void updateDistrict() {
        int pos = mViewDistrict.getCurrentItem();
        List<City> cityList = area.area_area.get(provincePosition).city;
        // A province with no cities, or a city with a null or empty district list, yields an empty
        // district name and id instead of an index error.
        if (cityList != null && !cityList.isEmpty()
                && area.area_area
                .get(provincePosition)
                .city
                .get(cityPosition).children != null
                && area.area_area
                .get(provincePosition)
                .city
                .get(cityPosition).children.size() > 0) {
            mCurrentDistrictName = area.area_area
                    .get(provincePosition)
                    .city
                    .get(cityPosition).children
                    .get(pos).area_name;
            mCurrentDisId=area.area_area
                    .get(provincePosition)
                    .city
                    .get(cityPosition).children
                    .get(pos).area_id;
        } else {
            mCurrentDistrictName = "";
            mCurrentDisId = "";
        }
    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas() {
        // A province with a null or empty city list leaves no city selected and an empty district list.
        cityPosition = mViewCity.getCurrentItem();
        List<City> cityList = area.area_area.get(provincePosition).city;
        List<District> arearList = null;
        // The null check comes before indexing, because a province may carry a null city list.
        if (cityList != null && !cityList.isEmpty()) {
            mCurrentCityName = cityList.get(cityPosition).name;
            mCurrentCityId = cityList.get(cityPosition).area_id;
            arearList = cityList.get(cityPosition).children;
        } else {
            mCurrentCityName = null;
            mCurrentCityId = null;
        }

        // An empty list gives the district wheel an empty adapter instead of null data.
        if(arearList == null) {
            arearList = new ArrayList<District>();
        }

        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<>(context, arearList));
        // Resetting to 0 keeps the district index valid for the new, possibly shorter, list before
        // updateDistrict reads it.
        mViewDistrict.setCurrentItem(0);
        updateDistrict();
    }


    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        provincePosition = mViewProvince.getCurrentItem();
        mCurrentProviceName =  area.area_area.get(provincePosition).area_name;
        mCurrentProId=area.area_area.get(provincePosition).area_id;

        List<City> cityList = area.area_area.get(provincePosition).city;

        // A null city list becomes an empty list, so the city wheel shows no entries.
        if (cityList == null) {
            cityList = new ArrayList<>();
        }

        mViewCity.setViewAdapter(new ArrayWheelAdapter<>(context, cityList));
        // Resetting to 0 makes the position that updateAreas reads valid for the new province's
        // list.
        mViewCity.setCurrentItem(0);
        updateAreas();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address_cancel:
                if (onEventListener != null)
                    onEventListener.cancel();
                break;
            case R.id.tv_confirm:
                if (onEventListener != null)
                    onEventListener.confirm(mCurrentProviceName, mCurrentCityName, mCurrentDistrictName, mCurrentProId, mCurrentCityId, mCurrentDisId);
                break;
            default:
                break;
        }
        // Every click, including unmatched ids, is passed to the tracking helper after the
        // listener runs.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private OnEventListener onEventListener;

    public interface OnEventListener {
        void confirm(String provinceName, String cityName, String districtName, String provinceId, String cityId, String districtId);
        void cancel();
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }
}
