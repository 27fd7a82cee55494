/*
 * Shows a right-side filter panel over the values of up to five filter types and returns the
 * chosen values to the caller. onCreate must find the widgets before initData, because initData
 * reads the "filter" bundle into dataMap and then writes the type summaries through those widgets;
 * initLayout then reveals only the rows for types that are present. Tapping a type row binds that
 * type's values into FilterValueAdapter and switches to the value page. The select flags on the
 * dataMap entries are the working selection, and selectedMap is the confirmed one. saveData builds
 * selectedMap on confirm, rollbackData restores the flags from it on back or clear, and confirm on
 * the type page sends it back under "filter".
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.FilterValueAdapter;
import com.bm.xf.data.FilterValueData;
import com.bm.xf.utils.Tools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 筛选
 */
public class FilterActivity extends BaseActivity implements View.OnClickListener {
	public static final String TAG = "FilterActivity";

	/**
	 * Type names double as bundle keys for both the incoming and the returned data, and as the
	 * strings matched in initLayout and freshTypeUI.
	 */
	public static final String TYPE_BRAND = "品牌";
	public static final String TYPE_PRICE = "价格";
	public static final String TYPE_AREA = "产地";
	public static final String TYPE_PACKAGE = "包装";
	public static final String TYPE_STATE = "店铺业态";

	/**
	 * Page states kept in uiType: the list of types, or the values of one type.
	 */
	private static final int UI_TYPE = 0;
	private static final int UI_VALUE = 1;

	private CheckBox selectAllCheckBox;
	private TextView selectAllTextView;
	private int uiType;
	/**
	 * Type whose values are on screen; it is set to null when switching back to the type page.
	 */
	private String uiValue;
	private View headerView;
	private View headBackView;
	private View headSureView;
	private LinearLayout valueLayout;
	private ListView valueListView;
	/**
	 * Every value per type, as received; each entry's select flag is the working, unconfirmed
	 * selection.
	 */
	private Map<String, ArrayList<FilterValueData>> dataMap;
	/**
	 * Last confirmed selection per type, holding the same entry objects as dataMap, so
	 * rollbackData can restore the flags from it.
	 */
	private Map<String, ArrayList<FilterValueData>> selectedMap;
	private RelativeLayout typeLayout;
	private RelativeLayout typeStatelayout;
	private RelativeLayout typePackageLayout;
	private RelativeLayout typeBrandLayout;
	private RelativeLayout typeAreaLayout;
	private RelativeLayout typePriceLayout;
	private TextView typeStateTextView;
	private TextView typePackageTextView;
	private TextView typeBrandTextView;
	private TextView typeAreaTextView;
	private TextView typePriceTextView;
	private Button clearButton;
	private FilterValueAdapter valueAdapter;

	/**
	 * Exposed to code holding this activity; FilterValueAdapter is constructed with it in
	 * initValueListView.
	 */
	public CheckBox getSelectAllCheckBox() {
		return selectAllCheckBox;
	}

	public int getUiType() {
		return uiType;
	}

	public String getUiValue() {
		return uiValue;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//定义一个布局文件，通过setContentView方法将布局文件加载到窗口上
		setContentView(R.layout.activity_filter);
		// Anchors the window to the right edge and fixes its width at Tools.dp2px(300), so the
		// screen appears as a side panel.
		Window mWindow = getWindow();
		mWindow.getAttributes().gravity = Gravity.RIGHT;

		WindowManager.LayoutParams params = mWindow.getAttributes();
		params.width = Tools.dp2px(300);

		// Order matters: initWidget supplies the views that initData (through freshTypeUI) and
		// initValueListView use, and initLayout reads the dataMap that initData fills.
		initWidget();
		initData();
		initValueListView();
		initLayout();
		initListener();
	}


	/**
	 * 初始化值和选择值
	 */
	private void initData() {
		dataMap = new HashMap<String, ArrayList<FilterValueData>>();

		// Each bundle key is a type name mapped to a parcelable list of its values; with no
		// bundle, dataMap stays empty and initLayout reveals no row.
		Bundle data = getIntent().getBundleExtra("filter");
		if (data != null) {
			Set<String> key = data.keySet();
			for (String type : key) {
				dataMap.put(type, data.<FilterValueData>getParcelableArrayList(type));
			}
		}

		// Price entries get a display text built from their range, and the pattern rounds to whole
		// numbers: startPrice 10.6 and endPrice 200 give "11-200".
		if (dataMap.containsKey(TYPE_PRICE)) {
			DecimalFormat df = new DecimalFormat("###0");
			List<FilterValueData> priceDatas = dataMap.get(TYPE_PRICE);
			for (FilterValueData filterValueData : priceDatas) {
				filterValueData.setValue(
						df.format(filterValueData.getStartPrice())
								+ "-" + df.format(filterValueData.getEndPrice()));
			}
		}

		// Entries that arrive already selected become the confirmed selection before the summaries
		// are drawn.
		saveData();
		freshTypeUI();
	}

