/*
 * Handles the buttons of the return-request dialogs: the confirm button of one dialog closes the
 * activity, and the delete-image dialog either dismisses itself or removes one of two attached
 * pictures. Which picture is removed comes from the Integer tag on the clicked confirm button, 1
 * for the first slot and 2 for the second. Removing a picture resets that slot's add button to the
 * placeholder drawable, hides its delete icon and clears the matching URL in the activity's return
 * data. The dialog and the four image views are handed in at construction and are the same objects
 * the activity shows.
 */
package com.bm.xf.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.bm.xf.R;
import com.bm.xf.activity.ApplicationReturnActivity;
import com.bm.xf.data.ApplicationReturnData;

/**
 * 申请退货，删除图片
 */
public class ApplicationReturnDialogClickListener implements View.OnClickListener {
    private ApplicationReturnActivity activity;

    private Dialog dialogDelete;

    private ImageView addImageView;
    private ImageView addsImageView;
    private ImageView deleteImageView;
    private ImageView deletesImageView;

    public ApplicationReturnDialogClickListener(
            ApplicationReturnActivity activity, Dialog dialogDelete, ImageView
	    addImageView, ImageView addsImageView, ImageView deleteImageView,
                                         ImageView deletesImageView) {
        this.activity = activity;
        this.dialogDelete = dialogDelete;

        this.addImageView = addImageView;
        this.addsImageView = addsImageView;
        this.deleteImageView = deleteImageView;
        this.deletesImageView = deletesImageView;
    }

    @Override
    public void onClick(View v) {
        // Read once before the switch; only the delete branch uses it, and when it is null the
        // dialog is still dismissed but no view or URL changes.
        ApplicationReturnData data = activity.getReturnData();
        switch (v.getId()) {
            // 关闭一个Activity
        case  R.id.dialog_application_return_confirm_button:
            activity.finish();
            break;
            // 取消删除
        case R.id.dialog_delete_image_cancel_button:
            dialogDelete.dismiss();
            break;
            // 确认删除图片
        case R.id.dialog_delete_image_confirm_button:
            // The tag must have been set to an Integer before the dialog was shown; a null tag
            // fails on unboxing and a non-Integer tag fails on the cast, both before the dialog is
            // dismissed.
            int position = (int) v.getTag();
            deletePicture(position, data);
            // Dismissed after the slot is cleared, so the user sees the placeholder as soon as the
            // dialog closes.
            dialogDelete.dismiss();
            break;

        default:
            break;
        }
    }

    // 删除图片
    private void deletePicture(int position, ApplicationReturnData data) {
        // Null data makes the delete a no-op, so the views and the data never get out of step.
        if (data != null) {
            // Only tags 1 and 2 map to a slot; any other value leaves everything unchanged.
            switch (position) {
            case 1:
                // The bitmap is cleared before the placeholder resource is set so the chosen photo
                // does not stay shown in the slot.
                addImageView.setImageBitmap(null);
                addImageView
                        .setImageResource(R.drawable.application_return_add);
                deleteImageView.setVisibility(View.INVISIBLE);
                data.setPic1url(null);
                break;
            case 2:
                addsImageView.setImageBitmap(null);
                addsImageView
                        .setImageResource(R.drawable.application_return_add);
                deletesImageView.setVisibility(View.INVISIBLE);
                data.setPic2url(null);
                break;
            default:
                break;
            }
        }
    }
}
