/*
 * Turns the date picked in a date dialog into epoch milliseconds and passes them to the
 * DeliveryTimeListener it was built with.
 */
package com.bm.xf.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 配送日期选择对话框: 选中的日期交给DeliveryTimeListener
 */
public class DeliveryTimeDialogListener implements DatePickerDialog.OnDateSetListener {

    private DeliveryTimeListener deliveryTimeListener;

    public DeliveryTimeDialogListener(DeliveryTimeListener deliveryTimeListener) {
        this.deliveryTimeListener = deliveryTimeListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Calendar starts at the current moment, and set keeps that hour, minute and second.
        // monthOfYear is zero-based, as Calendar expects, so it passes through unchanged.
        calendar.set(year, monthOfYear, dayOfMonth);
        deliveryTimeListener.setTime(calendar.getTimeInMillis());
    }
}
