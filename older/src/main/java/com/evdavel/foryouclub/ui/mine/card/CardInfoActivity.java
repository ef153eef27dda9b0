/*
 * Shows one coupon: its name, validity dates, numbered terms, an image, and a scannable barcode.
 * The coupon comes from the launching intent, and an int extra picks one of two paths. When that
 * extra is 0, a merchant logo is chosen and the barcode value is fetched from the server through
 * CardBiz. Any other value loads a provider image, shows the coupon's own id as the code, and lets
 * the user copy it. Either way the code string is encoded with ZXing into a bitmap; the optional
 * step that adds a caption builds a TextView bitmap and draws both onto one canvas.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.CardBiz;
import com.evdavel.foryouclub.biz.impl.CardBizImpl;
import com.evdavel.foryouclub.model.BarCodeModel;
import com.evdavel.foryouclub.model.CardModel;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

public class CardInfoActivity extends BaseActivity {
    private CardBiz cardBiz;
    private CardModel card;
    /**
     * Holds the string being encoded; it is replaced either by the coupon id or by the code
     * returned from the server.
     */
    private String barCode = "";
    private ImageView iv_code;

    private TextView tv_card_name;
    private TextView tv_card_date;
    private TextView tv_info;

    /**
     * Horizontal padding in pixels, used only when a caption is added: it widens the caption
     * bitmap and shifts the barcode right on the combined canvas.
     */
    private int marginW = 20;
    private ImageView iv_pic;
    private TextView tv_code;
    private TextView copyTv;
    private int type;
    /**
     * Every barcode in this screen is encoded as CODE_128, since creatBarcode always passes this
     * field.
     */
    private BarcodeFormat barcodeFormat= BarcodeFormat.CODE_128;
    @Override
    public int getLayoutId() {
        return R.layout.activity_card_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cardBiz = new CardBizImpl();
    }

    @Override
    public void initView() {
        setTitle("卡券详情");

        // The coupon arrives as a Parcelable under "bundle_data". The mode arrives under
        // "bundle_extra" and defaults to 0 when absent.
        card = getIntent().getParcelableExtra("bundle_data");
        type=getIntent().getIntExtra("bundle_extra",0);
        tv_card_name = findViewById(R.id.tv_card_name);
        tv_card_date = findViewById(R.id.tv_card_date);
        tv_info = findViewById(R.id.tv_info);
        iv_code=findViewById(R.id.iv_code);
        iv_pic=findViewById(R.id.iv_pic);
        tv_code=findViewById(R.id.tv_code);
        copyTv=findViewById(R.id.tv_copy);
        TextView sub_info=findViewById(R.id.tv_sub_info);
        tv_card_name.setText(card.getBonusFullName());
        // Turns an eight-digit yyyyMMdd string into yyyy-MM-dd. The first insert shifts the text
        // right by one, so index 7 falls between month and day. Input shorter than six characters
        // makes insert throw.
        String startDate= new StringBuffer(card.getStartDate()).insert(4,"-").insert(7,"-").toString();
        String endDate= new StringBuffer(card.getEndDate()).insert(4,"-").insert(7,"-").toString();
        // Terms are split on ';' and numbered, each followed by a blank line. For "a;b" the text
        // becomes "1.a\n\n2.b\n\n", and dropping the last character leaves "1.a\n\n2.b\n". split
        // always returns at least one element, so info is never empty here.
        String[] infos=card.getBonusDesc().split(";");
        String info="";
        for (int i = 0; i < infos.length; i++) {
            info=info+(i+1)+"."+infos[i]+"\n\n";
        }
        tv_info.setText(info.substring(0,info.length()-1));
        // Mode 0 picks a local logo by merchant id; two of the ids share the same image, and an id
        // that matches none leaves iv_pic without a background.
        if(type==0){
            if("210002".equals(card.getMerchantId())){
                iv_pic.setBackgroundResource(R.mipmap.logo_03);
            }else if("210003".equals(card.getMerchantId())) {
                iv_pic.setBackgroundResource(R.mipmap.logo_07);
            }else if("210004".equals(card.getMerchantId())) {
                iv_pic.setBackgroundResource(R.mipmap.logo_05);
            }else if("210005".equals(card.getMerchantId())) {
                iv_pic.setBackgroundResource(R.mipmap.logo_07);
            }
            tv_card_date.setText("有效期："+ startDate + "至" +endDate);
            // The int addition runs before the string concatenation, so with two terms this extra
            // line is numbered 3 and continues the list above.
            sub_info.setText(infos.length+1+".本券只能在门店使用");
        }else {
            // Non-zero mode shows the raw start and end dates unformatted and turns the copy label
            // into a button that puts the coupon id on the clipboard.
            ImageLoader.load(this,card.getProviderUrl(),iv_pic);
            tv_card_date.setText("有效期："+ card.getStartDate() + "至" + card.getEndDate());
            copyTv.setText("复制券码");
            copyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickCopy(card.getBonusId());
                }
            });
            sub_info.setVisibility(View.GONE);
        }
        // Non-zero mode encodes the coupon id directly. The bitmap is requested at twice the
        // ImageView's current width and height.
        if(type!=0){
            barCode = card.getBonusId();
            tv_code.setText(card.getBonusId());
            Bitmap creatBarcode = creatBarcode(this, barCode, iv_code.getWidth()*2, iv_code.getHeight()*2, false);
            if (creatBarcode != null) {
                iv_code.setImageBitmap(creatBarcode);
            }
        }else {
            // Mode 0 asks the server for the barcode value, using the account's bind id, card
            // number and this coupon's id. The image is built only in onSuccess, and a failure
            // only shows the error text as a toast.
            cardBiz.getDynamicCode(AccountHelper.getInstance().getBindId(), AccountHelper.getInstance().getAccountModel().getCardNo()
                    , card.getBonusId(), new HttpCallBack<BarCodeModel>() {
                        @Override
                        public void onSuccess(BarCodeModel data) {
                            barCode = data.getBarCode();
                            tv_code.setText(data.getBarCode());
                            Bitmap creatBarcode = creatBarcode(CardInfoActivity.this, barCode, iv_code.getWidth()*2, iv_code.getHeight()*2, false);
                            if (creatBarcode != null) {
                                iv_code.setImageBitmap(creatBarcode);
                            }
                        }

                        @Override
                        public void onFailed(String errMsg) {
                            XToast.error(errMsg);
                        }
                    });
        }
    }
    /**
     * 生成条形码
     *
     * @param context  context
     * @param content  生成条码的文本内容
     * @param codeW    条码主体宽度
     * @param codeH    条码主体高度
     * @param showText 是否显示文本说明
     * @return Bitmap 返回条形码位图
     */

    public Bitmap creatBarcode(Context context, String content, int codeW, int codeH, boolean showText){
        // With showText, the caption bitmap is placed directly below the code at y = codeH. Both
        // calls in initView pass false, so they get the plain barcode.
        if(showText){
            Bitmap codeBitmap = encodeAsBitmap(content,barcodeFormat,codeW,codeH);
            Bitmap textBitmap = creatCodeBitmap(content, codeW + 2 * marginW, codeH, context);
            return mixtureBitmap(codeBitmap,textBitmap,new PointF(0,codeH));
        }else{
            return encodeAsBitmap(content, barcodeFormat,codeW,codeH);
        }
    }

    /**
     * 生成一张带文字说明的文本的Bitmap
     *
     */

    protected Bitmap creatCodeBitmap(String contents,int width, int height, Context context) {
        // Renders contents as black, horizontally centred text in a TextView that is never
        // attached to a window. It is measured with UNSPECIFIED specs and then laid out at its
        // measured size, so the drawing cache has real dimensions.
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        tv.setText(contents);
        tv.setHeight(height);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setWidth(width);
        tv.setDrawingCacheEnabled(true);
        tv.setTextColor(Color.BLACK);
        tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
        tv.buildDrawingCache();
        return tv.getDrawingCache();
    }

    /**
     * 用zxing库生成条形码的Bitmap
     *
     */

    protected Bitmap encodeAsBitmap(String content, BarcodeFormat format, int desiredWidth, int desiredHeight) {
        // Encodes content with ZXing's MultiFormatWriter. On WriterException it returns null,
        // which both callers of creatBarcode check before setting the image.
        final int WHITE = 0xFFFFFFFF;
        final int BLACK = 0xFF000000;
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result = null;
        try {
            result = writer.encode(content, format, desiredWidth,desiredHeight, null);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // The bitmap uses the matrix's own size, which the writer may make different from the
        // requested width and height.
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Fills the pixels row by row: each set module becomes opaque black, every other
                // one opaque white, at index y * width + x.
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 获取条形码上的文字说明后，将文字与条形码合成一张图片
     *
     * @param mBitmap      图片矩阵
     * @param addBitmap    文字图片
     * @param coordinate   文字图片画布起始坐标
     * @return Bitmap 合成后的位图
     */

    protected Bitmap mixtureBitmap(Bitmap mBitmap,Bitmap addBitmap,PointF coordinate){
        // A missing bitmap or coordinate yields null instead of a partial image.
        if(mBitmap == null || addBitmap == null || coordinate == null){
            return null;
        }
        // The canvas is as wide as both bitmaps plus marginW, and as tall as both stacked. For a
        // 400 px code and a 440 px caption, that is 860 px wide.
        Bitmap cloneBitmap = Bitmap.createBitmap(mBitmap.getWidth() + addBitmap.getWidth() + marginW,mBitmap.getHeight() +addBitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(cloneBitmap);
        // The barcode is drawn marginW pixels in from the left; the caption goes at the given
        // coordinate.
        canvas.drawBitmap(mBitmap, marginW, 0, null);
        canvas.drawBitmap(addBitmap, coordinate.x, coordinate.y, null);
        // 保存图片
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return cloneBitmap;
    }

    /**
     * Copies the text to the system clipboard as plain text and confirms with a success toast.
     */
    public void onClickCopy(String content) {
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content);
        XToast.success("券码已复制到粘贴板");
    }
}
