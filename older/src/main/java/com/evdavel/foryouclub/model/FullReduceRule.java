package com.evdavel.foryouclub.model;

import java.io.Serializable;

/**
 * A cart group's full-reduction link: the shown name, url_type ("id" or "link") and its value.
 */
public class FullReduceRule implements Serializable {
    public String name;
    public String url_type;
    public String value;
}
