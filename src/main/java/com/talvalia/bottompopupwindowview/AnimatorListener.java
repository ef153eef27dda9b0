/*
 * Callback pair receiving an integer start value and an integer end value.
 */
package com.talvalia.bottompopupwindowview;

public interface AnimatorListener {
    void startValue(int value);

    void endValue(int value);
}
