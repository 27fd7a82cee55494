/*
 * Plain holder pairing one ImageView with one TextView; no logic.
 */
package com.bm.xf.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Description:商家资质证照holder
 */
public class SafeHolder {
	public ImageView imageViewSafe;
	public TextView textViewSafe;
}
