// Stand-in for the Kefu SDK's MessageHelper: evaluations can't be sent (no agent asks for one); a message's kind comes
// from the content added to it: an order's JSON (with order_id) makes an order card, a goods' JSON (with goods_id) a
// goods card, anything else is a general message.
package com.hyphenate.helpdesk.model;

import com.hyphenate.EMError;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;

import org.json.JSONObject;

public class MessageHelper {
    public enum ExtMsgType {GeneralMsg, OrderMsg, TrackMsg, EvaluationMsg, FormMsg}

    public static void sendEvalMessage(String msgId, String degree, String content, Callback callback) {
        callback.onError(EMError.SERVER_NOT_REACHABLE, "no agent asked for an evaluation");
    }

    public static ExtMsgType getMessageExtType(Message message) {
        Object content = message.getContent();
        if (content instanceof JSONObject && ((JSONObject) content).has("order_id")) return ExtMsgType.OrderMsg;
        if (content instanceof JSONObject && ((JSONObject) content).has("goods_id")) return ExtMsgType.TrackMsg;
        return ExtMsgType.GeneralMsg;
    }
}
