/*
 * Registers the ten page calls that Flutter pages make on the host, each on its own pigeon channel
 * through PigeonCodec. Every handler casts its arguments by position, calls the api and replies
 * with null. The exception is currentPreName, whose string result is sent back. setup needs a
 * non-null messenger and api, and it should run before the Flutter page makes these calls.
 */
package com.calvibex.common.pigeon;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Page calls from the Flutter pages to the host: back, home, login, search, goods and adverts.
 */
public class PageUtilsPigeon {

    public interface PageRequest {
        void popPage();

        void canPop(Boolean pop);

        void popRootPage();

        void needLogin();

        void saveCurrentName(String pageName);

        String currentPreName();

        void pushAdvert(String link);

        void pushSearch(String hotWord, String jumpUrl);

        void pushProductDetail(String skuId);

        void afterAddCart();

        static void setup(BinaryMessenger messenger, PageRequest api) {
            String name = "PageRequest";
            PigeonCodec.handle(messenger, name, "popPage", args -> {
                api.popPage();
                return null;
            });
            PigeonCodec.handle(messenger, name, "canPop", args -> {
                // A JSON boolean decodes as a Boolean, and a missing value passes null.
                api.canPop((Boolean) PigeonCodec.arg(args, 0));
                return null;
            });
            PigeonCodec.handle(messenger, name, "popRootPage", args -> {
                api.popRootPage();
                return null;
            });
            PigeonCodec.handle(messenger, name, "needLogin", args -> {
                api.needLogin();
                return null;
            });
            PigeonCodec.handle(messenger, name, "saveCurrentName", args -> {
                api.saveCurrentName((String) PigeonCodec.arg(args, 0));
                return null;
            });
            // This is the only handler that returns a result; a null name is sent back as a JSON
            // array holding null.
            PigeonCodec.handle(messenger, name, "currentPreName", args -> api.currentPreName());
            PigeonCodec.handle(messenger, name, "pushAdvert", args -> {
                api.pushAdvert((String) PigeonCodec.arg(args, 0));
                return null;
            });
            PigeonCodec.handle(messenger, name, "pushSearch", args -> {
                // Argument 0 is the hot word and argument 1 is the jump url; a missing argument
                // reaches the api as null.
                api.pushSearch((String) PigeonCodec.arg(args, 0), (String) PigeonCodec.arg(args, 1));
                return null;
            });
            PigeonCodec.handle(messenger, name, "pushProductDetail", args -> {
                api.pushProductDetail((String) PigeonCodec.arg(args, 0));
                return null;
            });
            PigeonCodec.handle(messenger, name, "afterAddCart", args -> {
                api.afterAddCart();
                return null;
            });
        }
    }
}
