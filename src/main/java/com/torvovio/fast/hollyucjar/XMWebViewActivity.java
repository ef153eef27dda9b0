/*
 * Routes one activity result to the pending web file-chooser callback that matches the request
 * code. The older codes feed a single-Uri callback, and the _ANDROID_5 codes feed a Uri-array
 * callback. setXmWebView must be called before results arrive; otherwise every result is dropped.
 */
package com.torvovio.fast.hollyucjar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import java.io.File;

/**
 * Base of the screens that show an XMWebView: it hands what the file chooser or the camera
 * returned back to the page (null when cancelled).
 */
public class XMWebViewActivity extends Activity {

    private XMWebView xmWebView;

    public void setXmWebView(XMWebView xmWebView) {
        this.xmWebView = xmWebView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no XMWebView set there is no callback to feed, so the result is ignored.
        if (xmWebView == null) {
            return;
        }
        Uri result = null;
        // Only RESULT_OK yields a Uri: the photo codes use the fixed picture path whatever data
        // holds, and the others use data.getData(), or null when no Intent came back.
        if (resultCode == RESULT_OK) {
            boolean photo = requestCode == XMWebView.HTML_PHOTO_PICTURE
                    || requestCode == XMWebView.HTML_PHOTO_PICTURE_ANDROID_5;
            // The camera writes the photo to the agreed path and returns no data.
            result = photo ? Uri.fromFile(new File(CommonUtils.getPhotoPicturePath()))
                    : data == null ? null : data.getData();
        }
        switch (requestCode) {
            case XMWebView.FILECHOOSER_RESULTCODE:
            case XMWebView.HTML_CAMERA:
            case XMWebView.HTML_PHOTO_PICTURE:
                ValueCallback<Uri> upload = xmWebView.getmUploadMessage();
                if (upload != null) {
                    upload.onReceiveValue(result);
                    // Cleared after its one delivery, so a later result cannot reach the same
                    // callback again.
                    xmWebView.setmUploadMessage(null);
                }
                break;
            case XMWebView.FILECHOOSER_RESULTCODE_FOR_ANDROID_5:
            case XMWebView.HTML_CAMERA_ANDROID_5:
            case XMWebView.HTML_PHOTO_PICTURE_ANDROID_5:
                ValueCallback<Uri[]> uploads = xmWebView.getmUploadMessageForAndroid5();
                if (uploads != null) {
                    // The array callback gets a one-element array, or null rather than an empty
                    // array when there is no Uri.
                    uploads.onReceiveValue(result == null ? null : new Uri[]{result});
                    xmWebView.setmUploadMessageForAndroid5(null);
                }
                break;
            default:
                break;
        }
    }
}
