/*
 * Hosts ForYouSelectionCardFragment for choosing a coupon. It copies the launching intent's extras
 * into the fragment's arguments under different keys and sets the screen title from bundle_type.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;

public class ForYouSelectionCardActivity extends BaseActivity {
    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView() {
        Fragment fragment = new ForYouSelectionCardFragment();
        Bundle bundle = new Bundle();
        // Always true here, which tells the fragment it was opened from this activity.
        bundle.putBoolean("bundle_from", true);
        // Extras change keys on the way in: bundle_data becomes bundle_id, bundle_from becomes
        // fee, bundle_id becomes ids, and bundle_type becomes type. Missing numbers default to 0.
        bundle.putDouble("bundle_extra", getIntent().getDoubleExtra("bundle_extra", 0));
        bundle.putParcelable("bundle_id", getIntent().getParcelableExtra("bundle_data"));
        bundle.putString("bundle_dummy", getIntent().getStringExtra("bundle_dummy"));
        bundle.putString("fee", getIntent().getStringExtra("bundle_from"));
        bundle.putString("ids", getIntent().getStringExtra("bundle_id"));
        bundle.putInt("type", getIntent().getIntExtra("bundle_type", 0));
        fragment.setArguments(bundle);
        String title = "选择代金券";
        // Type 1 uses the postage-coupon title. Type 3 and every other value keep the default
        // voucher title.
        if (getIntent().getIntExtra("bundle_type", 0) == 1) {
            title = "选择邮费券";
        } else if (getIntent().getIntExtra("bundle_type", 0) == 3) {
            title = "选择代金券";
        }
        setTitle(title);
        // Adds the fragment into fl_container. This runs each time initView is called.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_fragment;
    }
}
