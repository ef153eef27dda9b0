package com.evdavel.foryouclub.base;

/**
 * A plain web page: the url comes in "bundle_data" under the "title" extra.
 */
public class BaseWebViewActivity extends BaseJsWebviewActivity {

    @Override
    protected String pageUrl() {
        return getIntent().getStringExtra("bundle_data");
    }
}
