/*
 * Hosts a help-desk chat screen. initData stores this activity in the static instance field, reads
 * the service IM number from the "extra_service_im_number" extra, and adds a CustomChatFragment to
 * R.id.container with the same extras. It then looks for an "extra_bundle" with goods or order
 * data and turns it into a card message for that number. onNewIntent keeps the chat when the
 * number is unchanged, and otherwise finishes the activity and relaunches it.
 */
package com.evdavel.foryouclub.ui.chat;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.ui.ChatFragment;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.model.GoodsBean;
import com.evdavel.foryouclub.model.OrderPackageModel;

public class ChatActivity extends BaseActivity {

    /**
     * Cleared in onDestroy only while it still points to this activity, so destroying an older
     * instance leaves a newer one in place.
     */
    public static ChatActivity instance;
    private ChatFragment chatFragment;
    /**
     * Recipient of every card message, and compared against the number in each new intent.
     */
    String toChatUsername;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After setIntent, getIntent() returns the new extras.
        setIntent(intent);

        String newUsername = intent.getStringExtra("extra_service_im_number");
        // For a different number, finish and relaunch so that initData and the fragment start from
        // the new extras.
        if (toChatUsername.equals(newUsername)) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        instance = this;
        // getExtras() must be non-null here.
        toChatUsername = getIntent().getExtras().getString("extra_service_im_number");
        chatFragment = new CustomChatFragment();
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commitAllowingStateLoss();
        //核查是否发送从商品详情或订单经过跳转而来的商品信息或订单信息
        sendOrderOrTrack();
    }

    private void sendOrderOrTrack() {
        // bundle_from 1 sends a goods card and 2 an order card; other values or a missing bundle
        // send nothing.
        Bundle bundle = getIntent().getBundleExtra("extra_bundle");

        if (bundle != null) {
            int from = bundle.getInt("bundle_from", 0);
            switch (from) {
                case 1:
                    sendTrackMessage((GoodsBean) bundle.getParcelable("bundle_data"));
                    break;
                case 2:
                    sendOrderMessage((OrderPackageModel) bundle.getParcelable("bundle_data"));
                    break;
            }
        }

    }

    private void sendOrderMessage(OrderPackageModel order){
        // The text is the first cart item's goods name, or "未知" when carts is null, so a non-null
        // list needs at least one entry.
        Message orderInfoMsg = Message.createTxtSendMessage(order.getCarts() == null ? "未知" : order
                .getCarts().get(0).getGoodsName(), toChatUsername);
        orderInfoMsg.addContent(MessageHelper.createOrderInfo(order));
        // Passed to saveMessage, while the goods card goes through sendMessage.
        ChatClient.getInstance().getChat().saveMessage(orderInfoMsg);
    }

    private void sendTrackMessage(GoodsBean goodsBean){
        Message trackMsg = Message.createTxtSendMessage(goodsBean.getGoodsInfo().getName(), toChatUsername);
        trackMsg.addContent(MessageHelper.createVisitorTrack(goodsBean));
        ChatClient.getInstance().getChat().sendMessage(trackMsg);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ease_activity_chat;
    }


}
