/*
 * Handles the home fragment's clicks and the editor action of the hot-formula search box. Most
 * branches simply start an activity. Orders, messages and the wallet check login through UserTools
 * and send users who are not logged in to LoginActivity. The wallet also branches on user type and
 * shows an upgrade dialog to ordinary members. Ad images carry a HomePageAdEntryBean tag that
 * chooses between a goods screen and a link. The activity and main list are read from the fragment
 * once, in the constructor.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.BuyPackageActivity;
import com.bm.xf.activity.ComboActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.DecayedToothWalletActivity;
import com.bm.xf.activity.EnterpriseAccountLevelUPActivity;
import com.bm.xf.activity.HotListActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.MessageActivity;
import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.activity.PredictGoodsActivity;
import com.bm.xf.activity.RabbitSeeActivity;
import com.bm.xf.activity.SalesActivity;
import com.bm.xf.activity.SearchActivity;
import com.bm.xf.fragment.HomeFragment;
import com.bm.xf.http.bean.HomePageAdEntryBean;
import com.bm.xf.utils.UserTools;

public class HomeClickListener implements View.OnClickListener, TextView.OnEditorActionListener {

	private static final String TAG = "HomeClickListener";
	private HomeFragment fragment;
	private Activity activity;
	private ListView mainListView;
	private FrameLayout shopFrameLayout;

	/**
	 * The fragment must already be attached, because getActivity() returns null before attach and
	 * every later startActivity would then fail.
	 */
	public HomeClickListener(HomeFragment fragment) {
		this.fragment = fragment;
		activity = fragment.getActivity();
		shopFrameLayout = fragment.getShopFrameLayout();
		mainListView = fragment.getMainListView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// A tap on either the bottom tab frame or the shop overlay closes the shop menu.
		case R.id.activity_main_bottom_tab_frameLayout:// 关闭部分下拉列表
		case R.id.fragment_home_shop_frameLayout:
			fragment.closeShopMenu();
			break;
		case R.id.fragment_home_top_imageView:// 回到顶部
			mainListView.smoothScrollToPosition(0);
			break;
		case R.id.fragment_home_head_order_textView:// 我的订单
			Intent order;
			if (UserTools.isLogin()) {
				order = new Intent(activity, MyOrderActivity.class);
			} else {
				order = new Intent(activity, LoginActivity.class);
			}
			activity.startActivity(order);
			break;
		case R.id.fragment_home_head_wallet_textView:// 我的钱包
			wallet();
			break;
		case R.id.fragment_home_head_rabbit_see_textView:// 火眼金睛
			Intent rabbitSee = new Intent(activity, RabbitSeeActivity.class);
			activity.startActivity(rabbitSee);
			break;
		case R.id.fragment_home_head_activity_textView:// 促销活动
			Intent sales = new Intent(activity, SalesActivity.class);
			activity.startActivity(sales);
			break;
		case R.id.fragment_home_head_hot_list_more_textView:// 热点列表-更多
			Intent intent = new Intent(activity, HotListActivity.class);
			activity.startActivity(intent);
			break;
		case R.id.fragment_home_head_ads_one_imageView:
		case R.id.fragment_home_head_ads_two_imageView:			
			// The ad's bean is stored as a view tag under R.id.bean. A missing tag yields null,
			// which clickAd ignores.
			HomePageAdEntryBean bean = (HomePageAdEntryBean) v.getTag(R.id.bean);
			clickAd(bean);
			break;
		case R.id.fragment_home_head_hot_formula_search_imageView:// 热点配方-搜索
			formulaSearch();
			break;
		case R.id.fragment_home_head_hot_formula_more_textView:// 热点配方-更多
			Intent hot_formula = new Intent(activity, BuyPackageActivity.class);
			// BuyPackageActivity also shows formula search results: formulaSearch passes a
			// different title and adds a "key" extra.
			hot_formula.putExtra("title", "甜品配方推荐");
			activity.startActivity(hot_formula);
			break;
		case R.id.fragment_home_head_set_meals_imageView:// 套餐
			Intent set_meals = new Intent(activity, ComboActivity.class);
			activity.startActivity(set_meals);
			break;
		case R.id.fragment_home_head_pre_sale_imageView:// 预售
			Intent pre_sale = new Intent(activity, PredictGoodsActivity.class);
			activity.startActivity(pre_sale);
			break;
		case R.id.head_home_shop_imageButton:
			fragment.switchShopMenu();
			break;
		case R.id.head_home_search_imageView:
			Intent searchActivity = new Intent(activity, SearchActivity.class);
			// The home search passes "type" 1, while GoodsListSearchListener passes no extras.
			searchActivity.putExtra("type", 1);
			activity.startActivity(searchActivity);
			break;
		case R.id.head_home_message_layout:
			Intent message;
			if (UserTools.isLogin()) {
				message = new Intent(activity, MessageActivity.class);
			} else {
				message = new Intent(activity, LoginActivity.class);
			}
			activity.startActivity(message);
			break;
		default:
			break;
		}
	}

	private void formulaSearch() {
		Intent search = new Intent(activity, BuyPackageActivity.class);
		search.putExtra("title", "搜索结果");
		// The key is the edit text's current contents, which may be empty, and it is sent without
		// trimming or checks.
		search.putExtra("key", fragment.getHotFormulaSearchEditText().getText().toString());
		activity.startActivity(search);
	}

	private void wallet() {
		// -1 means not logged in, 1 an ordinary member, and 2 opens DecayedToothWalletActivity.
		// Any other value does nothing.
		switch (UserTools.getUserType()) {
		case -1:// 未登录
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
			break;
		case 1:// 普通会员，提示升级
			View dialogView = LayoutInflater.from(activity).inflate(R.layout.activity_asset_dialog, null);
			final Dialog dialog = new AlertDialog.Builder(activity).create();
			// Back and outside taps do not close the dialog, so only its two buttons dismiss it.
			dialog.setCancelable(false);
			// The dialog is shown before its window is changed, because AlertDialog installs its
			// own content when first shown and would replace an earlier setContentView.
			dialog.show();
			Window window = dialog.getWindow();
			window.setGravity(Gravity.CENTER);// 设置显示的位置
			Display display = activity.getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams params = window.getAttributes();
			// The dialog is sized to 85% of the display width and 25% of its height. On a
			// 1080x1920 display that gives 918 by 480 pixels.
			params.width = (int) (display.getWidth() * 0.85);
			params.height = (int) (display.getHeight() * 0.25);
			params.dimAmount = 0.45f;
			window.setAttributes(params);
			dialog.getWindow().setContentView(dialogView);
			TextView tipTextView = (TextView) dialogView.findViewById(R.id.activity_asset_dialog_info_textView);
			Button cancelButton = (Button) dialogView.findViewById(R.id.activity_asset_cancel_button);
			Button upgradeButton = (Button) dialogView.findViewById(R.id.activity_asset_upgrade_button);
			tipTextView.setText(R.string.wallet_upgrad_tip);
			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			upgradeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog closes before the upgrade screen opens, so it is not left behind
					// when the user returns.
					dialog.dismiss();
					Intent intent = new Intent(activity, EnterpriseAccountLevelUPActivity.class);
					activity.startActivity(intent);
				}
			});
			break;
		case 2:
			Intent decayedTooth = new Intent(activity, DecayedToothWalletActivity.class);
			activity.startActivity(decayedTooth);
			break;
		default:
			break;
		}
	}

	/**
	 * 点击广告
	 * 
	 * @param bean
	 *            广告bean
	 */
	private void clickAd(HomePageAdEntryBean bean) {
		if (bean != null) {
			try {
				if (bean.getType() == 0) {// 商品
					// Type 0 carries a goods id in param. A non-numeric param throws
					// NumberFormatException, which the catch below logs, and nothing opens.
					int id = Integer.parseInt(bean.getParam());
					Intent intent;
					// The same type 15/16 rule as GoodsListOnItemListener picks the screen.
					if (bean.getGoodstype() == 15 || bean.getGoodstype() == 16) {
						intent = new Intent(activity, BuyGoodsActivity.class);
					} else {
						intent = new Intent(activity, CommodityDetailsActivity.class);
					}
					intent.putExtra("id", id);
					activity.startActivity(intent);
				} else if (bean.getType() == 1) {// 链接
					Intent intent = new Intent(Intent.ACTION_VIEW);
					// Type 1 opens param as a URI with ACTION_VIEW. If no app can handle it,
					// startActivity throws ActivityNotFoundException and the catch logs it. Any
					// other type does nothing.
					intent.setData(Uri.parse(bean.getParam()));
					activity.startActivity(intent);
				}
			} catch (Exception e) {
				Log.e(TAG, e.getMessage());
			}
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The event is null for plain IME actions, which is why it is checked before reading its
		// key code. Returning true consumes the search or Enter action.
		if (actionId == EditorInfo.IME_ACTION_SEARCH
				|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			formulaSearch();
			return true;
		}
		return false;
	}
}
