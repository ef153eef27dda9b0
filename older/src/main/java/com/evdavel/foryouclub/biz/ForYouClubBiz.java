/*
 * Shared base for the biz interfaces, exposing two host addresses as constants.
 */
package com.evdavel.foryouclub.biz;

import com.evdavel.foryouclub.base.Constants;

public interface ForYouClubBiz {

    String URL = Constants.HOST;
    String URL_MALL = Constants.HOST_MALL;

}
