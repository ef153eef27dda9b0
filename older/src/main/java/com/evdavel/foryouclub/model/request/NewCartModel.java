/*
 * Models a shopping cart as a tree of plain Java objects that fastjson can fill from JSON or write
 * back to it. The top level holds cart totals, counts and flags, plus three lists: cart groups
 * (CartListBean), tips (CartTipsBean) and buttons (BtnListBean). Each cart group nests two goods
 * lists, CartGoodsBean and BmGoodsBean, and a GroupUrl object, while each tip may carry a
 * UrlInfoBean. Nothing here computes a value: each method only reads or writes one field, so all
 * interpretation of these values happens in the code that consumes the tree.
 */
package com.evdavel.foryouclub.model.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.model.NzxBean;
import com.evdavel.foryouclub.model.TagData;

import java.util.List;

/**
 * Top-level cart payload. Money-like totals arrive as Strings, so callers must parse them before
 * doing arithmetic and must handle null or non-numeric text themselves.
 */
public class NewCartModel {

        /**
         * Amounts are kept as text rather than numbers, so a total such as "12.50" stays the
         * String "12.50". The field is null when the key is absent.
         */
        public String total;
        public String total_reduce;
        public String vip_reduce;
        private String vip_reduce_text;
        private String vip_reduce_text_small;
        public String point_total;
        /**
         * num and select_num are primitive ints, so a missing key leaves 0 rather than null, and
         * an empty cart looks the same as an absent count.
         */
        public int num;
        public int select_num;
        public String btn_color;
        /**
         * Point values are ints, so they default to 0 and cannot hold fractions.
         */
        public int vip_point_reduce;
        public int user_point;
        /**
         * Integer flags whose values this class never interprets; any meaning of 0, 1 or other
         * codes belongs to the reading code.
         */
        public int is_free_ship;
        public int is_selfpick;
        /**
         * These lists stay null, not empty, when the payload omits them, so check for null before
         * iterating.
         */
        public List<CartListBean> cart_list;
        public List<CartTipsBean> cart_tips;
        public List<BtnListBean> btn_list;
        /**
         * This value is reachable both as a public field and through getIs_zx_member and
         * setIs_zx_member, and both paths hit the same int. The same pairing recurs in
         * CartListBean and CartGoodsBean, each holding its own separate value.
         */
        public int is_zx_member;
    public int getIs_zx_member() {
        return is_zx_member;
    }

    public void setIs_zx_member(int is_zx_member) {
        this.is_zx_member = is_zx_member;
    }
    @JSONField(name = "nzx_is_new_member")
    private String nzx_is_new_member;
    @JSONField(name = "nzx_original_price")
    private String nzx_original_price;
    @JSONField(name = "nzx_point")
    private String nzx_point;
    @JSONField(name = "nzx_price")
    private String nzx_price;
    @JSONField(name = "nzx_price_title")
    private String nzx_price_title;
    @JSONField(name = "nzx_price_type")
    private String nzx_price_type;
    @JSONField(name = "nzx_save")
    private String nzx_save;
    @JSONField(name = "nzx_save_text")
    private String nzx_save_text;
    @JSONField(name = "nzx_tag_type")
    private String nzx_tag_type;
    @JSONField(name = "nzx_total_price")
    private String nzx_total_price;
    @JSONField(name = "nzx_total_price_text")
    private String nzx_total_price_text;

    /**
     * Plain setters for the annotated private fields. Every one of these values is a String,
     * including prices and points, so no numeric validation happens on the way in.
     */
    public void setNzx_is_new_member(String nzx_is_new_member) {
        this.nzx_is_new_member = nzx_is_new_member;
    }

    public void setNzx_original_price(String nzx_original_price) {
        this.nzx_original_price = nzx_original_price;
    }

    public void setNzx_point(String nzx_point) {
        this.nzx_point = nzx_point;
    }

    public void setNzx_price(String nzx_price) {
        this.nzx_price = nzx_price;
    }

    public void setNzx_price_title(String nzx_price_title) {
        this.nzx_price_title = nzx_price_title;
    }

    public void setNzx_price_type(String nzx_price_type) {
        this.nzx_price_type = nzx_price_type;
    }

