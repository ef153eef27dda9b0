/*
 * Loads the review data for one order package by packageId and shows its goods in a list. A footer
 * star bar gives the overall rating. isAgain records whether a first review (0) or a follow-up (1
 * or 2) is being written. It also picks which comment each edit, photo and submission touches:
 * first_comment, or the first entry of other_comment. Adapter callbacks write content, stars and
 * picked-photo positions into the shared scoreModels. Each photo goes from the base class's picker
 * to upload, is shown, and is then sent to the server. The returned URL is stored for submission.
 * On commit each goods item becomes a CommentModel, and the list is posted with the footer rating.
 */
package com.evdavel.foryouclub.ui.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.base.BaseTakePicActivity;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.CommentModel;
import com.evdavel.foryouclub.model.OrderScoreGoodsModel;
import com.evdavel.foryouclub.model.OrderScoreListModel;
import com.evdavel.foryouclub.model.OrderScoreModel;
import com.evdavel.foryouclub.ui.adapter.OrderScoreAdapter;
import com.evdavel.foryouclub.ui.adapter.ReturnPictureAdapter;
import com.evdavel.foryouclub.ui.widget.DragFlowLayout;
import com.evdavel.foryouclub.ui.widget.PerfectRecyclerView;
import com.evdavel.foryouclub.ui.widget.StarBar;
import com.evdavel.foryouclub.util.StringUtil;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单为评论列表
 */

public class OrderGoodsScoreActivity extends BaseTakePicActivity {

    private MenuItem textMenu;
    @BindView(R.id.recyclerView)
    PerfectRecyclerView recyclerView;
    @BindView(R.id.tv_score_commit)
    TextView tvScoreCommit;

