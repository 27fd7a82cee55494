/*
 * Universal Image Loader displayer that makes each loaded bitmap round. It cuts out the centre
 * square, draws it as a circle inset by framePadding, and sets the new bitmap on the target view.
 */
package com.bm.xf.other;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * 圆形图片显示器：取图片中间的正方形画成圆，圆外留framePadding像素的透明边框
 */
public class RoundeImageDisplayer implements BitmapDisplayer {

    // 边框宽度(px)
    private int framePadding;

    public RoundeImageDisplayer(int framePadding) {
        this.framePadding = framePadding;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // The shader is shifted so the centre square of the picture lands in the output.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // For a 300x200 bitmap, size is 200 and x shifts by -50, so source columns 50 to 249 fill
        // the output.
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        // The radius is clamped at 0, so a padding of half the size or more draws nothing. Pixels
        // outside the circle stay transparent in the ARGB_8888 output.
        float radius = Math.max(0f, size / 2f - framePadding);
        canvas.drawCircle(size / 2f, size / 2f, radius, paint);

        imageAware.setImageBitmap(output);
    }
}
