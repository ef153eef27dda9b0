/*
 * Holds a member's product comment block as parsed from JSON: the member's name, avatar, title and
 * express_stars value, one first comment, and a list of further comments, each an OrderScoreModel.
 * The field names match the JSON keys directly, with no annotations. The string getters and
 * setters turn null into an empty string, so callers can display any of them without null checks.
 * The comment list is created on demand, while the first comment is returned as stored and may be
 * null.
 */
package com.evdavel.foryouclub.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论及回复
 */

public class GoodsScoreModel {

    /**
     * member_name :
     * member_avatar :
     * member_title : 青铜会员
     * express_stars : 5
     * first_comment : {"comment_id":"1023,1024","comment_body":"666666666666666666","comment_images":"images1.jpg,images2.jpg","comment_add_time":"2018-07-03 10:22:11","stars":"5","attr_key":"规格","attr_value":"中心庙店","is_favourate":"1","favourate_num":"3","reply_id":"102,103","reply_type":"1,2","reply_content":"测试用回复,测试用追加"}
     * other_comment : [{"comment_id":"1023,1024","comment_body":"666666666666666666","comment_images":"images1.jpg,images2.jpg","comment_add_time":"2018-07-03 10:22:11","stars":"5","attr_key":"规格","attr_value":"中心庙店","is_favourate":"1","favourate_num":"3","reply_id":"102,103","reply_type":"1,2","reply_content":"测试用回复,测试用追加"}]
     */

    private String reply_content;
    private String member_name;
    private String member_avatar;
    private String member_title;
    /**
     * Kept as text, for example "5", not as a number.
     */
    private String express_stars;
    private OrderScoreModel first_comment;
    private List<OrderScoreModel> other_comment;


    public String getReply_content() {
        if (reply_content == null) {
            return "";
        }
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        if (reply_content == null) {
            reply_content = "";
        }
        this.reply_content = reply_content;
    }

    public String getMember_name() {
        if (member_name == null) {
            return "";
        }
        return member_name;
    }

    public void setMember_name(String member_name) {
        if (member_name == null) {
            member_name = "";
        }
        this.member_name = member_name;
    }

    public String getMember_avatar() {
        if (member_avatar == null) {
            return "";
        }
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        if (member_avatar == null) {
            member_avatar = "";
        }
        this.member_avatar = member_avatar;
    }

    public String getMember_title() {
        if (member_title == null) {
            return "";
        }
        return member_title;
    }

    public void setMember_title(String member_title) {
        if (member_title == null) {
            member_title = "";
        }
        this.member_title = member_title;
    }

    public String getExpress_stars() {
        if (express_stars == null) {
            return "";
        }
        return express_stars;
    }

    public void setExpress_stars(String express_stars) {
        if (express_stars == null) {
            express_stars = "";
        }
        this.express_stars = express_stars;
    }

    /**
     * May return null when no first_comment was parsed or set, unlike the list getter below.
     */
    public OrderScoreModel getFirst_comment() {
        return first_comment;
    }

    public void setFirst_comment(OrderScoreModel first_comment) {
        this.first_comment = first_comment;
    }

    /**
     * On the first call with no list set, creates and stores an empty list, so items added to the
     * returned list remain in this object; after setOther_comment(null), the next call starts a
     * fresh empty list.
     */
    public List<OrderScoreModel> getOther_comment() {
        if (other_comment == null) {
            other_comment = new ArrayList<>();
        }
        return other_comment;
    }

    public void setOther_comment(List<OrderScoreModel> other_comment) {
        this.other_comment = other_comment;
    }
}
