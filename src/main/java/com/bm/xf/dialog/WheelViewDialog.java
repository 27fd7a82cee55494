/*
 * Bottom sheet holding a WheelView list with confirm and cancel actions. The setters store items,
 * selection and wheel listener in fields, and also push them to wheelView when it already exists.
 * So they can be called before or after onCreate, and init replays the stored values once the
 * views are inflated. Confirm reports the selected index and item to OnSelectCompleteListener and
 * then dismisses; cancel only dismisses.
 */
package com.bm.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bm.xf.R;
import com.bm.xf.view.WheelView;

import java.util.List;

/**
 * The dialog is its own click listener; onClick tells the two buttons apart by view id.
 */
public class WheelViewDialog extends Dialog implements View.OnClickListener{

    private View sureView;
    private View cancelView;
    private WheelView wheelView;
    private OnSelectCompleteListener onSelectCompleteListener;
    private WheelView.OnWheelViewListener onWheelViewListener;

    private List<String> list;
    /**
     * Defaults to 0 when setSeletion is never called before the dialog is created.
     */
    private int seletion;

    public WheelViewDialog(Context context) {
        // This is the only constructor that applies the bottom dialog style; the others use the
        // theme passed in or the base default.
        super(context, R.style.DialogStyleBottom);
    }

    public WheelViewDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected WheelViewDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tapping outside the sheet cancels it without calling OnSelectCompleteListener.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_wheel_view);
        Window dialogWindow = getWindow();
        // The width, height and gravity changes are made on the params object returned by
        // getAttributes; setAttributes is not called.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;		//设置高度
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;		//宽度填满屏
        lp.gravity = Gravity.BOTTOM;								// 设置重力
        sureView = findViewById(R.id.dialog_wheel_view_sure_textView);
        cancelView = findViewById(R.id.dialog_wheel_view_cancel_textView);
        wheelView = (WheelView) findViewById(R.id.dialog_wheel_view_wheelView);

        init();
    }

    private void init() {
        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        //设置可见条目数量  初始化时显示的数据
        wheelView.setOffset(2);
        // Without a stored list the wheel keeps whatever items it had, but the selection and
        // offset are still applied.
        if(list != null) wheelView.setItems(list);
        wheelView.setSeletion(seletion);
        if(onWheelViewListener != null) wheelView.setOnWheelViewListener(onWheelViewListener);
    }

    /**
     * Returns this, so calls can be chained, e.g. new
     * WheelViewDialog(ctx).setItems(list).setSeletion(3).
     */
    public WheelViewDialog setSeletion(int position) {
        this.seletion = position;
        if(wheelView != null) wheelView.setSeletion(position);
        return this;
    }

    public WheelViewDialog setItems(List<String> list) {
        this.list = list;
        if(wheelView != null) wheelView.setItems(list);
        return this;
    }

    public WheelViewDialog setOnSelectCompleteListener(OnSelectCompleteListener onSelectCompleteListener) {
        this.onSelectCompleteListener = onSelectCompleteListener;
        return this;
    }

    public interface OnSelectCompleteListener{
        public void selectComplete(int seletion, String item);
    }

    /**
     * Unlike the other setters, this one returns void, so it cannot be chained.
     */
    public void setOnWheelViewListener(WheelView.OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
        if(wheelView != null) wheelView.setOnWheelViewListener(onWheelViewListener);
    }

    /**
     * Only usable after onCreate, since wheelView stays null until the layout is inflated.
     */
    public int getSeletedIndex(){
        return wheelView.getSeletedIndex();
    }

    public String getSeletedItem(){
        return wheelView.getSeletedItem();
    }

    /**
     * Reads the listener back from the wheel, not from the stored field, so before onCreate this
     * dereferences a null wheelView.
     */
    public WheelView.OnWheelViewListener getOnWheelViewListener(){
        return wheelView.getOnWheelViewListener();
    }

    public OnSelectCompleteListener getOnSelectCompleteListener(){
        return onSelectCompleteListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_wheel_view_sure_textView:
                // The index and item are read before dismiss, while the wheel still holds the
                // current choice.
                if(onSelectCompleteListener != null) onSelectCompleteListener.selectComplete(getSeletedIndex(),getSeletedItem());
                dismiss();
                break;
            case R.id.dialog_wheel_view_cancel_textView:
                dismiss();
                break;
        }
    }
}
