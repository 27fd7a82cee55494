/*
 * Long-press handler for the invoice info views. A long press on the competence view or the
 * register view makes the matching delete icon visible; any other view id changes nothing.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.ImageView;

import com.bm.xf.R;

public class InvoiceAuditLongListener implements View.OnLongClickListener{
    private ImageView imageViewCompetenceDelete,imageViewRegisterDelete;

    public InvoiceAuditLongListener(ImageView imageViewCompetenceDelete, ImageView imageViewRegisterDelete) {
        this.imageViewCompetenceDelete = imageViewCompetenceDelete;
        this.imageViewRegisterDelete = imageViewRegisterDelete;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.invoice_info_competence:
                imageViewCompetenceDelete.setVisibility(View.VISIBLE);
                break;
            case R.id.invoice_info_register:
                imageViewRegisterDelete.setVisibility(View.VISIBLE);
                break;
        }
        // Returning false marks the long press as not consumed, so the view may still deliver its
        // normal click when the finger lifts.
        return false;
    }
}
