/*
 * Lets the user choose a pickup store, then saves it on the server as an address and returns that
 * address to the caller. Every list load goes through refreshLayout.autoRefresh, whose listener
 * calls loadStores; loadStores picks a keyword-only or an area-based request depending on
 * districtId, and both end in showStores. The area tree is fetched once into provinces, and
 * chooseArea turns it into the picker's three levels. The collector's name and phone come from
 * EditStoreUserActivity through onActivityResult. onTvEnsureClicked checks the store, the
 * collector and the rules box, in that order, before calling addAddress.
 */
package com.evdavel.foryouclub.ui.mine.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.UserBiz;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.AddressModel;
import com.evdavel.foryouclub.ui.mine.address.bean.Area;
import com.evdavel.foryouclub.ui.mine.address.bean.City;
import com.evdavel.foryouclub.ui.mine.address.bean.District;
import com.evdavel.foryouclub.ui.mine.address.bean.Inn;
import com.evdavel.foryouclub.ui.mine.address.bean.InnList;
import com.evdavel.foryouclub.ui.mine.address.bean.Province;
import com.evdavel.foryouclub.ui.mine.address.bean.StoreLocModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the store to collect an order from: stores found by name, or those of a province, city and
 * district picked from the area list; then the collector's name and phone, and the store rules to
 * agree to. The chosen store comes back as an AddressModel under "bundle_data"; the one passed in
 * under the same key gives the collector.
 */
public class ZhxStoreListActivity extends BaseActivity {

    /**
     * Matches the EditStoreUserActivity result in onActivityResult, so other results are ignored.
     */
    private static final int REQUEST_STORE_USER = 10040;

    EditText etSearch;
    TextView tvHideHeader;
    RelativeLayout innListHeader;
    TextView tvProvince;
    RelativeLayout rlChooseProvince;
    TextView tvCity;
    RelativeLayout rlChooseCity;
    TextView tvArea;
    RelativeLayout rlChooseArea;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tvStoreUserInfo;
    RelativeLayout rlMakeStoreUserInfo;
    CheckBox cbChoose;
    TextView tvRuleLeft;
    TextView tvRuleStore;
    TextView tvensure;

