/*
 * Offline payment notice: it shows the current user's phone number with its middle digits masked,
 * plus a fixed instruction text. Taps on the order-details and continue links go to one shared
 * UnderLinePaymentClickListener.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.listener.UnderLinePaymentClickListener;
import com.bm.xf.utils.UserTools;

/**
 * 线下支付
 */
public class UnderLinePaymentActivity extends BaseActivity {

    private TextView goOnTextView, orderDetailTextView;
    TextView prompt, content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_under_line_payment);
        init();
        setData();
        setListener();
    }

    private void init() {
        setTitle(getString(R.string.under_line_payment));
        prompt = (TextView) findViewById(R.id.activity_under_line_prompt_textView);
        content = (TextView) findViewById(R.id.activity_under_line_content_textView);
        orderDetailTextView = (TextView) findViewById(R.id.activity_under_line_view_order_details_textView);
        goOnTextView = (TextView) findViewById(R.id.activity_under_line_go_on_textView);
    }

    private void setData() {
        String phoneNumber = UserTools.getUser().getPhoneNumber();
        // Without a phone number the prompt keeps its layout text, while the instruction text is
        // still set.
        if (phoneNumber != null) {
            char[] ch = phoneNumber.toCharArray();
            // 隐藏手机号中间四位
            for (int i = 3; i < 7 && i < ch.length; i++) {
                // Indices 3 to 6 become '*': "13812345678" becomes "138****5678", a five-character
                // "12345" becomes "123**", and a number of three or fewer characters is shown
                // unchanged.
                ch[i] = '*';
            }
            String phoneNumber1 = new String(ch);
            prompt.setText("已将信息发送至您" + phoneNumber1 + "的手机");
        }
        content.setText("您已选择线下支付，请在24小时内完成支付，并在【汇款用途】栏内填写清楚订单号。\n"
                + "各银行线下转账的到账天数不同，示例商城会在您的线下支付到账后一个工作日内为您处理完成。\n"
                + "如有需要请联系客服为您提供协助。");
    }

    private void setListener() {
        UnderLinePaymentClickListener underLinePaymentClickListener = new UnderLinePaymentClickListener(this);
        // One listener instance serves both links, so its click handler has to rely on the view it
        // receives.
        orderDetailTextView.setOnClickListener(underLinePaymentClickListener);
        goOnTextView.setOnClickListener(underLinePaymentClickListener);
    }

}
