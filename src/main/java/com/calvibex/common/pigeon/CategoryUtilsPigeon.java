/*
 * Carries the category pages' messages in both directions over pigeon channels through
 * PigeonCodec. CategoryInfo sends Dart a category, a brand or a third-level category as two string
 * arguments, and it runs the callback once Dart answers. CategoryScroller.setup registers one
 * handler per method; each handler unpacks the first argument and replies with null. When there is
 * no messenger, CategoryInfo sends nothing and the callback never runs.
 */
package com.calvibex.common.pigeon;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * The category pages: CategoryInfo tells Dart which category, brand or third-level category to
 * show; CategoryScroller is what those pages ask of the host.
 */
public class CategoryUtilsPigeon {

    public static class CategoryInfo {
        private final BinaryMessenger binaryMessenger;

        public CategoryInfo(BinaryMessenger argBinaryMessenger) {
            this.binaryMessenger = argBinaryMessenger;
        }

        public interface Reply<T> {
            void reply(T reply);
        }

        public void receiveCategory(String id, String name, Reply<Void> callback) {
            // The callback gets null, since the reply carries no result.
            PigeonCodec.send(binaryMessenger, "CategoryInfo", "receiveCategory", () -> callback.reply(null), id, name);
        }

        public void receiveBrandId(String firstCateId, String brandId, Reply<Void> callback) {
            PigeonCodec.send(binaryMessenger, "CategoryInfo", "receiveBrandId", () -> callback.reply(null), firstCateId, brandId);
        }

        public void receiveCateId(String firstCateId, String thirdCatId, Reply<Void> callback) {
            PigeonCodec.send(binaryMessenger, "CategoryInfo", "receiveCateId", () -> callback.reply(null), firstCateId, thirdCatId);
        }
    }

    public interface CategoryScroller {
        void pushBrandList(String brandId);

        void pushThirdList(String thirdCatId);

        void showMoreCategory(Boolean show);

        /**
         * Call this once per messenger; a later setup replaces the earlier handlers on the same
         * channels.
         */
        static void setup(BinaryMessenger messenger, CategoryScroller api) {
            String name = "CategoryScroller";
            // Each handler casts argument 0, so a missing or JSON-null argument reaches the api as
            // null.
            PigeonCodec.handle(messenger, name, "pushBrandList", args -> {
                api.pushBrandList((String) PigeonCodec.arg(args, 0));
                return null;
            });
            PigeonCodec.handle(messenger, name, "pushThirdList", args -> {
                api.pushThirdList((String) PigeonCodec.arg(args, 0));
                return null;
            });
            PigeonCodec.handle(messenger, name, "showMoreCategory", args -> {
                api.showMoreCategory((Boolean) PigeonCodec.arg(args, 0));
                return null;
            });
        }
    }
}
