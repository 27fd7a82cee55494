/*
 * Handles clicks on the withdrawal-application screen. Tapping the background layout hides the
 * soft keyboard, and the rules text opens PresentRulesActivity. The commit button checks the
 * password and amount before calling HttpServer.withDrawApplyWalletNetWork. The available balance
 * comes from the WithDrawApplyData given at construction and is read at click time.
 */
package com.bm.xf.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bm.xf.R;
import com.bm.xf.activity.PresentRulesActivity;
import com.bm.xf.activity.WithDrawApplyActivity;
import com.bm.xf.data.WithDrawApplyData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.Tools;

/**
 * 提现申请界面点击事件
 */

public class WithDrawApplyClickListener implements View.OnClickListener {

    private EditText passwordEditText,useEditText;
    private WithDrawApplyActivity withDrawApplyActivity;
    private WithDrawApplyData withDrawApplyData;

    public WithDrawApplyClickListener(WithDrawApplyActivity withDrawApplyActivity, EditText passwordEditText,
                                      EditText useEditText, WithDrawApplyData withDrawApplyData) {
        this.withDrawApplyActivity = withDrawApplyActivity;
        this.passwordEditText = passwordEditText;
        this.useEditText = useEditText;
        this.withDrawApplyData = withDrawApplyData;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.activity_withdraw_apply_big_layout:
                InputMethodManager imm = (InputMethodManager) withDrawApplyActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Passing the tapped view's window token closes the keyboard whichever field held
                // focus.
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            //提现规则
            case R.id.activity_withdraw_apply_rules_textView:
                Intent rulesIntent = new Intent(withDrawApplyActivity, PresentRulesActivity.class);
                withDrawApplyActivity.startActivity(rulesIntent);
                break;
            //提交钱包申请
            case R.id.activity_withdraw_apply_commit_button:
                try {
                    // Either field being empty gives the password message, even when only the
                    // amount is missing.
                    if (passwordEditText.getText().toString().equals("") || useEditText.getText().toString().equals("")){
                        Tools.showToast("抱歉，请输入支付密码");
                    }else if (Double.parseDouble(useEditText.getText().toString())>withDrawApplyData.getUseBalance()){
                        Tools.showToast("您的提现金额不足");
                    }else {
                        netWork();
                    }
                } catch (NumberFormatException e) {
                    Tools.showToast("请输入正确的提现金额");
                }
                break;
            default:
                break;
        }
    }

    //网络请求
    private void netWork() {
        // Parses the amount a second time. This cannot throw, because onClick calls it only after
        // the same text has parsed.
        HttpServer.withDrawApplyWalletNetWork(withDrawApplyActivity, passwordEditText.getText().toString(),
                Double.parseDouble(useEditText.getText().toString()));
    }
}