    public void setNzx_save(String nzx_save) {
        this.nzx_save = nzx_save;
    }

    public void setNzx_save_text(String nzx_save_text) {
        this.nzx_save_text = nzx_save_text;
    }

    public void setNzx_tag_type(String nzx_tag_type) {
        this.nzx_tag_type = nzx_tag_type;
    }

    public void setNzx_total_price(String nzx_total_price) {
        this.nzx_total_price = nzx_total_price;
    }

    public void setNzx_total_price_text(String nzx_total_price_text) {
        this.nzx_total_price_text = nzx_total_price_text;
    }

    /**
     * Getters hand back the stored reference as is, and a field that was never set reads as null.
     */
    public String getNzx_is_new_member() {
        return nzx_is_new_member;
    }

    public String getNzx_original_price() {
        return nzx_original_price;
    }

    public String getNzx_point() {
        return nzx_point;
    }

    public String getNzx_price() {
        return nzx_price;
    }

    public String getNzx_price_title() {
        return nzx_price_title;
    }

    public String getNzx_price_type() {
        return nzx_price_type;
    }

    public String getNzx_save() {
        return nzx_save;
    }

    public String getNzx_save_text() {
        return nzx_save_text;
    }

    public String getNzx_tag_type() {
        return nzx_tag_type;
    }

    public String getNzx_total_price() {
        return nzx_total_price;
    }

    public String getNzx_total_price_text() {
        return nzx_total_price_text;
    }

    public String getVip_reduce_text() {
            return vip_reduce_text;
        }

        public String getVip_reduce_text_small() {
            return vip_reduce_text_small;
        }

        public void setVip_reduce_text(String vip_reduce_text) {
            this.vip_reduce_text = vip_reduce_text;
        }

        public void setVip_reduce_text_small(String vip_reduce_text_small) {
            this.vip_reduce_text_small = vip_reduce_text_small;
        }

        /**
         * One cart group: header texts, a GroupUrl and two goods lists. cart_goods is a public
         * field, while bm_goods is private and reached only through getBm_goods and setBm_goods.
         */
        public static class CartListBean {
            public int getIs_zx_member() {
                return is_zx_member;
            }

            public void setIs_zx_member(int is_zx_member) {
                this.is_zx_member = is_zx_member;
            }

            public String title;
            public String group_title;
            public String group_name;
            public String group_type;
            /**
             * Nested object, null when the group carries no url block.
             */
            public GroupUrl group_url;
            public String cart_group_id;
            /**
             * Kept as raw strings; this class assigns no meaning to either value.
             */
            public String data_type;
            public String data_value;

            private List<BmGoodsBean> bm_goods;
            public List<CartGoodsBean> cart_goods;
            /**
             * Stored as an int, so an absent value reads as 0. No unit is defined here.
             */
            public int remain_time;
            public int is_zx_member;
            public List<BmGoodsBean> getBm_goods() {
                return bm_goods;
            }

            public void setBm_goods(List<BmGoodsBean> bm_goods) {
                this.bm_goods = bm_goods;
            }

            /**
             * Has the same keys as CartTipsBean.UrlInfoBean except fr_id and bm_id. The two are
             * separate classes, so one cannot be passed where the other is expected without
             * copying fields.
             */
            public static class GroupUrl{
                public String url_title;
                public String url_type;
                public String name;
                public String value;
                public String type;
            }
            /**
             * One goods line in a group. Most price fields here are Strings, but goods_price_line
             * and goods_prom_price are doubles. BmGoodsBean types several same-named keys
             * differently, for example goods_storage is a String here and an int there, so copying
             * between the two needs conversion.
             */
            public static class CartGoodsBean{
                /**
                 * Private state held next to the payload fields and changed only through the
                 * setters at the end of this class. maxInput is the only one of the three that can
                 * be read back.
                 */
                private boolean isNumChanged;
                private int maxInput;
                private int lastInput;

