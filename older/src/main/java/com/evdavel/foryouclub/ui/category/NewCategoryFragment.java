/*
 * Shows a grid of categories loaded from the category-home request and opens a category screen
 * when a cell is tapped. initData wraps the grid in a loading view, attaches the adapter and the
 * click listeners, sets the page names used for analytics, and then calls getCategoryList. On
 * success, getCategoryList replaces the contents of the categories list in place and the grid
 * redraws from it; the retry button and refresh() call the same request again. A search button
 * opens the search screen, and private helpers keep a search-history list in preferences as JSON
 * and start a goods search for a keyword.
 */
package com.evdavel.foryouclub.ui.category;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.CategoryBiz;
import com.evdavel.foryouclub.biz.impl.CategoryBizImpl;
import com.evdavel.foryouclub.model.Category;
import com.evdavel.foryouclub.model.CategoryHome;
import com.evdavel.foryouclub.ui.home.GoodsSearchActivity;
import com.evdavel.foryouclub.ui.home.SearchHeaderActivity;
import com.quinny898.library.persistentsearch.SearchBox;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class NewCategoryFragment extends BaseFragment {
    @BindView(R.id.gridview)
    public GridView gridView;

    @BindView(R.id.searchbox)
    SearchBox searchBox;
    /**
     * Wraps the grid in initData, so it must not be used before initData has run.
     */
    XLoadingView xLoadingView;

    private GridAdapter gridAdapter;
    /**
     * Backing list that GridAdapter reads directly; it is created once as an ArrayList and only
     * cleared and refilled afterwards.
     */
    private List<Category> categories;
    private CategoryBiz categoryBiz;
    private String keyword = "搜索商品关键字";

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_girdview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        xLoadingView = XLoadingView.wrap(gridView);
        categoryBiz = new CategoryBizImpl();
        categories = new ArrayList<>();
        gridAdapter = new GridAdapter();
        gridView.setAdapter(gridAdapter);
        // The retry button on the error or no-network view repeats the category request.
        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                getCategoryList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the id and the name of the tapped category before sending the analytics
                // event.
                recordModel.setObjectDetail(categories.get(position).getId());
                recordModel.setObjectDetailCN(categories.get(position).getName());
                try {
                    scRecordPoint("category", AppHelper.getRecordJson("category_name", categories.get(position).getName()).put("commodity_detail_souce", "TabCategory"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The intent carries the tapped category, its grid position, and the whole list
                // under "list"; the cast to ArrayList holds because initData creates categories as
                // an ArrayList.
                Intent intent = new Intent(getContext(), CategoryActivity.class);
                intent.putExtra("bundle_data", (Parcelable) categories.get(position));
                intent.putExtra("bundle_from", position);

                Bundle bundle = new Bundle();
                ArrayList<Category> mList = (ArrayList<Category>) categories;
                bundle.putParcelableArrayList("list", mList);
                intent.putExtras(bundle);

                startActivity(intent);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // The page names are set before the first request is made.
        prePage = "catePage";
        prePageCN = "分类页";
        getCategoryList();
    }

    @Override
    public void initView() {

    }

    private void getCategoryList() {
        categoryBiz.getCategoryHome(new HttpCallBack<CategoryHome>() {
            @Override
            public void onSuccess(CategoryHome categoryHome) {
                // Clearing and refilling the same list object keeps the adapter's data source
                // unchanged, and a repeated refresh replaces the rows instead of adding
                // duplicates.
                categories.clear();
                categories.addAll(categoryHome.getCategoryOther());
                gridAdapter.notifyDataSetChanged();
                xLoadingView.showContent();
            }

            @Override
            public void onFailed(String msg) {
                // If the fragment is no longer attached, the callback returns before calling
                // getString or updating any views.
                if (!isAdded()) {
                    //上下文已经销毁
                    return;
                }
                if (msg.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
                // A toast with the message is shown along with the error view.
                XToast.error(msg);
            }
        });
    }

    /**
     * Public entry point for reloading the grid from outside the fragment.
     */
    public void refresh() {
        getCategoryList();
    }

    /**
     * Reads categories directly for its count and cell contents; getItem and getItemId both return
     * the position itself.
     */
    class GridAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public GridAdapter() {
            mInflater = LayoutInflater.from(getContext());
        }

        @Override
        public int getCount() {

            return categories.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ItemViewTag {
            protected TextView mName;
            protected ImageView mIcon;

            public ItemViewTag(ImageView icon, TextView name) {
                this.mName = name;
                this.mIcon = icon;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell reuses the holder stored in its tag, so findViewById runs only when
            // a cell is first inflated.
            ItemViewTag viewTag = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_girdview_img_text, null);
                viewTag = new ItemViewTag((ImageView) convertView.findViewById(R.id.img), (TextView) convertView.findViewById(R.id.text));
                convertView.setTag(viewTag);
            } else {
                viewTag = (ItemViewTag) convertView.getTag();
            }
            viewTag.mName.setText(categories.get(position).getName());
            // Loads the category image into the cell's icon from its URL.
            ImageLoader.load(getContext(), categories.get(position).getImgUrl(), viewTag.mIcon);
            return convertView;
        }
    }

    /**
     * Called through the click listener set up in the view binding; it logs the search-button
     * event and then opens the search screen.
     */
    @OnClick(R.id.search_goods)
    public void openSearch() {
        Intent intent = new Intent();
        intent.setClass(getContext(), SearchHeaderActivity.class);
        scRecordPoint("searchButtonClick", AppHelper.getRecordJson("display_page", "TabCategory"));
        startActivity(intent);
    }

    /**
     * History is stored as a JSON string array under "sp_history"; the caller handles a null
     * result.
     */
    private List<String> getSearchKeyFromLocal() {
        String keyword = (String) XPreferencesUtils.get("sp_history", "");
        return com.alibaba.fastjson.JSON.parseArray(keyword, String.class);
    }

    private void putHistoryToLocal(String searchKey) {
        List<String> searchKeyFromLocal = getSearchKeyFromLocal();
        if (searchKeyFromLocal == null) {
            searchKeyFromLocal = new ArrayList<>();
        }
        // A keyword already in the list is moved to the front instead of being stored twice.
        if (searchKeyFromLocal.contains(searchKey)) {
            searchKeyFromLocal.remove(searchKey);
            searchKeyFromLocal.add(0, searchKey);
            XPreferencesUtils.put("sp_history", com.alibaba.fastjson.JSON.toJSONString(searchKeyFromLocal));
        } else {
            // When more than 10 entries are stored, the new key plus the first 9 old ones are
            // saved; for example, 11 stored entries plus "x" become 10 entries that start with
            // "x". With 10 or fewer stored, the key is simply put at the front.
            if (searchKeyFromLocal.size() > 10) {
                List<String> strings = new ArrayList<>();
                strings.add(searchKey);
                strings.addAll(searchKeyFromLocal.subList(0, 9));
                XPreferencesUtils.put("sp_history", com.alibaba.fastjson.JSON.toJSONString(strings));
            } else {
                searchKeyFromLocal.add(0, searchKey);
                XPreferencesUtils.put("sp_history", com.alibaba.fastjson.JSON.toJSONString(searchKeyFromLocal));
            }
        }
    }

    private void toSearch(String searchKey) {
        // Empty input and the placeholder text do not start a search.
        if (!TextUtils.isEmpty(searchKey) && !"搜索商品关键字".equals(searchKey)) {
            Intent intent = new Intent(getActivity(), GoodsSearchActivity.class);
            intent.putExtra("bundle_data", searchKey);
            startActivity(intent);
        }
    }

}
