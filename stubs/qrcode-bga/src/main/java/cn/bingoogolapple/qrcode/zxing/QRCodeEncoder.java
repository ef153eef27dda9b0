// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): encodes a Code 128 barcode with ZXing.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class QRCodeEncoder {

    /** The barcode of content, black on white; with textSize > 0 (px) the content is written under it. Null if it can't be encoded. */
    public static Bitmap syncEncodeBarcode(String content, int width, int height, int textSize) {
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int w = matrix.getWidth(), h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
        }
        Bitmap barcode = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        if (textSize <= 0) return barcode;
        Bitmap withText = Bitmap.createBitmap(w, h + textSize * 3 / 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(withText);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(barcode, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(content, w / 2f, h + textSize, paint);
        return withText;
    }
}
