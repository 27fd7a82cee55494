/*
 * Handles the cart screen's remove, checkout, go-shopping and select-all buttons. The fragment,
 * its activity and adapter are captured at construction, and the cart list arrives later through
 * bindData. Checkout keeps only selected, enabled items, fetches the common address, stores it on
 * the user and then opens the order screen with those items. Removal asks for confirmation in a
 * dialog before handing the selected items to the server call along with the fragment. Select-all
 * sends every enabled item to a select or cancel call depending on the checkbox state.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.activity.OrderCommitActivity;
import com.bm.xf.adapter.ShoppingCartAdapter;
import com.bm.xf.data.AddressSelectionData;
import com.bm.xf.data.ShoppingCartItemData;
import com.bm.xf.databass.domain.Area;
import com.bm.xf.fragment.ShoppingCartFragment;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.GetCommonAddressBean;
import com.bm.xf.http.bean.ViewAddressAddressBean;
import com.bm.xf.utils.AreaTools;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车界面监听器
 *
 */
public class ShoppingCartClickListener implements View.OnClickListener {
	private ShoppingCartFragment fragment;
	private ArrayList<ShoppingCartItemData> dataList;
	private ShoppingCartAdapter adapter;
	private Activity activity;
	private Dialog removeGoodsDialog;

	public ShoppingCartClickListener(ShoppingCartFragment fragment) {
		this.fragment = fragment;
		// getActivity() is read once here, so the fragment must already be attached to an activity
		// when this listener is built.
		this.activity = fragment.getActivity();
		this.adapter = fragment.getShoppingCartAdapter();
	}

