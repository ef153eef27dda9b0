/*
 * Holds a precheck response: a code, a message and a datas block whose list entries pair a max
 * value and tips with goods details. All are plain fields with no Parcelable support.
 */
package com.evdavel.foryouclub.model.response;

import java.util.List;

public class PrecheckOrderRes {

    public int code;
    public String msg;
    public DatasBean datas;

    public static class DatasBean {

        public String title;
        public String type;
        public List<ListBean> list;

        public static class ListBean {

            public String max;
            public GoodsInfoBean goodsInfo;
            public String tips;

            /**
             * Inside ListBean, this nested class shadows the package's own GoodsInfoBean.
             */
            public static class GoodsInfoBean {

            	public String raw_id;
            	public String goods_id;
            	public String is_select;
            	public String goods_name;
            	public String goods_price;
            	public String goods_point_price;
            	public String goods_image;
            	public String qty;
            	public String basic_qty;
            	public String goods_price_type;
            }
        }
    }
}
