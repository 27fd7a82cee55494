/*
 * Stand-in for umeng's share SDK (not the SDK; no registry here serves it): the share picture
 * that ShareMenuDialogListener builds from an address or a drawable resource. ShareAction
 * (stand-in) shares nothing, so the picture is not loaded.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
