/*
 * Fills the city spinner whenever a province is chosen. It loads that province's cities into a new
 * list and binds the list to the city adapter. If there are no cities, the province itself is used
 * as the only entry. On the first selection, a preset city id picks the matching row. After that,
 * every new province starts at its first city.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Spinner;

import com.bm.xf.activity.EditReceiptAddressActivity;
import com.bm.xf.adapter.EditReceiptAddressCityAdapter;
import com.bm.xf.databass.domain.Area;
import com.bm.xf.utils.AreaTools;

import java.util.ArrayList;
import java.util.List;

public class EditReceiptAddressProvinceListener implements OnItemSelectedListener {
	private EditReceiptAddressActivity activity;
	private Spinner citySpinner;
	private List<Area> provinceAreaList;
	private EditReceiptAddressCityAdapter cityAdapter;
	/**
	 * -1 means no preset is pending. Any other value is used once and then reset.
	 */
	private int defaultCityId;// 默认选择的城市ID

	public EditReceiptAddressProvinceListener(EditReceiptAddressActivity activity, Spinner citySpinner, List<Area> provinceAreaList, EditReceiptAddressCityAdapter cAdapter, int defaultCityId) {
		this.activity = activity;
		this.citySpinner = citySpinner;
		this.provinceAreaList = provinceAreaList;
		this.cityAdapter = cAdapter;
		this.defaultCityId = defaultCityId;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		//获取选择的省对象
		Area city = (Area) parent.getItemAtPosition(position);

		List<Area> areaList = new ArrayList<Area>();

		// The cities are copied into a new list, so the adapter gets its own list on each
		// selection.
		areaList.addAll(AreaTools.getCitysByProvince(city));

		//如果市区数据为0，添加自身
		if (areaList.size() == 0) {
			// The province is taken from provinceAreaList at the same position, which requires the
			// spinner rows to follow that list's order.
			areaList.add(provinceAreaList.get(position));
		}
		cityAdapter.bindData(areaList);
		// Example: preset id 12 found at index 3 selects row 3. An id with no match falls back to
		// row 0. In both cases the preset is then cleared.
		if (defaultCityId != -1) {
			int cityId = 0;
			for (int i = 0; i < areaList.size(); i++) {
				Area areaCity = areaList.get(i);
				if (areaCity.getId() == defaultCityId) {
					cityId = i;
					break;
				}
			}
			citySpinner.setSelection(cityId);
			defaultCityId = -1;
		} else {
			// After the preset has been used, every province change selects the first city.
			citySpinner.setSelection(0);
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
