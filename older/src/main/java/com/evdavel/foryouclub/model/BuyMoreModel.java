/*
 * Three nested holders describe a promotion record. The top class carries the promotion's own
 * fields and a list of LevelBean tiers, and each tier carries a list of GoodsBean items. Children
 * repeat their parents' ids, bm_id in tiers and goods and bml_id in goods, so an item can be
 * matched to its tier and promotion. Accessors pass values straight through with no null handling,
 * so any String or List getter may return null. Many numeric values are kept as Strings, as the
 * sample values in the doc comments show.
 */
package com.evdavel.foryouclub.model;

import java.util.List;

public class BuyMoreModel {

    /**
     * bm_id : 2016113000002099412
     * bm_name : 优惠凑单活动
     * long_tag : 活动6折专享，最后1天…
     * short_tag : 优惠凑单
     * bm_mode : 2
     * max_num : 1000000
     * start_time : 2016-12-01 00:00:00
     * end_time : 2016-12-01 23:59:59
     * sort : 10
     * state : 1
     * add_at : 2016-11-30 15:44:38
     * update_time : 2016-11-30 15:44:38
     * bm_amount : 0.00
     * bm_num : 0
     * select_num : 0
     * goods_list : []
     */
    private String bm_id;
    /**
     * bm_name, long_tag and short_tag are plain Strings with no null guard.
     */
    private String bm_name;
    private String long_tag;
    private String short_tag;
    private String bm_type;//bm_type ：1 活动 2 凑单
    private String bm_mode;
    /**
     * max_num is a String; Integer.parseInt handles the sample "1000000", but non-numeric text
     * throws NumberFormatException.
     */
    private String max_num;
    /**
     * start_time and end_time are text in yyyy-MM-dd HH:mm:ss form, not date types, so comparing
     * them needs parsing or relies on that fixed-width layout sorting as text.
     */
    private String start_time;
    private String end_time;
    /**
     * sort is a String, and as text "10" orders before "9", so numeric ordering needs parsing.
     */
    private String sort;
    private String state;
    private String add_at;
    private String update_time;
    private String add_person;
    private String update_person;
    /**
     * bm_amount is a decimal String such as "0.00", which Integer.parseInt rejects; parse it as a
     * decimal.
     */
    private String bm_amount;
    /**
     * bm_num and select_num are ints, so a missing JSON value leaves them at 0 rather than null.
     */
    private int bm_num;
    private int select_num;
    /**
     * The element type is unknown (List<?>), so reading items needs a cast or an instanceof check;
     * the sample shows it empty.
     */
    private List<?> goods_list;
    /**
     * Tiers of the promotion; null when never set, so iterate only after a null check.
     */
    private List<LevelBean> level;

    public String getBm_id() {
        return bm_id;
    }

    public void setBm_id(String bm_id) {
        this.bm_id = bm_id;
    }

    public String getBm_name() {
        return bm_name;
    }

    public void setBm_name(String bm_name) {
        this.bm_name = bm_name;
    }

    public String getLong_tag() {
        return long_tag;
    }

    public void setLong_tag(String long_tag) {
        this.long_tag = long_tag;
    }

    public String getShort_tag() {
        return short_tag;
    }

    public void setShort_tag(String short_tag) {
        this.short_tag = short_tag;
    }

    public String getBm_type() {
        return bm_type;
    }

    public void setBm_type(String bm_type) {
        this.bm_type = bm_type;
    }

    public String getBm_mode() {
        return bm_mode;
    }

    public void setBm_mode(String bm_mode) {
        this.bm_mode = bm_mode;
    }

    public String getMax_num() {
        return max_num;
    }

