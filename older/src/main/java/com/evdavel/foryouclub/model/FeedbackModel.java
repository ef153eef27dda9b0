/*
 * Holds the feedback form setup: the selectable feedback types plus hint texts for the mobile
 * number and content inputs. fastjson fills all three fields from the keys named in the
 * annotations, and the getters and setters expose them.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 问题反馈
 */
public class FeedbackModel {
    /**
     * Filled from the feedback_type key. It stays null, not empty, if the key is absent.
     */
    @JSONField(name = "feedback_type")
    private List<FeedbackTypeModel> feedbackTypeModels;

    /**
     * Hint text for the mobile number input, read from mobile_tip.
     */
    @JSONField(name = "mobile_tip")
    private String mobileTip;

    /**
     * Hint text for the feedback content input, read from content_tip.
     */
    @JSONField(name = "content_tip")
    private String contentTip;

    public List<FeedbackTypeModel> getFeedbackTypeModels() {
        return feedbackTypeModels;
    }

    public void setFeedbackTypeModels(List<FeedbackTypeModel> feedbackTypeModels) {
        this.feedbackTypeModels = feedbackTypeModels;
    }

    public String getMobileTip() {
        return mobileTip;
    }

    public void setMobileTip(String mobileTip) {
        this.mobileTip = mobileTip;
    }

    public String getContentTip() {
        return contentTip;
    }

    public void setContentTip(String contentTip) {
        this.contentTip = contentTip;
    }
}
