/*
 * Shows a titled text screen whose title and body strings depend on the way extra. The layout
 * comes from getLayoutId, and the TextView is injected through its BindView annotation.
 */
package com.evdavel.foryouclub;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evdavel.foryouclub.base.BaseActivity;

public class PrivateActivity extends BaseActivity {

    @BindView(R.id.private_text)
    TextView tvpPrivate;
    @Override
    public void initView() {
        // Only the exact value private selects the second title and note; any other value selects
        // the first pair.
        if (getIntent().getStringExtra("way").equals("private")){
            setTitle(getString(R.string.private_title2));
            tvpPrivate.setText(getString(R.string.private_note2));
        } else {
            setTitle(getString(R.string.private_title1));
            tvpPrivate.setText(getString(R.string.private_note1));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
