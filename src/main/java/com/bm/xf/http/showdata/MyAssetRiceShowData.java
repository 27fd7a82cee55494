package com.bm.xf.http.showdata;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.BusinessRabbitActivity;
import com.bm.xf.activity.EnterpriseAccountLevelUPActivity;
import com.bm.xf.activity.MyAssetActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ConsumerStateBean;
import com.bm.xf.listener.MyAssetDialogListener;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

/**
 * After the consumer-state request, goes to the business rice screen for user type 2 and shows a
 * notice dialog for every other type.
 */
public class MyAssetRiceShowData extends BaseShowData<ConsumerStateBean> {

    private MyAssetActivity activity;

    public MyAssetRiceShowData(MyAssetActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void httpShowData(ConsumerStateBean data) {

        if (data.isSuccess()) {
            // Every user type other than 2, including unknown values, gets the dialog.
            if (UserTools.getUserType() != 2) {
                // 弹出 dialog 窗口：该账户不是企业账户
                View dialogView = LayoutInflater
                        .from(activity).inflate(R.layout.activity_asset_dialog,
                                null);
                // Not cancelable, so the dialog closes only through its buttons.
                final Dialog dialog = new AlertDialog.Builder(activity).create();
                dialog.setCancelable(false);
                dialog.show();
                // The window is fetched after show(), so its layout params are set on a window
                // that is already shown.
                Window window = dialog.getWindow();

                window.setGravity(Gravity.CENTER);
                Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
                WindowManager.LayoutParams p = window.getAttributes();
                // Size follows the screen, e.g. on 1080x1920 the dialog is 918x480 pixels; the int
                // cast drops fractions.
                p.width = (int) (d.getWidth() * 0.85); // 宽度设置为屏幕的0.85
                p.height = (int) (d.getHeight() * 0.25); // 高度设置为屏幕的0.25
                p.dimAmount = 0.45f;
                window.setAttributes(p); // 设置生效
                // Set after show(), because showing an AlertDialog installs its own layout and
                // would replace this view.
                dialog.getWindow().setContentView(dialogView);

                TextView info = (TextView) dialogView
                        .findViewById(R.id.activity_asset_dialog_info_textView);
                Button cancel = (Button) dialogView
                        .findViewById(R.id.activity_asset_cancel_button);
                Button upgrade = (Button) dialogView
                        .findViewById(R.id.activity_asset_upgrade_button);

                // Only audit state 33 gets this text and the link to the upgrade-status screen;
                // any other state keeps the layout's own text.
                if (data.getCompanyAuditState() == 33) {
                    info.setText("个人账户暂无兔米，\n请待升级成为企业账户后再来查看");
                    cancel.setText("取消");
                    upgrade.setText("查看企业升级状态");
                    upgrade.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissed before navigating so the dialog does not stay attached to
                            // the activity.
                            dialog.dismiss();
                            activity.startActivity(new Intent(activity,
                                    EnterpriseAccountLevelUPActivity.class));
                        }
                    });
                } else {
                    upgrade.setOnClickListener(new MyAssetDialogListener(
                            dialog, activity));
                }

                // Cancel uses the same listener in both branches.
                cancel.setOnClickListener(new MyAssetDialogListener(dialog,
                        activity));
            } else {
                Intent intent = new Intent(activity,
                        BusinessRabbitActivity.class);
                activity.startActivity(intent);
            }
        } else {
            Tools.showToast(data.getErrorMessage());
        }
    }
}
