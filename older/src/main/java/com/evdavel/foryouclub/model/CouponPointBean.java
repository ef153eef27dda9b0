/*
 * Nests coupon and point data: coupons splits into cash, freight and point groups, each an
 * ArchBean with valid and invalid ticket lists, while points holds int balances and text fields.
 * Every class implements Serializable, so the list contents must be serializable as well.
 */
package com.evdavel.foryouclub.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CouponPointBean implements Serializable {
    public CouponBean coupons;
    public PointBean points;

    public static class CouponBean implements Serializable {
        public ArchBean cash;
        public ArchBean freight;
        public ArchBean point;

        public static class ArchBean implements Serializable {
            private List<TicketBean> valid;
            private List<TicketBean> invalid;

            /**
             * When valid is null this returns a new empty list that isn't stored, so items added
             * to it are lost; call setValid to attach a list that later adds can reach.
             */
            public List<TicketBean> getValid() {
                return valid == null ? new ArrayList<>() : valid;
            }

            public void setValid(List<TicketBean> valid) {
                this.valid = valid;
            }

            public List<TicketBean> getInvalid() {
                return invalid == null ? new ArrayList<>() : invalid;
            }

            public void setInvalid(List<TicketBean> invalid) {
                this.invalid = invalid;
            }
        }
    }

    public static class PointBean implements Serializable {
        public int balance;
        public int point;
        public String deduction;
        public int brandPoint;
        public int maxPoint;
        public String text;
        public String limitPointDiscount;
    }
}
