/*
 * Serves as the click handler for one row of the order list and for the dialogs that row opens. It
 * is built with the order activity, its adapter and a row view holder. The row index and order
 * list come later through setPosition and bindData, and both must be set before any click, because
 * each action reads dataList.get(position). onClick dispatches on the view id: row buttons open
 * detail, payment or comment screens, send buy-again, cancel, delete, resend or receive requests
 * through HttpServer, or build confirmation dialogs. Those dialogs register this same listener, so
 * their button clicks come back through onClick.
 */
package com.bm.xf.listener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.CommentOrderActivity;
import com.bm.xf.activity.GoodsDetailActivity;
import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.activity.PayActivity;
import com.bm.xf.activity.RefundRulesActivity;
import com.bm.xf.adapter.MyOrderAdapter;
import com.bm.xf.data.MyOrderData;
import com.bm.xf.data.MyOrderGoods;
import com.bm.xf.dialog.ContactServiceDialog;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.showdata.MyOrderBuyAgainShowData;
import com.bm.xf.http.showdata.MyOrderCancelOrderShowData;
import com.bm.xf.http.showdata.ResendMessageShowData;
import com.bm.xf.utils.Tools;

import java.util.List;

public class MyOrderItemListener implements View.OnClickListener
{
    
    /**
     * Order rows supplied by bindData. They must be set before the first click, since onClick and
     * every action index into this list.
     */
    private List<MyOrderData> dataList;
    
    /**
     * Index into dataList for the row this listener currently serves. It is replaced by
     * setPosition, so a reused listener acts on whichever row was set last.
     */
    private int position;
    
    private MyOrderActivity activity;
    
    private MyOrderAdapter myOrderAdapter;
    
    private MyOrderAdapter.ViewHolder holder;
    
    /**
     * Each dialog is created anew when it is shown and kept here, so the matching button click
     * routed back through onClick can dismiss it. The null checks in onClick stop a dismiss before
     * that dialog exists.
     */
    private Dialog cancelDialog, deleteDialog, sendAgainDialog;
    
    public MyOrderItemListener(MyOrderActivity activity, MyOrderAdapter myOrderAdapter, MyOrderAdapter.ViewHolder holder)
    {
        super();
        this.activity = activity;
        this.myOrderAdapter = myOrderAdapter;
        this.holder = holder;
    }
    
    public void setPosition(int position)
    {
        this.position = position;
    }
    
    public void bindData(List<MyOrderData> dataList)
    {
        this.dataList = dataList;
    }
    
    @Override
    public void onClick(View v)
    {
        // The lookup runs before dispatch, so an unbound list or an out-of-range position throws
        // for every id, dialog buttons included.
        MyOrderData orderData = dataList.get(position);
        switch (v.getId())
        {
            // 点击item条目跳转订单详情
            case R.id.item_my_order_list_view_information_layout:
                itemClick();
                break;
            // 点击图标区域
            case R.id.item_my_order_list_view_icon_layout:
                itemIconClick();
                break;
            // 点击联系客服
            case R.id.item_my_order_list_view_service_button:
                service();
                break;
            // 点击叉号，删除订单
            case R.id.item_my_order_list_view_delete_imageView:
                showDeleteOrderDialog();
                break;
            // 点击再次购买
            case R.id.item_my_order_list_view_buy_again_button:
                buyAgain();
                break;
            // 点击去评论
            case R.id.item_my_order_list_view_evaluation_button:
                commentOrder();
                break;
            // 点击取消订单，显示提示框
            case R.id.item_my_order_list_view_cancel_button:
                showCancelOrderDialog();
                break;
            // 点击立即付款
            case R.id.item_my_order_list_view_immediate_payment_button:
                immediatePayment();
                break;
            // Opens the resend confirmation dialog; its confirm and cancel buttons later arrive at
            // the resend cases below.
            case R.id.item_my_order_list_view_send_sms_again_button:
                sendAgain();
                break;
            // Receiving goods builds its own AlertDialog with anonymous handlers, so none of the
            // dialog cases below apply to it.
            case R.id.item_my_order_list_view_take_goods_button:
                takeGoods();
                break;
            // 取消订单提醒框
            case R.id.dialog_my_order_cancel_order_positiveButton:
                CancelOrderSure();
                break;
            case R.id.dialog_my_order_cancel_order_negativeButton:
                if (cancelDialog != null)
                {
                    cancelDialog.dismiss();
                }
                break;
            // The info text in the cancel dialog opens the refund rules screen and leaves the
            // dialog open behind it.
            case R.id.dialog_my_order_cancel_order_infoTextView:
                Intent refundRulesIntent = new Intent(activity, RefundRulesActivity.class);
                activity.startActivity(refundRulesIntent);
                break;
        
            // 删除订单提醒框
            case R.id.dialog_my_order_delete_sure_button:
                deleteOrder();
                break;
            case R.id.dialog_my_order_delete_cancel_button:
                if (deleteDialog != null)
                {
                    deleteDialog.dismiss();
                }
                break;
        
            case R.id.dialog_my_order_resend_sure_button:
                sendAgainSure();
                break;
            case R.id.dialog_my_order_resend_cancel_button:
                if (sendAgainDialog != null)
                {
                    sendAgainDialog.dismiss();
                }
                break;
        
        }
        
    }
    
