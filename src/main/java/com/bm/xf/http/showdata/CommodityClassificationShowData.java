/*
 * Delivers a commodity-classification response to the fragment that holds this handler. A
 * successful bean is passed to the fragment's updateUI, while a failed one only produces a toast
 * of its error message, leaving the fragment's current display untouched.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.fragment.CommodityClassificationFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.CommodityClassificationBean;
import com.bm.xf.utils.Tools;

public class CommodityClassificationShowData extends BaseShowData<CommodityClassificationBean>{
    private CommodityClassificationFragment commodityClassificationFragment;

    public CommodityClassificationShowData(CommodityClassificationFragment commodityClassificationFragment){
        this.commodityClassificationFragment = commodityClassificationFragment;
    }

    @Override
    public void httpShowData(CommodityClassificationBean bean) {
        if(bean.isSuccess()){
            commodityClassificationFragment.updateUI(bean);
        }else{
            Tools.showToast(bean.getErrorMessage());
        }
    }

}
