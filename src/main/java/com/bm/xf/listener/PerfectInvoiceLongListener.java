/*
 * Long-pressing either invoice image reveals the delete icon that matches it, which the activity
 * passed in, and leaves the other icon unchanged.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.ImageView;

import com.bm.xf.R;
import com.bm.xf.activity.PerfectInvoiceActivity;

public class PerfectInvoiceLongListener implements View.OnLongClickListener
{
	private PerfectInvoiceActivity activity;
	private ImageView imageViewCompetenceDelete;
	private ImageView imageViewRegisterDelete;

	public PerfectInvoiceLongListener(PerfectInvoiceActivity activity,
			ImageView imageViewCompetenceDelete, ImageView imageViewRegisterDelete)
	{
		this.activity = activity;
		this.imageViewCompetenceDelete = imageViewCompetenceDelete;
		this.imageViewRegisterDelete = imageViewRegisterDelete;
	}

	//完善发票信息监听器
	@Override
	public boolean onLongClick(View v)
	{
		switch (v.getId())
		{
			case R.id.perfect_invoice_competence_image:
				imageViewCompetenceDelete.setVisibility(View.VISIBLE);
				break;
			case R.id.perfect_invoice_register_image:
				imageViewRegisterDelete.setVisibility(View.VISIBLE);
		}
		// Returning true for every id marks the long press as consumed, so a click listener on the
		// same view does not also fire.
		return true;
	}
}
