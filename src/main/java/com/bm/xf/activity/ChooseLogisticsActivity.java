/*
 * Shows shipping companies with their postage for an order and lets the user pick one. The order's
 * weight, item count, price, address id and any earlier choice arrive as intent extras. onCreate
 * uses them to ask HttpServer for postage, and the reply comes back through updateUI. updateUI
 * pairs each returned postage with a fixed company name and id, fills the grid adapter and
 * pre-selects the earlier choice. The item click listener and the confirm button listener share
 * chooseLogisticsList and the adapter with this activity, so the adapter must exist before the
 * listeners are made.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.ChooseLogisticsGridViewAdapter;
import com.bm.xf.data.LogisticsData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.ChooseLogisticsBean;
import com.bm.xf.listener.ChooseLogisticsButtonListener;
import com.bm.xf.listener.ChooseLogisticsItemClickListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

//选择物流公司界面
public class ChooseLogisticsActivity extends BaseActivity
{	
	/**
	 * Id of the company chosen earlier, or 0 when the intent gives none, in which case nothing is
	 * pre-selected.
	 */
	private int id;
	private TextView weightTextView;
	private TextView numberTextView;
	private TextView moneyTextView;
	private Button sureButton;
	private int countNum;
	private double countWeight;
	private GridView logisticsGridView;
	private List<LogisticsData> logisticsDataList;
	private LogisticsData logisticsData;
	private ChooseLogisticsGridViewAdapter chooseLogisticsGridViewAdapter;
	//快递名称
	private String[] logisticsName={"顺丰快递","德邦快递","汇通快递","德邦物流","百世物流","安能物流"};
	//快递编号
	private int[] logisticsId={150,151,152,153,154,155};

	private int addressId;
	/**
	 * Shared with both listeners; updateUI clears it and then adds at most the one pre-selected
	 * company.
	 */
	private List<LogisticsData> chooseLogisticsList;
	private double countPrice;
	//邮费价格列表
	private List<Double> logisticsMoneyList;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_logistics);
		init();
		setTitle(getString(R.string.activity_choose_logistics_title));
		id=getIntent().getIntExtra("logisticsId", 0);
		countWeight=getIntent().getDoubleExtra("weight", 0);
		// Rounds the weight to two decimals, half up, before it is shown and sent; for example,
		// 1.125 becomes 1.13.
		countWeight=new BigDecimal(countWeight).setScale(2, RoundingMode.HALF_UP).doubleValue();
		countNum=getIntent().getIntExtra("number", 0);
		addressId=getIntent().getIntExtra("addressId", 0);
		countPrice=getIntent().getDoubleExtra("price", 0);
		// The adapter is created before setListener, because the button listener takes the adapter
		// reference when it is built.
		setAdapter();
		chooseLogisticsNet(this,addressId,countWeight,countPrice);
		weightTextView.setText(String.format("%.2fkg",countWeight));
		numberTextView.setText("共"+countNum+"件");
		setListener();
	}
	
	private void init()
	{
		weightTextView=(TextView) findViewById(R.id.activity_choose_logistics_weight_textView);
		numberTextView=(TextView) findViewById(R.id.activity_choose_logistics_number_textView);
		moneyTextView=(TextView) findViewById(R.id.activity_choose_logistics_money_textView);
		sureButton=(Button) findViewById(R.id.activity_choose_logistics_sure_button);
		logisticsGridView=(GridView) findViewById(R.id.activity_choose_logistics_gridView);
		logisticsDataList=new ArrayList<LogisticsData>();
		chooseLogisticsList=new ArrayList<LogisticsData>();
	}
	//设置监听
	private void setListener()
	{
		ChooseLogisticsItemClickListener clickListener=new ChooseLogisticsItemClickListener(this, moneyTextView,
				                                               logisticsGridView, id,chooseLogisticsList);
		logisticsGridView.setOnItemClickListener(clickListener);
		sureButton.setOnClickListener(new ChooseLogisticsButtonListener(this, moneyTextView, chooseLogisticsGridViewAdapter,
			                                                          addressId,countWeight,countPrice,chooseLogisticsList));
		clickListener.setAdapter(chooseLogisticsGridViewAdapter);
		clickListener.bindData(logisticsDataList);
	}
	
	//设置适配器
	private void setAdapter()
	{
		chooseLogisticsGridViewAdapter=new ChooseLogisticsGridViewAdapter(this,moneyTextView,logisticsGridView);
		logisticsGridView.setAdapter(chooseLogisticsGridViewAdapter);
	}
	
	//更新界面
	public void updateUI(final ChooseLogisticsBean chooseLogisticsBean)
	{
		logisticsMoneyList=chooseLogisticsBean.getTotalPostage();
		if(logisticsMoneyList!=null)
		{
			chooseLogisticsList.clear();
			// Postage is read by position, so the i-th postage value goes with the i-th name and
			// id in the two parallel arrays.
			for (int i = 0; i < logisticsName.length; i++)
			{
				logisticsData=new LogisticsData();
				logisticsData.setId(logisticsId[i]);
				logisticsData.setName(logisticsName[i]);
				logisticsData.setPrice(logisticsMoneyList.get(i));
				logisticsDataList.add(logisticsData);
			}
			
			chooseLogisticsGridViewAdapter.bindData(logisticsDataList);
			// The loop stops at the first company whose id matches, so only one entry is marked
			// and added to the shared list.
			if(id!=0)
			{
				for (LogisticsData data : logisticsDataList)
				{
					if(data.getId()==id)
					{
						chooseLogisticsList.add(data);
						chooseLogisticsGridViewAdapter.setSelectData(id);
						break;
					}
				}
			}
		}
		
	}
	
	//访问网络
	public void chooseLogisticsNet(ChooseLogisticsActivity activity, int addressId,double countWeight ,double countPrice)
	{
		HttpServer.chooseLogisticsNetWork(activity, addressId, countWeight, countPrice);
	}
	
	public LogisticsData getSelectLogistics()
	{
		// Without an adapter there is no selection: the shared list is emptied and null is
		// returned.
		if(chooseLogisticsGridViewAdapter==null)
		{
			chooseLogisticsList.clear();
			return null;
		}
		else
		return chooseLogisticsGridViewAdapter.getSelectData();
	}
	
}
