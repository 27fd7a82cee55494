/*
 * Stand-in for umeng's share SDK (not the SDK; no registry here serves it): the progress dialog
 * setting that ShareMenuDialogListener assigns. ShareAction (stand-in) never shows it.
 */
package com.umeng.socialize;

import android.app.Dialog;

public class Config {

    public static Dialog dialog;
}
