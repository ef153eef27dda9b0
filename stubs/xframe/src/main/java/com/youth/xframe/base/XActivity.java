// Stand-in for XFrame's XActivity: sets the layout from getLayoutId() (none for 0), then runs initData and initView.
package com.youth.xframe.base;

import android.os.Bundle;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class XActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) setContentView(getLayoutId());
        initData(savedInstanceState);
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initView();
}
