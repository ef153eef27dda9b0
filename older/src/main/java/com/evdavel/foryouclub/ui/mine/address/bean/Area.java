/*
 * Root of an area tree: a list of provinces, each holding cities and their districts.
 */
package com.evdavel.foryouclub.ui.mine.address.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 处理省，市，区
 */

public class Area implements Serializable {

    public List<Province> area_area;
}
