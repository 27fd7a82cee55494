/*
 * Drives the return-application screen. It lets the user pick a reason through a WheelViewDialog,
 * add up to two pictures through SelectPictureActivity, confirm removal of a picture, and submit
 * the return. Pictures fill in order: the second slot opens only once the first has a URL, using
 * request code 1 for the first slot and 2 for the second. Delete dialogs tag their confirm button
 * with the slot number and hand both buttons to ApplicationReturnDialogClickListener. Submit needs
 * a chosen reason, then shows a confirmation dialog whose positive button sends the reason code
 * and picture paths to HttpServer.returnGoods.
 */
package com.bm.xf.listener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.ApplicationReturnActivity;
import com.bm.xf.activity.RefundRulesActivity;
import com.bm.xf.activity.SelectPictureActivity;
import com.bm.xf.data.ApplicationReturnData;
import com.bm.xf.dialog.WheelViewDialog;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ApplicationReturnClickListener implements View.OnClickListener, WheelViewDialog.OnSelectCompleteListener {

    private LinearLayout layout;

    private LinearLayout layout1;

    private Dialog dialog;

    /**
     * The current delete dialog; it is replaced on each dialogDelete call and passed to the
     * dialog's button listener.
     */
    private Dialog dialogDelete;

    private Button confirmButton;

    private Button cancelButton;

    private Button confirmDeleteButton;

    private ApplicationReturnActivity activity;

    private TextView reasonTextView;

    private Dialog cancelDialog;

    /**
     * Items shown in the reason wheel; at submit time the code looks the chosen text up in
     * activity.getReasonList() instead.
     */
    private ArrayList<String> reasonList;

    private ImageView addImageView;

    private ImageView addsImageView;

    private ImageView deleteImageView;

    private ImageView deletesImageView;

    public ApplicationReturnClickListener(ApplicationReturnActivity activity, TextView reasonTextView,
                                          ArrayList<String> reasonList, ImageView addImageView, ImageView addsImageView, ImageView deleteImageView,
                                          ImageView deletesImageView) {
        this.activity = activity;
        this.reasonTextView = reasonTextView;
        this.reasonList = reasonList;
        this.addImageView = addImageView;
        this.addsImageView = addsImageView;
        this.deleteImageView = deleteImageView;
        this.deletesImageView = deletesImageView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_application_return_reason_textView:
                // This listener receives the choice through selectComplete, which writes the name
                // into reasonTextView.
                WheelViewDialog dialog = new WheelViewDialog(activity);
                dialog.setItems(reasonList);
                dialog.setOnSelectCompleteListener(this);
                dialog.show();
                break;
            case R.id.activity_application_return_add_imageView:
                // The first slot opens the picker only while there is no return data or no first
                // picture; once it is filled, taps do nothing.
                if (null == activity.getReturnData() || TextUtils.isEmpty(activity.getReturnData().getPic1url())) {
                    Intent intent = new Intent(activity, SelectPictureActivity.class);
                    activity.startActivityForResult(intent, 1);
                }

                break;
            case R.id.activity_application_return_delete_imageView:
                dialogDelete(1);
                break;
            case R.id.activity_application_return_adds_imageView:
                // The second slot needs the first picture present and the second empty; otherwise
                // the tap does nothing.
                if (null != activity.getReturnData() && !TextUtils.isEmpty(activity.getReturnData().getPic1url())) {
                    if (TextUtils.isEmpty(activity.getReturnData().getPic2url())) {
                        Intent intent = new Intent(activity, SelectPictureActivity.class);
                        activity.startActivityForResult(intent, 2);
                    }

                }
                break;
            case R.id.activity_application_return_deletes_imageView:
                dialogDelete(2);
                break;
            case R.id.activity_application_return_submit_button:
                // "请选择" is the placeholder text. In this class only selectComplete changes it, so
                // submit stays blocked until a reason is picked.
                if (reasonTextView.getText().toString().equals("请选择") ) {
                    Tools.showToast("请选择退货原因", Gravity.CENTER, 0, 180);
                } else {
                    showCancelOrderDialog();
                }
                break;
        }
    }

    public void dialogSubmit() {
    }

    private void showCancelOrderDialog() {
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_my_order_cancel_order, null);
        cancelDialog = new Dialog(activity);
        cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelDialog.setContentView(contentView);
        cancelDialog.getWindow().setBackgroundDrawableResource(R.drawable.round_rectangle_white);
        WindowManager.LayoutParams params = cancelDialog.getWindow().getAttributes();
        // 85% of screen width, so a 1080-pixel-wide screen gives 918; the height wraps the
        // content.
        params.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView title = (TextView) contentView.findViewById(R.id.dialog_my_order_cancel_order_title);
        View positiveButton = contentView.findViewById(R.id.dialog_my_order_cancel_order_positiveButton);
        View negativeButton = contentView.findViewById(R.id.dialog_my_order_cancel_order_negativeButton);
        View infoTextView = contentView.findViewById(R.id.dialog_my_order_cancel_order_infoTextView);
        TextView message = (TextView) contentView.findViewById(R.id.dialog_my_order_cancel_order_message);

        title.setText("确认要退货");
        message.setText("退货可能产生一定的退货费");

        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 申请退货
                ApplicationReturnData data = activity.getReturnData();
                // The reason code is the reason's index plus 250, so the third reason (index 2)
                // sends 252. Text not found in the list gives index -1 and code 249.
                int index3 = activity.getReasonList().indexOf(reasonTextView.getText().toString());
                data.setReason(index3 + 250);
                // Only non-empty URLs are added, so the list holds zero, one or two paths in slot
                // order.
                List<String> filePath = new ArrayList<String>();
                if(!TextUtils.isEmpty(data.getPic1url())) {
                    filePath.add(data.getPic1url());
                }
                if(!TextUtils.isEmpty(data.getPic2url())) {
                    filePath.add(data.getPic2url());
                }
                HttpServer.returnGoods(activity, data.getId(), data.getReason(), filePath);
                cancelDialog.dismiss();
            }
        };

        final View.OnClickListener listener2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        };

        // Opens the refund rules while leaving the confirmation dialog open.
        infoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, RefundRulesActivity.class);
                activity.startActivity(intent);
            }
        });
        infoTextView.setVisibility(View.VISIBLE);
        message.setVisibility(View.VISIBLE);
        positiveButton.setOnClickListener(listener);
        negativeButton.setOnClickListener(listener2);
        cancelDialog.show();
    }

    /**
     * The slot number (1 or 2) travels as the confirm button's tag. dialogDelete must be assigned
     * before setDeleteListener, because the listener receives that dialog to dismiss; calling it
     * earlier would pass the previous dialog or null. It is not cancelable, so only its buttons
     * close it. The width is 85% of the screen.
     */
    public void dialogDelete(int type) {
        layout1 = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_delete_image, null);
        initDelete();
        confirmDeleteButton.setTag(type);
        dialogDelete = new android.app.AlertDialog.Builder(activity).create();
        dialogDelete.setCancelable(false);
        dialogDelete.show();
        Window window = dialogDelete.getWindow();
        window.setGravity(Gravity.CENTER);
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.85); // 宽度为屏幕的0.85倍
        p.dimAmount = 0.3f; // 黑暗度
        window.setAttributes(p);
        dialogDelete.getWindow().setContentView(layout1);
        setDeleteListener();
    }

    private void init() {
        confirmButton = (Button) layout.findViewById(R.id.dialog_application_return_confirm_button);
    }

    /**
     * Reads from layout1, so it must follow the inflate in dialogDelete.
     */
    private void initDelete() {
        cancelButton = (Button) layout1.findViewById(R.id.dialog_delete_image_cancel_button);
        confirmDeleteButton = (Button) layout1.findViewById(R.id.dialog_delete_image_confirm_button);
    }

    private void setListener() {
        ApplicationReturnDialogClickListener clickListener = new ApplicationReturnDialogClickListener(activity,
                dialogDelete, addImageView, addsImageView, deleteImageView, deletesImageView);
        confirmButton.setOnClickListener(clickListener);
    }

    /**
     * A new listener is built per dialog so it holds the dialog just created; both buttons share
     * it.
     */
    private void setDeleteListener() {
        ApplicationReturnDialogClickListener clickListener = new ApplicationReturnDialogClickListener(activity,
                dialogDelete, addImageView, addsImageView, deleteImageView, deletesImageView);
        cancelButton.setOnClickListener(clickListener);
        confirmDeleteButton.setOnClickListener(clickListener);
    }

    /**
     * Only the name is used, and it is the text later looked up to derive the reason code; the id
     * is ignored.
     */
    @Override
    public void selectComplete(int id, String name) {
        reasonTextView.setText(name);
    }
}
