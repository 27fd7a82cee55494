/*
 * Confirmation dialog for cancelling an order, shown over OrderDetailsActivity, that also presents
 * the refund terms. onCreate loads the layout, then init finds the views, setData fills every text
 * from string resources and sizes the window, and setListener routes clicks. Clicks on the terms
 * text and on both buttons go to one CancelOrderDialogListener, which is given this dialog and the
 * activity.
 */
package com.bm.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.listener.CancelOrderDialogListener;

//退款条款
public class ReturnClauseDialog extends Dialog {

    private Context iContext;
    /**
     * The concrete activity type is needed because the listener constructor takes an
     * OrderDetailsActivity, and its window manager supplies the display size.
     */
    private OrderDetailsActivity iActivity;

    //标题
    private TextView title;
    //消息
    private TextView message;
    //退款条款
    private TextView info;
    //返回
    private Button leftButton;
    private Button rightButton;

    public ReturnClauseDialog(Context context, OrderDetailsActivity activity) {
        super(context);
        iContext = context;
        iActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to precede setContentView, as the framework requires window features to be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        //载入布局
        setContentView(R.layout.activity_order_details_dialog_cancel_click_layout);

        // The order matters: setData and setListener use the views looked up in init.
        init();
        setData();
        setListener();
    }

    private void init() {
        title = ((TextView) findViewById(R.id.titleTextView));
        message = ((TextView) findViewById(R.id.messageTextView));
        info = ((TextView) findViewById(R.id.infoTextView));
        leftButton = ((Button) findViewById(R.id.leftButton));
        rightButton = ((Button) findViewById(R.id.rightButton));
    }

    private void setData() {
        title.setText(iContext.getString(R.string.sure_cancel_order));
        message.setText(iContext.getString(R.string.cancel_order_info));
        info.setText(iContext.getString(R.string.refund_terms));
        leftButton.setText(iContext.getString(R.string.about_software_back));
        rightButton.setText(iContext.getString(R.string.right));

        // 设置Dialog背景
        getWindow().setBackgroundDrawableResource(R.drawable.round_rectangle_white);
        // 获取窗口管理器
        Display d = iActivity.getWindowManager().getDefaultDisplay();
        // 获取屏幕宽、高用
        getWindow().setLayout((int) (d.getWidth() * 0.85), // 宽度设置为屏幕的0.85
                ViewGroup.LayoutParams.WRAP_CONTENT); // 高度自适应
    }

    private void setListener() {
        // The listener receives this dialog and the activity, so any dismiss or order action
        // happens there.
        CancelOrderDialogListener cancelOrderDialogListener = new CancelOrderDialogListener(iContext, ReturnClauseDialog.this, iActivity);

        // The refund-terms text is clickable as well, through the same listener as the two
        // buttons.
        info.setOnClickListener(cancelOrderDialogListener);
        leftButton.setOnClickListener(cancelOrderDialogListener);
        rightButton.setOnClickListener(cancelOrderDialogListener);
    }

}
