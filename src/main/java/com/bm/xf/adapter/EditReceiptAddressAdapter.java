/*
 * Adds nothing to AddReceiveAddressAdapter; the same Area rows, used for the province list.
 */
package com.bm.xf.adapter;

import android.content.Context;

import com.bm.xf.databass.domain.Area;

import java.util.List;

/**
 * 编辑收货地址的省份下拉框适配器
 */
public class EditReceiptAddressAdapter extends AddReceiveAddressAdapter {

    public EditReceiptAddressAdapter(List<Area> areaList, Context context) {
        super(areaList, context);
    }
}
