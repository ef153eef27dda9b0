package com.calvibex.common.pigeon;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The wire format of the pigeon channels "dev.flutter.pigeon.Api.method": a message is the JSON
 * array of the arguments in UTF-8, a reply the JSON array holding the result.
 */
final class PigeonCodec {

    interface Handler {
        Object call(JSONArray args) throws JSONException;
    }

    private PigeonCodec() {
    }

    static ByteBuffer encode(Object... values) {
        byte[] bytes = new JSONArray(Arrays.asList(values)).toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.rewind();
        return buffer;
    }

    static JSONArray decode(ByteBuffer message) throws JSONException {
        if (message == null) {
            return new JSONArray();
        }
        return new JSONArray(StandardCharsets.UTF_8.decode(message).toString());
    }

    // JSON null reads as null.
    static Object arg(JSONArray args, int index) {
        Object value = args.opt(index);
        return value == JSONObject.NULL ? null : value;
    }

    // Sends to Dart; onReply runs when Dart answers. Without a messenger there is no engine, so
    // nothing is sent.
    static void send(BinaryMessenger messenger, String api, String method, Runnable onReply, Object... args) {
        if (messenger == null) {
            return;
        }
        messenger.send("dev.flutter.pigeon." + api + "." + method, encode(args), reply -> onReply.run());
    }

    // Answers Dart's calls of api.method with the handler's result.
    static void handle(BinaryMessenger messenger, String api, String method, Handler handler) {
        messenger.setMessageHandler("dev.flutter.pigeon." + api + "." + method, (message, reply) -> {
            try {
                reply.reply(encode(handler.call(decode(message))));
            } catch (JSONException e) {
                reply.reply(null);
            }
        });
    }
}
