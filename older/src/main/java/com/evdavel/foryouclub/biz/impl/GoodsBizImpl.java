/*
 * Turns each goods, home-page, cart, coupon and scan operation of the GoodsBiz interface into one
 * HTTP request. Each request goes through the shared XHttp client to the URL constant inherited
 * through GoodsBiz, and the caller's callback is handed straight to XHttp, so results arrive
 * asynchronously and this class keeps no per-request state. Every request method builds a
 * UrlParams map from a pair of strings such as "member_cart" and "cart_list", adds its arguments
 * as string values, and sends it with get or post. Many methods read the logged-in member id from
 * the AccountHelper singleton at call time and leave it out for guests, while others take the
 * member id as an argument. Two cart families coexist: the "member_cart" calls identify the
 * member, and the "cart" calls send no member field.
 */
package com.evdavel.foryouclub.biz.impl;

import android.text.TextUtils;

import com.hyphenate.util.NetUtils;
import com.evdavel.foryouclub.App;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.http.OKHttpEngine;
import com.evdavel.foryouclub.http.UrlParams;
import com.evdavel.foryouclub.model.BuyMoreModel;
import com.evdavel.foryouclub.model.CardRight;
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
import com.evdavel.foryouclub.model.NewVipCardModel;
import com.evdavel.foryouclub.model.OverAreaBackBean;
import com.evdavel.foryouclub.model.SpecialInfoModel;
import com.evdavel.foryouclub.model.SpecialModel;
import com.evdavel.foryouclub.model.request.NewCartModel;
import com.evdavel.foryouclub.util.SystemUtil;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.utils.http.XHttp;

import java.util.Map;

public class GoodsBizImpl implements GoodsBiz {

    /**
     * Only cancelRequest reads this engine; none of the request methods in this class send through
     * it, since they all use XHttp.obtain().
     */
    private OKHttpEngine okHttpEngine;


    @Override
    public void getHomeTabs(ListHttpCallBack<HomeTabModel> callback) {
        // Fixed request with no arguments; the list callback receives HomeTabModel items.
        UrlParams params = new UrlParams("index", "get_nav");
        XHttp.obtain().get(URL, params, callback);
    }

