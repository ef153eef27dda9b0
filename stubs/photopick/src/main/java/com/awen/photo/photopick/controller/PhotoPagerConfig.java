// Stand-in for Awen PhotoPick (com.awen.photo): builds the intent of a PhotoPagerActivity and
// starts it.
package com.awen.photo.photopick.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class PhotoPagerConfig {

    public static final String EXTRA_URLS = "photo_pager_urls";
    public static final String EXTRA_POSITION = "photo_pager_position";
    public static final String EXTRA_SAVE_IMAGE = "photo_pager_save_image";
    public static final String EXTRA_BUNDLE = "photo_pager_bundle";

    public static class Builder {
        private final Activity activity;
        private final Intent intent;
        private boolean openDownAnimate = true;

        public Builder(Activity activity, Class<?> pagerActivity) {
            this.activity = activity;
            intent = new Intent(activity, pagerActivity);
        }

        public Builder setBigImageUrls(ArrayList<String> urls) {
            intent.putStringArrayListExtra(EXTRA_URLS, urls);
            return this;
        }

        /** The page shown first. */
        public Builder setPosition(int position) {
            intent.putExtra(EXTRA_POSITION, position);
            return this;
        }

        /** Lets a long press save the shown image. */
        public Builder setSavaImage(boolean save) {
            intent.putExtra(EXTRA_SAVE_IMAGE, save);
            return this;
        }

        /** false opens the pager without a transition. */
        public Builder setOpenDownAnimate(boolean openDownAnimate) {
            this.openDownAnimate = openDownAnimate;
            return this;
        }

        /** Handed to the pager, which returns it from getBundle(). */
        public Builder setBundle(Bundle bundle) {
            intent.putExtra(EXTRA_BUNDLE, bundle);
            return this;
        }

        public void build() {
            activity.startActivity(intent);
            if (!openDownAnimate) activity.overridePendingTransition(0, 0);
        }
    }
}
