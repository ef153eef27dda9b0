/*
 * Carries a whole shopping-cart response: merchant groups, totals and selected totals, buttons,
 * discount and shipping details, activity data and bound goods. fastjson's JSONField annotations
 * map JSON keys to fields whose names differ; for example, "cart_list" fills cartList. Some String
 * getters return "" or "0.00" for null and others return the raw value, so each caller must know
 * which kind it is using.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 购物车
 */
public class CartModel {
    /**
     * The name inside each annotation is the JSON key. Renaming the Java field is harmless, but
     * changing the annotation name stops that value from being filled.
     */
    @JSONField(name = "cart_list")
    private List<CartListModel> cartList;// 商家数据
    /**
     * sum has no annotation, so its key is the field name itself. The same holds for num and
     * cart_no_fee.
     */
    private String sum;// 商品总金额
    /**
     * An int, so a missing key leaves it at 0. The selected count in selectednum is a String
     * instead.
     */
    private int num;// 购物车内所有商品件数
    @JSONField(name = "select_num")
    private String selectednum;// 购物车内，选定商品件数
    @JSONField(name = "btn_list")
    private List<CartButtonModel> cartButtonModels;
    @JSONField(name = "reduce_info")
    private String reduceInfo;// 优惠信息
    @JSONField(name = "goods_data")
    private List<GoodsModel> bindGoods;
    @JSONField(name = "select_sum")
    private String selectedSum; // 选中的商品总金额

    @JSONField(name = "shippingfee_title")
    private String feeTitle; // 满减优惠提示语：满400,可免运费
    @JSONField(name = "activity_info")
    private ActiveModel activeModel;
    /**
     * This annotation applies to the field on the following line. The comment after it belongs to
     * the annotation line, not to a field.
     */
    @JSONField(name = "select_sum_amount")//购买活动所省
    private String selectSumAmount;
    public String getLimitWeight() {
        return limitWeight == null ? "" : limitWeight;
    }

    public void setLimitWeight(String limitWeight) {
        this.limitWeight = limitWeight == null ? "" : limitWeight;
    }

    public int getCart_no_fee() {
        return cart_no_fee;
    }

    public void setCart_no_fee(int cart_no_fee) {
        this.cart_no_fee = cart_no_fee;
    }
    public double getSelfGoodsAmount() {
        return selfGoodsAmount;
    }

    public void setSelfGoodsAmount(double selfGoodsAmount) {
        this.selfGoodsAmount = selfGoodsAmount;
    }
    @JSONField(name = "self_goods_amount")//自营商品金额
    private double selfGoodsAmount;
    @JSONField(name = "limit_weight")//购物车，打包重量
    private String limitWeight ;//限重提示
    /**
     * Read as an int flag that defaults to 0. Per its own comment, 0 is the value that shows the
     * fee.
     */
    private int cart_no_fee;//限重不显示运费；1不显示，0默认显示
    /**
     * Returns "0.00" when the field is null, so an unset amount can be shown directly as money.
     * The setter stores "" for null instead, so after setAmountSelectReduce(null) this getter
     * returns "", not "0.00".
     */
    public String getAmountSelectReduce() {
        return amountSelectReduce == null ? "0.00" : amountSelectReduce;
    }
    public void setAmountSelectReduce(String amountSelectReduce) {
        this.amountSelectReduce = amountSelectReduce == null ? "" : amountSelectReduce;
    }

    @JSONField(name = "amount_select_reduce")
    private String amountSelectReduce;//选中的商品优惠的钱数
    public String getAmountReduce() {
        return amountReduce == null ? "" : amountReduce;
    }

    public void setAmountReduce(String amountReduce) {
        this.amountReduce = amountReduce == null ? "" : amountReduce;
    }

    @JSONField(name = "amount_reduce")
    private String amountReduce;//全部商品优惠的钱数

    public String getSelectSumAmount() {
        return selectSumAmount == null ? "" : selectSumAmount;
    }

    public void setSelectSumAmount(String selectSumAmount) {
        this.selectSumAmount = selectSumAmount == null ? "" : selectSumAmount;
    }

    public String getZxReduce() {
        return zxReduce == null ? "" : zxReduce;
    }

    public void setZxReduce(String zxReduce) {
        this.zxReduce = zxReduce == null ? "" : zxReduce;
    }

    @JSONField(name = "zx_reduce")
    private String zxReduce;//优惠金额
    @JSONField(name = "shippingfee_rules")
    private FeeRule feeRule;
    @JSONField(name = "cart_fullreduce")
    private String cartFullReduce;
    @JSONField(name = "cart_fullreduce_url")
    private FullReduceRule fullRule;
    /**
     * Returns the list as stored, so it is null when "cart_list" was absent. Unlike
     * CartListModel.getCart_goods, no empty list is created here.
     */
    public List<CartListModel> getCartList() {
        return cartList;
    }

    public void setCartList(List<CartListModel> cartList) {
        this.cartList = cartList;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public int getNum() {
        return num;
    }

    public String getSelectednum() {
        return selectednum == null ? "" : selectednum;
    }

    public void setSelectednum(String selectednum) {
        this.selectednum = selectednum == null ? "" : selectednum;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<CartButtonModel> getCartButtonModels() {
        return cartButtonModels;
    }

    public void setCartButtonModels(List<CartButtonModel> cartButtonModels) {
        this.cartButtonModels = cartButtonModels;
    }

    public String getReduceInfo() {
        return reduceInfo == null ? "" : reduceInfo;
    }

    public void setReduceInfo(String reduceInfo) {
        this.reduceInfo = reduceInfo == null ? "" : reduceInfo;
    }


    /**
     * Returns the raw value, which can be null, unlike getSelectednum, which guards against null.
     */
    public String getSelectedSum() {
        return selectedSum;
    }

    public void setSelectedSum(String selectedSum) {
        this.selectedSum = selectedSum;
    }

    public String getFeeTitle() {
        return feeTitle;
    }

    public void setFeeTitle(String feeTitle) {
        this.feeTitle = feeTitle;
    }

    public ActiveModel getActiveModel() {
        return activeModel;
    }

    public void setActiveModel(ActiveModel activeModel) {
        this.activeModel = activeModel;
    }

    public List<GoodsModel> getBindGoods() {
        return bindGoods;
    }

    public void setBindGoods(List<GoodsModel> bindGoods) {
        this.bindGoods = bindGoods;
    }

    public FeeRule getFeeRule() {
        return feeRule;
    }

    public void setFeeRule(FeeRule feeRule) {
        this.feeRule = feeRule;
    }

    public String getCartFullReduce() {
        return cartFullReduce;
    }

    public void setCartFullReduce(String cartFullReduce) {
        this.cartFullReduce = cartFullReduce;
    }

    /**
     * fullRule comes from "cart_fullreduce_url" and holds a FullReduceRule, the same type each
     * CartListModel keeps in group_url.
     */
    public FullReduceRule getFullRule() {
        return fullRule;
    }

    public void setFullRule(FullReduceRule fullRule) {
        this.fullRule = fullRule;
    }
}
