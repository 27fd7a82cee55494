/*
 * Removes the province prompt from the front of the shared province list the first time a spinner
 * item is selected.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class EnterpriseAccountLevelUpSpinnerListener implements AdapterView.OnItemSelectedListener{
	private ArrayList<String> data;
	
	public EnterpriseAccountLevelUpSpinnerListener(ArrayList<String> data) {
		this.data = data;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Only the first element is checked, so once the prompt is removed, later selections leave
		// the list unchanged.
		if (data.get(0).equals("请选择省份")) {
			data.remove(0);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
