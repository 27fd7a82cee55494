/*
 * Handles the reply to removing a collection on the milk tea shop screen. On success
 * milkDelCollectionUpdateUI is called without the bean, so the activity must update from its own
 * state; on failure the server's error message is toasted.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.MilkTeaShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.MilkTeaDelCollectionBean;
import com.bm.xf.utils.Tools;

/**
 * 取消收藏
 */
public class MilkTeaDelCollectionShowDate extends BaseShowData<MilkTeaDelCollectionBean>{

    private MilkTeaShopActivity activity;

    public MilkTeaDelCollectionShowDate(MilkTeaShopActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void httpShowData(MilkTeaDelCollectionBean data) {
        if(data.isSuccess()){
            activity.milkDelCollectionUpdateUI();
        }else {
            Tools.showToast(data.getErrorMessage());
        }
    }
}