                public String store_id;
                public String store_name;
                public String goods_id;
                public String goods_name;
                public String goods_storage;
                public String goods_image;
                /**
                 * qty and basic_qty are Strings, so quantity math needs parsing first; for example
                 * "3" must become 3 before it can be compared with getMaxInput().
                 */
                public String qty;
                public String raw_id;
                public String goods_price_change;
                public String goods_point_price;
                public String goods_point_price_other;
                public String goods_point_price_line;
                public String goods_point_price_line_show;
                /**
                 * Unlike the String price fields around it, these are doubles, so an absent value
                 * reads as 0.0 and cannot be told apart from a real zero.
                 */
                public double goods_price_line;
                public String goods_price_other;
                public String goods_state;
                public String sk_id;
                public String bargain_id;
                public String basic_qty;
                public String goods_price_line_type;
                public String goods_price_other_type;
                public String goods_price_line_show;
                /**
                 * Both tag lists use the TagData element type, as BmGoodsBean does, and each is
                 * null when absent.
                 */
                public List<TagData> promotion_tags;
                public List<TagData> business_tags;
                public double goods_prom_price;
                public String goods_prom_point_price;
                public String goods_prom_price_type;
                public String goods_price_type;
                public String goods_price;
                /**
                 * ints that default to 0 when the key is missing.
                 */
                public int is_invalid;
                public int limit_unit;
                public String goods_unit;
                /**
                 * Held as a String rather than a boolean or int, so it must be compared as text; a
                 * null value matches no flag text.
                 */
                public String is_select;
                public String promotion_limit_tip;
                public int is_zx_member;
                /**
                 * NzxBean attached to this goods line, separate from the cart-level nzx_* String
                 * fields on NewCartModel.
                 */
                public NzxBean nzx;

                public int getIs_zx_member() {
                    return is_zx_member;
                }

                public void setIs_zx_member(int is_zx_member) {
                    this.is_zx_member = is_zx_member;
                }

                /**
                 * Stores the value as given, with no range check against maxInput.
                 */
                public void setLastInput(int lastInput) {
                    this.lastInput = lastInput;
                }
                /**
                 * Stores the upper bound as given; zero or negative values are accepted without
                 * complaint.
                 */
                public void setMaxInput(int input) {
                    this.maxInput = input;
                }
                /**
                 * Overwrites the flag held in isNumChanged.
                 */
                public void setNumChanged(boolean isNumChanged) {
                     this.isNumChanged = isNumChanged;
                }
                /**
                 * Returns 0 until setMaxInput has been called, because int fields default to 0.
                 */
                public int getMaxInput() {
                    return maxInput;
                }
            }
            /**
             * Second goods-line shape in a group. Each public field here also has a getter and
             * setter, so reading through the field or through the accessor gives the same value.
             * Several same-named keys are typed differently from CartGoodsBean.
             */
            public static class BmGoodsBean {

                public String goods_id;
                public String goods_name;
                /**
                 * Stock is an int here but a String in CartGoodsBean, so the same stock of 5 is
                 * held as 5 here and as "5" there.
                 */
                public int goods_storage;
                public String goods_price;
                /**
                 * Point prices are doubles here but Strings in CartGoodsBean. An absent key reads
                 * as 0.0, the same as a real zero.
                 */
                public double goods_point_price;
                public double goods_point_price_other;
                public double goods_point_price_line;
                public double goods_point_price_line_show;
                public String goods_price_type;
                public double goods_price_line;
                public double goods_price_other;
                public String goods_price_line_type;
                public String goods_price_other_type;
                public double goods_price_line_show;
                public String goods_state;
                public int limit_unit;
                public String goods_unit;
                /**
                 * bm_id is a String here while CartTipsBean.UrlInfoBean.bm_id is an int, so
                 * matching the two needs a conversion, for example "7" against 7.
                 */
                public String bm_id;
                public String bargain_id;
                public String sk_id;
                public String raw_id;
                public String goods_image;
                public String qty;
                public String basic_qty;
                /**
                 * Price changes are doubles here but goods_price_change is a String in
                 * CartGoodsBean.
                 */
                public double goods_price_change;
                public double goods_point_price_change;
                public double goods_prom_price;
                /**
                 * This promotional point price is an int while goods_prom_price is a double, so it
                 * cannot hold fractional points.
                 */
                public int goods_prom_point_price;
                public String goods_prom_price_type;
                public String store_name;
                /**
                 * store_id is an int here but a String in CartGoodsBean, so comparing stores
                 * across the two goods types needs parsing or formatting first.
                 */
                public int store_id;
                public String is_select;
                public String promotion_limit_tip;
                public List<TagData> promotion_tags;
                public List<TagData> business_tags;
                public int is_invalid;
                public NzxBean nzx;

