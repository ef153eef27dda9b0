package com.evdavel.foryouclub;

import android.content.Context;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.core.ImagePipelineExperiments;
import com.facebook.soloader.SoLoader;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.adapter.message.EMATextMessageBody;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The native code that this JVM host lacks (robolectric.properties names them). */
public final class HostShadows {
    /** Fresco's SoLoader: the app has no native library folder here and loads no native code. */
    @Implements(value = SoLoader.class, isInAndroidSdk = false)
    public static class NoNativeSoLoader {
        @Implementation
        protected static void init(Context context, int flags) {
            SoLoader.setInTestMode();
        }
    }

    /**
     * Fresco's pipeline: without native code it keeps the pictures' bytes in Java buffers, not in native memory, whose
     * calls would do nothing here (every picture read back as zeros, an unknown image format).
     */
    @Implements(value = ImagePipelineExperiments.class, isInAndroidSdk = false)
    public static class NoNativeFrescoPipeline {
        @Implementation
        protected boolean isNativeCodeDisabled() {
            return true;
        }
    }

    /**
     * Fresco's pictures fade in over the frames drawn after they arrive; this host draws a window only for a screenshot,
     * whose one frame would catch the fade at its start (nothing shown), so they show at once.
     */
    @Implements(value = GenericDraweeHierarchyBuilder.class, isInAndroidSdk = false)
    public static class NoFadeDrawee {
        @Implementation
        protected int getFadeDuration() {
            return 0;
        }
    }

    /** Hyphenate's IM client, whose core is native: it never connects, so its listeners are never called. */
    @Implements(value = EMClient.class, isInAndroidSdk = false)
    public static class NoNativeEMClient {
        @Implementation
        protected void addConnectionListener(EMConnectionListener listener) {
        }
    }

    /** Hyphenate's text message body, which keeps its text in native code: here the text is kept in Java. */
    @Implements(value = EMATextMessageBody.class, isInAndroidSdk = false)
    public static class NoNativeTextBody {
        private String text;

        @Implementation
        protected void nativeInit(String text) {
            this.text = text;
        }

        @Implementation
        protected String nativeText() {
            return text;
        }

        @Implementation
        protected void nativeSetText(String text) {
            this.text = text;
        }
    }
}
