/*
 * Holds one shared HTTP and image-loading setup for the app: a Volley request queue and a
 * configured Universal Image Loader, both created once when getInstance first builds the object.
 * doPost and doGet follow the same path: check the network, bind an optional progress dialog to a
 * RequestToken, pack all params plus an optional logintoken into one JSON string sent as "data",
 * wrap it in a BaseRequest.Holder, and queue a FastJsonRequest tagged with that token. The token
 * is what lets the dialog or a caller cancel the request later through cancelAll. The displayImage
 * helpers start from the same base option builder and add placeholders or displayers per call.
 */
package com.bm.xf.http;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bm.http.BaseRequest;
import com.bm.http.FastJsonRequest;
import com.bm.xf.R;
import com.bm.xf.application.XfApplication;
import com.bm.xf.http.base.BaseBean;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.other.RoundeImageDisplayer;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A lazily created singleton; the constructor is private, so getInstance is the only way to reach
 * the queue and the image loader configuration.
 */
public class XfHttpClient {

    //日志管理
    public static final String TAG                 = "XfHttpClient";
    //无网络时弹出的对话框
    public static final String KEY_NO_NETWORK_DIALOG ="noNetworkDialog";

    /**
     * Set once by getInstance and never cleared, so the queue and loader setup live for the whole
     * process.
     */
    private static XfHttpClient instance;
    /**
     * Taken from XfApplication, so the singleton never holds an Activity. Volley and ImageLoader
     * receive only its application context, and it is also used for connectivity lookups and
     * display density.
     */
    private Context             context;
    /**
     * <p/>
     * Volly 属性
     */
    //Volly Http请求队列
    private RequestQueue             requestQueue;
    private Dialog                   defaultProgressDialog;

    /**
     * Imageloader
     */
    private DisplayImageOptions defaultOptions;

    /**
     * context must be assigned first, because initHttp and initImageLoader both read it.
     */
    private XfHttpClient() {
        context = XfApplication.getInstance();
        initHttp();
        initImageLoader();
    }

    /**
     * defaultOptions is built before the configuration because it becomes the loader's default
     * display options. LIFO runs the most recently queued image tasks first. Only one decoded size
     * per image URI is kept in memory, and library logging is switched off.
     */
    private void initImageLoader() {
        defaultOptions = getCustomOptions()
                .build();
        ImageLoaderConfiguration build = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(defaultOptions)
                .build();
        ImageLoader.getInstance().init(build);
        L.writeLogs(false);
    }

