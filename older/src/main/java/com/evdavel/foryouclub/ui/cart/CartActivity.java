/*
 * Hosts a CartFragment in the fl_container view of the activity_cart layout, adding it once with a
 * true "bundle_from" argument; initData does nothing.
 */
package com.evdavel.foryouclub.ui.cart;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;

public class CartActivity extends BaseActivity {
    @Override
    public void initView() {
        setTitle("购物车");
        // A fragment already in the container, such as one the FragmentManager restored after
        // recreation, means adding another here would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        Fragment fragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_from", true);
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
