/*
 * Handles clicks on the buy-package screen's three sort tabs and its filter button. Each sort tab
 * acts like a radio button. The first click on an unchecked tab checks it, whitens its row, sets
 * its direction to 1 with a down arrow, and turns the other two tabs into unchecked grey rows with
 * the neutral arrow. A click on the tab that is already checked only flips its direction between 1
 * and 0 and swaps the arrow. Either way, the new sort type and direction are stored on the
 * activity and a new request is made through its netWork method, while the filter button opens
 * FilterActivity for a result.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.bm.xf.R;
import com.bm.xf.activity.BuyPackageActivity;
import com.bm.xf.activity.FilterActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class BuyPackageOnClickListener implements View.OnClickListener
{
	private BuyPackageActivity activity;

	private PullToRefreshListView listView;

	private RelativeLayout relativeLayoutMultiple;
	private RelativeLayout relativeLayoutPrice;
	private RelativeLayout relativeLayoutVolume;

	private CheckBox checkBoxMultiple;
	private CheckBox checkBoxPrice;
	private CheckBox checkBoxVolume;

	/**
	 * Each tab keeps its own direction, 1 or 0, starting at 1. A tab that loses the checked state
	 * keeps its old value until it is clicked again, when the unchecked branch resets it to 1.
	 */
	int multipleSort = 1;
	int priceSort = 1;
	int volumeSort = 1;

	public BuyPackageOnClickListener( BuyPackageActivity activity, PullToRefreshListView listView )
	{
		this.activity = activity;
		this.listView = listView;
	}

	@Override
	public void onClick( View v )
	{
		// Views are looked up again on every click, so these fields hold views only after onClick
		// has run, and the activity must already have its layout set.
		relativeLayoutMultiple = (RelativeLayout) activity.findViewById( R.id.activity_buy_package_multiple );
		relativeLayoutPrice = (RelativeLayout) activity.findViewById( R.id.activity_buy_package_price );
		relativeLayoutVolume = (RelativeLayout) activity.findViewById( R.id.activity_buy_package_volume );

		checkBoxMultiple = (CheckBox) activity.findViewById( R.id.activity_buy_package_multiple_checkBox );
		checkBoxPrice = (CheckBox) activity.findViewById( R.id.activity_buy_package_price_checkBox );
		checkBoxVolume = (CheckBox) activity.findViewById( R.id.activity_buy_package_volume_checkBox );

		// setCompoundDrawables draws nothing unless bounds are set, so each arrow gets explicit
		// bounds here.
		Drawable checkBoxUp = activity.getResources().getDrawable( R.drawable.activity_goods_list_up );
		checkBoxUp.setBounds( 0, 0, checkBoxUp.getMinimumWidth(), checkBoxUp.getMinimumHeight() );
		Drawable checkBoxDown = activity.getResources().getDrawable( R.drawable.activity_goods_list_triangle );
		// All four arrows take the up arrow's minimum size, so the icon keeps one size whatever
		// state the tab is in.
		checkBoxDown.setBounds( 0, 0, checkBoxUp.getMinimumWidth(), checkBoxUp.getMinimumHeight() );

		Drawable checkBoxNullDown = activity.getResources().getDrawable( R.drawable.goods_list_triangle_null );
		checkBoxNullDown.setBounds( 0, 0, checkBoxUp.getMinimumWidth(), checkBoxUp.getMinimumHeight() );
		Drawable checkBoxNullUp = activity.getResources().getDrawable( R.drawable.goods_list_triangle_null_up );
		checkBoxNullUp.setBounds( 0, 0, checkBoxUp.getMinimumWidth(), checkBoxUp.getMinimumHeight() );

		switch ( v.getId() )
		{
			// 多选
			case R.id.activity_buy_package_multiple:
				// The tab is already checked, so only its direction toggles: the first click gives
				// 1 (down arrow), the next 0 (up arrow), and the next 1 again.
				if ( checkBoxMultiple.isChecked() )
				{
					if ( multipleSort == 1 )
					{
						multipleSort = 0;
						checkBoxMultiple.setCompoundDrawables( null, null, checkBoxUp, null );
					}
					else if ( multipleSort == 0 )
					{
						multipleSort = 1;
						checkBoxMultiple.setCompoundDrawables( null, null, checkBoxDown, null );
					}
				}
				else
				{
					// The tab is newly chosen, so it always starts at direction 1, and the other
					// two tabs are cleared so only one is checked at a time.
					relativeLayoutMultiple.setBackgroundColor( Color.parseColor( "#ffffff" ) );
					checkBoxMultiple.setChecked( true );

					multipleSort = 1;
					checkBoxMultiple.setCompoundDrawables( null, null, checkBoxDown, null );
					// 多选选中，价格和容量恢复未排序状态

					relativeLayoutPrice.setBackgroundColor( Color.parseColor( "#f0f0f0" ) );
					checkBoxPrice.setChecked( false );
					checkBoxPrice.setCompoundDrawables( null, null, checkBoxNullDown, null );

					relativeLayoutVolume.setBackgroundColor( Color.parseColor( "#f0f0f0" ) );
					checkBoxVolume.setChecked( false );
					checkBoxVolume.setCompoundDrawables( null, null, checkBoxNullDown, null );
				}
				// Type 0 marks this tab. The request reuses the key, price range and store format
				// the activity already holds, so filters stay applied while the sort changes.
				activity.setSort( multipleSort );
				activity.setType( 0 );
				activity.netWork( 1, activity.getKey(), listView, 0, multipleSort, activity.getStartprice(),
						activity.getEndprice(), activity.getStoreFormat(), true );
				break;
			// 价格
			case R.id.activity_buy_package_price:
				// Same toggle logic as the first tab, driven by priceSort.
				if ( checkBoxPrice.isChecked() )
				{
					if ( priceSort == 1 )
					{
						priceSort = 0;
						checkBoxPrice.setCompoundDrawables( null, null, checkBoxUp, null );
					}
					else if ( priceSort == 0 )
					{
						priceSort = 1;
						checkBoxPrice.setCompoundDrawables( null, null, checkBoxDown, null );
					}
				}
				else
				{
					relativeLayoutPrice.setBackgroundColor( Color.parseColor( "#ffffff" ) );
					checkBoxPrice.setChecked( true );

					priceSort = 1;
					checkBoxPrice.setCompoundDrawables( null, null, checkBoxDown, null );
					// 价格选中，多选和容量恢复未排序状态

					relativeLayoutMultiple.setBackgroundColor( Color.parseColor( "#f0f0f0" ) );
					checkBoxMultiple.setChecked( false );
					checkBoxMultiple.setCompoundDrawables( null, null, checkBoxNullDown, null );

					relativeLayoutVolume.setBackgroundColor( Color.parseColor( "#f0f0f0" ) );
					checkBoxVolume.setChecked( false );
					checkBoxVolume.setCompoundDrawables( null, null, checkBoxNullDown, null );
				}
				// Type 1 goes both to the activity and to netWork, keeping the stored state and
				// the request in step.
				activity.setType( 1 );
				activity.setSort( priceSort );
				activity.netWork( 1, activity.getKey(), listView, 1, priceSort, activity.getStartprice(),
						activity.getEndprice(), activity.getStoreFormat(), true );
				break;
			// 容量
			case R.id.activity_buy_package_volume:
				// Same toggle logic again, driven by volumeSort.
				if ( checkBoxVolume.isChecked() )
				{
					if ( volumeSort == 1 )
					{
						volumeSort = 0;
						checkBoxVolume.setCompoundDrawables( null, null, checkBoxUp, null );
					}
					else if ( volumeSort == 0 )
					{
						volumeSort = 1;
						checkBoxVolume.setCompoundDrawables( null, null, checkBoxDown, null );
					}
				}
				else
				{
					relativeLayoutVolume.setBackgroundColor( Color.parseColor( "#ffffff" ) );
					checkBoxVolume.setChecked( true );

					volumeSort = 1;
					checkBoxVolume.setCompoundDrawables( null, null, checkBoxDown, null );
					// 容量选中，多选和价格恢复未排序状态

					relativeLayoutPrice.setBackgroundColor( Color.parseColor( "#f0f0f0" ) );
					checkBoxPrice.setChecked( false );
					checkBoxPrice.setCompoundDrawables( null, null, checkBoxNullDown, null );

					relativeLayoutMultiple.setBackgroundColor( Color.parseColor( "#f0f0f0" ) );
					checkBoxMultiple.setChecked( false );
					checkBoxMultiple.setCompoundDrawables( null, null, checkBoxNullDown, null );
				}
				// Type 2 marks this tab, stored and sent the same way as the other two tabs.
				activity.setSort( volumeSort );
				activity.setType( 2 );
				activity.netWork( 1, activity.getKey(), listView, 2, volumeSort, activity.getStartprice(),
						activity.getEndprice(), activity.getStoreFormat(), true );
				break;
			case R.id.activity_buy_package_filter:
					// The current price and store-format filter lists go to FilterActivity in one
					// bundle under the extra "filter", and request code 1 is delivered back to the
					// activity with its result.
					Intent intentFilter = new Intent( activity, FilterActivity.class );
					Bundle bundle = new Bundle();
					bundle.putParcelableArrayList( "价格", activity.getPriceFilters() );
					bundle.putParcelableArrayList( "店铺业态", activity.getStoreFormatFilters() );
					intentFilter.putExtra( "filter", bundle );
					activity.startActivityForResult( intentFilter, 1 );
				break;
		}
	}

}
