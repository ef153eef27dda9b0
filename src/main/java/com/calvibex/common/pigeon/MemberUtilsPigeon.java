/*
 * Moves the signed-in member's state between the host and Dart as a six-key map built by
 * MemberInfo.toMap. MemberListener.change pushes a MemberInfo to Dart and runs the callback once
 * Dart answers. MemberRequest.setup answers Dart's get call with the map of whatever api.get
 * returns, or with null. Constants.getFlutterConfig is one place that builds such a MemberInfo.
 */
package com.calvibex.common.pigeon;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in member as the Flutter pages see it: MemberListener pushes changes to Dart, and
 * MemberRequest answers Dart's request for the current state.
 */
public class MemberUtilsPigeon {

    public static class MemberInfo {
        /**
         * Boxed Booleans let isLogin and isVip stay null until they are set.
         */
        private String token;
        private Boolean isLogin;
        private Boolean isVip;
        private String memberId;
        private String deviceId;
        private String baseUrl;

        public String getToken() { return token; }

        public void setToken(String setterArg) { this.token = setterArg; }

        public Boolean getIsLogin() { return isLogin; }

        public void setIsLogin(Boolean setterArg) { this.isLogin = setterArg; }

        public Boolean getIsVip() { return isVip; }

        public void setIsVip(Boolean setterArg) { this.isVip = setterArg; }

        public String getMemberId() { return memberId; }

        public void setMemberId(String setterArg) { this.memberId = setterArg; }

        public String getDeviceId() { return deviceId; }

        public void setDeviceId(String setterArg) { this.deviceId = setterArg; }

        public String getBaseUrl() { return baseUrl; }

        public void setBaseUrl(String setterArg) { this.baseUrl = setterArg; }

        /**
         * The map always holds all six keys, with null for any field that is unset.
         */
        Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("token", token);
            toMapResult.put("isLogin", isLogin);
            toMapResult.put("isVip", isVip);
            toMapResult.put("memberId", memberId);
            toMapResult.put("deviceId", deviceId);
            toMapResult.put("baseUrl", baseUrl);
            return toMapResult;
        }
    }

    public static class MemberListener {
        private final BinaryMessenger binaryMessenger;

        public MemberListener(BinaryMessenger argBinaryMessenger) {
            this.binaryMessenger = argBinaryMessenger;
        }

        public interface Reply<T> {
            void reply(T reply);
        }

        public void change(MemberInfo info, Reply<Void> callback) {
            // info must not be null, because toMap is called on it directly.
            PigeonCodec.send(binaryMessenger, "MemberListener", "change", () -> callback.reply(null), info.toMap());
        }
    }

    public interface MemberRequest {
        MemberInfo get();

        static void setup(BinaryMessenger messenger, MemberRequest api) {
            PigeonCodec.handle(messenger, "MemberRequest", "get", args -> {
                MemberInfo info = api.get();
                // A null MemberInfo is sent back as a JSON array holding null.
                return info == null ? null : info.toMap();
            });
        }
    }
}
