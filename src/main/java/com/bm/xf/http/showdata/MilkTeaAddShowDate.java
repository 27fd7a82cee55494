/*
 * Handles the add-to-cart reply on the milk tea shop screen. On success the activity updates its
 * UI from the bean and a fixed success toast is shown; otherwise the server's error message is
 * toasted.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.MilkTeaShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.MilkTeaAddBean;
import com.bm.xf.utils.Tools;

/**
 * 奶茶加入购物车的展示
 */

public class MilkTeaAddShowDate extends BaseShowData<MilkTeaAddBean>{

    private MilkTeaShopActivity activity;

    public MilkTeaAddShowDate(MilkTeaShopActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void httpShowData(MilkTeaAddBean data) {
        if(data.isSuccess()){
            activity.addUpdateUI(data);
            Tools.showToast(R.string.add_shopping_cart_success);
        }else {
            Tools.showToast(data.getErrorMessage());
        }
    }
}
