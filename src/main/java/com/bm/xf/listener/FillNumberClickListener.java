/*
 * Validates and submits the fill-number form. The confirm button requires reasonTextView to be
 * filled and at least one of the three tracking-number fields; netWork then sends the id, that
 * text and the non-empty numbers through HttpServer.fillNumberNetWork. As a
 * WheelViewDialog.OnSelectCompleteListener it also receives the item picked in a wheel dialog and
 * writes it into reasonTextView. The showDialog callback passed with the request is whatever
 * setmShowDialog last stored, or null if it was never called.
 */
package com.bm.xf.listener;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.bm.xf.R;
import com.bm.xf.activity.FillNumberActivity;
import com.bm.xf.dialog.WheelViewDialog;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class FillNumberClickListener implements View.OnClickListener,
        WheelViewDialog.OnSelectCompleteListener {

    private showDialog mShowDialog;

    public showDialog getmShowDialog() {
        return mShowDialog;
    }

    public void setmShowDialog(showDialog mShowDialog) {
        this.mShowDialog = mShowDialog;
    }

    private FillNumberActivity activity;
    private ArrayList<String> airList;
    private EditText reasonTextView, addFirstEditText, addSecondEditText,
            addThirdEditText;
    private String id;

    public FillNumberClickListener(FillNumberActivity activity,
                                   EditText reasonTextView, ArrayList<String> airList,
                                   EditText addFirstEditText, EditText addSecondEditText,
                                   EditText addThirdEditText, String id) {
        super();
        this.activity = activity;
        this.reasonTextView = reasonTextView;
        this.airList = airList;
        this.addFirstEditText = addFirstEditText;
        this.addSecondEditText = addSecondEditText;
        this.addThirdEditText = addThirdEditText;
        this.id = id;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_fill_number_fill_confirm_button:
                // reasonTextView, whose toast asks for the courier company, is checked before the
                // numbers, so a missing company is reported first; equals("") only catches
                // zero-length text, so whitespace-only input passes.
                if (reasonTextView.getText().toString().equals("")) {
                    Tools.showToast("请填写快递公司", Gravity.CENTER, 0, 180);
                } else if (addFirstEditText.getText().toString().equals("")
                        && addSecondEditText.getText().toString().equals("")
                        && addThirdEditText.getText().toString().equals("")) {
                    Tools.showToast("请填写运单号", Gravity.CENTER, 0, 180);
                } else {
                    netWork();
                }
                break;
        }
    }

    @Override
    public void selectComplete(int position, String item) {
        reasonTextView.setText(item);
    }

    /**
     * Collects only non-empty fields and keeps their order: with the first empty, the second "A1"
     * and the third "B2", orderList is ["A1", "B2"]. It is public, so calling it directly skips
     * the checks in onClick and can send an empty list.
     */
    public void netWork() {
        List<String> orderList = new ArrayList<String>();
        if (!addFirstEditText.getText().toString().equals(""))
            orderList.add(addFirstEditText.getText().toString());
        if (!addSecondEditText.getText().toString().equals(""))
            orderList.add(addSecondEditText.getText().toString());
        if (!addThirdEditText.getText().toString().equals(""))
            orderList.add(addThirdEditText.getText().toString());
        HttpServer.fillNumberNetWork(activity, id, reasonTextView.getText()
                .toString(), orderList, mShowDialog);
    }


    /**
     * Callback handed unchanged to HttpServer.fillNumberNetWork; this class never calls show()
     * itself.
     */
    public interface showDialog {
        public void show();
    }

}
