/*
 * Adds nothing to AddReceiveAddressAdapter; a separate type for the city list, filled the same
 * way.
 */
package com.bm.xf.adapter;

import android.content.Context;

import com.bm.xf.databass.domain.Area;

import java.util.List;

/**
 * 添加收货地址的城市下拉框适配器
 */
public class AddReceiveAddressCityAdapter extends AddReceiveAddressAdapter {

    public AddReceiveAddressCityAdapter(List<Area> areaList, Context context) {
        super(areaList, context);
    }
}
