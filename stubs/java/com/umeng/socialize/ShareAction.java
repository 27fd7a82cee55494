/*
 * Stand-in for umeng's share SDK, which no registry here serves. It is NOT the umeng SDK: it holds
 * only what ShareMenuDialogListener calls. No share platform is behind it, so share() shares
 * nothing and answers the callback with onError for the chosen platform.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withTitle(String title) {
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onError(platform, new UnsupportedOperationException("no share SDK in this build"));
        }
    }
}
