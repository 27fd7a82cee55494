/*
 * Closes the feedback screen once the server accepts the submission. On failure the screen stays
 * open and the bean's error message is toasted.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.FeedbackActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.FeedBackBean;
import com.bm.xf.utils.Tools;

public class FeedBackShowData extends BaseShowData<FeedBackBean>{
    private FeedbackActivity activity;

    public FeedBackShowData( FeedbackActivity activity){
        this.activity = activity;
    }

    @Override
    public void httpShowData(FeedBackBean bean) {
        if(bean.isSuccess()){
            activity.finish();
        }else{
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
