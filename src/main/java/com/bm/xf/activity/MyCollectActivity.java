/*
 * Shows the user's collected items in a pull-to-refresh list, one page at a time. onCreate finds
 * the views and sets the title from UserTools.getUserType(): 1 gets one title and any other value
 * gets the other. It then binds MyCollectAdapter to listData, requests the current page through
 * HttpServer.myCollect and attaches the listeners. goodsGet turns a MyCollectBean page into
 * MyCollectData rows, replacing listData on page 1 and appending to it otherwise. listData is one
 * list shared by the adapter, the button listener and the item listener, so all three see its
 * changes; the page counters and isSuccess are open to other classes through getters and setters.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bm.xf.R;
import com.bm.xf.adapter.MyCollectAdapter;
import com.bm.xf.data.MyCollectData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.MyCollectBean;
import com.bm.xf.http.bean.MyCollectUserBean;
import com.bm.xf.listener.MyCollectClickListener;
import com.bm.xf.listener.MyCollectListRefreshListener;
import com.bm.xf.listener.MyCollectOnItemListener;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 我的收藏列表界面
 */
public class MyCollectActivity extends BaseActivity {
    /**
     * Created once in init and never replaced; the adapter and both listeners keep references to
     * this same instance.
     */
    private ArrayList<MyCollectData> listData;
    private PullToRefreshListView listView;
    private View emptyView;
    private ImageView imageViewNull;
    private Button button;

    private MyCollectAdapter myCollectAdapter;
    private MyCollectData myCollectData;

    //页数
    private int currentPage = 1;
    /**
     * Set from each response in goodsGet, so it stays 0 until the first response is handled.
     */
    private int totalPage = 0;

    public MyCollectAdapter getMyCollectAdapter() {
        return myCollectAdapter;
    }

    //是否请求成功
    private boolean isSuccess = false;

    public PullToRefreshListView getListView() {
        return listView;
    }

    public MyCollectData getMyCollectData() {
        return myCollectData;
    }

    public void setMyCollectData(MyCollectData myCollectData) {
        this.myCollectData = myCollectData;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        init();
        if (UserTools.getUserType() == 1) {
            setTitle("我的收藏");
        } else {
            setTitle("企业收藏");
        }
        listView.setVisibility(View.VISIBLE);
        // adapter() must follow init(), which creates listData and finds emptyView, and it runs
        // before the request so rows have an adapter to land in.
        adapter();
        myCollectNet();
        initListener();
    }

    /**
     * 适配器
     */
    private void adapter() {
        listView.setEmptyView(emptyView);
        myCollectAdapter = new MyCollectAdapter(listData, this);
        listView.setAdapter(myCollectAdapter);
    }

    private void init() {
        listData = new ArrayList<MyCollectData>();
        listView = (PullToRefreshListView) findViewById(R.id.my_collect_listView);
        imageViewNull = (ImageView) findViewById(R.id.my_collect_null_imageView);
        button = (Button) findViewById(R.id.my_collect_button);
        emptyView = findViewById(R.id.my_collect_empty_layout);
    }

    private void initListener() {
        button.setOnClickListener(new MyCollectClickListener(this, listData));
        listView.setOnItemClickListener(new MyCollectOnItemListener(this, listData));
        listView.setOnRefreshListener(new MyCollectListRefreshListener(this));
    }

    /**
     * 请求网络
     */
    public void myCollectNet() {
        // Hides the empty placeholder while the request is pending, so it does not flash before
        // any data arrives.
        listView.getRefreshableView().getEmptyView().setVisibility(View.GONE);
        HttpServer.myCollect(this, getCurrentPage());
    }

    /**
     * 获取我的收藏
     *
     * @param bean
     */
    public void goodsGet(MyCollectBean bean) {
        ArrayList<MyCollectUserBean> goodsList = bean.getGoodsList();

        // 没有数据时只允许下拉刷新
        if (goodsList != null && goodsList.size() >= 1) {
            listView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        // Page numbers come from the response rather than the request: a response for page 3 sets
        // currentPage to 3 whatever it held before.
        currentPage = bean.getCurrentPage();
        totalPage = bean.getTotalPages();

        //如果是第一页就清空集合
        if (currentPage == 1) {
            // Later pages are appended instead, e.g. page 1 with 10 items then page 2 with 10
            // leaves 20 rows.
            listData.clear();
        }

        // A null goods list changes nothing beyond the clear above, and it neither updates the
        // adapter nor sets isSuccess.
        if (goodsList != null) {
            for (MyCollectUserBean data : goodsList) {
                //	MyCollectData 的对象
                myCollectData = new MyCollectData();
                myCollectData.setState(data.getState());
                //商品图片
                myCollectData.setImageResource(data.getPicurl());
                //商品的id
                myCollectData.setId(data.getId());
                myCollectData.setType(data.getType());
                myCollectData.setCollectionid(data.getCollectionid());

                //商品价格
                myCollectData.setGoodsPrice(data.getPrice());
                //商品介绍
                myCollectData.setGoodsIntro(data.getName());
                //好评度
                myCollectData.setGoodsGoodness(data.getIntroduction());
                //销量
                myCollectData.setGoodsSale(data.getIntroduction());

                listData.add(myCollectData);
            }

            // Hands the same listData instance back to the adapter.
            myCollectAdapter.setDataArrayList(listData);
            isSuccess = true;
        }
    }

    public void update() {
        // Redraws rows from the adapter's current data, for callers that changed listData in
        // place.
        myCollectAdapter.notifyDataSetChanged();
    }


}
