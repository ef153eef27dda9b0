// Stand-in for the Flutter embedding: no Dart runs, so a message sent gets no reply and none arrives; the
// handlers set for Dart's calls are kept by channel, as an engine would keep them.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        handlers.put(channel, handler);
    }

    public static class DartEntrypoint {

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
        }
    }
}
