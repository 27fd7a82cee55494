/*
 * Static helpers built on the XfApplication singleton: a shared key-value map kept in the
 * application object, short toasts, dp-to-px conversion, and local image loading that shrinks
 * large files while decoding them.
 */
package com.bm.xf.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.bm.xf.application.XfApplication;

import java.io.ByteArrayOutputStream;

/**
 * 常用的静态工具类: 全局数据、提示、尺寸换算和图片读取
 */
public class Tools {

    /** 读取图片时较长边的最大像素 */
    private static final int MAX_IMAGE_SIZE = 1024;

    private Tools() {
    }

    /** 保存一个全局数据(保存在application中, 与UserTools共用) */
    public static void addData(String key, Object value) {
        // The map lives as long as the application process, so an entry stays until removeData
        // drops it.
        XfApplication.getInstance().getDataMap().put(key, value);
    }

    /** 获取一个全局数据, 没有时返回null */
    public static Object getData(String key) {
        return XfApplication.getInstance().getDataMap().get(key);
    }

    /** 删除一个全局数据 */
    public static Object removeData(String key) {
        return XfApplication.getInstance().getDataMap().remove(key);
    }

    public static void showToast(String text) {
        Toast.makeText(XfApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        Toast.makeText(XfApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    /** 在指定位置显示提示 */
    public static void showToast(String text, int gravity, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(XfApplication.getInstance(), text, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    /** dp转px, 例如密度为2时10dp为20px */
    public static int dp2px(float dp) {
        float density = XfApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 1.5dp at density 1.5 is
        // 2.25, which gives 2.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 读取本地图片, 较长边超过MAX_IMAGE_SIZE时按2的倍数缩小
     *
     * @return 读取失败时为null
     */
    public static Bitmap readBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // The first decode only reads the size. The sample size doubles until the longer side
        // fits: a 4000px side gives 4000, 2000, then 1000, ending with sample 4. An unreadable
        // file leaves the sizes at -1, so the sample stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMAGE_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /** 读取本地图片并压缩成JPEG数据 */
    public static byte[] bitmapToByte(String path) {
        Bitmap bitmap = readBitmap(path);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        return bos.toByteArray();
    }
}
