/*
 * Holds one review comment: a star rating, the text, two time strings and a reply. The String
 * getters and setters turn null into "", while stars is a primitive float that defaults to 0.
 * urlList is bound to the JSON key comment_images. bitmapList and imgList have no annotation. All
 * three list getters create and store an empty list on first read, so images can be added through
 * the returned list and kept on this comment.
 */
package com.evdavel.foryouclub.model;

import android.graphics.Bitmap;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class OrderScoreModel{

    private float stars;
    private String time;
    private String content;
    private String time_text;
    private String reply_content;

    public String getReply_content() {
        return reply_content==null?"":reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content==null?"":reply_content;
    }

    /**
     * Holds the list read from comment_images, or a stored empty list if that key was absent.
     */
    public List<String> getUrlList() {
        if(urlList==null){
            urlList = new ArrayList<>();
        }
        return urlList;
    }

    public String getTime_text() {
        return time_text==null?"":time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text==null?"":time_text;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    @JSONField(name = "comment_images")
    private List<String> urlList;
    private List<Bitmap> bitmapList;
    private List<String> imgList;

    public float getStars() {
        return stars;
    }

    public void setStars(float stars) {
        this.stars = stars;
    }

    public String getTime() {
        return time==null?"":time;
    }

    public void setTime(String time) {
        this.time = time==null?"":time;
    }

    /**
     * Bitmap lists are created lazily like the others, so adding through the returned list keeps
     * the images on this comment.
     */
    public List<Bitmap> getBitmapList() {
        if(bitmapList==null){
            bitmapList = new ArrayList<>();
        }
        return bitmapList;
    }

    public void setBitmapList(List<Bitmap> bitmapList) {
        this.bitmapList = bitmapList;
    }

    public List<String> getImgList() {
        if(imgList==null){
            imgList = new ArrayList<>();
        }
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public void setContent(String content) {
        this.content = content==null?"":content;
    }
}
