/*
 * Reacts to check changes on the coffee shop screen. The header toggle switches between the list
 * and the grid, showing exactly one of them. The two collect toggles, one in list items and one in
 * grid items, show a toast when the user is logged in. Otherwise they uncheck themselves and open
 * the login screen.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CoffeeShopCheckedListener implements CompoundButton.OnCheckedChangeListener
{
	private CoffeeShopActivity activity;

	private PullToRefreshListView listView;

	private PullToRefreshGridView gridView;

	public CoffeeShopCheckedListener( CoffeeShopActivity activity, PullToRefreshListView listView, PullToRefreshGridView gridView )
	{
		this.activity = activity;
		this.listView = listView;
		this.gridView = gridView;
	}

	@Override
	public void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
	{
		switch ( buttonView.getId() )
		{
			case R.id.head_right:
				// Unchecked shows the list and checked shows the grid.
				if ( isChecked == false )
				{
					listView.setVisibility( View.VISIBLE );
					gridView.setVisibility( View.GONE );
				}
				else
				{
					listView.setVisibility( View.GONE );
					gridView.setVisibility( View.VISIBLE );
				}
				break;
			// 收藏
			case R.id.item_shop_list_collect:
				if ( UserTools.isLogin() )
				{
					if ( isChecked )
					{
						Toast.makeText( activity, "已添加到收藏夹", Toast.LENGTH_SHORT ).show();
					}
					else
					{
						Toast.makeText( activity, "已取消收藏", Toast.LENGTH_SHORT ).show();
					}
				}
				else
				{
					// Resets the toggle so it does not stay checked for a user who is not logged
					// in.
					buttonView.setChecked( false );
					Intent intent = new Intent( activity, LoginActivity.class );
					activity.startActivity( intent );
				}
				break;
			// 收藏
			case R.id.item_shop_list_grid_collect:
				if ( UserTools.isLogin() )
				{
					if ( isChecked )
					{
						Toast.makeText( activity, "已添加到收藏夹", Toast.LENGTH_SHORT ).show();
					}
					else
					{
						Toast.makeText( activity, "已取消收藏", Toast.LENGTH_SHORT ).show();
					}
				}
				else
				{
					// Same handling as the collect toggle in list items.
					buttonView.setChecked( false );
					Intent intent = new Intent( activity, LoginActivity.class );
					activity.startActivity( intent );
				}
				break;
		}
	}
}
