/*
 * Records which logistics option was tapped in the grid. It marks that item as selected in the
 * adapter and makes it the only entry of chooseLogisticsList. setAdapter and bindData must both be
 * called before the first tap, because onItemClick uses the adapter and the bound list directly.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.bm.xf.activity.ChooseLogisticsActivity;
import com.bm.xf.adapter.ChooseLogisticsGridViewAdapter;
import com.bm.xf.data.LogisticsData;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class ChooseLogisticsItemClickListener implements AdapterView.OnItemClickListener
{
	private ChooseLogisticsActivity activity;

	private TextView moneyTextView;

	private NumberFormat numberFormat;

	private GridView logisticsGridView;

	private ChooseLogisticsGridViewAdapter adapter;

	private List< LogisticsData > logisticsDataList;

	private List< LogisticsData > chooseLogisticsList;

	private int ss;

	public ChooseLogisticsItemClickListener( ChooseLogisticsActivity activity, TextView moneyTextView,
			GridView logisticsGridView, int ss, List< LogisticsData > chooseLogisticsList )
	{
		this.activity = activity;
		this.moneyTextView = moneyTextView;
		numberFormat = new DecimalFormat( "￥####.00" );
		this.ss = ss;
		this.logisticsGridView = logisticsGridView;
		this.chooseLogisticsList = chooseLogisticsList;
	}

	public void setAdapter( ChooseLogisticsGridViewAdapter adapter )
	{
		this.adapter = adapter;
	}

	public void bindData( List< LogisticsData > logisticsDataList )
	{
		this.logisticsDataList = logisticsDataList;
	}

	@Override
	public void onItemClick( AdapterView< ? > parent, View view, int position, long id )
	{
		// position indexes the bound list, so bindData must receive the same list the grid
		// displays.
		adapter.setSelectData( logisticsDataList.get( position ) );
		// Clearing first keeps only the latest tap in the list, which is the entry the confirm
		// button reads at index 0.
		chooseLogisticsList.clear();
		chooseLogisticsList.add( logisticsDataList.get( position ) );
	}
}
