package com.bm.xf.data;

/** 搜索记录 */
public class SearchData {
}
