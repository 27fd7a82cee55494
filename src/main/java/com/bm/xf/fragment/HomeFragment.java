/*
 * Builds the home screen: a pull-to-refresh list whose header holds a banner carousel, shortcut
 * entries, two ad images, two horizontal goods strips and a formula search box, with category
 * sections of goods as its rows and a cart list overlay that can be toggled over it. onCreateView
 * finds the widgets, attaches adapters and one shared click listener, then starts an automatic
 * refresh. onStart and every pull both call network(), which passes this fragment and the refresh
 * layout to HttpServer.homePage. A HomePageBean handed to updateUI then rewrites permissions,
 * carousel, ads, both strips, the sections and the unread badge together. initWidget must run
 * before every other init step, because each of them dereferences fields it fills.
 */
package com.bm.xf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.adapter.HomeGoodsRecyclerAdapter;
import com.bm.xf.adapter.HomeShopAdapter;
import com.bm.xf.adapter.HomeShopingAdapter;
import com.bm.xf.data.GoodsItemData;
import com.bm.xf.data.HomeShopData;
import com.bm.xf.handler.HomeHandler;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.http.bean.HomePageAdBean;
import com.bm.xf.http.bean.HomePageAdEntryBean;
import com.bm.xf.http.bean.HomePageBean;
import com.bm.xf.http.bean.HomePageDataBean;
import com.bm.xf.http.bean.HomePageGoodsBean;
import com.bm.xf.listener.HomeClickListener;
import com.bm.xf.listener.HomeShopItemClickListener;
import com.bm.xf.listener.HomeSlideShowClickListener;
import com.bm.xf.other.HomePtrUIHandler;
import com.bm.xf.other.HomeRecyclerViewItemDecoration;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;
import com.bm.xf.view.SlideShowView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeFragment extends Fragment {

	private View shopView;
	private View searchView;
	private View messageLayout;
	private TextView messageTextView;
	
	/**
	 * Pull-to-refresh container; network() hands it to HttpServer.homePage along with this
	 * fragment.
	 */
	private PtrFrameLayout ptrFrameLayout;
	/**
	 * Shows listHeaderView as its header, and below it the category sections bound through
	 * homeShopingAdapter.
	 */
	private ListView mainListView;
	
	// 购物列表
	private FrameLayout shopFrameLayout;
	/**
	 * Cart list inside shopFrameLayout; its adapter is set once in initShopListView and is not
	 * rebound by updateUI.
	 */
	private ListView shopListView;
	
	// 回到顶部按钮
	private View topView;
	
	// 定义listview头部布局
	private View listHeaderView;
	private SlideShowView slideShowView;
	
	private View orderView;
	private View walletView;
	private View rabbitSeeView;
	private View activityView;
	
	private View hotListMoreView;
	private RecyclerView hotListRecyclerView;
	
	private ImageView adsOneImageView;
	private ImageView adsTwoImageView;

	private View hotFormulaMoreView;
	private EditText hotFormulaSearchEditText;
	private ImageView hotFormulaSearchImageView;
	private RecyclerView hotFormulaRecyclerView;

	private View setMealsView;
	private View preSaleView;
	
	/**
	 * Takes the four category sections built in refreshMainListView.
	 */
	private HomeShopingAdapter homeShopingAdapter;
	/**
	 * The hot list and the formula list use separate instances of the same adapter class, each fed
	 * only by its own refresh method.
	 */
	private HomeGoodsRecyclerAdapter hotListRecyclerAdapter;
	private HomeGoodsRecyclerAdapter hotFormulaRecyclerAdapter;

	/**
	 * A single instance created in initListener and attached to every clickable view, to the
	 * search field's editor action and to the host activity's bottom tab.
	 */
	private HomeClickListener homeClickListener;
	
	private HomeHandler handler;

	/**
	 * @return the shopFrameLayout
	 */
	public FrameLayout getShopFrameLayout() {
		return shopFrameLayout;
	}

	/**
	 * @return the mainListView
	 */
	public ListView getMainListView() {
		return mainListView;
	}

	/**
	 * @return the hotFormulaSearchEditText
	 */
	public EditText getHotFormulaSearchEditText() {
		return hotFormulaSearchEditText;
	}
	
	/**
	 * Order matters here: initWidget fills the fields that every later step dereferences.
	 * initWidget also adds the list header before initMainListView sets the adapter. autoRefresh
	 * comes last, so the PtrHandler installed by initPullRefresh is already in place to call
	 * network().
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		initWidget(view);
		initMainListView();
		handler = new HomeHandler(this);
		initPullRefresh();
		initSlideShowView();
		initHotListRecyclerView();
		initHotFormulaRecyclerView();
		initListener();
		initShopListView();
		ptrFrameLayout.autoRefresh();
		return view;
	}

	@Override
	public void onStart() {
		// Reloads the home page every time the fragment starts, not only on first creation.
		super.onStart();
		network();
	}
	
	private void initListener() {
		homeClickListener = new HomeClickListener(this);
		shopView.setOnClickListener(homeClickListener);
		shopFrameLayout.setOnClickListener(homeClickListener);
		// The bottom tab listener is installed only when the host is MainActivity; other hosts
		// skip it.
		if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).setBottomTabFrameLayoutClickListener(homeClickListener);
		}
		searchView.setOnClickListener(homeClickListener);
		messageLayout.setOnClickListener(homeClickListener);
		orderView.setOnClickListener(homeClickListener);
		walletView.setOnClickListener(homeClickListener);
		rabbitSeeView.setOnClickListener(homeClickListener);
		activityView.setOnClickListener(homeClickListener);
		hotListMoreView.setOnClickListener(homeClickListener);
		adsOneImageView.setOnClickListener(homeClickListener);
		adsTwoImageView.setOnClickListener(homeClickListener);
		hotFormulaMoreView.setOnClickListener(homeClickListener);
		// The search field reports through the editor-action callback, so the shared listener must
		// also implement TextView.OnEditorActionListener.
		hotFormulaSearchEditText.setOnEditorActionListener(homeClickListener);
		hotFormulaSearchImageView.setOnClickListener(homeClickListener);
		setMealsView.setOnClickListener(homeClickListener);
		preSaleView.setOnClickListener(homeClickListener);
		topView.setOnClickListener(homeClickListener);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops the carousel that refreshSolidShowView started, since the views are being torn
		// down.
		slideShowView.stop();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Request code 1000 is consumed without reaching super; every other code goes to the
		// default Fragment handling.
		case 1000:
			break;

		default:
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}
	
	/**
	 * 查找并初始化所有控件
	 * @param view view
	 */
	private void initWidget(View view) {
		shopView=view.findViewById(R.id.head_home_shop_imageButton);
		searchView=view.findViewById(R.id.head_home_search_imageView);
		messageLayout=view.findViewById(R.id.head_home_message_layout);
		messageTextView=(TextView) view.findViewById(R.id.head_home_message_number_textView);
		ptrFrameLayout=(PtrFrameLayout) view.findViewById(R.id.store_house_ptrFrameLayout);
		mainListView=(ListView) view.findViewById(R.id.fragment_home_main_list_view);
		shopFrameLayout=(FrameLayout) view.findViewById(R.id.fragment_home_shop_frameLayout);
		shopListView=(ListView) view.findViewById(R.id.fragment_home_shop_listView);
		topView=view.findViewById(R.id.fragment_home_top_imageView);
		
		// The header is inflated without a parent and attached with addHeaderView. On older
		// ListView versions a header must be added before setAdapter, and initMainListView runs
		// after this method.
		listHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_head, null);
		mainListView.addHeaderView(listHeaderView);
		// The carousel and all views below are looked up in listHeaderView, not in the fragment
		// root, because they belong to the separately inflated header layout.
		slideShowView = (SlideShowView) listHeaderView.findViewById(R.id.fragment_home_head_slideShowView);
		
		orderView=listHeaderView.findViewById(R.id.fragment_home_head_order_textView);
		walletView=listHeaderView.findViewById(R.id.fragment_home_head_wallet_textView);
		rabbitSeeView=listHeaderView.findViewById(R.id.fragment_home_head_rabbit_see_textView);
		activityView=listHeaderView.findViewById(R.id.fragment_home_head_activity_textView);
		hotListMoreView=listHeaderView.findViewById(R.id.fragment_home_head_hot_list_more_textView);
		hotListRecyclerView=(RecyclerView) listHeaderView.findViewById(R.id.fragment_home_head_hot_list_recyclerView);

		adsOneImageView=(ImageView) listHeaderView.findViewById(R.id.fragment_home_head_ads_one_imageView);
		adsTwoImageView=(ImageView) listHeaderView.findViewById(R.id.fragment_home_head_ads_two_imageView);
		hotFormulaMoreView=listHeaderView.findViewById(R.id.fragment_home_head_hot_formula_more_textView);
		hotFormulaSearchEditText=(EditText) listHeaderView.findViewById(R.id.fragment_home_head_hot_formula_search_editText);
		hotFormulaSearchImageView=(ImageView) listHeaderView.findViewById(R.id.fragment_home_head_hot_formula_search_imageView);
		hotFormulaRecyclerView=(RecyclerView) listHeaderView.findViewById(R.id.fragment_home_head_hot_formula_recyclerView);
		
		setMealsView=listHeaderView.findViewById(R.id.fragment_home_head_set_meals_imageView);
		preSaleView=listHeaderView.findViewById(R.id.fragment_home_head_pre_sale_imageView);
	}
	
	// 定义solidshowview
	private void initSlideShowView() {
		HomeSlideShowClickListener clickListener = new HomeSlideShowClickListener(this);
		slideShowView.setOnClickListener(clickListener);
	}
	
	// 定义购物车listview
	private void initShopListView() {
		// 购物车列表
		shopListView.setAdapter(new HomeShopAdapter(this));
		// Item clicks in the cart list go to their own listener, separate from the shared
		// homeClickListener.
		shopListView.setOnItemClickListener(new HomeShopItemClickListener(this));
	}
	
	private void initHotListRecyclerView() {
		// The strip's own size does not depend on its contents, which lets RecyclerView skip a
		// relayout when bindData changes the items.
		hotListRecyclerView.setHasFixedSize(true);
		HomeRecyclerViewItemDecoration itemDecoration = new HomeRecyclerViewItemDecoration();
		hotListRecyclerView.addItemDecoration(itemDecoration);
		// Horizontal, non-reversed layout, so goods scroll sideways within the header.
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		hotListRecyclerView.setLayoutManager(mLayoutManager);
		// The strip stays empty until refreshHotList binds data.
		hotListRecyclerAdapter = new HomeGoodsRecyclerAdapter(this);
		hotListRecyclerView.setAdapter(hotListRecyclerAdapter);
	}

	private void initHotFormulaRecyclerView() {
		hotFormulaRecyclerView.setHasFixedSize(true);
		HomeRecyclerViewItemDecoration itemDecoration = new HomeRecyclerViewItemDecoration();
		hotFormulaRecyclerView.addItemDecoration(itemDecoration);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		hotFormulaRecyclerView.setLayoutManager(mLayoutManager);
		hotFormulaRecyclerAdapter = new HomeGoodsRecyclerAdapter(this);
		hotFormulaRecyclerView.setAdapter(hotFormulaRecyclerAdapter);
	}
	
	// 定义主视图
	private void initMainListView() {
		homeShopingAdapter = new HomeShopingAdapter(this);
		mainListView.setAdapter(homeShopingAdapter);
	}
	
	// 定义下拉刷新
	void initPullRefresh() {
		// Keeps horizontal swipes on the carousel and the goods strips from being taken as a pull.
		ptrFrameLayout.disableWhenHorizontalMove(true);
		// The same object serves as the header view and as the UI handler, so it both draws the
		// pull header and receives the refresh state changes.
		HomePtrUIHandler loadView = new HomePtrUIHandler(getActivity());
		ptrFrameLayout.setHeaderView(loadView);
		ptrFrameLayout.addPtrUIHandler(loadView);
		ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				network();
			}
		});
	}

	/**
	 * 更新UI
	 * @param homePageBean homePageBean
	 */
	public synchronized void updateUI(HomePageBean homePageBean) {
		updateAuthority(homePageBean.getAuthorityid());
		HomePageDataBean dataBean = homePageBean.getData();
		if (dataBean != null) {
			refreshSolidShowView(dataBean);
			refreshAds(dataBean);
			refreshHotList(dataBean);
			refreshFormulaList(dataBean);
			refreshMainListView(dataBean);
			updateMsgNum(homePageBean.getMessagesCount());
		}
	}

	/**
	 * 更新权限
	 * @param authorityIds 权限码
	 */
	private void updateAuthority(List<Integer> authorityIds) {
		// Runs only when the user is logged in and the id list is present; otherwise the stored
		// map is left as it was. Every existing key becomes true or false by membership, and ids
		// absent from the map are not added. Example: keys {1,2,5} with ids [2,7] give 1=false,
		// 2=true, 5=false, and 7 is ignored.
		if (authorityIds != null && UserTools.isLogin()) {
			Map<Integer,Boolean> authorityMap = UserTools.getUser().getAuthorityMap();
			for (Map.Entry<Integer,Boolean> entry : authorityMap.entrySet()) {
				entry.setValue(authorityIds.contains(entry.getKey()));
			}
		}
	}

	/**
	 * 刷新首页轮播广告图，bean.getData()不能为null
	 * @param dataBean bean数据
	 */
	public synchronized void refreshSolidShowView(HomePageDataBean dataBean) {
		// Clears the previous images first, so repeated refreshes replace the carousel instead of
		// appending to it.
		slideShowView.reset();
		HomePageAdBean ad = dataBean.getAdvertVO();
		// A null advert, a null banner list or an empty banner list all fall back to five copies
		// of the same local drawable.
		if (ad != null && ad.getBanner() != null && ad.getBanner().size() >= 1) {
			List<HomePageAdEntryBean> bannerList = ad.getBanner();
			for (HomePageAdEntryBean banner : bannerList) {
				// Each image is added with its banner bean alongside the URL.
				slideShowView.addImagePath(banner.getPicurl(), banner);
			}
		} else {
			slideShowView.addImage(getResources().getDrawable(R.drawable.demo_solidview_1));
			slideShowView.addImage(getResources().getDrawable(R.drawable.demo_solidview_1));
			slideShowView.addImage(getResources().getDrawable(R.drawable.demo_solidview_1));
			slideShowView.addImage(getResources().getDrawable(R.drawable.demo_solidview_1));
			slideShowView.addImage(getResources().getDrawable(R.drawable.demo_solidview_1));
		}
		// Started only after all images have been added.
		slideShowView.start();
	}

	/**
	 * 刷新热门列表，bean.getData()不能为null
	 * @param bean bean数据
	 */
	public synchronized void refreshHotList(HomePageDataBean bean) {
		List<HomePageGoodsBean> goodsList = bean.getHotGoodsList();
		// A null list leaves the strip's previous data in place, while an empty list binds an
		// empty list and clears the strip.
		if (goodsList != null) {
			ArrayList<GoodsItemData> dataList = new ArrayList<GoodsItemData>();
			GoodsItemData data;
			for (HomePageGoodsBean goods : goodsList) {
				data = new GoodsItemData();
				data.setIcon(goods.getPicurl());
				data.setId(goods.getId());
				data.setMsg(goods.getName());
				data.setPrice(goods.getPrice());
				data.setType(goods.getType());
				dataList.add(data);
			}
			// Same mapping as refreshFormulaList, but it reads the hot goods list.
			hotListRecyclerAdapter.bindData(dataList);
		}
	}

	/**
	 * 刷新广告，bean.getData()不能为null
	 * @param bean bean数据
	 */
	public synchronized void refreshAds(HomePageDataBean bean) {
		XfHttpClient client = XfHttpClient.getInstance();
		// The local placeholders are set first, so a missing ad keeps its placeholder image. The
		// view tag is only ever set, never cleared, so a missing ad leaves the bean from an
		// earlier refresh on the view.
		adsOneImageView.setImageResource(R.drawable.demo_ad_1);
		adsTwoImageView.setImageResource(R.drawable.demo_ad_2);
		HomePageAdBean ad = bean.getAdvertVO();
		if (ad != null) {
			HomePageAdEntryBean ad1 = ad.getAd1();
			HomePageAdEntryBean ad2 = ad.getAd2();
			if (ad1 != null) {
				adsOneImageView.setTag(R.id.bean, ad1);
				client.displayImage(ad1.getPicurl(), adsOneImageView, Tools.dp2px(2.0F));
			}
			if (ad2 != null) {
				adsTwoImageView.setTag(R.id.bean, ad2);
				client.displayImage(ad2.getPicurl(), adsTwoImageView, Tools.dp2px(2.0F));
			}
		}
	}

	/**
	 *刷新配方列表，bean.getData()不能为null
	 * @param bean bean数据
	 */
	public synchronized void refreshFormulaList(HomePageDataBean bean) {
		// Same mapping as refreshHotList, but it reads the recipe goods list and feeds the formula
		// strip.
		List<HomePageGoodsBean> goodsList = bean.getRecipeGoodsList();
		if (goodsList != null) {
			ArrayList<GoodsItemData> dataList = new ArrayList<GoodsItemData>();
			GoodsItemData data;
			for (HomePageGoodsBean goods : goodsList) {
				data = new GoodsItemData();
				data.setIcon(goods.getPicurl());
				data.setId(goods.getId());
				data.setMsg(goods.getName());
				data.setPrice(goods.getPrice());
				data.setType(goods.getType());
				dataList.add(data);
			}
			hotFormulaRecyclerAdapter.bindData(dataList);
		}
	}

	/**
	 *刷新列表，bean.getData()不能为null
	 * @param bean bean数据
	 */
	public synchronized void refreshMainListView(HomePageDataBean bean) {
		// Always builds exactly four sections with ids 1 to 4, in the fixed order ice cream,
		// baking, coffee, milk tea.
		ArrayList<HomeShopData> dataList = new ArrayList<HomeShopData>();
		HomeShopData data = new HomeShopData(1, "冰淇淋", null);
		List<HomePageGoodsBean> goodsList = bean.getIcecreamGoodsList();
		// The section is added to the list before its goods; this still works because the list
		// holds the same object that addGoods fills afterwards. A null goods list still leaves an
		// empty section in place.
		dataList.add(data);
		if (goodsList != null) {
			for (HomePageGoodsBean goods : goodsList) {
				// The constructor arguments are picurl, price, name, id and type, in a different
				// order from the setters used in the strip refreshes.
				data.addGoods(new GoodsItemData(goods.getPicurl(), goods.getPrice(), goods.getName(), goods.getId(), goods.getType()));
			}
		}

		data = new HomeShopData(2, "烘焙", null);
		goodsList = bean.getBakingGoodsList();
		dataList.add(data);
		if (goodsList != null) {
			for (HomePageGoodsBean goods : goodsList) {
				data.addGoods(new GoodsItemData(goods.getPicurl(), goods.getPrice(), goods.getName(), goods.getId(), goods.getType()));
			}
		}

		data = new HomeShopData(3, "咖啡", null);
		goodsList = bean.getCoffeeGoodsList();
		dataList.add(data);
		if (goodsList != null) {
			for (HomePageGoodsBean goods : goodsList) {
				data.addGoods(new GoodsItemData(goods.getPicurl(), goods.getPrice(), goods.getName(), goods.getId(), goods.getType()));
			}
		}

		data = new HomeShopData(4, "奶茶饮品", null);
		goodsList = bean.getMilkyteaGoodsList();
		dataList.add(data);
		if (goodsList != null) {
			for (HomePageGoodsBean goods : goodsList) {
				data.addGoods(new GoodsItemData(goods.getPicurl(), goods.getPrice(), goods.getName(), goods.getId(), goods.getType()));
			}
		}
		
		// Replaces the whole section list in a single bind.
		homeShopingAdapter.bindData(dataList);
	}
	
	/**
	 * 更新消息数量
	 * @param num int
	 */
	private void updateMsgNum(int num) {
		// Zero or negative hides the badge, 1 to 99 shows the exact count, and 100 or more shows a
		// capped label. Example: 5 shows "5", 150 shows "99+".
		if (num < 1) {
			messageTextView.setVisibility(View.GONE);
		} else if (num < 100) {
			messageTextView.setText(String.valueOf(num));
			messageTextView.setVisibility(View.VISIBLE);
		} else {
			messageTextView.setText("99+");
			messageTextView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 首页网络请求数据
	 */
	private void network() {
		// Every refresh path ends here: onStart, each pull, and the first automatic refresh.
		HttpServer.homePage(this, ptrFrameLayout);
	}

	/* 购物车相关 */
	/**
	 * 查询是否显示购物车
	 * @return int
	 */
	public int getShopMenuVisibility() {
		// Returns the raw View visibility constant (VISIBLE, INVISIBLE or GONE).
		return shopFrameLayout.getVisibility();
	}

	/**
	 * 切换显示购物车
	 */
	public void switchShopMenu() {
		// Anything other than VISIBLE, whether INVISIBLE or GONE, counts as closed, so the toggle
		// opens it.
		if (shopFrameLayout.getVisibility() == View.VISIBLE) {
			closeShopMenu();
		} else {
			showShopMenu();
		}
	}

	/**
	 * 关闭购物车
	 */
	public void closeShopMenu() {
		MainActivity activity = null;
		if (getActivity() instanceof MainActivity) {
			activity = (MainActivity) getActivity();
		}
		// INVISIBLE rather than GONE, so the overlay keeps its layout space. The activity's bottom
		// tab is hidden as well, but only when the host is MainActivity.
		shopFrameLayout.setVisibility(View.INVISIBLE);
		if (activity != null) {
			activity.hideBottomTabFrameLayout();
		}
	}

	/**
	 * 显示购物车
	 */
	public void showShopMenu() {
		MainActivity activity = null;
		if (getActivity() instanceof MainActivity) {
			activity = (MainActivity) getActivity();
		}
		// Mirror of closeShopMenu: shows the overlay and, under MainActivity, the bottom tab.
		shopFrameLayout.setVisibility(View.VISIBLE);
		if (activity != null) {
			activity.showBottomTabFrameLayout();
		}
	}
}
