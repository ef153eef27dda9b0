// Stand-in for the Kefu SDK's MessageHelper: evaluations can't be sent (service absent); messages here carry no
// extension, so they are general messages.
package com.hyphenate.helpdesk.model;

import com.hyphenate.EMError;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;

public class MessageHelper {
    public enum ExtMsgType {GeneralMsg, OrderMsg, TrackMsg, EvaluationMsg, FormMsg}

    public static void sendEvalMessage(String msgId, String degree, String content, Callback callback) {
        callback.onError(EMError.SERVER_NOT_REACHABLE, "customer-service chat service is not available");
    }

    public static ExtMsgType getMessageExtType(Message message) {
        return ExtMsgType.GeneralMsg;
    }
}
