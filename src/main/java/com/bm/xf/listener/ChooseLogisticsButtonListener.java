/*
 * Confirms the logistics choice on the choose-logistics screen and holds the data for submitting
 * it. The confirm button refuses to go on until the activity has a selected logistics option. It
 * then returns that option and the price of the first entry of chooseLogisticsList to the caller
 * as an OK result and closes the screen. httpNet separately turns the selected option's id into a
 * submission code and posts it with the address id, total weight and total price.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.ChooseLogisticsActivity;
import com.bm.xf.adapter.ChooseLogisticsGridViewAdapter;
import com.bm.xf.data.LogisticsData;
import com.bm.xf.http.HttpServer;

import java.util.List;

public class ChooseLogisticsButtonListener implements View.OnClickListener
{
	private ChooseLogisticsActivity chooseLogisticsActivity;

	private ChooseLogisticsGridViewAdapter chooseLogisticsGridViewAdapter;

	private TextView moneyTextView;

	private int addressId;

	private int chooseLogistics;

	private double countWeight;

	private double countPrice;

	private List< LogisticsData > chooseLogisticsList;

	public ChooseLogisticsButtonListener( ChooseLogisticsActivity chooseLogisticsActivity, TextView moneyTextView,
			ChooseLogisticsGridViewAdapter chooseLogisticsGridViewAdapter, int addressId, double countWeight,
			double countPrice, List< LogisticsData > chooseLogisticsList )
	{
		this.chooseLogisticsActivity = chooseLogisticsActivity;
		this.moneyTextView = moneyTextView;
		this.chooseLogisticsGridViewAdapter = chooseLogisticsGridViewAdapter;
		this.addressId = addressId;
		this.countWeight = countWeight;
		this.countPrice = countPrice;
		this.chooseLogisticsList = chooseLogisticsList;
	}

	@Override
	public void onClick( View view )
	{
		switch ( view.getId() )
		{
		// 选择完成按钮
			case R.id.activity_choose_logistics_sure_button:

				// Stops with a toast when nothing is selected, so the extras below are never
				// filled without a choice.
				if ( null == chooseLogisticsActivity.getSelectLogistics() )
				{
					Toast.makeText( chooseLogisticsActivity, "您还未选择物流方式", Toast.LENGTH_SHORT ).show();
					return;
				}

				Intent intent = new Intent();
				intent.putExtra( "logistics", chooseLogisticsActivity.getSelectLogistics() );
				// This reads element 0, so chooseLogisticsList must already hold the chosen entry;
				// ChooseLogisticsItemClickListener keeps exactly one item in such a list after
				// each grid tap.
				intent.putExtra( "chooseLogistics", chooseLogisticsList.get( 0 ).getPrice() );
				chooseLogisticsActivity.setResult( Activity.RESULT_OK, intent );
				chooseLogisticsActivity.finish();
				break;
		}
	}

	public void httpNet()
	{
		// 将所选物流的序号转换为提交用的物流编码
		switch ( chooseLogisticsActivity.getSelectLogistics().getId() )
		{
			case 0:
				chooseLogistics = 150;
				break;
			case 1:
				chooseLogistics = 151;
				break;
			case 2:
				chooseLogistics = 152;
				break;
			case 3:
				chooseLogistics = 153;
				break;
			case 4:
				chooseLogistics = 154;
				break;
			case 5:
				chooseLogistics = 155;
				break;
		}
		//选择完物流点击完成的收货信息
		HttpServer.chooseLogisticsCommitNetWork( chooseLogisticsActivity,chooseLogistics, addressId, countWeight,
				countPrice );
	}
}
