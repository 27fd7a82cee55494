/*
 * Swaps the sales page content when the radio group selection changes. Each check builds a fresh
 * fragment for the chosen tab and hands it to SalesActivity.showFragment.
 */
package com.bm.xf.listener;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.bm.xf.R;
import com.bm.xf.activity.SalesActivity;
import com.bm.xf.fragment.SalesGivingFragment;
import com.bm.xf.fragment.SalesSpecialFragment;

public class SalesCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	private SalesActivity activity;
	/**
	 * Holds only the latest fragment created. It is replaced on every check and never reused.
	 */
	private Fragment fragment;

	public SalesCheckedChangeListener(SalesActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.activity_sales_special:
			fragment = new SalesSpecialFragment();
			activity.showFragment(fragment);
			break;
		case R.id.activity_sales_giving:
			fragment = new SalesGivingFragment();
			activity.showFragment(fragment);
			break;
		default:
			break;
		}

	}
}
