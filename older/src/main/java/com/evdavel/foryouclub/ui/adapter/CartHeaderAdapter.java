/*
 * Binds cart tip rows, each with a tip, a title and an optional jump label, and for tip_type 4
 * rows with a particular label, a horizontal list of goods parsed from a packed string.
 * onBindViewHolder chooses the label's visibility from url_info. It is shown when
 * StringUtil.isHttpUrl accepts the value, when the value is a positive number, or for tip_type 4,
 * in each case only if a name is present. Taps on the label and on the nested goods go to the
 * single OnItemClickListener given to setItemListener, which is read at tap time. Each ItemHolder
 * owns its inner adapter, goods list and bm_id, so that state stays with the recycled view, not
 * the data item.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.CartBuyMoreListModel;
import com.evdavel.foryouclub.model.request.NewCartModel;
import com.evdavel.foryouclub.util.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

public class CartHeaderAdapter extends RecyclerView.Adapter<CartHeaderAdapter.ItemHolder> {

    private Context mContext;
    private List<NewCartModel.CartTipsBean> mDatas;
    private OnItemClickListener mListener;

    /**
     * Keeps the caller's list itself and redraws every row; null is accepted and yields zero rows
     * through getItemCount.
     */
    public void setNewData(List<NewCartModel.CartTipsBean> beans) {
        mDatas = beans;
        notifyDataSetChanged();
    }

    /**
     * mContext serves both row inflation and the inner list's layout manager.
     */
    public CartHeaderAdapter(Context context, List<NewCartModel.CartTipsBean> list) {
        mContext = context;
        mDatas = list;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.include_cart_fragment_top_reduce, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, final int position) {
        // Hidden first on every bind because holders are recycled; only the exchange branch below
        // shows it again.
        holder.buy_more_good_list.setVisibility(View.GONE);
        holder.tv_reduce_type.setText(mDatas.get(position).tip);
        holder.tv_reduce_title.setText(mDatas.get(position).title);
        // Without url_info the final else hides the label and drops any click listener left from
        // an earlier bind.
        if (mDatas.get(position).url_info != null) {

            //是否是调到h5的
            if (StringUtil.isHttpUrl(mDatas.get(position).url_info.value)) {//调到h5
                if (!TextUtils.isEmpty(mDatas.get(position).url_info.name)) {
                    holder.tv_reduce_jump.setVisibility(View.VISIBLE);
                    holder.tv_reduce_jump.setText(mDatas.get(position).url_info.name);
                } else {
                    holder.tv_reduce_jump.setVisibility(View.INVISIBLE);
                }
            }else {
                // Failures here, such as parseDouble on a non-numeric value or a malformed
                // buy_more entry, land in the catch below.
                try {
                    // A value like "12.5" shows the label when named; "0", a negative number or
                    // null falls through to the tip_type check.
                    if (mDatas.get(position).url_info.value!=null&&Double.parseDouble(mDatas.get(position).url_info.value)>0) {
                        if (!TextUtils.isEmpty(mDatas.get(position).url_info.name)) {
                            holder.tv_reduce_jump.setVisibility(View.VISIBLE);
                            holder.tv_reduce_jump.setText(mDatas.get(position).url_info.name);
                        } else {
                            holder.tv_reduce_jump.setVisibility(View.INVISIBLE);
                        }
                    }else{
                        // Only tip_type 4 can reach the goods list; other rows with a non-positive
                        // value get the label hidden by the matching else.
                        if (mDatas.get(position).tip_type==4){
                        // Each row keeps its own bm_id, which its add-to-cart callback reports.
                        holder.bm_id=mDatas.get(position).url_info.bm_id;
                        if (!TextUtils.isEmpty(mDatas.get(position).url_info.name)) {
                            holder.tv_reduce_jump.setVisibility(View.VISIBLE);
                            holder.tv_reduce_jump.setText(mDatas.get(position).url_info.name);
                        } else {
                            holder.tv_reduce_jump.setVisibility(View.INVISIBLE);
                        }

                        // Compared against the literal label; a null name throws here and is
                        // caught, after the label was already hidden above.
                        if (mDatas.get(position).url_info.name.equals("去换购")){
                            // The row's list is rebuilt from scratch on each bind of such a row, so
                            // an empty or null buy_more leaves the inner adapter with no items.
                            holder.mBuyMoreList.clear();
                            if (mDatas.get(position).getBuy_more()!=null){
                                holder.buy_more_good_list.setBackgroundColor(0);
                                // One span laid out horizontally gives a single scrolling row of
                                // goods.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
                                gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                                holder.buy_more_good_list.setLayoutManager(gridLayoutManager);
                                holder.buy_more_good_list.setVisibility(View.VISIBLE);
                                // The row's own adapter, made with its holder.
                                holder.buy_more_good_list.setAdapter(holder.mBuyMoreGoodsInfoAdapter);
                                //{"1000030":{"user_price":"1.10","tags":"最后1件","discount_price":"1.10","can_buy_num":1,"status":1,"buy_type":2,"status_msg":"最后1件"}},{"1000031":{"user_price":"0.70","tags":"最后6件","discount_price":"0.70","can_buy_num":6,"status":1,"buy_type":2,"status_msg":"最后6件"}},{"1000032":{"user_price":"0.70","tags":"最后2件","discount_price":"0.70","can_buy_num":2,"status":1,"buy_type":2,"status_msg":"最后2件"}}
                                //1)根据}使用正则表达式去分割json
                                String[] goodsList = mDatas.get(position).getBuy_more().split("\\},");
                                // Example:
                                // "{"7":{"user_price":"1.10"}},{"8":{"user_price":"0.70"}}" splits
                                // into "{"7":{"user_price":"1.10"}" and
                                // "{"8":{"user_price":"0.70"}}"; after the brace fixes below, ids
                                // "7" and "8" are cut off and "{"user_price":"1.10"}" and
                                // "{"user_price":"0.70"}" go to Gson.
                                for (int i = 0; i < goodsList.length; i++) {
                                    // Puts back a closing brace if the split left the element
                                    // without one.
                                    if (!goodsList[i].endsWith("}")) {
                                        goodsList[i] = goodsList[i] + "}";
                                    }
                                    // The last element keeps both closing braces because no comma
                                    // follows it; replace turns every "}}" in it into "}".
                                    if (goodsList[i].endsWith("}}")){
                                        goodsList[i]=goodsList[i].replace("}}","}");
                                    }
                                    //2)截取每个元素中的：的坐标
                                    int index = goodsList[i].indexOf(":");
                                    // 3）使用字符串截取出：左边的，也就是goods_id
                                    String goods_id = goodsList[i].substring(0, index).replace("{", "").replace("\"", "");
                                    // 4）使用字符串截取出：右边的，也就是:后面的json串
                                    String substring = goodsList[i].substring(index + 1);
                                    // The goods id lives outside the parsed JSON, so it is set on
                                    // the model separately.
                                    CartBuyMoreListModel cartBuyMoreListModel = new Gson().fromJson(substring, CartBuyMoreListModel.class);
                                    cartBuyMoreListModel.setGoods_id(goods_id);
                                    holder.mBuyMoreList.add(cartBuyMoreListModel);
                                }
                            }
                            // Runs even when buy_more is null, so the inner list then shows the
                            // freshly cleared, empty list.
                            holder.mBuyMoreGoodsInfoAdapter.setItems(holder.mBuyMoreList);
                            holder.mBuyMoreGoodsInfoAdapter.notifyDataSetChanged();
                            }
                    }else {
                            holder.tv_reduce_jump.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // For tip_type 4 the label's visibility is left as it stands; any other type
                    // hides it.
                    e.printStackTrace();
                    if (mDatas.get(position).tip_type!=4) {
                        holder.tv_reduce_jump.setVisibility(View.INVISIBLE);
                    }
                }


            }

            // Set again on each bind; on tap it reads the item at the bound position and picks a
            // callback using the same URL check that drove the display.
            holder.tv_reduce_jump.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (StringUtil.isHttpUrl(mDatas.get(position).url_info.value)) {//调到h5
                        if (mListener != null) {
                            mListener.onUrl(mDatas.get(position).url_info.value);
                        }
                    } else {
                        // Types 1, 2 and 4 pass the type with the whole tip, 3 goes to onHotSale,
                        // and any other type shows an error toast instead of calling the listener.
                        if (mDatas.get(position).tip_type == 1 || mDatas.get(position).tip_type == 2 ||mDatas.get(position).tip_type == 4) {
                            if (mListener != null) {
                                mListener.onCoudanWithId(mDatas.get(position).tip_type, mDatas.get(position));
                            }
                        } else if (mDatas.get(position).tip_type == 3) {//特价商品
                            if (mListener != null) {
                                mListener.onHotSale(mDatas.get(position));
                            }
                        } else {
                            XToast.error("链接异常");
                        }
                    }
                    // The tracking call runs after whichever branch handled the tap.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.tv_reduce_jump.setVisibility(View.INVISIBLE);
            holder.tv_reduce_jump.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Inner class, so its callbacks can reach the adapter's mListener.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tv_reduce_jump;
        AppCompatTextView tv_reduce_type;
        AppCompatTextView tv_reduce_title;
        RecyclerView buy_more_good_list;
        BuyMoreGoodsInfoAdapter mBuyMoreGoodsInfoAdapter;
        /**
         * Filled only by the exchange branch in onBindViewHolder and handed to this holder's inner
         * adapter.
         */
        List<CartBuyMoreListModel> mBuyMoreList=new ArrayList<>();
        /**
         * Starts at 0 and is written only when a tip_type 4 row binds, so it holds the last such
         * value this holder displayed.
         */
        int bm_id=0;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_reduce_jump = itemView.findViewById(R.id.tv_reduce_jump);
            tv_reduce_type = itemView.findViewById(R.id.tv_reduce_type);
            tv_reduce_title = itemView.findViewById(R.id.tv_reduce_title);
            buy_more_good_list = itemView.findViewById(R.id.buy_more_good_list);
            mBuyMoreGoodsInfoAdapter = new BuyMoreGoodsInfoAdapter();
            // mListener is read when each callback fires, so a listener set after holders exist
            // still receives these events.
            mBuyMoreGoodsInfoAdapter.setOnGoodsClickListener(new BuyMoreGoodsInfoAdapter.OnGoodsClickListener() {
                @Override
                public void onGoods(CartBuyMoreListModel good) {
                    if (mListener != null) {
                        mListener.onGoods(good);
                    }
                }

                @Override
                public void onAddToCart(ImageView img, CartBuyMoreListModel good) {
                    if (mListener != null) {
                        // Sends the holder's bm_id along with the tapped good.
                        mListener.onAddToCart(bm_id,good);
                    }
                }
            });
        }
    }


    /**
     * One listener serves every row; null silences all callbacks, as each call site checks for it.
     */
    public void setItemListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * onUrl receives the raw url_info.value; the other methods receive the tip or good the tap
     * came from.
     */
    public interface OnItemClickListener {
        void onUrl(String url);

        void onCoudanWithId(int tip_type, NewCartModel.CartTipsBean cartTipsBean);

        void onHotSale(NewCartModel.CartTipsBean cartTipsBean);

        void onGoods(CartBuyMoreListModel good);

        void onAddToCart(int bm_id,CartBuyMoreListModel good);
    }

}
