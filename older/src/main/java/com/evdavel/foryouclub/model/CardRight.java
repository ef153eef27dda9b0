/*
 * Serializable record of one card right, with public string fields for its provider, exchange
 * terms, limits and validity. transToCard copies a subset of these into a CardModel for display as
 * a card.
 */
package com.evdavel.foryouclub.model;

import java.io.Serializable;

public class CardRight implements Serializable {
    /**
     * app id
     */
    public String id;

    /**
     * app供应商
     */
    public String provider;

    /**
     * app供应商logo
     */
    public String providerlogo;

    /**
     * app矢量图标url
     */
    public String providerlogourl;

    /**
     * 手机PC分辨率url
     */
    public String mpicurl;

    /**
     * 兑换节约比例
     */
    public String exchange_desc;

    /**
     * 兑换期限
     */
    public String inventory;

    /**
     * 使用规则
     */
    public String rule;

    /**
     * 权益描述
     */
    public String desc;

    /**
     * app对应的点劵类型id
     */
    public String privilege_id;

    /**
     * 每日限额
     */
    public String daily_limit;


    public String name;// 标题
    public String type;// 卡券类型
    public String price;// 使用价格
    public String code;// 兑换使用的点数
    public String state;// 状态
    public String validstart;// 有效期开始
    public String validend;//有效期结束

    /**
     * 积分兑换弹框 币种id
     */
    public String member_id;

    /**
     * Arguments are positional: provider, desc, name, code and type, then three empty strings,
     * validstart, validend, one more empty string and providerlogourl. Fields such as id, price,
     * state, rule and member_id are not carried over.
     */
    public CardModel transToCard() {
        return new CardModel(provider, desc, name, code, type, "", "", "", validstart, validend, "", providerlogourl);
    }

}