	/**
	 * The list is kept as given, so later changes to that list show up in the next click.
	 */
	public void bindData(ArrayList<ShoppingCartItemData> dataList) {
		this.dataList = dataList;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
		case R.id.head_remove:
			removeGoods();
			break;
		case R.id.fragment_shopping_cart_balance_button:
			payment();
			break;
		case R.id.fragment_shopping_cart_empty_go_shopping_button:
			Intent intent1 = new Intent(activity, MainActivity.class);
			activity.startActivity(intent1);
			break;
		case R.id.fragment_shopping_cart_all_select_checkBox:
			allSelect(view);
			break;
		default:
			break;
		}

	}

	/**
	 * 结算
	 */
	private void payment() {
		// Only items both selected and enabled go to checkout, e.g. three selected items with one
		// disabled send two.
		final ArrayList<ShoppingCartItemData> selectList = new ArrayList<ShoppingCartItemData>();
		// Unlike removal and select-all, there is no null check here, so bindData must have been
		// called before checkout.
		for (ShoppingCartItemData data : dataList) {
			if (data.isSelect() && data.isEnable()) {
				selectList.add(data);
			}
		}
		if (selectList.size() < 1) {
			Tools.showToast("请选择结算货品", Gravity.CENTER, 0, 0);
		} else {
			// The order screen opens only after the address request returns success; on failure
			// the server's error message is toasted and nothing opens.
			HttpServer.getCommonAddress(activity, new BaseShowData<GetCommonAddressBean>() {
				@Override
				public void httpShowData(GetCommonAddressBean bean) {
					if (bean.isSuccess()) {
						AddressSelectionData address = null;
						ViewAddressAddressBean defaultAddress = bean.getConsumerAddress();
						// When there is no default address, the user's address is set to null
						// before opening the order screen.
						if (defaultAddress != null) {
							address = new AddressSelectionData();
							address.setId(defaultAddress.getId());
							address.setCityId(defaultAddress.getCityid());
							address.setUseName(defaultAddress.getName());
							address.setPostalcode(defaultAddress.getPostalcode());
							address.setPhone(defaultAddress.getTel());
							address.setSelect(defaultAddress.getIscommon());
							StringBuilder addressText = new StringBuilder();
							Area province = null;
							// The text is province name, then city name, then detail; the province
							// is looked up only when the area is city-level, and a missing area
							// adds "" for that part.
							Area city = AreaTools.getAreaById(defaultAddress.getCityid());
							if (city != null) {
								if (AreaTools.isCity(city)) {
									province = AreaTools.getProvinceByCity(city);
								}
							}
							addressText.append(province == null ? "" : province.getName());
							addressText.append(city == null ? "" : city.getName());
							addressText.append(defaultAddress.getDetail());
							address.setAddress(addressText.toString());
							address.setDefaultAddress(defaultAddress.getDetail());
						}
						// The address is stored on the user and saved locally before the order
						// screen is started.
						UserTools.getUser().setAddress(address);
						UserTools.saveLocal();

						Intent intent = new Intent(activity, OrderCommitActivity.class);
						// putParcelableArrayListExtra requires the item type to be Parcelable.
						intent.putParcelableArrayListExtra("goodsList", selectList);
						activity.startActivity(intent);
					} else {
						Tools.showToast(bean.getErrorMessage());
					}
				}
			});

		}

	}

	/**
	 * 删除商品
	 */
	private void removeGoods() {
		// A null or empty cart returns without any message.
		if (dataList == null || dataList.size() < 1) {
			return;
		}
		List<ShoppingCartItemData> delDatas = new ArrayList<ShoppingCartItemData>();
		for (ShoppingCartItemData data : dataList) {
			// Removal counts every selected item, enabled or not, unlike checkout.
			if (data.isSelect()) {
				delDatas.add(data);
			}
		}
		if (delDatas.size() <= 0) {
			Tools.showToast("请选择删除的商品");
			return;
		}
		View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_base_sure_cancel, null);
		removeGoodsDialog = new Dialog(activity);
		removeGoodsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		removeGoodsDialog.setContentView(dialogView);
		removeGoodsDialog.getWindow().setBackgroundDrawableResource(R.drawable.round_rectangle_white);
		WindowManager.LayoutParams params = removeGoodsDialog.getWindow().getAttributes();
		// Width is 85% of the display width, e.g. a 1080-pixel display gives 918.
		params.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.85);
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;

		View sureView = (View) dialogView.findViewById(R.id.dialog_base_sure_cancel_sure_button);
		View cancleView = (View) dialogView.findViewById(R.id.dialog_base_sure_cancel_cancel_button);

		TextView msgView = (TextView) dialogView.findViewById(R.id.dialog_base_sure_cancel_info_textView);

		msgView.setText("是否删除选中商品？");
		sureView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				removeGoodsDialog.dismiss();
				// The selection is read again when confirm is tapped instead of reusing the list
				// built before the dialog.
				List<ShoppingCartItemData> delDatas = new ArrayList<ShoppingCartItemData>();
				for (ShoppingCartItemData data : dataList) {
					if (data.isSelect()) {
						delDatas.add(data);
					}
				}
				if (delDatas.size() > 0) {
					HttpServer.delShopcart(fragment, delDatas);
				} else {
					Tools.showToast("请选择删除的商品");
				}
			}
		});
		cancleView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				removeGoodsDialog.dismiss();
			}
		});
		removeGoodsDialog.show();
	}

	/**
	 * 全选
	 */
	private void allSelect(View v) {
		if (dataList == null) {
			return;
		}
		// The view is cast to CheckBox; its checked state after the tap decides between select and
		// cancel.
		CheckBox checkBox = (CheckBox) v;
		// Only enabled items are sent, so disabled items keep their selection state whichever way
		// the checkbox goes.
		List<ShoppingCartItemData> selectList = new ArrayList<ShoppingCartItemData>();
		for (ShoppingCartItemData data : dataList) {
			if (data.isEnable()) {
				selectList.add(data);
			}
		}
		if (checkBox.isChecked()) {
			HttpServer.selectShopcart(fragment, selectList);
		} else {
			HttpServer.selectShopcartCancel(fragment, selectList);
		}
	}

}
