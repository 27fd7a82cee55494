/*
 * Blocks the package heart check box for visitors. When UserTools.getUserType() returns -1, the
 * box is reset to unchecked and LoginActivity is opened; for any other user type the change stays
 * as made, and no request is sent here.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bm.xf.activity.BuyPackageActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.utils.UserTools;

public class BuyPackageCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    private BuyPackageActivity buyPackageActivity;
    private CheckBox heartCheckBox;

    public BuyPackageCheckBoxListener(BuyPackageActivity buyPackageActivity,CheckBox heartCheckBox) {
        this.buyPackageActivity = buyPackageActivity;
        this.heartCheckBox = heartCheckBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (UserTools.getUserType() == -1) {
            // Unchecking undoes the tap, so the box does not stay checked while the user type is
            // -1.
            heartCheckBox.setChecked(false);
            Intent intent = new Intent(buyPackageActivity, LoginActivity.class);
            buyPackageActivity.startActivity(intent);
        }
    }
}
