/*
 * Shows the delivery-fee page. onCreate inflates the layout, binds the rules text view and sets
 * the title from a string resource. The text view keeps whatever the layout gives it, since
 * nothing here writes to it.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.bm.xf.R;

/**
 * 配送费用页面
 *
 */
public class DistributionExpensesActivity extends BaseActivity {

    private TextView rulesTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_expenses);
        init();
        setData();
    }

    private void init() {
        rulesTextView = (TextView) findViewById(R.id.activity_distribution_expenses_rules_textView);
    }

    private void setData() {
        setTitle(getString(R.string.distribution_expenses));
    }
}