    /**
     * 评论订单
     */
    private void commentOrder()
    {
        Intent intent = new Intent(activity, CommentOrderActivity.class);
        MyOrderData orderData = dataList.get(position);
        // The order number is passed under the key "id", the same key itemClick uses for the order
        // details screen.
        intent.putExtra("id", orderData.getNumber());
        activity.startActivity(intent);
    }
    
    /**
     * 再次购买
     */
    private void buyAgain()
    {
        MyOrderData orderData = dataList.get(position);
        List<MyOrderGoods> goodsList = orderData.getGoodsList();
        // An order with a null or empty goods list returns here without sending any request.
        if (goodsList == null || goodsList.size() < 1)
        {
            return;
        }
        MyOrderBuyAgainShowData showData = new MyOrderBuyAgainShowData(activity);
        HttpServer.buyAgain(activity, orderData.getNumber(), showData);
    }
    
    /**
     * 取消订单确认
     */
    private void CancelOrderSure()
    {
        MyOrderData myOrderData = dataList.get(position);
        MyOrderCancelOrderShowData showData = new MyOrderCancelOrderShowData(activity);
        HttpServer.cancelConsumerOrder(activity, myOrderData.getNumber(), showData);
        
        // The dialog is dismissed right after the request is issued, without waiting for its
        // result.
        if (cancelDialog != null)
        {
            cancelDialog.dismiss();
        }
    }
    
    /**
     * 重新发送短信，确认
     */
    private void sendAgainSure()
    {
        // The dialog is not dismissed here. It is passed to ResendMessageShowData together with
        // the activity, and the request is sent for the current row's order number.
        ResendMessageShowData showData = new ResendMessageShowData(activity, sendAgainDialog);
        HttpServer.resendMessage(activity, dataList.get(position).getNumber(), showData);
    }
    
    /**
     * 重新发送短信，确认框
     */
    private void sendAgain()
    {
        // 填充view
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_my_order_resend, null);
        // 将布局设置给Dialog
        sendAgainDialog = new Dialog(activity);
        // 去掉标题栏，需在setContentView前调用
        sendAgainDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sendAgainDialog.setContentView(dialogView);
        sendAgainDialog.getWindow().setBackgroundDrawableResource(R.drawable.round_rectangle_white);
        // ===========设置弹出框的宽高=======
        WindowManager.LayoutParams params = sendAgainDialog.getWindow().getAttributes();
        // The width is a fixed 275 dp converted to pixels by Tools.dp2px, while the cancel and
        // delete dialogs take 85% of the screen width instead.
        params.width = Tools.dp2px(275.0F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // ===========设置弹出框的宽高=======
        // 获取控件
        View sureView = dialogView.findViewById(R.id.dialog_my_order_resend_sure_button);
        View cancleView = dialogView.findViewById(R.id.dialog_my_order_resend_cancel_button);
        TextView remittanceTextView = (TextView)dialogView.findViewById(R.id.dialog_my_order_resend_remittance_textView);
        TextView infomationTextView = (TextView)dialogView.findViewById(R.id.dialog_my_order_resend_infomation_textView);
        
        
        // 赋值
        remittanceTextView.setText(String.format(activity.getString(R.string.dialog_my_order_resend_remittance), dataList.get(position).getNumber()));
        // The three fixed literal arguments fill the placeholders of the information string in
        // order.
        infomationTextView.setText(String.format(activity.getString(R.string.dialog_my_order_resend_infomation), "示例单位", "6200 0000 0000 0000 0000 0", "交通银行股份有限公司上海市北工业区支行"));
        // 设置点击事件
        sureView.setOnClickListener(this);
        // With this listener set on both buttons, their clicks reach onClick's resend_sure and
        // resend_cancel cases.
        cancleView.setOnClickListener(this);
        // 显示自定义Dialog
        sendAgainDialog.show();
    }
    
