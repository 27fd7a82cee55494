package com.bm.xf.http.showdata;

import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.CommodityDetailsCartNumBean;
import com.bm.xf.utils.Tools;

/**
 * Cart-count reply for BuyGoodsActivity. A failure reply toasts the server's message; a success
 * changes nothing on screen here, and count is only stored.
 */
public class GoodsDetailsCartNumShowData extends BaseShowData<CommodityDetailsCartNumBean> {


    private BuyGoodsActivity buyGoodsActivity;
    private int count;


    public GoodsDetailsCartNumShowData(BuyGoodsActivity buyGoodsActivity, int count) {
        super();
        this.buyGoodsActivity = buyGoodsActivity;
        this.count = count;
    }

    /**
     * 处理返回数据
     *
     * @param result
     */
    @Override
    public void httpShowData(CommodityDetailsCartNumBean result) {

        if (!result.isSuccess()) {
            Tools.showToast(result.getErrorMessage());
        }
    }
}
