/*
 * Reveals up to two extra input rows, one per click, by counting clicks in a field.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.bm.xf.activity.FillNumberActivity;
import com.bm.xf.utils.Tools;

public class FillNumberAddClickListener implements View.OnClickListener {

    private FillNumberActivity activity;
    private LinearLayout relativeLayoutSecond, relativeLayoutThird;
    /**
     * Never reset: click 1 shows the second row, click 2 the third, and every later click only
     * shows a toast, since rows are never hidden here.
     */
    private int i = 0;

    public FillNumberAddClickListener(FillNumberActivity activity,
                                LinearLayout relativeLayoutSecond,
                                LinearLayout relativeLayoutThird) {
        this.activity = activity;
        this.relativeLayoutSecond = relativeLayoutSecond;
        this.relativeLayoutThird = relativeLayoutThird;
    }

    @Override
    public void onClick(View v) {
        i++;
        if (i == 1) {
            relativeLayoutSecond.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            relativeLayoutThird.setVisibility(View.VISIBLE);
        } else {
            Tools.showToast("不能再多了!");
        }
    }
}
