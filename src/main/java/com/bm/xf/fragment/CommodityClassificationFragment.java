/*
 * Two-level category screen. The first-level list is built locally in addData, and its first entry
 * is selected and requested on creation. Selecting another first-level entry moves the isSelect
 * flag, using index to clear the old one, stores its code in keyCode and issues a new request
 * through HttpServer. updateUI takes a response bean and hands its goods class list to the
 * second-level adapter. keyWord is only exposed through its getter and setter in the code shown
 * here.
 */
package com.bm.xf.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.ClassificationFirstClassTypeAdapter;
import com.bm.xf.adapter.ClassificationSecondClassTypeAdapter;
import com.bm.xf.data.CommodityData;
import com.bm.xf.data.FirstClassTypeData;
import com.bm.xf.data.SecondClassTypeData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.CommodityClassificationBean;
import com.bm.xf.http.bean.CommodityClassificationParamsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类页面
 */
public class CommodityClassificationFragment extends Fragment implements
        ClassificationFirstClassTypeAdapter.OnClickListener {

    /**
     * Each entry's isSelect is 1 for the highlighted category and 0 otherwise. Exactly one entry
     * is expected to be 1, and it must match index.
     */
    private List<FirstClassTypeData> firstClassTypeDataLists;
    private List<SecondClassTypeData> secondClassTypeDataLists;
    private List<CommodityData> commodityDatas;
    private FirstClassTypeData firstClassTypeData;
    private SecondClassTypeData secondClassTypeData;
    private CommodityData commodityData;
    private List<CommodityClassificationParamsBean> commodityClassificationBeanList;
    private ClassificationFirstClassTypeAdapter classificationFirstClassTypeAdapter;
    private ClassificationSecondClassTypeAdapter classificationSecondClassTypeAdapter;
    private String keyWord,//关键字
            keyCode;
    // listView
    private ListView firstClassType, secondClassType;

    private View mainView;

    /**
     * Starts at 0 because addData marks the first entry as selected.
     */
    private int index = 0;// 活动索引

    //标题
    private TextView headTitle;

    public String getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_commodity_classification, container, false);
        // The order is required: init finds the views, addData fills the list that setAdapter and
        // the get(0) calls read, and setAdapter creates the adapter that updateUI later writes to.
        init();
        addData();
        setData();
        setAdapter();
        // get(0) relies on addData always adding entries; the first is the food category.
        networkRequest(firstClassTypeDataLists.get(0).getClassificationCode());
        keyCode = firstClassTypeDataLists.get(0).getClassificationCode();
        return mainView;
    }

    private void setData() {
        //标题
        headTitle.setText(getString(R.string.commodity_classification));
    }

    private void init() {
        headTitle = (TextView) mainView.findViewById(R.id.head_title);
        firstClassType = (ListView) mainView.findViewById(
                R.id.fragment_commodity_classification_first_class_type_listView);
        secondClassType = (ListView) mainView.findViewById(
                R.id.fragment_commodity_classification_second_class_type_listView);

        // Holds an empty list until the first updateUI replaces the reference.
        commodityClassificationBeanList = new ArrayList<>();
    }

    // 加载适配器
    private void setAdapter() {
        // 设置一级分类
        classificationFirstClassTypeAdapter = new ClassificationFirstClassTypeAdapter(getActivity());
        classificationFirstClassTypeAdapter.setmOnClickListener(this);
        classificationFirstClassTypeAdapter.setDatas(firstClassTypeDataLists);
        firstClassType.setAdapter(classificationFirstClassTypeAdapter);

        // 设置二级分类
        classificationSecondClassTypeAdapter = new ClassificationSecondClassTypeAdapter(this);
        secondClassType.setAdapter(classificationSecondClassTypeAdapter);
    }

    /**
     * A null goods list is replaced by an empty one, so the adapter no longer shows the previous
     * category's items.
     */
    public void updateUI(CommodityClassificationBean bean) {
        commodityClassificationBeanList = bean.getGoodsClassList();
        if (commodityClassificationBeanList == null) commodityClassificationBeanList = new ArrayList<>();
        classificationSecondClassTypeAdapter.setDatas(commodityClassificationBeanList);
    }

    // 网络请求
    public void networkRequest(String key) {
        // The fragment is passed along with the category code.
        HttpServer.commodityClassificationNetworkRequest(this, key);
    }

    // 一级点击回调事件
    @Override
    public void OnClickListener(int position) {
        // Example: with index 0, tapping position 2 clears entry 0, flags entry 2, refreshes the
        // list, stores index 2 and requests entry 2's code. Tapping the already selected entry
        // clears and then resets the same flag, so it stays highlighted while the request repeats.
        keyCode = firstClassTypeDataLists.get(position).getClassificationCode();
        firstClassTypeDataLists.get(index).setIsSelect(0);
        firstClassTypeDataLists.get(position).setIsSelect(1);
        classificationFirstClassTypeAdapter.notifyDataSetChanged();
        index = position;
        // 网络请求数据
        networkRequest(firstClassTypeDataLists.get(position).getClassificationCode());
    }

    //添加一级分类
    private void addData() {
        // Five first-level categories, each with a display name, a fixed classification code used
        // as the request key, and a selection flag. Only the first is flagged 1.
        firstClassTypeDataLists = new ArrayList<>();
        firstClassTypeData = new FirstClassTypeData();
        firstClassTypeData.setFirstClassTypeDataName("食品类");
        firstClassTypeData.setClassificationCode("1001A210000000000EFB");
        firstClassTypeData.setIsSelect(1);
        firstClassTypeDataLists.add(firstClassTypeData);

        firstClassTypeData = new FirstClassTypeData();
        firstClassTypeData.setFirstClassTypeDataName("器具类");
        firstClassTypeData.setClassificationCode("1001A210000000000EK0");
        firstClassTypeData.setIsSelect(0);
        firstClassTypeDataLists.add(firstClassTypeData);

        firstClassTypeData = new FirstClassTypeData();
        firstClassTypeData.setFirstClassTypeDataName("一次性用品");
        firstClassTypeData.setClassificationCode("1001A210000000000ELP");
        firstClassTypeData.setIsSelect(0);
        firstClassTypeDataLists.add(firstClassTypeData);

        firstClassTypeData = new FirstClassTypeData();
        firstClassTypeData.setFirstClassTypeDataName("定制产品");
        firstClassTypeData.setClassificationCode("1001A210000000000ELZ");
        firstClassTypeData.setIsSelect(0);
        firstClassTypeDataLists.add(firstClassTypeData);

        firstClassTypeData = new FirstClassTypeData();
        firstClassTypeData.setFirstClassTypeDataName("伴手礼");
        firstClassTypeData.setClassificationCode("1001A210000000000EME");
        firstClassTypeData.setIsSelect(0);
        firstClassTypeDataLists.add(firstClassTypeData);
    }
}
