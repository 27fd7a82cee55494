/*
 * Opens a bottom share sheet when the header's right button is tapped, as long as share data has
 * been set. Each show inflates a fresh layout and dialog, then init looks up its rows and
 * setListener gives all of them one new ShareMenuDialogListener carrying the dialog and data.
 * bindData replaces the data here and in the most recent menu listener, so a sheet already built
 * shares the new data.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.ShareData;
import com.bm.xf.utils.Tools;

/**
 * 分享按钮监听器
 *
 */
public class ShareListener implements View.OnClickListener {
	private View dialogView;// dialogView
	private Dialog myDialog;
	private Activity iActivity;
	private TextView cancel;// 取消
	private RelativeLayout sendFriend;// 发送给朋友
	private RelativeLayout shareFriend;// 分享到朋友圈
	private RelativeLayout shareQQ;// 分享到QQ
	private RelativeLayout copyLink;// 复制链接
	private ShareMenuDialogListener shareMenuDialogListener;
	private ShareData shareData;

	public ShareListener(Activity activity, ShareData data) {
		this.iActivity = activity;
		this.shareData = data;
	}

	public ShareListener(Activity activity) {
		this.iActivity = activity;
	}

	/**
	 * Can be called before any sheet is shown; the menu listener only exists after the first show,
	 * hence the null check.
	 */
	public void bindData(ShareData data) {
		this.shareData = data;
		if (shareMenuDialogListener != null) {
			shareMenuDialogListener.bindData(shareData);
		}
	}

	@Override
	public void onClick(View v) {
		// This check runs before the id switch, so any click made while data is missing gives the
		// toast and no sheet.
		if (shareData == null) {
			Tools.showToast("分享数据获取失败");
			return;
		}
		switch (v.getId()) {
		case R.id.head_right:
			dialogShow();
			break;
		default:
			break;
		}
	}

	/**
	 * 按钮加载dialog
	 */
	private void dialogShow() {
		dialogView = LayoutInflater.from(iActivity).inflate(R.layout.dialog_share_layout, null);
		myDialog = new Dialog(iActivity, R.style.share_dialog);
		Window window = myDialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.anim_bootom_in_out);
		myDialog.getWindow().setContentView(dialogView);
		WindowManager.LayoutParams params = window.getAttributes();
		// The sheet spans the full window width, and a dimAmount of 0.5 half-darkens what lies
		// behind it.
		params.width = WindowManager.LayoutParams.MATCH_PARENT;

		params.dimAmount = 0.5f;
		window.setAttributes(params);
		myDialog.show();
		// init must follow inflation because dialogView is replaced on each show, and setListener
		// needs the rows init finds.
		init();
		setListener();
	}

	/**
	 * 初始化
	 */
	private void init() {
		cancel = (TextView) dialogView.findViewById(R.id.share_menu_cancel_textView);
		sendFriend = (RelativeLayout) dialogView.findViewById(R.id.share_send_to_friend_relativeLayout);
		shareFriend = (RelativeLayout) dialogView.findViewById(R.id.share_share_to_friend_relativeLayout);
		shareQQ = (RelativeLayout) dialogView.findViewById(R.id.share_share_to_qq_relativeLayout);
		copyLink = (RelativeLayout) dialogView.findViewById(R.id.share_copy_to_link_relativeLayout);
	}

	/**
	 * 设置监听
	 */
	private void setListener() {
		// Each show makes a new listener and replaces the field, so bindData only reaches the
		// listener of the latest sheet.
		shareMenuDialogListener = new ShareMenuDialogListener(iActivity, myDialog, shareData);
		cancel.setOnClickListener(shareMenuDialogListener);
		sendFriend.setOnClickListener(shareMenuDialogListener);
		shareFriend.setOnClickListener(shareMenuDialogListener);
		shareQQ.setOnClickListener(shareMenuDialogListener);
		copyLink.setOnClickListener(shareMenuDialogListener);
	}

}
