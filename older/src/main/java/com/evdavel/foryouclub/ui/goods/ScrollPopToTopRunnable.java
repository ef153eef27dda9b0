/*
 * Scrolls the goods detail activity's popup scroll view back to its top-left corner when run.
 */
package com.evdavel.foryouclub.ui.goods;

class ScrollPopToTopRunnable implements Runnable {
    final GoodsDetailActivity activity;

    ScrollPopToTopRunnable(GoodsDetailActivity goodsDetailActivity) {
        activity = goodsDetailActivity;
    }

    @Override
    public void run() {
        activity.popActScrollview.smoothScrollTo(0, 0);
    }
}
