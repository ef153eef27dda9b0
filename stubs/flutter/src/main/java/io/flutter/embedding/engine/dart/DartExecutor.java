// Stand-in for the Flutter embedding: no Dart runs, so a message sent gets no reply and none arrives.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;

public class DartExecutor implements BinaryMessenger {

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
    }

    public static class DartEntrypoint {

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
        }
    }
}
