// Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout: the refresh/load-more controls the app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Holds only part of the library's RefreshLayout, which also has finishRefresh(int delayed) and
 * finishLoadmore(int delayed).
 */
public interface RefreshLayout {
    boolean autoRefresh();

    boolean autoRefresh(int delayed);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();

    RefreshLayout setLoadmoreFinished(boolean finished);

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener);

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setRefreshFooter(RefreshFooter footer);

    RefreshLayout setPrimaryColorsId(int... colorIds);

    boolean isRefreshing();
}
