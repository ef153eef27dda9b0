/*
 * Detects screenshots by watching the external image store. startListen registers a content
 * observer on the main thread, each change makes handleChange read the newest image row, and a
 * recent path that holds a screenshot keyword is sent to the listener. stopListen unregisters it,
 * and calling startListen again while listening does nothing. lastPath keeps the last reported
 * path, so one picture is reported once across repeated change notifications.
 */
package com.evdavel.foryouclub.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Watches the media store while listening and reports a new picture whose path names it a
 * screenshot, taken within the last few seconds, once.
 */
public class ScreenShotListenManager {

    /**
     * Matched against the lowercased path, so each keyword is kept in lowercase.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture",
            "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"};
    /**
     * Compared with DATE_ADDED, which counts seconds since the epoch.
     */
    private static final long MAX_AGE_SECONDS = 10;

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    private final Context context;
    private OnScreenShotListener listener;
    private ContentObserver observer;
    private String lastPath;

    private ScreenShotListenManager(Context context) {
        // The application context keeps the observer from holding an activity alive.
        this.context = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        if (observer != null) {
            return;
        }
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                handleChange();
            }
        };
        // Passing true also delivers changes on each image's own uri below the collection.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListen() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    private void handleChange() {
        String[] columns = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            long added = cursor.getLong(1);
            // For an image added at second 100, a change at second 108 gives an age of 8 and goes
            // on, while one at second 111 gives 11 and is skipped.
            if (path == null || path.equals(lastPath) || System.currentTimeMillis() / 1000 - added > MAX_AGE_SECONDS) {
                return;
            }
            String lower = path.toLowerCase();
            for (String keyword : KEYWORDS) {
                if (lower.contains(keyword)) {
                    lastPath = path;
                    if (listener != null) {
                        listener.onShot(path);
                    }
                    return;
                }
            }
        } catch (SecurityException e) {
            // no permission to read the media store: nothing to report
        }
    }
}
