/*
 * Provides a Builder that is a plain AlertDialog.Builder with no added behaviour, so the dialog is
 * set up with the standard builder calls.
 */
package com.bm.xf.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 联系客服弹出框: 标题、客服说明和两个按钮, 由Builder设置(用法同AlertDialog.Builder)
 */
public class ContactServiceDialog {

    public static class Builder extends AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
