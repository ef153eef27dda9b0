/*
 * Shows the member's saved addresses in a pull-to-refresh list, with a second list of store
 * addresses in a header, and either hands a picked address back to the caller or opens the editor.
 * initData reads the intent extras, then builds both adapters and the tip popup that
 * getAddressList and the click handlers later use. getAddressList refills addressModels and
 * storeModels in place on each load. When opened with bundle_from true, a usable tapped address,
 * or a store chosen in ZhxStoreListActivity, is returned under bundle_data with RESULT_OK.
 * Otherwise taps open EditAddressActivity, and the list reloads when it returns.
 */
package com.evdavel.foryouclub.ui.mine.address;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.UserBiz;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.AddressListModel;
import com.evdavel.foryouclub.model.AddressModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ZhxAddressListActivity extends BaseActivity {

    private static final int REQUEST_ADD_ADDRESS = 10012;
    private static final int REQUEST_EDIT_ADDRESS = 10013;
    private static final int REQUEST_CHOOSE_STORE = 10014;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_create_address)
    TextView tvCreateAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from the bundle_from extra; when true the store header is attached and taps return an
     * address instead of opening the editor.
     */
    private boolean fromOrder;
    /**
     * Read from the fromjs extra; it only changes how empty lists drive the empty view and the
     * create button after a load.
     */
    private boolean fromjs;
    private UserBiz userBiz;
    /**
     * Backs the main adapter; it is cleared and refilled in place, so the adapter keeps holding
     * the same list object.
     */
    private List<AddressModel> addressModels = new ArrayList<>();
    AddressManagerListAdapter addressManagerListAdapter;
    private RecyclerView lastUserRecyclerview;
    private RelativeLayout rlChooseStoreAddress;
    private LinearLayout llLastUseAddress;
    /**
     * Address passed in under bundle_data, kept only if its id is non-empty; it is forwarded to
     * the store picker and compared with a newly saved address.
     */
    private AddressModel addressModel;
    AddressManagerListAdapter addressLastUseListAdapter;
    private List<AddressModel> storeModels = new ArrayList<>();
    private ImageView emptyActImg;
    private ImageView emptyImg;
    private TextView emptyText;
    private TextView emptyBtn;
    private TextView tvEnsurePay;
    private TextView tvTipContent;
    private LinearLayout tipLayout;
    private PopupWindow tipPopupWindow;
    private LinearLayout tipRlRoot;
    /**
     * Read from bundle_extra with a default of 1; only the value 1 lets a store be picked or the
     * store picker open, and any other value shows the tip popup instead.
     */
    private int selfPick = 1;
    private LinearLayout llAddressEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhx_address_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An address with an empty id is dropped to null, so later checks treat it as if none was
        // passed in.
        addressModel = getIntent().getParcelableExtra("bundle_data");
        if (addressModel != null) {
            if (TextUtils.isEmpty(addressModel.getId())) {
                addressModel = null;
            }
        }
        selfPick = getIntent().getIntExtra("bundle_extra", 1);
        fromjs = getIntent().getBooleanExtra("fromjs", false);
        fromOrder = getIntent().getBooleanExtra("bundle_from", false);
        // initList creates the adapters and header views that the load callback and click handlers
        // write to.
        initList();
        initPopWindow();
        userBiz = new UserBizImpl();
        setTitle("我的收货地址");

    }

    @Override
    public void initView() {
        // Every reload on this screen goes through autoRefresh, which ends up in the listener
        // below and so in getAddressList.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAddressList();
            }
        });
    }

    /**
     * Loads the logged-in member's addresses and splits the response: home addresses fill the main
     * list, store addresses the header list. The refresh spinner is stopped on both success and
     * failure.
     */
    private void getAddressList() {
        userBiz.getAddressList(AccountHelper.getInstance().getAccountModel().getLoginModel().getMemberId(),
                "1",
                new HttpCallBack<AddressListModel>() {
                    @Override
                    public void onSuccess(AddressListModel result) {

                        refreshLayout.finishRefresh();
                        // Clear followed by addAll keeps the adapter's list reference, so
                        // notifyDataSetChanged picks up the new rows.
                        addressModels.clear();
                        addressModels.addAll(result.getAddress().getHomeList());
                        addressManagerListAdapter.notifyDataSetChanged();

                        storeModels.clear();
                        storeModels.addAll(result.getAddress().getStoreList());
                        // The header's store section is hidden when the response has no store
                        // addresses.
                        llLastUseAddress.setVisibility(storeModels.isEmpty() ? View.GONE : View.VISIBLE);
                        addressLastUseListAdapter.notifyDataSetChanged();
                        if (fromjs) {
                            // With fromjs the empty view is used only when both lists are empty,
                            // and the create button hides in that same case; e.g. 0 home and 2
                            // store addresses give isUseEmpty(false) and a visible button.
                            addressManagerListAdapter.isUseEmpty(!(!storeModels.isEmpty() || !addressModels.isEmpty()));
                            tvCreateAddress.setVisibility((addressModels.isEmpty() && storeModels.isEmpty()
                            ) ? View.GONE : View.VISIBLE);

                        } else {
                            // Otherwise the empty view stays enabled and only home addresses
                            // decide the create button, so 0 home and 2 store addresses hide it.
                            addressManagerListAdapter.isUseEmpty(true);
                            tvCreateAddress.setVisibility(addressModels.isEmpty() ? View.GONE : View.VISIBLE);

                        }


                    }

                    @Override
                    public void onFailed(String message) {

                        // The callback's failure message is shown as an error toast.
                        XToast.error(message);
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Builds two adapters with the same item layout over addressModels and storeModels, and wires
     * every click path. The inflated header holds the store button and the store list; it is
     * attached only when fromOrder is true, though its views are looked up and wired in every
     * case.
     */
    private void initList() {

        addressManagerListAdapter = new AddressManagerListAdapter(R.layout.item_zhx_address_list, addressModels);
        addressLastUseListAdapter = new AddressManagerListAdapter(R.layout.item_zhx_address_list, storeModels);
        View footView = LayoutInflater.from(this).inflate(R.layout.item_zhx_address_list_header, null);
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_address, null);
        if (fromOrder) {
            addressManagerListAdapter.setHeaderView(footView);
        }
        addressManagerListAdapter.setEmptyView(empty);
        // Keeps the header shown alongside the empty view, so the store section stays reachable
        // when there are no home addresses.
        addressManagerListAdapter.setHeaderAndEmpty(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addressManagerListAdapter);
        llAddressEmpty = (LinearLayout) empty.findViewById(R.id.ll_address_empty);
        emptyActImg = (ImageView) empty.findViewById(R.id.empty_act_img);
        emptyImg = (ImageView) empty.findViewById(R.id.empty_img);
        emptyText = (TextView) empty.findViewById(R.id.empty_text);
        emptyBtn = (TextView) empty.findViewById(R.id.empty_btn);
        emptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Intent intent = new Intent(ZhxAddressListActivity.this, EditAddressActivity.class);
                startActivityForResult(intent, REQUEST_ADD_ADDRESS);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        rlChooseStoreAddress = (RelativeLayout) footView.findViewById(R.id.rl_choose_store_address);
        llLastUseAddress = (LinearLayout) footView.findViewById(R.id.ll_last_use_address);
        lastUserRecyclerview = (RecyclerView) footView.findViewById(R.id.last_user_recyclerview);
        lastUserRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        lastUserRecyclerview.setAdapter(addressLastUseListAdapter);
        addressManagerListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // From an order, a home address is returned when its area type is "0" or selfPick
                // is 1; otherwise the full-screen tip popup is shown and the screen stays open.
                if (fromOrder) {
                    if (addressModels.get(position).getAreaType().equals("0") || selfPick == 1) {
                        try {
                            // Records an analytics event where is_take_self is true when the area
                            // type is not "0", and province, city and area are parts 0, 1 and 2 of
                            // the area info. A JSON error only prints its stack trace, and the
                            // address is still returned.
                            scRecordPoint("add_Address", AppHelper.getRecordJson("is_take_self", !addressModels.get(position).getAreaType().equals("0")).put("take_store", addressModels.get(position).getStoreName()).put("receiver_name", addressModels.get(position).getRealName()).put("receiver_province", AppHelper.getAddressString(addressModels.get(position).getAreaInfo(), 0)).put("receiver_city", AppHelper.getAddressString(addressModels.get(position).getAreaInfo(), 1)).put("receiver_area", AppHelper.getAddressString(addressModels.get(position).getAreaInfo(), 2)).put("receiver_address", addressModels.get(position).getAddress()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("bundle_data", addressModels.get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        tipPopupWindow.showAtLocation(rlChooseStoreAddress, Gravity.NO_GRAVITY, 0, 0);
                    }
                } else {
                    // Outside an order a tap opens the editor with this address; its result comes
                    // back under REQUEST_ADD_ADDRESS and triggers a reload.
                    Intent intent = new Intent(ZhxAddressListActivity.this, EditAddressActivity.class);
                    intent.putExtra("bundle_data", addressModels.get(position));
                    startActivityForResult(intent, REQUEST_ADD_ADDRESS);
                }
            }
        });
        addressLastUseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Store addresses react only when fromOrder is true; then selfPick 1 returns the
                // store, and any other value shows the tip.
                if (fromOrder) {
                    if (selfPick == 1) {
                        try {
                            // Same event as for home addresses, with is_take_self fixed to true.
                            scRecordPoint("add_Address", AppHelper.getRecordJson("is_take_self", true).put("take_store", storeModels.get(position).getStoreName()).put("receiver_name", storeModels.get(position).getRealName()).put("receiver_province", AppHelper.getAddressString(storeModels.get(position).getAreaInfo(), 0)).put("receiver_city", AppHelper.getAddressString(storeModels.get(position).getAreaInfo(), 1)).put("receiver_area", AppHelper.getAddressString(storeModels.get(position).getAreaInfo(), 2)).put("receiver_address", storeModels.get(position).getAddress()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("bundle_data", storeModels.get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        tipPopupWindow.showAtLocation(rlChooseStoreAddress, Gravity.NO_GRAVITY, 0, 0);
                    }
                }

            }
        });
        addressManagerListAdapter.setOnItemEventListener(new AddressManagerListAdapter.OnItemEventListener() {
            @Override
            public void onEdit(AddressModel model) {
                Intent intent = new Intent(ZhxAddressListActivity.this, EditAddressActivity.class);
                intent.putExtra("bundle_data", model);
                startActivityForResult(intent, REQUEST_ADD_ADDRESS);
            }
        });
        // Opens the store picker with the incoming address when selfPick is 1, else shows the tip.
        rlChooseStoreAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (selfPick == 1) {
                    Intent intent = new Intent(ZhxAddressListActivity.this, ZhxStoreListActivity.class);
                    intent.putExtra("bundle_data", addressModel);
                    startActivityForResult(intent, REQUEST_CHOOSE_STORE);
                } else {
                    tipPopupWindow.showAtLocation(rlChooseStoreAddress, Gravity.NO_GRAVITY, 0, 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Only RESULT_OK returns are acted on; any other result leaves the list as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ADD_ADDRESS) {
                // From an order, a saved address with a non-empty id is passed straight back when
                // no address came in or its id matches the incoming one; e.g. incoming id "5" and
                // saved id "5" finishes, while saved id "7" reloads instead.
                if (fromOrder && data != null) {
                    AddressModel addressSelectModel = data.getParcelableExtra("bundle_data");
                    if (addressSelectModel != null && !TextUtils.isEmpty(addressSelectModel.getId())) {
                        if (addressModel == null || (addressSelectModel.getId().equals(addressModel.getId()))) {
                            // The editor's own result intent is forwarded unchanged to the caller.
                            setResult(RESULT_OK, data);
                            finish();
                        } else {
                            refreshLayout.autoRefresh();
                        }
                    } else {
                        refreshLayout.autoRefresh();
                    }
                } else {
                    refreshLayout.autoRefresh();
                }

            } else if (requestCode == REQUEST_EDIT_ADDRESS) {
                refreshLayout.autoRefresh();
            } else if (requestCode == REQUEST_CHOOSE_STORE) {
                // The store picker's address is copied into a new intent under bundle_data and
                // returned at once.
                Intent intent = new Intent();
                intent.putExtra("bundle_data", (AddressModel) data.getParcelableExtra("bundle_data"));
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


    @OnClick(R.id.tv_create_address)
    public void onTvCreateAddressClicked() {
        Intent intent = new Intent(this, EditAddressActivity.class);
        startActivityForResult(intent, REQUEST_ADD_ADDRESS);
    }

    /**
     * Builds the full-screen tip popup once; the handlers above only show it. A background
     * drawable combined with outside-touchable and focusable lets an outside touch or the back key
     * dismiss it.
     */
    private void initPopWindow() {
        tipLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.pop_addresslist_store_tip, null);
        tipPopupWindow = new PopupWindow(this);
        tipPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        tipPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        tipPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        tipPopupWindow.setOutsideTouchable(true);
        tipPopupWindow.setFocusable(true);
        tipPopupWindow.setContentView(tipLayout);
        tipRlRoot = (LinearLayout) tipLayout.findViewById(R.id.rl_root);
        tvTipContent = (TextView) tipLayout.findViewById(R.id.tv_tip_content);
        tvEnsurePay = (TextView) tipLayout.findViewById(R.id.tv_ensure_pay);
        tipPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Both the confirm text and the root area dismiss the popup; because it fills the screen,
        // a tap on the root acts like a tap outside.
        tvEnsurePay.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tipPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tipRlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tipPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
