/*
 * Routes a commodity-details response fetched for taste selection. On success the bean goes to the
 * details activity's chooseTasteUpdateUI; otherwise the bean's error message is toasted. It shares
 * its bean type with CommodityDetailsShowData but calls a different update method.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.CommodityDetailsBean;
import com.bm.xf.utils.Tools;

public class CommodityChooseTasteShowData extends BaseShowData<CommodityDetailsBean>{
    private CommodityDetailsActivity commodityDetailsActivity;

    public CommodityChooseTasteShowData(CommodityDetailsActivity commodityDetailsActivity){
        this.commodityDetailsActivity = commodityDetailsActivity;
    }

    @Override
    public void httpShowData(CommodityDetailsBean bean) {
        if(bean.isSuccess()){
            commodityDetailsActivity.chooseTasteUpdateUI(bean);
        }else{
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
