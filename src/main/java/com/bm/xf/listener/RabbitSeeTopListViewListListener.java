/*
 * Opens PostDetailActivity for a tapped item in the pinned-article list. It passes the same four
 * extras as the main list: id, title, introduction and picture.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.PostDetailActivity;
import com.bm.xf.activity.RabbitSeeActivity;
import com.bm.xf.data.RabbitSeeData;

import java.util.List;

/**
 * 兔眼看世界 滑动置顶listView item 监听器
 */
public class RabbitSeeTopListViewListListener implements AdapterView.OnItemClickListener{


    private List<RabbitSeeData> isTopList;

    private RabbitSeeActivity rabbitSeeActivity;

    public RabbitSeeTopListViewListListener(List<RabbitSeeData> isTopList,RabbitSeeActivity rabbitSeeActivity){
        this.isTopList = isTopList;
        this.rabbitSeeActivity = rabbitSeeActivity;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        // Position maps straight to isTopList with no header offset, so this listener must be
        // attached to a view that has no header rows.
        RabbitSeeData data = isTopList.get(position);

        Intent intent = new Intent(rabbitSeeActivity, PostDetailActivity.class);

        intent.putExtra("id",data.getId());

        intent.putExtra("title",data.getNewsTitle());

        intent.putExtra("introduction",data.getIntroduction());

        intent.putExtra("picUrl", data.getPicture());

        rabbitSeeActivity.startActivity(intent);
    }
}
