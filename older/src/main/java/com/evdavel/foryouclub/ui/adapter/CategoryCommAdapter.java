package com.evdavel.foryouclub.ui.adapter;

/**
 * The sub-categories of a category in a grid (the hot-category grid); a tap reports the category and
 * the sub-category.
 */
public class CategoryCommAdapter extends CategoryHotAdapter {
}
