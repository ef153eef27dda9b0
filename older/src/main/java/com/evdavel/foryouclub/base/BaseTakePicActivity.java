/*
 * Lets a subclass pick a picture from the gallery and receive it in a smaller, upload-ready form.
 * onShow() starts the system picker, and onActivityResult() reads the chosen image, shrinks it to
 * fit, compresses it to JPEG and passes both the Base64 text and the bitmap to the subclass's
 * upload().
 */
package com.evdavel.foryouclub.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.youth.xframe.widget.XToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * A screen that picks a picture: onShow() opens the gallery, and the picked picture comes back to
 * upload(base64 JPEG, bitmap). imageView is free for the subclass to remember which view asked.
 */
public abstract class BaseTakePicActivity extends BaseActivity {

    /**
     * Tags the picker request so onActivityResult can tell its result apart from other results
     * reaching this activity.
     */
    private static final int REQUEST_PICK_IMAGE = 9001;
    /**
     * Longest side, in pixels, that the picture is shrunk to before it is encoded.
     */
    private static final int MAX_SIDE = 1080;

    protected ImageView imageView;

    protected void onShow() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    protected abstract void upload(String imageBase64, Bitmap bitmap);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, cancelled picks and results that carry no content URI, so
        // upload() only ever sees a decoded picture.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                XToast.error("图片读取失败");
                return;
            }
            // Scales by the longer side and never enlarges: a 4000x3000 picture gives 1080/4000 =
            // 0.27 and becomes 1080x810, while an 800x600 picture gives 1.35, which is capped to 1
            // and left as it is.
            float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG quality 80. NO_WRAP keeps the Base64 text on one line with no line breaks.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            upload(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP), bitmap);
        } catch (Exception e) {
            XToast.error("图片读取失败");
        }
    }
}
