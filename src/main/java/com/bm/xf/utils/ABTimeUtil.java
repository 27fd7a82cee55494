/*
 * Static date helpers that format and parse milliseconds with SimpleDateFormat in the default
 * locale and time zone. Each call makes a new formatter.
 */
package com.bm.xf.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class ABTimeUtil {

    private ABTimeUtil() {
    }

    /** 毫秒转成指定格式的日期, 例如 "yyyy.MM.dd" */
    public static String millisToStringDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** 毫秒转成 yyyy-MM-dd */
    public static String millisToShortStringDate(long millis) {
        return millisToStringDate(millis, "yyyy-MM-dd");
    }

    /** 毫秒转成 yyyy.MM.dd */
    public static String millisToSimpleString(long millis) {
        return millisToStringDate(millis, "yyyy.MM.dd");
    }

    /**
     * 指定格式的日期转成毫秒
     *
     * @return 无法解析时为Long.MAX_VALUE
     */
    public static long string2Millis(String str, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(str).getTime();
        } catch (ParseException e) {
            // Returning Long.MAX_VALUE on failure sorts an unparsable date after every real one.
            // For example, text with slashes parsed against yyyy-MM-dd ends up here.
            return Long.MAX_VALUE;
        }
    }
}
