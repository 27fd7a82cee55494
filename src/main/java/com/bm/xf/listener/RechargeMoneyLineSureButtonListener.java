package com.bm.xf.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

/**
 * FragmentRechargeMoneyDialog中的确定按钮的监听类
 * 负责处理相关点击事件
 */
public class RechargeMoneyLineSureButtonListener implements View.OnClickListener {

    /**
     * 接受对话框的对象
     */
    private Dialog dialog;

    /**
     * 线下汇款的提交订单按钮
     */
    private Button lineButton;

    /**
     * 构造方法，接受一个对话框对象作为参数
     * @param dialog 对话框对象
     * @param lineButton 线下汇款的提交订单按钮
     */
    public RechargeMoneyLineSureButtonListener(Dialog dialog,Button lineButton) {
        this.dialog = dialog;
        this.lineButton = lineButton;
    }

    /**
     * 点击确定按钮时关闭对话框
     * @param view 当前交互的控件
     */
    @Override
    public void onClick(View view) {
        // This only closes the dialog. The check box stays checked, so the dialog shows again only
        // after it is unchecked and checked again.
        dialog.dismiss();
    }
}
