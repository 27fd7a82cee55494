/*
 * Handles the reply to an add-to-cart request from the commodity details screen, using the
 * returned cart count bean.
 */
package com.bm.xf.http.showdata;

import android.support.annotation.NonNull;

import com.bm.xf.R;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.OverlayShopcartNumBean;
import com.bm.xf.utils.Tools;

public class CommodityCountNumberShowData extends BaseShowData<OverlayShopcartNumBean>{
    private CommodityDetailsActivity activity;

    public CommodityCountNumberShowData(@NonNull CommodityDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void httpShowData(OverlayShopcartNumBean bean) {
        if(bean.isSuccess()){
            // The cart count is refreshed before the success toast; on failure neither happens and
            // only the server's error text is shown.
            activity.commodityCartNumUI(bean);
            Tools.showToast(R.string.add_shopping_cart_success);
        }else{
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
