/*
 * Stand-in for the UnionPay SDK's payment screen (not the SDK; no registry here serves it). This
 * is billing, and there is no UnionPay behind it: the payment never goes through. The screen
 * answers at once with RESULT_OK and the extra pay_result = "cancel", then closes; the app reads
 * it through UnionpayUtil.intent2Result. It needs an <activity> entry in the manifest.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", "cancel");
        setResult(RESULT_OK, data);
        finish();
    }
}
