/*
 * Shows the payment screen for one order. It reads the order id, name and total price from the
 * launching Intent into a PayData and shows the total with two decimals on the total button. It
 * then wires four listeners that share that PayData and the screen's views. A UnionPay result,
 * returned with request code 10, opens the order list and then a success or failure screen
 * carrying the same order extras before this screen finishes. Leaving with back asks for
 * confirmation in a custom dialog.
 */
package com.bm.xf.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.PayData;
import com.bm.xf.listener.PayButtonListener;
import com.bm.xf.listener.PayRadioGroupListener;
import com.bm.xf.listener.PaySureLineCheckBoxListener;
import com.bm.xf.listener.PayWayRadioGroupListener;
import com.bm.xf.service.payment.unionpay.UnionpayResult;
import com.bm.xf.service.payment.unionpay.UnionpayUtil;

import java.text.DecimalFormat;

/**
 * 支付订单
 */
public class PayActivity extends BaseActivity {

    private RadioGroup wayRadioGroup;
    private PayData payData;
    private Button totalButton;
    /**
     * Formatted total shown on the button, e.g. a total of 12.5 is stored as "12.50".
     */
    private String sMoney;
    private RadioGroup payRadioGroup;
    private Button payNowButton;
    private CheckBox sureLineCheckBox;
    private RelativeLayout lineRelativeLayout;
    private RelativeLayout onlineRelativeLayout;
    private TextView cardTextView;
    private TextView weChatTextView;
    private TextView aLiPayTextView;
    /**
     * Raw total from the "countPrice" extra, or 0 when the extra is absent. It is passed
     * unformatted to PayButtonListener.
     */
    private double countPrice;

    public String getsMoney() {
        return sMoney;
    }

