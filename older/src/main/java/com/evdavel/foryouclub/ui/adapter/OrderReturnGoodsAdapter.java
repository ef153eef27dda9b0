package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.CartGoodsModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.XFrame;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the goods a user can pick for a return, each row with an image, name, price, quantity, and
 * controls to choose the item and change its quantity. onBindViewHolder fills a row and routes
 * checkbox, plus, minus and image taps to the two listener interfaces. The adapter itself is the
 * TextWatcher on every quantity field. When a field gains focus, its row becomes the current one,
 * and afterTextChanged then caps typed numbers at the item's goods number and writes them to the
 * model. When the field loses focus, it shows the model value again and reports it through
 * onNumEdit. A step value of 2 from setItems hides the choose and quantity controls.
 */
public class OrderReturnGoodsAdapter extends RecyclerView.Adapter<OrderReturnGoodsAdapter.ViewHolder> implements TextWatcher {

    /**
     * 列表item的数据model
     */
    private List<CartGoodsModel> items = new ArrayList<>();
    private BaseActivity activity;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private LinearLayout.LayoutParams params;
    private OnChooseEventListener onChooseEventListener;
    /**
     * -1 means no quantity field has gained focus yet; afterTextChanged ignores edits until a row
     * sets it.
     */
    private int currentPosition = -1;
    /**
     * The quantity field that last gained focus. All rows share this one slot because a single
     * watcher serves every field.
     */
    private EditText currentNumEt;
    private int step;
    /**
     * Mirrors the latest focus change. Together with the identity check in afterTextChanged, it
     * keeps text set during binding out of the cap logic.
     */
    private boolean needCheck;

    public OrderReturnGoodsAdapter() {
    }

