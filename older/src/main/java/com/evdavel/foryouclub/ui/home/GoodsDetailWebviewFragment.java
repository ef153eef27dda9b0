/*
 * Renders a product's HTML detail in a WebView and, when the HTML contains "video", shows a video
 * player above it. refreshData splits that HTML: the URL after the first "src=" following "<video"
 * goes to the player, and only the text after the first "video>" goes to the WebView. initView
 * sets up the WebView to block network images until a page finishes loading. The lifecycle
 * overrides stop all videos on pause and destroy, and keep the WebView's pause and resume in step
 * with the fragment.
 */
package com.evdavel.foryouclub.ui.home;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.ui.widget.ItemWebView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * 商品详情-图文详情
 */
public class GoodsDetailWebviewFragment extends BaseFragment {

    @BindView(R.id.webView)
    ItemWebView webView;

    @BindView(R.id.jc_video)
    JZVideoPlayerStandard jcVideoPlayerStandard;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void refreshData(String detail) {
        // Any occurrence of "video" picks this branch, even plain text. Trace for `<video
        // src="a.mp4" controls></video><p>x</p>`: splitting on "video>" gives htmls[1] =
        // "<p>x</p>", and the URL extracted below is "a.mp4".
        if (detail.contains("video")) {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            String[] htmls = detail.split("video>");

            String htmlStr = htmls[1];

            // Starting at "<video" means the first "src=" found belongs to the video tag and not
            // to earlier markup.
            String[] videoUrls = detail.substring(Math.max(0, detail.indexOf("<video"))).split("src=");

            String videoUrlStr = videoUrls[1];

            // Skips the opening quote and stops at a quote followed by a space. The URL must
            // therefore be double-quoted and followed by another attribute or a space.
            videoUrlStr = videoUrlStr.substring(1, videoUrlStr.indexOf("\" "));

            jcVideoPlayerStandard.setUp(videoUrlStr, 0, "");
            webView.loadDataWithBaseURL(null, htmlStr, "text/html", "UTF-8", null);
        } else {
            jcVideoPlayerStandard.setVisibility(View.GONE);
            webView.loadDataWithBaseURL(null, detail, "text/html", "UTF-8", null);
        }
    }

    @TargetApi(14)
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Re-encodes as JPEG at quality 100, 90, 80 and so on until the bytes fit within size KB or
     * the quality would go below 0. Example: size 100 with 350 KB at quality 100 retries 100, then
     * 90, and so on. The result is a newly decoded bitmap.
     */
    public static Bitmap compressImage(Bitmap image, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // stop once quality would drop below 0
        while (baos.toByteArray().length / 1024 > size && options >= 0) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * Returning true stops the WebView from following links, so taps on links in the detail load
     * nothing.
     */
    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Pairs with the block set in initView, so images load only after the HTML is laid
            // out.
            webView.getSettings().setBlockNetworkImage(false);
        }
    }

    @Override
    public void initView() {
        webView.setFocusable(false);
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setBlockNetworkImage(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebViewClient(new GoodsDetailWebViewClient());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback so the video does not keep running while the fragment is not visible.
        JZVideoPlayer.releaseAllVideos();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JZVideoPlayer.releaseAllVideos();
        // Paused before destroy so the WebView stops its activity first; the view must not be used
        // after this.
        webView.onPause();
        webView.destroy();
    }
}
