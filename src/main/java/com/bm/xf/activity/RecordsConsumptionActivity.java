/*
 * Shows a paged list of trades for a date range, with a footer giving the order count and total
 * amount. onCreate wires the widgets and at once requests page 1 from the earliest timestamp up to
 * now. netWork records the range so the pull gestures reuse it. HttpServer hands each page back
 * through updateUI, which converts the entries, replaces the list for page 1 or appends to it for
 * later pages, and rewrites the footer totals. Pull-down reloads page 1 and pull-up asks for the
 * page after currentPage.
 */
package com.bm.xf.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.RecordsConsumptionAdapter;
import com.bm.xf.data.RecordsConsumptionData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.GetTradeListBean;
import com.bm.xf.http.bean.GetTradeListEntryBean;
import com.bm.xf.listener.RecordsConsumptionClickListener;
import com.bm.xf.listener.RecordsConsumptionItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*消费记录页面*/
public class RecordsConsumptionActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
	private TextView startTimeTextView;
	private TextView endTimeTextView;
	private Button queryButton;
	private PullToRefreshListView listView;
	private View footerView;
	private TextView numberTextView;
	private TextView priceTextView;
	private RecordsConsumptionAdapter recordsConsumptionAdapter;
	private RecordsConsumptionClickListener clickListener;
	private List<RecordsConsumptionData> dataList;
	/**
	 * Bounds of the range last passed to netWork, in epoch milliseconds; a start of 1 means all
	 * time.
	 */
	private long startDate;
	private long endDate;
	/**
	 * Last page the server reported, clamped to totalPages; pull-up requests the page after it.
	 */
	private int currentPage;
	private int totalPages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_records_consumption);
		initWidget();
		initListView();
		initListener();
		// A start of 1 ms with an end of now covers every trade; the first load asks for page 1
		// and shows a progress dialog.
		netWork(1l,System.currentTimeMillis(), 1, true);
	}

	/**
	 * Public accessors let code holding this activity reach the date fields, the query button and
	 * the list.
	 */
	public TextView getStartTimeTextView() {
		return startTimeTextView;
	}

	public TextView getEndTimeTextView() {
		return endTimeTextView;
	}

	public Button getQueryButton() {
		return queryButton;
	}

	public PullToRefreshListView getListView() {
		return listView;
	}

	private void initWidget() {
		setTitle(getString(R.string.records_consumption));
		startTimeTextView = (TextView) findViewById(R.id.activity_records_consumption_start_time_textView);
		endTimeTextView = (TextView) findViewById(R.id.activity_records_consumption_end_time_textView);
		queryButton = (Button) findViewById(R.id.activity_records_consumption_query_button);
		listView = (PullToRefreshListView) findViewById(R.id.activity_records_consumption_listView);
		// Inflated without a parent; initListView attaches it to the list as a footer.
		footerView = LayoutInflater.from(this).inflate(R.layout.activity_records_consumption_footer, null);
		numberTextView = (TextView) footerView.findViewById(R.id.activity_records_consumption_footer_number_textView);
		priceTextView = (TextView) footerView.findViewById(R.id.activity_records_consumption_footer_price_textView);
	}

	private void initListView() {
		recordsConsumptionAdapter = new RecordsConsumptionAdapter(this);
		// The footer is added before the adapter is set, which older ListView versions require;
		// the false flag makes it non-selectable, so it is not clicked as a row.
		listView.getRefreshableView().addFooterView(footerView,null,false);
		listView.setAdapter(recordsConsumptionAdapter);
		listView.setOnRefreshListener(this);
	}

	private void initListener() {
		clickListener = new RecordsConsumptionClickListener(this);
		startTimeTextView.setOnClickListener(clickListener);
		endTimeTextView.setOnClickListener(clickListener);
		queryButton.setOnClickListener(clickListener);
		RecordsConsumptionItemClickListener itemClickListener = new RecordsConsumptionItemClickListener(this);
		listView.setOnItemClickListener(itemClickListener);
	}

	/**
	 * @param dataList 界面显示的数据列表
	 * */
	private void refreshListView(List<RecordsConsumptionData> dataList) {
		// Keeps the shown list so updateUI can append later pages to it.
		this.dataList = dataList;
		recordsConsumptionAdapter.bindData(dataList);
	}

	/**
	 * Writes the count line and the amount line; e.g. 1253.6525 formats as ￥1253.65 and 0.5 as
	 * ￥0.50, since the pattern forces at least one integer digit and two decimals.
	 */
	private void refreshFooterView(int number, double price) {
		numberTextView.setText(getString(R.string.altogether) + number + getString(R.string.records_consumption_orders));
		NumberFormat numberFormat = new DecimalFormat("￥###0.00");
		String priceString = getString(R.string.records_consumption_total) + numberFormat.format(price);
		SpannableString spannableString = new SpannableString(priceString);
		// Both spans start at the label's length, so only the formatted amount is drawn at 14dp
		// and bold.
		spannableString.setSpan(new AbsoluteSizeSpan(14, true), getString(R.string.records_consumption_total).length(), priceString.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), getString(R.string.records_consumption_total).length(), priceString.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		priceTextView.setText(spannableString);
	}

	/**刷新主界面*/
	public void updateUI(GetTradeListBean bean) {
		// A reported page above totalPages is clamped, e.g. page 5 of 3 stores 3, but the
		// unclamped value still decides whether rows replace or append.
		totalPages = bean.getTotalPages();
		currentPage = bean.getCurrentPage() > totalPages ? totalPages : bean.getCurrentPage();
		int requestPage = bean.getCurrentPage();
		List<GetTradeListEntryBean> tradeList = bean.getTradesList();
		// A null trade list leaves the rows, the footer and the stored data unchanged.
		if (tradeList != null) {
			List<RecordsConsumptionData> dataList = new ArrayList<RecordsConsumptionData>();
			RecordsConsumptionData data = null;
			for (GetTradeListEntryBean trade : tradeList) {
				data = new RecordsConsumptionData();
				data.setNumber(trade.getTradeno());
				data.setPrice(trade.getMoney());
				data.setTime(trade.getOpt());
				data.setType(trade.getType());
				dataList.add(data);
			}
			// Page 1 or lower starts a new list; later pages grow the stored list, which an
			// earlier page must already have set.
			if (requestPage <= 1) {
				refreshListView(dataList);
			} else {
				this.dataList.addAll(dataList);
				refreshListView(this.dataList);
			}
			refreshFooterView(bean.getTotalTrades(), bean.getTotalMoneys());
		}
	}

	/**下拉刷新*/
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pull-down reloads page 1 of the stored range without a dialog. The all-time range
		// (start 1) is extended to now.
		netWork(startDate, startDate == 1l ? System.currentTimeMillis() : endDate, 1, false);
	}

	/**上拉加载*/
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Reuses the stored range without changing it and shows no dialog.
		HttpServer.getTradeList(this, startDate, endDate, currentPage + 1, false, listView);
	}
	
	/**
	 * Stores the range before requesting, so later pull gestures query the same dates.
	 */
	public void netWork(long startDate,long endDate,int currentPage,boolean isShowDialog){
		this.startDate=startDate;
		this.endDate=endDate;
		HttpServer.getTradeList(this, startDate, endDate, currentPage, isShowDialog, listView);
	}

	private List<RecordsConsumptionData> getData() {
		List<RecordsConsumptionData> dataList = new ArrayList<RecordsConsumptionData>();
		for (int i = 0; i < 30; i++) {
			RecordsConsumptionData data = new RecordsConsumptionData();
			data.setNumber("686868668687" + String.valueOf(i));
			data.setTime(new Date().getTime());
			data.setPrice(1253.6525);
			dataList.add(data);
		}
		return dataList;
	}
}
