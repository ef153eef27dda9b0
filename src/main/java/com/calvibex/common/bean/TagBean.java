/*
 * Serializable holder of tag strings; keyType defaults to "2" when unset.
 */
package com.calvibex.common.bean;

import java.io.Serializable;

public class TagBean implements Serializable {

    public String id;
    public String title;
    public String jumpUrl;
    public String keyType = "2";
    public String hotWord;
}
