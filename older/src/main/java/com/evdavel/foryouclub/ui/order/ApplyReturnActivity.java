/*
 * Builds a return request by letting the user tick goods of the passed order and attach problem
 * photos. Ticking writes the selected flag straight into the order's goods, and the submit menu
 * item later reads those flags back. Photos live in two parallel lists: bitmapList drives the
 * picture grid and imgList holds the matching file paths. upload appends to both, and the remove
 * callback deletes the same index from both. On submit, each path is uploaded in turn, and once
 * the number of returned URLs equals the number of images, the ids and URLs are flattened to
 * strings for returnGoods.
 */
package com.evdavel.foryouclub.ui.order;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseTakePicActivity;
import com.evdavel.foryouclub.biz.OrderBiz;
import com.evdavel.foryouclub.biz.UserBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.OrderModel;
import com.evdavel.foryouclub.ui.adapter.ReturnGoodsAdapter;
import com.evdavel.foryouclub.ui.adapter.ReturnPictureAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

public class ApplyReturnActivity extends BaseTakePicActivity {
    private RecyclerView xrv_goods;
    private ReturnGoodsAdapter adapter;
    private ReturnPictureAdapter returnPictureAdapter;
    private RecyclerView xrv_picture;
    private List<String> goodsId;
    private OrderModel order;
    private OrderBiz orderBiz;
    private UserBiz userBiz;

    /**
     * The lists are created here so they already exist when initView hands bitmapList to the
     * picture adapter and when upload appends to it.
     */
    public ApplyReturnActivity() {
        goodsId = new ArrayList<>();
        bitmapList = new ArrayList<>();
        imgList = new ArrayList<>();
        urls = new ArrayList<>();
    }

    private List<Bitmap> bitmapList;
    private List<String> imgList;
    private List<String> urls;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_return;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        order = (OrderModel) getIntent().getParcelableExtra("bundle_data");
        orderBiz = new OrderBizImpl();
        userBiz = new UserBizImpl();
    }

    @Override
    public void initView() {
        setTitle("申请退货");
        xrv_goods = findViewById(R.id.xrv_goods);
        xrv_picture = findViewById(R.id.xrv_picture);
        // Both grids show four cells per row.
        xrv_goods.setLayoutManager(new GridLayoutManager(this, 4));
        xrv_picture.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ReturnGoodsAdapter(order.getGoods());
        xrv_goods.setAdapter(adapter);

        returnPictureAdapter = new ReturnPictureAdapter(this, bitmapList);
        xrv_picture.setAdapter(returnPictureAdapter);
        returnPictureAdapter.setOnItemClickListener(new ReturnPictureAdapter.OnItemClickListener() {
            @Override
            public void onAttend(int position) {
                // Both lists are indexed alike, so removing the same position keeps each bitmap
                // paired with its path.
                bitmapList.remove(position);
                imgList.remove(position);
                returnPictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAdd() {
                // Uses the base class's onShow; images added this way reach the lists through
                // upload(path, bmp) below.
                onShow();
            }
        });

        adapter.setOnItemClickListener(new ReturnGoodsAdapter.OnItemClickListener() {
            @Override
            public void onCheckClick(boolean isChecked, int position, GoodsModel goods) {
                // Stores the inverse of the flag the adapter reports, and onOptionsItemSelected
                // later reads this flag when collecting ids.
                order.getGoods().get(position).setSelected(!isChecked);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_comm_text, menu);
        // The shared text menu's item is relabelled as the submit action and made visible.
        menu.findItem(R.id.action_text).setTitle("提交").setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Cleared first so that pressing submit again does not add the same ids twice.
        goodsId.clear();
        for (int i = 0; i < order.getGoods().size(); i++) {
           if (order.getGoods().get(i).isSelected()) {
               goodsId.add(order.getGoods().get(i).getId());
           }
        }
        // Checks run in order: at least one good, then at least one photo, and only then does the
        // upload start.
        if (goodsId.size() == 0) {
            XToast.warning("请选择商品");
        } else if (imgList.size() == 0) {
            XToast.warning("请选择问题照片");
        } else {
            upLoad();
        }
        // The base handling still runs and its result is returned whatever the validation outcome.
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }

    private void upLoad() {
        showLoadingDialog("正在上传");
        // Reset so the completion test in onSuccess counts only this round of uploads.
        urls.clear();
        for (int i = 0; i < imgList.size(); i++) {
            // Starts one request per stored path, passing "0" as the first argument unchanged.
            new CommBizImpl().uploadImage("0", imgList.get(i), new HttpCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    String url = JSONObject.parseObject(s).getString("file_url");
                    urls.add(url);
                    // Only the success that brings the URL count up to the image count goes on to
                    // build the request; earlier successes only store their URL.
                    if (goodsId.size() > 0
                            && urls.size() == imgList.size()) {

                        List<Long> goodsIds = new ArrayList<>();
                        for (String id : goodsId) {
                            // Parsing to Long makes fastjson write bare numbers, so ids "12" and
                            // "34" give [12,34] and then "12,34" once the brackets are cut. An id
                            // that is not a decimal long throws NumberFormatException here.
                            goodsIds.add(Long.valueOf(id));
                        }
                        String goodsIdStr = JSON.toJSONString(goodsIds);
                        try {
                            goodsIdStr = goodsIdStr.substring(1, goodsIdStr.length() - 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String photoStr = JSON.toJSONString(urls);
                        try {
                            // Turns ["a.jpg","b.jpg"] into a.jpg;b.jpg: the brackets are cut, the
                            // quotes removed and the commas made semicolons.
                            photoStr = photoStr.substring(1, photoStr.length() - 1);
                            photoStr = photoStr.replaceAll("\"", "");
                            photoStr = photoStr.replaceAll(",", ";");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        returnGoods(order.getOrderInfo().getId(), goodsIdStr, photoStr);
                    }
                }

                @Override
                public void onFailed(String s) {
                    // A failed upload leaves the URL count short, so returnGoods is not reached
                    // for this round.
                    dismissLoadingDialog();
                    XToast.error(s);
                }
            });
        }
    }

    private void returnGoods(String orderId, String goodsId, String returnId) {
    }

    @Override
    protected void upload(String path, Bitmap bmp) {
        // Appending at each list's current size keeps bitmapList and imgList at equal length and
        // in step.
        bitmapList.add(bitmapList.size(), bmp);
        imgList.add(imgList.size(), path);
        returnPictureAdapter.notifyDataSetChanged();
        dismissLoadingDialog();
    }
}
