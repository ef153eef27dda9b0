package com.evdavel.foryouclub.ui.mine.returngoods;

/**
 * The progress of a return just applied for (extras "bundle_id" = return id, "bundle_from"): it is
 * the return-progress screen, ReturnGoodsWatchProgressActivity.
 */
public class ReturnGoodsProgressActivity extends ReturnGoodsWatchProgressActivity {
}
