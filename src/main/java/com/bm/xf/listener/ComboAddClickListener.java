/*
 * Adds a combo to the shopping cart from a combo list row, or opens login when no user is logged
 * in. On each tap it looks up the activity's cart badge views and makes them visible. It then
 * writes the activity's current shopping count into the badge and sends the add request with the
 * combo id.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.ComboActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

public class ComboAddClickListener implements View.OnClickListener {

	private ComboActivity activity;

	private TextView textViewCount;

	private ImageView imageViewCircle;

	/**
	 * Combo id sent to the server, fixed when the row's listener is built.
	 */
	private int id;

	public ComboAddClickListener(ComboActivity activity, int id) {
		super();
		this.activity = activity;
		this.id = id;
	}

	@Override
	public void onClick(View v) {
		imageViewCircle = (ImageView) activity
				.findViewById(R.id.activity_combo_circle);
		textViewCount = (TextView) activity
				.findViewById(R.id.activity_combo_shopping_count);
		switch (v.getId()) {
		case R.id.item_combo_list_add:
			if (UserTools.isLogin()) {
				textViewCount.setVisibility(View.VISIBLE);
				imageViewCircle.setVisibility(View.VISIBLE);
				// The badge text is set before comboShopping is called, so it shows the count held
				// before this request.
				activity.setShoppingCount(activity.getShoppingCount());
				textViewCount.setText( String.valueOf(activity.getShoppingCount()));
				HttpServer.comboShopping(activity, id);
			} else {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			break;

		default:
			break;
		}
	}

}