	private void initListener() {
		typeBrandLayout.setOnClickListener(this);
		typePriceLayout.setOnClickListener(this);
		typeAreaLayout.setOnClickListener(this);
		typePackageLayout.setOnClickListener(this);
		typeStatelayout.setOnClickListener(this);
		headerView.setOnClickListener(this);
		headSureView.setOnClickListener(this);
		headBackView.setOnClickListener(this);
		clearButton.setOnClickListener(this);

	}

	/**
	 * Reveals the row of each type present in dataMap; a key other than the five names matches no
	 * case and is ignored here.
	 */
	private void initLayout() {
		Set<String> keySet = dataMap.keySet();

		for (String type : keySet) {
			switch (type) {
				case TYPE_PRICE:
					typePriceLayout.setVisibility(View.VISIBLE);
					break;
				case TYPE_BRAND:
					typeBrandLayout.setVisibility(View.VISIBLE);
					break;
				case TYPE_AREA:
					typeAreaLayout.setVisibility(View.VISIBLE);
					break;
				case TYPE_PACKAGE:
					typePackageLayout.setVisibility(View.VISIBLE);
					break;
				case TYPE_STATE:
					typeStatelayout.setVisibility(View.VISIBLE);
					break;
			}
		}

		uiType = UI_TYPE;
	}

	@SuppressWarnings("deprecation")
	private void initValueListView() {
		// The select-all row is the list header, built from the same item layout as a value row
		// with a fixed height of Tools.dp2px(30); its checkbox is kept for getSelectAllCheckBox.
		headerView = getLayoutInflater().inflate(R.layout.item_filter_value, null);
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Tools.dp2px(30));
		headerView.setLayoutParams(params);
		selectAllTextView = (TextView) headerView.findViewById(R.id.item_filter_value_textView);
		selectAllCheckBox = (CheckBox) headerView.findViewById(R.id.item_filter_value_checkBox);
		valueListView.addHeaderView(headerView);

