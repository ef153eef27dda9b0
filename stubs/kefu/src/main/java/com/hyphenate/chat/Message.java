// Stand-in for the Kefu SDK's Message: a text or location message with its direction, recipient and attached content
// (the JSON of the order or goods it is about).
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONObject;

public class Message implements Parcelable {
    public enum Type {TXT, LOCATION}

    public enum Direct {SEND, RECEIVE}

    private final Type type;
    private final Direct direct;
    private final String text;
    private final String to;
    private Object content;

    public Message(Type type, Direct direct, String text, String to) {
        this.type = type;
        this.direct = direct;
        this.text = text;
        this.to = to;
    }

    public static Message createTxtSendMessage(String content, String to) {
        return new Message(Type.TXT, Direct.SEND, content, to);
    }

    public EMMessageBody getBody() {
        return type == Type.LOCATION ? new EMLocationMessageBody(text, 0, 0) : new EMTextMessageBody(text);
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public String getTo() {
        return to;
    }

    public void addContent(Object content) {
        this.content = content;
    }

    public Object getContent() {
        return content;
    }

    /** Messages here carry no attributes (an agent's would come from the service, and none answers). */
    public JSONObject getJSONObjectAttribute(String key) throws HyphenateException {
        throw new HyphenateException("attribute " + key + " not found");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type.name());
        dest.writeString(direct.name());
        dest.writeString(text);
        dest.writeString(to);
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(Type.valueOf(in.readString()), Direct.valueOf(in.readString()), in.readString(), in.readString());
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
