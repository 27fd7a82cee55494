/*
 * Shows a quantity picker sized from the activity's display and starts the count at "1". A single
 * CountNumberDialogListener is registered on the cancel, plus, minus and confirm views and as the
 * text watcher of the number field. That listener also receives the external commodityNumber
 * TextView and this dialog, so the handling of those events lives in it.
 */
package com.bm.xf.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.listener.CountNumberDialogListener;

/*数量dialog*/
public class CountNumberDialog extends Dialog {

    private Activity activity;
    private Context context;

    private TextView title, cancel, sure;
    private ImageView del, add;
    private EditText num;
    private TextView commodityNumber;

    /**
     * The activity is only used to read the display size. commodityNumber is only forwarded to the
     * listener.
     */
    public CountNumberDialog(Context context, Activity activity, TextView commodityNumber) {
        super(context);
        this.activity = activity;
        this.commodityNumber = commodityNumber;
    }

    // 自定义Dialog
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        setContentView(R.layout.dialog_count_number_layout);

        // 获取窗口管理器
        Display d = activity.getWindowManager().getDefaultDisplay();
        // 获取屏幕宽、高用
        getWindow().setLayout((int) (d.getWidth() * 0.85), // 宽度设置为屏幕的0.85
                (int) (d.getHeight() * 0.3)); // 高度设置为屏幕的0.3
        getWindow().setBackgroundDrawableResource(R.drawable.round_rectangle_white);

        // init must run first, because setData and setListener dereference the views it looks up,
        // and those lookups only work after setContentView.
        init();
        setData();
        setListener();
    }

    private void setData() {
        // The text is set before the text watcher is attached in setListener, so this initial
        // value does not reach the listener's afterTextChanged logic.
        num.setText("1");
    }

    private void setListener() {
        // The same instance serves both as click listener and as TextWatcher, so it sees every
        // button press and every edit of num.
        CountNumberDialogListener countNumberDialogListener = new CountNumberDialogListener(context,this,num,commodityNumber,add,del);

        cancel.setOnClickListener(countNumberDialogListener);
        add.setOnClickListener(countNumberDialogListener);
        del.setOnClickListener(countNumberDialogListener);
        num.addTextChangedListener(countNumberDialogListener);
        sure.setOnClickListener(countNumberDialogListener);
    }

    private void init() {
        title = ((TextView) findViewById(R.id.dialog_title_textView));
        del = (ImageView) findViewById(R.id.dialog_del_imageView);
        add = (ImageView) findViewById(R.id.dialog_add_imageView);
        num = (EditText) findViewById(R.id.dialog_number_editText);
        cancel = ((TextView) findViewById(R.id.dialog_cancel_textView));
        sure = ((TextView) findViewById(R.id.dialog_sure_textView));
    }

}
