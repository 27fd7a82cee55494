/*
 * Routes clicks in the personal center to their screens by view id. Most ids start an activity
 * directly, and the four order-status entries open the order list with a page extra. The
 * customer-service entry builds a dialog whose contact button checks the installed packages for
 * WeChat's package name. If WeChat is found, it launches WeChat's launcher activity in a new task;
 * otherwise it shows a toast.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.AddressSelectionActivity;
import com.bm.xf.activity.AfterServiceActivity;
import com.bm.xf.activity.CommentOrderActivity;
import com.bm.xf.activity.EnterpriseAccountLevelUPActivity;
import com.bm.xf.activity.MessageActivity;
import com.bm.xf.activity.MyAssetActivity;
import com.bm.xf.activity.MyCollectActivity;
import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.activity.PerfectPersonalInformationActivity;
import com.bm.xf.activity.PersonalCenterImageActivity;
import com.bm.xf.activity.RecordsConsumptionActivity;
import com.bm.xf.activity.SettingActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.dialog.ContactServiceDialog;

import java.util.List;

public class PersonalCenterClickListener implements View.OnClickListener
{
	/**
	 * The activity serves both as the Context for every intent and as the starter of each screen.
	 */
	private Activity activity;
	private ImageView image;
	
	public PersonalCenterClickListener(Activity activity,ImageView image)
	{
		this.activity = activity;
		this.image = image;
	}

	//个人中心监听器
	@Override
	public void onClick(View v)
	{
		// Ids not listed here fall through without action, so a view given this listener but
		// missing from the switch does nothing.
		switch(v.getId())
		{
			//完善资料
			case R.id.fragment_personal_center_information_button:
				Intent intentInformation = new Intent(activity,PerfectPersonalInformationActivity.class);
				activity.startActivity(intentInformation);
				break;
			//头像
			case R.id.fragment_personal_center_imageView:
				activity.startActivity(new Intent(activity,PersonalCenterImageActivity.class));
				break;
			//升级
			case R.id.fragment_personal_center_upgrade_button:
				Intent intentUpgrade = new Intent(activity,EnterpriseAccountLevelUPActivity.class);
				activity.startActivity(intentUpgrade);
				break;
			//全部订单
			case R.id.fragment_personal_center_all_order_textView:
				Intent intentAllOrder = new Intent(activity,MyOrderActivity.class);
				activity.startActivity(intentAllOrder);
				break;
			//待付款
			case R.id.fragment_personal_center_obligation_textView:
				Intent intentObligation = new Intent(activity,MyOrderActivity.class);
				intentObligation.putExtra("page",1);
				activity.startActivity(intentObligation);
				break;
			//待发货
			case R.id.fragment_personal_center_shipped_textView:
				Intent intentShipped = new Intent(activity,MyOrderActivity.class);
				intentShipped.putExtra("page",2);
				activity.startActivity(intentShipped);
				break;
			//待收货
			case R.id.fragment_personal_center_good_received_textView:
				Intent intentGoodReceived = new Intent(activity,MyOrderActivity.class);
				intentGoodReceived.putExtra("page",3);
				activity.startActivity(intentGoodReceived);
				break;
			//待评价
			case R.id.fragment_personal_center_evaluated_textView:
				Intent intentEvaluated = new Intent(activity,MyOrderActivity.class);
				intentEvaluated.putExtra("page",4);
				activity.startActivity(intentEvaluated);
				break;
			//购物车
			case R.id.fragment_personal_center_shopping_cart_textView:
				Intent intentShoppingCart = new Intent(activity,ShoppingCartActivity.class);
				activity.startActivity(intentShoppingCart);
				break;
			//我的收藏
			case R.id.fragment_personal_center_my_collection_textView:
				Intent intentMyCollection = new Intent(activity,MyCollectActivity.class);
				activity.startActivity(intentMyCollection);
				break;
			//待评价订单
			case R.id.fragment_personal_center_evaluated_order_textView:
				Intent intentEvaluatedOrder = new Intent(activity,CommentOrderActivity.class);
				activity.startActivity(intentEvaluatedOrder);
				break;
			//我的资产
			case R.id.fragment_personal_center_my_assets_textView:
				Intent intentAssets = new Intent(activity,MyAssetActivity.class);
				activity.startActivity(intentAssets);
				break;
			//消费记录
			case R.id.fragment_personal_center_records_consumption_textView:
				Intent intentConsumption = new Intent(activity,RecordsConsumptionActivity.class);
				activity.startActivity(intentConsumption);
				break;
			//售后管理
			case R.id.fragment_personal_center_after_sales_management_textView:
				Intent intentService = new Intent(activity,AfterServiceActivity.class);
				activity.startActivity(intentService);
				break;
			//售后地址
			case R.id.fragment_personal_center_after_sales_address_textView:
				Intent intentAddress = new Intent(activity,AddressSelectionActivity.class);
				activity.startActivity(intentAddress);
				break;
			//消息中心
			case R.id.fragment_personal_center_message_center_textView:
				Intent intentMessage = new Intent(activity,MessageActivity.class);
				activity.startActivity(intentMessage);
				break;
			//设置
			case R.id.fragment_personal_center_install_textView:
				Intent intentInstall = new Intent(activity,SettingActivity.class);
				activity.startActivity(intentInstall);
				break;
			//联系客服
			case R.id.fragment_personal_center_contact_customer_service_textView:
				setDialog();
				break;

			//消息
			case R.id.head_title_three_message_layout:
				Intent intent = new Intent(activity,MessageActivity.class);
				activity.startActivity(intent);
				break;
		}
	}

	//联系客服弹出框
	private void setDialog()
	{
		// The button roles are placed against their labels: the positive slot carries cancel,
		// which only dismisses, and the negative slot carries contact.
		ContactServiceDialog.Builder builder = new ContactServiceDialog.Builder(activity);
		builder.setMessage(activity.getString(R.string.nine_quantum));
		builder.setTitle(activity.getString(R.string.micro_customer_service));
		builder.setPositiveButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});

		builder.setNegativeButton(activity.getString(R.string.contact), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// WeChat's presence is checked each time contact is pressed, and the dialog is
				// dismissed after either outcome.
				if (isExist(activity, "com.tencent.mm"))
				{
					jumpMicroChannel();
				}
				else
					Toast.makeText(activity, "未找到微信", Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	//跳入微信
	private void jumpMicroChannel()
	{
		Intent intent = new Intent();
		// An explicit component targets WeChat's launcher activity, and FLAG_ACTIVITY_NEW_TASK
		// starts it in its own task.
		ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
		intent.setComponent(cmp);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		// This is reached only after isExist has found the package, so the explicit component is
		// not started when WeChat is absent.
		activity.startActivity(intent);
	}


	//判断微信安装包是否存在
	private boolean isExist(Context context, String packageName)
	{
		PackageManager pm = context.getPackageManager();
		//获取手机安装的应用的信息，返回一个列表
		List<PackageInfo> info = pm.getInstalledPackages(0);
		//判断应用包名是否存在
		for (int i = 0; i < info.size(); i++)
		{
			// The first case-insensitive match ends the loop early with true.
			if (info.get(i).packageName.equalsIgnoreCase(packageName))
			{
				return true;
			}
		}
		return false;
	}
}
