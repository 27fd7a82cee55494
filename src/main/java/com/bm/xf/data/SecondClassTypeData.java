/*
 * Groups a second-level category's name and id with the list of CommodityData under it.
 */
package com.bm.xf.data;

import java.util.List;

/**
 * 二级分类
 */
public class SecondClassTypeData {

    /**
     * These field names start with a capital letter. Because the setter parameters differ in case,
     * the setters can assign them without this.
     */
    private String SecondClassTypeName; // 二级分类名
    /**
     * The id is stored as a String, not a number.
     */
    private String SecondClassTypeId; // 二级分类ID
    private List<CommodityData> commodityDatas;

    public List<CommodityData> getCommodityDatas() {
        return commodityDatas;
    }

    public void setCommodityDatas(List<CommodityData> commodityDatas) {
        this.commodityDatas = commodityDatas;
    }

    public String getSecondClassTypeName() {
        return SecondClassTypeName;
    }

    public void setSecondClassTypeName(String secondClassTypeName) {
        SecondClassTypeName = secondClassTypeName;
    }

    public String getSecondClassTypeId() {
        return SecondClassTypeId;
    }

    public void setSecondClassTypeId(String secondClassTypeId) {
        SecondClassTypeId = secondClassTypeId;
    }

}
