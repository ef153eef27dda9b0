/*
 * Models the reply to an order-submit request: a code, a message and a DatasBean. The DatasBean
 * holds the order number, amount, id, error text, no_payed value, title, type, and a list of
 * per-goods limit entries. Each ListBean pairs a GoodsInfoBean with a max value and a tips text.
 * The outer class holds no parcel logic, while DatasBean, ListBean and GoodsInfoBean are
 * Parcelable and nested: writing a DatasBean writes its list, each entry writes its goods info,
 * and reading rebuilds them through their creators in the same order.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Describe:提交订单接口实体类
 */
public class MakeOrderInfoModel {

    /**
     * code : 1
     * datas : {"order_sn":"18080307275159235","order_amount":1055,"order_id":"3502","error":"","no_payed":0,"list":[{"goodsInfo":{"goods_id":"22","goods_name":"测试积分商品2","goods_point_price":"10","goods_price_type":"2","goods_price":"1000","goods_image":"","qty":"1"},"max":"3","tips":"限兑3个"},{"goodsInfo":{"goods_id":"22","goods_name":"测试积分商品2","goods_point_price":"10","goods_price_type":"2","goods_price":"1000","goods_image":"","qty":"1"},"max":"3","tips":"限兑3个"},{"goodsInfo":{"goods_id":"22","goods_name":"测试积分商品2","goods_point_price":"10","goods_price_type":"2","goods_price":"1000","goods_image":"","qty":"1"},"max":"3","tips":"限兑3个"},{"goodsInfo":{"goods_id":"22","goods_name":"测试积分商品2","goods_point_price":"10","goods_price_type":"2","goods_price":"1000","goods_image":"","qty":"1"},"max":"3","tips":"限兑3个"},{"goodsInfo":{"goods_id":"22","goods_name":"测试积分商品2","goods_point_price":"10","goods_price_type":"2","goods_price":"1000","goods_image":"","qty":"1"},"max":"3","tips":"限兑3个"},{"goodsInfo":{"goods_id":"21","goods_name":"测试积分商品1","goods_point_price":"5","goods_price_type":"2","goods_price":"1000","goods_image":"","qty":"1"},"max":"3","tips":"限兑2个"},{"goodsInfo":{"goods_id":"21","goods_name":"测试积分商品1","goods_point_price":"5","goods_price_type":"2","goods_price":"1000","goods_image":"","qty":"1"},"max":"3","tips":"限兑2个"}]}
     * msg :
     */

    public int code;
    /**
     * Only this nested object can be put into a parcel; code and msg are not carried with it.
     */
    public DatasBean datas;
    public String msg;

    public static class DatasBean implements Parcelable {
        /**
         * order_sn : 18080307275159235
         * order_amount : 1055
         * order_id : 3502
         * error :
         * no_payed : 0
         * list : [{"goodsInfo":{"goods_id":"22","goods_name":"测试积分商品2","goods_point_price":"10","goods_price_type":"2","goods_price":"1000","goods_image":"","qty":"1"},"max":"3","tips":"限兑3个"},{"goodsInfo":{"goods_id":"22","goods_name":"测试积分商品2","goods_point_price":"10","goods_price_type":"2","goods_price":"1000","goods_image":"","qty":"1"},"max":"3","tips":"限兑3个"},{"goodsInfo":{"goods_id":"22","goods_name":"测试积分商品2","goods_point_price":"10","goods_price_type":"2","goods_price":"1000","goods_image":"","qty":"1"},"max":"3","tips":"限兑3个"},{"goodsInfo":{"goods_id":"22","goods_name":"测试积分商品2","goods_point_price":"10","goods_price_type":"2","goods_price":"1000","goods_image":"","qty":"1"},"max":"3","tips":"限兑3个"},{"goodsInfo":{"goods_id":"22","goods_name":"测试积分商品2","goods_point_price":"10","goods_price_type":"2","goods_price":"1000","goods_image":"","qty":"1"},"max":"3","tips":"限兑3个"},{"goodsInfo":{"goods_id":"21","goods_name":"测试积分商品1","goods_point_price":"5","goods_price_type":"2","goods_price":"1000","goods_image":"","qty":"1"},"max":"3","tips":"限兑2个"},{"goodsInfo":{"goods_id":"21","goods_name":"测试积分商品1","goods_point_price":"5","goods_price_type":"2","goods_price":"1000","goods_image":"","qty":"1"},"max":"3","tips":"限兑2个"}]
         */

        public String order_sn;
        public String order_amount;
        public String order_id;
        public String error;
        /**
         * no_payed is a double, e.g. 0 in the sample, while order_amount stays a String even
         * though the sample sends it as the number 1055.
         */
        public double no_payed;

        public String title;
        public String type;
        /**
         * Entries may repeat the same goods_id; the sample lists goods 22 five times.
         */
        public List<ListBean> list;
        /**
         * goods_list and error are not written to the parcel, so they are null in a DatasBean
         * rebuilt from one.
         */
        public List<OrderInfoBean.OverAreaTipsBean.goodListBean> goods_list;

