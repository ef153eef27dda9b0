// Stand-in for Awen PhotoPick (com.awen.photo): the image loader setup the app calls at start.
// The pager here loads its images itself, so there is nothing to set up.
package com.awen.photo;

import android.content.Context;

public class FrescoImageLoader {
    public static void init(Context context) {
    }
}
