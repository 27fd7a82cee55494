/*
 * Shows a static success screen: it inflates its layout and sets the title, with no other logic.
 */
package com.bm.xf.activity;

import android.os.Bundle;

import com.bm.xf.R;

public class MentionSuccessActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mention_success);
        setTitle(getString(R.string.mention_success));
    }
}
