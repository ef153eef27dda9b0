package com.calvibex.base.widget.sweetdialog;

/**
 * 描述  设置圆圈旋转速度
 */

public interface Indeterminate {

    /**
     * Adjust the animation speed.
     *
     * @param speed 1 for normal speed, 0.5 half speed, 2 double speed...
     */
    void setAnimationSpeed(float speed);
}
