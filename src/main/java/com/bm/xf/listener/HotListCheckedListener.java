/*
 * Switches the hot-sale screen between list and grid layouts when the header switch at
 * R.id.head_right changes. Unchecked shows the list's parent layout and hides the grid's, and
 * checked does the reverse. After each change exactly one of the two is visible.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.bm.xf.R;
import com.bm.xf.activity.HotListActivity;

/**
 * 热销SwitchButton开关监听处理类，切换热销的list跟grid布局
 */
public class HotListCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private HotListActivity activity;
	private RelativeLayout listRels;
	private RelativeLayout gridRels;

	/**
	 * 构造方法，创建时传入Activity，ListView以及GridView的父布局
	 *
	 * @param activity
	 */
	public HotListCheckedListener(HotListActivity activity, RelativeLayout listRels, RelativeLayout gridRels) {
		this.activity = activity;
		this.listRels = listRels;    // PullToRefresh中ListView的父布局
		this.gridRels = gridRels;    // GridView的父布局
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Other buttons that share this listener are ignored.
		switch (buttonView.getId()) {
			case R.id.head_right:
				// GONE, unlike INVISIBLE, also frees the space of the hidden layout.
				if (isChecked == false) {
					listRels.setVisibility(View.VISIBLE);
					gridRels.setVisibility(View.GONE);
				} else {
					listRels.setVisibility(View.GONE);
					gridRels.setVisibility(View.VISIBLE);
				}
				break;
		}
	}

}
