/*
 * Adds nothing to AddReceiveAddressAdapter; the city list is swapped through the inherited
 * bindData.
 */
package com.bm.xf.adapter;

import android.content.Context;

import com.bm.xf.databass.domain.Area;

import java.util.List;

/**
 * 编辑收货地址的城市下拉框适配器, 选择省份后由bindData换成该省的城市
 */
public class EditReceiptAddressCityAdapter extends AddReceiveAddressAdapter {

    public EditReceiptAddressCityAdapter(List<Area> areaList, Context context) {
        super(areaList, context);
    }
}
