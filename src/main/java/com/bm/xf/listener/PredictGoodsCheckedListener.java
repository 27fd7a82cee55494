/*
 * Switches the pre-sale goods screen between list and grid display when the head_right toggle
 * changes. Unchecked shows the list container and hides the grid, and checked does the reverse.
 * Both containers are looked up once in the constructor, so the activity's layout must be set
 * before this listener is built.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.bm.xf.R;
import com.bm.xf.activity.PredictGoodsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PredictGoodsCheckedListener implements CompoundButton.OnCheckedChangeListener
{
	private PredictGoodsActivity activity;
	private PullToRefreshListView listView;
	private PullToRefreshGridView gridView;
	private RelativeLayout listRels;
	private RelativeLayout gridRels;

	public PredictGoodsCheckedListener(PredictGoodsActivity activity,
		PullToRefreshListView listView, PullToRefreshGridView gridView)
	{
		this.activity = activity;
		this.listView = listView;
		this.gridView = gridView;
		listRels = (RelativeLayout)activity.findViewById(R.id.activity_predict_list_rels);
		gridRels = (RelativeLayout)activity.findViewById(R.id.activity_predict_grid_rels);
	}

	//切换列表与网格显示
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		switch (buttonView.getId())
		{
			case R.id.head_right:
				if (!isChecked)
				{
					listRels.setVisibility(View.VISIBLE);
					// GONE rather than INVISIBLE frees the hidden container's space so the shown
					// one can fill the area.
					gridRels.setVisibility(View.GONE);
				}
				else
				{
					listRels.setVisibility(View.GONE);
					gridRels.setVisibility(View.VISIBLE);
				}
				break;
		}
	}
}
