/*
 * Models an order's goods as a coupon group and a goods group, each with its own item list, and
 * makes the whole tree Parcelable. GoodsInOrder parcels CouponBean and then GoodsBean. CouponBean
 * nests a CommentBtnBean, and GoodsBean nests PackageList entries that hold GoodsInfoBean items. A
 * Parcel carries no field names, so each class's Parcel constructor must read exactly the fields
 * its writeToParcel wrote, in the same order and with matching methods. CouponBean and PackageList
 * use typed lists, while GoodsBean uses the generic writeList and readList.
 */
package com.evdavel.foryouclub.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsInOrder implements Parcelable {

    /**
     * Either part may be null: writeParcelable records the null and readParcelable returns null
     * for it.
     */
    public CouponBean coupon;
    public GoodsBean goods;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.coupon, flags);
        dest.writeParcelable(this.goods, flags);
    }

    public GoodsInOrder() {
    }

    /**
     * Each nested read passes that class's loader so Android can resolve the class name that
     * writeParcelable stored.
     */
    protected GoodsInOrder(Parcel in) {
        this.coupon = in.readParcelable(CouponBean.class.getClassLoader());
        this.goods = in.readParcelable(GoodsBean.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR by name to rebuild a GoodsInOrder from a Parcel, and
     * newArray supports arrays of it.
     */
    public static final Parcelable.Creator<GoodsInOrder> CREATOR = new Parcelable.Creator<GoodsInOrder>() {
        @Override
        public GoodsInOrder createFromParcel(Parcel source) {
            return new GoodsInOrder(source);
        }

        @Override
        public GoodsInOrder[] newArray(int size) {
            return new GoodsInOrder[size];
        }
    };

    /**
     * Coupon part of the order: a title, an item count, its items and package identifiers, plus a
     * comment button.
     */
    public static class CouponBean implements Parcelable {

        public String title;
        /**
         * goods_num is an int, so it is parceled with writeInt and readInt and stays 0 when JSON
         * gives no value.
         */
        public int goods_num;
        public List<GoodsInfoBean> goods_list;
        /**
         * package_ids are plain strings, parceled with writeStringList and rebuilt as an ArrayList
         * by createStringArrayList.
         */
        public List<String> package_ids;
        public CommentBtnBean comment_btn;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeInt(this.goods_num);
            // writeTypedList writes only each item's fields, so the reader must supply
            // GoodsInfoBean.CREATOR. A null list round-trips as null.
            dest.writeTypedList(this.goods_list);
            dest.writeStringList(this.package_ids);
            dest.writeParcelable(this.comment_btn, flags);
        }

        public CouponBean() {
        }

        protected CouponBean(Parcel in) {
            // Reads title, count, items, package ids and button in the same order that
            // writeToParcel wrote them.
            this.title = in.readString();
            this.goods_num = in.readInt();
            this.goods_list = in.createTypedArrayList(GoodsInfoBean.CREATOR);
            this.package_ids = in.createStringArrayList();
            this.comment_btn = in.readParcelable(CommentBtnBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>() {
            @Override
            public CouponBean createFromParcel(Parcel source) {
                return new CouponBean(source);
            }

            @Override
            public CouponBean[] newArray(int size) {
                return new CouponBean[size];
            }
        };

        /**
         * Holds an int state and a text label for the coupon group's comment button.
         */
        public static class CommentBtnBean implements Parcelable {

            public int state;
            public String text;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // state is written first as an int and then text. Reading them the other way round
                // would misparse the Parcel.
                dest.writeInt(this.state);
                dest.writeString(this.text);
            }

            public CommentBtnBean() {
            }

            protected CommentBtnBean(Parcel in) {
                this.state = in.readInt();
                this.text = in.readString();
            }

            public static final Parcelable.Creator<CommentBtnBean> CREATOR = new Parcelable.Creator<CommentBtnBean>() {
                @Override
                public CommentBtnBean createFromParcel(Parcel source) {
                    return new CommentBtnBean(source);
                }

                @Override
                public CommentBtnBean[] newArray(int size) {
                    return new CommentBtnBean[size];
                }
            };
        }
    }

    /**
     * Goods part of the order: a title, an item count, its items and a list of PackageList
     * entries.
     */
    public static class GoodsBean implements Parcelable {

        public String title;
        public int goods_num;
        public List<GoodsInfoBean> goods_list;
        public List<PackageList> package_list;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeInt(this.goods_num);
            // Unlike the typed lists above, writeList stores each element with its class name. The
            // matching readList therefore needs a class loader rather than a CREATOR.
            dest.writeList(this.goods_list);
            dest.writeList(this.package_list);
        }

        public GoodsBean() {
        }

        protected GoodsBean(Parcel in) {
            this.title = in.readString();
            this.goods_num = in.readInt();
            // The lists are created empty before readList fills them. A list written as null comes
            // back empty, not null, because readList adds nothing for the null marker.
            this.goods_list = new ArrayList<>();
            in.readList(this.goods_list, GoodsInfoBean.class.getClassLoader());
            this.package_list = new ArrayList<>();
            in.readList(this.package_list, PackageList.class.getClassLoader());
        }

        public static final Parcelable.Creator<GoodsBean> CREATOR = new Parcelable.Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel source) {
                return new GoodsBean(source);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };

        /**
         * One package of the order with codes, states, pickup, express and signing details and
         * timestamps, plus the goods inside it. All fields are Strings except package_type and
         * package_analog_state.
         */
        public static class PackageList implements Parcelable {

            public String package_id;
            public String order_id;
            public String package_order_code;
            public String package_code;
            public String package_state;
            public String ship_date;
            public String package_weight;
            public String package_freight;
            public String sp_store_id;
            public String package_amount;
            public String pickup_code;
            public String is_expired;
            public String expired_time;
            public String is_arrived_store;
            public String arrived_time;
            public String is_take_away;
            public String take_away_time;
            public String express_id;
            public String express_name;
            public String express_tel;
            public String is_signed;
            public String signed_name;
            public String signed_time;
            public String add_time;
            public String update_time;
            public String split_id;
            public String has_express_msg;
            public String return_id;
            public String return_type;
            public String package_name;
            public String package_state_name;
            public int package_type;
            public List<GoodsInfoBean> goods_list;
            public int package_analog_state;

            /**
             * Returns "" when pickup_code is null or empty, so a null code reads as "" while "A12"
             * stays "A12". Reading the public field directly skips this fallback and may give
             * null.
             */
            public String getPickup_code() {
                return TextUtils.isEmpty(pickup_code) ? "" : pickup_code;
            }

            public void setPickup_code(String pickup_code) {
                this.pickup_code = pickup_code;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Thirty-one strings are written first, then package_type, goods_list and
                // package_analog_state. The constructor mirrors this exact sequence, so a new
                // field must go in at the same position on both sides.
                dest.writeString(this.package_id);
                dest.writeString(this.order_id);
                dest.writeString(this.package_order_code);
                dest.writeString(this.package_code);
                dest.writeString(this.package_state);
                dest.writeString(this.ship_date);
                dest.writeString(this.package_weight);
                dest.writeString(this.package_freight);
                dest.writeString(this.sp_store_id);
                dest.writeString(this.package_amount);
                dest.writeString(this.pickup_code);
                dest.writeString(this.is_expired);
                dest.writeString(this.expired_time);
                dest.writeString(this.is_arrived_store);
                dest.writeString(this.arrived_time);
                dest.writeString(this.is_take_away);
                dest.writeString(this.take_away_time);
                dest.writeString(this.express_id);
                dest.writeString(this.express_name);
                dest.writeString(this.express_tel);
                dest.writeString(this.is_signed);
                dest.writeString(this.signed_name);
                dest.writeString(this.signed_time);
                dest.writeString(this.add_time);
                dest.writeString(this.update_time);
                dest.writeString(this.split_id);
                dest.writeString(this.has_express_msg);
                dest.writeString(this.return_id);
                dest.writeString(this.return_type);
                dest.writeString(this.package_name);
                dest.writeString(this.package_state_name);
                dest.writeInt(this.package_type);
                dest.writeTypedList(this.goods_list);
                dest.writeInt(this.package_analog_state);
            }

            public PackageList() {
            }

            protected PackageList(Parcel in) {
                this.package_id = in.readString();
                this.order_id = in.readString();
                this.package_order_code = in.readString();
                this.package_code = in.readString();
                this.package_state = in.readString();
                this.ship_date = in.readString();
                this.package_weight = in.readString();
                this.package_freight = in.readString();
                this.sp_store_id = in.readString();
                this.package_amount = in.readString();
                // pickup_code is stored raw here, and the empty-string fallback applies only
                // through getPickup_code.
                this.pickup_code = in.readString();
                this.is_expired = in.readString();
                this.expired_time = in.readString();
                this.is_arrived_store = in.readString();
                this.arrived_time = in.readString();
                this.is_take_away = in.readString();
                this.take_away_time = in.readString();
                this.express_id = in.readString();
                this.express_name = in.readString();
                this.express_tel = in.readString();
                this.is_signed = in.readString();
                this.signed_name = in.readString();
                this.signed_time = in.readString();
                this.add_time = in.readString();
                this.update_time = in.readString();
                this.split_id = in.readString();
                this.has_express_msg = in.readString();
                this.return_id = in.readString();
                this.return_type = in.readString();
                this.package_name = in.readString();
                this.package_state_name = in.readString();
                this.package_type = in.readInt();
                // goods_list comes back null if it was written as null, because
                // createTypedArrayList returns null for the null marker.
                this.goods_list = in.createTypedArrayList(GoodsInfoBean.CREATOR);
                this.package_analog_state = in.readInt();
            }

            public static final Parcelable.Creator<PackageList> CREATOR = new Parcelable.Creator<PackageList>() {
                @Override
                public PackageList createFromParcel(Parcel source) {
                    return new PackageList(source);
                }

                @Override
                public PackageList[] newArray(int size) {
                    return new PackageList[size];
                }
            };
        }
    }
}
