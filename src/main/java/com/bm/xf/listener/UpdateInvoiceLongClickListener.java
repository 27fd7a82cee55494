/*
 * Shows the delete icon under a photo slot on the invoice-update screen when that slot is
 * long-pressed. UpdateInvoiceClickListener handles the icon's tap and hides it again.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.ImageView;

import com.bm.xf.R;
import com.bm.xf.activity.UpdateInvoiceActivity;

public class UpdateInvoiceLongClickListener implements View.OnLongClickListener {

    private UpdateInvoiceActivity activity;
    private ImageView imageViewCompetenceDelete, imageViewRegisterDelete;

    public UpdateInvoiceLongClickListener(UpdateInvoiceActivity activity, ImageView imageViewCompetenceDelete,
                                          ImageView imageViewRegisterDelete) {
        this.activity = activity;
        this.imageViewCompetenceDelete = imageViewCompetenceDelete;
        this.imageViewRegisterDelete = imageViewRegisterDelete;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.update_invoice_image_competence:
                imageViewCompetenceDelete.setVisibility(View.VISIBLE);
                break;
            case R.id.update_invoice_image_register:
                imageViewRegisterDelete.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Returning false leaves the long press unconsumed, so Android may also deliver an
        // ordinary click on release.
        return false;
    }
}
