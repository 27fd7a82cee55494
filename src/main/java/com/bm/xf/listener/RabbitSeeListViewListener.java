/*
 * Opens PostDetailActivity for a tapped article in the main article list. It passes the article's
 * id, title, introduction and picture under the keys "id", "title", "introduction" and "picUrl".
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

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

    /**
     * Both lists are kept by reference, so they must be the same lists that back the on-screen
     * rows.
     */
    public RabbitSeeListViewListener(List<RabbitSeeData> rabbitSeeDataList,RabbitSeeActivity rabbitSeeActivity,List<RabbitSeeData> isTopList){

        this.rabbitSeeDataList = rabbitSeeDataList;

        this.rabbitSeeActivity = rabbitSeeActivity;

        this.isTopList = isTopList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(rabbitSeeActivity, PostDetailActivity.class);

        // The pinned items sit in the list's header (with the pull-to-refresh header), so the
        // position less the header views gives the index in rabbitSeeDataList.
        RabbitSeeData data = rabbitSeeDataList.get(position - ((ListView) parent).getHeaderViewsCount());

        // The four extras are read from the one RabbitSeeData looked up above, so they always
        // describe the same article.
        intent.putExtra("id",data.getId());

        intent.putExtra("title",data.getNewsTitle());

        intent.putExtra("introduction",data.getIntroduction());

        intent.putExtra("picUrl",data.getPicture());

        rabbitSeeActivity.startActivity(intent);

    }
}
