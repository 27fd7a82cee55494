/*
 * Stand-in for umeng's share SDK (not the SDK; no registry here serves it): the share platforms
 * that ShareMenuDialogListener names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
