// Stand-in for XFrame's XLoadingView: takes a view's place in its parent and switches between it and loading/empty/error/no-network views.
package com.youth.xframe.widget.loadingview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class XLoadingView extends FrameLayout {
    private View contentView, loadingView, emptyView, errorView, noNetworkView;
    private OnClickListener retryListener;

    public XLoadingView(Context context) {
        super(context);
    }

    public static XLoadingView wrap(View view) {
        XLoadingView loadingView = new XLoadingView(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadingView, index, lp);
        }
        loadingView.contentView = view;
        loadingView.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return loadingView;
    }

    public XLoadingView setOnRetryClickListener(OnClickListener listener) {
        retryListener = listener;
        return this;
    }

    public XLoadingView showContent() {
        return show(contentView);
    }

    public XLoadingView showLoading() {
        if (loadingView == null) loadingView = add(new ProgressBar(getContext()), false);
        return show(loadingView);
    }

    public XLoadingView showEmpty() {
        if (emptyView == null) emptyView = add(text("暂无数据"), false);
        return show(emptyView);
    }

    public XLoadingView showError() {
        if (errorView == null) errorView = add(text("加载失败，点击重试"), true);
        return show(errorView);
    }

    public XLoadingView showNoNetwork() {
        if (noNetworkView == null) noNetworkView = add(text("网络连接失败，点击重试"), true);
        return show(noNetworkView);
    }

    private TextView text(String s) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private View add(View v, boolean retry) {
        if (retry) {
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (retryListener != null) retryListener.onClick(view);
                }
            });
        }
        int size = v instanceof ProgressBar ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT;
        addView(v, new LayoutParams(size, size, Gravity.CENTER));
        return v;
    }

    private XLoadingView show(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
        return this;
    }
}
