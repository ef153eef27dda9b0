/*
 * Lets the user search goods by typed text, history tags or hot-search tags, and opens either a
 * goods search screen or a web page. On start it shows the keyboard, fetches hot terms and the
 * default search term, and draws history tags from preferences. Typed text fetches suggestions
 * into the shared keys list shown by the spinner. History is a JSON string array under
 * "sp_history": putHistoryToLocal writes it and getSearchKeyFromLocal reads it back. Every search
 * path sets isHistory and isRecommend before toSearch, which copies them into the launch intent.
 */
package com.evdavel.foryouclub.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.ShowTypeModel;
import com.evdavel.foryouclub.ui.widget.SearchSpinnerView;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SearchHeaderActivity extends BaseActivity {

    @BindView(R.id.ll_homeWeb)
    LinearLayout llHomeWeb;

    @BindView(R.id.search_spinner)
    SearchSpinnerView searchSpinner;
    @BindView(R.id.ll_hot_search)
    LinearLayout llHotSearch;
    @BindView(R.id.dl_hot_search)
    TagFlowLayout dlHotSearch;
    @BindView(R.id.ll_history_search)
    LinearLayout llHistorySearch;
    @BindView(R.id.tv_del_hot_search)
    TextView tvDelHotSearch;
    @BindView(R.id.dl_history_search)
    TagFlowLayout dlHistorySearch;
    /**
     * Suggestion list handed once to the spinner in initView; onEdit refills this same list in
     * place.
     */
    private List<String> keys = new ArrayList<>();
    /**
     * Current spinner title; refreshSearch sets the placeholder text here when no term is known.
     */
    private String key;
    /**
     * Default search term from the server; a non-empty search URL on it sends an empty submit to a
     * web page instead of a search.
     */
    private ShowTypeModel showTypeModel;
    /**
     * Flags passed as extras by toSearch; each search path sets both first.
     */
    private boolean isHistory,isRecommend;

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no model yet, loads the default term from the server; otherwise uses a fixed
        // keyword.
        if (showTypeModel == null) {

            showLoading();
            new CommBizImpl().getSearchKey(new HttpCallBack<ShowTypeModel>() {
                @Override
                public void onSuccess(ShowTypeModel back) {
                    dismissLoadingDialog();
                    if (back != null) showTypeModel = back;
                    // If the response is null and no earlier model exists, key becomes null and
                    // refreshSearch shows the placeholder.
                    key = showTypeModel != null ? showTypeModel.getSearchName() : null;
                    refreshSearch(key);
                }

                @Override
                public void onFailed(String msg) {
                    XToast.error(msg);
                    dismissLoadingDialog();
                }
            });

        } else {
            key = "牛奶";
            refreshSearch(key);
        }
    }

    @Override
    public void initView() {
        // Runs before the data loads: keyboard first, then the async hot-term request, then
        // history tags read from preferences.
        openSearch();
        initHot();
        initDrawLayout();
        // The spinner keeps this reference, so onEdit changing keys changes what it shows.
        searchSpinner.setMyData(keys);

        searchSpinner.setOnItemEventListener(new SearchSpinnerView.OnItemEventListener() {
            @Override
            public void onChoose(String key) {

                // An empty submit means the user accepted the title shown, so the default term is
                // used.
                if (TextUtils.isEmpty(key)) {

                    if (showTypeModel != null && !TextUtils.isEmpty(showTypeModel.getSearchUrl())) {
                        scRecord(showTypeModel.getSearchName(), true, false, true);
                        Intent intent = new Intent();
                        intent.setClass(SearchHeaderActivity.this, BaseJsWebviewActivity.class);
                        intent.putExtra("bundle_id", showTypeModel.getSearchUrl());
                        intent.putExtra("title", showTypeModel.getSearchName());
                        startActivity(intent);
                        return;
                    } else key = SearchHeaderActivity.this.key;
                }
                isHistory = false;
                isRecommend = false;
                // The placeholder title is never saved to history, and toSearch also refuses it.
                if (!TextUtils.isEmpty(key) && !"搜索商品关键字".equals(key)) putHistoryToLocal(key);
                toSearch(key);

            }

            @Override
            public void onEdit(String key) {

                new GoodsBizImpl().getkeyLike(key, new ListHttpCallBack<String>() {
                    @Override
                    public void onList(List<String> back) {

                        // Clears and refills rather than reassigning, so the spinner's reference
                        // stays valid.
                        keys.clear();
                        keys.addAll(back);
                        if (!keys.isEmpty()) {
                            searchSpinner.showWindow(searchSpinner);
                        } else searchSpinner.dismiss();

                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });

            }

            @Override
            public void onFinish() {
                finish();
            }
        });

    }

    /**
     * Called again from onRestart so entries saved by searches started here appear on return.
     */
    private void initDrawLayout() {
        dlHistorySearch.removeAllViews();
        List<String> finalHistoryList = getSearchKeyFromLocal();
        // An empty or cleared store hides the whole history section and adds no tags.
        if (finalHistoryList.isEmpty()) {
            llHistorySearch.setVisibility(View.GONE);
            return;
        } else {
            llHistorySearch.setVisibility(View.VISIBLE);
        }

        // The list is final so the click listener indexes the same entries the adapter drew.
        dlHistorySearch.setAdapter(new TagAdapter<String>(finalHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View view = LayoutInflater.from(SearchHeaderActivity.this).inflate(R.layout.item_search_pop_grid, null);
                TextView textView = view.findViewById(R.id.item_pop_text);
                textView.setText(o);
                return view;
            }
        });

        dlHistorySearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // An empty entry searches the current default term as a recommendation, not as
                // history.
                if (TextUtils.isEmpty(finalHistoryList.get(position))) {//第一个热搜词

                    isHistory = false;
                    isRecommend = true;
                    toSearch(key);
                    return false;
                }
                isHistory =true;
                isRecommend = false;
                // Saving first moves the clicked term to the front of the stored list before the
                // search screen opens.
                putHistoryToLocal(finalHistoryList.get(position));
                toSearch(finalHistoryList.get(position));


                return false;
            }
        });

    }

    private void initHot() {

        new CommBizImpl().getHotStrings(new ListHttpCallBack<ShowTypeModel>() {
            @Override
            public void onList(List<ShowTypeModel> back) {

                if (back.isEmpty()) {
                    llHotSearch.setVisibility(View.GONE);
                } else {
                    // Only terms with no URL are searched and saved to history; terms with a URL
                    // open a web page titled with the term.
                    final List<ShowTypeModel> hotList = back;
                    llHotSearch.setVisibility(View.VISIBLE);
                    dlHotSearch.setAdapter(new TagAdapter<ShowTypeModel>(hotList) {
                        @Override
                        public View getView(FlowLayout parent, int position, ShowTypeModel showTypeModel) {
                            View view = LayoutInflater.from(SearchHeaderActivity.this).inflate(R.layout.item_search_pop_grid, null);
                            TextView textView = view.findViewById(R.id.item_pop_text);
                            textView.setText(showTypeModel.getSearchName());
                            return view;
                        }

                    });

                    dlHotSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {

                            if (!TextUtils.isEmpty(hotList.get(position).getSearchUrl())) {
                                //热搜走url方式
                                scRecord(hotList.get(position).getSearchName(), true, false, true);
                                Intent intent = new Intent();
                                intent.setClass(SearchHeaderActivity.this, BaseJsWebviewActivity.class);
                                intent.putExtra("bundle_id", hotList.get(position).getSearchUrl());
                                intent.putExtra("title", hotList.get(position).getSearchName());
                                startActivity(intent);
                            } else {
                                //热搜不走url 搜索方式
                                isHistory = false;
                                isRecommend= true;
                                putHistoryToLocal(hotList.get(position).getSearchName());
                                toSearch(hotList.get(position).getSearchName());
                            }
                            return false;
                        }
                    });
                }

            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_header;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Rebuilds the tags from preferences because another screen may have changed the stored
        // history.
        initDrawLayout();
    }

    @Override
    public boolean isHome() {
        return true;
    }

    @OnClick(R.id.tv_del_hot_search)
    public void clearHistory() {

        // Writes an empty string, which getSearchKeyFromLocal reads as an empty list; the tags are
        // hidden rather than removed.
        llHistorySearch.setVisibility(View.GONE);
        XPreferencesUtils.put("sp_history", "");
    }

    /**
     * 从本地储存中获取搜索历史记录
     */
    private List<String> getSearchKeyFromLocal() {

        // Stored as a JSON array string, for example ["a","b"], parsed back into a list.
        String history = (String) XPreferencesUtils.get("sp_history", "");

        if (TextUtils.isEmpty(history)) {
            return new ArrayList<String>();
        } else {
            return JSON.parseArray(history, String.class);
        }
    }

    /**
     * 写入历史缓存
     */
    private void putHistoryToLocal(String key) {
        List<String> historyList = getSearchKeyFromLocal();
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        // A repeated term moves to the front, so the list holds no duplicates and its size stays
        // the same.
        if (historyList.contains(key)) {
            historyList.remove(key);
            historyList.add(0, key);
            XPreferencesUtils.put("sp_history", JSON.toJSONString(historyList));
        } else {
            // Worked example: with 11 stored entries, subList(0, 9) keeps indexes 0 to 8, so the
            // new keyword and those 9 entries are written back.
            if (historyList.size() > 10) {
                List<String> tempHistoryList = new ArrayList<>();
                tempHistoryList.add(key);
                tempHistoryList.addAll(historyList.subList(0, 9));
                String history = JSON.toJSONString(tempHistoryList);
                XPreferencesUtils.put("sp_history", history);
            } else {
                historyList.add(0, key);
                String history = JSON.toJSONString(historyList);

                XPreferencesUtils.put("sp_history", history);
            }
        }
    }


    /**
     * Both a null and an empty term give the placeholder title, so the spinner never shows a blank
     * title.
     */
    public void refreshSearch(String key) {

        this.key = key;
        if (TextUtils.isEmpty(key)) {
            this.key = "搜索商品关键字";
        }
        searchSpinner.setTitle(this.key);

    }

    public void openSearch() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    protected void closeSearch() {

    }

    private void toSearch(String word) {
        // Empty text and the placeholder title are dropped here, so no screen opens for them.
        if (TextUtils.isEmpty(word) || "搜索商品关键字".equals(word)) {
            return;
        }

        // Records the term on the inherited recordModel before the search screen starts.
        recordModel.setObjectDetailCN(word);
        Intent intent = new Intent(this, GoodsSearchActivity.class);
        intent.putExtra("bundle_data", word);
        // The receiving screen reads these two extras as whether the term came from history and
        // whether it was recommended.
        intent.putExtra("bundle_type", isHistory);
        intent.putExtra("bundle_from", isRecommend);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key down finishes the activity and returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Back release hides the soft keyboard before finishing and consumes the event, so the
        // key-up event is not passed on.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_UP) {
            hideKeyboard();
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);

    }

    /**
     * Sends a "searchRequest" record; JSONException from the chained put calls is caught and
     * printed, so the screen carries on.
     */
    private void scRecord(String keyWord, boolean is, boolean isHis, boolean isRecommend) {

        try {
            scRecordPoint("searchRequest",
                    AppHelper.getRecordJson("keyWord",keyWord)
                            .put("hasResult", is)
                            .put("isRecommend", isRecommend)
                            .put("isHistory", isHis));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
