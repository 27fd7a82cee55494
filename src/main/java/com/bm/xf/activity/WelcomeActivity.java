/*
 * Intro pager: a ViewPager whose adapter gets one WelcomePagerFragment per image in picArray, each
 * told its image id and whether it is the final page.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.bm.xf.R;
import com.bm.xf.adapter.WelcomePagerAdapter;
import com.bm.xf.fragment.WelcomePagerFragment;

import java.util.ArrayList;
import java.util.List;

//欢迎页面
public class WelcomeActivity extends BaseFragmentActivity {
	
	private ViewPager viewPager;//ViewPager对象
	private WelcomePagerAdapter welcomePagerAdapter;//WelcomePagerAdapter对象
	private List<Fragment> fragmentList;//List<Fragment>对象
	/**
	 * The array order sets the page order; adding an image adds a page and moves the lastPicture
	 * flag to it.
	 */
	private int[] picArray={R.drawable.welcome_one,R.drawable.welcome_two,R.drawable.welcome_three};//欢迎页面对应使用的图片
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		initWidget();
		initViewPager();
		refreshViewPager();
	}
	//初始化组件
	private void initWidget() {
		viewPager=(ViewPager)findViewById(R.id.activity_welcome_viewPager);
		//设置网络页面不可见
		setNetworkViewVisible(false);
	}
	//初始化ViewPager
	private void initViewPager() {
		welcomePagerAdapter=new WelcomePagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(welcomePagerAdapter);
	}
	//刷新ViewPager
	public void refreshViewPager(){
		// Builds a new list on each call and hands it to bindData, so calling again replaces the
		// pages rather than adding to them; initViewPager must have run first.
		int picId;
		WelcomePagerFragment welcomePagerFragment;
		Bundle bundle;
		//创建List<Fragment>
		fragmentList=new ArrayList<Fragment>();
		//遍历picArray创建Fragment并存入List中
		for(int i=0;i<picArray.length;i++){
			//设置图片资源id
			picId=picArray[i];
			welcomePagerFragment=new WelcomePagerFragment();
			bundle=new Bundle();
			//将图片id传到Fragment
			bundle.putInt("picture", picId);
			//将是否为最后一个Fragment传过去
			bundle.putBoolean("lastPicture", i==picArray.length-1?true:false);
			welcomePagerFragment.setArguments(bundle);
			//把Fragment存入List中
			fragmentList.add(welcomePagerFragment);
		}
		//设置ViewPager数据
		welcomePagerAdapter.bindData(fragmentList);
	}
	
	
}
