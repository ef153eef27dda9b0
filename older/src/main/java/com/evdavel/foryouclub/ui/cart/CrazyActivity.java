/*
 * Shows the same cart screen: it inflates activity_cart and adds a CartFragment flagged with
 * "bundle_from" true to fl_container unless one is already present.
 */
package com.evdavel.foryouclub.ui.cart;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;

public class CrazyActivity extends BaseActivity {
    @Override
    public void initView() {
        setTitle("购物车");
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        Fragment fragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_from", true);
        // Passing the flag through setArguments rather than a setter keeps it with the fragment
        // when the system recreates it.
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

}
