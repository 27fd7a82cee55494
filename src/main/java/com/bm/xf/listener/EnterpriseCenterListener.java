/*
 * Routes clicks from the enterprise center screen to other screens by switching on the clicked
 * view's id, using the Activity passed to the constructor both as the Intent context and as the
 * starter. Most ids open one activity with no extras. The five order entries share MyOrderActivity
 * and differ only by a "page" extra, and two ids open MessageActivity. The customer-service id
 * instead builds a ContactServiceDialog whose contact button checks the installed packages with
 * isAvilible and, only when the target package is present, launches its launcher activity through
 * jumpMicroChannel.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.AfterServiceActivity;
import com.bm.xf.activity.BusinessDataActivity;
import com.bm.xf.activity.BusinessRabbitActivity;
import com.bm.xf.activity.CommentOrderActivity;
import com.bm.xf.activity.DecayedToothWalletActivity;
import com.bm.xf.activity.EnterpriseAccountLevelUPActivity;
import com.bm.xf.activity.MessageActivity;
import com.bm.xf.activity.MyAssetActivity;
import com.bm.xf.activity.MyCollectActivity;
import com.bm.xf.activity.MyCouponsActivity;
import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.activity.RecordsConsumptionActivity;
import com.bm.xf.activity.SettingActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.dialog.ContactServiceDialog;

import java.util.List;

public class EnterpriseCenterListener implements View.OnClickListener {

    /**
     * Held for the listener's lifetime; every Intent, string lookup, dialog and package query goes
     * through it, so the activity stays reachable as long as this listener is.
     */
    private Activity iActivity;

    public EnterpriseCenterListener(Activity context) {
        this.iActivity = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_enterprise_center_perfect_information_textView:
                // The "title" extra is resolved from the string resource at click time, so it
                // follows the activity's current locale.
                Intent intent = new Intent(iActivity, EnterpriseAccountLevelUPActivity.class);
                intent.putExtra("title", iActivity.getString(R.string.modify_enterprise_information));
                iActivity.startActivity(intent);
                break;
            // The order entries map to "page" values in case order: all orders 0, obligation 1, to
            // be shipped 2, goods to be received 3, to be evaluated 4. Any change here must match
            // how MyOrderActivity reads that extra.
            case R.id.fragment_enterprise_all_orders_textView:
                Intent allOrdersIntent = new Intent(iActivity, MyOrderActivity.class);
                allOrdersIntent.putExtra("page", 0);
                iActivity.startActivity(allOrdersIntent);
                break;
            case R.id.fragment_enterprise_obligation_textView:
                Intent obligationIntent = new Intent(iActivity, MyOrderActivity.class);
                obligationIntent.putExtra("page", 1);
                iActivity.startActivity(obligationIntent);
                break;
            case R.id.fragment_enterprise_to_be_shipped_textView:
                Intent toBeShippedIntent = new Intent(iActivity, MyOrderActivity.class);
                toBeShippedIntent.putExtra("page", 2);
                iActivity.startActivity(toBeShippedIntent);
                break;
            case R.id.fragment_enterprise_goods_to_be_received_textView:
                Intent goodsReceivedIntent = new Intent(iActivity, MyOrderActivity.class);
                goodsReceivedIntent.putExtra("page", 3);
                iActivity.startActivity(goodsReceivedIntent);
                break;
            case R.id.fragment_enterprise_to_be_evaluated_textView:
                Intent toBeEvaluatedIntent = new Intent(iActivity, MyOrderActivity.class);
                toBeEvaluatedIntent.putExtra("page", 4);
                iActivity.startActivity(toBeEvaluatedIntent);
                break;
            case R.id.fragment_enterprise_enterprise_assets_textView:
                Intent myAssetIntent = new Intent(iActivity, MyAssetActivity.class);
                iActivity.startActivity(myAssetIntent);
                break;
            case R.id.fragment_enterprise_rabbit_wallet_textView:
                Intent rabbitWalletIntent = new Intent(iActivity, DecayedToothWalletActivity.class);
                iActivity.startActivity(rabbitWalletIntent);
                break;
            case R.id.fragment_enterprise_rabbit_meters_textView:
                Intent businessRabbitIntent = new Intent(iActivity, BusinessRabbitActivity.class);
                iActivity.startActivity(businessRabbitIntent);
                break;
            case R.id.fragment_enterprise_coupon_textView:
                Intent couponIntent = new Intent(iActivity, MyCouponsActivity.class);
                iActivity.startActivity(couponIntent);
                break;
            case R.id.fragment_enterprise_shopping_cart_textView:
                Intent cartIntent = new Intent(iActivity, ShoppingCartActivity.class);
                iActivity.startActivity(cartIntent);
                break;
            case R.id.fragment_enterprise_my_collection_textView:
                Intent collectionIntent = new Intent(iActivity, MyCollectActivity.class);
                iActivity.startActivity(collectionIntent);
                break;
            case R.id.fragment_enterprise_evaluation_orders_textView:
                Intent evaluationOrders = new Intent(iActivity, CommentOrderActivity.class);
                iActivity.startActivity(evaluationOrders);
                break;
            case R.id.fragment_enterprise_pay_record_textView:
                Intent payRecord = new Intent(iActivity, RecordsConsumptionActivity.class);
                iActivity.startActivity(payRecord);
                break;
            case R.id.fragment_enterprise_after_sales_management_textView:
                Intent serviceIntent = new Intent(iActivity, AfterServiceActivity.class);
                iActivity.startActivity(serviceIntent);
                break;
            case R.id.fragment_enterprise_enterprise_data_textView:
                Intent businessDataIntent = new Intent(iActivity, BusinessDataActivity.class);
                iActivity.startActivity(businessDataIntent);
                break;
            case R.id.fragment_enterprise_message_center_textView:
                Intent messageIntent = new Intent(iActivity, MessageActivity.class);
                iActivity.startActivity(messageIntent);
                break;
            case R.id.fragment_enterprise_settings_textView:
                Intent settingIntent = new Intent(iActivity, SettingActivity.class);
                iActivity.startActivity(settingIntent);
                break;
            // The header message layout and the message center entry both open MessageActivity
            // with no extras, so the two behave the same.
            case R.id.head_title_three_message_layout:
                Intent messageIntent1 = new Intent(iActivity, MessageActivity.class);
                iActivity.startActivity(messageIntent1);
                break;
            // The only case that starts nothing directly; the activity stays in place and a dialog
            // is shown over it.
            case R.id.fragment_enterprise_contact_customer_service_textView:
                setDialog();
                break;
            // Ids not listed fall through silently, so attaching this listener to other views has
            // no effect for them.
            default:
                break;
        }
    }

    /**
     * The positive slot carries the cancel label and only dismisses; the negative slot carries the
     * contact label and runs the package check, so swapping the two setters would swap the
     * buttons' behaviour.
     */
    private void setDialog() {
        ContactServiceDialog.Builder builder = new ContactServiceDialog.Builder(iActivity);
        builder.setMessage(iActivity.getString(R.string.nine_quantum));
        builder.setTitle(iActivity.getString(R.string.micro_customer_service));
        builder.setPositiveButton(iActivity.getString(R.string.cancel),
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton(iActivity.getString(R.string.contact),
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package is checked first because starting an explicit component that
                        // is not installed makes startActivity throw ActivityNotFoundException
                        // instead of failing quietly.
                        boolean isExist = isAvilible(iActivity, "com.tencent.mm");
                        if (isExist) {
                            jumpMicroChannel();
                        } else {
                            Toast.makeText(iActivity, "未找到微信", Toast.LENGTH_SHORT).show();
                        }
                        // Dismissed after either branch, so the dialog closes whether the launch
                        // happened or the toast was shown.
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Targets one named activity in an external package by ComponentName, with ACTION_VIEW and no
     * data, so it only opens that app; FLAG_ACTIVITY_NEW_TASK makes it start in its own task
     * rather than on this app's back stack.
     */
    private void jumpMicroChannel() {
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setComponent(cmp);
        iActivity.startActivity(intent);
    }

    /**
     * Linear scan of every installed package requested with flags 0 (no extra package details),
     * comparing names case-insensitively. Returns true at the first match and false when the list
     * is empty or nothing matches. Cost grows with the number of installed packages, and it runs
     * on the thread that handled the dialog click.
     */
    private boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equalsIgnoreCase(packageName)) {
                return true;
            }
        }
        return false;
    }
}
