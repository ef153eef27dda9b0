/*
 * Shows the signed-in member's addresses in a pull-to-refresh list and lets the user add, edit,
 * delete, toggle the default flag, or, when opened from an order, pick one and return it. initData
 * reads the intent extras and builds the adapter over addressModels, which initView then attaches,
 * so initData has to run first. Each refresh calls getAddressList, which refills the shared list
 * and marks the row whose id matches the one passed in. Results from the address form come back
 * through onActivityResult, which either refreshes or hands a new address straight back. Leaving
 * by back or by picking a row returns defaultAddress to the caller.
 */
package com.evdavel.foryouclub.ui.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.daimajia.swipe.SwipeLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.UserBiz;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.AddressListModel;
import com.evdavel.foryouclub.model.AddressModel;
import com.evdavel.foryouclub.ui.adapter.AddressAdapter;
import com.evdavel.foryouclub.util.CommBottomDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity {

    /**
     * Request codes for NewAddressActivity; onActivityResult refreshes the list for a RESULT_OK
     * under either code.
     */
    private static final int REQUEST_ADD_ADDRESS = 10012;
    private static final int REQUEST_EDIT_ADDRESS = 10013;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AddressAdapter addressAdapter;
    /**
     * Backing list shared with the adapter through setItems; it is changed in place and then the
     * adapter is notified, so it must never be swapped for a new list object.
     */
    private List<AddressModel> addressModels;

    /**
     * True when the intent's "bundle_from" flag is set; it is passed to the adapter, and
     * onActivityResult uses it to return a newly saved address at once.
     */
    private boolean fromOrder;

    /**
     * Id supplied by the caller; getAddressList marks the matching row selected and stores that
     * model in defaultAddress, the value returned on back press.
     */
    private String defaultAddressId;
    private AddressModel defaultAddress;
    XLoadingView xLoadingView;
    @BindView(R.id.ll_search_empty)
    LinearLayout llSearchEmpty;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;

    private UserBiz userBiz;
    private MenuItem textMenu;

    /**
     * Read from "bundle_data" (1 when absent), sent as a string with every list request and
     * forwarded to NewAddressActivity under "bundle_from".
     */
    private int selfPick = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        fromOrder = getIntent().getBooleanExtra("bundle_from", false);
        defaultAddressId = getIntent().getStringExtra("bundle_id");
        selfPick = getIntent().getIntExtra("bundle_data", 1);
        // Wraps the list so loading, error and no-network states can replace it and showContent
        // can bring it back.
        xLoadingView = XLoadingView.wrap(recyclerView);

        addressModels = new ArrayList<>();
        addressAdapter = new AddressAdapter();
        addressAdapter.setItems(addressModels, fromOrder);

        userBiz = new UserBizImpl();
    }

    private void getAddressList() {

        // The member id is read from the logged-in account, so this needs a login model to be
        // present.
        userBiz.getAddressList(AccountHelper.getInstance().getAccountModel().getLoginModel().getMemberId(), String.valueOf(selfPick), new HttpCallBack<AddressListModel>() {
            @Override
            public void onSuccess(AddressListModel addressListModel) {

                // A null or empty result leaves addressModels and the rows untouched and only
                // shows the empty view; a non-empty one replaces the contents wholesale.
                if (addressListModel.getAddressList() != null && !addressListModel.getAddressList().isEmpty()) {
                    addressModels.clear();
                    // Only the first row whose id equals defaultAddressId is marked; with no id
                    // nothing is selected and defaultAddress keeps its earlier value.
                    if (!TextUtils.isEmpty(defaultAddressId)) {
                        for (AddressModel addressModel : addressListModel.getAddressList()) {
                            if (addressModel.getId().equals(defaultAddressId)) {
                                addressModel.setSelected(true);
                                defaultAddress = addressModel;
                                break;
                            }
                        }
                    }
                    addressModels.addAll(addressListModel.getAddressList());
                    addressAdapter.notifyDataSetChanged();
                    xLoadingView.showContent();
                    llSearchEmpty.setVisibility(View.GONE);
                } else {
                    llSearchEmpty.setVisibility(View.VISIBLE);
                    emptyImg.setImageResource(R.mipmap.img_no_address);
                    emptyText.setText("还没添加收货地址");
                }
                // Runs on both branches so the pull-down spinner stops whether or not any
                // addresses came back.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String error) {
                XToast.error(error);
                refreshLayout.finishRefresh();
                // The error text is compared with the no_network string resource to choose between
                // the no-network view and the generic error view.
                if(error.equals(getString(R.string.no_network))){
                    xLoadingView.showNoNetwork();
                }else{
                    xLoadingView.showError();
                }
            }
        });
    }

    /**
     * Opens the form with no address so it creates a new one; selfPick travels along under
     * "bundle_from".
     */
    @OnClick(R.id.tv_address_commit)
    public void commitAddress() {
        Intent intent = new Intent(this, NewAddressActivity.class);
        intent.putExtra("bundle_from", selfPick);
        startActivityForResult(intent, REQUEST_ADD_ADDRESS);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_recyclerview_with_refresh_nocart;
    }

    @Override
    public void initView() {
        if (fromOrder) {
            setTitle("管理收货地址");
        } else {
            setTitle("管理收货地址");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new CommBottomDecoration(XDensityUtils.dp2px(8)));
        recyclerView.setAdapter(addressAdapter);
        // Row events from the adapter: delete asks for confirmation first, edit opens the form
        // with the address, and the two onCheck overloads either toggle the default flag or pick
        // the row and return it.
        addressAdapter.setOnItemEventListener(new AddressAdapter.OnItemEventListener() {
            @Override
            public void onDelete(AddressModel addressModel, SwipeLayout swipeLayout, int position) {
                showWarningDialog("删除该地址吗？", null, "删除", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The loading dialog shown here is dismissed in deleteAddress's callbacks,
                        // on success and on failure alike.
                        showLoading();
                        deleteAddress(addressModel.getId(), swipeLayout, position);
                    }
                });
            }

            @Override
            public void onEdit(AddressModel addressModel) {
                Intent intent = new Intent(AddressListActivity.this, NewAddressActivity.class);
                // Passing the existing address under "bundle_data" makes the form edit it; the
                // result arrives as REQUEST_ADD_ADDRESS, so onActivityResult treats it like an
                // add.
                intent.putExtra("bundle_data", addressModel);
                intent.putExtra("bundle_from", selfPick);
                startActivityForResult(intent, REQUEST_ADD_ADDRESS);
            }

            @Override
            public void onCheck(AddressModel addressModel, int position, String isDefault) {
                // At most one address ends up flagged default. The tapped row is flipped: a
                // previous "0" becomes "1", and a previous "1" leaves every row at "0". Only the
                // tapped row changes before editAddress; the other rows are cleared and redrawn
                // on success, and on failure the tapped row gets its previous flag back.
                if (isDefault.equals("0")) {
                    addressModel.setIsDefault("1");
                    addressModels.get(position).setIsDefault("1");
                } else {
                    addressModel.setIsDefault("0");
                    addressModels.get(position).setIsDefault("0");
                }
                showLoading();
                userBiz.editAddress(addressModel, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        for (int i = 0; i < addressModels.size(); i++) {
                            if (i != position) {
                                addressModels.get(i).setIsDefault("0");
                            }
                        }
                        dismissLoadingDialog();
                        addressAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String error) {
                        addressModel.setIsDefault(isDefault);
                        addressModels.get(position).setIsDefault(isDefault);
                        addressAdapter.notifyDataSetChanged();
                        XToast.error(error);
                        dismissLoadingDialog();
                    }
                });
            }

            // Pick mode: the tapped address becomes the result under "bundle_data" and the screen
            // closes at once.
            @Override
            public void onCheck(AddressModel addressModel) {
                defaultAddress = addressModel;
                addressAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("bundle_data", defaultAddress);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // The first load comes from this refresh, which reaches getAddressList through the
        // listener registered below.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAddressList();
            }
        });
    }

    /**
     * Clears defaultAddress up front when the preselected address is the one being deleted, so
     * back press no longer returns it.
     */
    private void deleteAddress(String addressId, SwipeLayout swipeLayout, int position) {
        if (addressId.equals(defaultAddressId)) {
            defaultAddress = null;
        }
        userBiz.deleteAddress(addressId, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // The swipe row is closed and the model removed at the same position, the one
                // captured when the delete was requested.
                addressAdapter.removeItem(swipeLayout);
                addressAdapter.closeAllItems();
                addressModels.remove(position);
                addressAdapter.notifyItemRemoved(position);
                // Rebinds every remaining row so each one picks up its new position after the
                // removal.
                addressAdapter.notifyItemRangeChanged(0, addressAdapter.getItemCount());
                dismissLoadingDialog();

                // Deleting the last row shows the empty view; the loading view is left showing
                // content.
                if (addressModels.isEmpty()) {
                    llSearchEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String error) {
                XToast.error(error);
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code, such as the user backing out of the form, leaves the list as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ADD_ADDRESS) {
                if (fromOrder) {
                    // In order mode a saved address that has an id is passed back to the caller in
                    // the same intent; one without an id only triggers a refresh.
                    AddressModel addressModel = data.getParcelableExtra("bundle_data");
                    if (!TextUtils.isEmpty(addressModel.getId())) {
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    } else {
                        refreshLayout.autoRefresh();
                    }
                } else {
                    refreshLayout.autoRefresh();
                }
            } else if (requestCode == REQUEST_EDIT_ADDRESS) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_comm_text, menu);
        textMenu = menu.findItem(R.id.action_text);
        textMenu.setTitle("新增").setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {

        // Opens the add form for whichever item was selected, then lets the base class and the
        // analytics helper process the same item.
        Intent intent = new Intent(this, NewAddressActivity.class);
        intent.putExtra("bundle_from", selfPick);
        startActivityForResult(intent, REQUEST_ADD_ADDRESS);

        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }

    /**
     * Back always finishes with RESULT_OK and defaultAddress, which is null when no id matched or
     * that address was deleted.
     */
    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent();
        intent.putExtra("bundle_data", defaultAddress);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
