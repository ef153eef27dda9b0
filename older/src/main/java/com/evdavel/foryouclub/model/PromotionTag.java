/*
 * Public fields for one promotion tag: an int type plus string IDs, a name, a level and two tip
 * texts.
 */
package com.evdavel.foryouclub.model;

public class PromotionTag {

    public String promotion_actId;
    public String tag_type;
    public int type;
    public String promotion_name;
    public String level;
    public String tag_tip;
    public String tag_long_tip;
}
