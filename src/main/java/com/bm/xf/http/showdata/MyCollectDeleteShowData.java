/*
 * Handles the delete reply on the collection screen. On success MyCollectActivity's update is
 * called before a fixed success toast, so the activity refreshes before the confirmation appears;
 * on failure the server's error message is toasted.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.MyCollectActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.MyCollectDeleteBean;
import com.bm.xf.utils.Tools;

/**
 * 收藏界面删除
 */

public class MyCollectDeleteShowData extends BaseShowData<MyCollectDeleteBean>{

    private MyCollectActivity activity;

    public MyCollectDeleteShowData(MyCollectActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void httpShowData(MyCollectDeleteBean data) {
        if(data.isSuccess()){
            activity.update();
            Tools.showToast("删除成功");
        }else {
            Tools.showToast(data.getErrorMessage());
        }

    }
}
