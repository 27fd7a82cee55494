/*
 * Drives the cancel-order flow on the order details screen. A click on the cancel button builds
 * and shows a dialog whose confirm, cancel and refund-rules views are wired back to this same
 * listener, so onClick serves both the screen button and the dialog's views. Confirming sends the
 * cancel request, then closes the dialog along with the payment success, payment and order commit
 * screens.
 */
package com.bm.xf.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bm.xf.R;
import com.bm.xf.activity.OrderCommitActivity;
import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.activity.PayActivity;
import com.bm.xf.activity.PaymentSuccessActivity;
import com.bm.xf.activity.RefundRulesActivity;
import com.bm.xf.dialog.ReturnClauseDialog;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.showdata.OrderDetailCancelOrderShowData;

/**
 * 订单详情中的取消订单按钮
 */
public class CancellationOfOrderListener implements View.OnClickListener
{
	private OrderDetailsActivity iActivity;

	private Dialog cancelDialog;

	private ReturnClauseDialog returnClauseDialog;

	/**
	 * The order state is given at construction; a value of 200 hides the refund rules link and the
	 * message in the dialog.
	 */
	private int mState;

	public CancellationOfOrderListener( OrderDetailsActivity iActivity, int mState )
	{
		this.iActivity = iActivity;
		this.mState = mState;
	}

	@Override
	public void onClick( View v )
	{
		switch ( v.getId() )
		{
			// 取消订单的点击按钮
			case R.id.activity_order_details_cancellation_of_order_button_textView:
				setCancelOrderDialog( mState );
				break;
			// 此处为点击退订规则
			case R.id.dialog_my_order_cancel_order_infoTextView:
				Intent intent = new Intent( iActivity, RefundRulesActivity.class );
				iActivity.startActivity( intent );
				break;
			// 取消
			case R.id.dialog_my_order_cancel_order_negativeButton:
				// cancelDialog is set only once the dialog has been built, hence the null check.
				if ( null != cancelDialog )
					cancelDialog.dismiss();
				break;
			// 确定
			case R.id.dialog_my_order_cancel_order_positiveButton:
				CancelOrderSure();
				break;
		}
	}

	private void setCancelOrderDialog( int mState )
	{
		// A new dialog is built on every press of the cancel button, replacing the one held in
		// cancelDialog.
		final View dialogView = LayoutInflater.from( iActivity ).inflate( R.layout.dialog_my_order_cancel_order, null );
		cancelDialog = new Dialog( iActivity );
		cancelDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		cancelDialog.setContentView( dialogView );
		cancelDialog.getWindow().setBackgroundDrawableResource( R.drawable.round_rectangle_white );
		WindowManager.LayoutParams layoutParams = cancelDialog.getWindow().getAttributes();
		// The dialog width is 85% of the screen width, for example 918 pixels on a 1080-pixel-wide
		// display, and its height follows the content.
		layoutParams.width = (int) ( iActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.85 );
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

		View positiveButton = dialogView.findViewById( R.id.dialog_my_order_cancel_order_positiveButton );
		View negativeButton = dialogView.findViewById( R.id.dialog_my_order_cancel_order_negativeButton );
		View infoTextView = dialogView.findViewById( R.id.dialog_my_order_cancel_order_infoTextView );
		View messageTextView = dialogView.findViewById( R.id.dialog_my_order_cancel_order_message );

		// Registering this listener on the dialog's views is what lets the dialog cases in onClick
		// fire.
		positiveButton.setOnClickListener( this );
		negativeButton.setOnClickListener( this );
		infoTextView.setOnClickListener( this );

		// 状态 200 时不显示退订规则和提示信息
		if ( 200 == mState )
		{
			infoTextView.setVisibility( View.GONE );
			messageTextView.setVisibility( View.GONE );
		}
		else
		{
			infoTextView.setVisibility( View.VISIBLE );
			messageTextView.setVisibility( View.VISIBLE );
		}

		cancelDialog.show();
	}

	/**
	 * 取消订单
	 */
	private void CancelOrderSure()
	{
		// The request is issued first; then, if a dialog exists, it is dismissed and the three
		// earlier screens are finished.
		OrderDetailCancelOrderShowData orderDetailCancelOrderShowData = new OrderDetailCancelOrderShowData( iActivity,
				cancelDialog );
		HttpServer.cancelConsumerOrder( iActivity, iActivity.getOrderId(), orderDetailCancelOrderShowData );

		if ( null != cancelDialog )
		{
			cancelDialog.dismiss();
			iActivity.finishActivity( PaymentSuccessActivity.class );
			iActivity.finishActivity( PayActivity.class );
			iActivity.finishActivity( OrderCommitActivity.class );
		}
	}
}
