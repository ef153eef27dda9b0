/*
 * Shows the bound account's messages in a pull-to-refresh list, ten per page. Refresh requests
 * page 0 and replaces the shared messages list. Load-more moves currentPage forward, appends the
 * next page, and steps the page back if the request fails. The adapter holds the messages list
 * from initData onward, and every update changes that list in place. An empty first page shows
 * llSearchEmpty, and request failures use the XLoadingView wrapped around the recycler.
 */
package com.evdavel.foryouclub.ui.mine.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.UserBiz;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.MessageListModel;
import com.evdavel.foryouclub.model.MessageModel;
import com.evdavel.foryouclub.ui.adapter.MessageAdapter;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.ll_search_empty)
    LinearLayout llSearchEmpty;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.fab_to_cart)
    CartView root;

    private MessageAdapter adapter;
    private List<MessageModel> messages;
    /**
     * Wraps recyclerView in initData, so the view must already be bound when initData runs.
     */
    XLoadingView xLoadingView;

    private UserBiz userBiz;
    /**
     * Zero-based page index sent with each request; refresh resets it to 0.
     */
    private int currentPage;

    @Override
    public void initData(Bundle savedInstanceState) {
        xLoadingView = XLoadingView.wrap(recyclerView);
        adapter = new MessageAdapter();
        messages = new ArrayList<>();
        // The adapter and this activity share one list, which later code clears and appends to
        // without replacing it.
        adapter.setMessages(messages);
        userBiz = new UserBizImpl();
    }

    @Override
    public void initView() {
        setTitle("我的消息");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMoreMessage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshMessage();
            }
        });

        // Hides the cart button on this screen.
        root.setVisibility(View.GONE);
    }

    private void refreshMessage() {
        currentPage=0;
        // Requests 10 messages per page for the account's bind id.
        userBiz.getMessageList(AccountHelper.getInstance().getBindId(), 10, currentPage, new HttpCallBack<MessageListModel>() {
            @Override
            public void onSuccess(MessageListModel messageListModel) {
                // A null or empty first page clears the old messages, shows the empty view and
                // leaves the loading view as it was.
                if (messageListModel.getMessageModels() != null && !messageListModel.getMessageModels().isEmpty()){
                    llSearchEmpty.setVisibility(View.GONE);
                    //清空列表
                    messages.clear();
                    messages.addAll(messageListModel.getMessageModels());
                    adapter.notifyDataSetChanged();
                    // Switches the loading view back to content in case an earlier failure left it
                    // on an error or no-network state.
                    xLoadingView.showContent();
                }else{
                    messages.clear();
                    adapter.notifyDataSetChanged();
                    llSearchEmpty.setVisibility(View.VISIBLE);
                    emptyImg.setImageResource(R.mipmap.img_no_message);
                    emptyText.setText("暂无消息");
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String message) {
                // Existing messages are kept on failure. The no-network view is chosen only when
                // the message text equals the no_network string.
                refreshLayout.finishRefresh();
                XToast.error(message);
                if (message.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }

    private void loadMoreMessage() {
        currentPage++;
        userBiz.getMessageList(AccountHelper.getInstance().getBindId(), 10, currentPage, new HttpCallBack<MessageListModel>() {
            @Override
            public void onSuccess(MessageListModel messageListModel) {
                // The list size before appending is where the new rows start. For example, with 10
                // shown and 10 received, rows 10 to 19 are inserted.
                int i= messages.size();
                //加载更多
                if (messageListModel.getMessageModels() != null) {
                    messages.addAll(i,messageListModel.getMessageModels());
                    adapter.notifyItemRangeInserted(i,messageListModel.getMessageModels().size());
                }
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onFailed(String message) {
                currentPage--;
                refreshLayout.finishLoadmore();
                // The error views replace the list only when nothing is shown, so a failed
                // load-more does not hide messages that are already loaded.
                if (messages.isEmpty()) {
                    if (message.equals(getString(R.string.no_network))) {
                        xLoadingView.showNoNetwork();
                    } else {
                        xLoadingView.showError();
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_recyclerview_with_refresh;
    }
}
