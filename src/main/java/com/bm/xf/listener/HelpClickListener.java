/*
 * Routes clicks on six help-screen entries to their own activities: usage help, return rules,
 * refund rules, distribution rules, distribution expenses and member integral rules. Each click
 * starts an activity with no extras, and any other view id is ignored. Only the Activity type is
 * needed, so any screen can host these views.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.DistributionExpensesActivity;
import com.bm.xf.activity.DistributionRulesActivity;
import com.bm.xf.activity.MemberIntegralRulesActivity;
import com.bm.xf.activity.RefundRulesActivity;
import com.bm.xf.activity.ReturnRulesActivity;
import com.bm.xf.activity.UseHelpActivity;

public class HelpClickListener implements View.OnClickListener {

	private Activity activity;
	
	public HelpClickListener(Activity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		// Adding an entry needs a case with its view id here, and this listener set on that view.
		switch (v.getId()) {
		case R.id.activity_help_use_help_textView:
			Intent use_help = new Intent(activity,UseHelpActivity.class);
			activity.startActivity(use_help);
			break;
		case R.id.activity_help_return_rules_textView:
			Intent return_rules = new Intent(activity,ReturnRulesActivity.class);
			activity.startActivity(return_rules);
			break;
		case R.id.activity_help_refund_rules_textView:
			Intent refund_rules = new Intent(activity,RefundRulesActivity.class);
			activity.startActivity(refund_rules);
			break;
		case R.id.activity_help_distribution_rules_textView:
			Intent distribution_rules = new Intent(activity,DistributionRulesActivity.class);
			activity.startActivity(distribution_rules);
			break;
		case R.id.activity_help_distribution_expenses_textView:
			Intent distribution_expenses = new Intent(activity,DistributionExpensesActivity.class);
			activity.startActivity(distribution_expenses);
			break;
		case R.id.activity_help_member_integral_rules_textView:
			Intent member_integral_rules = new Intent(activity,MemberIntegralRulesActivity.class);
			activity.startActivity(member_integral_rules);
			break;
		default:
			break;
		}
	}

}
