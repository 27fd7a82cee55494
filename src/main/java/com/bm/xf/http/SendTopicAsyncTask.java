/*
 * Uploads a JSON form plus optional image files as one multipart POST in the background and hands
 * the parsed reply to a BaseShowData callback. onPreExecute shows a DefaultProgressDialog and puts
 * it on the shared holder; doInBackground builds the request, adds the login token, sends it and
 * stores the body in jsonString; onPostExecute closes the dialog, parses jsonString into beanClass
 * and calls showData or error. Dismissing the dialog shuts down the HTTP client's connections,
 * which cuts off an upload still in progress. Results are delivered only if the dialog is still
 * showing when the task ends.
 */
package com.bm.xf.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.ParseError;
import com.bm.http.BaseRequest;
import com.bm.xf.http.base.BaseBean;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

import cz.msebera.android.httpclient.Consts;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.mime.MultipartEntityBuilder;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendTopicAsyncTask<T extends BaseBean> extends AsyncTask<String, String, String> {
    public static final String TAG = "SendTopicAsyncTask";
    private Dialog dialog;
    private DefaultHttpClient httpClient;
    private Activity activity;
    private String url;
    private Map<String, Object> params;
    private List<String> fileList;
    private Class<T> beanClass;
    /**
     * Created in the constructor and shared through the whole task: it receives the dialog, the
     * sent data parameter and the activity before being passed to showData.
     */
    BaseRequest.Holder<T> holder;
    /**
     * Raw response body written by doInBackground; it stays null when the request fails, which
     * onPostExecute turns into an error.
     */
    private String jsonString;
    private BaseShowData<T> showData;

    public SendTopicAsyncTask(Activity activity,
                              String url,
                              Map<String, Object> params,
                              List<String> fileList,
                              BaseShowData<T> showData,
                              Class<T> beanClass) {
        this.activity = activity;
        this.showData = showData;
        this.params = params;
        this.fileList = fileList;
        this.url = url;
        this.beanClass = beanClass;
        holder = new BaseRequest.Holder<T>();
    }

    @Override
    protected void onPreExecute() {

        // A new dialog per execution; cancelling by touching outside is off, though the back key
        // may still dismiss it and so cancel the request.
        dialog = new DefaultProgressDialog(activity);
        dialog.setCanceledOnTouchOutside(false);
        // Runs on any dismissal, including the one in onPostExecute; after a finished request this
        // only releases connections, otherwise the pending execute fails and jsonString stays
        // null.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 取消掉请求数据
                if (httpClient != null)
                    httpClient.getConnectionManager().shutdown();
            }
        });
        // Stored on the holder, which is later passed to showData.
        holder.setDialog(dialog);
        dialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            //开始上传
            httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            
            // A null params map is replaced by an empty one so the JSON can still carry the login
            // token.
            if (this.params == null)
                this.params = new HashMap<>();
            
            // The params are copied into a fresh HashMap, so adding logintoken leaves the caller's
            // map unchanged.
            JSONObject jsonObject = new JSONObject(new HashMap<String, Object>(this.params));
            try {
                // Every request carries the current user token under logintoken; a JSONException
                // here is only logged and the request goes on.
                jsonObject.put("logintoken", UserTools.getUserToken());
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
            }

            Log.d("http_url", "" + url);
            // 日志中不输出登录令牌
            JSONObject logData = new JSONObject(new HashMap<String, Object>(jsonObject));
            logData.remove("logintoken");
            Log.d("http_request", "data=" + logData.toString());

            // The same serialized JSON is recorded on the holder under data and sent as the data
            // text part.
            holder.setParam("data", jsonObject.toString());
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            builder.addTextBody("data", jsonObject.toString(),
                    ContentType.create("text/html", Consts.UTF_8));
            if (fileList != null && fileList.size() > 0) {
                for (int i = 0; i < fileList.size(); i++) {
                    // Part names follow the list index, and an empty path is skipped but still
                    // uses its index: for ["a.png", "", "b"] the parts are file0 (file0.png) and
                    // file2 (file2.jpg).
                    String key = "file" + i;

                    String filePath = fileList.get(i);
                    String suffix = ".jpg";
                    if (TextUtils.isEmpty(filePath)) {
                        continue;
                    }
                    // The suffix is everything from the last dot, so /x/p.png gives .png, while a
                    // path without any dot keeps the .jpg default.
                    if (filePath.lastIndexOf(".") >= 0) {
                        suffix = filePath.substring(filePath.lastIndexOf("."));
                    }

                    // Content comes from Tools.bitmapToByte rather than File2byte; any exception
                    // here ends the whole upload in the outer catch with jsonString still null.
                    byte[] bytes = Tools.bitmapToByte(filePath);
                    // The sent filename is the part name plus the source suffix, e.g. file0.png,
                    // not the original file name.
                    builder.addBinaryBody(key, bytes, ContentType.DEFAULT_BINARY, key + suffix);
                    Log.d("http_request_file", key + ":" + filePath + ",size:" + bytes.length);
                }
            }

            httpPost.setEntity(builder.build());
            // Runs synchronously on the background thread; any failure up to reading the body is
            // caught below, leaving jsonString null.
            HttpResponse response = httpClient.execute(httpPost);
            // The status code is not examined; whatever body comes back is stored for parsing.
            jsonString = EntityUtils.toString(response.getEntity(), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result travels through the jsonString field, not this return value, so onPostExecute
        // ignores its argument.
        return null;
    }

    @Override
    protected void onPostExecute(String s) {

        // If the dialog was already dismissed, for example by the back key, neither showData nor
        // error is called.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            try {
                Log.d("http_response", "" + jsonString);
                // A missing body is routed through the catch so it reaches error like any other
                // failure.
                if (jsonString == null) {
                    throw new IOException("no response");
                }

                // fastjson maps the body onto beanClass; a malformed body throws here and also
                // ends in error.
                T bean = JSON.parseObject(jsonString, beanClass);
                // The activity is attached only on success, just before the callback runs.
                holder.setActivity(activity);
                showData.showData(bean, holder);

            } catch (Exception e) {
                Log.d("http_response_error", "" + e.getMessage());
                // Request, parse or callback failures reach error wrapped in a ParseError, with a null
                // second argument.
                showData.error(new ParseError(e), null);
            }
        }
    }

    /**
     * 将文件转换成byte数组
     *
     * @param path 路径
     * @return 数组，读取失败时为null
     */
    public static byte[] File2byte(String path) {
        byte[] buffer = null;
        try {
            // A missing or unreadable path makes FileInputStream throw FileNotFoundException, so
            // the method returns null.
            File file = new File(path);
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // A 1024-byte buffer; read returns -1 at end of file, which ends the loop.
            byte[] b = new byte[1024];
            int n;
            // Only the n bytes actually read are copied, so a short final chunk adds no padding.
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }
}
