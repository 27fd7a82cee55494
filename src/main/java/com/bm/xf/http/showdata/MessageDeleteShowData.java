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
	private int position;

	public MessageDeleteShowData(
			ArrayList<MessageLogisticsData> dataArrayList, int position,
			MessageLogisticsAdapter messageLogisticsAdapter) {
		this.dataArrayList = dataArrayList;
		this.position = position;
		this.messageLogisticsAdapter = messageLogisticsAdapter;
	}

	@Override
	public void httpShowData(MessageDeleteBean result) {
		
		if (result.isSuccess()) {
			
			// position is fixed at construction and must still point at the same item when the
			// reply arrives. An index past the list end throws.
			this.dataArrayList.remove(this.position);
			// Notifies the adapter after the removal so the list redraws without the deleted
			// message.
			this.messageLogisticsAdapter.notifyDataSetChanged();
		} else {
			// 删除失败
			Tools.showToast(result.getErrorMessage());
		}
	}
}
