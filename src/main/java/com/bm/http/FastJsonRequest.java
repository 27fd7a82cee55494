/*
 * Volley request that turns one BaseRequest.Holder into a network call and a typed result. The
 * constructor fixes the method and url from the holder. Volley then asks getParams for the POST
 * form. parseNetworkResponse decodes the body and hands it to fastjson for tClass. Delivery closes
 * the holder's dialog before calling its ShowData, and a ShowData must be set before the request
 * runs, since both delivery paths call it directly.
 */
package com.bm.http;

import android.app.Dialog;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bm.http.interfaces.Parser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Description:用fastjson把返回的数据解析成tClass的Volley请求
 * httpType 1 sends the holder's params as a POST form, 0 requests the holder's url with GET.
 */
public class FastJsonRequest<T> extends Request<T> implements Parser<T> {
    public static final String TAG = "FastJsonRequest";

    private final BaseRequest.Holder<T> holder;
    private final Class<T> tClass;

    public FastJsonRequest(BaseRequest.Holder<T> holder, Class<T> tClass) {
        // No error listener is passed, because deliverError is overridden below and calls ShowData
        // instead.
        super(holder.getHttpType() == BaseRequest.HTTP_TYPE_POST ? Method.POST : Method.GET, holder.getUrl(), null);
        this.holder = holder;
        this.tClass = tClass;
        // The same url answers differently for different params, so no reply is taken from the cache.
        setShouldCache(false);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley writes this map only as the body of a method that has one, so with GET these
        // params are not sent.
        return holder.getParams();
    }

    @Override
    public T parse(String data) {
        return JSON.parseObject(data, tClass);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The response's charset header is not consulted; the bytes are always read as UTF-8.
            String text = new String(response.data, "UTF-8");
            Log.d("http_response", text);
            return Response.success(parse(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | RuntimeException e) {
            // fastjson throws its own runtime exception on bad text
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // Closing the dialog first means the callback runs with the progress dialog already gone.
        dismissDialog();
        holder.getShowData().showData(response, holder);
    }

    @Override
    public void deliverError(VolleyError error) {
        dismissDialog();
        // An empty message makes BaseShowData show its general failure text.
        String message = "";
        // Server, parse and auth errors fall through with the empty message.
        if (error instanceof TimeoutError) {
            message = "网络请求超时";
        } else if (error instanceof NoConnectionError) {
            message = "网络连接失败";
        }
        // Stored on the holder so error() can read it next to the VolleyError.
        holder.setErrorMessage(message);
        holder.getShowData().error(error, holder);
    }

    private void dismissDialog() {
        Dialog dialog = holder.getDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
