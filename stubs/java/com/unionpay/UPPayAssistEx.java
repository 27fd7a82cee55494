/*
 * Stand-in for the UnionPay SDK, which no registry here serves. It is NOT the UnionPay SDK: it
 * holds only the call that UnionpayService makes. This is billing, and there is no UnionPay behind
 * it: a payment never goes through. startPay opens UPPayActivity (stand-in) for a result with
 * request code 10, the code that PayActivity and RechargeMoneyActivity read; that screen answers
 * pay_result "cancel".
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {

    /** The request code that the app's onActivityResult reads as the UnionPay answer. */
    private static final int REQUEST_CODE = 10;

    private UPPayAssistEx() {
    }

    public static void startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        Intent intent = new Intent(activity, UPPayActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