                /**
                 * Each accessor below reads or writes the public field of the same name directly;
                 * none of them copies, defaults or validates its value.
                 */
                public NzxBean getNzx() {
                    return nzx;
                }

                public void setNzx(NzxBean nzx) {
                    this.nzx = nzx;
                }

                public String getRaw_id() {
                    return raw_id;
                }

                public void setRaw_id(String raw_id) {
                    this.raw_id = raw_id;
                }

                public int getStore_id() {
                    return store_id;
                }

                public void setStore_id(int store_id) {
                    this.store_id = store_id;
                }

                public String getStore_name() {
                    return store_name;
                }

                public void setStore_name(String store_name) {
                    this.store_name = store_name;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public int getGoods_storage() {
                    return goods_storage;
                }

                public void setGoods_storage(int goods_storage) {
                    this.goods_storage = goods_storage;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public double getGoods_point_price() {
                    return goods_point_price;
                }

                public void setGoods_point_price(double goods_point_price) {
                    this.goods_point_price = goods_point_price;
                }

                public String getGoods_price_type() {
                    return goods_price_type;
                }

                public void setGoods_price_type(String goods_price_type) {
                    this.goods_price_type = goods_price_type;
                }

                public String getGoods_state() {
                    return goods_state;
                }

                public void setGoods_state(String goods_state) {
                    this.goods_state = goods_state;
                }

                public String getSk_id() {
                    return sk_id;
                }

                public void setSk_id(String sk_id) {
                    this.sk_id = sk_id;
                }

                public String getBargain_id() {
                    return bargain_id;
                }

                public void setBargain_id(String bargain_id) {
                    this.bargain_id = bargain_id;
                }

                public String getBm_id() {
                    return bm_id;
                }

                public void setBm_id(String bm_id) {
                    this.bm_id = bm_id;
                }

                public String getQty() {
                    return qty;
                }

                public void setQty(String qty) {
                    this.qty = qty;
                }

                public String getBasic_qty() {
                    return basic_qty;
                }

                public void setBasic_qty(String basic_qty) {
                    this.basic_qty = basic_qty;
                }

                public double getGoods_price_change() {
                    return goods_price_change;
                }

                public void setGoods_price_change(double goods_price_change) {
                    this.goods_price_change = goods_price_change;
                }

                public double getGoods_point_price_change() {
                    return goods_point_price_change;
                }

                public void setGoods_point_price_change(double goods_point_price_change) {
                    this.goods_point_price_change = goods_point_price_change;
                }

                public double getGoods_prom_price() {
                    return goods_prom_price;
                }

                public void setGoods_prom_price(double goods_prom_price) {
                    this.goods_prom_price = goods_prom_price;
                }

                /**
                 * Returns the int point price; 0 when the key was absent.
                 */
                public int getGoods_prom_point_price() {
                    return goods_prom_point_price;
                }

                public void setGoods_prom_point_price(int goods_prom_point_price) {
                    this.goods_prom_point_price = goods_prom_point_price;
                }

                public String getGoods_prom_price_type() {
                    return goods_prom_price_type;
                }

                public void setGoods_prom_price_type(String goods_prom_price_type) {
                    this.goods_prom_price_type = goods_prom_price_type;
                }

                public double getGoods_price_line() {
                    return goods_price_line;
                }

                public void setGoods_price_line(double goods_price_line) {
                    this.goods_price_line = goods_price_line;
                }

                public double getGoods_point_price_line() {
                    return goods_point_price_line;
                }

                public void setGoods_point_price_line(double goods_point_price_line) {
                    this.goods_point_price_line = goods_point_price_line;
                }

                public String getGoods_price_line_type() {
                    return goods_price_line_type;
                }

                public void setGoods_price_line_type(String goods_price_line_type) {
                    this.goods_price_line_type = goods_price_line_type;
                }

                /**
                 * These getters return doubles where CartGoodsBean keeps the same keys as Strings.
                 */
                public double getGoods_price_line_show() {
                    return goods_price_line_show;
                }

                public void setGoods_price_line_show(double goods_price_line_show) {
                    this.goods_price_line_show = goods_price_line_show;
                }

                public double getGoods_point_price_line_show() {
                    return goods_point_price_line_show;
                }

                public void setGoods_point_price_line_show(double goods_point_price_line_show) {
                    this.goods_point_price_line_show = goods_point_price_line_show;
                }

                public double getGoods_price_other() {
                    return goods_price_other;
                }

                public void setGoods_price_other(double goods_price_other) {
                    this.goods_price_other = goods_price_other;
                }

                public double getGoods_point_price_other() {
                    return goods_point_price_other;
                }

                public void setGoods_point_price_other(double goods_point_price_other) {
                    this.goods_point_price_other = goods_point_price_other;
                }

                public String getGoods_price_other_type() {
                    return goods_price_other_type;
                }

                public void setGoods_price_other_type(String goods_price_other_type) {
                    this.goods_price_other_type = goods_price_other_type;
                }

                public String getGoods_image() {
                    return goods_image;
                }

                public void setGoods_image(String goods_image) {
                    this.goods_image = goods_image;
                }

                public int getLimit_unit() {
                    return limit_unit;
                }

                public void setLimit_unit(int limit_unit) {
                    this.limit_unit = limit_unit;
                }

                public String getGoods_unit() {
                    return goods_unit;
                }

                public void setGoods_unit(String goods_unit) {
                    this.goods_unit = goods_unit;
                }

                public String getPromotion_limit_tip() {
                    return promotion_limit_tip;
                }

                public void setPromotion_limit_tip(String promotion_limit_tip) {
                    this.promotion_limit_tip = promotion_limit_tip;
                }

                /**
                 * Returns the selection flag as text; null when the key was absent.
                 */
                public String getIs_select() {
                    return is_select;
                }

                public void setIs_select(String is_select) {
                    this.is_select = is_select;
                }

                public int getIs_invalid() {
                    return is_invalid;
                }

                public void setIs_invalid(int is_invalid) {
                    this.is_invalid = is_invalid;
                }

                /**
                 * Returns the live list reference, so changes a caller makes to it show up in this
                 * object.
                 */
                public List<TagData> getPromotion_tags() {
                    return promotion_tags;
                }

                public void setPromotion_tags(List<TagData> promotion_tags) {
                    this.promotion_tags = promotion_tags;
                }

                public List<TagData> getBusiness_tags() {
                    return business_tags;
                }

                public void setBusiness_tags(List<TagData> business_tags) {
                    this.business_tags = business_tags;
                }
            }
        }