    public void setsMoney(String sMoney) {
        this.sMoney = sMoney;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_pay);
        setTitle(getString(R.string.activity_pay_title));
        // 取到传过来的数据
        Intent intent = getIntent();
        countPrice = intent.getDoubleExtra("countPrice", 0);
        String orderId = intent.getStringExtra("orderId");
        String orderName = intent.getStringExtra("name");
        // Must run before the payData setters below, because init is where payData is created;
        // otherwise they would throw NullPointerException.
        init();
        payData.setTotal(countPrice);
        payData.setOrderId(orderId);
        payData.setOrderName(orderName);
        payData.setIsSuccess(true);
        // 将价格数据转化
        double realMoney = payData.getTotal();
        // "###0.00" always prints at least one integer digit and exactly two decimals with no
        // grouping, so 0 gives "0.00" and 1234.5 gives "1234.50".
        DecimalFormat format = new DecimalFormat("###0.00");
        setsMoney(format.format(realMoney));
        // Appends to the label already set by the layout, so the layout text acts as a prefix;
        // running this twice would append the amount twice.
        totalButton.setText(totalButton.getText() + getsMoney());
        // Runs last so every listener receives the filled payData and the views found in init.
        setListener();
    }

    private void init() {
        payNowButton = (Button) findViewById(R.id.activity_pay_right_pay_button);
        aLiPayTextView = (TextView) findViewById(R.id.activity_pay_aLiPay_textView);
        weChatTextView = (TextView) findViewById(R.id.activity_pay_weChat_textView);
        cardTextView = (TextView) findViewById(R.id.activity_pay_card_textView);
        wayRadioGroup = (RadioGroup) findViewById(R.id.activity_pay_radio_group);
        payData = new PayData();
        totalButton = (Button) findViewById(R.id.activity_pay_total_button);
        sureLineCheckBox = (CheckBox) findViewById(R.id.activity_pay_line_checkBox);
        payRadioGroup = (RadioGroup) findViewById(R.id.activity_pay_way_radioGroup);
        lineRelativeLayout = (RelativeLayout) findViewById(R.id.activity_pay_line_relativeLayout);
        onlineRelativeLayout = (RelativeLayout) findViewById(R.id.activity_pay_online_relativeLayout);
    }

    private void setListener() {
        payRadioGroup.setOnCheckedChangeListener(new PayRadioGroupListener(
                lineRelativeLayout, onlineRelativeLayout, payNowButton,
                sureLineCheckBox, wayRadioGroup, aLiPayTextView,
                weChatTextView, cardTextView));
        sureLineCheckBox.setOnCheckedChangeListener(new PaySureLineCheckBoxListener(
                this, payData, wayRadioGroup, sureLineCheckBox, aLiPayTextView,
                weChatTextView, cardTextView));
        wayRadioGroup.setOnCheckedChangeListener(new PayWayRadioGroupListener(
                payData, cardTextView, weChatTextView, aLiPayTextView, this));
        // Receives the raw countPrice, not the formatted sMoney string.
        payNowButton.setOnClickListener(new PayButtonListener(wayRadioGroup,
                this, payRadioGroup, sureLineCheckBox, payData,countPrice));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10 is handled here; every other code goes to the superclass.
        switch (requestCode) {
            // 银联支付结果
            case 10:
                // A non-OK result is ignored and the payment screen stays open.
                if (resultCode == RESULT_OK) {
                    unionpayResult(data);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * With null data nothing happens. Otherwise the order list is started first and the result
     * screen is started on top of it, so backing out of the result screen returns to the order
     * list. A result other than success, fail or cancel (case-insensitive) opens only the order
     * list. This screen finishes in both cases.
     */
    private void unionpayResult(Intent data) {
        if (data != null) {
            UnionpayResult unionpayResult = UnionpayUtil.intent2Result(data);
            startActivity(new Intent(this, MyOrderActivity.class));
            if ("success".equalsIgnoreCase(unionpayResult.getResult())) {
                //支付成功
                Intent intent = new Intent(this, PaymentSuccessActivity.class);
                intent.putExtra("orderId", payData.getOrderId());
                intent.putExtra("name", payData.getOrderName());
                intent.putExtra("countPrice", payData.getTotal());
                startActivity(intent);
            } else if ("fail".equalsIgnoreCase(unionpayResult.getResult()) ||
                    "cancel".equalsIgnoreCase(unionpayResult.getResult())) {
                //支付失败
                Intent intent = new Intent(this, PaymentFailingActivity.class);
                intent.putExtra("orderId", payData.getOrderId());
                intent.putExtra("name", payData.getOrderName());
                intent.putExtra("countPrice", payData.getTotal());
                startActivity(intent);
            }
            // Removes the payment screen so the user cannot return to it from the screens just
            // opened.
            finish();
        }
    }

    @Override
    public void onBack(View v) {
        onBackPressed();
    }

    /**
     * Replaces the default back action with a confirmation dialog. setCancelable(false) means the
     * back key and outside taps do not close it, so only its two buttons can.
     */
    @Override
    public void onBackPressed() {
        // 自定义Dialog
        View v = LayoutInflater.from(this).inflate(
                R.layout.activity_asset_dialog, null);
        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        // The dialog is shown first, and only then is its window resized and given the inflated
        // layout.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置窗口的宽度，高度
        params.width = (int) (display.getWidth() * 0.85);
        params.height = (int) (display.getHeight() * 0.2);
        params.dimAmount = 0.45f;
        window.setAttributes(params);
        // Replaces the AlertDialog's default content with the custom layout.
        dialog.getWindow().setContentView(v);
        // 设置文字和点击事件
        TextView info = (TextView) v.findViewById(R.id.activity_asset_dialog_info_textView);
        Button cancel = (Button) v.findViewById(R.id.activity_asset_cancel_button);
        Button sure = (Button) v.findViewById(R.id.activity_asset_upgrade_button);
        info.setText(R.string.cancel_pay_order_tip);
        cancel.setText("再想想");
        sure.setText("确定");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Calls the superclass directly, because calling this class's onBackPressed would
                // only open the dialog again.
                PayActivity.super.onBackPressed();
            }
        });
    }
}
