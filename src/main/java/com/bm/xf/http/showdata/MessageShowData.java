/*
 * Handles the system-message list reply for MessageActivity. The pull-to-refresh list is stopped
 * first. A successful bean is then passed to the activity to redraw, and a failed one shows its
 * error message as a toast.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.MessageActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SystemMessageBean;
import com.bm.xf.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MessageShowData extends BaseShowData<SystemMessageBean> {

	private MessageActivity messageActivity;
	private PullToRefreshListView messageListView;

	public MessageShowData(MessageActivity messageActivity,
			PullToRefreshListView messageListView) {
		super();
		this.messageActivity = messageActivity;
		this.messageListView = messageListView;
	}

	@Override
	public void httpShowData(SystemMessageBean bean) {
		// Ended before the success check so the spinner also stops for failed replies.
		messageListView.onRefreshComplete();
		if (bean.isSuccess()) {
			messageActivity. systemMessageUpdateUI(bean);
		} else {
			Tools.showToast(bean.getErrorMessage());
		}
	}

	@Override
	public void error(VolleyError error, BaseRequest.Holder<SystemMessageBean> holder) {
		super.error(error, holder);
		messageListView.onRefreshComplete();
	}

}
