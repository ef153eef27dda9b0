/*
 * Serializable data holder made only of public mutable fields and no methods, so any code holding
 * it reads and writes its state directly. Prices and points arrive partly as strings and partly as
 * ints, and nested lists hold child, liked and repurchase items.
 */
package com.calvibex.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopCartBean implements Serializable {
    public String activityId;
    public String activityName;
    public String activityCode;
    public String combinationId;
    public int cartId;
    public int goodType;
    public int tag;
    public String skuId;
    public String spuId;
    public String title;
    public String cartTitle;
    public String cartPrice;
    public int points;
    public String mainPrice;
    public String mainPriceDesc;
    public String vicePrice;
    public String vicePriceDesc;
    public String mainPoint;
    public String vicePoint;
    public String cartSubtitle;
    public String cartImageUrl;
    public int cartNum;
    /**
     * Starts at 1 rather than the int default of 0 when no value is assigned.
     */
    public int limitInitNum = 1;
    public int stepNum = 0;
    public boolean isLikeIt;
    public String promotionTag;
    public int invalidNum;
    public boolean onSale = false;
    public boolean status;
    public int id;
    public boolean isSubject;
    public boolean isCombinedCommodity;
    /**
     * These two lists start empty, unlike tagList and changePurchaseProducts, which stay null
     * until set, so callers must null-check those but can iterate these directly.
     */
    public List<CartChildBean> activitylists = new ArrayList<>();
    public List<LikeGoodsBean> subLists = new ArrayList<>();
    public String vipViewTitle;
    public String vipViewSubtitle;
    public String vipViewBtn;
    public List<GoodsTagBean> tagList;
    public String buyQty;
    public boolean isChange;
    public int itemViewType;

    public List<RepurchaseBean> changePurchaseProducts;
    public boolean cartIsSelected;
    public boolean cartIsInvalid;
    public String leftTitleF;
    public String rightTitleF;
    public String countDown;
    public boolean isExcludeShopCartChangePurchase;
    public String postagePriceDifferences;
    public String fullReductionTitle;
    public String fullReductionContent;
    public String forbiddenCouponText;
    public String toBill;
    public String promotionType;
}
