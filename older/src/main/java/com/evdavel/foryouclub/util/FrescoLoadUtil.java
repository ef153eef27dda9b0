/*
 * Fetches and decodes a picture through Fresco's image pipeline and reports the outcome through a
 * three-way callback run on the main thread. One shared instance is used, but each call makes its
 * own data source and subscriber, so calls share no state. A decoded bitmap reaches onSuccess as a
 * copy. A null bitmap or a pipeline failure reaches onFailure, and a cancelled fetch reaches
 * onCancel.
 */
package com.evdavel.foryouclub.util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Loads a picture by url into a Bitmap through Fresco's pipeline and hands it to the callback on the
 * main thread; a copy is handed over, so it outlives the pipeline's cache.
 */
public class FrescoLoadUtil {

    private static final FrescoLoadUtil INSTANCE = new FrescoLoadUtil();

    public static FrescoLoadUtil getInstance() {
        return INSTANCE;
    }

    public interface FrescoBitmapCallback<T> {
        void onSuccess(Uri uri, T result);

        void onFailure(Uri uri, Throwable throwable);

        void onCancel(Uri uri);
    }

    public void loadImageBitmap(String url, final FrescoBitmapCallback<Bitmap> callback) {
        // A null url is parsed as an empty string, so Uri.parse always gets a non-null value.
        final Uri uri = Uri.parse(url == null ? "" : url);
        DataSource<CloseableReference<CloseableImage>> dataSource;
        try {
            dataSource = Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(uri), null);
        } catch (RuntimeException e) {
            callback.onFailure(uri, e);
            return;
        }
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                if (bitmap == null) {
                    callback.onFailure(uri, new NullPointerException("no bitmap"));
                } else {
                    // The subscriber's bitmap is valid only until this method returns, after which
                    // Fresco releases its reference; the copy is what the caller may keep.
                    callback.onSuccess(uri, bitmap.copy(bitmap.getConfig(), false));
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> source) {
                callback.onFailure(uri, source.getFailureCause());
            }

            @Override
            public void onCancellation(DataSource<CloseableReference<CloseableImage>> source) {
                callback.onCancel(uri);
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}
