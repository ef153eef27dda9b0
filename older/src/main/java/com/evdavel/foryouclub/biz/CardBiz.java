package com.evdavel.foryouclub.biz;

import com.evdavel.foryouclub.model.BarCodeModel;
import com.evdavel.foryouclub.model.CardModel;
import com.evdavel.foryouclub.model.CardRight;
import com.evdavel.foryouclub.model.DummyCardListModel;
import com.evdavel.foryouclub.model.FuCardModel;
import com.evdavel.foryouclub.model.NewVisitorCardModel;
import com.evdavel.foryouclub.ui.mine.card.ChooseCouponModel;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;

/**
 * Card requests against the shared hosts from ForYouClubBiz. Results come back only through the
 * callback: list endpoints use ListHttpCallBack and single results use HttpCallBack.
 */
public interface CardBiz extends ForYouClubBiz {

    /**
     * @param userId     用户ID
     * @param storeId    所属门店ID
     * @param type       卡属性种类
     * @param registerId 城市ID
     * @param token
     * @param extra
     * @param callBack
     */
    void getFeeCards(String cartIds, int type, String shippingFee, String bindId, String cardNo, String orderAmount, String goodsId, ListHttpCallBack<CardModel> listener);

    /**
     * 获取新消费卡列表
     *
     * @param userId
     * @param callBack
     */
    void getNewCards(String userId, HttpCallBack<NewVisitorCardModel> callBack);

    /**
     * 获取新游客卡
     *
     * @param userId
     * @param callBack
     */
    void getNewVisitorCards(String userId, HttpCallBack<String> callBack);

    /**
     * 获取ForYou Selection 卡列表
     *
     * @param userId
     * @param storeId
     * @param token
     * @param callBack
     */
    void getForYouSelectionCards(String bindId, String cardNo,String orderAmount, HttpCallBack<FuCardModel> listener);

    /**
     * 获取全家卡列表
     *
     * @param userId
     * @param token
     * @param callBack
     */
    void getFamilyMartCards(String userId, String token, ListHttpCallBack<CardModel> callBack);

    /**
     * 获取第三方权益卡列表
     *
     * @param userId
     * @param callBack
     */
    void getThirdRightCards(String userId, final ListHttpCallBack<CardRight> callBack);


    /**
     * 获取已失效的权益卡列表
     *
     * @param userId
     * @param callBack
     */
    void getInvalidRightCards(String userId, final ListHttpCallBack<CardRight> callBack);


    /**
     * Unlike getFeeCards, storeId is a String here, so a caller that holds the int form must
     * convert it. The code arrives as a BarCodeModel in the callback.
     */
    void getDynamicCode(String type, String storeId, String userToken, HttpCallBack<BarCodeModel> callBack);

    void getDummyCards(HttpCallBack<DummyCardListModel> listener);
    void getCards(String cartIds, int type, String shippingFee, String bindId, String cardNo, String orderAmount, HttpCallBack<FuCardModel> listener);
    void getCardCoupon(int couponType, String goodsId,String cartIds, String goodsAmount,String amountReduce,String orderAmount, HttpCallBack<ChooseCouponModel> listener);
    void getCardInPackage(HttpCallBack<FuCardModel> listener);
    void getFamilyMartCards(HttpCallBack<FuCardModel> listener);
}