    public void setItems(List<CartGoodsModel> items, int step) {
        this.items = items;
        this.step = step;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The image is a square one fifth of the screen width, e.g. 216 px on a 1080 px screen,
        // with 8 dp side margins. params must exist before the ViewHolder constructor applies it.
        final int imgSize = XDensityUtils.getScreenWidth() / 5;
        params = new LinearLayout.LayoutParams(imgSize, imgSize);
        params.setMargins(XDensityUtils.dp2px(8), 0, XDensityUtils.dp2px(8), 0);
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_return_list_good, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CartGoodsModel item = items.get(position);
        holder.nameTv.setText(item.getGoodsName());
        holder.scoreInfoTv.setText(item.getContent());
        holder.numTv.setText("x" + item.getCurrentNum());
        holder.numEt.setText("" + item.getCurrentNum());
        // The struck-through old price shows only when a new price exists and differs from the
        // goods price by at least 1e-6. Both prices are parsed as doubles, so non-numeric text
        // throws NumberFormatException.
        if (!TextUtils.isEmpty(item.getNewPrice()) && !dequals(Double.valueOf(item.getGoodsPrice()), Double.valueOf(item.getNewPrice()))) {
            holder.oldPriceTv.setVisibility(View.VISIBLE);
            holder.priceTv.setText("" + item.getNewPrice());
            holder.oldPriceTv.setText(XFrame.getResources().getString(R.string.rmb) + item.getGoodsPrice());
            // The strike flag is added to the paint's existing flags; the else branch hides this
            // view rather than clearing the flag.
            holder.oldPriceTv.getPaint().setFlags(holder.oldPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            holder.priceTv.setText(item.getGoodsPrice());
            holder.oldPriceTv.setVisibility(View.INVISIBLE);
        }

        holder.checkBox.setChecked(item.isChoose());
        ImageLoader.load(context, item.getImage(), holder.goodsImgIv);
        holder.goodsImgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.reduceIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Minus and plus only report the tap; the listener decides the new count.
                onChooseEventListener.onReduce(item, position);
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.plusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onChooseEventListener.onPlus(item, position);
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The model's choose flag flips before the listener is called, so onChoose sees
                // the new value.
                item.setChoose(!item.isChoose());
                if (onChooseEventListener != null)
                    onChooseEventListener.onChoose(item, position);
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.numEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Gaining focus makes this row the one that afterTextChanged updates.
                    currentPosition = position;
                    currentNumEt = holder.numEt;
                } else {
                    // On losing focus, the field is reset to the model's count, which
                    // afterTextChanged has kept current. The number parsed for onNumEdit comes
                    // from this reset text, and empty text would count as 0.
                    holder.numEt.setText(String.valueOf(item.getCurrentNum()));
                    if (onChooseEventListener != null)
                        onChooseEventListener.onNumEdit(item, TextUtils.isEmpty(holder.numEt.getText().toString().trim()) ? 0 : Integer.valueOf(holder.numEt.getText().toString()), position);
                }
                // This is set after the branches, so the setText above still runs under the
                // earlier value.
                needCheck = hasFocus;
            }
        });

        // At step 2 the choose box and quantity bar are hidden.
        if (step == 2) {
            holder.checkBox.setVisibility(View.GONE);
            holder.llOperate.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.llOperate.setVisibility(View.VISIBLE);
        }
        // A goods number of "1" hides the quantity bar even when the step would show it.
        if (item.getGoods_number().equals("1")) {//数量为1，隐藏操作栏
            holder.llOperate.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing focus fires the focus listener, which rewrites the field and reports the count
     * through onNumEdit.
     */
    public void clearEtFocus() {
        if (currentNumEt != null)
            currentNumEt.clearFocus();
    }

    public EditText getCurrentNumEt() {
        return currentNumEt;
    }

    /**
     * Two doubles count as equal when they differ by less than 1e-6, e.g. 9.9 and 9.9000001.
     */
    private boolean dequals(double a, double b) {
        return Math.abs(a - b) < 1e-6;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Edits are handled only while a field has focus, only for the current field's own
        // Editable, and only after some row has been recorded.
        if (!needCheck) return;
        if (currentNumEt == null || s != currentNumEt.getText()) return;
        if (currentPosition == -1) return;
        int num = 0;
        try {
            // Empty or non-numeric text leaves num at 0, which is then stored as the count.
            num = Integer.valueOf(s.toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Input above the item's goods number is capped. With a goods number of 3 and a typed 5, a
        // warning shows, the field is set to 3 and loses focus, and 3 is stored. The setText call
        // re-enters this method with 3, which passes the check.
        if (num > items.get(currentPosition).getGoodsNum()) {
            XToast.warning("输入数量过多");
            num = items.get(currentPosition).getGoodsNum();
            currentNumEt.setText(String.valueOf(num));
            currentNumEt.clearFocus();
        }
        items.get(currentPosition).setCurrentNum(num);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView goodsImgIv;
        @BindView(R.id.tv_goods_name)
        TextView nameTv;
        @BindView(R.id.tv_score_info)
        TextView scoreInfoTv;
        @BindView(R.id.tv_price)
        TextView priceTv;
        @BindView(R.id.tv_old_price)
        TextView oldPriceTv;
        @BindView(R.id.tv_num)
        TextView numTv;
        @BindView(R.id.et_goods_num)
        EditText numEt;
        @BindView(R.id.cb_choose)
        CheckBox checkBox;
        @BindView(R.id.iv_reduce)
        ImageView reduceIv;
        @BindView(R.id.iv_plus)
        ImageView plusIv;
        @BindView(R.id.ll_operate)
        LinearLayout llOperate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            goodsImgIv.setLayoutParams(params);
            // Each holder registers the adapter as its watcher once, at creation, so rebinding
            // never adds another watcher.
            numEt.addTextChangedListener(OrderReturnGoodsAdapter.this);
            numEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The Done key clears focus, which triggers the focus listener to report the
                    // entered number.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        numEt.clearFocus();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnChooseEventListener(OnChooseEventListener onChooseEventListener) {
        this.onChooseEventListener = onChooseEventListener;
    }

    public interface OnItemClickListener {
        void onItemClick(CartGoodsModel cartGoodsModel);
    }

    public interface OnChooseEventListener {
        void onChoose(CartGoodsModel cartGoodsModel, int position);

        void onPlus(CartGoodsModel cartGoodsModel, int position);

        void onReduce(CartGoodsModel cartGoodsModel, int position);

        void onNumEdit(CartGoodsModel cartGoodsModel, int num, int position);
    }
}
