/*
 * Handles the two buttons shown after goods are received. Review opens WantJudgeActivity, return
 * opens ApplicationReturnActivity, and each shows a short toast.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.ApplicationReturnActivity;
import com.bm.xf.activity.WantJudgeActivity;

/**
 * 确认收货后点击事件
 */
public class ReceiveGoodsDetailListener  implements View.OnClickListener{

    /**
     * Shared by both branches and overwritten on each click.
     */
    private Intent intent;

    private Activity activity;

    public ReceiveGoodsDetailListener(Activity activity){

        this.activity = activity;

    }


    @Override
    public void onClick(View v) {

        // Clicks with any other id fall through and do nothing.
        switch (v.getId()){

//          评论按钮
            case R.id.activity_receive_goods_detail_comment_button:

                intent = new Intent(activity, WantJudgeActivity.class);
                activity.startActivity(intent);
                // The toast is shown after startActivity, over the screen that is opening.
                Toast.makeText(activity, "评价", Toast.LENGTH_SHORT).show();
                break;

//            退货按钮
            case R.id.activity_receive_goods_detail_return_goods_button:

                intent = new Intent(activity, ApplicationReturnActivity.class);
                activity.startActivity(intent);
                Toast.makeText(activity, "申请退货", Toast.LENGTH_SHORT).show();
                break;

        }
    }
}