    private String packageId;
    private TextView scoreGradleText;
    private DragFlowLayout flowLayout;
    private OrderScoreAdapter orderScoreAdapter;
    private OrderScoreListModel scoreModels;
    private StarBar scoreGradleStarbar;
    private TextView scoreGradleTv;
    /**
     * Starts as the value refreshList derives from the first goods item. Every adapter callback
     * then overwrites it with the type it passes, so upload, the upload callback and commitScore
     * follow the branch of the latest interaction.
     */
    private int isAgain; //0新增 1 new 2again
    /**
     * Index into package_goods of the item whose photo is being picked. It is set in toChoosePic
     * before onShow and read again when upload and the upload callback run.
     */
    private int picPostion;
    private ReturnPictureAdapter pictureAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // getScoreList in initView sends this value, so it has to be read before initView runs.
        packageId = getIntent().getStringExtra("bundle_id");
    }

    @Override
    public void initView() {
        setTitle("评价");
        getScoreList();
    }

    private void getScoreList() {
        showLoadingDialog("加载中");
        // The same packageId keys both this fetch and the later submit.
        new OrderBizImpl().getScoreListInfo(packageId, new HttpCallBack<OrderScoreListModel>() {
            @Override
            public void onSuccess(OrderScoreListModel models) {
                dismissLoadingDialog();
                // A null result leaves scoreModels and the list as they were, with no error shown.
                if (models == null) return;
                scoreModels = models;
                refreshList();
            }

            @Override
            public void onFailed(String error) {
                dismissLoadingDialog();
                XToast.warning(error);
            }
        });
    }

    private void submitScore(List<CommentModel> models) {
        showLoadingDialog("提交中");
        // The overall rating comes from the footer star bar, which exists only after refreshList
        // has run. Its float mark is turned into a string by concatenation, so 4.0 is sent as
        // "4.0".
        new OrderBizImpl().commitScore(packageId, models, "" + scoreGradleStarbar.getStarMark(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissLoadingDialog();
                XToast.success("评论成功");
                finish();
            }

            @Override
            public void onFailed(String error) {
                dismissLoadingDialog();
                XToast.warning(error);
            }
        });
    }

    /**
     * Builds a new adapter and footer from scoreModels on every call, then rebinds all the
     * callbacks.
     */
    private void refreshList() {
        orderScoreAdapter = new OrderScoreAdapter(scoreModels);
        // A show_commit value of "0" hides the commit button. Any other value shows it.
        if (scoreModels.getShow_commit().equals("0")) tvScoreCommit.setVisibility(View.GONE);
        else tvScoreCommit.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManagerVerticalLinear().setAdapterPerfect(orderScoreAdapter)
                .addFooterView(R.layout.layout_score_list_footer);
        // The footer views are looked up only after addFooterView, because the footer parent holds
        // them only from then on.
        View footer = recyclerView.getFooterParent();
        scoreGradleStarbar = (StarBar) footer.findViewById(R.id.score_gradle_starbar);
        scoreGradleTv = (TextView) footer.findViewById(R.id.score_gradle_tv);

        // The mode comes only from the first goods item, and an empty package_goods throws here.
        // If it has no first comment, or one with an empty time, this is a first review and the
        // overall-rating footer shows. Otherwise the footer hides, and isAgain is 1 when
        // other_comment is null or empty, else 2.
        if (scoreModels.getPackage_goods().get(0).getFirst_comment() == null || TextUtils.isEmpty(scoreModels.getPackage_goods().get(0).getFirst_comment().getTime())) {
            isAgain = 0;
            footer.setVisibility(View.VISIBLE);
        } else {
            footer.setVisibility(View.GONE);
            if (scoreModels.getPackage_goods().get(0).getOther_comment() == null || scoreModels.getPackage_goods().get(0).getOther_comment().size() == 0) {
                isAgain = 1;
            } else isAgain = 2;

        }

        scoreGradleStarbar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // A zero mark is raised to 1 on the bar and in the label, so the lowest rating is
                // 1. Fractions round up: 2.5 becomes 3 before StringUtil.getScore.
                if (mark == 0.0f) {
                    mark = 1;
                    scoreGradleStarbar.setStarMark(1);
                }
                scoreGradleTv.setText(StringUtil.getScore((int) Math.ceil(mark)));
            }
        });


        // Type 0 writes into first_comment. Any other type writes into other_comment.get(0), which
        // must then exist for that item.
        orderScoreAdapter.setOnOrderGoodsListener(new OrderScoreAdapter.OnEventClickListener() {
            @Override
            public void toChoosePic(int postion, int type, ReturnPictureAdapter adapter) {
                isAgain = type;
                picPostion = postion;
                pictureAdapter = adapter;
                onShow();
            }

            @Override
            public void onEdit(int postion, String content, int type) {
                isAgain = type;
                if(type==0) scoreModels.getPackage_goods().get(postion).getFirst_comment().setContent(content);
                else scoreModels.getPackage_goods().get(postion).getOther_comment().get(0).setContent(content);
            }

            @Override
            public void onChooseStar(int postion, float starIndex,int type) {
                isAgain = type;
                if(type==0) scoreModels.getPackage_goods().get(postion).getFirst_comment().setStars(starIndex);
                else scoreModels.getPackage_goods().get(postion).getOther_comment().get(0).setStars(starIndex);
            }
        });
    }

    @OnClick(R.id.tv_score_commit)
    public void commitScore() {
        // Only the first-review path checks low ratings. getCommentAgainList never returns null,
        // so the warning can appear only in the first branch.
        if (isAgain == 0) {
            List<CommentModel> models =getCommentList();
            if(models ==null) XToast.warning("请填写给差评的理由");
            else submitScore(models);
        } else{
            List<CommentModel> models =getCommentAgainList();
            if(models ==null) XToast.warning("请填写给差评的理由");
            else submitScore(models);
        }
    }

    @Override
    protected void upload(String fileName, Bitmap bitmap) {
        // add(size, x) appends. The bitmap and the local file name go to the end of the chosen
        // comment's lists, then the picture row is refreshed and the upload starts.
        if (isAgain == 0) {
            scoreModels.getPackage_goods().get(picPostion).getFirst_comment().getBitmapList().add(scoreModels.getPackage_goods().get(picPostion).getFirst_comment().getBitmapList().size(), bitmap);
            scoreModels.getPackage_goods().get(picPostion).getFirst_comment().getImgList().add(scoreModels.getPackage_goods().get(picPostion).getFirst_comment().getImgList().size(), fileName);
        } else {
            scoreModels.getPackage_goods().get(picPostion).getOther_comment().get(0).getBitmapList().add(scoreModels.getPackage_goods().get(picPostion).getOther_comment().get(0).getBitmapList().size(), bitmap);
            scoreModels.getPackage_goods().get(picPostion).getOther_comment().get(0).getImgList().add(scoreModels.getPackage_goods().get(picPostion).getOther_comment().get(0).getImgList().size(), fileName);
        }
        pictureAdapter.notifyDataSetChanged();
        upLoadImg(fileName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnIntent);
    }

    /**
     * Sends the file with "0" as the first argument. It reads "file_url" from the JSON reply and
     * appends it to urlList of the comment chosen by isAgain and picPostion when the reply
     * arrives. Only urlList is submitted, so a failed upload leaves a shown photo that is never
     * sent.
     */
    private void upLoadImg(String fileName) {
        showLoadingDialog("上传中");
        CommBizImpl impl = new CommBizImpl();
        impl.uploadImage("0", fileName, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissLoadingDialog();
                if (data != null) {
                    JSONObject jsonData = JSONObject.parseObject(data);
                    String href = jsonData.getString("file_url");
                    if (isAgain == 0) scoreModels.getPackage_goods().get(picPostion).getFirst_comment().getUrlList().add(scoreModels.getPackage_goods().get(picPostion).getFirst_comment().getUrlList().size(), href);
                    else scoreModels.getPackage_goods().get(picPostion).getOther_comment().get(0).getUrlList().add(scoreModels.getPackage_goods().get(picPostion).getOther_comment().get(0).getUrlList().size(), href);
                    XToast.success("上传成功");
                } else XToast.error("上传失败");
            }

            @Override
            public void onFailed(String error) {
                dismissLoadingDialog();
                XToast.error(error);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_score_recyclerview;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_comm_text, menu);
        textMenu = menu.findItem(R.id.action_text);
        textMenu.setTitle("评价规则").setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // With no data loaded yet, or an empty rule URL, only a warning is shown. Otherwise the
        // rule page opens in the web view. Either way the event is passed on to super.
        if(scoreModels == null || TextUtils.isEmpty(scoreModels.getRule_url())) XToast.warning("暂无评价规则");
        else{
            Intent intent = new Intent();
            intent.setClass(this, BaseJsWebviewActivity.class);
            intent.putExtra("bundle_id", scoreModels.getRule_url());
            intent.putExtra("title", "评价规则");
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds one CommentModel per goods item from first_comment. A rating below 3 with empty
     * content makes the whole result null. For example, stars 2 with content "" gives null, while
     * stars 3 with content "" is accepted.
     */
    private List<CommentModel> getCommentList() {
        List<CommentModel> comments = new ArrayList<>();
        for (OrderScoreGoodsModel goodsModel : scoreModels.getPackage_goods()) {
            CommentModel commentModel = new CommentModel();
            commentModel.setGoods_id(goodsModel.getGoods_id());
            commentModel.setContent(goodsModel.getFirst_comment().getContent());
            if (goodsModel.getFirst_comment().getStars() < 3 && TextUtils.isEmpty(goodsModel.getFirst_comment().getContent())) {
                return null;
            }
            commentModel.setStars("" + goodsModel.getFirst_comment().getStars());

            commentModel.setImages(getImages(goodsModel.getFirst_comment().getUrlList()));
            comments.add(commentModel);
        }
        return comments;
    }

    /**
     * Takes each item's other_comment.get(0) as it is, with no content or rating check.
     */
    private List<CommentModel> getCommentAgainList(){
        List<CommentModel> comments = new ArrayList<>();
        for (OrderScoreGoodsModel goodsModel : scoreModels.getPackage_goods()) {
            CommentModel commentModel = new CommentModel();
            commentModel.setGoods_id(goodsModel.getGoods_id());
            commentModel.setContent(goodsModel.getOther_comment().get(0).getContent());
            commentModel.setStars(""+goodsModel.getOther_comment().get(0).getStars());
            commentModel.setImages(getImages(goodsModel.getOther_comment().get(0).getUrlList()));
            comments.add(commentModel);
        }
        return comments;
    }

    /**
     * Turns the URL list into a semicolon-joined string. The brackets of the JSON array are cut
     * off, quotes are removed and commas become semicolons. ["a.jpg","b.jpg"] gives a.jpg;b.jpg,
     * and an empty list gives "".
     */
    private String getImages(List<String> list) {
        String imgS = JSON.toJSONString(list);
        try {
            imgS = imgS.substring(1, imgS.length() - 1).replaceAll("\"", "").replaceAll(",", ";");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgS;
    }
}
