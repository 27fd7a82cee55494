/*
 * Handles taps in the share sheet and performs the share through the Umeng ShareAction API. Four
 * rows each pick a platform, start a share and then dismiss the dialog; the cancel text only
 * dismisses it. The same object is passed to ShareAction as its callback, but the three callback
 * methods are empty, so share results, errors and cancels bring no response. bindData lets the
 * owning ShareListener swap in new data after this object is built.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.data.ShareData;
import com.bm.xf.http.XfHttpClient;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareMenuDialogListener implements View.OnClickListener, UMShareListener {

    private Activity iActivity;
    private Dialog dialog;
    private ShareData shareData;

    public ShareMenuDialogListener(Activity iActivity, Dialog dialog, ShareData data) {
        this.iActivity = iActivity;
        this.dialog = dialog;
        this.shareData = data;
    }

    public void bindData(ShareData data) {
        this.shareData = data;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_send_to_friend_relativeLayout://微信发送
                uMengShare(SHARE_MEDIA.WEIXIN);
                // The share is started before the dialog is dismissed, and the dismiss happens
                // even when uMengShare returns early.
                dialog.dismiss();
                break;
            case R.id.share_share_to_friend_relativeLayout://微信圈
                uMengShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                dialog.dismiss();
                break;
            case R.id.share_share_to_qq_relativeLayout:  //分享QQ
                uMengShare(SHARE_MEDIA.QQ);
                dialog.dismiss();
                break;
            // The copy-link row's id is wired to SHARE_MEDIA.QZONE.
            case R.id.share_copy_to_link_relativeLayout://Q空间
                uMengShare(SHARE_MEDIA.QZONE);
                dialog.dismiss();
                break;
            case R.id.share_menu_cancel_textView:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void uMengShare(SHARE_MEDIA type) {
        if (shareData == null) {
            // With no data nothing is shared and no message is shown.
            return;
        }
        // Config.dialog is a static Umeng field, so it is set again on every share to a progress
        // dialog tied to the current activity.
        Config.dialog = XfHttpClient.getInstance().getHttpProgressDialog(iActivity);
        ShareAction action = new ShareAction(iActivity);
        action.setPlatform(type).setCallback(this);
        // Each part falls back when empty or null: a default title and text, the launcher icon in
        // place of a picture URL, and no target URL at all when the URL is empty.
        if (!TextUtils.isEmpty(shareData.getTitle())) {
            action.withTitle(shareData.getTitle());
        } else {
            action.withTitle("虫牙兔分享");
        }
        if (!TextUtils.isEmpty(shareData.getText())) {
            action.withText(shareData.getText());
        } else {
            action.withText("来自虫牙兔分享");
        }
        if (!TextUtils.isEmpty(shareData.getPicUrl())) {
            UMImage image = new UMImage(iActivity, shareData.getPicUrl());
            action.withMedia(image);
        } else {
            UMImage image = new UMImage(iActivity, R.mipmap.ic_launcher);
            action.withMedia(image);
        }
        if (!TextUtils.isEmpty(shareData.getUrl())) {
            action.withTargetUrl(shareData.getUrl());
        }
        action.share();
    }

    /**
     * Left empty, so the outcome of a share is not handled here.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
