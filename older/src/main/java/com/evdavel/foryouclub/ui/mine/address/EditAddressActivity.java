/*
 * Screen for adding a new delivery address or editing an existing one; edit mode is chosen when an
 * AddressModel arrives in the "bundle_data" intent extra. initData reads the extras, then initView
 * fills the form, loads the province/city/district tree into a three-level picker (from a
 * preferences cache or the server) and builds the tag popup. Picker and tag choices are kept in
 * fields (pr_id, cit_id, di_id, areaInfo, selectTagPos), which commit later reads to build the
 * request. When a save or delete succeeds, the screen sets RESULT_OK and finishes; a save returns
 * the address in "bundle_data", while a delete sends a local broadcast instead.
 */
package com.evdavel.foryouclub.ui.mine.address;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.UserBiz;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.AddressBody;
import com.evdavel.foryouclub.model.AddressModel;
import com.evdavel.foryouclub.model.CommentModel;
import com.evdavel.foryouclub.ui.adapter.PopChooseAddressTagAdapter;
import com.evdavel.foryouclub.ui.mine.address.bean.Area;
import com.evdavel.foryouclub.ui.mine.address.bean.Province;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 添加/编辑地址
 */
public class EditAddressActivity extends BaseActivity {
    @BindView(R.id.iv_back_address)
    ImageView ivBackAddress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_quyu)
    TextView etQuyu;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.toggleButton)
    ToggleButton toggleButton;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_quyu)
    TextView tvQuyu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_is_default)
    RelativeLayout rlIsDefault;
    @BindView(R.id.tv_address_delete)
    TextView tvAddressDelete;
    @BindView(R.id.tv_address_save)
    TextView tvAddressSave;
    @BindView(R.id.tv_make_default)
    TextView tvMakeDefault;

    /**
     * Null means add mode and non-null means edit mode. commit replaces it with the model it
     * sends, and a failed add resets it to null so a retry stays in add mode.
     */
    private AddressModel address;//要编辑的地址
    private int selfPick = 1;
    /**
     * String flag "1" or "0" that follows the toggle. commit re-reads the toggle before sending,
     * so the toggle's state is what counts.
     */
    private String isDefault = "0";
    /**
     * Ids of the picked province, city and district. "0" marks a level whose parent has no
     * children, and an empty pr_id makes commit stop with a warning.
     */
    private String pr_id = "";
    private String cit_id = "";
    private String di_id = "";
    private String sp_store_id = "";
    /**
     * Names of the picked levels, joined with two spaces into areaInfo and into the new address's
     * area text.
     */
    private String provinc = "";
    private String cit = "";
    private String distric = "";
    private String areaType = "0";
    /**
     * Display text "province  city  district". AppHelper.getAddressString reads its parts 0, 1 and
     * 2 for the record points. In edit mode it holds the server's area info until the picker
     * changes it.
     */
    private String areaInfo = "";
    OptionsPickerView pvOptions;
    /**
     * Parallel picker data: cityOptions.get(i) lists the city names of province i, and
     * districtOptions.get(i).get(j) lists the district names of city j. A city without children
     * gets a single "" entry.
     */
    List<Province> provinces = new ArrayList<>();
    List<List<String>> cityOptions = new ArrayList<>();
    List<List<List<String>>> districtOptions = new ArrayList<>();
    private Area area;
    /**
     * Wheel positions used to reopen the picker. They are set by setData when it matches the
     * edited address's ids, and by each confirmed selection.
     */
    private int selectPro, selectCit, selectDis;
    private UserBiz userBiz;

    //################################ todo 地址标签 ########################################
    @BindView(R.id.tv_address_tag)
    TextView tvAddressTag;
    @BindView(R.id.et_address_tag)
    TextView etAddressTag;
    public PopupWindow popupWindow;
    private RecyclerView couponRecyclerview;
    private View dismissview;
    private ImageView ivClosePop;
    private LinearLayout rlRoot;
    private NestedScrollView popScrollview;
    private PopChooseAddressTagAdapter popChooseAddressTagAdapter;
    public TextView tvEnsurePay;
    private TextView tvEnsurePayMoney;
    private LinearLayout llPay;
    private LinearLayout view;
    private List<CommentModel> commentModels = new ArrayList<>();
    /**
     * Index into commentModels (0 home, 1 company, 2 school), or -1 when no tag is chosen.
     */
    private int selectTagPos = -1;//默认没有选择标签
    @Override
    public void initData(Bundle savedInstanceState) {
        // The address passed in only supplies its id for the server fetch; editAddress then
        // overwrites it with the server copy.
        address = (AddressModel) getIntent().getParcelableExtra("bundle_data");
        selfPick = getIntent().getIntExtra("bundle_from", 1);
        userBiz = new UserBizImpl();
    }

    @Override
    public void initView() {
        // initPopWindow runs after initAddress, so the editAddress callback checks that the tag
        // adapter exists before updating it.
        initAddress();
        initArea();
        initPopWindow();//todo 设置地址标签窗口
    }

    private void editAddress() {
        // Fetches the full address by id, replaces the local model with it and copies its ids,
        // texts, default flag and tag into the form fields.
        userBiz.getAddressInfo(address.getId(), new HttpCallBack<AddressBody>() {
            @Override
            public void onSuccess(AddressBody model) {
                address = model.getAddress_info();
                pr_id = address.getProvId();
                cit_id = address.getCityId();
                di_id = address.getAreaId();
                etName.setText(address.getRealName());
                etPhone.setText(address.getMobilePhone());
                etAddressDetail.setText(address.getAddress());
                etQuyu.setText(address.getAreaInfo());
                isDefault = address.getIsDefault();
                areaInfo = address.getAreaInfo();
                // Any value other than "0" turns the toggle on.
                if(isDefault.equals("0")){
                    toggleButton.setToggleOff();
                }else{
                    toggleButton.setToggleOn();
                }
                //todo 地址标签数据回显操作
                if (!TextUtils.isEmpty(address.getAddress_tag())) {
                    // Maps the server tag key to its popup index and label. An unrecognised key
                    // leaves selectTagPos and the label as they were.
                    switch (address.getAddress_tag()) {
                        case "home":
                            selectTagPos = 0;
                            etAddressTag.setText("家");
                            break;
                        case "company":
                            selectTagPos = 1;
                            etAddressTag.setText("公司");
                            break;
                        case "school":
                            selectTagPos = 2;
                            etAddressTag.setText("学校");
                            break;
                    }
                    // Moves the popup's highlight to the restored tag so it matches the label when
                    // the popup is opened.
                    if (popChooseAddressTagAdapter != null) {
                        popChooseAddressTagAdapter.setSelection(selectTagPos);
                        popChooseAddressTagAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailed(String errMsg) {
                XToast.error(errMsg);
            }
        });
    }

    private void initAddress() {

        if (address != null) {
            tvTitle.setText("编辑收货地址");
            editAddress();
            tvAddressDelete.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("添加收货地址");
            tvAddressDelete.setVisibility(View.GONE);
        }
        // Keeps isDefault in step with the toggle as the user flips it.
        toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean isChecked) {
                if (isChecked) {
                    isDefault = "1";
                } else {
                    isDefault = "0";
                }
            }
        });
    }

    private void initArea() {
        // 地区选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                try {
                    // options1..3 index the province, city and district wheels. Example: a
                    // province with cities, where the picked city has no children, gives di_id
                    // "0", distric "" and areaInfo "P  C  ".
                    pr_id = provinces.get(options1).area_id;
                    provinc = provinces.get(options1).area_name;
                    if (provinces.get(options1).city != null && provinces.get(options1).city.size() > 0) {
                        cit_id = provinces.get(options1).city.get(options2).area_id;
                        cit = provinces.get(options1).city.get(options2).name;

                        if ((provinces.get(options1).city.get(options2).children != null && provinces.get(options1).city.get(options2).children.size() > 0)) {
                            di_id = provinces.get(options1).city.get(options2).children.get(options3).area_id;
                            distric = provinces.get(options1).city.get(options2).children.get(options3).area_name;
                        } else {
                            di_id = "0";
                            distric = "";
                        }
                    } else {
                        // A province with no cities clears both lower levels to id "0" and empty
                        // names.
                        cit_id = "0";
                        di_id = "0";
                        cit = "";
                        distric = "";
                    }
                    etQuyu.setText(new StringBuffer(provinc + "  " + cit + "  " + distric));
                    areaInfo = provinc + "  " + cit + "  " + distric;
                    // Stores the confirmed positions so showPicker reopens the wheels on them.
                    selectPro = options1;
                    selectCit = options2;
                    selectDis = options3;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        })
                .setTitleText("")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(0xFFCCCCCC)//设置分割线的颜色
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleColor(getResources().getColor(R.color.title))
                .setCancelColor(getResources().getColor(R.color.grey))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setTextColorCenter(getResources().getColor(R.color.title))
                .isRestoreItem(true)
                .build();
        // Loads the area tree; setData runs asynchronously afterwards, so taps on the area field
        // do nothing until area is set.
        getProvinces();

    }

    private void setData() {
        // Flattens area.area_area into the picker's string lists. It also fills each city's area
        // list with district names, or "" when there are none. It matches ids against whatever
        // address holds at that moment to find the initial wheel positions.
        provinces = area.area_area;
        for (int i = 0; i < provinces.size(); i++) {
            List<String> cityNames = new ArrayList<>();
            List<List<String>> cityDistrictNames = new ArrayList<>();
            // Example: if the edited address's province id equals province 3's area_id, selectPro
            // becomes 3.
            if (address != null && address.getProvId().equals(provinces.get(i).area_id)) {
                selectPro = i;
            }
            for (int j = 0; provinces.get(i).city != null && j < provinces.get(i).city.size(); j++) {
                cityNames.add(provinces.get(i).city.get(j).name);
                List<String> districtNames = new ArrayList<>();
                if (address != null && address.getCityId().equals(provinces.get(i).city.get(j).area_id)) {
                    selectCit = j;
                }
                // A city without children still gets one empty district, so the third wheel has an
                // item to show.
                if (provinces.get(i).city.get(j).children == null || provinces.get(i).city.get(j).children.size() == 0) {
                    provinces.get(i).city.get(j).area.add("");
                    districtNames.add("");
                } else {
                    for (int k = 0; k < provinces.get(i).city.get(j).children.size(); k++) {
                        if (address != null && address.getAreaId().equals(provinces.get(i).city.get(j).children.get(k).area_id)) {
                            selectDis = k;
                        }
                        districtNames.add(provinces.get(i).city.get(j).children.get(k).area_name);
                        provinces.get(i).city.get(j).area.add(provinces.get(i).city.get(j).children.get(k).area_name);
                    }
                }
                cityDistrictNames.add(districtNames);
            }
            districtOptions.add(cityDistrictNames);
            cityOptions.add(cityNames);
            // Called inside the loop, so the picker is handed the growing lists after each
            // province; the last call carries them complete.
            pvOptions.setPicker(provinces, cityOptions, districtOptions);
        }
    }

    private void getProvinces() {
        // The area tree is cached as JSON under the preference key "sp_province". An empty value
        // fetches from the server, and a parse failure falls back to the server too.
        String areaJson = (String) XPreferencesUtils.get("sp_province", "");
        if (TextUtils.isEmpty(areaJson)) {
            //没有省份、城市、区域集合信息 => 从服务端拉取
            getProvinceFromNet();
        } else {
            try {
                area = JSON.parseObject(areaJson, Area.class);
                // Posting defers setData to a later message on the current thread's looper instead
                // of running it inside initView.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        setData();
                    }
                });
            } catch (Exception e) {
                getProvinceFromNet();
            }

        }
    }

    /**
     * Shows a loading dialog, fetches the area tree and caches it as JSON under "sp_province" so
     * later openings parse the cache instead.
     */
    private void getProvinceFromNet() {
        showLoadingDialog("加载城市列表");
        userBiz.getAreaList(new HttpCallBack<Area>() {
            @Override
            public void onSuccess(Area model) {
                dismissLoadingDialog();
                area = model;
                XPreferencesUtils.put("sp_province", JSONObject.toJSONString(area));
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        setData();
                    }
                });
            }

            @Override
            public void onFailed(String errMsg) {
                // On failure area stays null, so the area field keeps ignoring taps.
                dismissLoadingDialog();
                XToast.error(errMsg);
            }
        });
    }

    private void commit() {
        // Checks run in this order: name, phone present, phone length, province chosen, detail
        // present. The first failure shows a warning and returns without a request.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            XToast.warning("请填写姓名");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            XToast.warning("请填写电话");
            return;
        }
        // Example: "1380013800" has 10 characters after trimming and is rejected.
        if (!checkPhone()) {
            XToast.warning("手机号格式不正确");
            return;
        }

        String addressDetail = etAddressDetail.getText().toString().trim();
        if (TextUtils.isEmpty(pr_id)) {
            XToast.warning("请选择地址");
            return;
        }
        if (TextUtils.isEmpty(addressDetail)) {
            XToast.warning("请填写详细地址");
            return;
        }
        // Reads the toggle directly so the flag sent matches what is on screen.
        isDefault = toggleButton.isToggleOn() ? "1" : "0";
        // Edit branch: it also requires the area text to be non-empty and keeps the original id.
        if (address != null) {
            //修改地址
            if (TextUtils.isEmpty(etQuyu.getText().toString())) {
                XToast.warning("请选择地址");
            } else {
                try {
                    // Sends a record point with the receiver's name, area parts and detail. A
                    // JSONException while building it is only printed, and the save still
                    // proceeds.
                    scRecordPoint(
                            "my_address",
                            AppHelper.getRecordJson("act_name", "EditAddress")
                                    .put("receiver_name", name)
                                    .put("receiver_province", AppHelper.getAddressString(areaInfo, 0))
                                    .put("receiver_city", AppHelper.getAddressString(areaInfo, 1))
                                    .put("receiver_area", AppHelper.getAddressString(areaInfo, 2))
                                    .put("receiver_address", addressDetail)
                    );

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                showLoadingDialog("修改中");
                // Rebuilds the model with the original id and the current field values; this
                // object is what gets returned to the caller.
                address = new AddressModel(address.getId(), name, pr_id, cit_id, di_id, areaInfo, addressDetail, phone, isDefault, areaType, sp_store_id);
                // Converts the tag index to its key, for example 1 gives "company" and -1 gives
                // "".
                address.setAddress_tag(selectTagPos>=0?commentModels.get(selectTagPos).getType():"");//todo 添加地址标签
                userBiz.editAddress(address, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String model) {
                        dismissLoadingDialog();
                        Intent intent = new Intent();
                        // Returns the edited model to the caller through the result intent.
                        intent.putExtra("bundle_data", address);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        XToast.error(errMsg);
                        dismissLoadingDialog();
                    }
                });
            }
        } else {
            //新增地址
            showLoadingDialog("提交中");
            // Add branch: the area text is built from the picker names, which only the picker
            // sets, so an add always needs a picker selection.
            address = new AddressModel(name, pr_id, cit_id, di_id, provinc + "  " + cit + "  " + distric, addressDetail, phone, isDefault, areaType, sp_store_id);
            address.setAddress_tag(selectTagPos>=0?commentModels.get(selectTagPos).getType():"");//todo 添加地址标签
            try {
                scRecordPoint(
                        "my_address",
                        AppHelper.getRecordJson("act_name", "AddAddress")
                                .put("receiver_name", name)
                                .put("receiver_province", AppHelper.getAddressString(areaInfo, 0))
                                .put("receiver_city", AppHelper.getAddressString(areaInfo, 1))
                                .put("receiver_area", AppHelper.getAddressString(areaInfo, 2))
                                .put("receiver_address", addressDetail)
                );

            } catch (JSONException e) {
                e.printStackTrace();
            }

            userBiz.addAddress(address, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    dismissLoadingDialog();
                    // Reads address_id from the response JSON and stores it on the new model when
                    // present, so the caller gets the server id.
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    String addressId = jsonObject.getString("address_id");
                    Intent intent = new Intent();
                    if (!TextUtils.isEmpty(addressId)) {
                        address.setId(addressId);
                    }
                    intent.putExtra("bundle_data", address);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onFailed(String errMsg) {
                    XToast.error(errMsg);
                    dismissLoadingDialog();
                    // Resetting to null keeps the screen in add mode for the next attempt.
                    address = null;
                }
            });
        }
    }

    /**
     * Only the trimmed length is checked: any 11 characters pass, including inner spaces or
     * non-digits.
     */
    private boolean checkPhone() {
        String phone = etPhone.getText().toString().trim();
        return phone.length() == 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @OnClick(R.id.iv_back_address)
    public void onIvBackAddressClicked() {
        finish();
    }

    @OnClick(R.id.et_quyu)
    public void onEtQuyuClicked() {
        // The picker opens only after the area tree has loaded; before that the tap is ignored.
        if (area != null) {
            showPicker();
        }
    }

    @OnClick(R.id.tv_address_tag)
    public void onEtAddressTagClicked() {
        // Hides the keyboard, then shows the full-screen tag popup anchored to the title view at
        // offset 0,0.
        hideKeyboard();
        popupWindow.showAtLocation(tvTitle, Gravity.NO_GRAVITY, 0, 0);
    }

    private void showPicker() {
        hideKeyboard();
        // Restores the last known wheel positions before showing the picker.
        pvOptions.setSelectOptions(selectPro, selectCit, selectDis);
        pvOptions.show();
    }

    @OnClick(R.id.tv_address_save)
    public void onTvAddressSaveClicked() {
        commit();
    }

    @OnClick(R.id.tv_address_delete)
    public void onTvAddressDeleteClicked() {
        // Asks for confirmation first. The delete button is visible only in edit mode, so address
        // is non-null here.
        showWarningDialog("删除该地址吗？", null, "删除", sweetAlertDialog -> {
            try {
                scRecordPoint(
                        "my_address",
                        AppHelper.getRecordJson("act_name", "DeleteAddress")
                                .put("receiver_name", address.getRealName())
                                .put("receiver_province", AppHelper.getAddressString(areaInfo, 0))
                                .put("receiver_city", AppHelper.getAddressString(areaInfo, 1))
                                .put("receiver_area", AppHelper.getAddressString(areaInfo, 2))
                                .put("receiver_address", address.getAddress())
                );

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sends the record point, shows loading and deletes by the current address id.
            showLoading();
            deleteAddress(address.getId());
        });
    }

    private void deleteAddress(String id) {
        userBiz.deleteAddress(id, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String model) {
                dismissLoadingDialog();
                // Notifies local receivers listening for "broadcast_delete_address", then finishes
                // with RESULT_OK and no data.
                LocalBroadcastManager.getInstance(EditAddressActivity.this).sendBroadcast(new Intent("broadcast_delete_address"));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailed(String errMsg) {
                XToast.error(errMsg);
                dismissLoadingDialog();
            }
        });
    }

    private void initPopWindow() {
        // The order of these three tags fixes the indexes that editAddress and selectTagPos use.
        commentModels.add(new CommentModel("home", "家", R.mipmap.address_tag_home));
        commentModels.add(new CommentModel("company", "公司", R.mipmap.address_tag_company));
        commentModels.add(new CommentModel("school", "学校", R.mipmap.address_tag_school));

        view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.pop_address_tag_choose, null);
        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background together with outside-touchable and focusable lets taps outside
        // the content and the back key dismiss the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);

        //控件初始化
        rlRoot = (LinearLayout) view.findViewById(R.id.rl_root);
        dismissview = view.findViewById(R.id.dismissview);
        ivClosePop = (ImageView) view.findViewById(R.id.iv_close_pop);
        popScrollview = (NestedScrollView) view.findViewById(R.id.pop_scrollview);
        couponRecyclerview = (RecyclerView) view.findViewById(R.id.coupon_recyclerview);
        tvEnsurePay = (TextView) view.findViewById(R.id.tv_ensure_pay);
        llPay = (LinearLayout) view.findViewById(R.id.ll_ensure_pay);
        tvEnsurePayMoney = (TextView) view.findViewById(R.id.tv_ensure_pay_money);

        //初始化pop listview
        couponRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        popChooseAddressTagAdapter = new PopChooseAddressTagAdapter();
        popChooseAddressTagAdapter.setItems(commentModels);
        popChooseAddressTagAdapter.setSelection(selectTagPos);
        couponRecyclerview.setAdapter(popChooseAddressTagAdapter);

        // Scrolls the popup content to the top once it has been laid out.
        popScrollview.post(new Runnable() {
            @Override
            public void run() {
                popScrollview.smoothScrollTo(0, 0);
            }
        });
        // Each way of closing the popup goes through here, so the tag label on the form is updated
        // only on dismiss, from selectTagPos.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popScrollview.smoothScrollTo(0, 0);
                etAddressTag.setText(selectTagPos>=0?commentModels.get(selectTagPos).getContent():"");
            }
        });
        //pop listener
        ivClosePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        dismissview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popChooseAddressTagAdapter.setOnItemEventListener(new PopChooseAddressTagAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(View view, int pos, CommentModel cm) {
                // Tapping the selected row clears it. Example: with selectTagPos 2, tapping row 2
                // gives -1, while tapping row 0 gives 0.
                pos = (selectTagPos == pos) ? -1 : pos;
                popChooseAddressTagAdapter.setSelection(pos);
                selectTagPos = pos;
                popChooseAddressTagAdapter.notifyDataSetChanged();
            }
        });

        // The confirm button just closes the popup; the selection is already stored in
        // selectTagPos.
        llPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
}
