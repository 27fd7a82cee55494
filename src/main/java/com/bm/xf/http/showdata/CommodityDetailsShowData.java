/*
 * Feeds a commodity-details response into the details activity. Success calls its updateUI with
 * the whole bean, and failure toasts the bean's error message instead.
 * CommodityChooseTasteShowData receives the same bean type, but this handler calls updateUI rather
 * than chooseTasteUpdateUI.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.CommodityDetailsBean;
import com.bm.xf.utils.Tools;

public class CommodityDetailsShowData extends BaseShowData<CommodityDetailsBean>{
    private CommodityDetailsActivity commodityDetailsActivity;

    public CommodityDetailsShowData(CommodityDetailsActivity commodityDetailsActivity){
        this.commodityDetailsActivity = commodityDetailsActivity;
    }

    @Override
    public void httpShowData(CommodityDetailsBean bean) {
        if(bean.isSuccess()){
            commodityDetailsActivity.updateUI(bean);
        }else{
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
