package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.PostDetailActivity;
import com.bm.xf.activity.RabbitSeeActivity;
import com.bm.xf.data.RabbitSeeData;

import java.util.List;

/**
 * 兔眼看到页面精选文章页面item点击事件
 */
public class RabbitSeeListViewListener implements AdapterView.OnItemClickListener{

    private List<RabbitSeeData> rabbitSeeDataList;

    private RabbitSeeActivity rabbitSeeActivity;

    private List<RabbitSeeData> isTopList;

    public RabbitSeeListViewListener(List<RabbitSeeData> rabbitSeeDataList,RabbitSeeActivity rabbitSeeActivity,List<RabbitSeeData> isTopList){

        this.rabbitSeeDataList = rabbitSeeDataList;

        this.rabbitSeeActivity = rabbitSeeActivity;

        this.isTopList = isTopList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(rabbitSeeActivity, PostDetailActivity.class);

        // Rows for the pinned items in isTopList come first, so subtracting its size gives the
        // index in rabbitSeeDataList. With 3 pinned items, position 5 opens element 2. Both lists
        // must match the adapter.
        RabbitSeeData data = rabbitSeeDataList.get(position - isTopList.size());

        intent.putExtra("id",data.getId());

        intent.putExtra("title",data.getNewsTitle());

        intent.putExtra("introduction",data.getIntroduction());

        intent.putExtra("picUrl",data.getPicture());

        rabbitSeeActivity.startActivity(intent);

    }
}
