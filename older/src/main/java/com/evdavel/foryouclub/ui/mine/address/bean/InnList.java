/*
 * Holds the list of Inn entries under getStore, which starts empty rather than null.
 */
package com.evdavel.foryouclub.ui.mine.address.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InnList implements Serializable {
    public List<Inn> getStore = new ArrayList<>();
}
