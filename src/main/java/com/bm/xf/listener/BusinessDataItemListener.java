/*
 * Opens the screen for the tapped row of the merchant-data list, choosing it only by row position:
 * positions 0 to 3 each start one activity, and any other position does nothing.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.R;
import com.bm.xf.activity.AddressSelectionActivity;
import com.bm.xf.activity.EnterpriseAccountLevelUPActivity;
import com.bm.xf.activity.InvoiceAuditActivity;
import com.bm.xf.activity.PerfectCompanyInformationActivity;

/**
 * 商家资料条目点击监听
 */
public class BusinessDataItemListener implements AdapterView.OnItemClickListener{
    private Activity activity;
    public BusinessDataItemListener(Activity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch(position){
            //完善企业信息
            case 0:
                Intent aIntent = new Intent(activity, PerfectCompanyInformationActivity.class);
                activity.startActivity(aIntent);
                break;
            //修改企业信息
            case 1:
                Intent bIntent = new Intent(activity, EnterpriseAccountLevelUPActivity.class);
                // The level-up activity is reused for editing, with the
                // modify-enterprise-information string passed as the "title" extra.
                bIntent.putExtra("title",activity.getString(R.string.modify_enterprise_information));
                activity.startActivity(bIntent);
                break;
            //发票信息
            case 2:
               Intent cIntent = new Intent(activity, InvoiceAuditActivity.class);
                activity.startActivity(cIntent);
                break;
            // Row 3 opens address selection, the last position this switch handles.
            case 3:
                Intent dIntent = new Intent(activity, AddressSelectionActivity.class);
                activity.startActivity(dIntent);
                break;
        }
    }
}
