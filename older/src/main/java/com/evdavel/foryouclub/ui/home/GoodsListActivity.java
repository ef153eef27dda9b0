/*
 * Shows one category's goods. It reads a category id and title from the launching intent, hosts a
 * CategoryListContentFragment for that id, and lets a menu item switch the fragment between two
 * layouts. A badge on the root view shows the cart count from AppHelper, and it is refreshed on
 * resume and after each add animation. addGoodsToCart posts the item and stores the returned cart
 * data, then toCartAnimation sends the item's image toward the floating cart button through
 * TopView. Opening the cart and adding to it both require a logged-in account.
 */
package com.evdavel.foryouclub.ui.home;

import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.ui.cart.CartActivity;
import com.evdavel.foryouclub.ui.category.CategoryListContentFragment;
import com.evdavel.foryouclub.ui.widget.TopView;
import com.evdavel.foryouclub.util.CircularAnimUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class GoodsListActivity extends BaseActivity {
    private TopView topView;
    private MenuItem managerMenuItem;
    private CategoryListContentFragment fragment;
    private String categoryId, categoryName;
    /**
     * Starts false, so the first tap on the manager item switches to the true setting.
     */
    private boolean isLinear;
    /**
     * Stays null until initView builds it, which is why onResume checks it first.
     */
    private Badge badge;

    @BindView(R.id.fab_to_cart)
    FloatingActionButton floatingActionButton;


    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra gives null for a missing extra. The id is forwarded unchanged to the
        // fragment in initView.
        categoryId = getIntent().getStringExtra("bundle_id");
        categoryName = getIntent().getStringExtra("title");
    }

    @Override
    public void initView() {
        // Uses categoryName from initData, so initData must have run before this.
        setTitle(categoryName);

        // TopView hosts the image animations that toCartAnimation queues.
        topView = TopView.attach2Window(this);

        // The fragment gets the category id under the same bundle_id key the intent used, and it
        // is placed in fl_container.
        fragment = new CategoryListContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_id", categoryId);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();


        // The badge sits at the top end of the root view and starts from the stored cart count.
        badge = new QBadgeView(this).bindTarget(findViewById(R.id.root));
        badge.setBadgeGravity(Gravity.END | Gravity.TOP);
        badge.setBadgeTextSize(14, true);
        badge.setBadgePadding(4, true);
        badge.setExactMode(true);
        badge.setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary));
        badge.setBadgeNumber(AppHelper.getCartGoodsNum());

        floatingActionButton.show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_category_list, menu);
        // Search is hidden here. managerMenuItem is kept so switchLayoutManager can change its
        // icon, and it stays null until the menu is built.
        menu.findItem(R.id.action_search).setVisible(false);
        managerMenuItem = menu.findItem(R.id.action_manager);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The manager item flips the layout. Every item, including that one, is still passed to
        // super and then tracked, and super's result is returned.
        if (item.getItemId() == R.id.action_manager) {
            switchLayoutManager(!isLinear);
        }
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }

    /**
     * true sets the grid icon and passes 1 to the fragment; false sets the linear icon and passes
     * 2. From the initial false, the first tap gives true (grid icon, 1) and the second gives
     * false (linear icon, 2).
     */
    private void switchLayoutManager(boolean isLinear) {
        if (isLinear) {
            managerMenuItem.setIcon(R.mipmap.ic_action_grid);
        } else {
            managerMenuItem.setIcon(R.mipmap.ic_action_linear);
        }
        this.isLinear = isLinear;
        fragment.switchLayoutManager(this.isLinear ? 1 : 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }


    /**
     * 点击商品加入购物车动画效果
     */
    public void toCartAnimation(final ImageView imageView) {
        //点不能写死,因为图的大小是不一样的.
        int[] imageViewLocation = new int[]{imageView.getWidth() / 2, imageView.getHeight() / 2};
        //获取图的坐标
        imageView.getLocationInWindow(imageViewLocation);
        // getLocationInWindow replaced the array with the view's top-left corner, so half the size
        // is added again to reach the centre. For example, an 80x60 image at (100, 400) starts at
        // (140, 430).
        imageViewLocation[0] += imageView.getWidth() / 2;
        imageViewLocation[1] += imageView.getHeight() / 2;

        int[] buyLocation = new int[]{0, 0};
        // The button's top-left corner is used as is. P1 takes the button's x and the image's y,
        // so a button at (600, 1200) with the start above gives P1 (600, 430) and P2 (600, 1200).
        floatingActionButton.getLocationInWindow(buyLocation);

        //起始点  P0
        PointF start = new PointF(
                imageViewLocation[0],
                imageViewLocation[1]
        );
        //第二个点 P1
        PointF second = new PointF(
                buyLocation[0],
                imageViewLocation[1]
        );

        //结束点 P2 购物车图标
        PointF end = new PointF(
                buyLocation[0],
                buyLocation[1]
        );

        //动画效果
        TopView.AnimationInfo info = new TopView.AnimationInfo.Builder()
                .callback(new TopView.AnimationCallback() {
                    // TopView calls this at the end of the animation. The badge is reread from
                    // AppHelper at that point rather than when the request finished.
                    @Override
                    public void animationEnd() {
                        //动画回调,刷新角标
                        badge.setBadgeNumber(AppHelper.getCartGoodsNum());
                    }
                })
                .bitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap())
                .p0(start).p1(second).p2(end)
                .create();
        topView.add(info);
    }

    /**
     * 添加到购物车
     */
    public void addGoodsToCart(final ImageView imageView, GoodsModel model) {
        // Without a login no request is sent: toLogin(0) is called and the method returns.
        if (!AccountHelper.getInstance().isLogin()) {
            toLogin(0);
            return;
        }
        // Requests the item's basic buy quantity rather than a single unit.
        new GoodsBizImpl().addToCart(model.getId(), Integer.valueOf(model.getBasicBuyNum()), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Cart data is stored only for code 200 with a non-null data block. Any other
                // code, a parse error or a null model shows an error and returns without
                // animating.
                try {
                    AddCartModel model = new Gson().fromJson(data, AddCartModel.class);
                    if (model == null) {
                        XToast.error("添加购物车失败");
                        return;
                    }
                    if (model.getCode() == 200) {
                        AddCartModel.DataBean dataBean = model.getData();
                        if (dataBean != null) {
                            AppHelper.setCartData(dataBean);
                        }
                    } else {
                        XToast.error("添加购物车失败");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    XToast.error("添加购物车失败");
                    return;
                }
                // This line is reached after any 200 response, even one with no data block, so the
                // animation can run when no cart data was stored.
                toCartAnimation(imageView);
            }

            @Override
            public void onFailed(String msg) {
                // A request failure shows the callback's message as is and skips the animation.
                XToast.error(msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the count so any change to AppHelper's cart count made while this screen was
        // paused shows on return.
        if (badge != null) badge.setBadgeNumber(AppHelper.getCartGoodsNum());

    }

    @OnClick(R.id.fab_to_cart)
    public void toCart() {
        // This uses the same login gate as addGoodsToCart. The cart screen is then started through
        // CircularAnimUtil, anchored on the floating button with colorPrimary.
        if (!AccountHelper.getInstance().isLogin()) {
            toLogin(0);
            return;
        }
        Intent intent = new Intent(this, CartActivity.class);
        CircularAnimUtil.startActivity(this, intent, floatingActionButton, R.color.colorPrimary);

    }

}
