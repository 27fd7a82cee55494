/*
 * Handles the add and delete buttons of one collected item, whose id and list position are fixed
 * when the listener is built. Add only sends the id to HttpServer.myCollectAdd. Delete sends the
 * id to HttpServer.myCollectDelete and then updates the displayed list at once.
 */
package com.bm.xf.listener;

import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.MyCollectActivity;
import com.bm.xf.data.MyCollectData;
import com.bm.xf.http.HttpServer;

import java.util.ArrayList;

public class MyCollectAddDeleteListener implements View.OnClickListener
{
    private MyCollectActivity activity;
    private ArrayList<MyCollectData> dataArrayList;
    private int position;
    private int id;
    
    public MyCollectAddDeleteListener(MyCollectActivity activity, int id, ArrayList<MyCollectData> dataArrayList, int position)
    {
        super();
        this.activity = activity;
        this.id = id;
        this.position = position;
        this.dataArrayList = dataArrayList;
    }
    
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.my_collect_add:
                HttpServer.myCollectAdd(activity, id);
                break;
            case R.id.my_collect_delete:
                HttpServer.myCollectDelete(activity, id);
                // The entry is removed from the local list straight after the request is issued,
                // without waiting for its result, and the shortened list is then handed to the
                // activity's adapter.
                dataArrayList.remove(position);
                activity.getMyCollectAdapter().setDataArrayList(dataArrayList);
                break;
            default:
                break;
        }
    }
    
}
