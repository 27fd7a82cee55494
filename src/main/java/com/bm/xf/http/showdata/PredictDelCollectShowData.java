/*
 * Handles the reply to removing a presale item from favorites. On success the activity's
 * updateCollect refreshes the favorite button and a cancellation string resource is shown. On
 * failure only the server's error is shown.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.PredictGoodsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.PredictDelCollectBean;
import com.bm.xf.utils.Tools;

/**
 * 描述:预售商品取消收藏结果回调
 */
public class PredictDelCollectShowData extends BaseShowData<PredictDelCollectBean> {

    private PredictGoodsActivity activity;

    public PredictDelCollectShowData(PredictGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(PredictDelCollectBean predictDelCollectBean) {
        if (predictDelCollectBean.isSuccess()) {
            //调用方法,更新收藏按钮状态
            activity.updateCollect();
            Tools.showToast(R.string.cancel_collection_success);
        } else {
            Tools.showToast(predictDelCollectBean.getErrorMessage());
        }
    }
}
