/*
 * Describes one goods line of an order: ids, name, image, prices and counts kept as Strings, a
 * self-support flag as an int and an optional coupon block. It is Parcelable so that lists of it
 * can be passed with writeTypedList and createTypedArrayList, as GoodsInOrder does. CouponInfoBean
 * nests a ButtonBean. At each level, writeToParcel and the Parcel constructor move the same fields
 * in the same order.
 */
package com.evdavel.foryouclub.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsInfoBean implements Parcelable {

    /**
     * The order of the field declarations is not the Parcel order. writeToParcel starts with
     * rec_id, order_id and goods_id, so follow writeToParcel when adding fields.
     */
    public String goods_name;
    public String goods_id;
    public String rec_id;
    public String order_id;
    public String goods_image;
    public String goods_price;
    public String goods_point_price;
    /**
     * goods_num and goods_number are separate fields and both are parceled: goods_num after
     * goods_point_price, and goods_number near the end.
     */
    public String goods_num;
    public String store_id;
    public String goods_type;
    public String abi_article_name;
    public String bargain_id;
    public String sk_id;
    public String vg_id;
    public String type_id;
    public String goods_coupon_id;
    public String activity_info;
    /**
     * is_self_support is the only primitive here. It is written with writeInt between
     * activity_info and coupon_info.
     */
    public int is_self_support;
    /**
     * May be null. writeParcelable records the null and readParcelable returns null, so check it
     * before use.
     */
    public CouponInfoBean coupon_info;
    public String package_goods_id;
    public String package_id;
    public String goods_number;
    public String goods_pay_price;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is seventeen strings, then is_self_support, then coupon_info, then four
        // strings. The constructor below reads exactly this sequence.
        dest.writeString(this.rec_id);
        dest.writeString(this.order_id);
        dest.writeString(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.goods_price);
        dest.writeString(this.goods_point_price);
        dest.writeString(this.goods_num);
        dest.writeString(this.goods_image);
        dest.writeString(this.store_id);
        dest.writeString(this.goods_type);
        dest.writeString(this.abi_article_name);
        dest.writeString(this.bargain_id);
        dest.writeString(this.sk_id);
        dest.writeString(this.vg_id);
        dest.writeString(this.type_id);
        dest.writeString(this.goods_coupon_id);
        dest.writeString(this.activity_info);
        dest.writeInt(this.is_self_support);
        dest.writeParcelable( this.coupon_info, flags);
        dest.writeString(this.package_goods_id);
        dest.writeString(this.package_id);
        dest.writeString(this.goods_number);
        dest.writeString(this.goods_pay_price);
    }

    public GoodsInfoBean() {
    }

    protected GoodsInfoBean(Parcel in) {
        this.rec_id = in.readString();
        this.order_id = in.readString();
        this.goods_id = in.readString();
        this.goods_name = in.readString();
        this.goods_price = in.readString();
        this.goods_point_price = in.readString();
        this.goods_num = in.readString();
        this.goods_image = in.readString();
        this.store_id = in.readString();
        this.goods_type = in.readString();
        this.abi_article_name = in.readString();
        this.bargain_id = in.readString();
        this.sk_id = in.readString();
        this.vg_id = in.readString();
        this.type_id = in.readString();
        this.goods_coupon_id = in.readString();
        this.activity_info = in.readString();
        this.is_self_support = in.readInt();
        // Passing CouponInfoBean's loader lets readParcelable resolve the class name that
        // writeParcelable stored before the coupon fields.
        this.coupon_info = in.readParcelable(CouponInfoBean.class.getClassLoader());
        this.package_goods_id = in.readString();
        this.package_id = in.readString();
        this.goods_number = in.readString();
        this.goods_pay_price = in.readString();
    }

    /**
     * Other classes use this CREATOR through createTypedArrayList to rebuild each element from the
     * Parcel.
     */
    public static final Parcelable.Creator<GoodsInfoBean> CREATOR = new Parcelable.Creator<GoodsInfoBean>() {
        @Override
        public GoodsInfoBean createFromParcel(Parcel source) {
            return new GoodsInfoBean(source);
        }

        @Override
        public GoodsInfoBean[] newArray(int size) {
            return new GoodsInfoBean[size];
        }
    };

    /**
     * Coupon data attached to a goods line: ids, a count kept as a String, a type, a send state
     * with its display name, and an optional button.
     */
    public static class CouponInfoBean implements Parcelable {

        public String id;
        public String goods_id;
        public String bonusId;
        public String bon_num;
        public String type;
        public String send_state;
        public String send_state_name;
        public ButtonBean button;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.goods_id);
            dest.writeString(this.bonusId);
            dest.writeString(this.bon_num);
            dest.writeString(this.type);
            dest.writeString(this.send_state);
            dest.writeString(this.send_state_name);
            // The button goes last, so the constructor reads the seven strings before it first.
            dest.writeParcelable(this.button, flags);
        }

        public CouponInfoBean() {
        }

        protected CouponInfoBean(Parcel in) {
            this.id = in.readString();
            this.goods_id = in.readString();
            this.bonusId = in.readString();
            this.bon_num = in.readString();
            this.type = in.readString();
            this.send_state = in.readString();
            this.send_state_name = in.readString();
            this.button = in.readParcelable(ButtonBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<CouponInfoBean> CREATOR = new Parcelable.Creator<CouponInfoBean>() {
            @Override
            public CouponInfoBean createFromParcel(Parcel source) {
                return new CouponInfoBean(source);
            }

            @Override
            public CouponInfoBean[] newArray(int size) {
                return new CouponInfoBean[size];
            }
        };

        /**
         * A button with a name, a link and a link title, all Strings, parceled in declaration
         * order.
         */
        public static class ButtonBean implements Parcelable {

            public String name;
            public String url_link;
            public String url_title;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.url_link);
                dest.writeString(this.url_title);
            }

            public ButtonBean() {
            }

            /**
             * writeString with null reads back as null, so any of these may be null.
             */
            protected ButtonBean(Parcel in) {
                this.name = in.readString();
                this.url_link = in.readString();
                this.url_title = in.readString();
            }

            public static final Parcelable.Creator<ButtonBean> CREATOR = new Parcelable.Creator<ButtonBean>() {
                @Override
                public ButtonBean createFromParcel(Parcel source) {
                    return new ButtonBean(source);
                }

                @Override
                public ButtonBean[] newArray(int size) {
                    return new ButtonBean[size];
                }
            };
        }
    }
}
