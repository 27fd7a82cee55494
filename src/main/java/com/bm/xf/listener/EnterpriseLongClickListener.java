/*
 * Long-pressing the attached view makes the given delete ImageView visible; returning true
 * consumes the press, so no ordinary click follows it.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.ImageView;

public class EnterpriseLongClickListener implements View.OnLongClickListener {

    private ImageView deleteImageView;

    public EnterpriseLongClickListener(ImageView deleteImageView) {
        this.deleteImageView = deleteImageView;
    }

    @Override
    public boolean onLongClick(View v) {
        deleteImageView.setVisibility(View.VISIBLE);
        return true;
    }
}
