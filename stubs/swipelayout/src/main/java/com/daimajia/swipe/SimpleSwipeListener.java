// Stand-in for AndroidSwipeLayout (com.daimajia.swipe): a SwipeListener that ignores every event.
package com.daimajia.swipe;

public class SimpleSwipeListener implements SwipeLayout.SwipeListener {
    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
