package com.evdavel.foryouclub.biz;

import com.evdavel.foryouclub.model.BuyMoreModel;
import com.evdavel.foryouclub.model.CardRight;
import com.evdavel.foryouclub.model.CartGoodsModel;
import com.evdavel.foryouclub.model.CartModel;
import com.evdavel.foryouclub.model.CartNumModel;
import com.evdavel.foryouclub.model.CartTipModel;
import com.evdavel.foryouclub.model.CouDanModel;
import com.evdavel.foryouclub.model.CustomHomeFloorModel;
import com.evdavel.foryouclub.model.DailyContentModel;
import com.evdavel.foryouclub.model.DailyShoppingModel;
import com.evdavel.foryouclub.model.EmptyBean;
import com.evdavel.foryouclub.model.GoodsBean;
import com.evdavel.foryouclub.model.GoodsDetailAds;
import com.evdavel.foryouclub.model.GoodsListModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.GoodsScoreModel;
import com.evdavel.foryouclub.model.HomeCategoryBean;
import com.evdavel.foryouclub.model.HomeRecommendModel;
import com.evdavel.foryouclub.model.HomeTabModel;
import com.evdavel.foryouclub.model.OverAreaBackBean;
import com.evdavel.foryouclub.model.SpecialInfoModel;
import com.evdavel.foryouclub.model.SpecialModel;
import com.evdavel.foryouclub.model.request.NewCartModel;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;

/**
 * Goods, cart, collection and search requests. getGoodsList is overloaded: one overload takes
 * paging, keyword, brand, sort and store, and returns a GoodsListModel; the other takes page,
 * status, specialId and keyword, and returns a list of GoodsModel. Several methods take the
 * callback as the first argument and the rest take it last, so check the order when adding or
 * calling one. Store ids are Strings in most methods but an int in getGoodsListByKey.
 */
public interface GoodsBiz extends ForYouClubBiz {

    /***获取商品评分列表
     * @param page
     * @param size
     * @param commodityId
     * @param level
     * @param callBack
     */
    void getScoreList(int page, int size, String commodityId, String level, ListHttpCallBack<GoodsScoreModel> callBack);

    /**
     * 获取特卖列表
     *
     * @param page
     * @param callBack
     */
    void getSpecialList(int page, ListHttpCallBack<SpecialModel> callBack);

    /**
     * 全局关键词搜索
     *
     * @param keyword
     * @param callBack
     */
    void getkeyLike(String keyword, ListHttpCallBack<String> callBack);

    /**
     * 商品列表
     *
     * @param orderbyType
     * @param brandId
     * @param storeId
     * @param keyword
     * @param callBack
     */
    void getGoodsList(int pageIndex, int pageSize, String keyword, int brandId, int orderbyType, String storeId, HttpCallBack<GoodsListModel> callBack);


    /**
     * 获取商品列表
     *
     * @param page
     * @param status
     * @param specialId
     * @param callBack
     */
    void getGoodsList(int start, int end, String gc_id_2, String store_id, int key, int order, ListHttpCallBack<GoodsModel> callback);

    /**
     * 获取首页分类Tab
     *
     * @param callBack
     */
    void getHomeTabs(ListHttpCallBack<HomeTabModel> callBack);

    /**
     * 获取首页推荐列表
     *
     * @param callBack
     */
    void getHomeRecommend(HttpCallBack<HomeRecommendModel> callBack);

    /**
     * 获取商品信息
     *
     * @param sku
     * @param userId
     * @param callBack
     */
    void getGoodsInfo(String sku, String userId, HttpCallBack<GoodsBean> callBack);


    /**
     * 添加商品到购物车
     *
     * @param goodsId
     * @param q
     * @param type
     * @param count
     * @param callBack
     */
    void addToCart(String goodsId, int quantity, HttpCallBack<String> callBack);
    void addToCart(String goodsId, int bm_id, int quantity, HttpCallBack<String> callBack);

    /**
     * 获取购物车列表
     *
     * @param callBack
     */
    void getCartList(String storeId, HttpCallBack<CartModel> callBack);

    /**
     * Takes no arguments; the tip comes back as a CartTipModel, the same type addToCartNew
     * returns.
     */
    void getCartTip(HttpCallBack<CartTipModel> callBack);

    /**
     * The date id is passed as a String; the shopping headers used with it come from
     * getCrazyShoppingHeaders.
     */
    void getCrayShoppingContent(String dateId, HttpCallBack<DailyContentModel> callBack);

    /**
     * 更新购物车数据
     *
     * @param callBack
     */
    void refreshCartGoods(HttpCallBack<Object> callback, String cartId, int quantity, int basicqty, int isSelect);

    /**
     * 删除购物车中商品
     *
     * @param callBack
     * @param goodsId
     */
    void deleteCartGoods(String goodsId, String cartIds, HttpCallBack<String> callBack);

    /**
     * Same arguments as deleteCartGoods, but the callback receives a CartModel instead of a
     * String.
     */
    void deleteCartGoodsNew(String memberId, String cart_id, HttpCallBack<Object> callBack);

    /**
     * 全选购物车
     *
     * @param callBack
     * @param checked
     */
    void cartCheckAll(HttpCallBack<Object> callback, int isSelAll);

    /**
     * 获取商品相关规则
     *
     * @param callBack
     * @param key
     */
    void getRightInfo(String key, HttpCallBack<CardRight> callBack);

