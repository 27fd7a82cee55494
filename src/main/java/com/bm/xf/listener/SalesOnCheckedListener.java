/*
 * Switches the sales screen between the grid and list layouts when the head_right toggle changes.
 * Checked shows the grid and hides the list, and unchecked does the reverse, so exactly one of the
 * two is visible after each change. The new state is also logged under the "check" tag.
 */
package com.bm.xf.listener;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.bm.xf.R;
import com.bm.xf.activity.SalesActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SalesOnCheckedListener implements CompoundButton.OnCheckedChangeListener {

	private SalesActivity activity;
	private PullToRefreshListView listView;
	private PullToRefreshGridView gridView;

	public SalesOnCheckedListener(SalesActivity activity,
			PullToRefreshListView listView, PullToRefreshGridView gridView) {
		super();
		this.activity = activity;
		this.listView = listView;
		this.gridView = gridView;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		switch (buttonView.getId()) {
		/********************* 切换 ***********************/
		case R.id.head_right:
			if (isChecked) {
				Log.i("check", String.valueOf(isChecked));
				gridView.setVisibility(View.VISIBLE);
				// GONE rather than INVISIBLE, so the hidden view takes no layout space.
				listView.setVisibility(View.GONE);
			} else {
				Log.i("check", String.valueOf(isChecked));
				listView.setVisibility(View.VISIBLE);
				gridView.setVisibility(View.GONE);
			}
			break;

		default:
			break;
		}

	}

}
