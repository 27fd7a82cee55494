/*
 * Feeds a goods-detail reply into GoodsDetailActivity: success passes the whole bean to updateUI,
 * failure toasts the server's message unless it is null or empty.
 */
package com.bm.xf.http.showdata;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bm.xf.activity.GoodsDetailActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.GoodsDetailBean;
import com.bm.xf.utils.Tools;

public class GoodsDetailShowData extends BaseShowData<GoodsDetailBean> {
    private GoodsDetailActivity activity;

    public GoodsDetailShowData(@NonNull GoodsDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理返回的数据
     *
     * @param result
     */
    @Override
    public void httpShowData(GoodsDetailBean result) {

        // No refresh view is touched here, and a failure reply leaves the activity's current
        // content as it was.
        if (result.isSuccess()) {
            // 显示详情
            activity.updateUI(result);
        } else {
            // 请求失败，显示错误提醒
            String errorMessage = result.getErrorMessage();
            if (!TextUtils.isEmpty(errorMessage)) {
                Tools.showToast(errorMessage);
            }
        }
    }
}