    /**
     * Returns a new builder on each call, so callers that add placeholders or displayers never
     * alter defaultOptions or each other's options.
     */
    public DisplayImageOptions.Builder getCustomOptions() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true);
    }


    private void initHttp() {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * The multiplier grows the timeout after a failed attempt, so the retry waits 30 + 30 × 1.0 =
     * 60 s. The worst case is therefore about 90 s before the error reaches the request.
     */
    private void setDefaultRetryPolicy(Request request) {
        // Each request gets its own policy, since a policy counts its own retries. It gives a 30 s
        // timeout with one retry.
        request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
    }

    /**
     * Returns true only when an active network exists and reports itself connected.
     * getActiveNetworkInfo returns null when there is no network at all, and that case gives
     * false.
     */
    @SuppressWarnings("MissingPermission")
    private boolean checkNetwork() {
        //网络监测
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * synchronized, so two threads arriving together cannot both see null and initialise
     * ImageLoader and the queue twice.
     */
    public static synchronized XfHttpClient getInstance() {
        if (instance == null) {
            instance = new XfHttpClient();
        }
        return instance;
    }

    /**
     * Queues the request as given, with no network check, retry policy or tag added here.
     */
    public void add(Request request) {
        requestQueue.add(request);
    }

    /**
     * doGet and doPost tag each request with its own RequestToken, so passing that token cancels
     * only that request.
     */
    public void cancelAll(Object tag) {
        requestQueue.cancelAll(tag);
    }



    /**
     * Builds a new dialog for each call, tied to the given activity, so it must not be reused
     * after that activity ends.
     */
    public Dialog getHttpProgressDialog(Activity activity) {
        return new DefaultProgressDialog(activity);
    }

    /**
     * The dialog is stored under KEY_NO_NETWORK_DIALOG, so a second call while one is still
     * showing does nothing. That prevents several requests that fail the network check from
     * stacking dialogs. The window is sized after show(); for example, an 85% width on a 1080 px
     * display gives 918 px.
     */
    public synchronized void showNoNetworkDialog(@NonNull final Activity activity) {
        if(Tools.getData(KEY_NO_NETWORK_DIALOG) == null 
                || !((Dialog)Tools.getData(KEY_NO_NETWORK_DIALOG)).isShowing()) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_base_sure_cancel, null);

            final Dialog dialog = new AlertDialog.Builder(activity).create();
            Tools.addData(KEY_NO_NETWORK_DIALOG,dialog);
            dialog.setCancelable(false);
            dialog.show();
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            Display display = activity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (display.getWidth() * 0.85);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.45f; //背景变暗程度
            window.setAttributes(params);
            dialog.getWindow().setContentView(contentView);
            TextView textView = (TextView) contentView.findViewById(R.id.dialog_base_sure_cancel_info_textView);
            Button sureBtn = (Button) contentView.findViewById(R.id.dialog_base_sure_cancel_sure_button);
            Button cancelBtn = (Button) contentView.findViewById(R.id.dialog_base_sure_cancel_cancel_button);
            // Asks whether to connect, because the current network is unavailable.
            textView.setText("当前网络不可用，是否连接网络？");

            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            // The confirm button closes the dialog and then opens the system Wi-Fi settings from
            // the caller's activity.
            sureBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    activity.startActivity(intent);//直接进入手机中的wifi网络设置界面
                }
            });
        }
    }

    /**
     * Sends a POST whose only form parameter is "data", holding the JSON text of params. It
     * returns the token tagged on the queued request, which callers can pass to cancelAll.
     */
    public <T extends BaseBean> RequestToken<T> doPost(final Activity activity, String url, Map<String, Object> params, BaseShowData<T> showData, Class<T> tClass, final Dialog dialog, boolean needLoginToken)  {
        // Without a network the user is only prompted; the request below is still built and
        // queued.
        if(!checkNetwork()) {
            showNoNetworkDialog(activity);
        }
        // The token's value is the current time in milliseconds, and the token object itself is
        // the Volley tag.
        final RequestToken<T> requestToken = new RequestToken<T>(System.currentTimeMillis());
        // Touching outside will not close the dialog. Any dismissal, whether by the back key or by
        // code, cancels every request tagged with this token.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    XfHttpClient.this.cancelAll(requestToken);
                }
            });
        }


        // A null map becomes empty, so the request still sends "data" as an empty JSON object.
        if (params == null) {
            params = new HashMap<>();
        }

        // put replaces any "logintoken" entry already present in params with the current user
        // token.
        JSONObject jsonObject = new JSONObject(params);
        if(needLoginToken) {
            try {
                jsonObject.put("logintoken", UserTools.getUserToken());

            } catch (JSONException e) {
                Log.e(TAG,e.getMessage());
            }
        }


        // httpType is 1 here and 0 in doGet. GET has no "data" form parameter, because its JSON
        // travels in the URL.
        BaseRequest.Holder<T> holder = new BaseRequest.Holder<T>();
        holder.setUrl(url)
                .setActivity(activity)
                .setParam("data",jsonObject.toString())//            //get一般直接拼接url
                .setDialog(dialog)
                .setShowData(showData)//            //传递显示数据的接口
                .setHttpType(1);
        // The dialog is shown before the request is queued, so it is already up when any response
        // is delivered.
        if (dialog != null) {
            dialog.show();
        }
        FastJsonRequest<T> baseRequest = new FastJsonRequest<>(holder, tClass);
        // The token keeps the holder so that callers who have only the token can still reach the
        // request's settings.
        requestToken.setHolder(holder);
        baseRequest.setTag(requestToken);
        setDefaultRetryPolicy(baseRequest);
        add(baseRequest);
        return requestToken;
    }

    /**
     * Uses a new progress dialog for the given activity.
     */
    public <T extends BaseBean> RequestToken<T> doPost(Activity activity, String url, Map<String, Object> params, BaseShowData<T> showData, Class<T> tClass, boolean needLoginToken) {
        return doPost(activity, url, params, showData, tClass, getHttpProgressDialog(activity), needLoginToken);
    }

    /**
     * Uses a new progress dialog and sends no login token.
     */
    public <T extends BaseBean> RequestToken<T> doPost(Activity activity, String url, Map<String, Object> params, BaseShowData<T> showData, Class<T> tClass) {
        return doPost(activity, url, params, showData, tClass, getHttpProgressDialog(activity), false);
    }

    /**
     * Uploads go through SendTopicAsyncTask rather than the Volley queue. No token is returned, so
     * cancelAll cannot stop them, and no retry policy from this class applies.
     */
    public <T extends BaseBean> void doPostWithPictrue(Activity activity, String url, Map<String, Object> params, List<String> filePathList, BaseShowData<T> showData, Class<T> tClass) {
        if(!checkNetwork()) {
            showNoNetworkDialog(activity);
        }
        SendTopicAsyncTask<T> sendTopicAsyncTask = new SendTopicAsyncTask<>(activity,url,params,filePathList,showData,tClass);
        sendTopicAsyncTask.execute();
    }

    /**
     * Wraps the single path in a one-element list; a null path becomes a list holding one null.
     */
    public <T extends BaseBean> void doPostWithPictrue(Activity activity, String url, Map<String, Object> params, String filePath, BaseShowData<T> showData, Class<T> tClass) {
        List<String> stringList = new ArrayList<>();
        stringList.add(filePath);
        doPostWithPictrue(activity, url, params,stringList, showData, tClass);
    }

    /**
     * Sends the same JSON as doPost, but as a URL-encoded "data" query parameter, with the same
     * dialog and token handling.
     */
    public <T extends BaseBean> RequestToken<T> doGet(final Activity activity, String url, Map<String, Object> params, BaseShowData<T> showData, Class<T> tClass, final Dialog dialog, boolean needLoginToken) {
        if(!checkNetwork()) {
            showNoNetworkDialog(activity);
        }
        final RequestToken<T> requestToken = new RequestToken<T>(System.currentTimeMillis());
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    XfHttpClient.this.cancelAll(requestToken);
                }
            });
        }

        if (params == null) {
            params = new HashMap<>();
        }

        JSONObject jsonObject = new JSONObject(params);
        if(needLoginToken) {
            try {
                jsonObject.put("logintoken", UserTools.getUserToken());
            } catch (JSONException e) {
                Log.e(TAG,e.getMessage());
            }
        }
        //拼接url
        int qIndex = url.lastIndexOf("?");
        if (qIndex == -1) {
            url += "?";
        } else if (qIndex < url.length() - 1) {
            url += "&";
        }
        // Uri.encode percent-encodes the JSON, so {"id":1} becomes %7B%22id%22%3A1%7D.
        url += "data=" + Uri.encode(jsonObject.toString());
        BaseRequest.Holder<T> holder = new BaseRequest.Holder<T>();
        holder.setUrl(url)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)//            //传递显示数据的接口
                .setHttpType(0);
        if (dialog != null) {
            dialog.show();
        }
        FastJsonRequest<T> baseRequest = new FastJsonRequest<>(holder, tClass);
        requestToken.setHolder(holder);
        baseRequest.setTag(requestToken);
        setDefaultRetryPolicy(baseRequest);
        add(baseRequest);
        return requestToken;
    }

    /**
     * Uses a new progress dialog for the given activity.
     */
    public <T extends BaseBean> RequestToken<T> doGet(Activity activity, String url, Map<String, Object> params, BaseShowData<T> showData, Class<T> tClass, boolean needLoginToken) {
        return doGet(activity, url, params, showData, tClass, getHttpProgressDialog(activity), needLoginToken);
    }

    /**
     * Uses a new progress dialog and sends no login token.
     */
    public <T extends BaseBean> RequestToken<T> doGet(Activity activity, String url, Map<String, Object> params, BaseShowData<T> showData, Class<T> tClass) {
        return doGet(activity, url, params, showData, tClass, getHttpProgressDialog(activity),false);
    }

    /*
     * ImageLoader 加载图片
     */


    public ImageLoader getImageLoader() {
        // This is the library-wide loader, configured only once getInstance has run the
        // constructor.
        return ImageLoader.getInstance();
    }

    /**
     * Uses the shared defaults: memory and disk caching with EXIF orientation, and no placeholder
     * images.
     */
    public void displayImage(String imageURL, ImageView imageView) {
        ImageLoader.getInstance().displayImage(imageURL, imageView, defaultOptions);
    }

    /**
     * The same drawable is shown while loading, for a null or empty URL and on failure.
     */
    public void displayImage(String imageURL, int defaultImageURL, ImageView imageView) {
        DisplayImageOptions.Builder custom = getCustomOptions();
        custom
                .showImageOnLoading(defaultImageURL)
                .showImageForEmptyUri(defaultImageURL)
                .showImageOnFail(defaultImageURL);
        ImageLoader.getInstance().displayImage(imageURL, imageView, custom.build());
    }
    /**
     * The listener receives the loading events for this call, using the shared defaults.
     */
    public void displayImage(String imageURL, ImageView imageView, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(imageURL, imageView, defaultOptions, listener);
    }

    /**
     * Only the displayer is added, so the caching settings match the defaults.
     */
    public void displayImage(String imageURL, ImageView imageView, BitmapDisplayer bitmapDisplayer) {
        DisplayImageOptions.Builder custom = getCustomOptions();
        custom.displayer(bitmapDisplayer);
        ImageLoader.getInstance().displayImage(imageURL, imageView, custom.build());
    }

    /**
     * The value is scaled by screen density before use, so it acts as dp: 8 at density 3.0 gives a
     * 24 px radius.
     */
    public void displayImage(String imageURL, ImageView imageView, int cornerRadiusPixels) {
        DisplayImageOptions.Builder custom = getCustomOptions();
        custom.displayer(new RoundedBitmapDisplayer(Math.round(context.getResources().getDisplayMetrics().density * cornerRadiusPixels)));
        ImageLoader.getInstance().displayImage(imageURL, imageView, custom.build());
    }
    /**
     * framePadding is passed unchanged to RoundeImageDisplayer, on top of the base caching
     * options.
     */
    public void displayRoundImage(String imageURL, ImageView imageView, int framePadding) {
        DisplayImageOptions.Builder custom = getCustomOptions();
        custom.displayer(new RoundeImageDisplayer(framePadding));
        ImageLoader.getInstance().displayImage(imageURL, imageView, custom.build());
    }

    /**
     * Uses R.drawable.default_goods as the placeholder for loading, an empty URL and failure.
     */
    public void displayGoodsImage(String imageURL, ImageView imageView) {
        displayImage(imageURL, R.drawable.default_goods, imageView);
    }
    /**
     * Uses R.drawable.default_head as the placeholder for loading, an empty URL and failure.
     */
    public void displayHeadImage(String imageURL, ImageView imageView) {
        displayImage(imageURL, R.drawable.default_head, imageView);
    }
}
