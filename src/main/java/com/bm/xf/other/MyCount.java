/*
 * Countdown for a get-verification-code button that disables the button and shows the seconds left
 * while it runs, then enables it again with its earlier text.
 */
package com.bm.xf.other;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原来的文字
 */
public class MyCount extends CountDownTimer {

    private Button button;
    // 倒计时前按钮上的文字
    private CharSequence text;

    public MyCount(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Integer division gives whole seconds, so 5999 ms left shows as 5.
        button.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(text);
    }
}
