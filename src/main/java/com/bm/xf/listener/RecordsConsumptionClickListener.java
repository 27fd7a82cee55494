/*
 * Drives the consumption-records date filter. Clicking the start or end field opens a date picker
 * seeded from the stored timestamp, and onDateSet writes the picked day back through setStartTime
 * or setEndTime. The query button passes the range to the activity. Timestamps are kept at local
 * midnight by formatTime, with -1 meaning unset, and the query button is enabled only while both
 * are set and start is not after end.
 */
package com.bm.xf.listener;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.RecordsConsumptionActivity;
import com.bm.xf.utils.ABTimeUtil;

import java.util.Calendar;

/**
 * 消费记录页面监听类
 */
public class RecordsConsumptionClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * RecordsConsumptionActivity对象，用于控件等的访问
     */
    private RecordsConsumptionActivity activity;

    /**
     * 开始时间文本框
     */
    private TextView startTimeTextView;

    /**
     * 结束时间文本框
     */
    private TextView endTimeTextView;

    /**
     * 查询按钮
     */
    private Button queryButton;

    /**
     * 开始时间时间戳
     */
    private long startTime = -1;

    /**
     * 结束时间时间戳
     */
    private long endTime = -1;

    /**
     * 构造方法，传入RecordsConsumptionActivity对象
     * @param activity RecordsConsumptionActivity对象
     */
    public RecordsConsumptionClickListener(RecordsConsumptionActivity activity){
        // Fails fast because the constructor reads the three views from the activity right away,
        // so those getters must already return them.
        if(activity == null){
            throw new IllegalArgumentException("activity不能为null");
        }
        this.activity = activity;
        // 获取各控件
        startTimeTextView = activity.getStartTimeTextView();
        endTimeTextView = activity.getEndTimeTextView();
        queryButton = activity.getQueryButton();
    }

    /**
     * 点击事件处理
     * @param view view控件资源
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The calendar starts at the current time and is only moved when a stored timestamp
        // exists.
        Calendar calendar = Calendar.getInstance();
        switch (id){
            // 开始时间
            case R.id.activity_records_consumption_start_time_textView:
                // When unset, start becomes today's midnight before the picker opens, without
                // updating the label or the query button. From then on the end field works even if
                // this picker is cancelled.
                if(startTime != -1){
                    // 有时间戳
                    calendar.setTimeInMillis(startTime);
                }else{
                    // 无时间戳
                    startTime = formatTime(System.currentTimeMillis());
                }
                // 弹出DialogPicker让用户选择日期
                DatePickerDialog spinnerDatePickerDialog = new DatePickerDialog(activity, DatePickerDialog.THEME_HOLO_LIGHT,
                        this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // 设置Tag给onDateSet区分是哪个按钮
                spinnerDatePickerDialog.getDatePicker().setTag("startTime");
                // 开始时间最大为当前时间
                spinnerDatePickerDialog.getDatePicker().setMaxDate(formatTime(System.currentTimeMillis()));
                spinnerDatePickerDialog.show();
                break;
            // 结束时间
            case R.id.activity_records_consumption_end_time_textView:
                // Clicks on the end field are ignored until a start exists. An unset end defaults
                // to today's midnight, and an end at or before start is moved to start (end 1st,
                // start 3rd opens on the 3rd), so the picker opens inside its min/max range.
                if(startTime != -1){
                    if(endTime == -1){
                        // 无时间戳
                        endTime = formatTime(System.currentTimeMillis());
                    }else if(endTime <= startTime){
                        endTime = startTime;
                    }
                    calendar.setTimeInMillis(endTime);
                    // 弹出DialogPicker让用户选择日期
                    DatePickerDialog datePickerDialog = new DatePickerDialog(activity, DatePickerDialog.THEME_HOLO_LIGHT,
                            this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    // 设置Tag给onDateSet区分是哪个按钮
                    datePickerDialog.getDatePicker().setTag("endTime");
                    // 结束时间最小为开始时间
                    datePickerDialog.getDatePicker().setMinDate(startTime);
                    // 结束时间最大为当前时间
                    datePickerDialog.getDatePicker().setMaxDate(formatTime(System.currentTimeMillis()));
                    datePickerDialog.show();
                }
                break;
            // 查询
            case R.id.activity_records_consumption_query_button:
                query();
                break;
        }
    }

    /**
     * 设置开始时间
     * @param startTime 开始时间时间戳
     */
    public void setStartTime(long startTime){
        // Every set refreshes the label as yyyy.MM.dd and re-evaluates the button, so a start
        // moved past the end disables querying.
        this.startTime = startTime;
        startTimeTextView.setText(ABTimeUtil.millisToStringDate(startTime,"yyyy.MM.dd"));
        queryButton.setEnabled(checkTime());
    }

    /**
     * 设置结束时间
     * @param endTime 结束时间时间戳
     */
    public void setEndTime(long endTime){
        this.endTime = endTime;
        endTimeTextView.setText(ABTimeUtil.millisToStringDate(endTime,"yyyy.MM.dd"));
        queryButton.setEnabled(checkTime());
    }

    /**
     * 判断开始时间和结束时间是否正确
     * @return 判断结果
     */
    private boolean checkTime(){
        // Both values are midnights, so the same day passes; start on the 5th with end on the 3rd
        // fails and disables the button.
        return startTime != -1 && endTime != -1 && startTime <= endTime;
    }

    /**
     * 查询
     */
    private void query(){
        activity.netWork(startTime,endTime,1,true);
    }

    /**
     * DialogPicker日期改变事件
     * @param datePicker datePicker
     * @param year 年份
     * @param month 月份
     * @param day 日
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Begins from now and overrides year, month and day; month is 0-based as DatePicker
        // supplies it, and formatTime strips the leftover time of day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month);
        calendar.set(Calendar.DAY_OF_MONTH,day);
        long time = formatTime(calendar.getTimeInMillis());
        // The tag set when the dialog opened identifies the field; an untagged picker changes
        // nothing.
        String tag = (String) datePicker.getTag();
        if("startTime".equals(tag)){
            setStartTime(time);
        }else if("endTime".equals(tag)){
            setEndTime(time);
        }
    }

    /**
     * 格式化时间
     * 格式后的时间精确到天，小时分钟和秒都被截掉
     * @param time 时间戳
     * @return 格式化后的时间戳
     */
    private long formatTime(long time){
        // For example, 14:35:20.123 on a day becomes 00:00:00.000 of that same day in the default
        // time zone, so start and end compare as whole days.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        return calendar.getTimeInMillis();
    }

}
