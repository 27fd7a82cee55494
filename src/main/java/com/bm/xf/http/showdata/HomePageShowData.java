/*
 * Delivers the home-page reply to HomeFragment and stops the PtrFrameLayout refresh when one was
 * given. The refresh is ended first, both on a reply and on a network error. Success then passes
 * the bean to the fragment's updateUI, and failure toasts the server's message.
 */
package com.bm.xf.http.showdata;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.fragment.HomeFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.HomePageBean;
import com.bm.xf.utils.Tools;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 主页
 */
public class HomePageShowData extends BaseShowData<HomePageBean> {
    private HomeFragment fragment;
    private Activity activity;
    private PtrFrameLayout ptrFrameLayout;

    public HomePageShowData(HomeFragment fragment, PtrFrameLayout ptrFrameLayout) {
        super();

        this.fragment = fragment;
        // Read once at construction, so it holds whatever the fragment returns at that moment,
        // which is null if the fragment is not attached yet.
        this.activity = fragment.getActivity();
        this.ptrFrameLayout = ptrFrameLayout;
    }

    @Override
    public void httpShowData(HomePageBean result) {

        // The layout may be passed as null, so each use of it is guarded.
        if (this.ptrFrameLayout != null) {
            this.ptrFrameLayout.refreshComplete();
        }
        if (result.isSuccess()) {
            // 成功，显示主页内容
            this.fragment.updateUI(result);
        } else {
            // 请求失败，显示错误提醒
            Tools.showToast(result.getErrorMessage());
        }
    }

    @Override
    public void error(VolleyError error, BaseRequest.Holder<HomePageBean> holder) {
        // On the error path the refresh is ended before the base handling runs.
        if (this.ptrFrameLayout != null) {
            this.ptrFrameLayout.refreshComplete();
        }
        super.error(error, holder);
    }


}