		valueAdapter = new FilterValueAdapter(this);
		valueListView.setAdapter(valueAdapter);
	}

	private void initWidget() {
		headBackView = findViewById(R.id.head_back);
		headSureView = findViewById(R.id.head_right);
		valueLayout = (LinearLayout) findViewById(R.id.activity_filter_value_layout);
		valueListView = (ListView) findViewById(R.id.activity_filter_value_listView);
		typeLayout = (RelativeLayout) findViewById(R.id.activity_filter_type_layout);
		typeStatelayout = (RelativeLayout) findViewById(R.id.activity_filter_type_state_layout);
		typeStateTextView = (TextView) findViewById(R.id.activity_filter_type_state_textView);
		typePackageLayout = (RelativeLayout) findViewById(R.id.activity_filter_type_package_layout);
		typePackageTextView = (TextView) findViewById(R.id.activity_filter_type_package_textView);
		typeAreaLayout = (RelativeLayout) findViewById(R.id.activity_filter_type_area_layout);
		typeAreaTextView = (TextView) findViewById(R.id.activity_filter_type_area_textView);
		typePriceLayout = (RelativeLayout) findViewById(R.id.activity_filter_type_price_layout);
		typePriceTextView = (TextView) findViewById(R.id.activity_filter_type_price_textView);
		typeBrandLayout = (RelativeLayout) findViewById(R.id.activity_filter_type_brand_layout);
		typeBrandTextView = (TextView) findViewById(R.id.activity_filter_type_brand_textView);
		clearButton = (Button) findViewById(R.id.activity_filter_type_clear_button);
	}

	/**
	 * Writes each type's summary: "全部" when nothing is confirmed, otherwise the confirmed
	 * non-empty values joined by "、", so "A" and "B" give "A、B". It reads selectedMap, not the
	 * live flags, so unconfirmed changes are not shown.
	 */
	private void freshTypeUI() {
		if (selectedMap == null) {
			selectedMap = new HashMap<String, ArrayList<FilterValueData>>();
		}

		Map<String, TextView> textViewMap = new HashMap<String, TextView>();
		textViewMap.put(TYPE_BRAND, typeBrandTextView);
		textViewMap.put(TYPE_PRICE, typePriceTextView);
		textViewMap.put(TYPE_AREA, typeAreaTextView);
		textViewMap.put(TYPE_PACKAGE, typePackageTextView);
		textViewMap.put(TYPE_STATE, typeStateTextView);

		Set<String> keySet = dataMap.keySet();
		for (String type : keySet) {
			ArrayList<FilterValueData> valueList = selectedMap.get(type);
			StringBuilder sb = new StringBuilder();
			if (valueList == null || valueList.size() == 0) {
				sb.append("全部");
			} else {
				for (FilterValueData filterValueData : valueList) {
					if (!TextUtils.isEmpty(filterValueData.getValue())) {
						sb.append(filterValueData.getValue()).append("、");
					}
				}
				// Drops the trailing separator; the check covers the case where every confirmed
				// entry had an empty value.
				if (sb.length() > 0) {
					sb.deleteCharAt(sb.length() - 1);
				}
			}
			// Each dataMap key must be one of the five type names, since its text view is looked
			// up here.
			textViewMap.get(type).setText(sb);
		}
	}

	/**
	 * Toggles which page is visible and records the page and the type; going back to the type page
	 * also refreshes the summaries.
	 */
	private void switchUI(int uiType, String uiValue) {
		switch (uiType) {
			case UI_TYPE:
				typeLayout.setVisibility(View.VISIBLE);
				valueLayout.setVisibility(View.GONE);
				freshTypeUI();
				break;
			case UI_VALUE:
				typeLayout.setVisibility(View.GONE);
				valueLayout.setVisibility(View.VISIBLE);
				break;
		}

		this.uiType = uiType;
		this.uiValue = uiValue;
	}

	/**
	 * Commits the working selection. For each type, the confirmed list is cleared in place and
	 * refilled with the entries whose select flag is set, so list objects already in selectedMap
	 * are reused rather than replaced.
	 */
	private void saveData() {
		if (selectedMap == null) {
			selectedMap = new HashMap<String, ArrayList<FilterValueData>>();
		}

		if (dataMap == null) {
			selectedMap.clear();
		} else {
			Set<String> keySet = dataMap.keySet();
			for (String key : keySet) {
				List<FilterValueData> dataList = dataMap.get(key);
				ArrayList<FilterValueData> selectedList = selectedMap.get(key);
				if (selectedList == null) {
					selectedList = new ArrayList<FilterValueData>();
					selectedMap.put(key, selectedList);
				}
				selectedList.clear();
				if (dataList != null) {
					for (FilterValueData filterValueData : dataList) {
						if (filterValueData.isSelect()) {
							selectedList.add(filterValueData);
						}
					}
				}
			}
		}
	}

	/**
	 * Undoes unconfirmed edits: every entry of a type is deselected, then the entries in its
	 * confirmed list are reselected. This works because they are the same objects as in dataMap. A
	 * type missing from selectedMap gets an empty list and ends up fully deselected.
	 */
	private void rollbackData() {
		if (selectedMap == null) {
			selectedMap = new HashMap<String, ArrayList<FilterValueData>>();
		}

		if (dataMap != null) {
			Set<String> keySet = dataMap.keySet();
			for (String key : keySet) {
				List<FilterValueData> dataList = dataMap.get(key);
				ArrayList<FilterValueData> selectedList = selectedMap.get(key);
				if (dataList != null) {
					if (selectedList == null) {
						selectedList = new ArrayList<FilterValueData>();
						selectedMap.put(key, selectedList);
					}
					for (FilterValueData filterValueData : dataList) {
						filterValueData.setSelect(false);
					}
					for (FilterValueData filterValueData : selectedList) {
						filterValueData.setSelect(true);
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.activity_filter_type_brand_layout:
				clickBrand();
				break;
			case R.id.activity_filter_type_price_layout:
				clickPrice();
				break;
			case R.id.activity_filter_type_area_layout:
				clickArea();
				break;
			case R.id.activity_filter_type_package_layout:
				clickPackage();
				break;
			case R.id.activity_filter_type_state_layout:
				clickState();
				break;
			case R.id.activity_filter_type_clear_button:
				clickClear();
				break;
			case R.id.head_back:
				clickBack();
				break;
			case R.id.head_right:
				clickSure();
				break;
			case R.id.item_filter_value_layout:
				clickAllSelect();
				break;
		}
	}

	/**
	 * Clearing empties the confirmed selection, then rollbackData deselects every entry, so all
	 * summaries read "全部"; nothing is returned until confirm.
	 */
	private void clickClear() {
		if (selectedMap != null) {
			selectedMap.clear();
		}
		rollbackData();
		freshTypeUI();
	}

	/**
	 * Unchecking select-all deselects every value of the type on screen and redraws the list;
	 * while the box is checked, nothing changes here.
	 */
	private void clickAllSelect() {
		if (!selectAllCheckBox.isChecked()) {
			List<FilterValueData> dataList = dataMap.get(uiValue);
			if (dataList != null) {
				for (FilterValueData filterValueData : dataList) {
					filterValueData.setSelect(false);
				}
				valueAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Confirm always commits first. On the type page it returns every type's confirmed list in a
	 * bundle under "filter", keyed by the same type names as the input. On the value page it only
	 * goes back, and the commit stays.
	 */
	private void clickSure() {
		saveData();
		switch (uiType) {
			case UI_TYPE:
				//给intent加一个额外的数据
				Bundle bundle = new Bundle();

				Intent intent = new Intent();
				intent.putExtra("filter", bundle);
				Set<String> keySet = selectedMap.keySet();
				for (String key : keySet) {
					bundle.putParcelableArrayList(key, selectedMap.get(key));
				}
				//setResult会将intent加到intent传递给startactivityforresult
				setResult(RESULT_OK, intent);
				finish();
				break;
			case UI_VALUE:
				switchUI(UI_TYPE, null);
				break;
		}
	}

	/**
	 * Back discards unconfirmed edits before leaving; on the type page the activity finishes
	 * without calling setResult, so the caller receives RESULT_CANCELED.
	 */
	private void clickBack() {
		rollbackData();
		switch (uiType) {
			case UI_TYPE:
				finish();
				break;
			case UI_VALUE:
				switchUI(UI_TYPE, null);
				break;
		}

	}

	/**
	 * Shows the brand values; the other click methods do the same for their own type. dataMap.get
	 * returns null for a type absent from the bundle, whose row initLayout never reveals.
	 */
	private void clickBrand() {
		valueAdapter.bindData(dataMap.get(TYPE_BRAND));

		switchUI(UI_VALUE, TYPE_BRAND);
	}

	private void clickPrice() {
		valueAdapter.bindData(dataMap.get(TYPE_PRICE));
		switchUI(UI_VALUE, TYPE_PRICE);
	}

	private void clickArea() {
		valueAdapter.bindData(dataMap.get(TYPE_AREA));
		switchUI(UI_VALUE, TYPE_AREA);
	}

	private void clickPackage() {
		valueAdapter.bindData(dataMap.get(TYPE_PACKAGE));
		switchUI(UI_VALUE, TYPE_PACKAGE);
	}

	private void clickState() {
		valueAdapter.bindData(dataMap.get(TYPE_STATE));
		switchUI(UI_VALUE, TYPE_STATE);
	}

	@SuppressWarnings("unused")
	private Map<String, ArrayList<FilterValueData>> getData() {
		Map<String, ArrayList<FilterValueData>> map = new HashMap<String, ArrayList<FilterValueData>>();
		ArrayList<FilterValueData> dataList = new ArrayList<FilterValueData>();
		for (int i = 0; i < 7; i++) {
			FilterValueData data = new FilterValueData();
			data.setId(i);
			data.setValue("数据" + i);
			data.setType(TYPE_BRAND);
			dataList.add(data);
		}
		map.put(TYPE_BRAND, dataList);

		dataList = new ArrayList<FilterValueData>();
		for (int i = 0; i < 8; i++) {
			FilterValueData data = new FilterValueData();
			data.setId(i);
			data.setValue("数据" + i);
			data.setType(TYPE_PRICE);
			dataList.add(data);
		}
		map.put(TYPE_PRICE, dataList);

		dataList = new ArrayList<FilterValueData>();
		for (int i = 0; i < 5; i++) {
			FilterValueData data = new FilterValueData();
			data.setId(i);
			data.setValue("数据" + i);
			data.setType(TYPE_AREA);
			dataList.add(data);
		}
		map.put(TYPE_AREA, dataList);

		dataList = new ArrayList<FilterValueData>();
		for (int i = 0; i < 20; i++) {
			FilterValueData data = new FilterValueData();
			data.setId(i);
			data.setValue("数据" + i);
			data.setType(TYPE_PACKAGE);
			dataList.add(data);
		}
		map.put(TYPE_PACKAGE, dataList);

		dataList = new ArrayList<FilterValueData>();
		for (int i = 0; i < 10; i++) {
			FilterValueData data = new FilterValueData();
			data.setId(i);
			data.setValue("数据" + i);
			data.setType(TYPE_STATE);
			dataList.add(data);
		}
		map.put(TYPE_STATE, dataList);
		return map;
	}
}
