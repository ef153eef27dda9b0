/*
 * Holds one payment option as plain fields with a getter and setter for each. A screen can mark
 * the option as picked with isChoose. The payment type is worked out from payment_id rather than
 * read back from a stored field.
 */
package com.evdavel.foryouclub.model;

import com.evdavel.foryouclub.util.StringUtil;

public class PayTypeModel {
    private int payment_id;
    private boolean isChoose;
    private int payment_type;
    private String payment_name;
    /**
     * This is kept as a String, not a boolean, so callers compare text.
     */
    private String is_default;
    private String activity_title;
    private String activity_content;

    public int getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(int payment_id) {
        this.payment_id = payment_id;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }


    /**
     * The result comes from StringUtil.getPayType applied to payment_id, so it follows whatever
     * setPayment_id last stored.
     */
    public int getPayment_type() {

        return StringUtil.getPayType(payment_id);
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public String getActivity_content() {
        return activity_content;
    }

    public void setActivity_content(String activity_content) {
        this.activity_content = activity_content;
    }

}
