package com.bm.xf.data;

/** 账号与安全列表项，字段与SettingData相同 */
public class SafeData extends SettingData {
}
