package com.bm.xf.data;

/** 套餐 */
public class PackageData {
}
