/*
 * Draws the image only inside a circle centred in the view, with the shorter side as its diameter,
 * by clipping the canvas before the normal image drawing.
 */
package com.bm.xf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形ImageView：只画出以控件中心为圆心、短边为直径的圆内部分
 */
public class RoundImageView extends ImageView {

    private Path clipPath = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        clipPath.reset();
        // Rebuilt on each draw from the current size: a 200 by 120 view gives centre (100, 60) and
        // radius 60.
        clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
