/*
 * Registers the gift-card page's two host calls on pigeon channels. setup must run before Dart
 * makes these calls, and each handler replies with null after the call.
 */
package com.calvibex.common.pigeon;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * The gift-card page's calls to the host: bind a card, open a card order.
 */
public class GiftCardUtilsPigeon {

    public interface GiftCardRequest {
        void bindCard();

        void orderInfo(String orderType, String orderCode);

        static void setup(BinaryMessenger messenger, GiftCardRequest api) {
            PigeonCodec.handle(messenger, "GiftCardRequest", "bindCard", args -> {
                api.bindCard();
                return null;
            });
            PigeonCodec.handle(messenger, "GiftCardRequest", "orderInfo", args -> {
                // Argument 0 is the order type and argument 1 is the order code.
                api.orderInfo((String) PigeonCodec.arg(args, 0), (String) PigeonCodec.arg(args, 1));
                return null;
            });
        }
    }
}
