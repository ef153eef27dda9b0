/*
 * Groups five public string IDs and has no behaviour of its own.
 */
package com.evdavel.foryouclub.model;

public class RecordExtra {
    public String exp_id;
    public String strategy_id;
    public String item_type;
    public String retrieve_id;
    public String log_id;
}
