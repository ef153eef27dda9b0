package com.evdavel.foryouclub.biz;

import com.evdavel.foryouclub.model.AddressBody;
import com.evdavel.foryouclub.model.AddressListModel;
import com.evdavel.foryouclub.model.AddressModel;
import com.evdavel.foryouclub.model.AdsModel;
import com.evdavel.foryouclub.model.DefaultAddressModel;
import com.evdavel.foryouclub.model.MemberModel;
import com.evdavel.foryouclub.model.MessageListModel;
import com.evdavel.foryouclub.model.MineNoticeModel;
import com.evdavel.foryouclub.ui.mine.address.bean.Area;
import com.evdavel.foryouclub.ui.mine.address.bean.InnList;
import com.evdavel.foryouclub.ui.mine.address.bean.StoreLocModel;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;

/**
 * Member, message, address and store requests. Every method hands its result to the callback it is
 * given instead of returning it.
 */
public interface UserBiz extends ForYouClubBiz {

    /**
     * List endpoints take a ListHttpCallBack, while single-object endpoints take an HttpCallBack.
     */
    void getNoticeList(ListHttpCallBack<MineNoticeModel> listener);

    void getMyAdv(ListHttpCallBack<AdsModel> listener);

    /**
     * Reads the profile of the given member. The member is passed in, not taken from the logged-in
     * account.
     */
    void getMemberInfo(String memberId, HttpCallBack<MemberModel> listener);

    /**
     * The avatar is passed as a String, and the result is a plain String.
     */
    void uploadAvatar(String memberId, String avatar, HttpCallBack<String> listener);

    /**
     * 获取消息数量
     *
     * @param memberId 用户ID
     * @param listener 回调
     */
    void getMessageCount(String memberId, HttpCallBack<String> listener);

    /**
     * 获取消息列表
     *
     * @param memberId 用户ID
     * @param listener 回调
     */
    void getMessageList(String memberId, int type,int page, HttpCallBack<MessageListModel> listener);

    /**
     * 获取地址列表
     *
     * @param memberId 用户ID
     */
    void getAddressList(String memberId, String areaCode, HttpCallBack<AddressListModel> listener);

    /**
     * 获取省市区列表
     *
     * @param listener 回调
     */
    void getAreaList(HttpCallBack<Area> listener);

    /**
     * 获取省份城市大区列表
     *
     * @param cityId     市id
     * @param districtId 区id
     */
    void getStoreList(String cityId, String districtId, String keyWord, HttpCallBack<InnList> listener);

    /**
     * index and indexN are passed on as they stand. The result type matches getStoreByArea, so one
     * store list screen can show either result.
     */
    void getStoreByLocation(String index, String indexN, HttpCallBack<StoreLocModel> listener);

    /**
     * 获取门店列表
     */
    void getStoreByArea(String provinceId, String cityId, String districtId, String keyword, HttpCallBack<StoreLocModel> listener);

    /**
     * 获取地址信息
     *
     * @param addId 地址ID
     */
    void getAddressInfo(String addId, HttpCallBack<AddressBody> listener);

    /**
     * 修改地址
     *
     * @param params 参数
     */
    void editAddress(AddressModel params, HttpCallBack<String> listener);

    /**
     * 删除地址
     *
     * @param addId 地址ID
     */
    void deleteAddress(String addId, HttpCallBack<String> listener);

    /**
     * 添加地址
     *
     * @param params 参数
     */
    void addAddress(AddressModel params, HttpCallBack<String> listener);

    /**
     * 获取默认之省份城市地址
     *
     * @param memberId 用户ID
     */
    void getDefaultAddress(String memberId, String areaCode, HttpCallBack<DefaultAddressModel> listener);

    /**
     * 退出登录
     *
     * @param memberId  用户ID
     * @param listener 回调
     */
    void logout(String memberId, HttpCallBack<String> listener);

    /**
     * 更新个推Token
     *
     * @param memberId 用户ID
     * @param listener 回调
     */
    void updateToken(String memberId, HttpCallBack<String> listener);
}
