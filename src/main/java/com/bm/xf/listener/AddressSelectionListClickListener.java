/*
 * Routes clicks on one row of the address list by view id. The select area offers to make the row
 * the default. The delete icon asks for confirmation before asking the server to delete. Tapping
 * the row returns the address to the caller when the activity runs in start mode 0. The edit icon
 * opens EditReceiptAddressActivity with the row's fields. Each instance is tied to one position in
 * the list and adapter it shares with the activity. deleteAddress hands this listener to
 * HttpServer.deleteAddress, and setDelete removes the row locally and refreshes the list.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.AddressSelectionActivity;
import com.bm.xf.activity.EditReceiptAddressActivity;
import com.bm.xf.adapter.AddressSelectionListAdapter;
import com.bm.xf.data.AddressSelectionData;
import com.bm.xf.http.HttpServer;

import java.util.List;

/**
 * 地址点击事件
 * AddressSelectionListClickListener
 *
 */
public class AddressSelectionListClickListener implements View.OnClickListener {

    private AddressSelectionActivity activity;

    /**
     * The set-default dialog built in dialog(); the delete confirmation uses its own local dialog
     * instead.
     */
    private Dialog dialog;

    private LinearLayout layout;

    /**
     * Both buttons are found by init, so they are valid only after dialog() has inflated layout.
     */
    private Button cancelButton;

    private Button confirmButton;

    private List<AddressSelectionData> list;

    private AddressSelectionListAdapter selectionListAdapter;

    /**
     * Fixed at construction; every action reads list.get(position).
     */
    private int position;

    public AddressSelectionListClickListener(AddressSelectionActivity activity,
                                             List<AddressSelectionData> list, AddressSelectionListAdapter selectionListAdapter,
                                             int position) {
        this.activity = activity;
        this.list = list;
        this.selectionListAdapter = selectionListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_address_selection_select_layout:
                // Only a row whose select flag is not 1 gets the dialog, so tapping the current
                // default does nothing.
                if (list.get(position).getSelect() != 1) {
                    dialog();
                }
                break;
            case R.id.activity_address_selection_delete_imageView:
                View rootView = LayoutInflater.from(activity).inflate(
                        R.layout.activity_asset_dialog, null);

                // Sized from the screen: on a 1080x1920 display the window is 918 wide and 384
                // tall. Because it is not cancelable, only the two buttons close it.
                final Dialog dialog = new AlertDialog.Builder(activity).create();
                dialog.setCancelable(false);
                dialog.show();
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
                android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
                p.width = (int) (d.getWidth() * 0.85); // 宽度为屏幕的0.85倍
                p.height = (int) (d.getHeight() * 0.2); // 高度为屏幕的0.2倍
                p.dimAmount = 0.45f; // 黑暗度
                window.setAttributes(p);
                dialog.getWindow().setContentView(rootView);
                TextView promptTextView = (TextView) rootView
                        .findViewById(R.id.activity_asset_dialog_info_textView);
                Button cancelButton = (Button) rootView
                        .findViewById(R.id.activity_asset_cancel_button);
                Button okButton = (Button) rootView
                        .findViewById(R.id.activity_asset_upgrade_button);
                promptTextView.setText("确认删除么？");
                cancelButton.setText("再想想");
                okButton.setText("确定");
                cancelButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                okButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the delete request is made.
                        dialog.dismiss();
                        deleteAddress();
                    }
                });
                break;
            case R.id.activity_address_selection:
                // Only start mode 0 returns a result; in any other mode tapping the row does
                // nothing. The cast requires AddressSelectionData to be Parcelable, otherwise it
                // throws ClassCastException.
                if (activity.getStartMode() == 0) {
                    Intent intentData = new Intent();
                    intentData.putExtra("address", (Parcelable) list.get(position));
                    intentData.putExtra("addressId", list.get(position).getId());
                    activity.setResult(Activity.RESULT_OK, intentData);
                    activity.finish();
                }
                break;
            case R.id.activity_address_selection_edit_imageView:
                // Each field goes in as a separate extra. "iscommon" carries the select flag, and
                // the result comes back under request code 1.
                Intent intent = new Intent(activity, EditReceiptAddressActivity.class);
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("useName", list.get(position).getUseName());
                intent.putExtra("cityId", list.get(position).getCityId());
                intent.putExtra("address", list.get(position).getDefaultAddress());
                intent.putExtra("postalcode", list.get(position).getPostalcode());
                intent.putExtra("phone", list.get(position).getPhone());
                intent.putExtra("iscommon", list.get(position).getSelect());
                activity.startActivityForResult(intent, 1);
                break;
        }

    }

    /**
     * init must run after layout is inflated, and setListener must run after dialog is assigned,
     * because the AddressSelectionDialogListener keeps that dialog reference to dismiss it. The
     * width is 85% of the screen and the height keeps the window default. On the platform Dialog,
     * setCanceledOnTouchOutside(true) also turns cancelable back on.
     */
    public void dialog() {
        layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_address_selection, null);
        init();
        dialog = new AlertDialog.Builder(activity).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.85); // 宽度为屏幕的0.85倍
        p.dimAmount = 0.3f; // 黑暗度
        window.setAttributes(p);
        dialog.getWindow().setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        setListener();
    }

    private void init() {
        cancelButton = (Button) layout.findViewById(R.id.dialog_address_selection_cancel_button);
        confirmButton = (Button) layout.findViewById(R.id.dialog_address_selection_confirm_button);
    }

    /**
     * One listener instance serves both buttons and tells them apart by view id.
     */
    private void setListener() {
        AddressSelectionDialogListener selectionDialogListener = new AddressSelectionDialogListener(activity,
                list, selectionListAdapter, dialog, position);
        cancelButton.setOnClickListener(selectionDialogListener);
        confirmButton.setOnClickListener(selectionDialogListener);
    }

    private void deleteAddress() {
        HttpServer.deleteAddress(activity, list.get(position).getId(), this);
    }

    /**
     * The row is removed by index and the adapter is refreshed, then the activity updates its
     * default-address display.
     */
    public void setDelete() {
        list.remove(position);
        selectionListAdapter.notifyDataSetChanged();
        activity.updateDefalutAddress();
    }

}
