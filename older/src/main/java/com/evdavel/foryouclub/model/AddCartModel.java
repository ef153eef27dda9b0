/*
 * Response holder with a status code, a message and a nested DataBean of cart figures: counts,
 * totals, shipping and discount data. Accessors pass values through unchanged, so any String here
 * may be null.
 */
package com.evdavel.foryouclub.model;

public class AddCartModel {

    private DataBean datas;
    private String msg;
    private int code;

    /**
     * The bean property exposed by these accessors is named data, while the backing field is
     * datas.
     */
    public DataBean getData() {
        return datas;
    }

    public void setData(DataBean data) {
        this.datas = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Money amounts are kept as Strings, so arithmetic on total, total_reduce or vip_reduce needs
     * them parsed first, e.g. new BigDecimal("12.50").
     */
    public static class DataBean {
        private int num;
        private int select_num;
        private String total;
        private int is_free_ship;//0不满足包邮，1满足包邮
        private String free_ship_weight;//用于计算包邮的商品重量
        private boolean is_over_weight;//是否过重
        private String total_reduce;//减去会员优惠总金额
        private String vip_reduce;//会员优惠金额
        private String shipTips;//包邮提示文案
        private String reduceTips;//优惠提示文案

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getSelect_num() {
            return select_num;
        }

        public void setSelect_num(int select_num) {
            this.select_num = select_num;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * is_free_ship is an int flag, so test it with == 1 rather than as a boolean.
         */
        public int getIs_free_ship() {
            return is_free_ship;
        }

        public void setIs_free_ship(int is_free_ship) {
            this.is_free_ship = is_free_ship;
        }

        public String getFree_ship_weight() {
            return free_ship_weight;
        }

        public void setFree_ship_weight(String free_ship_weight) {
            this.free_ship_weight = free_ship_weight;
        }

        /**
         * The doubled prefix comes from the field name is_over_weight plus the boolean getter
         * prefix is.
         */
        public boolean isIs_over_weight() {
            return is_over_weight;
        }

        public void setIs_over_weight(boolean is_over_weight) {
            this.is_over_weight = is_over_weight;
        }

        public String getTotal_reduce() {
            return total_reduce;
        }

        public void setTotal_reduce(String total_reduce) {
            this.total_reduce = total_reduce;
        }

        public String getVip_reduce() {
            return vip_reduce;
        }

        public void setVip_reduce(String vip_reduce) {
            this.vip_reduce = vip_reduce;
        }

        /**
         * shipTips and reduceTips come back with no null guard, so a caller that sets text from
         * them should handle null.
         */
        public String getShipTips() {
            return shipTips;
        }

        public void setShipTips(String shipTips) {
            this.shipTips = shipTips;
        }

        public String getReduceTips() {
            return reduceTips;
        }

        public void setReduceTips(String reduceTips) {
            this.reduceTips = reduceTips;
        }
    }
}
