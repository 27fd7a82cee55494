/*
 * Sends the chosen coupon back to the screen that opened the coupon list. When the activity's
 * selection list is non-empty, its first entry goes into the result under "coupons"; otherwise the
 * result has no extra. Both paths return RESULT_OK and finish, so the caller must read a missing
 * "coupons" extra as no coupon chosen.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.bm.xf.activity.AvailableCouponsActivity;

public class AvailableCouponsListener implements View.OnClickListener {
    private AvailableCouponsActivity iActivity;

    public AvailableCouponsListener(AvailableCouponsActivity iActivity) {
        this.iActivity = iActivity;
    }

    @Override
    public void onClick(View v) {
        if (iActivity.getSelectList().size() > 0) {
            Intent intentData = new Intent();
            // Only index 0 is returned even when more items are selected, and the element must
            // implement Parcelable or the cast throws.
            intentData.putExtra("coupons", (Parcelable) iActivity.getSelectList().get(0));
            iActivity.setResult(Activity.RESULT_OK, intentData);
            iActivity.finish();
        } else {
            Intent intentData = new Intent();
            iActivity.setResult(Activity.RESULT_OK, intentData);
            iActivity.finish();
        }

    }
}
