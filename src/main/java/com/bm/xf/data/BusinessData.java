package com.bm.xf.data;

/** 企业资料列表项，字段与SettingData相同 */
public class BusinessData extends SettingData {
}
