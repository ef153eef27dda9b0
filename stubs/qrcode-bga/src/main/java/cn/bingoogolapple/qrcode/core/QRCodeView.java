// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): the scanner view, a plain stand-in for the
// device camera. It shows no preview, draws the scan frame, and a code handed to deliver(String)
// while spotting goes to the Delegate as a scan result.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate delegate;
    private boolean spotting, scanRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** There is no camera to open: the stand-in is ready at once. */
    public void startCamera() {
    }

    public void stopCamera() {
        spotting = false;
        scanRect = false;
        invalidate();
    }

    public void startSpot() {
        spotting = true;
    }

    public void showScanRect() {
        scanRect = true;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** The camera sees this code: while spotting, it is the scan result, and spotting stops. */
    public void deliver(String code) {
        if (!spotting || delegate == null) return;
        spotting = false;
        delegate.onScanQRCodeSuccess(code);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!scanRect) return;
        float side = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, paint);
    }
}