    @Override
    public void getHomeRecommend(HttpCallBack<HomeRecommendModel> callBack) {
        Map<String, Object> params = new UrlParams("index", "index");
        // member_id is attached only for a logged-in user, so a guest request carries no member_id
        // key at all rather than an empty value.
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getHomeCategory(int page, int curPage, String id, HttpCallBack<HomeCategoryBean> callback) {
        Map<String, Object> params = new UrlParams("index", "get_nav_data");
        params.put("id", id);
        // The curPage argument goes out under page and the page argument under cur_page, so
        // callers must pass them in this order; for example getHomeCategory(1, 20, id, cb) sends
        // cur_page=1 and page=20.
        params.put("page", "" + curPage);
        params.put("cur_page", "" + page);
        XHttp.obtain().get(URL, params, callback);
    }


    @Override
    public void getSpecialList(int curPage, ListHttpCallBack<SpecialModel> callback) {
        Map<String, Object> params = new UrlParams("special", "list");
        params.put("cur_page", String.valueOf(curPage));
        // The page key always carries 10 here; only cur_page varies from call to call.
        params.put("page", String.valueOf(10));
        XHttp.obtain().get(URL, params, callback);
    }

    public void getVipLike(int pageNo, ListHttpCallBack<GoodsModel> callBack) {
        Map<String, Object> params = new UrlParams("member_index", "get_super_zx_price_goods");
        // pageNo is the only argument sent; no member id or page size goes with this request.
        params.put("cur_page", "" + pageNo);

        XHttp.obtain().get(URL, params, callBack);
    }


    public void getNewVipLike(ListHttpCallBack<GoodsModel> callBack) {
        Map<String, Object> params = new UrlParams("goods", "getNewMemberGoods");
        // scene is fixed at "1" here, whereas getVipCooupon lets the caller choose the scene
        // value.
        params.put("scene", "1");
        XHttp.obtain().get(URL, params, callBack);
    }

    public void getVipCooupon(int scene, String gc_id_3, HttpCallBack<NewVipCardModel> callBack) {
        Map<String, Object> params = new UrlParams("index", "get_coupon_list");
        // String concatenation turns a null gc_id_3 into the four-letter text "null" instead of
        // leaving the key out, and the value is sent under goods_id.
        params.put("goods_id", "" + gc_id_3);
        params.put("scene", "" + scene);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getDailyCount(HttpCallBack<CustomHomeFloorModel> callback) {
        UrlParams params = new UrlParams("index", "get_daily_info");
        XHttp.obtain().get(URL, params, callback);
    }

    public void getGoodsDetailBottomImg(String widgetType, HttpCallBack<CustomHomeFloorModel> callBack) {
        Map<String, Object> params = new UrlParams("goods", "get_goodsdetail_footer");
        // widgetType is forwarded unchanged under the type key.
        params.put("type", widgetType);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void collectGoods(HttpCallBack<String> callback, String goodsId, int type) {
        Map<String, Object> params = new UrlParams("goods_collect", "collect");
        // The int type is converted to text, and member_id is added only when a user is logged in,
        // before the goods id; the request is sent as a POST.
        params.put("type", String.valueOf(type));
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        params.put("goods_id", goodsId);
        XHttp.obtain().post(URL, params, callback);
    }

    @Override
    public void getCollections(ListHttpCallBack<GoodsModel> callback) {
        Map<String, Object> params = new UrlParams("goods_collect", "goods_list");
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        // The collection list is fetched with POST even though it only reads data, so the server
        // endpoint must accept that method.
        XHttp.obtain().post(URL, params, callback);
    }

    @Override
    public void getCouDanTabs(String storeId, int vipLevelId, ListHttpCallBack<CouDanModel> callback, String needAmount) {
        Map<String, Object> params = new UrlParams("member_cart", "making_up_goods_tags");
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        // fr_id is sent only for a positive vipLevelId; 0 or a negative value leaves the key out
        // entirely.
        if (vipLevelId > 0) {
            params.put("fr_id", String.valueOf(vipLevelId));
        }
        // A null storeId becomes an empty string, while needAmount is passed on unchanged as
        // left_amount.
        params.put("store_id", storeId == null ? "" : storeId);
        params.put("left_amount", needAmount);
        XHttp.obtain().post(URL, params, callback);
    }

    @Override
    public void getCouDanGoodsList(String storeId, int vipLevelId, ListHttpCallBack<GoodsModel> callback, String tabId) {
        // Unlike getCouDanTabs, this list call sends no member_id and uses GET; the tab id goes
        // under tag_id.
        Map<String, Object> params = new UrlParams("member_cart", "making_up_goods_list");
        if (vipLevelId > 0) {
            params.put("fr_id", String.valueOf(vipLevelId));
        }
        params.put("tag_id", tabId);
        params.put("store_id", storeId == null ? "" : storeId);
        XHttp.obtain().get(URL, params, callback);
    }

    @Override
    public void refreshCartGoods(HttpCallBack<Object> callback, String cartId, int quantity, int basicqty, int isSelect) {
        Map<String, Object> params = new UrlParams("member_cart", "cart_edit_quantity");
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        params.put("cart_id", cartId);
        // Each int is converted with String.valueOf, so quantity 2, basicqty 1 and isSelect 1 go
        // out as "2", "1" and "1", with the member taken from the current session.
        params.put("quantity", String.valueOf(quantity));
        params.put("basicqty", String.valueOf(basicqty));
        params.put("is_select", String.valueOf(isSelect));
        XHttp.obtain().post(URL, params, callback);
    }

    @Override
    public void cartCheckAll(HttpCallBack<Object> callback, int isSelAll) {
        Map<String, Object> params = new UrlParams("member_cart", "cart_check");
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        // isSelAll is sent under the type key; no cart ids are sent, so the request covers the
        // member's whole cart.
        params.put("type", String.valueOf(isSelAll));
        XHttp.obtain().post(URL, params, callback);
    }

    @Override
    public void getCartTip(HttpCallBack<CartTipModel> callback) {
        // Whole-cart totals, keyed only by the session member; the overload below narrows the
        // calculation to one store.
        Map<String, Object> params = new UrlParams("member_cart", "cart_calculate");
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }

        XHttp.obtain().get(URL, params, callback);
    }

    @Override
    public void getCartTip(String storeId, HttpCallBack<CartTipModel> callback) {
        Map<String, Object> params = new UrlParams("member_cart", "cart_calculate_store");
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        // A null storeId becomes "0" here, unlike the empty string used by the coupon and
        // coupon-goods calls.
        params.put("store_id", storeId == null ? "0" : storeId);

        XHttp.obtain().get(URL, params, callback);
    }

    @Override
    public void addToCartNew(HttpCallBack<CartTipModel> callback, String goodsId, int quantity, int basicqty) {
        // Adds through the member_cart family with the session member, unlike addToCart, which
        // uses the "cart" family and logs a record first.
        Map<String, Object> params = new UrlParams("member_cart", "making_up_cart_add");
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        params.put("goods_id", goodsId);
        params.put("quantity", String.valueOf(quantity));
        params.put("basicqty", String.valueOf(basicqty));
        XHttp.obtain().post(URL, params, callback);
    }

    @Override
    public void cancelRequest() {
        // The null check makes this a no-op when no engine is set.
        if (okHttpEngine != null) {
            okHttpEngine.cancelRequest();
        }
    }

    /**
     * Sends one tracking record describing the device and session; goods_id and order_sn are
     * always put, even when empty, as addToCart does with its empty order id.
     */
    public void recordEnter(String type,String goodsId,String orderId,HttpCallBack<String> callBack) {
        UrlParams params = new UrlParams("index", "record");
        params.put("type", type);
        if (AccountHelper.getInstance().isLogin()) {
            // wxGender is read from the member info only after the login check, so guests send no
            // gender key.
            params.put("wxGender", AccountHelper.getInstance().getMemberInfo().getMember_sex());
        }
        params.put("screenWidth", XDensityUtils.getScreenWidth() + "");
        params.put("screenHeight", XDensityUtils.getScreenHeight() + "");
        // screenDesc lists height before width, so a 1080-wide, 1920-high screen gives
        // "1920X1080", while screenWidth and screenHeight carry the two numbers separately.
        params.put("screenDesc", XDensityUtils.getScreenHeight() + "X" + XDensityUtils.getScreenWidth());
        params.put("os", "android");
        params.put("network", NetUtils.getNetworkType(App.getInstance()));
        params.put("devBrand", SystemUtil.getDeviceBrand());
        params.put("devMode", SystemUtil.getSystemModel());
        // devLang carries the locale's country code, not its language; for example an en_US locale
        // sends "US".
        params.put("devLang", App.getInstance().getResources().getConfiguration().locale.getCountry());
        params.put("appFrom", "android");
        params.put("goods_id",goodsId);
        params.put("order_sn",orderId);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void addToCart(String goodsId, int quantity, HttpCallBack<String> callBack) {
        Map<String, Object> params = new UrlParams("cart", "add");
        params.put("goods_id", goodsId);
        params.put("quantity", String.valueOf(quantity));
        // Issues a type "3" record for this goods id before the add request; its callback discards
        // both outcomes, so a failed record never reaches callBack, and the add request does not
        // wait for it.
        recordEnter("3",goodsId,"",new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {}
            @Override
            public void onFailed(String result) {}
        });
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void addToCart(String goodsId, int bm_id, int quantity, HttpCallBack<String> callBack) {
        Map<String, Object> params = new UrlParams("cart", "add");
        params.put("goods_id", goodsId);
        // A bm_id of 0 means no bm_id key is sent; any other value, including a negative one, is
        // sent as text.
        if (bm_id != 0) {
            params.put("bm_id", String.valueOf(bm_id));
        }
        params.put("quantity", String.valueOf(quantity));
        recordEnter("3",goodsId,"",new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {}
            @Override
            public void onFailed(String result) {}
        });
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getCartCount(HttpCallBack<Object> callBack) {
        // Same endpoint as getCartGoodsNum, but the result is delivered as a plain Object rather
        // than a CartNumModel.
        UrlParams params = new UrlParams("cart", "count");
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getCartList(String store_id, HttpCallBack<CartModel> callBack) {
        Map<String, Object> params = new UrlParams("member_cart", "cart_list");
        // The store_id argument is what goes out as member_id, so callers must pass the member id
        // here.
        params.put("member_id", store_id);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void modifyCartGoodsNum(String memberId, String tabId, int cart_quantity, int quantity, HttpCallBack<Object> callBack) {
        Map<String, Object> params = new UrlParams("member_cart", "cart_edit_quantity");
        params.put("member_id", memberId);
        // The arguments map by position: tabId becomes cart_id, cart_quantity becomes quantity and
        // quantity becomes basicqty, so (m, "7", 3, 1) sends cart_id=7, quantity=3 and basicqty=1;
        // unlike refreshCartGoods no is_select is sent.
        params.put("cart_id", tabId);
        params.put("quantity", String.valueOf(cart_quantity));
        params.put("basicqty", String.valueOf(quantity));
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void deleteCartGoods(String memberId, String cart_id, HttpCallBack<String> callBack) {
        // Same endpoint and fields as deleteCartGoodsNew; the two differ only in the callback's
        // result type.
        Map<String, Object> params = new UrlParams("member_cart", "cart_del");
        params.put("member_id", memberId);
        params.put("cart_id", cart_id);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void deleteCartGoodsNew(String memberId, String cart_id, HttpCallBack<Object> callBack) {
        Map<String, Object> params = new UrlParams("member_cart", "cart_del");
        params.put("member_id", memberId);
        params.put("cart_id", cart_id);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void recordData(String memberId, String position, String action, String content, String clickType, HttpCallBack<String> callback) {
        Map<String, Object> params = new UrlParams("data", "record");
        // Click-tracking record; the caller supplies the member id directly, and content is sent
        // as click_content.
        params.put("member_id", memberId);
        params.put("position", position);
        params.put("action", action);
        params.put("click_content", content);
        params.put("click_type", clickType);
        XHttp.obtain().post(URL, params, callback);
    }

    @Override
    public void getGoodsInfo(String store_id, String goodsId, HttpCallBack<GoodsBean> callBack) {
        Map<String, Object> params = new UrlParams("goods", "goods_detail");
        params.put("goods_id", goodsId);
        // member_id is added only for a non-empty store_id, so null and "" both produce a request
        // without it.
        if (!TextUtils.isEmpty(store_id)) {
            params.put("member_id", store_id);
        }
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getGoodsList(int page, int curPage, String kewWord, int keyType, int order, String gc_id_3, HttpCallBack<GoodsListModel> callBack) {
        Map<String, Object> params = new UrlParams("goods", "goods_list");
        params.put("page", String.valueOf(page));
        params.put("curpage", String.valueOf(curPage));
        // keyword is optional, but gc_id is always put, even when gc_id_3 is null or empty.
        if (!TextUtils.isEmpty(kewWord)) {
            params.put("keyword", kewWord);
        }
        params.put("gc_id", gc_id_3);
        params.put("key", String.valueOf(keyType));
        params.put("order", String.valueOf(order));
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getkeyLike(String keyword, ListHttpCallBack<String> callback) {

        Map<String, Object> params = new UrlParams("goods", "search_rec");
        params.put("keyword", keyword);

        XHttp.obtain().get(URL, params, callback);
    }

    @Override
    public void getGoodsListByKey(String kewWord, int order, int keyType, int curPage, String gc_id, HttpCallBack<GoodsListModel> callBack) {
        Map<String, Object> params = new UrlParams("goods", "goods_list");
        // A non-empty gc_id wins and the keyword is dropped; for example gc_id "12" with keyword
        // "tea" sends only gc_id=12, and the page size is fixed at 10.
        if (TextUtils.isEmpty(gc_id)) {
            params.put("keyword", kewWord);
        } else {
            params.put("gc_id", gc_id);
        }
        params.put("order", String.valueOf(order));
        params.put("key", String.valueOf(keyType));
        params.put("curpage", String.valueOf(curPage));
        params.put("page", String.valueOf(10));
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getGoodsList(int start, int end, String gc_id_2, String store_id, int key, int order, ListHttpCallBack<GoodsModel> callback) {
        Map<String, Object> params = new UrlParams("goods_class", "new_get_gc3");
        params.put("start", String.valueOf(start));
        params.put("end", String.valueOf(end));
        params.put("gc_id_2", gc_id_2);
        params.put("key", String.valueOf(key));
        params.put("order", String.valueOf(order));
        // A non-empty store_id is sent under the type key; null or empty leaves the key out.
        if (!TextUtils.isEmpty(store_id)) {
            params.put("type", store_id);
        }

        XHttp.obtain().get(URL, params, callback);
    }

    @Override
    public void getScoreList(int cur_page, int pageCount, String gc_id_3, String tag_id, ListHttpCallBack<GoodsScoreModel> callback) {
        Map<String, Object> params = new UrlParams("comment", "list");
        params.put("cur_page", String.valueOf(cur_page));
        // pageCount goes under page and gc_id_3 under goods_id; tag_id is added only when
        // non-empty, so an empty tag requests all comments.
        params.put("page", String.valueOf(pageCount));
        params.put("goods_id", gc_id_3);
        if (!TextUtils.isEmpty(tag_id)) {
            params.put("tag_id", tag_id);
        }
        XHttp.obtain().get(URL, params, callback);
    }

    @Override
    public void getHotGoodsList(int mType, ListHttpCallBack<GoodsModel> callBack) {
        Map<String, Object> params = new UrlParams("goods_hot", "new_hot_goods");
        // mType is sent as the page value.
        params.put("page", String.valueOf(mType));
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getMustBuyList(ListHttpCallBack<GoodsModel> callback) {
        // Fixed request with no arguments, returning a list of GoodsModel.
        UrlParams params = new UrlParams("daily_special", "getMustGoods");
        XHttp.obtain().get(URL, params, callback);
    }

    @Override
    public void getSpecialInfo(String specIds, HttpCallBack<SpecialInfoModel> callBack) {
        Map<String, Object> params = new UrlParams("special", "get_special_info");
        // specIds is forwarded as one string under spec_id.
        params.put("spec_id", specIds);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getCrazyShoppingHeaders(HttpCallBack<DailyShoppingModel> callback) {
        UrlParams params = new UrlParams("daily_special", "get_tabs");
        XHttp.obtain().get(URL, params, callback);
    }

    @Override
    public void getCrayShoppingContent(String tabId, HttpCallBack<DailyContentModel> callback) {
        Map<String, Object> params = new UrlParams("daily_special", "get_tab_data");
        // A null or empty tabId is sent as an empty tab_time, so the key is always present.
        params.put("tab_time", TextUtils.isEmpty(tabId) ? "" : tabId);
        XHttp.obtain().get(URL, params, callback);
    }

    @Override
    public void postScanMessage(String storeId, String machineId, String code, String scan_privilege_code, HttpCallBack<String> callback) {
        Map<String, Object> params = new UrlParams("scan", "record");
        params.put("value[sp_store_id]", storeId);
        params.put("value[machine_id]", machineId);
        // The type key follows whichever code is present; if both are non-empty, the later put
        // overwrites "goods" with "privilege", while both goods_id and privilege_id are still
        // sent; if neither is present, no type key is sent.
        if (!TextUtils.isEmpty(code)) {
            params.put("value[goods_id]", code);
            params.put("type", "goods");
        }
        if (!TextUtils.isEmpty(scan_privilege_code)) {
            params.put("value[privilege_id]", scan_privilege_code);
            params.put("type", "privilege");
        }
        if (AccountHelper.getInstance().isLogin()) {
            // All fields of this request use the value[...] bracket names, including the member id
            // added for a logged-in user.
            params.put("value[member_id]", AccountHelper.getInstance().getMemberId());
        }

        XHttp.obtain().post(URL, params, callback);
    }

    @Override
    public void getRightInfo(String code, HttpCallBack<CardRight> callback) {
        Map<String, Object> params = new UrlParams("coupon", "coupon_detail");
        // The code argument is sent as privilege_id to look up one coupon.
        params.put("privilege_id", code);
        XHttp.obtain().get(URL, params, callback);
    }

    @Override
    public void getGoodsByCode(String code, HttpCallBack<String> callBack) {
        Map<String, Object> params = new UrlParams("goods", "getgoodsbycode");
        // The scanned code is forwarded unchanged, and the result comes back as a raw String.
        params.put("code", code);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getCardRight(String code, String storeId, String machineId, String passWord, HttpCallBack<CardRight> callBack) {
        Map<String, Object> params = new UrlParams("coupon", "coupon_send");
        params.put("privilege_id", code);
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        // Null store and machine ids become empty strings; passWord is sent unchanged under
        // number.
        params.put("sp_store_id", storeId == null ? "" : storeId);
        params.put("machine_id", machineId == null ? "" : machineId);
        params.put("number", passWord);

        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getYouLike(int curPage, ListHttpCallBack<GoodsModel> callBack) {
        Map<String, Object> params = new UrlParams("goods", "you_like");
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        // cur_page is always sent, while member_id is added only after the login check.
        params.put("cur_page", String.valueOf(curPage));
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void subscribeGoods(String goodsId, String mobile, HttpCallBack<String> callBack) {
        Map<String, Object> params = new UrlParams("goods_subscribe", "subscribe");
        params.put("goods_id", goodsId);
        // goodsId and mobile are both forwarded unchanged in a POST.
        params.put("mobile", mobile);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void clearCartGoods(HttpCallBack<Object> callback) {
        // No member or cart ids are sent; the server decides which entries count as invalid.
        UrlParams params = new UrlParams("member_cart", "clear_invalid");
        XHttp.obtain().post(URL, params, callback);
    }

    @Override
    public void deleteCartGoods(String cartIds, HttpCallBack<Object> callback) {
        Map<String, Object> params = new UrlParams("member_cart", "cartids_del");
        // cartIds is sent as one string exactly as the caller joined it.
        params.put("cartids", cartIds);
        XHttp.obtain().post(URL, params, callback);
    }

    @Override
    public void get_goodsdetail_activity(String goodsId, HttpCallBack<GoodsDetailAds> callback) {
        Map<String, Object> params = new UrlParams("goods", "get_goodsdetail_activity");
        params.put("goods_id", goodsId);
        // This detail lookup is sent as a POST although it only carries the goods id.
        XHttp.obtain().post(URL, params, callback);
    }

    @Override
    public void getFullReduceGoodsListByKey(String storeId, String type, int vipLevelId, HttpCallBack<GoodsListModel> callBack) {
        Map<String, Object> params = new UrlParams("goods", "promotion_goods_list");
        // storeId goes out as id and vipLevelId as the page value, with pagesize fixed at "10".
        params.put("id", storeId);
        params.put("type", type);
        params.put("page", String.valueOf(vipLevelId));
        params.put("pagesize", "10");
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getCartByActivity(String storeId, int fr_id, HttpCallBack<CartTipModel> callBack) {
        Map<String, Object> params = new UrlParams("member_cart", "cart_calculate_fr");
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        // As in getCouDanTabs, fr_id is sent only when positive, and a null storeId becomes "0".
        if (fr_id > 0) {
            params.put("fr_id", String.valueOf(fr_id));
        }
        params.put("store_id", storeId == null ? "0" : storeId);

        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getCartGoodsNum(HttpCallBack<CartNumModel> callBack) {
        // Same endpoint as getCartCount, but parsed into a CartNumModel.
        UrlParams params = new UrlParams("cart", "count");

        XHttp.obtain().get(URL, params, callBack);

    }

    @Override
    public void getCartList(HttpCallBack<NewCartModel> callBack) {
        // Lists the cart through the "cart" family, which sends no member field.
        UrlParams params = new UrlParams("cart", "lists");
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getBuyMoreList(int bm_id, HttpCallBack<BuyMoreModel> callBack) {
        Map<String, Object> params = new UrlParams("cart", "getBuyMore");
        // bm_id is always sent here, including 0, unlike addToCart, which omits a zero bm_id.
        params.put("bm_id", String.valueOf(bm_id));

        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void updateCartList(String storeId, String cartNum, String is_select, HttpCallBack<NewCartModel> callBack) {
        Map<String, Object> params = new UrlParams("cart", "update");
        params.put("raw_id", storeId);

        // quantity is added only when cartNum is non-empty, so a call with an empty cartNum sends
        // only the raw_id and the selection flag.
        if (!TextUtils.isEmpty(cartNum)) {
            params.put("quantity", cartNum);
        }
        params.put("is_select", is_select);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void delCartListGoods(String storeId, HttpCallBack<NewCartModel> callBack) {
        Map<String, Object> params = new UrlParams("cart", "remove");
        // The entry is identified by raw_id, the same key that updateCartList uses.
        params.put("raw_id", storeId);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void clearPastDueGoods(HttpCallBack<EmptyBean> callBack) {
        // Removes invalid cart entries with a GET and no arguments; EmptyBean is the result type.
        UrlParams params = new UrlParams("cart", "removeInvalid");
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void checkALlCartList(String is_select, HttpCallBack<NewCartModel> callBack) {
        Map<String, Object> params = new UrlParams("cart", "checkAll");
        // is_select is forwarded as text for the whole cart; no raw_id is sent.
        params.put("is_select", is_select);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getCartTips(HttpCallBack<String> callBack) {
        UrlParams params = new UrlParams("cart", "getTips");
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void delOverAreaGoods(String storeId, HttpCallBack<OverAreaBackBean> callBack) {
        Map<String, Object> params = new UrlParams("cart", "removeOverAreaGoods");
        // storeId is sent as raw_id, matching the other "cart" family edits.
        params.put("raw_id", storeId);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void precheckOrder(HttpCallBack<String> callBack) {
        // Order precheck sends no parameters, and the result is returned as a raw String.
        UrlParams params = new UrlParams("order", "precheck");
        XHttp.obtain().get(URL, params, callBack);
    }

}
