/*
 * Handles the single button on the collection screen. A click on my_collect_button starts
 * MainActivity and then calls the collection activity's finishActivity, so the main screen is
 * requested before this one closes. Any other id does nothing.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.activity.MyCollectActivity;
import com.bm.xf.data.MyCollectData;

import java.util.ArrayList;

public class MyCollectClickListener implements View.OnClickListener
{
    
    private MyCollectActivity activity;
    private ArrayList<MyCollectData> listData;
    
    public MyCollectClickListener(MyCollectActivity activity, ArrayList<MyCollectData> listData)
    {
        super();
        this.activity = activity;
        this.listData = listData;
    }
    
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.my_collect_button:
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                // Called after startActivity so the next screen is already launched when the
                // collection screen is closed.
                activity.finishActivity();
                break;
            default:
                break;
        }
    }
}
