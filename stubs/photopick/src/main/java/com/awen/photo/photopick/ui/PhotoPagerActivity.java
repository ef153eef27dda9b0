// Stand-in for Awen PhotoPick (com.awen.photo): pages through the big image URLs of its intent
// (loaded with Glide), under an optional custom layout; a tap closes it, a long press can save
// the shown image.
package com.awen.photo.photopick.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.LayoutRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PhotoPagerActivity extends Activity implements View.OnLongClickListener {

    private FrameLayout root;
    private ViewPager pager;
    private ArrayList<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra(PhotoPagerConfig.EXTRA_URLS);
        if (urls == null) urls = new ArrayList<>();
        root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        root.addView(pager);
        setContentView(root);
        setCustomView(0);
        init();
    }

    /** Lays the layout with this id over the pager; 0 for none. */
    protected void setCustomView(@LayoutRes int id) {
        if (id != 0) getLayoutInflater().inflate(id, root, true);
    }

    protected void init() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoPagerActivity.this);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSingleClick();
                    }
                });
                image.setOnLongClickListener(PhotoPagerActivity.this);
                Glide.with(PhotoPagerActivity.this).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                PhotoPagerActivity.this.onPageSelected(position);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(PhotoPagerConfig.EXTRA_POSITION, 0));
    }

    public void onPageSelected(int position) {
    }

    /** A tap on an image closes the pager. */
    protected boolean onSingleClick() {
        finish();
        return true;
    }

    /** Saves the pressed image to the gallery when the config allowed saving. */
    @Override
    public boolean onLongClick(View v) {
        if (!getIntent().getBooleanExtra(PhotoPagerConfig.EXTRA_SAVE_IMAGE, false) || v.getWidth() == 0) return false;
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        String saved = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "photo_" + System.currentTimeMillis(), null);
        Toast.makeText(this, saved != null ? "图片已保存" : "保存失败", Toast.LENGTH_SHORT).show();
        return true;
    }

    protected Bundle getBundle() {
        return getIntent().getBundleExtra(PhotoPagerConfig.EXTRA_BUNDLE);
    }
}
