/*
 * Runs the account-centre screen. It shows the signed-in member's profile, points, order and
 * message counts, a row of ads and a member-card popup, and sends each tapped entry to its
 * activity. initView wires the pull-to-refresh listener, the badges, the popup and a local
 * broadcast receiver, restores the saved account from preferences, and then starts the network
 * loads; the badges and popup views must exist before those callbacks write into them.
 * refreshMineInfo is the shared reload path, reached from initView, pull-to-refresh, broadcasts,
 * activity results and refresh(). Most entries need a login and otherwise hand off to
 * BaseActivity.toLogin, while the support entry signs into the chat client and creates an account
 * when that login fails.
 */
package com.evdavel.foryouclub.ui.mine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.CommBiz;
import com.evdavel.foryouclub.biz.UserBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.AccountModel;
import com.evdavel.foryouclub.model.AdsModel;
import com.evdavel.foryouclub.model.MemberInfo;
import com.evdavel.foryouclub.model.MineMessageModel;
import com.evdavel.foryouclub.model.OrderNumInfoModel;
import com.evdavel.foryouclub.model.ServiceInfoModel;
import com.evdavel.foryouclub.model.ShareModel;
import com.evdavel.foryouclub.ui.adapter.MineAdsAdapter;
import com.evdavel.foryouclub.ui.chat.ChatActivity;
import com.evdavel.foryouclub.ui.chat.MessageHelper;
import com.evdavel.foryouclub.ui.home.CollectionActivity;
import com.evdavel.foryouclub.ui.mine.address.AddressListActivity;
import com.evdavel.foryouclub.ui.mine.address.ZhxAddressListActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.VipCardActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.VipCardOpenActivity;
import com.evdavel.foryouclub.ui.mine.card.CardMainActivity;
import com.evdavel.foryouclub.ui.mine.message.MessageListActivity;
import com.evdavel.foryouclub.ui.order.OrderMainActivity;
import com.evdavel.foryouclub.ui.widget.CircleImageView;
import com.evdavel.foryouclub.ui.widget.DampScrollView;
import com.evdavel.foryouclub.ui.widget.GuideDialog;
import com.evdavel.foryouclub.ui.widget.ShareDialog;
import com.evdavel.foryouclub.util.AdJumpUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * The loading-dialog helpers, scRecordPoint and the prePage, prePageCN and scPage fields used
 * below are inherited, not declared here.
 */
public class MineFragment extends BaseFragment {
    /**
     * The four order-status rows, each opening OrderMainActivity at its own tab index.
     */
    @BindView(R.id.ll_mine_order_dfk)
    LinearLayout llMineOrderDfk;
    @BindView(R.id.ll_mine_order_dfh)
    LinearLayout llMineOrderDfh;
    @BindView(R.id.ll_mine_order_dsh)
    LinearLayout llMineOrderDsh;
    @BindView(R.id.ll_mine_order_dtk)
    LinearLayout llMineOrderDtk;
    @BindView(R.id.ll_mine_kefu)
    LinearLayout llMineKefu;
    @BindView(R.id.ll_mine_message)
    LinearLayout llMineMessage;
    @BindView(R.id.ll_mine_fankui)
    LinearLayout llMineFankui;
    @BindView(R.id.ll_mine_faq)
    LinearLayout llMineFaq;
    @BindView(R.id.ll_mine_more)
    LinearLayout llMineMore;
    @BindView(R.id.ll_mine_address)
    LinearLayout llMineAddress;

    /**
     * Anchors for the four order-count badges that initBadge binds.
     */
    @BindView(R.id.iv_mine_order_dfk)
    ImageView ivMineOrderDfk;
    @BindView(R.id.iv_mine_order_dfh)
    ImageView ivMineOrderDfh;
    @BindView(R.id.iv_mine_order_dsh)
    ImageView ivMineOrderDsh;
    @BindView(R.id.iv_mine_order_dtk)
    ImageView ivMineOrderDtk;

    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    /**
     * Filled from getMemberMessage and reset to "0" by clearUnreadNum, like tvCollectNum.
     */
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;

    /**
     * Anchors for the side-placed badges built by setRightBadge.
     */
    @BindView(R.id.iv_mine_kefu)
    ImageView ivMineKefu;
    @BindView(R.id.iv_mine_message)
    ImageView ivMineMessage;

    /**
     * Written by getmemberInfo from member_totalpointqty, and tvZxPoint from member_brandpointqty.
     */
    @BindView(R.id.tv_jx_point)
    TextView tvJxPoint;

