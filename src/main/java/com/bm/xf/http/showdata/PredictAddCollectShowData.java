/*
 * Handles the reply to adding a presale item to favorites. On success it asks the activity to
 * refresh its favorite button and shows a success string resource. On failure it shows the
 * server's error and the button stays unchanged.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.PredictGoodsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.PredictAddCollectBean;
import com.bm.xf.utils.Tools;

/**
 * 描述:预售商品收藏结果回调
 */
public class PredictAddCollectShowData extends BaseShowData<PredictAddCollectBean> {

    private PredictGoodsActivity activity;

    public PredictAddCollectShowData(PredictGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(PredictAddCollectBean predictAddCollectBean) {
        if (predictAddCollectBean.isSuccess()) {
            //调用方法,更新收藏按钮状态
            activity.updateCollect();
            Tools.showToast(R.string.add_collection_success);
        } else {
            Tools.showToast(predictAddCollectBean.getErrorMessage());
        }
    }
}
