/*
 * Offline recharge notice: it shows the current user's phone number with the characters at indices
 * 3 to 6 masked, and it fills in a fixed instruction text. It has no click listeners.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.utils.UserTools;

/**
 * 线下充值
 */
public class UnderLineRechargeActivity extends BaseActivity {

    TextView prompt, content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_under_line_recharge);
        init();
        setData();
    }

    private void init() {
        setTitle(getString(R.string.under_line_recharge));
        prompt = (TextView) findViewById(R.id.activity_under_line_recharge_prompt_textView);
        content = (TextView) findViewById(R.id.activity_under_line_recharge_content_textView);
    }

    private void setData() {
        String phoneNumber = UserTools.getUser().getPhoneNumber();
        // A null phone number leaves the prompt with its layout text, while the instruction text
        // is still set.
        if (phoneNumber != null) {
            char[] ch = phoneNumber.toCharArray();
            // 隐藏手机号中间四位
            for (int i = 3; i < 7 && i < ch.length; i++) {
                // Example: "13912345678" becomes "139****5678"; the i < ch.length bound keeps
                // shorter numbers from overrunning the array.
                ch[i] = '*';
            }
            String phoneNumber1 = new String(ch);
            prompt.setText("已将信息发送至您" + phoneNumber1 + "的手机");
        }
        content.setText("您已选择线下支付，请在24小时内完成支付，并在【汇款用途】栏内填写清楚订单号。\n"
                + "各银行线下转账的到账天数不同，示例商城会在您的线下支付到账后一个工作日内为您处理完成。\n"
                + "如有需要请联系客服为您提供协助。");
    }

}
