/*
 * Shows the enterprise audit-in-progress screen: onCreate loads its layout and setData sets the
 * title from a string resource.
 */
package com.bm.xf.activity;

import android.os.Bundle;

import com.bm.xf.R;

/**
 * 功能：企业身份信息审核中页面
 */
public class EnterpriseAuditActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enterprise_audit);
		
		init();
		setData();
	}
	
	private void init() {
		
	}
	
	private void setData() {
		setTitle(getString(R.string.enterprise_audit));
	}
}
