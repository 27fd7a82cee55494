/*
 * Shows the offline-remittance details in a dialog when the agreement check box is ticked: order
 * number, payee name, a masked and space-grouped account number, and bank. Each tick runs init,
 * which inflates the dialog's views, creates a new Dialog and fills a LineRemitData. The account
 * is then masked with exchangeSecond, grouped with exchange, and shown, and the confirm button
 * gets a RechargeMoneyLineSureButtonListener. Unticking the box does nothing.
 */
package com.bm.xf.listener;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.LineRemitData;

/**
 * FragmentRechargeMoneyLinePay中的线下汇款的选择框监听类
 * 在本类中对同意线下汇款选择框在被选择后，生成对应的对话框对线下支付中的各信息进行设置，同时设置转接口监听类来处理对话框确定按钮的单击事件
 */
public class RechargeMoneyLinePayCheckBoxListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 上下文对象，传入核心控制类
     */
    private Context context;

    /**
     * 生成的对话框
     */
    private Dialog dialog;

    /**
     * 在核心控制类中生成的提交订单按钮
     */
    private Button lineButton;

    /**
     * 对话框的窗口类
     */
    private Window window;

    /**
     * 确定按钮
     */
    private Button sureButton;

    /**
     * 用户范例线下汇款的数据类
     */
    private LineRemitData lineRemitData;

    /**
     * 设置线下汇款订单号的文本框
     */
    private TextView orderTextView;

    /**
     * 设置线下汇款姓名的文本框
     */
    private TextView nameTextView;

    /**
     * 设置线下汇款账号的文本框
     */
    private TextView accountTextView;

    /**
     * 设置线下汇款银行的文本框
     */
    private TextView bankTextView;

    /**
     * 线下汇款的银行卡号
     */
    private String account;

    /**
     * 构造方法，接受一个上下文对象和提交订单按钮作为参数
     * @param context 上下文对象
     * @param lineButton 核心控制类中生成的提交订单按钮
     */
    public RechargeMoneyLinePayCheckBoxListener(Context context,Button lineButton) {
        this.context = context;
        this.lineButton = lineButton;
    }

    /**
     * 当选择框被选中时执行此方法
     * 对选择框处于选中状态的设置
     * 生成一个对话框，用于显示需要汇款的信息
     * @param compoundButton 选择框对象
     * @param b 选择框所处的状态
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the checked transition acts; unchecking leaves any open dialog alone, and every
        // fresh check builds a new dialog and a new data object.
        if(b){
            View dialogView = LayoutInflater.from(context).inflate(R.layout.fragment_recharge_money_line_pay_check_box_dialog,null);
            /**
             * 用来初始化本类中的对话框及其控件
             */
            init(dialogView);
            // init must run first because it fills account. Mask first, then group: a 20-digit
            // account becomes 8 digits plus 11 asterisks (19 chars), then "dddd dddd **** ****
            // ***" (23 chars).
            String s = exchangeSecond(account);
            String ss = exchange(s);
            /**
             * 对此对话框进行初始配置
             * 去除对话框的标题栏，接着将布局载入并显示对话框
             * 设置对话框的背景
             * 设置订单号、姓名、银行卡号与银行文本框中的内容
             * 为确定按钮设置转接口的监听类
             */
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The no-title request just above must stay before this call, because Android rejects
            // window feature requests once content has been set.
            dialog.setContentView(dialogView);
            dialog.show();
            // The window reference saved in init is used here to replace the dialog background
            // after show().
            window.setBackgroundDrawableResource(R.drawable.round_rectangle_white);
            orderTextView.setText("1、您的订单号为："+lineRemitData.getOrderNumber()+",线下汇款时请将订单号填写至电汇凭证[汇款用途]栏内");
            nameTextView.setText(lineRemitData.getName());
            accountTextView.setText(ss);
            bankTextView.setText(lineRemitData.getBank());
            // Depends on init having run, since both sureButton and dialog are assigned there.
            setListener();
        }
    }

    /**
     * 初始化类中文本框控件的方法
     * 对需要进行设置的信息进行对应控件的绑定
     * @param dialogView 项目中的自定义对话框View
     */
    private void init(View dialogView){
        /*
        创建对话框，并通过对话框对象去关联window
         */
        dialog = new Dialog(context);
        window = dialog.getWindow();
        sureButton = (Button)dialogView.findViewById(R.id.fragment_recharge_money_line_check_box_dialog_sure_button);
        // A new data object is filled with fixed values on every call, and the account field read
        // at the end of init comes from it.
        lineRemitData = new LineRemitData();
        lineRemitData.setOrderNumber("3184464455445");
        lineRemitData.setName("示例收款方");
        lineRemitData.setAccountNumber("10011000999900008888");
        lineRemitData.setBank("上海交通银行股份有限公司上海市北工业区支行");
        orderTextView = (TextView) dialogView.findViewById(R.id.fragment_recharge_money_line_pay_dialog_order_title_textView);
        nameTextView = (TextView) dialogView.findViewById(R.id.fragment_recharge_money_line_check_box_dialog_order_name_textView);
        accountTextView = (TextView) dialogView.findViewById(R.id.fragment_recharge_money_line_check_box_dialog_order_number_textView);
        bankTextView = (TextView) dialogView.findViewById(R.id.fragment_recharge_money_line_check_box_dialog_order_bank_textView);
        account = lineRemitData.getAccountNumber();
    }

    /**
     * 用于设置线下支付对话框的按钮监听接口
     */
    private void setListener(){
        sureButton.setOnClickListener(new RechargeMoneyLineSureButtonListener(dialog,lineButton));
    }

    /**
     * 传入一个订单或者银行卡号，在每4位数之后添加一个空格
     * @param s 订单号或银行卡号
     * @return 附带空格的订单号或银行卡号
     */
    private String exchange(String s){
        StringBuffer stringBuffer = new StringBuffer(s);
        // Starts at 4 and steps by 5 because each inserted space shifts the next group boundary by
        // one. The length is re-read on every pass, so no trailing space is added: 8 chars gives
        // "abcd efgh", and 19 chars get spaces at 4, 9, 14 and 19, giving 23.
        for(int i = 4;i < stringBuffer.length();i = i+5){
            stringBuffer.insert(i," ");
        }
        return stringBuffer.toString();
    }

    /**
     * 传入一个订单或者银行卡号，将第8位之后的内容替换为星号
     * @param s 订单号或银行卡号
     * @return 部分隐藏的订单号或银行卡号
     */
    private String exchangeSecond(String s){
        StringBuffer stringBuffer = new StringBuffer(s);
        // Everything from index 8 on becomes exactly 11 asterisks, however many characters were
        // hidden. Exactly 8 chars just gains the asterisks, and fewer than 8 makes
        // StringBuffer.replace throw StringIndexOutOfBoundsException.
        stringBuffer.replace(8,stringBuffer.length(),"***********");
        return stringBuffer.toString();
    }
}
