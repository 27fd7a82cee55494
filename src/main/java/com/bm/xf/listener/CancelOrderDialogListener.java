/*
 * Routes clicks inside a cancel-order dialog. The left button closes the dialog, and the right
 * button sends a cancel request for the order shown on the order details screen. The info text
 * closes the dialog and opens the refund rules screen.
 */
package com.bm.xf.listener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.activity.RefundRulesActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.showdata.OrderDetailCancelOrderShowData;

public class CancelOrderDialogListener implements View.OnClickListener
{
	private Dialog iDialog;

	private Context iContext;

	private OrderDetailsActivity iActivity;

	public CancelOrderDialogListener( Context iContext, Dialog iDialog, OrderDetailsActivity iActivity )
	{
		this.iContext = iContext;
		this.iDialog = iDialog;
		this.iActivity = iActivity;
	}

	@Override
	public void onClick( View v )
	{
		switch ( v.getId() )
		{
			case R.id.leftButton:
				iDialog.dismiss();
				break;
			case R.id.rightButton:
				netWork(iDialog);
				break;
			case R.id.infoTextView:
				iDialog.dismiss();
				Intent intent = new Intent( iContext, RefundRulesActivity.class );
				iContext.startActivity( intent );
				break;
		}
	}
	
	/**
	 * The dialog is passed to the response handler together with the activity, and this method
	 * does not dismiss it.
	 */
	public void netWork(Dialog dialog)
	{
		OrderDetailCancelOrderShowData orderDetailCancelOrderShowData = new OrderDetailCancelOrderShowData( iActivity, dialog );
		HttpServer.cancelConsumerOrder( iActivity, iActivity.getOrderId(), orderDetailCancelOrderShowData );
	}
}