        /**
         * One cart tip: title and tip text, a tip type, a buy-more level and a UrlInfoBean.
         * buy_more is private behind its accessors, while buy_more_level is public and also has
         * accessors over the same int.
         */
        public static class CartTipsBean {
                public String title;
            public int buy_more_level;
            private String buy_more;

            public String getBuy_more() {
                return buy_more;
            }

            public void setBuy_more(String buy_more) {
                this.buy_more = buy_more;
            }

            public int getBuy_more_level() {
                return buy_more_level;
            }

            public void setBuy_more_level(int buy_more_level) {
                this.buy_more_level = buy_more_level;
            }

            public String tip;
            /**
             * Integer type code that this class does not interpret; it defaults to 0 when absent.
             */
            public int tip_type;
            public UrlInfoBean url_info;

            /**
             * Target described by url_type, name, value and type, plus fr_id and bm_id. Here bm_id
             * is an int, so an absent key reads as 0 rather than null.
             */
            public static class UrlInfoBean {

                public String url_title;
                public String url_type;
                public String name;
                public String value;
                public String fr_id;
                public String type;
                public int bm_id;
            }

        }

        /**
         * Pairs a button label with a BannerBean payload; both fields are null when the payload
         * omits them.
         */
        public static class BtnListBean {

            public String btn_name;
            public BannerBean btn_data;


        }
    }
