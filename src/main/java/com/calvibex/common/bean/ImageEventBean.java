/*
 * Serializable pair of public int positions: one parent, one current.
 */
package com.calvibex.common.bean;

import java.io.Serializable;

public class ImageEventBean implements Serializable {
    public int parentPosition;
    public int currentPosition;
}
