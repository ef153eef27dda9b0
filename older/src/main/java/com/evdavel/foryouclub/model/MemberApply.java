/*
 * Holds one member application's timestamps, review suggestion and pass flag as public strings,
 * serializable so it can be passed whole.
 */
package com.evdavel.foryouclub.model;

import java.io.Serializable;

public class MemberApply implements Serializable{

    public String add_time;

    public String check_suggest;
    public String check_time;

    public String is_pass;

    public String express_btn;//物流按钮
    public String return_time;
}
