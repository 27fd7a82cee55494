/*
 * Handles the reply to a collect request on the milk tea shop screen. Success only calls
 * MilkTeaShopActivity's milkAddCollectionUpdateUI, with no data passed, while failure toasts the
 * server's error message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.MilkTeaShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.MilkTeaCollectionBean;
import com.bm.xf.utils.Tools;

public class MilkTeaCollectionShowDate extends BaseShowData<MilkTeaCollectionBean>{

    private MilkTeaShopActivity activity;

    public MilkTeaCollectionShowDate(MilkTeaShopActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void httpShowData(MilkTeaCollectionBean data) {
        if(data.isSuccess()){
            activity.milkAddCollectionUpdateUI();
        }else {
            Tools.showToast(data.getErrorMessage());
        }

    }
}