    @BindView(R.id.tv_zx_point)
    TextView tvZxPoint;
    /**
     * Profile block and login prompt; initLogoutBtn keeps exactly one of them visible.
     */
    @BindView(R.id.rl_mine_info)
    LinearLayout rlMineInfo;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_vip_tag)
    ImageView ivVipTag;
    @BindView(R.id.tv_jx)
    TextView tvJx;
    @BindView(R.id.tv_zx)
    TextView tvZx;
    /**
     * Opens the card popup; getmemberInfo disables it when the member has no card number.
     */
    @BindView(R.id.iv_scan_card_tag)
    ImageView ivScanCardTag;
    /**
     * Ad row whose column count and height initAds sets from the loaded ads.
     */
    @BindView(R.id.grid_view)
    GridView gridView;

    /**
     * Request codes for BaseActivity.toLogin, matched in onActivityResult; every gated entry here
     * passes REQUEST_TO_ORDER, so the ADDRESS, MESSAGE and COLLECTION branches act only when a
     * result arrives carrying those codes.
     */
    private static final int REQUEST_TO_LOGIN = 10003;
    private static final int REQUEST_TO_ADDRESS = 10002;
    private static final int REQUEST_TO_MESSAGE = 10004;
    private static final int REQUEST_TO_COLLECTION = 10008;
    private static final int REQUEST_TO_CARD = 10006;
    private static final int REQUEST_TO_ORDER = 10007;

    /**
     * Pull-to-refresh container; its listener reruns refreshMineInfo.
     */
    @BindView(R.id.refreshLayout)
    DampScrollView refreshLayout;
    private CommBiz commBizImpl = new CommBizImpl();
    private UserBiz userBiz = new UserBizImpl();

    /**
     * One password for every chat-client account, used at login and at account creation, so only
     * the user name tells accounts apart.
     */
    private static final String PWD = "IM_PASSWORD_PLACEHOLDER";
    /**
     * Backing list shared by the ad adapter and the item click listener; initAds replaces its
     * contents, not the list, so both keep using the same instance.
     */
    private List<AdsModel> ads = new ArrayList<>();


    /**
     * Registered in initBroadcastReceiver and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;

    /**
     * Created once in initBadge; every later count update goes through these, so initBadge must
     * run before any network callback.
     */
    private Badge dfkbadge, dfhbadge, dshbadge, dtkbadge, kefuBadge, messageBadge;
    private MineAdsAdapter mineAdsAdapter;


    /**
     * Latest service info, set by refreshKefuTel or getMemberMessage, whichever answers last.
     */
    private ServiceInfoModel serviceInfo;
    private ShareDialog shareDialog;
    private GuideDialog guideDialog;
    private boolean isqrShow;


    /**
     * Group-order page address from getMemberMessage, opened by toPintuanOrder; null until that
     * call succeeds.
     */
    private String groupUrl;
    /**
     * Last member record from getmemberInfo, passed as the bundle_data extra to the card and
     * account screens; null before the first success.
     */
    private MemberInfo memberInfo;

    /**
     * In every branch that sets them, getmemberInfo and initLogoutBtn show one of these two card
     * buttons and hide the other.
     */
    @BindView(R.id.mine_card_vip_enter)
    ImageView mineCardVipEnter;
    @BindView(R.id.mine_card_vip_become)
    ImageView mineCardVipBecome;
    @BindView(R.id.rl_pintuan_order)
    RelativeLayout rlPintuanOrder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * No arguments are read; state comes from AccountHelper, preferences and the network.
     */
    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView() {
        // Order matters: badges and popup views are created before refreshMineInfo starts requests
        // whose callbacks write into them, and initAccountInfo restores the saved login before
        // refreshMineInfo checks isLogin.
        initRefreshLayout();
        initBadge();
        initPopWindow();
        initBroadcastReceiver();
        initAccountInfo();
        refreshMineInfo();
        refreshKefuTel();
        prePage = "centerPage";
        prePageCN = "个人中心";
        ((BaseActivity) getActivity()).prePageCN = "个人中心";
        scPage = "MyzhxPage";

        // refreshMineInfo above has already called initAds, so this call sends a second ad request
        // and sets the click listener again.
        initAds();

    }

    /**
     * Fetches the ad list, shows one grid column per ad and sizes the grid from the first ad's
     * image.
     */
    private void initAds() {

        UserBizImpl userBiz = new UserBizImpl();
        userBiz.getMyAdv(new ListHttpCallBack<AdsModel>() {
            @Override
            public void onList(final List<AdsModel> result) {
                // A null or empty list hides the whole row.
                if (result == null || result.isEmpty()) {
                    gridView.setVisibility(View.GONE);
                    return;
                } else {
                    try {
                        gridView.setVisibility(View.VISIBLE);
                        ads.clear();
                        ads.addAll(result);
                        // One column per ad keeps all ads on a single row.
                        gridView.setNumColumns(ads.size());
                        // The adapter is attached only after the first image loads, so the grid
                        // stays empty until then; the other ads' image sizes are never read.
                        Glide.with(getActivity())
                                .load(result.get(0).getImg_url())
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        // Height-to-width ratio of the first ad image, applied to
                                        // the whole row.
                                        float ratio = (float) resource.getHeight() / resource.getWidth();

                                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridView.getLayoutParams();
                                        // Column width is the screen width less 30 dp, split among
                                        // the ads, and the height is that width times the ratio.
                                        // Example: a 1080 px screen at 3x density leaves 1080 − 90
                                        // = 990 px, three ads give 330 px columns, and a 600×300
                                        // image (ratio 0.5) makes the grid 165 px tall. The cast
                                        // needs the grid's parent to be a LinearLayout.
                                        params.height = (int) (ratio * ((XDensityUtils.getScreenWidth() - XDensityUtils.dp2px(30)) / result.size()));
                                        gridView.setLayoutParams(params);

                                        // A new adapter is built on each load, over the shared ads
                                        // list.
                                        mineAdsAdapter = new MineAdsAdapter(getContext(), ads);
                                        gridView.setAdapter(mineAdsAdapter);


                                    }
                                });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

            }

            @Override
            public void onFailed(String msg) {

            }
        });

        // position indexes ads directly, in the same order the adapter received them.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (ads != null) {
                        AdsModel model = ads.get(position);
                        AdJumpUtils.adsJump(getActivity(), model);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Reads service_info from a raw JSON response, keeps the parsed model and caches the raw text
     * in preferences.
     */
    private void refreshKefuTel() {
        commBizImpl.getKefuTel(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                // The response is parsed as a JSON object whose service_info member is parsed
                // again into ServiceInfoModel.
                JSONObject object = JSONObject.parseObject(result);
                String serviceInfoJson = object.getString("service_info");
                serviceInfo = JSONObject.parseObject(serviceInfoJson, ServiceInfoModel.class);
                // getMemberMessage writes the same preference key, so whichever call answers last
                // wins.
                XPreferencesUtils.put("service_info", serviceInfoJson);
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadingDialog();
                XToast.error(msg);
            }
        });
    }

    /**
     * Restores the login from the sp_account preference that saveAccount writes; an empty string
     * means no account, and logout and a failed message load both store one.
     */
    private void initAccountInfo() {
        String sp_account = (String) XPreferencesUtils.get("sp_account", "");
        if (!TextUtils.isEmpty(sp_account)) {
            AccountModel accountModel = JSON.parseObject(sp_account, AccountModel.class);
            AccountHelper.getInstance().setAccountModel(accountModel);
            // Ties analytics events to the customer id; the stored model must carry a login model.
            SensorsDataAPI.sharedInstance().login(accountModel.getLoginModel().getCust_id());
        }

    }

    /**
     * Toggles the logged-in views at once, starts the two member requests only when a login
     * exists, and always reloads the ads.
     */
    private void refreshMineInfo() {
        initLogoutBtn();
        if (AccountHelper.getInstance().isLogin()) {
            getmemberInfo();
            getMemberMessage();
        }
        initAds();
    }

    private void getMemberMessage() {
        CommBizImpl commBiz = new CommBizImpl();
        commBiz.getMineMessage(new HttpCallBack<MineMessageModel>() {
            @Override
            public void onSuccess(MineMessageModel result) {
                // The order counts arrive as strings and are parsed in refreshOrderUnCompletedNum.
                refreshOrderUnCompletedNum(result.getOrder_info());
                serviceInfo = result.getService_info();
                // Serialized again with Gson, while refreshKefuTel stores the raw server text
                // under the same key.
                XPreferencesUtils.put("service_info", new Gson().toJson(result.getService_info()));
                groupUrl = result.getGroup_url();
                tvCouponNum.setText(result.getCoupon_num() + "");
                tvCollectNum.setText(result.getCollect_num() + "");

                // message_count drives the message-entry badge; the support badge is fed
                // separately from the chat client.
                messageBadge.setBadgeNumber(result.getMessage_count());
            }

            @Override
            public void onFailed(String msg) {
                // Does nothing if the fragment is detached by the time the request fails.
                if (!isAdded()) return;
                XToast.error(msg);
                // Any failure here drops the stored login: the in-memory account and device token
                // are cleared and sp_account is emptied, so the next initAccountInfo restores
                // nothing.
                AccountHelper.getInstance().setAccountModel(null);
                AccountHelper.getInstance().setDeviceToken("");
                XPreferencesUtils.put("sp_account", "");
                XToast.error(msg);

            }
        });
    }


    /**
     * Loads the member profile, copies its fields into AccountHelper's account model and saves it,
     * then updates the header, points, card buttons and the popup's card image and barcode. It
     * dereferences that account model, so a login must already be restored or made.
     */
    private void getmemberInfo() {
        UserBizImpl userBizImpl = new UserBizImpl();
        userBizImpl.getMemberInfo(new HttpCallBack<MemberInfo>() {
            @Override
            public void onSuccess(final MemberInfo result) {
                memberInfo = result;

                String member_avatar = result.getMember_avatar();
                AccountHelper.getInstance().getAccountModel().getLoginModel().setAvatarUrl(member_avatar);
                AccountHelper.getInstance().getAccountModel().setTotalPointQty(result.getMember_totalpointqty());

                AccountHelper.getInstance().getAccountModel().getLoginModel().setBind_id(result.getBind_id());
                AccountHelper.getInstance().getAccountModel().getLoginModel().setMember_card_no(result.getMember_card_no());
                AccountHelper.getInstance().getAccountModel().getLoginModel().setMember_is_zx(result.getMember_is_zx());
                AccountHelper.getInstance().getAccountModel().getLoginModel().setMember_is_zhx(result.getMember_is_zhx());

                AccountHelper.getInstance().setMemberInfo(result);
                // Saves the merged model so initAccountInfo restores these fields on the next
                // start.
                saveAccount(AccountHelper.getInstance().getAccountModel());
                if (TextUtils.isEmpty(member_avatar)) {
                    ivAvatar.setImageResource(R.drawable.bg_default_header);
                } else {
                    ImageLoader.load(getContext(), member_avatar, ivAvatar);
                }
                tvJxPoint.setText(result.getMember_totalpointqty());
                tvZxPoint.setText(result.getMember_brandpointqty());
                tvName.setText(result.getMember_name());


                // zx_type picks the card state. "0" shows the plain card and the become button.
                // "1" shows the VIP tag and either the renew button (renew flag "1") or the enter
                // button. "2" shows the VIP tag and the become button. Any other value leaves
                // these views unchanged.
                if (result.getZx_type().equals("0")) {
                    vCardImg.setImageResource(R.mipmap.ic_pop_jx_card);
                    ivVipTag.setVisibility(View.GONE);
                    mineCardVipEnter.setVisibility(View.GONE);
                    mineCardVipBecome.setVisibility(View.VISIBLE);
                    mineCardVipBecome.setImageResource(R.mipmap.mine_vip_card);
                } else if (result.getZx_type().equals("1")) {
                    ivVipTag.setVisibility(View.VISIBLE);
                    vCardImg.setImageResource(R.mipmap.ic_pop_zx_card);
                    if (result.getMember_renew_flag().equals("1")) {//到期可续
                        mineCardVipEnter.setVisibility(View.GONE);
                        mineCardVipBecome.setVisibility(View.VISIBLE);
                        mineCardVipBecome.setImageResource(R.mipmap.mine_vip_card_renew);
                    } else {//未到期
                        mineCardVipEnter.setVisibility(View.VISIBLE);
                        mineCardVipBecome.setVisibility(View.GONE);
                    }
                } else if (result.getZx_type().equals("2")) {
                    ivVipTag.setVisibility(View.VISIBLE);
                    vCardImg.setImageResource(R.mipmap.ic_pop_zx_card);
                    mineCardVipEnter.setVisibility(View.GONE);
                    mineCardVipBecome.setVisibility(View.VISIBLE);
                    mineCardVipBecome.setImageResource(R.mipmap.mine_vip_card);

                }


                // Posting moves the barcode work to a later turn of the current thread's message
                // loop, after the view updates above.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // With no card number the scan entry is disabled, so its click handler no
                        // longer fires, and the popup's barcode views keep their earlier content.
                        if (TextUtils.isEmpty(result.getMember_card_no())) {
                            ivScanCardTag.setEnabled(false);
                        } else {
                            // Encodes the card number as a barcode 300 dp wide and 50 dp tall.
                            Bitmap bitmap = QRCodeEncoder.syncEncodeBarcode(result.getMember_card_no(), XDensityUtils.dp2px(300), XDensityUtils.dp2px(50), 0);
                            nvCardScanimg.setImageBitmap(bitmap);
                            // The regex puts a tab after every group of four characters for
                            // display: "12345678" becomes "1234\t5678\t", with a trailing tab
                            // whenever the length is a multiple of four.
                            nvCardScantext.setText("卡号：" + result.getMember_card_no().replaceAll("(.{4})", "$1\t"));
                        }
                    }
                });

            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
            }
        });

    }

    // 订单未完成的数量提醒
    private void refreshOrderUnCompletedNum(OrderNumInfoModel item) {

        // Each count must be a decimal string; Integer.parseInt throws NumberFormatException
        // otherwise, even on an empty string, and a failure on a later count leaves the earlier
        // badges already updated.
        dfkbadge.setBadgeNumber(Integer.parseInt(item.getWaitToPayNum()));
        dfhbadge.setBadgeNumber(Integer.parseInt(item.getWaitSendNum()));
        dshbadge.setBadgeNumber(Integer.parseInt(item.getWaitReceiveNum()));
        dtkbadge.setBadgeNumber(Integer.parseInt(item.getReturnNum()));
    }

    /**
     * Sets every shown count and the cart totals in AppHelper to zero; the logout paths call it
     * before reloading the views.
     */
    private void clearUnreadNum() {
        dfkbadge.setBadgeNumber(0);
        dfhbadge.setBadgeNumber(0);
        dshbadge.setBadgeNumber(0);
        dtkbadge.setBadgeNumber(0);
        tvCouponNum.setText("0");
        tvCollectNum.setText("0");
        tvJxPoint.setText("0");
        tvZxPoint.setText("0");
        kefuBadge.setBadgeNumber(0);
        messageBadge.setBadgeNumber(0);
        AppHelper.setCartNum(0);
        AppHelper.setCartAmount(0.0);

    }

    /**
     * Registered with the local broadcast manager, so these actions can only come from inside this
     * app process.
     */
    private void initBroadcastReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The filter admits only the seven actions below; any other action would fall
                // through and do nothing.
                switch (action) {
                    case "broadcast_login_success"://登录成功
                        refreshMineInfo();
                        break;
                    case "broadcast_make_order"://提交订单
                        refreshMineInfo();
                        break;
                    case "broadcast_login_other"://异地登录 退出登录
                        // refresh() only starts asynchronous requests, so the dialog closes before
                        // they answer.
                        showLoading();
                        refresh();
                        dismissLoadingDialog();
                        break;
                    case "broadcast_refresh_unread_msg"://接收消息
                        // -1 marks a missing extra and leaves the badge as it is; 0 clears it.
                        int unReadMsgCount = intent.getIntExtra("bundle_extra", -1);
                        if (unReadMsgCount != -1)
                            kefuBadge.setBadgeNumber(unReadMsgCount);
                        break;
                    case "broadcast_switch_avatar"://更改头像
                        // Only toggles the logged-in views again; the avatar image is reloaded by
                        // the next getmemberInfo.
                        initLogoutBtn();
                        break;
                    case "broadcast_collect_goods"://收藏商品
                        // Reloads only the profile; the collect count comes from getMemberMessage
                        // and is not refreshed here.
                        getmemberInfo();
                        break;
                    case "broadcast_logout"://退出登录
                        // Counts are zeroed first because refreshMineInfo skips the member
                        // requests when logged out and would otherwise leave the old numbers
                        // shown.
                        clearUnreadNum();
                        refresh();
                        break;

                }
            }
        };
        IntentFilter intentFilter = new IntentFilter("broadcast_login_success");
        intentFilter.addAction("broadcast_make_order");
        intentFilter.addAction("broadcast_login_other");
        intentFilter.addAction("broadcast_refresh_unread_msg");
        intentFilter.addAction("broadcast_switch_avatar");
        intentFilter.addAction("broadcast_collect_goods");
        intentFilter.addAction("broadcast_logout");

        // Uses getContext(), so the fragment must be attached when initView runs.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
    }

    /**
     * Shows either the profile block or the login prompt, using INVISIBLE rather than GONE so the
     * hidden view keeps its space; the logged-out side also resets the avatar and shows only the
     * become button.
     */
    private void initLogoutBtn() {
        if (AccountHelper.getInstance().isLogin()) {
            rlMineInfo.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.INVISIBLE);

        } else {
            rlMineInfo.setVisibility(View.INVISIBLE);
            tvLogin.setVisibility(View.VISIBLE);

            ivAvatar.setImageResource(R.drawable.bg_default_header);
            mineCardVipBecome.setVisibility(View.VISIBLE);
            mineCardVipEnter.setVisibility(View.GONE);
            mineCardVipBecome.setImageResource(R.mipmap.mine_vip_card);

        }
    }

    /**
     * Opens the group-order web page in BaseJsWebviewActivity, with groupUrl as bundle_id.
     */
    @OnClick(R.id.rl_pintuan_order)
    public void toPintuanOrder() {
        // As in the other click handlers, the analytics event is recorded before the login check,
        // so taps by logged-out users are counted too.
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "GroupOrder"));
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_ORDER);
            return;
        }
        Intent intent = new Intent(getContext(), BaseJsWebviewActivity.class);
        intent.putExtra("bundle_id", groupUrl);
        intent.putExtra("title", "拼团订单");
        startActivity(intent);
    }

    /**
     * memberInfo is null here if getmemberInfo has not yet succeeded.
     */
    @OnClick({R.id.mine_card_vip_enter})
    public void mineCardVipEnter() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "ToVipDetail"));
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_ORDER);
            return;
        }

        Intent intent = new Intent(getContext(), VipCardActivity.class);
        intent.putExtra("bundle_data", memberInfo);
        intent.putExtra("bundle_from", "MyzhxPage");
        startActivity(intent);

    }

    /**
     * bundle_data is the order tab index: 0 for all orders, then 1 to 4 for the dfk, dfh, dsh and
     * dtk rows.
     */
    @OnClick({R.id.tv_all_order})
    public void tvAllOrder() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "AllOrder"));
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_ORDER);
            return;
        }

        Intent intent = new Intent(getContext(), OrderMainActivity.class);
        intent.putExtra("bundle_data", 0);
        startActivity(intent);

    }

    @OnClick({R.id.ll_mine_order_dfk})
    public void llMineOrderDfk() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "PendingPayOder"));
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_ORDER);
            return;
        }

        Intent intent = new Intent(getContext(), OrderMainActivity.class);
        intent.putExtra("bundle_data", 1);
        startActivity(intent);

    }

    /**
     * Opens VipCardOpenActivity with the same extras and event name as mineCardVipEnter.
     */
    @OnClick({R.id.mine_card_vip_become})
    public void mineCardVipBecome() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "ToVipDetail"));
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_ORDER);
            return;
        }

        Intent intent = new Intent(getContext(), VipCardOpenActivity.class);
        intent.putExtra("bundle_data", memberInfo);
        intent.putExtra("bundle_from", "MyzhxPage");
        startActivity(intent);


    }

    @OnClick(R.id.ll_mine_order_dfh)
    public void llMineOrderDfh() {
        // Uses the same event name as llMineOrderDsh; only the tab index passed differs.
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "UnreceivedOrder"));
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_ORDER);
            return;
        }
        Intent intent = new Intent(getContext(), OrderMainActivity.class);
        intent.putExtra("bundle_data", 2);
        startActivity(intent);

    }

    @OnClick(R.id.ll_mine_order_dsh)
    public void llMineOrderDsh() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "UnreceivedOrder"));
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_ORDER);
            return;
        }
        Intent intent = new Intent(getContext(), OrderMainActivity.class);
        intent.putExtra("bundle_data", 3);
        startActivity(intent);

    }

    @OnClick(R.id.ll_mine_order_dtk)
    public void llMineOrderDtk() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "AftersaleOrder"));
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_ORDER);
            return;
        }
        Intent intent = new Intent(getContext(), OrderMainActivity.class);
        intent.putExtra("bundle_data", 4);
        startActivity(intent);

    }

    /**
     * This view id is bound only for the click, with no field behind it.
     */
    @OnClick({R.id.ll_mine_order_coupon})
    public void llMineOrderCoupon() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "Coupon&Card"));
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_ORDER);
            return;
        }

        startActivity(new Intent(getContext(), CardMainActivity.class));
    }

    @OnClick(R.id.ll_mine_address)
    public void llMineAddress() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "Address"));
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_ORDER);
            return;
        }

        Intent intent = new Intent(getContext(), ZhxAddressListActivity.class);
        intent.putExtra("bundle_from", false);
        startActivity(intent);
    }

    @OnClick(R.id.ll_mine_message)
    public void llMineMessage() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "Message"));
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_ORDER);
            return;
        }

        startActivity(new Intent(getContext(), MessageListActivity.class));
    }

    @OnClick(R.id.ll_mine_collection)
    public void llMineCollection() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "CollectionProduct"));
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_ORDER);
            return;
        }
        startActivity(new Intent(getContext(), CollectionActivity.class));
    }


    /**
     * No login needed: an existing chat-client session opens the chat at once, otherwise the
     * phone-state permission path leads on to registerIMAccount.
     */
    @OnClick(R.id.ll_mine_kefu)
    public void llMineKefu() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "CustomerService"));
        if (ChatClient.getInstance().isLoggedInBefore()) {
            toChatActivity();
        } else {
            requestPermissions();
        }

    }

    /**
     * Feedback, FAQ and More open without a login check.
     */
    @OnClick(R.id.ll_mine_fankui)
    public void llMineFankui() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "Feedback"));
        startActivity(new Intent(getContext(), FeedbackActivity.class));
    }

    @OnClick(R.id.ll_mine_faq)
    public void llMineFaq() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "FAQ"));
        startActivity(new Intent(getContext(), FAQActivity.class));
    }

    @OnClick(R.id.ll_mine_more)
    public void llMineMore() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "More"));
        startActivity(new Intent(getContext(), MoreActivity.class));
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new DampScrollView.OnRefresh() {
            @Override
            public void refresh() {
                refreshMineInfo();
            }
        });
    }

    @OnClick({R.id.tv_login})
    public void toLogin() {
        ((BaseActivity) getActivity()).toLogin(REQUEST_TO_LOGIN);
    }

    /**
     * Every returning result, whatever its code or outcome, first runs refreshMineInfo so the
     * header shows any login that just happened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshMineInfo();


        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK goes further: the address, message and collection codes open their
            // screens, the login and order codes do nothing more, and 10305 fetches the member
            // again before picking a card screen.
            if (requestCode == REQUEST_TO_ADDRESS) {
                startActivity(new Intent(getContext(), AddressListActivity.class));
            } else if (requestCode == REQUEST_TO_LOGIN) {
            } else if (requestCode == REQUEST_TO_ORDER) {
            } else if (requestCode == REQUEST_TO_MESSAGE) {
                startActivity(new Intent(getContext(), MessageListActivity.class));
            } else if (requestCode == REQUEST_TO_COLLECTION) {
                startActivity(new Intent(getContext(), CollectionActivity.class));
            } else if (requestCode == 10305) {
                // Reads the card state from a fresh request instead of from memberInfo.
                new UserBizImpl().getMemberInfo(new HttpCallBack<MemberInfo>() {
                    @Override
                    public void onSuccess(MemberInfo result) {
                        AccountHelper.getInstance().setMemberInfo(result);
                        // Example: zx_type "1" with renew flag "0" opens VipCardActivity; zx_type
                        // "1" with flag "1", or zx_type "0" or "2", opens VipCardOpenActivity.
                        if (result.getZx_type().equals("1") && !result.getMember_renew_flag().equals("1")) {
                            startActivity(new Intent(getActivity(), VipCardActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), VipCardOpenActivity.class));
                        }

                    }

                    @Override
                    public void onFailed(String msg) {
                        XToast.error(msg);
                    }
                });


            } else {
                // Any other request code with RESULT_OK ends up here. REQUEST_TO_ORDER, which
                // every login redirect on this screen uses, only refreshes above. This branch
                // needs AccountHelper to already hold member info.
                if (AccountHelper.getInstance().getMemberInfo().getZx_type().equals("1") && !AccountHelper.getInstance().getMemberInfo().getMember_renew_flag().equals("1")) {
                    startActivity(new Intent(getActivity(), VipCardActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), VipCardOpenActivity.class));
                }
            }
        }

    }

    /**
     * The profile block and the avatar both open AccountActivity with the last loaded memberInfo.
     */
    @OnClick({R.id.rl_mine_info, R.id.iv_avatar})
    public void toMineInfo() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "UserPicture&UserNickName"));

        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_ORDER);
            return;
        }

        Intent intent = new Intent(getContext(), AccountActivity.class);
        intent.putExtra("bundle_data", memberInfo);
        startActivity(intent);
    }


    /**
     * Records no event. Shows the full-screen card popup, whose image and barcode getmemberInfo
     * filled; llMineAddress only supplies the window token.
     */
    @OnClick({R.id.iv_scan_card_tag})
    public void showVipCard() {
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_ORDER);
            return;
        }

        tipPopupWindow.showAtLocation(llMineAddress, Gravity.NO_GRAVITY, 0, 0);
    }


    /**
     * Point taps record an event and open nothing.
     */
    @OnClick({R.id.tv_jx_point, R.id.tv_jx})
    public void jxPoint() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "GeneralPoints"));

    }

    @OnClick({R.id.tv_zx_point, R.id.tv_zx})
    public void zxPoint() {
        scRecordPoint("my_act", AppHelper.getRecordJson("click_icon", "ZhxPoints"));

    }

    /**
     * Sends an empty token to the server, and only on success drops the local login, signs out of
     * the chat client and resets the screen. The logout broadcast also reaches this fragment's own
     * receiver, which clears and refreshes once more.
     */
    private void updateToken() {
        userBiz.updateToken("", new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                XToast.success("退出成功");
                AccountHelper.getInstance().setAccountModel(null);
                XPreferencesUtils.put("sp_account", "");
                logoutIm();
                dismissLoadingDialog();
                clearUnreadNum();
                refreshMineInfo();
                dismissLoadingDialog();
                //发送给他们一个广播，让他们刷新
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("broadcast_logout"));
            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Signs out of the chat client only when a session exists; the callbacks ignore the outcome,
     * so the local logout goes on either way.
     */
    private void logoutIm() {
        if (!ChatClient.getInstance().isLoggedInBefore()) {
            return;
        }
        ChatClient.getInstance().logout(true, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }


    /**
     * Loads share_img_url as the thumbnail, then sends a webpage message through MainActivity's
     * API. Platform 1 targets a chat session, 2 the timeline, and any other value leaves scene
     * unset. Nothing is sent if the image never loads, because sendReq runs only in
     * onResourceReady.
     */
    private void shareToWx(final ShareModel shareModel, final int platform) {
        Glide.with(getContext())
                .load(shareModel.share_img_url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = shareModel.share_url;
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = shareModel.share_title;
                        msg.description = shareModel.share_subtitle;
                        msg.setThumbImage(resource);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = msg;
                        if (platform == 1) {
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                        } else if (platform == 2) {
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        }
                        MainActivity.getMXApi().sendReq(req);
                    }
                });

    }


    /**
     * Removes the receiver that initView registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

    /**
     * Below API 23 permissions are granted at install, so registration goes ahead directly. From
     * 23 on, READ_PHONE_STATE is requested when missing, and registration resumes in
     * onRequestPermissionsResult.
     */
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            int readPhoneState = getActivity().checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE);
            if (readPhoneState != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_REQUEST_READ_PHONE_STATE);
            } else {
                registerIMAccount();
            }
        } else {
            registerIMAccount();
        }
    }


    /**
     * Request code shared by requestPermissions and onRequestPermissionsResult.
     */
    private final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 10001;

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // An empty grant array is ignored, even for other request codes, and a denial ends the
        // support flow with no message.
        if (grantResults != null && grantResults.length > 0) {
            switch (requestCode) {
                case PERMISSIONS_REQUEST_READ_PHONE_STATE:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        registerIMAccount();
                    }
                    break;
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    break;
            }
        }
    }


    /**
     * Picks the chat-client user name: the member id when logged in, otherwise the stored device
     * token, then the phone's device id, then a random UUID.
     */
    private void registerIMAccount() {
        boolean isLogin = AccountHelper.getInstance().isLogin();
        String userName = "";
        if (isLogin) {
            userName = AccountHelper.getInstance().getMemberId();
        } else {
            userName = AccountHelper.getInstance().getDeviceToken();
            if (TextUtils.isEmpty(userName)) {
                TelephonyManager telephonyManager = (TelephonyManager) (getContext().getSystemService(Context.TELEPHONY_SERVICE));
                // Reached only when the device token is empty; without READ_PHONE_STATE the method
                // returns here and no chat login happens.
                if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                userName = telephonyManager.getDeviceId();
            }
            if (TextUtils.isEmpty(userName)) {
                // The UUID is not stored here, so each such fallback uses a new name and leads
                // createIM to make a new account.
                userName = UUID.randomUUID().toString();
            }

        }
        loginIM(userName);
    }


    /**
     * Updates the support badge from the chat client's unread count each time the screen resumes,
     * alongside the broadcast_refresh_unread_msg updates.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ChatClient.getInstance().isLoggedInBefore()) {
            int unreadMsgsCount = ChatClient.getInstance().getChat().getUnreadMsgsCount();
            kefuBadge.setBadgeNumber(unreadMsgsCount);
        }

    }

    /**
     * Logs in with the shared password; any login error leads to createIM, which retries this
     * login if creation succeeds. If creation fails, the chain ends with only the loading dialog
     * dismissed and no chat screen.
     */
    private void loginIM(final String userName) {
        ChatClient.getInstance().login(userName, PWD, new Callback() {
            @Override
            public void onSuccess() {
                toChatActivity();
            }

            @Override
            public void onError(int i, String s) {
                createIM(userName);

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    private void createIM(final String userName) {
        ChatClient.getInstance().createAccount(userName, PWD, new Callback() {
            @Override
            public void onSuccess() {
                loginIM(userName);
            }

            @Override
            public void onError(int i, String s) {
                dismissLoadingDialog();
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }


    /*
    * 初始化右上角bagde
    * */
    private void initBadge() {
        // The order counts use corner badges; the support and message entries use side badges.
        dfkbadge = setBadge(dfkbadge, ivMineOrderDfk);
        dfhbadge = setBadge(dfhbadge, ivMineOrderDfh);
        dshbadge = setBadge(dshbadge, ivMineOrderDsh);
        dtkbadge = setBadge(dtkbadge, ivMineOrderDtk);
        kefuBadge = setRightBadge(kefuBadge, ivMineKefu);
        messageBadge = setRightBadge(messageBadge, ivMineMessage);
    }

    /**
     * The badge argument is overwritten, so callers must keep the returned badge. Exact mode shows
     * the full count instead of a capped value, and the true flags give text size and padding in
     * dp.
     */
    private Badge setBadge(Badge badge, View ivMine) {
        badge = new QBadgeView(getContext()).bindTarget(ivMine);
        badge.setExactMode(true);
        badge.setBadgeGravity(Gravity.TOP | Gravity.END);
        badge.setBadgeTextSize(8, true);
        badge.setBadgePadding(2, true);
        badge.setBadgeBackgroundColor(getResources().getColor(R.color.badge_color));
        return badge;
    }

    /**
     * Same styling as setBadge, except the badge sits at the end edge, centred vertically beside
     * the entry icon.
     */
    private Badge setRightBadge(Badge badge, View ivMineKefu) {
        badge = new QBadgeView(getContext()).bindTarget(ivMineKefu);
        badge.setExactMode(true);
        badge.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        badge.setBadgeTextSize(8, true);
        badge.setBadgePadding(2, true);
        badge.setBadgeBackgroundColor(getResources().getColor(R.color.badge_color));
        return badge;
    }

    /**
     * Opens the chat screen with visitor info from MessageHelper, the fixed service IM number and
     * the queue "售后", then dismisses any loading dialog left over from the login flow.
     */
    private void toChatActivity() {
        startActivity(new IntentBuilder(getActivity())
                .setTargetClass(ChatActivity.class)
                .setVisitorInfo(MessageHelper.createVisitorInfo(getActivity()))   // 设置visitorInfo
                .setServiceIMNumber("IM_SERVICE_NUMBER_PLACEHOLDER")
                .setScheduleQueue(MessageHelper.createQueueIdentity("售后"))
                .setShowUserNick(true)
                .setBundle(null)
                .build());
        dismissLoadingDialog();
    }

    /**
     * Serialized with fastjson under sp_account, the key initAccountInfo reads back.
     */
    private void saveAccount(AccountModel accountModel) {
        XPreferencesUtils.put("sp_account", JSON.toJSONString(accountModel));
    }

    /**
     * Public wrapper around refreshMineInfo, also called by the receiver.
     */
    public void refresh() {
        refreshMineInfo();
    }


    /**
     * Popup views set up by initPopWindow; getmemberInfo writes into vCardImg, nvCardScanimg and
     * nvCardScantext, so initPopWindow must run first.
     */
    private LinearLayout rlRoot, tipLayout;
    private TextView tvCardTitle;
    private ImageView vCardImg;
    private ImageView nvCardScanimg;
    private TextView nvCardScantext;
    private ImageView ivClose;
    private PopupWindow tipPopupWindow;

    /**
     * Builds the card popup once; only showVipCard shows it.
     */
    private void initPopWindow() {

        // Inflated without a parent, so the popup's size comes from setWidth and setHeight, not
        // from the root's layout params.
        tipLayout = ((LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.pop_mine_vip_card, null));
        tipPopupWindow = new PopupWindow(getContext());
        tipPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        tipPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup on older platform versions.
        tipPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        tipPopupWindow.setOutsideTouchable(true);
        tipPopupWindow.setFocusable(true);
        tipPopupWindow.setContentView(tipLayout);
        // With clipping off, the full-screen popup can extend past the screen edges, such as under
        // the status bar.
        tipPopupWindow.setClippingEnabled(false);


        rlRoot = (LinearLayout) tipLayout.findViewById(R.id.rl_root);
        tvCardTitle = (TextView) tipLayout.findViewById(R.id.tv_card_title);
        vCardImg = (ImageView) tipLayout.findViewById(R.id.v_card_img);
        nvCardScanimg = (ImageView) tipLayout.findViewById(R.id.nv_card_scanimg);
        nvCardScantext = (TextView) tipLayout.findViewById(R.id.nv_card_scantext);
        ivClose = (ImageView) tipLayout.findViewById(R.id.iv_close);

        tipPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The close icon dismisses the popup; outside touches can too, because setOutsideTouchable
        // is on.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipPopupWindow.dismiss();
            }
        });
    }
}
