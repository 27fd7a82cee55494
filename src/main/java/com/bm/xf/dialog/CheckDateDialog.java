/*
 * Lets the user pick a date no later than today and writes it as "yyyy.MM.dd" into the TextView
 * given to the constructor. SelectTime opens a separate DatePickerDialog, starting on the year,
 * month and day captured when this object was built. The picked values come back through
 * dateSetListener, which builds a Calendar from them and passes its millis to updateDate. Nothing
 * in the shown code calls show() on this Dialog itself.
 */
package com.bm.xf.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bm.xf.utils.ABTimeUtil;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择器Dialog
 */
public class CheckDateDialog extends Dialog {

    private TextView textView;

    public CheckDateDialog(Context context, TextView textView) {
        super(context);
        // The gravity applies to this Dialog's own window, not to the DatePickerDialog that
        // SelectTime opens.
        Window window = getWindow(); //得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER_VERTICAL; //设置重力
        window.setAttributes(wl);

        this.textView = textView;
    }

    // 显示日期选择器
    public void SelectTime() {
        // The year, month and day fields are initialized before the constructor body runs, even
        // though they are declared further down. So the picker starts on the construction date,
        // not necessarily on today.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),AlertDialog.THEME_HOLO_LIGHT,dateSetListener, year, month, day);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // The cap is taken each time the picker opens.
        datePicker.setMaxDate(System.currentTimeMillis()); // 不能选择大于今天的时间
        datePickerDialog.show();
    }

    // 获取当前时间
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);
    // 获取到年、月、日
    private int year = calendar.get(Calendar.YEAR);
    /**
     * Calendar.MONTH is zero-based, as DatePickerDialog expects, so no offset is needed in either
     * direction.
     */
    private int month = calendar.get(Calendar.MONTH);
    private int day = calendar.get(Calendar.DAY_OF_MONTH);

    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        // 设置年、月、日
        public void onDateSet(DatePicker dp, int year, int month, int day) {
            // A fresh Calendar keeps the current time of day, and only the date fields are
            // replaced. The resulting millis carry that time, and the "yyyy.MM.dd" format drops
            // it.
            Calendar calendar = Calendar.getInstance();
            // 指定 年 月 日
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);

            // The test passes when any one of the picked year, month or day is not greater than
            // the stored one. For example, with stored 2020/5/10, picking 2020/6/11 passes because
            // 2020 <= 2020.
            if(year <= CheckDateDialog.this.year || month <= CheckDateDialog.this.month ||  day <= CheckDateDialog.this.day){
                // 将页面TextView的显示更新为最新时间
                updateDate(calendar.getTimeInMillis());
            }
        }
    };

    // 更新日期显示
    private void updateDate(long time) {
        textView.setText(
                ABTimeUtil.millisToStringDate(time,"yyyy.MM.dd"));
    }

}
