package com.bm.xf.application;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.bm.xf.activity.CrashActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用程序, 保存全局共享的数据
 */
public class XfApplication extends Application {

    private static XfApplication instance;

    /** 全局数据(当前用户、对话框等), 只保存在内存中 */
    private Map<String, Object> dataMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 未捕获的异常交给崩溃界面
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                Log.e("XfApplication", "Uncaught exception in thread " + thread.getName(), ex);
                startActivity(new Intent(XfApplication.this, CrashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // A dead main thread can't show the crash screen, so the process ends and the screen
                // starts in a new one; after any other thread the crash screen ends the process itself.
                if (thread == Looper.getMainLooper().getThread()) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(10);
                }
            }
        });
    }

    public static XfApplication getInstance() {
        return instance;
    }

    public Map<String, Object> getDataMap() {
        return dataMap;
    }
}
