package com.evdavel.foryouclub.model.response;

import java.util.List;

/**
 * Plain JSON holder, not Parcelable. Int fields stay 0 when their key is missing, and each list
 * entry's point is a String.
 */
public class PointInfoDetail {

    public GoodsPointBean goods;
    public CouponPointBean coupon;
    public ActivityPointBean activity;

    public static class GoodsPointBean {

        public int total;
        public int status;
        public int send_total;
        public List<GoodsPointList> list;

        public static class GoodsPointList {

            public String name;
            public String point;
        }
    }

    public static class CouponPointBean {

        public int total;
        public int status;
        public int send_total;
    }

    public static class ActivityPointBean {

        public int total;
        public int status;
        public int send_total;
    }
}
