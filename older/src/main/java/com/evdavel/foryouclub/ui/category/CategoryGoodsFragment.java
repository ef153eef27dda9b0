/*
 * Shows one category's goods as a single paged list whose visible window grows in blocks of ten,
 * downward through loadBottom and upward through loadTop. A tab row and a spinner over the
 * subcategories jump the list to a subcategory's first goods position, and sort buttons restart
 * the list from the top with a new key and order. Each restart clears goodsList, resets the
 * start/end and topstart/topend windows and bumps requestGen, so callbacks from older requests are
 * dropped. Scrolling selects the tab whose subcategory matches the first visible item, and local
 * broadcasts swap between the tab row and the sort bar.
 */
package com.evdavel.foryouclub.ui.category;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.model.Category;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.ui.adapter.CategoryLoadAdapter;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.SpinnerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CategoryGoodsFragment extends BaseFragment {

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.ll_comm_filter)
	LinearLayout filterLl;
	@BindView(R.id.tv_comprehensive)
	TextView comprehensiveTv;
	@BindView(R.id.tv_sales)
	TextView saleTv;
	@BindView(R.id.tv_price)
	TextView priceTv;
	@BindView(R.id.tabLayout)
	TabLayout tabLayout;
	@BindView(R.id.iv_cover)
	NetworkImageView coverIv;
	@BindView(R.id.ll_tablayout)
	LinearLayout llTablayout;
	@BindView(R.id.spinner)
	SpinnerView spinner;
	@BindView(R.id.view_black)
	View viewBlack;
	@BindView(R.id.no_goods_layout)
	TextView noGoodsLayout;

	private Window window;
	private Category category;
	private String type;
	/**
	 * Index of the subcategory last chosen by tab, spinner or scroll; initTabLayout selects this
	 * tab at start.
	 */
	private int selectPosition = 0;
	private String cateId;
	private List<Category> subCategories = new ArrayList<>();
	/**
	 * Filled by initTabLayout with one fragment per subcategory, each given that subcategory's id
	 * as "bundle_id".
	 */
	private List<CategoryListGoodsFragment> contentFragmentList; // 当前分类下所有的二级商品分类

	private LinearLayoutManager linearLayoutManager;
	private GridLayoutManager manager;
	private BroadcastReceiver receiver;
	private int currentListPos;
	private CategoryLoadAdapter adapter;
	private int start = 0;//当前屏幕第一个商品的下标
	private int end = 9;//当前屏幕最后一个商品的小标
	private int topstart = -1;//向上滑动加载数据从这条数据开始
	private int topend = -1;//向上滑动加载数据最多到这条数据
	private int key = 1;//1-综合排序，2-销量排序，3-价格排序
	/**
	 * 1 or 0; a new sort key starts at 1 and pressing the same key again flips it.
	 */
	private int order = 1;
	private GoodsBiz goodsBiz;
	private List<GoodsModel> goodsList;
	/**
	 * Set by onHiddenChanged so the broadcast receiver leaves the layout and the activity title
	 * alone while this fragment is hidden.
	 */
	private boolean isHidden;
	private boolean istop;
	/**
	 * Bumped whenever the list restarts, so that responses to requests sent before it are ignored.
	 */
	private int requestGen = 0;

	@Override
	public void initData(Bundle savedInstanceState) {
		// Needs a Category under "bundle_extra" and a type string under "bundle_type"; the type is
		// sent with every goods request.
		category = getArguments().getParcelable("bundle_extra");
		type = getArguments().getString("bundle_type");
		// Only the first banner is used as the cover; with no banners the cover view is hidden.
		if (null != category.getBanner() && !category.getBanner().isEmpty()) {
			initCover((BannerBean) category.getBanner().get(0));
		} else {
			coverIv.setVisibility(View.GONE);
		}
		// initView uses the adapter and lists created here, so this has to run before it.
		goodsBiz = new GoodsBizImpl();
		adapter = new CategoryLoadAdapter();
		goodsList = new ArrayList<>();
		contentFragmentList = new ArrayList<>();
		scPage = "CategoryPage";
	}

	private void registerBroadcastReceiver() {
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// "broadcast_go_paixu" shows the sort bar in place of the tab row and puts the
				// category name in the host activity's title; "broadcast_back_paixu" undoes this,
				// showing tabs again only when subcategories exist.
				if (intent.getAction().equals("broadcast_go_paixu")) {
					if (!isHidden) {
						filterLl.setVisibility(View.VISIBLE);
						llTablayout.setVisibility(View.GONE);
						((CategoryActivity)getActivity()).setTopTitle(category.getName());
					}
				} else if (intent.getAction().equals("broadcast_back_paixu")) {
					if (!isHidden) {
						filterLl.setVisibility(View.GONE);
						if (!subCategories.isEmpty()) {
							llTablayout.setVisibility(View.VISIBLE);
						}
						((CategoryActivity)getActivity()).setTopTitle("");
					}
				}
			}
		};
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("broadcast_go_paixu");
		intentFilter.addAction("broadcast_back_paixu");
		// Registered on the local broadcast manager; onDestroy unregisters it.
		LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		this.isHidden = hidden;
	}

	@Override
	public void initView() {
		window = getActivity().getWindow();
		initTabLayout();
		linearLayoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(linearLayoutManager);
		adapter.setItems(goodsList);
		adapter.setFirstList(subCategories);
		recyclerView.setAdapter(adapter);

		// Items are positioned by absolute index and prepended at the top, so change animations
		// are switched off.
		recyclerView.setItemViewCacheSize(50);
		recyclerView.setItemAnimator(null);
		adapter.setOnGoodsClickListener(new CategoryLoadAdapter.OnGoodsClickListener() {
			@Override
			public void onGoods(GoodsModel goodsModel, int position) {
				try {
					// Records the click with category, goods id and name before opening the detail
					// page with the goods id and "CategoryPage" as source.
					scRecordPoint("category_commodity_click", AppHelper.getRecordJson("category_name", goodsModel.getGcName()).put("commodity_id", goodsModel.getId()).put("commodity_name", goodsModel.getName()));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
				intent.putExtra("bundle_id", goodsModel.getId());
				intent.putExtra("bundle_from", "CategoryPage");
				startActivity(intent);
			}

			@Override
			public void onAddToCart(ImageView imageView, GoodsModel model) {
				// Only a CategoryActivity host can add to cart; in any other host the click does
				// nothing.
				if (getActivity() instanceof CategoryActivity) {
					try {
						// vip_price and vip_price_plus swap price and otherPrice depending on
						// whether isZxMember is 0; discount_price is empty when the point price
						// equals the price.
						scRecordPoint("add_cart", AppHelper.getRecordJson("commodity_id",model.getId())
								.put("shoppingcart_entrance","CategoryPage")
								.put("commodity_name",model.getName())
								.put("commodity_quantity",model.getBasicBuyNum())
								.put("first_commodity",model.getGcName1())
								.put("second_commodity",model.getGcName2())
								.put("original_price",model.getLinePrice())
								.put("original_price",model.getLinePrice())
								.put("vip_price",model.getIsZxMember()==0?model.getPrice():model.getOtherPrice())
								.put("vip_price_plus",model.getIsZxMember()==0?model.getOtherPrice():model.getPrice())
								.put("discount_price",model.getPointPrice().equals(model.getPrice())?"":model.getPointPrice())
						);

					} catch (JSONException e) {
						e.printStackTrace();
					}
					((CategoryActivity) getActivity()).addToCart(model);
				}
			}

			@Override
			public void loadTop(int index) {
				// Loads up to ten items above index: index 25 gives topstart 15 and topend 24,
				// while index 5 gives topstart -5, clamped to 0, and topend 4.
				if (index >= 0) {
					topstart = index - 10;
					if (topstart < 0) {
						topstart = 0;
					}
					topend = index - 1;
					getGoodsListTop();
				}
			}

			@Override
			public void loadBottom(int index) {
				// Loads the next ten after index: index 9 gives start 10 and end 19.
				start = index + 1;
				end = index + 10;
				getGoodsListByCategory();
			}
		});
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// Finds the subcategory whose id equals the first visible item's gcId3 and selects
				// its tab, keeping the tab row in step with the scroll.
				currentListPos = linearLayoutManager.findFirstVisibleItemPosition();
				for (int i = 0; i < subCategories.size(); i++) {
					if (goodsList.size() > 0 && goodsList.get(currentListPos).getGcId3().equals(subCategories.get(i).getId())) {
						tabLayout.getTabAt(i).select();
						selectPosition = i;
						break;
					}
				}
			}

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
					// When a drag begins at the very top, the top loader is shown only if topend
					// is 0 or more, meaning some items lie above the loaded window.
					if (!recyclerView.canScrollVertically(-1)) {
						if (topend >= 0) {
							adapter.setHasTopMore(true);
							adapter.notifyDataSetChanged();
						} else {
							adapter.setHasTopMore(false);
							adapter.notifyDataSetChanged();
						}
					}
					// A negative topend (list started at 0) always hides the top loader, wherever
					// the drag begins.
					if (topend < 0) {
						adapter.setHasTopMore(false);
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
		spinner.setOnItemEventListener(new SpinnerView.OnItemEventListener() {
			@Override
			public void onChoose(int position) {
				// Choosing in the spinner has the same effect as tapping a tab.
				selectPosition = position;
				getTabClickGoodsList(position);
			}
		});
		// The first request uses the default window 0..9 with key 1 and order 1.
		getGoodsListByCategory();
		registerBroadcastReceiver();
	}


	/**
	 * 初始化tablayout
	 */
	private void initTabLayout() {
		tabLayout.setSelectedTabIndicatorHeight(0);
		cateId = category.getId();
		subCategories = category.getSubCategory();
		// Without subcategories the tab row stays hidden and no tabs, spinner data or listeners
		// are set up.
		if (subCategories.isEmpty()) {
			llTablayout.setVisibility(View.GONE);
		} else {
			spinner.setMyData(subCategories, llTablayout, getActivity().getWindow());
			//设置Tab划分二级分类
			for (int i = 0; i < subCategories.size(); i++) {
				CategoryListGoodsFragment categoryListGoodsFragment = new CategoryListGoodsFragment();
				Bundle bundle = new Bundle();
				bundle.putString("bundle_id", subCategories.get(i).getId());
				categoryListGoodsFragment.setArguments(bundle);
				contentFragmentList.add(categoryListGoodsFragment);
				tabLayout.addTab(tabLayout.newTab());
			}
			llTablayout.setVisibility(View.VISIBLE);
			for (Category s : category.getSubCategory()) {
				// Each tab gets its title from its subcategory's index in the list, so tabs line
				// up with subCategories.
				tabLayout.getTabAt(category.getSubCategory().indexOf(s)).setText(s.getName());
			}
			tabLayout.getTabAt(selectPosition).select();
			tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
				@Override
				@SensorsDataInstrumented
				public void onTabSelected(TabLayout.Tab tab) {
					// Keeps the spinner on the same index as the selected tab.
					spinner.setIndex(tab.getPosition());
					SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
				}

				@Override
				public void onTabReselected(TabLayout.Tab tab) {

				}

				@Override
				public void onTabUnselected(TabLayout.Tab tab) {

				}
			});
			// 通过反射取得每个Tab的视图并设置点击监听
			for (int i = 0; i < tabLayout.getTabCount(); i++) {
				TabLayout.Tab tab = tabLayout.getTabAt(i);
				if (tab == null) {
					return;
				}
				Class c = tab.getClass();
				try {
					Field field = c.getDeclaredField("mView");
					field.setAccessible(true);
					final View view = (View) field.get(tab);
					if (view == null) {
						return;
					}
					// The tag holds the tab index, which the click handler reads back to pick the
					// subcategory.
					view.setTag(i);
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						@SensorsDataInstrumented
						public void onClick(View v) {
							int position = (int) view.getTag();
							prePage = "catePage";
							prePageCN = "分类页";
							// Stores the chosen subcategory's id and name on recordModel before
							// the list reloads.
							recordModel.setObjectDetail(subCategories.get(position).getId());
							recordModel.setObjectDetailCN(subCategories.get(position).getName());
							getTabClickGoodsList(position);
							selectPosition = position;
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	/**
	 * 获取商品详细列表根据tab类型
	 * @param position
	 */
	private void getTabClickGoodsList(int position) {
		tabLayout.getTabAt(position).select();
		// Jumps the window to the subcategory's first goods position: position 40 gives start 40,
		// end 49, topstart 30 and topend 39; position 0 gives topend -1, so no top loader appears.
		start = subCategories.get(position).getFirst_goods_position();
		topstart = subCategories.get(position).getFirst_goods_position() - 10;
		end = start + 9;
		topend = topstart + 9;
		// Clearing the list and bumping requestGen before the request means only this jump's
		// response fills the list.
		requestGen++;
		adapter.setBotIndex(end);
		adapter.setTopIndex(start);
		goodsList.clear();
		adapter.setItems(goodsList);
		adapter.setHasBottomMore(false);
		adapter.setHasTopMore(false);
		adapter.notifyDataSetChanged();
		getGoodsListBy();
	}

	@OnClick({R.id.tv_comprehensive, R.id.tv_sales, R.id.ll_price})
	public void comprehensive(View view) {
		resetTextColor(view.getId());
	}

	private void resetTextColor(int id) {
		switch (id) {
			case R.id.tv_comprehensive:
				// Choosing a new sort key starts at order 1; pressing the active key again toggles
				// between 1 and 0.
				if (key != 1) {
					key = 1;
					order = 1;
				} else {
					order = (order == 0 ? 1 : 0);
				}
				comprehensiveTv.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
				saleTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
				priceTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
				break;
			case R.id.tv_sales:
				if (key != 2) {
					key = 2;
					order = 1;
				} else {
					order = (order == 0 ? 1 : 0);
				}
				comprehensiveTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
				saleTv.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
				priceTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
				break;
			case R.id.ll_price:
				if (key != 3) {
					key = 3;
					order = 1;
				} else {
					order = (order == 0 ? 1 : 0);
				}
				comprehensiveTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
				saleTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
				priceTv.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
				break;
		}

		// Every sort change restarts the list from index 0 with no items above it, topstart and
		// topend -1.
		refreshPriceDrawable();
		start = 0;
		end = 9;
		topstart = -1;
		topend = -1;
		requestGen++;
		adapter.setBotIndex(end);
		adapter.setTopIndex(start);
		goodsList.clear();
		adapter.setItems(goodsList);
		adapter.setHasBottomMore(false);
		adapter.setHasTopMore(false);
		adapter.notifyDataSetChanged();
		getGoodsListBy();
	}

	private void refreshPriceDrawable() {
		Drawable drawable = XOutdatedUtils.getDrawable(R.mipmap.splb_jg);
		// Only the price sort shows a direction icon, one image for order 1 and another for order
		// 0; other keys show the plain one.
		if (key == 3) {
			if (order == 1) {
				drawable = XOutdatedUtils.getDrawable(R.mipmap.splb_jg_s);
			} else {
				drawable = XOutdatedUtils.getDrawable(R.mipmap.splb_jg_x);
			}
		}
		// setCompoundDrawables draws with the drawable's own bounds, so they are set to its
		// intrinsic minimum size first.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		priceTv.setCompoundDrawables(null, null, drawable, null);
	}

	private void getGoodsListByCategory() {
		// The generation is captured at send time; a later restart changes requestGen and this
		// response is ignored.
		final int gen = requestGen;
		goodsBiz.getGoodsList(start, end, cateId, type, key, order, new ListHttpCallBack<GoodsModel>() {
			@Override
			public void onList(List<GoodsModel> list) {
				if (gen != requestGen) {
					return;
				}
				// An empty page stops bottom loading, and the empty view appears only when the
				// window started at index 0.
				if (list == null || list.size() == 0) {
					adapter.setHasBottomMore(false);
					adapter.notifyDataSetChanged();
					if (start == 0) {
						noGoodsLayout.setVisibility(View.VISIBLE);
					}
				} else {
					noGoodsLayout.setVisibility(View.GONE);
					refreshData(list);
				}
			}

			@Override
			public void onFailed(String error) {
				XToast.error(error);
			}
		});
	}

	private void getGoodsListBy() {
		final int gen = requestGen;
		// Used after a tab, spinner or sort restart; unlike getGoodsListByCategory, an empty reply
		// always shows the empty view.
		goodsBiz.getGoodsList(start, end, cateId, type, key, order, new ListHttpCallBack<GoodsModel>() {
			@Override
			public void onList(List<GoodsModel> list) {
				if (gen != requestGen) {
					return;
				}
				if (list == null || list.size() == 0) {
					noGoodsLayout.setVisibility(View.VISIBLE);
				} else {
					noGoodsLayout.setVisibility(View.GONE);
					refreshData(list);
				}
			}

			@Override
			public void onFailed(String error) {
				XToast.error(error);
			}
		});
	}

	private void getGoodsListTop() {
		final int gen = requestGen;
		goodsBiz.getGoodsList(topstart, topend, cateId, type, key, order, new ListHttpCallBack<GoodsModel>() {
			@Override
			public void onList(List<GoodsModel> list) {
				if (gen != requestGen) {
					return;
				}
				// Prepends whatever the range topstart..topend returned.
				refreshTopData(list);
			}

			@Override
			public void onFailed(String error) {
				XToast.error(error);
			}
		});
	}

	private void refreshTopData(List<GoodsModel> list) {
		// An empty reply marks no more items above; otherwise the block goes at index 0 with
		// positions counted from topstart.
		adapter.setTopIndex(topstart);
		if (list.size() != 0) {
			adapter.setHasTopMore(true);
			goodsList.addAll(0, initTopList(list));
			adapter.notifyItemRangeInserted(0, list.size());
			adapter.notifyItemRangeChanged(0, goodsList.size());
		} else {
			adapter.setHasTopMore(false);
			adapter.notifyDataSetChanged();
		}
	}

	private void refreshData(List<GoodsModel> list) {
		// The bot index becomes end, the last index asked for.
		adapter.setBotIndex(end);
		if (list.size() != 0) {
			if (!goodsList.isEmpty()) {
				// If the reply ends with the same id as the current last item, the page is treated
				// as already loaded and nothing is appended.
				if (goodsList.get(goodsList.size() - 1).getId().equals(list.get(list.size() - 1).getId())) {
					adapter.setHasBottomMore(true);
					adapter.notifyDataSetChanged();
					return;
				}
			}
			adapter.setHasBottomMore(true);
			int position = goodsList.size();
			// initList numbers the new items from start, so start 10 gives positions 10..19.
			goodsList.addAll(initList(list));
			adapter.notifyItemRangeInserted(position, list.size());
			adapter.notifyItemRangeChanged(list.size(), goodsList.size());
		} else {
			adapter.setHasBottomMore(false);
			adapter.notifyDataSetChanged();
		}
	}

	private List<GoodsModel> initList(List<GoodsModel> goodsList) {
		for (int i = 0; i < goodsList.size(); i++) {
			// Sets the position on the passed models and returns the same list, not a copy.
			goodsList.get(i).setPostion(start + i);
		}
		return goodsList;
	}

	private List<GoodsModel> initTopList(List<GoodsModel> goodsList) {
		for (int i = 0; i < goodsList.size(); i++) {
			// Numbers from topstart: topstart 15 with ten items gives positions 15..24.
			goodsList.get(i).setPostion(topstart + i);
		}
		return goodsList;
	}

	private void initCover(final BannerBean banner) {
		if (banner != null) {
			coverIv.setUrl(banner.getImgUrl());
			// Tapping the cover hands the banner to the host BaseActivity's jumpToOther.
			coverIv.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View view) {
					((BaseActivity) getActivity()).jumpToOther(banner);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the receiver registered in initView.
		LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_category_goods;
	}
}
