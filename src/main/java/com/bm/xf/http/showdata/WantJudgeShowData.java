/*
 * After a review is submitted, a successful reply shows a thank-you toast, opens
 * CommodityEvaluationActivity for the same goods id and closes the review screen. A failed reply
 * shows the error.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;
import android.widget.Toast;

import com.bm.xf.activity.CommodityEvaluationActivity;
import com.bm.xf.activity.WantJudgeActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.WantJudgeBean;
import com.bm.xf.utils.Tools;

/**
 * 评价回调
 */

public class WantJudgeShowData extends BaseShowData<WantJudgeBean> {

    private WantJudgeActivity wantJudgeActivity;

    public WantJudgeShowData(WantJudgeActivity wantJudgeActivity) {
        this.wantJudgeActivity = wantJudgeActivity;
    }

    @Override
    public void httpShowData(WantJudgeBean bean) {
        if (bean.isSuccess()) {
            /**评价成功，跳转到商品评价*/
            Toast.makeText(wantJudgeActivity,"谢谢您，评价成功",Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(wantJudgeActivity, CommodityEvaluationActivity.class);
            // The goods id is read from the review activity, so the evaluation list opens on the
            // product just reviewed.
            intent.putExtra("goodsId",wantJudgeActivity.getGoodsId());
            wantJudgeActivity.startActivity(intent);
            wantJudgeActivity.finish();
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
