/*
 * Handles the reply to removing a commodity from the collection on the details screen. Success
 * calls commodityDelCollectionUpdateUI with no arguments, so only the bean's success flag is used;
 * on failure the error message is toasted.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.DelToCollectionBean;
import com.bm.xf.utils.Tools;

public class DelToCollectionShowData extends BaseShowData<DelToCollectionBean>{

    private CommodityDetailsActivity commodityDetailsActivity;

    public DelToCollectionShowData(CommodityDetailsActivity commodityDetailsActivity){
        this.commodityDetailsActivity = commodityDetailsActivity;
    }

    @Override
    public void httpShowData(DelToCollectionBean bean) {
        if(bean.isSuccess()){
            commodityDetailsActivity.commodityDelCollectionUpdateUI();
        }else{
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
