/*
 * When the offline-transfer agreement box becomes checked, shows a non-cancelable dialog with the
 * transfer details: order number, payee name, masked account and bank. initLineDialog builds the
 * dialog, fills lineRemitData with fixed values and finds the text views. The account is then
 * masked and spaced, the dialog is shown and filled, and its confirm button is handed to
 * PaySureLineDialogSureButtonListener. Unchecking the box does nothing.
 */
package com.bm.xf.listener;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.RechargeMoneyActivity;
import com.bm.xf.data.LineRemitData;

/**
 * 充值金额页面 我已同意 选择框  线下转账
 */
public class RechargeMoneyAgreeCheckBoxListener implements CompoundButton.OnCheckedChangeListener{

    private RechargeMoneyActivity rechargeMoneyActivity;

    private CheckBox agreeLineCheckBox;

    private Dialog dialog;

    /**
     * 线下对象
     */
    private LineRemitData lineRemitData;

    /**
     * 弹出框窗口
     */
    private Window lineWindow;

    private TextView orderTextView,nameTextView;

    private TextView accountTextView,bankTextView;

    private Button sureButton;

    /**
     * Set only inside initLineDialog, so it is null until the first check.
     */
    private String account;

    public RechargeMoneyAgreeCheckBoxListener(RechargeMoneyActivity rechargeMoneyActivity,CheckBox agreeLineCheckBox){

        this.rechargeMoneyActivity = rechargeMoneyActivity;

        this.agreeLineCheckBox = agreeLineCheckBox;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

//        如果 线下汇款 选择框选中 弹出 弹出框
        if(isChecked){

            View view = LayoutInflater.from(rechargeMoneyActivity).inflate(R.layout.fragment_recharge_money_line_pay_check_box_dialog, null);

            // Must run before exchangeSecond, because it sets account and creates dialog, both
            // used below.
            initLineDialog(view);

//            对银行账号进行处理 前8位之后用*代替 再每4位加一个空格
            String realAccount = exchangeSecond(account);

            // Mask first, then space. Example: "1234567890123456" becomes "12345678***********",
            // which becomes "1234 5678 **** **** ***".
            String secondRealAccount = exchange(realAccount);

            // A window feature has to be requested before content is set, so this precedes
            // setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setCancelable(false);

            dialog.setContentView(view);

            dialog.show();

            // These text views were found in initLineDialog, so filling them after show() still
            // works.
            orderTextView.setText("1、您的订单号为：" + lineRemitData.getOrderNumber() + ",线下汇款时请将订单号填写至电汇凭证【汇款用途】栏内");

            nameTextView.setText(lineRemitData.getName());

            accountTextView.setText(secondRealAccount);

            bankTextView.setText(lineRemitData.getBank());

            setLineListener();

        }
    }

    /**
     * 线下转账 选择框  初始化
     * @param view
     */
    private void initLineDialog(View view) {

        // A new Dialog is built on each check, so every check shows a fresh dialog.
        dialog = new Dialog(rechargeMoneyActivity);

        lineWindow = dialog.getWindow();

        lineWindow.setBackgroundDrawableResource(R.drawable.round_rectangle_white);

        lineRemitData = new LineRemitData();

//            测试数据 请求服务器之前  显示数据
        lineRemitData.setOrderNumber("3184464455445");

        lineRemitData.setName("示例公司");

        lineRemitData.setAccountNumber("10011000999900008888");

        lineRemitData.setBank("上海交通银行股份有限公司上海市北工业");

        orderTextView = (TextView) view.findViewById(R.id.fragment_recharge_money_line_pay_dialog_order_title_textView);

        nameTextView = (TextView) view.findViewById(R.id.fragment_recharge_money_line_check_box_dialog_order_name_textView);

        accountTextView = (TextView) view.findViewById(R.id.fragment_recharge_money_line_check_box_dialog_order_number_textView);

        bankTextView = (TextView) view.findViewById(R.id.fragment_recharge_money_line_check_box_dialog_order_bank_textView);

        sureButton = (Button) view.findViewById(R.id.fragment_recharge_money_line_check_box_dialog_sure_button);

        // Read back from lineRemitData, so the masked number always matches the values set just
        // above.
        account = lineRemitData.getAccountNumber();


    }


    /*
       银行账号每4位插入一个空格  用于用户输入账号比较方便
        */
    private String exchange(String data) {

        // The index moves by 5 to skip the space just inserted, and length() is re-read each pass.
        // Example: 19 characters get spaces at 4, 9, 14 and 19, giving 23, and the loop stops at
        // 24.
        StringBuffer account = new StringBuffer(data);

        for (int i = 4; i < account.length(); i += 5) {

            account.insert(i, " ");

        }

        return account.toString();

    }

    /**
     * 保留银行账号前8位 其余用*代替
     */
    private String exchangeSecond(String data) {

        // Keeps indices 0 to 7 and replaces the rest with 11 asterisks, whatever the original
        // length. Input shorter than 8 characters makes StringBuffer.replace throw
        // StringIndexOutOfBoundsException.
        StringBuffer account = new StringBuffer(data);

        account.replace(8, account.length(), "***********");

        return account.toString();

    }


    /**
     * 转账完成后 点击事件
     */
    private void setLineListener() {

        // Both the dialog and the agreement checkbox are passed, so the confirm handler can act on
        // the two together.
        sureButton.setOnClickListener(new PaySureLineDialogSureButtonListener(dialog,agreeLineCheckBox));

    }

}
