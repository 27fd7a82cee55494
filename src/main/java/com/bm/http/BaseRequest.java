/*
 * Describes one HTTP request as a single Holder: the url, form params, calling Activity, an
 * optional progress Dialog, the ShowData callback, the GET/POST type and an error text. Each
 * setter returns the same holder, so a request is built in one chain. FastJsonRequest reads the
 * type, url and params when it is constructed. At delivery it dismisses the dialog, fills
 * errorMessage on failure and passes the holder back to ShowData, so the callback sees the request
 * that produced its data.
 */
package com.bm.http;

import android.app.Activity;
import android.app.Dialog;

import com.bm.http.interfaces.ShowData;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:请求的基类, Holder保存一次请求的全部信息
 */
public class BaseRequest {

    /** POST请求 */
    public static final int HTTP_TYPE_POST = 1;
    /** GET请求 */
    public static final int HTTP_TYPE_GET = 0;

    /**
     * 一次请求的信息: 地址、参数、发起请求的Activity、进度对话框、显示数据的接口、请求类型和错误信息。
     * The setters return the holder, so a request can be described in one chain.
     */
    public static class Holder<T> {
        private String url;
        private Activity activity;
        /**
         * Created with the holder, so setParam works without setup; getParams hands out this same
         * map, not a copy.
         */
        private Map<String, String> params = new HashMap<>();
        private Dialog dialog;
        private ShowData<T> showData;
        //1:POST 0:GET
        private int httpType;
        /**
         * Filled by FastJsonRequest.deliverError just before ShowData.error is called.
         */
        private String errorMessage;

        public String getUrl() {
            return url;
        }

        public Holder<T> setUrl(String url) {
            this.url = url;
            return this;
        }

        public Activity getActivity() {
            return activity;
        }

        public Holder<T> setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Map<String, String> getParams() {
            return params;
        }

        /** 添加一个POST参数 */
        public Holder<T> setParam(String name, String value) {
            // A repeated name replaces the earlier value, as HashMap.put does.
            params.put(name, value);
            return this;
        }

        public Dialog getDialog() {
            return dialog;
        }

        public Holder<T> setDialog(Dialog dialog) {
            this.dialog = dialog;
            return this;
        }

        public ShowData<T> getShowData() {
            return showData;
        }

        public Holder<T> setShowData(ShowData<T> showData) {
            this.showData = showData;
            return this;
        }

        public int getHttpType() {
            return httpType;
        }

        /**
         * FastJsonRequest picks POST only for exactly 1, so the default 0 or any other value means
         * GET.
         */
        public Holder<T> setHttpType(int httpType) {
            this.httpType = httpType;
            return this;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public Holder<T> setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }
    }
}