    /**
     * 用户点击客服，显示客服弹窗
     */
    private void service()
    {

        // The positive button, labelled cancel, only closes the dialog. The negative button,
        // labelled contact, tries to open the messaging app.
        ContactServiceDialog.Builder builder = new ContactServiceDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.nine_quantum));
        builder.setTitle(activity.getString(R.string.micro_customer_service));
        builder.setPositiveButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(activity.getString(R.string.contact), new DialogInterface.OnClickListener()
        {
            
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // The package check runs before the launch, so a missing app shows a toast instead
                // of a start attempt; the dialog is closed in either case.
                if (isAvilible(activity, "com.tencent.mm"))
                {
                    jumpMicroChannel();
                }else
                {
                    Toast.makeText(activity, "未找到微信", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    /**
     * 调起微信
     */
    private void jumpMicroChannel()
    {
        Intent intent = new Intent();
        // The intent names the app's launcher activity as an explicit component, and
        // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
        ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setComponent(cmp);
        activity.startActivity(intent);
    }
    /**
     * 判断微信是否安装
     */
    private boolean isAvilible(Context context, String packageName){
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        // Every installed package name is compared ignoring case, returning true on the first
        // match; an empty list or no match gives false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        //逐一比较已安装程序的包名
        for(int i = 0; i < pinfo.size(); i++){
            String pn = pinfo.get(i).packageName;
            if(pn.equalsIgnoreCase(packageName)){
                return true;
            }
        }

        return false;
    }
    /**
     * 点击图标跳转商品详情
     */
    private void itemIconClick()
    {
        MyOrderData orderData = dataList.get(position);
        // Type 208 orders ignore an icon click, as they do a row click in itemClick.
        if (orderData.getType() == 208)
        {
            return;
        }
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        //状态
        intent.putExtra("state", orderData.getType());
        //订单编号
        intent.putExtra("orderId", orderData.getNumber());
        // The order number goes out under both orderId and id, with the pay price as countPrice
        // and a display name made of a fixed prefix plus the number.
        intent.putExtra("countPrice", orderData.getPayPrice());
        intent.putExtra("name", "虫牙兔-订单编号" + orderData.getNumber());
        intent.putExtra("id",orderData.getNumber());
        activity.startActivity(intent);
        
    }
    
    /**
     * 显示确认取消订单弹出框
     */
    private void showCancelOrderDialog()
    {
        // 填充view
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_my_order_cancel_order, null);
        // 将布局设置给Dialog
        cancelDialog = new Dialog(activity);
        // 去掉标题栏，需在setContentView前调用
        cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelDialog.setContentView(dialogView);
        cancelDialog.getWindow().setBackgroundDrawableResource(R.drawable.round_rectangle_white);
        // ===========设置弹出框的宽高=======
        WindowManager.LayoutParams params = cancelDialog.getWindow().getAttributes();
        // The width is 85% of the default display width in pixels, so 1080 px gives 918; the
        // height wraps its content.
        params.width = (int)(activity.getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // ===========设置弹出框的宽高=======
        // 获取控件
        View sureView = dialogView.findViewById(R.id.dialog_my_order_cancel_order_positiveButton);
        View cancleView = dialogView.findViewById(R.id.dialog_my_order_cancel_order_negativeButton);
        View infoView = dialogView.findViewById(R.id.dialog_my_order_cancel_order_infoTextView);
        View messageView = dialogView.findViewById(R.id.dialog_my_order_cancel_order_message);
        // 设置点击事件
        sureView.setOnClickListener(this);
        cancleView.setOnClickListener(this);
        infoView.setOnClickListener(this);
        // Type 200 orders, which itemClick treats as awaiting payment, hide the extra message and
        // the refund rules link. Every other type shows both.
        if (dataList.get(position).getType() == 200) {
            messageView.setVisibility(View.GONE);
            infoView.setVisibility(View.GONE);
        }else {
            messageView.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.VISIBLE);
        }
        // 显示自定义Dialog
        cancelDialog.show();
    }
    
    /**
     * 用户点击立即付款
     */
    private void immediatePayment()
    {
        MyOrderData myOrderData = dataList.get(position);
        String numberId = myOrderData.getNumber();
        // 总价
        double countPrice = myOrderData.getPayPrice();
        Intent orderPayIntent = new Intent(activity, PayActivity.class);
        
        // countPrice is sent to PayActivity as a double extra. The name and orderId extras match
        // what itemIconClick builds for the same order.
        orderPayIntent.putExtra("countPrice", countPrice);
        orderPayIntent.putExtra("name", "虫牙兔-订单编号" + myOrderData.getNumber());
        orderPayIntent.putExtra("orderId", numberId);
        activity.startActivity(orderPayIntent);
    }
    
    /**
     * 显示确认删除订单弹出框
     */
    private void showDeleteOrderDialog()
    {
        // 填充view
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_my_order_delete, null);
        // 将布局设置给Dialog
        deleteDialog = new Dialog(activity);
        // 去掉标题栏，需在setContentView前调用
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(dialogView);
        deleteDialog.getWindow().setBackgroundDrawableResource(R.drawable.round_rectangle_white);
        // ===========设置弹出框的宽高=======
        WindowManager.LayoutParams params = deleteDialog.getWindow().getAttributes();
        params.width = (int)(activity.getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // ===========设置弹出框的宽高=======
        // 获取控件
        View sureView = dialogView.findViewById(R.id.dialog_my_order_delete_sure_button);
        View cancleView = dialogView.findViewById(R.id.dialog_my_order_delete_cancel_button);
        // 设置点击事件
        sureView.setOnClickListener(this);
        cancleView.setOnClickListener(this);
        // 显示自定义Dialog
        deleteDialog.show();
    }
    
    /**
     * 删除订单
     */
    private void deleteOrder()
    {
        // deleteDialog is passed on to HttpServer.delOrder with the list, position and adapter,
        // rather than being dismissed here as on the cancel path.
        HttpServer.delOrder(activity, dataList, position, myOrderAdapter, deleteDialog);
    }
    
    /**
     * 点击item跳转订单详情
     */
    private void itemClick()
    {
        MyOrderData orderData = dataList.get(position);

        if (orderData.getType() == 208)
        {
            return;
        }
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        intent.putExtra("id", orderData.getNumber());
        //状态
        switch (orderData.getType())
        {
            // Status codes map to the details screen's type extra 0 to 4: 200 to 0, 203 to 1, 204
            // to 2, 205 to 3 and 207 to 4. Any other code leaves "type" unset.
            case 200://待付款
                intent.putExtra("type", 0);
                break;
            case 203://待发货
                intent.putExtra("type", 1);
                break;
            case 204://待收货
                intent.putExtra("type", 2);
                break;
            case 205://已收货
                intent.putExtra("type", 3);
                break;
            case 207://已经完成
                intent.putExtra("type", 4);
                break;
            default:
                break;
        }
        activity.startActivity(intent);
    }
    
    /**
     * 点击确认收货
     */
    public void takeGoods() {
        // 填充view
        View rootView = LayoutInflater.from(activity)
                .inflate(R.layout.activity_asset_dialog, null);
        // 创建对象
        final Dialog dialog = new AlertDialog.Builder(activity).create();
        // 设置完成后一定要进行显示
        dialog.show();
        //引用自定义界面
        Window window = dialog.getWindow();
        //设置位置为中心
        window.setGravity(Gravity.CENTER);
        // ===============这一段代码就是设置Dialog的宽度和高度
        Display d = activity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
        // The window is sized after show() at 85% by 25% of the screen, so a 1080x1920 display
        // gives 918x480, with the background dimmed by 0.45.
        p.width = (int) (d.getWidth() * 0.85); //宽度设置为屏幕的0.85
        p.height = (int) (d.getHeight() * 0.25); //高度设置为屏幕的0.25
        p.dimAmount = 0.45f;
        window.setAttributes(p); //设置生效
        // ===============从上面开始就是设置Dialog弹框的宽度和高度的
        // 将布局设置给Dialog
        dialog.getWindow().setContentView(rootView);
        // 获取控件
        TextView infoTextView = (TextView) rootView.findViewById(R.id.activity_asset_dialog_info_textView);
        Button cancelButton = (Button) rootView.findViewById(R.id.activity_asset_cancel_button);
        Button upgradeButton = (Button) rootView.findViewById(R.id.activity_asset_upgrade_button);
        // 设置数值
        infoTextView.setText(R.string.take_goods);
        cancelButton.setText(R.string.cancel);
        upgradeButton.setText(R.string.sure);
        // 设置点击事件
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        upgradeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The dialog closes first, then the receive request is sent with the current row's
                // whole order object.
                dialog.dismiss();
                HttpServer.myOrderReceiveGoodsNetWork(activity, dataList.get(position));
            }
        });

    }
}
