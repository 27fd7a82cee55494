/*
 * Delivers a logistics-message reply to MessageActivity. The refresh of its message list is ended
 * on every reply and on every network error. After that, success goes to logisticsUpdateUI and
 * failure toasts the server's message.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.MessageActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.LogisticsMessageBean;
import com.bm.xf.listener.MessageClickListener;
import com.bm.xf.utils.Tools;

/**
 * 物流消息
 */
public class LogisticsMessageShowData extends BaseShowData<LogisticsMessageBean> {

    private MessageActivity messageActivity;
    private MessageClickListener messageClickListener;

    public LogisticsMessageShowData(MessageActivity messageActivity, MessageClickListener messageClickListener) {
        super();

        this.messageActivity = messageActivity;
        this.messageClickListener = messageClickListener;
    }

    /**
     * 处理返回数据
     *
     * @param result
     */
    @Override
    public void httpShowData(LogisticsMessageBean result) {

        // Ended before the success check, so the list stops refreshing whatever the reply says.
        this.messageActivity.getMessageListView().onRefreshComplete();

        if (result.isSuccess()) {
            this.messageActivity.logisticsUpdateUI(result);
        } else {
            Tools.showToast(result.getErrorMessage());
        }
    }

    @Override
    public void error(VolleyError error, BaseRequest.Holder<LogisticsMessageBean> holder) {
        // The base handling runs first, and then the list refresh is ended, so a network error
        // does not leave the list refreshing.
        super.error(error, holder);

        this.messageActivity.getMessageListView().onRefreshComplete();
    }
}
