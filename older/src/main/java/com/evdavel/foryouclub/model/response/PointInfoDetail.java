package com.evdavel.foryouclub.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * Plain JSON holder, not Parcelable; Serializable so that ScoreInfoModel can parcel it. Int fields
 * stay 0 when their key is missing, and each list entry's point is a String.
 */
public class PointInfoDetail implements Serializable {

    public GoodsPointBean goods;
    public CouponPointBean coupon;
    public ActivityPointBean activity;

    public static class GoodsPointBean implements Serializable {

        public int total;
        public int status;
        public int send_total;
        public List<GoodsPointList> list;

        public static class GoodsPointList implements Serializable {

            public String name;
            public String point;
        }
    }

    public static class CouponPointBean implements Serializable {

        public int total;
        public int status;
        public int send_total;
    }

    public static class ActivityPointBean implements Serializable {

        public int total;
        public int status;
        public int send_total;
    }
}
