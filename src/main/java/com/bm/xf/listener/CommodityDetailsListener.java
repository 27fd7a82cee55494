/*
 * Handles the clicks on the product detail screen, choosing an action by the clicked view's id.
 * Some cases only change which views are shown: the full-state text pair, the taste grid, and the
 * picture-and-text details versus the parameter list. Other cases open a screen: evaluations,
 * login or the shopping cart. The collection cases call add or delete requests on the activity
 * once the user is logged in. The full-state case uses the views from the three-argument
 * constructor, and every other case uses the views from the long constructor.
 */
package com.bm.xf.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.CommodityEvaluationActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.utils.UserTools;
import com.bm.xf.view.MyGridView;
import com.bm.xf.view.MyListView;

public class CommodityDetailsListener implements OnClickListener {
	private Context iContext;
	private CommodityDetailsActivity activity;
	private LinearLayout addCollection, alreadyCollection;
	private TextView dotShoppingNumber;
	private MyGridView packingGridView;
	private MyGridView tasteGridView;
	private WebView productDetails;
	private RadioButton productParameterRadioButton, productDetailsRadioButton;
	private RelativeLayout loadingLayout;
	private TextView loadingTextView;
	private MyListView productParameters;
	private ImageView packingPicture;
	private ImageView tastePicture;
	int num = 0;
	private TextView commodityNumber;

	private ImageView fullArrow;
	private TextView hideShow;
	private TextView fullShow;

	/**
	 * Takes the activity and the views that the taste, evaluation, tab, collection and cart cases
	 * read. The full-state views are not set here and stay null.
	 */
	public CommodityDetailsListener(Context iContext, CommodityDetailsActivity activity, LinearLayout addCollection, LinearLayout alreadyCollection, TextView dotShoppingNumber, MyGridView packingGridView, ImageView packingPicture, MyGridView tasteGridView, ImageView tastePicture, WebView productDetails, MyListView productParameters, RadioButton productDetailRadioButton, RadioButton productParameterRadioButton, TextView loadingTextView, RelativeLayout loadingLayout) {
		this.iContext = iContext;
		this.activity = activity;
		this.addCollection = addCollection;
		this.alreadyCollection = alreadyCollection;
		this.dotShoppingNumber = dotShoppingNumber;
		this.packingGridView = packingGridView;
		this.packingPicture = packingPicture;
		this.tastePicture = tastePicture;
		this.tasteGridView = tasteGridView;
		this.productDetails = productDetails;
		this.productParameters = productParameters;
		this.productDetailsRadioButton = productDetailRadioButton;
		this.productParameterRadioButton = productParameterRadioButton;
		this.loadingTextView = loadingTextView;
		this.loadingLayout = loadingLayout;
	}

	/**
	 * Sets only the three views that the full-state toggle swaps. The activity, context and tab
	 * views stay null, so an instance built this way fits only the full-state click id.
	 */
	public CommodityDetailsListener(TextView fullShow, TextView hideShow, ImageView fullArrow) {
		this.fullArrow = fullArrow;
		this.fullShow = fullShow;
		this.hideShow = hideShow;
	}

	@Override
	public void onClick(View view) {
		// Any id not listed falls through the switch and does nothing.
		switch (view.getId()) {
			case R.id.activity_commodity_details_full_state_relativeLayout:
				// 隐藏
				if (fullShow.getVisibility() == View.VISIBLE) {
					hideShow.setVisibility(View.VISIBLE);
					fullShow.setVisibility(View.GONE);
					fullArrow.setImageResource(R.drawable.arrow_bottom);
				}
				// 展开
				else {
					hideShow.setVisibility(View.GONE);
					fullShow.setVisibility(View.VISIBLE);
					fullArrow.setImageResource(R.drawable.arrrow_top);
				}
				break;
			case R.id.activity_commodity_details_taste_choose_relativeLayout:
				// 展开口味
				if (tasteGridView.getVisibility() == View.GONE) {
					tastePicture.setImageResource(R.drawable.down_arrow);
					tasteGridView.setVisibility(View.VISIBLE);
				}
				// 收起口味
				else {
					tastePicture.setImageResource(R.drawable.right_arrow);
					tasteGridView.setVisibility(View.GONE);
				}
				break;
			case R.id.activity_commodity_details_commodity_evaluation_relativeLayout:
				// The evaluation list opens only when the activity reports a non-zero evaluation
				// count, and a click at zero does nothing. The id is sent as a string, so id 57
				// goes as "57".
				if (activity.getEvaluateNum() != 0) {
					Intent intent = new Intent(iContext, CommodityEvaluationActivity.class);
					intent.putExtra("goodsId", String.valueOf(activity.getCurrentCommodityId()));
					iContext.startActivity(intent);
				}
				break;
			case R.id.activity_commodity_details_product_details_radioButton:
				// 选择了图文详情
				if (productDetailsRadioButton.isChecked()) {
					loadingLayout.setVisibility(View.GONE);
					productDetails.setVisibility(View.VISIBLE);
					productParameters.setVisibility(View.GONE);
				}
				// 选择了参数
				else {
					loadingLayout.setVisibility(View.GONE);
					productDetails.setVisibility(View.GONE);
					productParameters.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.activity_commodity_details_product_parameters_radioButton:
				// 选择了参数
				if (productParameterRadioButton.isChecked()) {
					loadingLayout.setVisibility(View.GONE);
					productDetails.setVisibility(View.GONE);
					productParameters.setVisibility(View.VISIBLE);
				}
				// 选择了图文详情
				else {
					productDetails.setVisibility(View.VISIBLE);
					productParameters.setVisibility(View.GONE);
					loadingLayout.setVisibility(View.GONE);
				}
				break;
			case R.id.activity_commodity_details_add_collection_linearLayout:
				// 如果已登录，则添加收藏
				if (UserTools.isLogin()) {
					activity.addCollectionNetworkRequest(activity, activity.getCurrentCommodityId());
				}
				// 如果没有登录，则去登录
				else {
					Intent intent = new Intent(iContext, LoginActivity.class);
					iContext.startActivity(intent);
				}
				break;
			case R.id.activity_commodity_details_already_collection_linearLayout:
				// 如果已登录，则取消收藏
				if (UserTools.isLogin()) {
					activity.delCollectionNetworkRequest(activity, activity.getCurrentCommodityId());
				}
				// 如果没有登录，则去登录
				else {
					Intent intent = new Intent(iContext, LoginActivity.class);
					iContext.startActivity(intent);
				}
				break;
			case R.id.activity_commodity_details_shopping_cart_layout:
				// The activity itself is used as the Intent context here, not iContext.
				if (UserTools.isLogin()) {
					activity.startActivity(new Intent(activity, ShoppingCartActivity.class));
				} else {
					activity.startActivity(new Intent(activity, LoginActivity.class));
				}
				break;
		}
	}
}
