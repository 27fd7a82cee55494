/*
 * Screen that shows the installed version and checks for a newer one through the update agent.
 * onCreate finds the views, sets the starting state with only the check button visible, and
 * registers this activity as both the update listener and the download listener. A check click
 * shows a progress dialog and forces a query. onUpdateReturned then closes the dialog, keeps the
 * response and switches which buttons are visible. The upgrade button installs an already
 * downloaded package or starts a download, and the download-end callback installs the file if it
 * exists.
 */
package com.bm.xf.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.utils.ABAppUtil;
import com.bm.xf.utils.Tools;
import com.umeng.update.UmengDownloadListener;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.io.File;

public class AboutSoftwareActivity extends BaseActivity implements View.OnClickListener, UmengUpdateListener, UmengDownloadListener {
    /**
     * Compared against the updateStatus that arrives in onUpdateReturned; this value shows the
     * newer-version state.
     */
    public static final int NEED_UPDATE_VERSION = 0;// 需要更新版本
    /**
     * updateStatus for which the screen reports that the installed version is current.
     */
    public static final int ALREADY_UPDATE_VERSION = 1;// 已是最新版本

    private int currentVersion = 1;// 当前版本
    /**
     * 当前版本
     */
    private String version;
    private TextView versionDetectionNumber;// 版本检测号
    private TextView versionDetectionTips;// 版本检测提示
    private TextView versionDetectionButton;// 版本检测按钮
    private TextView backButton;// 返回按钮
    private TextView sayItButton;// 知道了按钮
    private TextView upgradeButton;// 立即更新按钮
    private TextView headTitle;
    /**
     * Last response from a check. It is null until onUpdateReturned runs, so update() does nothing
     * before a check has finished.
     */
    private UpdateResponse updateResponse;
    /**
     * 检测更新进度对话框
     */
    private Dialog httpProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_software);
        // Views must be found first, because setData and setListener both use them.
        init();
        setData();
        setListener();
    }

    /**
     * 初始化UI
     */
    private void init() {
        headTitle = (TextView) findViewById(R.id.head_title);
        versionDetectionNumber = (TextView) findViewById(R.id.activity_about_software_version_number_detection_textView);
        versionDetectionTips = (TextView) findViewById(R.id.activity_about_software_version_detection_tips);
        versionDetectionButton = (TextView) findViewById(R.id.activity_about_software_version_detection_button_textView);
        backButton = (TextView) findViewById(R.id.activity_about_software_back_button_textView);
        sayItButton = (TextView) findViewById(R.id.activity_about_software_say_it_textView);
        upgradeButton = (TextView) findViewById(R.id.activity_about_software_upgrade_immediately_button_textView);
    }

    /**
     * 设置数据
     */
    private void setData() {
        version = ABAppUtil.getAppVersion();
        headTitle.setText(getResources().getString(R.string.about_software));
        // Shows the installed version from ABAppUtil; it is replaced by the server's version only
        // when a newer one is reported.
        versionDetectionNumber.setText("示例商店v" + version);
        versionDetectionTips.setVisibility(View.GONE);
        versionDetectionButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.GONE);
        sayItButton.setVisibility(View.GONE);
        upgradeButton.setVisibility(View.GONE);
    }

    /**
     * 设置监听器
     */
    private void setListener() {
        versionDetectionButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        sayItButton.setOnClickListener(this);
        upgradeButton.setOnClickListener(this);
        // Registered through static calls on the agent class, so the agent's results and download
        // events reach this activity.
        UmengUpdateAgent.setUpdateListener(this);
        UmengUpdateAgent.setDownloadListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_about_software_version_detection_button_textView:
                checkUpdate();
                break;

            case R.id.activity_about_software_back_button_textView:
                finish();
                break;
            // The back button and the got-it button both just close the screen.
            case R.id.activity_about_software_say_it_textView:
                finish();
                break;
            case R.id.activity_about_software_upgrade_immediately_button_textView:
                update();
                break;

            default:
                break;
        }
    }

    private void update() {
        // Does nothing until a check has returned a response.
        if (null != updateResponse) {
            // A non-null file means the package is already downloaded, so it is installed directly
            // instead of being downloaded again.
            File file = UmengUpdateAgent.downloadedFile(this, updateResponse);
            if (null == file) {
                UmengUpdateAgent.startDownload(this, updateResponse);
            } else {
                UmengUpdateAgent.startInstall(this, file);
            }
        }
    }

    private void checkUpdate() {
        // A fresh dialog is taken on each check, which replaces the reference to any earlier one.
        httpProgressDialog = XfHttpClient.getInstance().getHttpProgressDialog(this);
        httpProgressDialog.show();
        // The result arrives later in onUpdateReturned, which dismisses the dialog shown above.
        UmengUpdateAgent.forceUpdate(this);
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateResponse) {
        // The dialog is closed before the views change. The null check covers callbacks that
        // arrive when no check was started from this screen.
        if (null != httpProgressDialog) {
            if (httpProgressDialog.isShowing()) {
                httpProgressDialog.dismiss();
            }
        }
        // Stored for every status, so a later upgrade click uses whichever response came last.
        this.updateResponse = updateResponse;
        switch (updateStatus) {
            case NEED_UPDATE_VERSION:
                // Shows the server's version, not the installed one, and offers the upgrade and
                // got-it buttons.
                versionDetectionNumber.setText("示例商店v" + updateResponse.version);
                versionDetectionTips.setText("检测到最新版本");
                versionDetectionTips.setVisibility(View.VISIBLE);
                versionDetectionButton.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                sayItButton.setVisibility(View.VISIBLE);
                upgradeButton.setVisibility(View.VISIBLE);
                break;
            case ALREADY_UPDATE_VERSION:
                versionDetectionNumber.setText("示例商店v" + version);
                versionDetectionTips.setText("已是最新版本");
                versionDetectionTips.setVisibility(View.VISIBLE);
                versionDetectionButton.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                sayItButton.setVisibility(View.GONE);
                upgradeButton.setVisibility(View.GONE);
                break;
            // Statuses 2 and 3 only show a toast; the buttons keep their previous visibility, so
            // the check button stays available.
            case 2:
                Toast.makeText(this, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(this, "超时", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void OnDownloadStart() {
        // The screen closes as soon as the download starts, and the download goes on without it.
        Tools.showToast("正在后台下载新版本");
        finish();
    }

    @Override
    public void OnDownloadUpdate(int progresss) {

    }

    @Override
    public void OnDownloadEnd(int result, String file) {
        // Result 0 shows a failure toast, result 1 installs the file at the given path, and other
        // codes are ignored.
        switch (result) {
            case 0:
                Tools.showToast("下载失败");
                break;
            case 1:
                File apkFile = new File(file);
                // The install is skipped without notice when nothing exists at the path.
                if (apkFile.exists())
                    UmengUpdateAgent.startInstall(AboutSoftwareActivity.this, apkFile);
                break;
            default:
                break;
        }

    }

}
