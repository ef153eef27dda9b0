// Stand-in for Awen PhotoPick (com.awen.photo): the image loader setup the app calls at start. It sets up
// Fresco, which the app's SimpleDraweeViews draw through.
package com.awen.photo;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

public class FrescoImageLoader {
    public static void init(Context context) {
        Fresco.initialize(context);
    }
}