    private UserBiz userBiz;
    private AddressModel addressModel;
    /**
     * The adapter is built on this same list, and showStores refills it in place; the adapter's
     * selected position indexes into it.
     */
    private final List<Inn> inns = new ArrayList<>();
    private ZhxStoreChooseAdapter adapter;
    /**
     * Empty until getAreaList succeeds, which is why chooseArea refuses to open while it is empty.
     */
    private List<Province> provinces = new ArrayList<>();
    /**
     * Empty or null means a keyword-only search. The area picker sets it to the most specific id
     * chosen, and the search key clears it.
     */
    private String districtId;
    /**
     * Rules text from the last area-based load. Keyword-only loads leave it unchanged, and an
     * empty value makes the rules dialog show built-in text.
     */
    private String protocol = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhx_store_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userBiz = new UserBizImpl();
        addressModel = getIntent().getParcelableExtra("bundle_data");
        // Without an incoming address an empty model is used, so showStoreUser and the confirm
        // checks always have a model to read.
        if (addressModel == null) addressModel = new AddressModel();
        adapter = new ZhxStoreChooseAdapter(R.layout.item_zhx_store_choose, inns);
        setTitle("选择自提门店");
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        showStoreUser();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A typed search drops any picked area, so loadStores takes the getStoreList
                    // branch.
                    districtId = null;
                    refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadStores();
            }
        });
        // First load: districtId is still null, so this lists stores by the search box text alone.
        refreshLayout.autoRefresh();
        userBiz.getAreaList(new HttpCallBack<Area>() {
            @Override
            public void onSuccess(Area area) {
                // A null area or a missing province list keeps the empty list, so the picker stays
                // blocked.
                if (area != null && area.area_area != null) provinces = area.area_area;
            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
            }
        });
    }

    private void loadStores() {
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(districtId)) {
            userBiz.getStoreList(keyword, "", "", new HttpCallBack<InnList>() {
                @Override
                public void onSuccess(InnList list) {
                    // A null response reaches showStores as null, which empties the list.
                    showStores(list == null ? null : list.getStore);
                }

                @Override
                public void onFailed(String msg) {
                    // Failures stop the refresh spinner but keep the stores already shown.
                    refreshLayout.finishRefresh();
                    XToast.error(msg);
                }
            });
        } else {
            userBiz.getStoreByArea(keyword, districtId, "", "", new HttpCallBack<StoreLocModel>() {
                @Override
                public void onSuccess(StoreLocModel model) {
                    // Only area-based results carry the rules text.
                    protocol = model.getProtocol();
                    showStores(model.getStore_list());
                }

                @Override
                public void onFailed(String msg) {
                    refreshLayout.finishRefresh();
                    XToast.error(msg);
                }
            });
        }
    }

    private void showStores(List<Inn> stores) {
        refreshLayout.finishRefresh();
        inns.clear();
        if (stores != null) inns.addAll(stores);
        // The old selection refers to the previous list, so it is cleared; confirm then asks the
        // user to pick again.
        adapter.setSelectPostion(-1);
        adapter.dataChanged(inns);
    }

    private void showStoreUser() {
        // Both name and phone are needed; otherwise the prompt is shown.
        boolean known = !TextUtils.isEmpty(addressModel.getRealName()) && !TextUtils.isEmpty(addressModel.getMobilePhone());
        tvStoreUserInfo.setText(known ? addressModel.getRealName() + " " + addressModel.getMobilePhone() : "请填写提货人信息");
    }

    public void onTvHideHeaderClicked() {
        boolean shown = innListHeader.getVisibility() == View.VISIBLE;
        innListHeader.setVisibility(shown ? View.GONE : View.VISIBLE);
        // The label names what the next tap will do: collapse while shown, expand while hidden.
        tvHideHeader.setText(shown ? "展开" : "收起");
    }

    public void onRlChooseProvinceClicked() {
        chooseArea();
    }

    public void onRlChooseCityClicked() {
        chooseArea();
    }

    public void onRlChooseAreaClicked() {
        chooseArea();
    }

    private void chooseArea() {
        if (provinces.isEmpty()) {
            XToast.info("正在加载地区");
            return;
        }
        // The picker needs parallel levels: cities.get(i) holds province i's cities and
        // districts.get(i).get(j) holds city j's districts. Null children become empty lists, so
        // the shapes always match. For example, two provinces, the first with three cities, give
        // two city lists, and districts.get(0) holds three lists.
        final List<List<City>> cities = new ArrayList<>();
        final List<List<List<District>>> districts = new ArrayList<>();
        for (Province p : provinces) {
            List<City> cs = p.city == null ? new ArrayList<City>() : p.city;
            List<List<District>> ds = new ArrayList<>();
            for (City c : cs) ds.add(c.children == null ? new ArrayList<District>() : c.children);
            cities.add(cs);
            districts.add(ds);
        }
        OptionsPickerView<Object> picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int o1, int o2, int o3, View v) {
                Province p = provinces.get(o1);
                // A province without cities yields no city, so o2 and o3 are not used to index
                // into empty lists.
                City c = cities.get(o1).isEmpty() ? null : cities.get(o1).get(o2);
                District d = c == null || districts.get(o1).get(o2).isEmpty() ? null : districts.get(o1).get(o2).get(o3);
                tvProvince.setText(p.area_name);
                tvCity.setText(c == null ? "" : c.name);
                tvArea.setText(d == null ? "" : d.area_name);
                // Takes the most specific id chosen. For example, a province with no cities
                // searches by the province id, and a city with no districts searches by the city
                // id.
                districtId = d != null ? d.area_id : c != null ? c.area_id : p.area_id;
                refreshLayout.autoRefresh();
            }
        }).setTitleText("选择地区").build();
        // Raw casts because the picker is typed to Object while the three levels hold different
        // bean types.
        picker.setPicker((List) provinces, (List) cities, (List) districts);
        picker.show();
    }

    public void onRlMakeStoreUserInfoClicked() {
        Intent intent = new Intent(this, EditStoreUserActivity.class);
        intent.putExtra("bundle_data", addressModel);
        startActivityForResult(intent, REQUEST_STORE_USER);
    }

    public void onTvRuleStoreClicked() {
        showAlertDialog("门店自提规则", TextUtils.isEmpty(protocol) ? "请在门店营业时间内凭提货人信息提货。" : protocol, "知道了");
    }

    public void onTvEnsureClicked() {
        int position = adapter.getSelectPostion();
        // Also catches -1, the value showStores sets after every reload.
        if (position < 0 || position >= inns.size()) {
            XToast.warning("请选择自提门店");
            return;
        }
        if (TextUtils.isEmpty(addressModel.getRealName()) || TextUtils.isEmpty(addressModel.getMobilePhone())) {
            XToast.warning("请填写提货人信息");
            return;
        }
        if (!cbChoose.isChecked()) {
            XToast.warning("请阅读并同意门店自提规则");
            return;
        }
        Inn inn = inns.get(position);
        addressModel.setStoreId(inn.getSp_store_id());
        addressModel.setStoreName(inn.getSp_store_name());
        addressModel.setStorePhone(inn.getSp_phone());
        addressModel.setStoreAddress(inn.getSp_address());
        // The store's address is also copied into the general address field.
        addressModel.setAddress(inn.getSp_address());
        addressModel.setAreaType("2");
        addressModel.setIsDefault("0");
        // The pickup is kept as the member's store address: the order carries only an address id.
        userBiz.addAddress(addressModel, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Expects a JSON body with an address_id field, stored on the model before it is
                // returned under "bundle_data".
                addressModel.setId(JSONObject.parseObject(data).getString("address_id"));
                Intent intent = new Intent();
                intent.putExtra("bundle_data", addressModel);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing intent or a cancelled edit leaves the collector as it was.
        if (requestCode == REQUEST_STORE_USER && resultCode == RESULT_OK && data != null) {
            AddressModel user = data.getParcelableExtra("bundle_data");
            // A result without a model keeps the current collector, but the label is still
            // refreshed.
            if (user != null) addressModel = user;
            showStoreUser();
        }
    }
}
