/*
 * A Fresco drawee view with several ways to show a picture from a URL string: plainly, through a
 * fresh controller with animations playing, as an autoplaying GIF, or downsampled to the view's
 * size for list rows. Each method replaces the view's controller. setGif and setListUrl pass the
 * current controller as the old one so Fresco can reuse it.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class NetworkImageView extends SimpleDraweeView {

    public NetworkImageView(Context context) {
        this(context, null);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUrl(String avatar) {
        // A null URL leaves the current image untouched.
        if (avatar == null) {
            return;
        }
        super.setImageURI(Uri.parse(avatar));
    }

    public void displayImageFresco(String imageurl) {
        Uri uri = Uri.parse(imageurl);
        // The URI is first set plainly and then superseded by a controller built from the same
        // request, which also autoplays animations.
        setUrl(imageurl);
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .build();
        setController(controller);
    }

    public void setGif(String url) {
        DraweeController draweeController = Fresco.newDraweeControllerBuilder().setUri(url).setOldController(getController()).setAutoPlayAnimations(true).build();   //设置GIF图
        setController((PipelineDraweeController) draweeController);
    }

    /**
     * For list rows: once laid out, the picture is decoded at the view's size rather than its own.
     */
    public void setListUrl(String url) {
        if (url == null) {
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        // Before the first layout, width and height are 0, so the image is requested at full size;
        // once laid out, a 200x200 view asks Fresco to decode at about 200x200.
        if (getWidth() > 0 && getHeight() > 0) {
            builder.setResizeOptions(new ResizeOptions(getWidth(), getHeight()));
        }
        setController(Fresco.newDraweeControllerBuilder().setImageRequest(builder.build()).setOldController(getController()).build());
    }
}
