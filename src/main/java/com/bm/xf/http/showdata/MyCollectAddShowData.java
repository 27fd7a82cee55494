/*
 * Handles the add-to-collection reply for MyCollectActivity. Success shows a short fixed toast and
 * failure toasts the server's error message; the screen itself is not refreshed.
 */
package com.bm.xf.http.showdata;

import android.view.Gravity;
import android.widget.Toast;

import com.bm.xf.activity.MyCollectActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.MyCollectAddBean;
import com.bm.xf.utils.Tools;

/**
 * 收藏商品的数据
 */

public class MyCollectAddShowData extends BaseShowData<MyCollectAddBean>{

    private MyCollectActivity activity;

    public MyCollectAddShowData(MyCollectActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void httpShowData(MyCollectAddBean data) {
        if(data.isSuccess()){
            // 成功之后弹出的提示
            Toast toast = Toast.makeText(activity,"添加成功",Toast.LENGTH_SHORT);
            // Built by hand rather than through Tools.showToast so its gravity can be set to the
            // screen centre with zero offset.
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }else {
            Tools.showToast(data.getErrorMessage());
        }
    }
}
