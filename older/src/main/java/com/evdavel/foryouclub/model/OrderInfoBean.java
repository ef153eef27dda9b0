/*
 * Describes an order summary as one tree of public fields: top-level totals and flags, plus nested
 * types for the address, the shipment, per-store cart groups with their goods, point, reduction
 * and coupon detail lines, and buy-more recommendations. Most nested types are bare field holders.
 * Only the out-of-area goods entry implements Parcelable, and only the recommendation list and its
 * entries use private fields with accessors. Amounts are mostly strings, while a few flags and
 * totals are ints or doubles. Code reading this must handle both forms, and null for any absent
 * object or list.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderInfoBean {

    public String orderAmount;
    public String reduceAmount;
    public String orderPayAmount;
    /**
     * Stored as an int, not a boolean; the class itself gives no meaning to particular values.
     */
    public int isSelfPick;
    public int vipPointReduce;
    public String shipFee;
    public String vip_reduce_text;
    public String vip_reduce_text_small;
    public int selectOriginPointTotal;
    public String selectOriginTotal;
    public String vipReduce;
    public OverAreaTipsBean overAreaTips;
    public VipSettingBean vipSetting;
    public PointGetBean pointGet;
    public AddressBean address;
    public List<CartListBean> cartList;
    public ShipmentBean shipment;
    public Invoice lastInvoice;
    public List<OrderPointDetailBean> order_point_detail;
    public List<OrderReduceDetailBean> order_reduce_detail;
    public List<OrderCouponDetailBean> order_coupon_detail;
    /**
     * The only private field of the outer class; the accessors below hand out and store the same
     * list reference, so a change made through the returned list shows on this object.
     */
    private List<BuyMoreRecommendBean> buy_more_recommend;

    public static class VipSettingBean {
        public String vip_money;
        public String vip_desc;

    }
		/**
		 * Returns the stored list itself, or null when none was set.
		 */
		public List<BuyMoreRecommendBean> getBuy_more_recommend() {
			return buy_more_recommend;
		}
		
		public void setBuy_more_recommend(List<BuyMoreRecommendBean> buy_more_recommend) {
			this.buy_more_recommend = buy_more_recommend;
		}
		
    /**
     * total is an int count while money is a string, so the two cannot be combined without
     * parsing.
     */
    public static class PointGetBean {
        public int total;
        public String money;
    }

    public static class OverAreaTipsBean {
        public String error;
        public List<goodListBean> goods_list;

        /**
         * The only nested type here that implements Parcelable, so entries can be written to a
         * Parcel on their own, apart from the enclosing bean.
         */
        public static class goodListBean implements Parcelable{
            public String goods_id;
            public String raw_id;
            public String goods_name;
            public String goods_image;
            public String area_info;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes raw_id before goods_id, the reverse of the declaration order; the Parcel
                // constructor reads in this same order, and both sides must change together or the
                // ids will swap.
                dest.writeString(this.raw_id);
                dest.writeString(this.goods_id);
                dest.writeString(this.goods_name);
                dest.writeString(this.goods_image);
                dest.writeString(this.area_info);
            }

            public goodListBean() {
            }

            /**
             * Reads the strings in exactly the write order; a null field written by writeString
             * reads back as null.
             */
            protected goodListBean(Parcel in) {
                this.raw_id = in.readString();
                this.goods_id = in.readString();
                this.goods_name = in.readString();
                this.goods_image = in.readString();
                this.area_info = in.readString();
            }

            public static final Creator<goodListBean> CREATOR = new Creator<goodListBean>() {
                @Override
                public goodListBean createFromParcel(Parcel source) {
                    return new goodListBean(source);
                }

                @Override
                public goodListBean[] newArray(int size) {
                    return new goodListBean[size];
                }
            };
        }
    }

    public static class OrderPointDetailBean {
        public String point_title;
        public String point_point;
    }

    public static class OrderReduceDetailBean {
        public String reduce_title;
        public String reduce_money;
    }

    public static class OrderCouponDetailBean {
        public String coupon_title;
    }

    public static class AddressBean {
        public String is_default;
        public String address_id;
        public String true_name;
        public String area_id;
        public String city_id;
        public String area_info;
        public String address;
        public String tel_phone;
        public String mob_phone;
        public String address_tip;
        public String province_id;
        public String area_type;
        public String sp_phone;
        public String sp_store_id;
        public String sp_address;
        public String sp_store_name;
        /**
         * The fields ending in _encrypt sit alongside true_name, address and mob_phone; the class
         * keeps both forms and never derives one from the other.
         */
        public String true_name_encrypt;
        public String address_encrypt;
        public String mob_phone_encrypt;
    }

    public static class ShipmentBean {
        public String freight;
        public String weight;
        public String left_amount;
        public String freight_info;
        public String express_name;
        public String express_id;
    }

    public static class CartListBean {
        public String store_id;
        public String store_name;
        /**
         * The numeric fields here are doubles, so a missing value reads as 0.0 rather than null,
         * unlike the string amounts in the same type.
         */
        public double fee_amount;
        public double goods_weight;
        public String store_logo;
        public FreightBean freight;
        public FeeBean ship_fee;
        public List<String> store_service;
        public List<CartGoodsBean> cart_goods;


        public static class FreightBean {
            public String express_id;
            public String express_name;
            public String weight;
            public String limit_weight;
            public String left_amount;
            public String freight;
            public String freight_info;
        }

        public static class FeeBean {
            /**
             * Both entries use the same Fee0Bean type of weight and money strings, and either can
             * be null on its own.
             */
            public Fee0Bean fee0;
            public Fee0Bean fee1;

            public static class Fee0Bean {
                public String weight;
                public String money;
            }
        }

        public static class CartGoodsBean {
            public String raw_id;
            public String goods_id;
            public String goods_price_type;
            public String goods_price;
            public String join_goods_price;
            public String goods_name;
            public String goods_image;
            public String qty;
            public String goods_unit;
            public String goods_price_other;
            public String goods_storage;
            public String promotion_limit_tip;
            public String store_name;
            public String store_id;
            public String goods_point_price;
            /**
             * The two prices typed as double default to 0.0 when unset, whereas goods_price and
             * the other string prices stay null.
             */
            public double goods_prom_price;
            public double goods_price_line;
            public String reduce_amount;
            public String basic_qty;
            public List<TagData> feature_tags;
            public List<TagData> promotion_tags;
            public List<TagData> business_tags;
        }

    }
    /**
     * Every field is private and exposed only through plain getter and setter pairs with no
     * defaulting, so a getter returns null for any value never set.
     */
    public static class BuyMoreRecommendBean {
        private String bm_id;

        private String goods_id;
        private String bm_price;

        private String bm_amount;
        private String bm_num;
        private String bm_mode;
        private String goods_img;
        private String goods_name;
        private String goods_price;
				private String asoi_po_basic_qty;

				public String getBm_id() {
					return bm_id;
				}
				
				public void setBm_id(String bm_id) {
					this.bm_id = bm_id;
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
				
				public String getBm_mode() {
					return bm_mode;
				}
				
				public void setBm_mode(String bm_mode) {
					this.bm_mode = bm_mode;
				}
				
				public String getBm_amount() {
					return bm_amount;
				}
				
				public void setBm_amount(String bm_amount) {
					this.bm_amount = bm_amount;
				}
				
				public String getBm_num() {
					return bm_num;
				}
				
				public void setBm_num(String bm_num) {
					this.bm_num = bm_num;
				}
				
				public String getGoods_img() {
					return goods_img;
				}
				
				public void setGoods_img(String goods_img) {
					this.goods_img = goods_img;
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
		}

}
