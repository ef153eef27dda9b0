/*
 * Lists product reviews. Each row shows the reviewer, star rating, the first review's text and
 * pictures, an optional customer-service reply that collapses beyond three lines, and the first
 * follow-up review if there is one. The adapter works directly on the list handed to its
 * constructor. onBindViewHolder rebuilds every part of a row on each bind, including new picture
 * adapters and click listeners. Tapping a picture passes the review's full URL list, the tapped
 * index and the review text to PhotoPagerConfig with MyPhotoPagerActivity.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.GoodsScoreModel;
import com.evdavel.foryouclub.ui.category.MyPhotoPagerActivity;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.StarBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class GoodsScoreAdapter extends RecyclerView.Adapter<GoodsScoreAdapter.GoodsScoreViewHolder> {
  private List<GoodsScoreModel> scoreModels = new ArrayList<>();
  private Context context;
  private OnEventClickListener onOrderListener;
  private Activity activity;

  /**
   * The list is kept by reference, so changes the caller makes later appear after a notify call. A
   * null list makes getItemCount throw.
   */
  public GoodsScoreAdapter(Activity activity, List<GoodsScoreModel> scoreModels) {
    this.activity = activity;
    this.scoreModels = scoreModels;
  }

  @Override
  public GoodsScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Captured for the picture adapters and horizontal layout managers built in onBindViewHolder.
    this.context = parent.getContext();
    // The view is inflated with a null parent, so the root layout parameters from
    // item_goods_score_list are not resolved against the RecyclerView.
    View view = View.inflate(parent.getContext(), R.layout.item_goods_score_list, null);
    return new GoodsScoreViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final GoodsScoreViewHolder holder, final int position) {
    // A null or empty avatar falls back to a fixed in-app resource URI, so a recycled row never
    // keeps the previous reviewer's image.
    if (!TextUtils.isEmpty(scoreModels.get(position).getMember_avatar())) {
      holder.scoreUserTouxiang.setUrl(scoreModels.get(position).getMember_avatar());
    } else {
      holder.scoreUserTouxiang.setUrl("res://com.evdavel.foryouclub/2131493204");
    }
    holder.scoreUserName.setText(scoreModels.get(position).getMember_name());

    // The member title only decides whether the icon is visible. The title text itself is not
    // displayed.
    if (TextUtils.isEmpty(scoreModels.get(position).getMember_title())) {
      holder.scoreUserMemberIcon.setVisibility(View.GONE);
    } else {
      holder.scoreUserMemberIcon.setVisibility(View.VISIBLE);
    }
    // getFirst_comment must be non-null for every item, because these calls and the picture
    // adapter below use it without a check.
    holder.scoreGradleStarbar.setStarMark(scoreModels.get(position).getFirst_comment().getStars());
    holder.scoreFirstShowTime.setText(scoreModels.get(position).getFirst_comment().getTime());
    holder.tvScoreContent.setText(scoreModels.get(position).getFirst_comment().getContent());

    if (!TextUtils.isEmpty(scoreModels.get(position).getReply_content())) {
      holder.rlScoreBack.setVisibility(View.VISIBLE);
      // The line limit is lifted first so the line count measured after layout covers the whole
      // reply, even when this recycled view was collapsed to three lines before.
      holder.tvScoreBack.setMaxLines(Integer.MAX_VALUE);
      holder.tvScoreUp.setText("展开");
      holder.ivPullUp.setImageResource(R.mipmap.ic_arrow_bottom);
      holder.tvScoreBack.setText("客服回复:" + scoreModels.get(position).getReply_content());
      // Line counts are only known after layout, so the check is posted to run after the text is
      // measured. For example, a reply that wraps to five lines is cut to three and the toggle is
      // shown, while one that wraps to two lines hides the toggle.
      holder.tvScoreBack.post(new Runnable() {
        @Override
        public void run() {
          if (holder.tvScoreBack.getLineCount() > 3) {
            holder.tvScoreBack.setMaxLines(3);
            holder.llPullUp.setVisibility(View.VISIBLE);
          } else {
            holder.llPullUp.setVisibility(View.GONE);
          }

        }
      });

    } else {
      holder.rlScoreBack.setVisibility(View.GONE);
    }

    // A new listener is attached on every bind, so its flag starts true for each bound item. While
    // the flag is true, a tap expands the reply to 100 lines and shows the collapse label and up
    // arrow. The next tap returns to three lines.
    holder.llPullUp.setOnClickListener(new View.OnClickListener() {
      Boolean pullFlag = true;

      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        if (pullFlag) {
          pullFlag = false;
          holder.tvScoreBack.setMaxLines(100);
          holder.tvScoreUp.setText("收起");
          holder.ivPullUp.setImageResource(R.mipmap.ic_pull_top_gr);
        } else {
          holder.tvScoreBack.setMaxLines(3);
          pullFlag = true;
          holder.tvScoreUp.setText("展开");
          holder.ivPullUp.setImageResource(R.mipmap.ic_arrow_bottom);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    // A new picture adapter is built on each bind from the first review's URL list. The click
    // handler below casts that list to ArrayList, so getUrlList must return an ArrayList or the
    // cast throws.
    final ScorePictureAdapter adapter = new ScorePictureAdapter(context, scoreModels.get(position).getFirst_comment().getUrlList());
    holder.scoreImgRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    holder.scoreImgRecyclerview.setAdapter(adapter);

    adapter.setOnItemClickListener(new ScorePictureAdapter.OnItemClickListener() {
      @Override
      public void onClick(int i) {
        Bundle bundle = new Bundle();
        // The review text travels to the pager in the bundle under the key content. setPosition
        // uses the tapped picture index i.
        bundle.putString("content", scoreModels.get(position).getFirst_comment().getContent());
        new PhotoPagerConfig.Builder(activity, MyPhotoPagerActivity.class)
            .setBigImageUrls((ArrayList<String>) scoreModels.get(position).getFirst_comment().getUrlList())
            .setSavaImage(true)
            .setPosition(i)
            .setBundle(bundle)
            .setOpenDownAnimate(false)
            .build();
      }
    });
    // Null and empty follow-up lists both hide the section. When there are several follow-ups,
    // only the first one is shown.
    if (scoreModels.get(position).getOther_comment() != null && scoreModels.get(position).getOther_comment().size() != 0) {
      holder.llSccoreShowAgain.setVisibility(View.VISIBLE);
      holder.scoreAgainShowTime.setText(scoreModels.get(position).getOther_comment().get(0).getTime_text());
      holder.scoreAgainShowText.setText(scoreModels.get(position).getOther_comment().get(0).getContent());
      final ScorePictureAdapter againPictureAdapter = new ScorePictureAdapter(context, scoreModels.get(position).getOther_comment().get(0).getUrlList());
      holder.scoreAgainShowRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
      holder.scoreAgainShowRecyclerview.setAdapter(againPictureAdapter);

      // Mirrors the first-review handler, but passes the follow-up's URL list and text instead.
      againPictureAdapter.setOnItemClickListener(new ScorePictureAdapter.OnItemClickListener() {
        @Override
        public void onClick(int i) {
          Bundle bundle = new Bundle();
          bundle.putString("content", scoreModels.get(position).getOther_comment().get(0).getContent());
          new PhotoPagerConfig.Builder(activity, MyPhotoPagerActivity.class)
              .setBigImageUrls((ArrayList<String>) scoreModels.get(position).getOther_comment().get(0).getUrlList())
              .setSavaImage(true)
              .setPosition(i)
              .setBundle(bundle)
              .setOpenDownAnimate(false)
              .build();
        }
      });
    } else {
      holder.llSccoreShowAgain.setVisibility(View.GONE);
    }

  }

  @Override
  public int getItemCount() {
    return scoreModels.size();
  }

  /**
   * Public and non-static, so it belongs to an adapter instance. Its fields are filled by
   * ButterKnife.bind in the constructor.
   */
  public class GoodsScoreViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.score_user_touxiang)
    NetworkImageView scoreUserTouxiang;
    @BindView(R.id.score_user_name)
    TextView scoreUserName;
    @BindView(R.id.score_user_member_icon)
    ImageView scoreUserMemberIcon;
    @BindView(R.id.score_gradle_starbar)
    StarBar scoreGradleStarbar;
    @BindView(R.id.score_gradle_tv)
    TextView scoreGradleTv;
    @BindView(R.id.score_first_show_time)
    TextView scoreFirstShowTime;
    @BindView(R.id.tv_score_content)
    TextView tvScoreContent;
    @BindView(R.id.score_img_recyclerview)
    RecyclerView scoreImgRecyclerview;
    @BindView(R.id.ll_sccore_show_again)
    LinearLayout llSccoreShowAgain;
    @BindView(R.id.score_again_show_time)
    TextView scoreAgainShowTime;
    @BindView(R.id.score_again_show_text)
    TextView scoreAgainShowText;
    @BindView(R.id.score_again_show_recyclerview)
    RecyclerView scoreAgainShowRecyclerview;
    @BindView(R.id.rl_score_back)
    RelativeLayout rlScoreBack;
    @BindView(R.id.tv_score_back)
    TextView tvScoreBack;
    @BindView(R.id.ll_pull_up)
    LinearLayout llPullUp;
    @BindView(R.id.tv_score_up)
    TextView tvScoreUp;
    @BindView(R.id.iv_pull_up)
    ImageView ivPullUp;

    public GoodsScoreViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public void setOnOrderGoodsListener(OnEventClickListener onOrderListener) {
    this.onOrderListener = onOrderListener;
  }

  public interface OnEventClickListener {
    void toChoosePic(int pos, List<String> putUrls, String content);
  }

}