        public static class ListBean implements Parcelable{
            /**
             * goodsInfo : {"goods_id":"22","goods_name":"测试积分商品2","goods_point_price":"10","goods_price_type":"2","goods_price":"1000","goods_image":"","qty":"1"}
             * max : 3
             * tips : 限兑3个
             */

            public GoodsInfoBean goodsInfo;
            /**
             * max arrives as text, e.g. "3"; this class never parses it into a number.
             */
            public String max;
            public String tips;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeParcelable stores the goods info's class name before its fields, so the
                // reader needs a class loader that can find GoodsInfoBean; a null goodsInfo is
                // written as null and read back as null.
                dest.writeParcelable(this.goodsInfo, flags);
                // tips is written before max, and the constructor reads them in that same order;
                // otherwise tips would get "3" and max the tip text.
                dest.writeString(this.tips);
                dest.writeString(this.max);
            }

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                // Passes GoodsInfoBean's class loader so that its creator can be found when the
                // parcel is unpacked.
                this.goodsInfo = in.readParcelable(GoodsInfoBean.class.getClassLoader());
                this.tips = in.readString();
                this.max = in.readString();
            }

            /**
             * createTypedArrayList in DatasBean calls this creator once for each list entry.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            public static class GoodsInfoBean implements Parcelable {
                /**
                 * goods_id : 22
                 * goods_name : 测试积分商品2
                 * goods_point_price : 10
                 * goods_price_type : 2
                 * goods_price : 1000
                 * goods_image :
                 * qty : 1
                 */

                public String raw_id;
                /**
                 * raw_id, basic_qty and is_select do not appear in the sample payload; they stay
                 * null unless the reply or other code sets them.
                 */
                public String goods_id;
                public String goods_name;
                public String goods_point_price;
                public String goods_price_type;
                public String goods_price;
                public String goods_image;
                public String qty;
                public String basic_qty;
                public String is_select;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Ten strings, with raw_id first; goods_price is written before
                    // goods_point_price, unlike the field order, and the constructor follows this
                    // write order.
                    dest.writeString(this.raw_id);
                    dest.writeString(this.goods_id);
                    dest.writeString(this.goods_name);
                    dest.writeString(this.goods_price);
                    dest.writeString(this.goods_point_price);
                    dest.writeString(this.goods_price_type);
                    dest.writeString(this.qty);
                    dest.writeString(this.basic_qty);
                    dest.writeString(this.goods_image);
                    dest.writeString(this.is_select);
                }

                public GoodsInfoBean() {
                }

                /**
                 * Reads the ten strings in writeToParcel order; any field written as null reads
                 * back as null.
                 */
                protected GoodsInfoBean(Parcel in) {
                    this.raw_id = in.readString();
                    this.goods_id = in.readString();
                    this.goods_name = in.readString();
                    this.goods_price = in.readString();
                    this.goods_point_price = in.readString();
                    this.goods_price_type = in.readString();
                    this.qty = in.readString();
                    this.basic_qty = in.readString();
                    this.goods_image = in.readString();
                    this.is_select = in.readString();
                }

                /**
                 * readParcelable in ListBean finds this creator through the class name that
                 * writeParcelable wrote.
                 */
                public static final Creator<GoodsInfoBean> CREATOR = new Creator<GoodsInfoBean>() {
                    @Override
                    public GoodsInfoBean createFromParcel(Parcel source) {
                        return new GoodsInfoBean(source);
                    }

                    @Override
                    public GoodsInfoBean[] newArray(int size) {
                        return new GoodsInfoBean[size];
                    }
                };
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.order_id);
            dest.writeString(this.order_sn);
            dest.writeString(this.order_amount);
            // no_payed is written with writeDouble between the strings, so the reader must call
            // readDouble at exactly this point.
            dest.writeDouble(this.no_payed);
            dest.writeString(this.title);
            dest.writeString(this.type);
            // writeTypedList writes the size and then each ListBean without a class name; a null
            // list is written as -1 and read back as null.
            dest.writeTypedList(this.list);
        }

        public DatasBean() {
        }

        protected DatasBean(Parcel in) {
            this.order_id = in.readString();
            this.order_sn = in.readString();
            this.order_amount = in.readString();
            this.no_payed = in.readDouble();
            this.title = in.readString();
            this.type = in.readString();
            // createTypedArrayList uses ListBean.CREATOR to rebuild each entry in the order
            // written; a list written as null comes back null.
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

        /**
         * Static CREATOR through which Android rebuilds a DatasBean; newArray returns an array of
         * nulls.
         */
        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel source) {
                return new DatasBean(source);
            }

            @Override
            public DatasBean[] newArray(int size) {
                return new DatasBean[size];
            }
        };
    }
}
