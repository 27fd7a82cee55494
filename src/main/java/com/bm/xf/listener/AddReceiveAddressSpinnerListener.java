/*
 * Refills the city spinner each time a province is picked. The province's cities are copied into a
 * new list, wrapped in a fresh AddReceiveAddressCityAdapter and set on citySpinner. A province
 * with no cities becomes the only entry itself, so the city spinner still gets something to
 * select.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.bm.xf.activity.AddReceiveAddressActivity;
import com.bm.xf.adapter.AddReceiveAddressCityAdapter;
import com.bm.xf.databass.domain.Area;
import com.bm.xf.utils.AreaTools;

import java.util.ArrayList;
import java.util.List;

/**
 *省份控件点击事件
 *
 */
public class AddReceiveAddressSpinnerListener implements AdapterView.OnItemSelectedListener {

	private AddReceiveAddressActivity activity;

	private Spinner citySpinner;

	private List<Area> provineceAreaList;

	public AddReceiveAddressSpinnerListener(AddReceiveAddressActivity activity, Spinner citySpinner, List<Area> provineceAreaList) {
		this.activity = activity;
		this.citySpinner = citySpinner;
		this.provineceAreaList = provineceAreaList;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		Area province = (Area) parent.getItemAtPosition(position);
		// A separate list is filled so that adding the province below never changes the list
		// returned by AreaTools.
		List<Area> areaList = new ArrayList<Area>();
		areaList.addAll(AreaTools.getCitysByProvince(province));
		// Covers areas with no child cities; the province's own id then becomes the selectable
		// value.
		if(areaList.size() == 0) {
			areaList.add(province);
		}
		AddReceiveAddressCityAdapter addReceiveAddressCityAdapter = new AddReceiveAddressCityAdapter(areaList, activity);
		citySpinner.setAdapter(addReceiveAddressCityAdapter);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
