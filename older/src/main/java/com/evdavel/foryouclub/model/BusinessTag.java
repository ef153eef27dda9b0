package com.evdavel.foryouclub.model;

/**
 * Public fields with no accessors. All three, including tag_type, are held as strings.
 */
public class BusinessTag {

    /**
     * tag_type : 2
     * tag_color : #ffb007b0
     * tag_name : 官方
     */
    public String tag_type;
    public String tag_color;
    public String tag_name;

}