    /**
     * 获取疯狂购第一期日期
     *
     * @param callBack
     */
    void getCrazyShoppingHeaders(final HttpCallBack<DailyShoppingModel> callBack);

    /**
     * 获取商品数量及红点展示
     *
     * @param callBack
     */
    void getDailyCount(final HttpCallBack<CustomHomeFloorModel> callBack);

    /**
     * @param storeId  门店ID
     * @param cardNo   会员卡号
     * @param code     条码
     * @param token
     * @param callBack
     */
    void postScanMessage(String storeId, String cardNo, String code, String token, HttpCallBack<String> callBack);

    /**
     * 更新购物车商品数目
     *
     * @param goodsId
     * @param cartId
     * @param quantity
     * @param type
     * @param callBack
     */
    void modifyCartGoodsNum(String memberId, String tabId, int cart_quantity, int quantity, HttpCallBack<Object> callBack);

    /**
     * 自营品牌页面
     *
     * @param typeId
     * @param userId
     * @param token
     * @param callBack
     */
    void getCardRight(String typeId, String rightId, String token, String userId, HttpCallBack<CardRight> callBack);

    /**
     * 精选 首页二级栏目
     *
     * @param callBack
     * @param categoryId
     */
    void getCouDanTabs(String storeId, int vipLevelId, ListHttpCallBack<CouDanModel> callback, String needAmount);

    /**
     * The callback comes first, the same order as getCouDanTabs; categoryId is a String in both.
     */
    void getCouDanGoodsList(String storeId, int vipLevelId, ListHttpCallBack<GoodsModel> callback, String tabId);

    /**
     * The special id is a String here, while getGoodsList takes specialId alongside an int page
     * and status.
     */
    void getSpecialInfo(String specialId, HttpCallBack<SpecialInfoModel> callBack);

    /**
     * 加入购物车
     *
     * @param callBack
     * @param goodsId
     * @param quantity
     * @param basicqty
     */
    void addToCartNew(HttpCallBack<CartTipModel> callBack, String goodsId, int quantity, int basicqty);

    /**
     * 获取收藏列表
     *
     * @param callBack
     */
    void getCollections(ListHttpCallBack<GoodsModel> callback);

    /**
     * 收藏/取消收藏
     *
     * @param callBack
     * @param skuId
     * @param type
     */
    void collectGoods(HttpCallBack<String> callBack, String skuId, int type);

    /**
     * Unlike getGoodsList, storeId is an int here, and only a page number is passed, with no page
     * size.
     */
    void getGoodsListByKey(String kewWord, int order, int keyType, int curPage, String gc_id, HttpCallBack<GoodsListModel> callBack);

   /**
    * Paging takes both the current page and the page size, plus the user id.
    */
   void getHomeCategory(int currentPage, int pageSize, String userId, HttpCallBack<HomeCategoryBean> callBack);

    /**
     * The scanned code's result arrives as a raw String that the caller must interpret.
     */
    void getGoodsByCode(String code, HttpCallBack<String> callBack);

    /**
     * Every field is passed as a String, including the app version and the ip, and the result is a
     * plain String.
     */
    void recordData(String userId, String phoneType, String appVersion, String page, String ip, HttpCallBack<String> callBack);

    /**
     * 猜你喜欢
     *
     * @param page
     * @param callBack
     */
    void getYouLike(int page, ListHttpCallBack<GoodsModel> callBack);

    /**
     * The only method without a callback. This interface does not define which in-flight requests
     * it stops, so that is left to the implementation.
     */
    void cancelRequest();

    void getCartTip(String storeId, HttpCallBack<CartTipModel> callback);
    void getCartCount(HttpCallBack<Object> callBack);
    void getHotGoodsList(int mType, ListHttpCallBack<GoodsModel> callBack);
    void getMustBuyList(ListHttpCallBack<GoodsModel> callback);
    void subscribeGoods(String goodsId, String mobile, HttpCallBack<String> callBack);
    void clearCartGoods(HttpCallBack<Object> callback);
    void deleteCartGoods(String cartIds, HttpCallBack<Object> callback);
    void get_goodsdetail_activity(String goodsId, HttpCallBack<GoodsDetailAds> callback);
    void getFullReduceGoodsListByKey(String storeId, String type, int vipLevelId, HttpCallBack<GoodsListModel> callBack);
    void getCartByActivity(String storeId, int fr_id, HttpCallBack<CartTipModel> callBack);
    void getCartGoodsNum(HttpCallBack<CartNumModel> callBack);
    void getCartList(HttpCallBack<NewCartModel> callBack);
    void getBuyMoreList(int bm_id, HttpCallBack<BuyMoreModel> callBack);
    void updateCartList(String storeId, String cartNum, String is_select, HttpCallBack<NewCartModel> callBack);
    void delCartListGoods(String storeId, HttpCallBack<NewCartModel> callBack);
    void clearPastDueGoods(HttpCallBack<EmptyBean> callBack);
    void checkALlCartList(String is_select, HttpCallBack<NewCartModel> callBack);
    void getCartTips(HttpCallBack<String> callBack);
    void delOverAreaGoods(String storeId, HttpCallBack<OverAreaBackBean> callBack);
    void precheckOrder(HttpCallBack<String> callBack);
}
