/*
 * Sends member-account requests for addresses, profile data, messages, notices, stores, avatar and
 * push token to URL. Each method builds a fresh UrlParams from a controller/action pair, adds its
 * fields, and passes it with the caller's callback to the XHttp instance from obtain(). Reads go
 * by GET, while changes, token updates and getMyAdv go by POST. Several methods take member_id
 * from AccountHelper instead of an argument, and add it only while logged in. The class keeps no
 * fields, so results reach the caller only through the callback passed in.
 */
package com.evdavel.foryouclub.biz.impl;

import android.text.TextUtils;

import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.biz.UserBiz;
import com.evdavel.foryouclub.http.UrlParams;
import com.evdavel.foryouclub.model.AddressBody;
import com.evdavel.foryouclub.model.AddressListModel;
import com.evdavel.foryouclub.model.AddressModel;
import com.evdavel.foryouclub.model.AdsModel;
import com.evdavel.foryouclub.model.DefaultAddressModel;
import com.evdavel.foryouclub.model.MemberInfo;
import com.evdavel.foryouclub.model.MemberModel;
import com.evdavel.foryouclub.model.MessageListModel;
import com.evdavel.foryouclub.model.MineNoticeModel;
import com.evdavel.foryouclub.ui.mine.address.bean.Area;
import com.evdavel.foryouclub.ui.mine.address.bean.InnList;
import com.evdavel.foryouclub.ui.mine.address.bean.StoreLocModel;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.utils.http.XHttp;

public class UserBizImpl implements UserBiz {

