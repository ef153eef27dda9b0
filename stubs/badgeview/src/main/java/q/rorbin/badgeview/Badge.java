// Stand-in for BadgeView (q.rorbin.badgeview): a number or text badge on a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    Badge bindTarget(View view);

    /** 0 hides the badge. */
    void setBadgeNumber(int number);

    void setBadgeText(String text);

    void setBadgeGravity(int gravity);

    void setBadgePadding(float padding, boolean isDpValue);

    void setBadgeTextSize(float size, boolean isSpValue);

    void setBadgeBackgroundColor(int color);

    /** Exact mode shows numbers over 99 in full instead of "99+". */
    void setExactMode(boolean isExact);

    /** With a listener set, the badge can be dragged off its target, which clears it. */
    void setOnDragStateChangedListener(OnDragStateChangedListener listener);

    interface OnDragStateChangedListener {
        /** The badge was dragged off and cleared. */
        int STATE_SUCCEED = 1;

        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
