/*
 * Hosts one promotion fragment at a time in a frame, with a radio group switching between
 * SalesSpecialFragment and SalesGivingFragment. The fragment field points at the instance last
 * shown. showFragment replaces whatever the frame holds, and onActivityResult forwards results to
 * that field.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.fragment.SalesGivingFragment;
import com.bm.xf.fragment.SalesSpecialFragment;

import java.util.ArrayList;

/**
 * 促销界面
 * */
public class SalesActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener{
	
	private Intent data1;
	public int shoppingCount=0;
	
	private TextView textViewHead;
	private RadioGroup radioGroupExchange;
	
	private ArrayList<String> requestFilterList;
	private Double requestStartPrice=-1.0;
	private Double requestEndPrice=-1.0;
	
	private FragmentManager fm; 
    /**
     * Created with the activity, so the default fragment exists before onCreate shows it.
     */
    private Fragment fragment = new SalesSpecialFragment();   
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sales);
		
		// Must be set before showFragment, which begins its transactions on it.
		fm = this.getSupportFragmentManager(); 
		
		/**显示默认fragment **/
		showFragment(fragment);
		
		init();
		initListener();
		textViewHead.setText("促销活动");
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes results to the current fragment field, so after a switch the new instance
		// receives them and the earlier one does not.
		fragment.onActivityResult(requestCode, resultCode, data);
	}
	

	/**初始化*/
	private void init() {
		requestFilterList=new ArrayList<String>();
		textViewHead=(TextView) findViewById(R.id.head_title);
		radioGroupExchange=(RadioGroup) findViewById(R.id.activity_sales_exchange);
	}
	
	/**给点击事件初始化*/
	private void initListener() {
		radioGroupExchange.setOnCheckedChangeListener(this);
	}

	public void showFragment(Fragment fragmentNew){   
        FragmentTransaction ft = fm.beginTransaction();   
        // replace removes whatever the frame held, so only one fragment stays attached; commit
        // schedules the transaction rather than running it at once.
        ft.replace(R.id.activity_sales_frame, fragmentNew);
        ft.commit();             
    }  

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Each check builds a fresh fragment, so going back to a tab does not restore the earlier
		// instance's state; other ids change nothing.
		switch (checkedId) {
		case R.id.activity_sales_special:
			fragment=new SalesSpecialFragment();
			showFragment(fragment);
			break;
		case R.id.activity_sales_giving:
			fragment=new SalesGivingFragment();
			showFragment(fragment);
			break;

		default:
			break;
		}
		
	}
}
