/*
 * Wraps one list of MessageModel items behind a getter and setter; the list is null until set.
 */
package com.evdavel.foryouclub.model;

import java.util.List;

/**
 * A page of messages.
 */
public class MessageListModel {

    private List<MessageModel> messageModels;

    public List<MessageModel> getMessageModels() {
        return messageModels;
    }

    public void setMessageModels(List<MessageModel> messageModels) {
        this.messageModels = messageModels;
    }
}
