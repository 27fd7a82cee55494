package com.bm.xf.http.showdata;

import com.bm.xf.adapter.MessageLogisticsAdapter;
import com.bm.xf.data.MessageLogisticsData;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.MessageDeleteBean;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;

/**
 * 删除物流消息
 */
public class MessageDeleteShowData extends BaseShowData<MessageDeleteBean> {

	private MessageLogisticsAdapter messageLogisticsAdapter;
	private ArrayList<MessageLogisticsData> dataArrayList;
	private MessageLogisticsData item;

	public MessageDeleteShowData(
			ArrayList<MessageLogisticsData> dataArrayList, int position,
			MessageLogisticsAdapter messageLogisticsAdapter) {
		this.dataArrayList = dataArrayList;
		this.item = dataArrayList.get(position);
		this.messageLogisticsAdapter = messageLogisticsAdapter;
	}

	@Override
	public void httpShowData(MessageDeleteBean result) {
		
		if (result.isSuccess()) {
			
			// The item is captured at construction, so the reply removes that same item even
			// if earlier removals have shifted the list.
			this.dataArrayList.remove(this.item);
			// Notifies the adapter after the removal so the list redraws without the deleted
			// message.
			this.messageLogisticsAdapter.notifyDataSetChanged();
		} else {
			// 删除失败
			Tools.showToast(result.getErrorMessage());
		}
	}
}
