/*
 * Shows the help menu, a screen of six text entries titled from the help string resource. One
 * shared HelpClickListener handles clicks on all six entries. init must run before setListener,
 * which attaches that listener to the views init looks up.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.listener.HelpClickListener;

public class HelpActivity extends BaseActivity {

    /* 使用帮助 */
    private TextView useHelpTextView;
    /* 退换规则 */
    private TextView returnRulesTextView;
    /* 退款规则 */
    private TextView refundRulesTextView;
    /* 配送说明 */
    private TextView distributionRulesTextView;
    /* 配送费用 */
    private TextView distributionExpensesTextView;
    /* 会员积分规则 */
    private TextView memberIntegralRulesTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        // The order matters: setListener uses the fields that init assigns.
        init();
        setData();
        setListener();
    }

    private void init() {
        // 使用帮助
        useHelpTextView = (TextView) findViewById(R.id.activity_help_use_help_textView);
        // 退换规则
        returnRulesTextView = (TextView) findViewById(R.id.activity_help_return_rules_textView);
        // 退款规则
        refundRulesTextView = (TextView) findViewById(R.id.activity_help_refund_rules_textView);
        // 配送说明
        distributionRulesTextView = (TextView) findViewById(R.id.activity_help_distribution_rules_textView);
        // 配送费用
        distributionExpensesTextView = (TextView) findViewById(R.id.activity_help_distribution_expenses_textView);
        // 会员积分规则
        memberIntegralRulesTextView = (TextView) findViewById(R.id.activity_help_member_integral_rules_textView);
    }

    private void setData() {
        setTitle(getString(R.string.help));
    }

    private void setListener() {
        // One instance serves all six entries instead of a listener per view.
        HelpClickListener helpClickListener = new HelpClickListener(this);

        useHelpTextView.setOnClickListener(helpClickListener);
        returnRulesTextView.setOnClickListener(helpClickListener);
        refundRulesTextView.setOnClickListener(helpClickListener);
        distributionRulesTextView.setOnClickListener(helpClickListener);
        distributionExpensesTextView.setOnClickListener(helpClickListener);
        memberIntegralRulesTextView.setOnClickListener(helpClickListener);
    }
}
