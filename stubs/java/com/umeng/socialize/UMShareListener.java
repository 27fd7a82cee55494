/*
 * Stand-in for umeng's share SDK (not the SDK; no registry here serves it): the share callback
 * that ShareMenuDialogListener implements. ShareAction (stand-in) answers it with onError.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable throwable);

    void onCancel(SHARE_MEDIA platform);
}