    @Override
    public void getAddressList(String memberId, String isSelfpick, HttpCallBack<AddressListModel> callBack) {
        UrlParams params = new UrlParams("member_address", "address_list");
        // Both values go in as given, so a null memberId or isSelfpick is handed to UrlParams
        // unchanged.
        params.put("member_id", memberId);
        params.put("is_selfpick", isSelfpick);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getAddressInfo(String addressId, HttpCallBack<AddressBody> callBack) {
        UrlParams params = new UrlParams("member_address", "address_info");
        params.put("address_id", addressId);
        XHttp.obtain().get(URL, params, callBack);
    }


    @Override
    public void deleteAddress(String id, HttpCallBack<String> callBack) {
        // Deletion goes by POST, unlike the address reads around it, and the address key is sent
        // as "id" rather than "address_id".
        UrlParams params = new UrlParams("member_address", "address_del");
        params.put("id", id);
        XHttp.obtain().post(URL, params, callBack);
    }


    @Override
    public void getDefaultAddress(String memberId, String cartIds, HttpCallBack<DefaultAddressModel> callBack) {
        UrlParams params = new UrlParams("member_address", "address_default");
        params.put("member_id", memberId);
        // cartIds is forwarded unchanged as cart_ids next to the member id the caller passed.
        params.put("cart_ids", cartIds);
        XHttp.obtain().get(URL, params, callBack);
    }

    /**
     * 获取用户的等级信息
     * @param memberId
     * @param callBack
     */
    @Override
    public void getMemberInfo(String memberId, HttpCallBack<MemberModel> callBack) {
        UrlParams params = new UrlParams("member_index", "index");
        // The memberId argument is not read here; member_id comes from AccountHelper and is left
        // out entirely when nobody is logged in.
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        XHttp.obtain().get(URL, params, callBack);
    }

    /**
     * 获取用户的基本信息，如  昵称  手机号码，头像等
     * @param callBack
     */
    public void getMemberInfo(HttpCallBack<MemberInfo> callBack){
        // Same controller as the overload above but with action "user"; like it, this sends
        // member_id only while logged in.
        UrlParams params = new UrlParams("member_index", "user");
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getNoticeList(ListHttpCallBack<MineNoticeModel> callBack) {
        // The request carries only the index/announcement pair, so notices are fetched without any
        // member field.
        UrlParams params = new UrlParams("index", "announcement");
        XHttp.obtain().get(URL, params, callBack);
    }

    public void updateMemberInfo(String name, String img, String gender, String birthday, HttpCallBack<String> callBack) {
        // Only name, gender and birthday are put, posted to the upgrade controller, and no
        // member_id is added here.
        UrlParams params = new UrlParams("upgrade", "updateMemberInfo");
        params.put("name", name);
        params.put("gender", gender);
        params.put("birthday", birthday);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getMessageCount(String bindId, HttpCallBack<String> callBack) {
        UrlParams params = new UrlParams("member_message","message_count");
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        // A null bindId becomes an empty string, so bind_id is always present; getMessageList
        // below does the same.
        params.put("bind_id", bindId == null ? "" : bindId);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getMessageList(String bindId, int page, int curpage, HttpCallBack<MessageListModel> callBack) {
        UrlParams params = new UrlParams("member_message","message_list");
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        params.put("bind_id", bindId == null ? "" : bindId);
        // Both paging ints are sent as decimal strings, e.g. page 10 and curpage 2 become "10" and
        // "2"; there is no range check, so zero or negative values go out as they are.
        params.put("page",String.valueOf(page));
        params.put("curpage",String.valueOf(curpage));
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void logout(String member_id, HttpCallBack<String> callBack) {

        UrlParams params = new UrlParams("logout","index");
        // The argument named member_id is sent under the token key, while the member_id key again
        // comes from AccountHelper when logged in.
        params.put("token",member_id);
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }

        XHttp.obtain().get(URL, params, callBack);
    }

    /**
     * 更新token
     * @param token
     * @param callBack
     */
    @Override
    public void updateToken(String token, HttpCallBack<String> callBack) {
        UrlParams params = new UrlParams("member_index","update_token");
        // The token is posted as given, with member_id added only while logged in; when logged
        // out, only the token goes to update_token.
        params.put("token",token);
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        XHttp.obtain().post(URL,params,callBack);

    }

    @Override
    public void getAreaList(HttpCallBack<Area> callBack) {
        UrlParams params=new UrlParams("member_address","area_list");
        // No argument reaches this request, and area_id is always the same fixed string.
        params.put("area_id","99999");
        XHttp.obtain().get(URL,params,callBack);
    }

    @Override
    public void editAddress(AddressModel addressModel, HttpCallBack<String> callBack) {
        UrlParams params = new UrlParams("member_address", "address_edit");
        // member_id is added only while logged in, and the address fields then follow from the
        // model getters.
        if(AccountHelper.getInstance().isLogin()){
            params.put("member_id",AccountHelper.getInstance().getMemberId());
        }
        // Apart from address_id, these fields match addAddress below one for one, so a new address
        // field has to be added to both methods.
        params.put("address_id", addressModel.getId());
        params.put("true_name", addressModel.getRealName());
        params.put("mob_phone", addressModel.getMobilePhone());
        params.put("area_type", addressModel.getAreaType());
        params.put("prov_id", addressModel.getProvId());
        params.put("city_id", addressModel.getCityId());
        params.put("area_id", addressModel.getAreaId());
        params.put("area_info", addressModel.getAreaInfo());
        params.put("address", addressModel.getAddress());
        params.put("is_default", addressModel.getIsDefault());
        params.put("sp_store_id", addressModel.getStoreId());
        params.put("address_tag", addressModel.getAddress_tag());
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void addAddress(AddressModel addressModel, HttpCallBack<String> callBack) {
        // Same fields as editAddress without address_id, sent to address_add by POST.
        UrlParams params = new UrlParams("member_address", "address_add");
        if(AccountHelper.getInstance().isLogin()){
            params.put("member_id",AccountHelper.getInstance().getMemberId());
        }
        params.put("true_name", addressModel.getRealName());
        params.put("mob_phone", addressModel.getMobilePhone());
        params.put("area_type", addressModel.getAreaType());
        params.put("prov_id", addressModel.getProvId());
        params.put("city_id", addressModel.getCityId());
        params.put("area_id", addressModel.getAreaId());
        params.put("area_info", addressModel.getAreaInfo());
        params.put("address", addressModel.getAddress());
        params.put("is_default", addressModel.getIsDefault());
        params.put("sp_store_id", addressModel.getStoreId());
        params.put("address_tag", addressModel.getAddress_tag());
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getStoreList(String name, String longitude, String latitude, HttpCallBack<InnList> callBack) {
        UrlParams params=new UrlParams("member_address","getStore");
        params.put("longitude",longitude);
        params.put("latitude",latitude);

        // TextUtils.isEmpty treats null and "" alike, so search is sent only for a non-empty name;
        // with name "" the request carries just longitude and latitude.
        if (!TextUtils.isEmpty(name)){

            params.put("search",name);
        }

        XHttp.obtain().get(URL,params,callBack);

    }

    @Override
    public void getStoreByLocation(String longitude, String latitude, HttpCallBack<StoreLocModel> callBack) {

        UrlParams params=new UrlParams("member_address","get_area_by_position");
        // Each coordinate is left out when null or empty, so a call with both empty sends no
        // position at all.
        if (!TextUtils.isEmpty(longitude)){
        params.put("longitude",longitude);
        }
        if (!TextUtils.isEmpty(latitude)){
        params.put("latitude",latitude);
        }


        XHttp.obtain().get(URL,params,callBack);



    }

    @Override
    public void getStoreByArea(String stamp, String districtId, String longitude, String latitude, HttpCallBack<StoreLocModel> callBack) {

        UrlParams params=new UrlParams("member_address","get_store_by_area");
        // These puts are unconditional, so here, unlike in getStoreByLocation, longitude and
        // latitude are sent even when null or empty; the guarded puts below write the same keys
        // with the same values.
        params.put("longitude",longitude);
        params.put("latitude",latitude);
        if (!TextUtils.isEmpty(longitude)){
            params.put("longitude",longitude);
        }
        if (!TextUtils.isEmpty(latitude)){
            params.put("latitude",latitude);
        }

        // stamp is sent under the search key and districtId as district_id, neither with a null or
        // empty check.
        params.put("search",stamp);
        params.put("district_id",districtId);
        XHttp.obtain().get(URL,params,callBack);
    }

    /**
     * 上传头像的接口
     * @param member_id 会员的ID
     * @param avatarData 头像的信息
     * @param callBack
     */
    @Override
    public void uploadAvatar(String member_id, String avatarData, HttpCallBack<String> callBack) {

        UrlParams params=new UrlParams("member_index","upload_avatar");
        // member_id comes from the argument, not AccountHelper, so it is sent even when nobody is
        // logged in; avatarData is posted unchanged.
        params.put("member_id",member_id);
        params.put("avatar_data",avatarData);
        XHttp.obtain().post(URL,params,callBack);
    }

    @Override
    public void getMyAdv(ListHttpCallBack<AdsModel> callBack) {
        UrlParams params = new UrlParams("index", "getMyAdv");
        // Sent by POST with only the index/getMyAdv pair; the ads reach the list callback.
        XHttp.obtain().post(URL, params, callBack);
    }
}
