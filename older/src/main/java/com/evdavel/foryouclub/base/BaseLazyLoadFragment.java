package com.evdavel.foryouclub.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A fragment that loads when it is first seen: onFragmentFirstVisible() runs the first time it
 * becomes visible, and onFragmentVisibleChange(boolean) on every change after the view exists.
 * Visibility follows both setUserVisibleHint (pagers) and onHiddenChanged (show/hide tabs).
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {

    private boolean isFirstVisible = true;
    private boolean isFragmentVisible;
    private boolean isViewCreated;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        reuseView(true);
        if (getUserVisibleHint() && !isHidden()) dispatchVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) dispatchVisible(isVisibleToUser && !isHidden());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isViewCreated) dispatchVisible(!hidden && getUserVisibleHint());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isFirstVisible = true;
        isFragmentVisible = false;
    }

    private void dispatchVisible(boolean visible) {
        if (visible == isFragmentVisible) return;
        isFragmentVisible = visible;
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(visible);
    }

    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    /**
     * Called once the view exists, with whether it is kept for reuse.
     */
    protected void reuseView(boolean isReuse) {
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    protected void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null || activity.getCurrentFocus() == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }
}