    public void setMax_num(String max_num) {
        this.max_num = max_num;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAdd_at() {
        return add_at;
    }

    public void setAdd_at(String add_at) {
        this.add_at = add_at;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getAdd_person() {
        return add_person;
    }

    public void setAdd_person(String add_person) {
        this.add_person = add_person;
    }

    public String getUpdate_person() {
        return update_person;
    }

    public void setUpdate_person(String update_person) {
        this.update_person = update_person;
    }

    public String getBm_amount() {
        return bm_amount;
    }

    public void setBm_amount(String bm_amount) {
        this.bm_amount = bm_amount;
    }

    public int getBm_num() {
        return bm_num;
    }

    public void setBm_num(int bm_num) {
        this.bm_num = bm_num;
    }

    public int getSelect_num() {
        return select_num;
    }

    public void setSelect_num(int select_num) {
        this.select_num = select_num;
    }

    public List<LevelBean> getLevel() {
        return level;
    }

    public void setLevel(List<LevelBean> level) {
        this.level = level;
    }

    public List<?> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<?> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * One tier of a promotion: bm_id points to the parent record and goods lists the items in this
     * tier.
     */
    public static class LevelBean {
        /**
         * bml_id : 1
         * bml_name : 一级账户
         * bm_id : 2016113000002099412
         * amount : 10.00
         * num : 0
         * can_select : 0
         */

        private String bml_id;
        private String bml_name;
        private String bm_id;
        /**
         * amount is a decimal String, "10.00" in the sample, and num is also a String, while
         * can_select is an int.
         */
        private String amount;
        private String num;
        /**
         * can_select is an int rather than a boolean, so callers compare it with a number such as
         * 0.
         */
        private int can_select;
        private List<GoodsBean> goods;

        public String getBml_id() {
            return bml_id;
        }

        public void setBml_id(String bml_id) {
            this.bml_id = bml_id;
        }

        public String getBml_name() {
            return bml_name;
        }

        public void setBml_name(String bml_name) {
            this.bml_name = bml_name;
        }

        public String getBm_id() {
            return bm_id;
        }

        public void setBm_id(String bm_id) {
            this.bm_id = bm_id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getCan_select() {
            return can_select;
        }

        public void setCan_select(int can_select) {
            this.can_select = can_select;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * One item inside a tier, linked back to it by bm_id and bml_id, with its own goods_id and
         * a separate raw_id String.
         */
        public static class GoodsBean {
            /**
             * bmg_id : 1
             * bm_id : 2016113000002099412
             * bml_id : 1
             * goods_id : 1921045
             * bm_price : 0.00
             * limit_num : 5
             * deleted_at : null
             * is_select : 0
             * goods_name : 测试商品20161123
             * goods_price : 10.00
             * asoi_po_basic_qty : 1.000
             * storage : 1000
             * raw_id : 1921045A
             */

            private String bmg_id;
            private String bm_id;
            private String bml_id;
            private String goods_id;
            /**
             * Prices are decimal Strings (sample bm_price "0.00", goods_price "10.00"), so parse
             * them with BigDecimal or Double before comparing or summing.
             */
            private String bm_price;
            /**
             * limit_num is a String even though the sample is the whole number "5";
             * Integer.parseInt("5") gives 5.
             */
            private String limit_num;
            /**
             * Typed as Object because the sample value is null; any JSON value type can land here,
             * so check it with instanceof before use.
             */
            private Object deleted_at;
            /**
             * is_select is an int flag, 0 in the sample, with no boolean accessor.
             */
            private int is_select;
            private String goods_name;
            private String goods_price;
            /**
             * The sample shows three decimals ("1.000"), so Integer.parseInt would throw; parse it
             * as a decimal.
             */
            private String asoi_po_basic_qty;
            /**
             * storage is an int, unlike the String limit_num, so comparing the two needs limit_num
             * parsed first, e.g. sample 5 against 1000.
             */
            private int storage;
            /**
             * goods_image stays null when the input lacks it, and its getter returns that null
             * unchanged.
             */
            private String goods_image;
            private String raw_id;

            public String getRaw_id() {
                return raw_id;
            }

            public void setRaw_id(String raw_id) {
                this.raw_id = raw_id;
            }

            public String getBmg_id() {
                return bmg_id;
            }

            public void setBmg_id(String bmg_id) {
                this.bmg_id = bmg_id;
            }

            public String getBm_id() {
                return bm_id;
            }

            public void setBm_id(String bm_id) {
                this.bm_id = bm_id;
            }

            public String getBml_id() {
                return bml_id;
            }

            public void setBml_id(String bml_id) {
                this.bml_id = bml_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getBm_price() {
                return bm_price;
            }

            public void setBm_price(String bm_price) {
                this.bm_price = bm_price;
            }

            public String getLimit_num() {
                return limit_num;
            }

            public void setLimit_num(String limit_num) {
                this.limit_num = limit_num;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public int getIs_select() {
                return is_select;
            }

            public void setIs_select(int is_select) {
                this.is_select = is_select;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getAsoi_po_basic_qty() {
                return asoi_po_basic_qty;
            }

            public void setAsoi_po_basic_qty(String asoi_po_basic_qty) {
                this.asoi_po_basic_qty = asoi_po_basic_qty;
            }

            public int getStorage() {
                return storage;
            }

            public void setStorage(int storage) {
                this.storage = storage;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }
        }
    }
}
