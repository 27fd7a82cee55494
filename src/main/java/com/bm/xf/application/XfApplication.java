package com.bm.xf.application;

import android.app.Application;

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
    }

    public static XfApplication getInstance() {
        return instance;
    }

    public Map<String, Object> getDataMap() {
        return dataMap;
    }
}
