/*
 * Empty activity inheriting all WeChat callback handling from Umeng's WXCallbackActivity.
 */
package com.bm.xf.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
	
}
