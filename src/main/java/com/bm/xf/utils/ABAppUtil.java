/*
 * Static helpers that read app and device facts: the version name from the package manager, a
 * device id that falls back to ANDROID_ID, and the screen width in pixels.
 */
package com.bm.xf.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bm.xf.application.XfApplication;

/**
 * 应用和设备信息工具类
 */
public class ABAppUtil {

    private ABAppUtil() {
    }

    /** 当前应用的版本名, 获取失败时为"" */
    public static String getAppVersion() {
        XfApplication application = XfApplication.getInstance();
        try {
            // Flag 0 asks only for the basic package info, which includes versionName.
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 设备IMEI; 系统不给(无权限或取不到)时用ANDROID_ID
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceIMEI(Context context) {
        String deviceId = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
        } catch (SecurityException e) {
            // Newer systems refuse the IMEI to ordinary apps.
        }
        // This catches both a null or empty IMEI and the SecurityException case, because deviceId
        // stays null after the catch.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    /** 屏幕宽度(px) */
    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
