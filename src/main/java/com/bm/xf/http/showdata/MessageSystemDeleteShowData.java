package com.bm.xf.http.showdata;

import com.bm.xf.adapter.MessageSystemAdapter;
import com.bm.xf.data.MessageSystemData;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.MessageDeleteBean;
import com.bm.xf.utils.Tools;

import java.util.List;

/**
 * 系统消息删除
 */

public class MessageSystemDeleteShowData extends BaseShowData< MessageDeleteBean> {
    /**
     * Shares the adapter's backing list, so removing from it changes what the adapter shows.
     */
    private List<MessageSystemData> messageSystemDataList;
    private MessageSystemData messageSystemData;
    private MessageSystemAdapter messageSystemAdapter;

    /**
     * The message at position is captured here, so the same row is removed when the reply arrives
     * even if the list has shifted meanwhile.
     */
    public MessageSystemDeleteShowData(List<MessageSystemData> messageSystemDataList, int position, MessageSystemAdapter messageSystemAdapter) {
        super();
        this.messageSystemDataList = messageSystemDataList;
        this.messageSystemData = messageSystemDataList.get(position);
        this.messageSystemAdapter = messageSystemAdapter;
    }

    @Override
    public void httpShowData(MessageDeleteBean bean) {
        if (bean.isSuccess()) {
            // The row is removed only after the server confirms the delete; on failure the list is
            // left as it was.
            messageSystemDataList.remove(messageSystemData);
            messageSystemAdapter.notifyDataSetChanged();
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
