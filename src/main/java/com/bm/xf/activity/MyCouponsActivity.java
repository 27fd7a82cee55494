/*
 * Shows the user's coupons split into usable and unusable lists, switched by a radio group.
 * Widgets, the padded list and the listeners are set up once in onCreate, and every onStart
 * fetches the coupons again through HttpServer.myCouponsNetworkRequest. updateUI rebuilds both
 * coupon lists from a MyCouponsBean, deriving each coupon's display state with judgingState. It
 * then re-checks the previously chosen radio button so the group's listener runs again. That
 * listener and the click listener both receive this activity, refreshListView binds the list to be
 * shown to MyCouponsAdapter, and checkedButtonId keeps the chosen button between refreshes.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bm.xf.R;
import com.bm.xf.adapter.MyCouponsAdapter;
import com.bm.xf.data.MyCouponsData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.MyCouponsBean;
import com.bm.xf.http.bean.MyCouponsParamBean;
import com.bm.xf.listener.MyCouponsCheckedChangeListener;
import com.bm.xf.listener.MyCouponsClickListener;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠卷界面
 */
public class MyCouponsActivity extends BaseActivity {

    private View takeCouponsView;
    private RadioGroup radioGroup;
    private RadioButton availableRadioButton;
    private RadioButton notAvailableRadioButton;
    private ListView listView;

    private MyCouponsAdapter myCouponsAdapter;

    private MyCouponsClickListener clickListener;
    private MyCouponsCheckedChangeListener checkedChangeListener;

    // 选中的id
    private int checkedButtonId = -1;

    // 优惠卷数据，全部优惠卷，可用优惠卷，不可用优惠卷
    private List<MyCouponsData> dataList;
    /**
     * Both lists are created once in initWidget and refilled in place by updateUI, so references
     * handed out by the getters stay valid across refreshes.
     */
    private List<MyCouponsData> availableCouponList;
    private List<MyCouponsData> notAvailableCouponList;

    public int getCheckedButtonId() {
        return checkedButtonId;
    }

    public void setCheckedButtonId(int checkedButtonId) {
        this.checkedButtonId = checkedButtonId;
    }

    public List<MyCouponsData> getAvailableCouponList() {
        return availableCouponList;
    }

    public List<MyCouponsData> getNotAvailableCouponList() {
        return notAvailableCouponList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupons);

        initWidget();
        initListView();
        initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 网络请求
        networkRequest();
    }

    // 绑定监听器
    private void initListener() {
        clickListener = new MyCouponsClickListener(this);
        takeCouponsView.setOnClickListener(clickListener);
        checkedChangeListener = new MyCouponsCheckedChangeListener(this);
        radioGroup.setOnCheckedChangeListener(checkedChangeListener);

    }

    private void initWidget() {
        takeCouponsView = findViewById(R.id.head_take_coupons);
        radioGroup = (RadioGroup) this.findViewById(R.id.activity_my_coupons_radioGroup);
        availableRadioButton = (RadioButton) this.findViewById(R.id.activity_my_coupons_available_radioButton);
        notAvailableRadioButton = (RadioButton) this.findViewById(R.id.activity_my_coupons_not_available_radioButton);
        listView = (ListView) this.findViewById(R.id.activity_my_coupons_listView);

        availableCouponList = new ArrayList<MyCouponsData>();
        notAvailableCouponList = new ArrayList<MyCouponsData>();
    }

    private void initListView() {
        // listView顶部加个白色的空白条目
        View headerView = new View(this);
        // A 10 dp white blank row above the first coupon; header and footer are added before
        // setAdapter, which older ListView versions require.
        AbsListView.LayoutParams headerViewParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Tools.dp2px(10));
        headerView.setLayoutParams(headerViewParams);
        headerView.setBackgroundColor(this.getResources().getColor(R.color.white));
        listView.addHeaderView(headerView);

        // listView底部加个白色的空白条目
        View footererView = new View(this);
        AbsListView.LayoutParams footererViewParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Tools.dp2px(0));
        footererView.setLayoutParams(footererViewParams);
        footererView.setBackgroundColor(this.getResources().getColor(R.color.white));
        listView.addFooterView(footererView);

        myCouponsAdapter = new MyCouponsAdapter(this);
        listView.setAdapter(myCouponsAdapter);

    }

    public void refreshListView(List<MyCouponsData> dataList) {
        this.dataList = dataList;
        // Keeps the given list as the one shown and binds it to the adapter.
        myCouponsAdapter.bindData(dataList);
    }

    public void networkRequest() {
        HttpServer.myCouponsNetworkRequest(this);
    }

    public void updateUI(MyCouponsBean bean) {

        // Either list in the bean may be null; a null list leaves the matching coupon list empty
        // after the clear below.
        List<MyCouponsParamBean> couponsUseList = bean.getCouponsUseList();
        List<MyCouponsParamBean> couponsNotUseList = bean.getCouponsNotUseList();

        // 清空可用和不可用优惠卷集合
        availableCouponList.clear();
        notAvailableCouponList.clear();

        // 添加可用优惠卷
        if (couponsUseList != null) {
            for (MyCouponsParamBean couponsParamBean : couponsUseList) {
                // Each coupon keeps its id, price, required condition and validity dates, plus a
                // display state from judgingState.
                MyCouponsData myCouponsData = new MyCouponsData();
                myCouponsData.setId(couponsParamBean.getId());
                myCouponsData.setState(this.judgingState(couponsParamBean));
                myCouponsData.setPrice(couponsParamBean.getPrice());
                myCouponsData.setCondition(couponsParamBean.getRequire());
                myCouponsData.setStartTime(couponsParamBean.getBeginDate());
                myCouponsData.setEndTime(couponsParamBean.getEndDate());
                availableCouponList.add(myCouponsData);
            }
        }

        // 添加不可用优惠卷
        if (couponsNotUseList != null) {
            for (MyCouponsParamBean couponsParamBean : couponsNotUseList) {
                MyCouponsData myCouponsData = new MyCouponsData();
                myCouponsData.setId(couponsParamBean.getId());
                myCouponsData.setState(this.judgingState(couponsParamBean));
                myCouponsData.setPrice(couponsParamBean.getPrice());
                myCouponsData.setCondition(couponsParamBean.getRequire());
                myCouponsData.setStartTime(couponsParamBean.getBeginDate());
                myCouponsData.setEndTime(couponsParamBean.getEndDate());
                notAvailableCouponList.add(myCouponsData);
            }
        }

        // 选中的id
        int lastChecked = checkedButtonId;

        // 修改完数据后先清空选中，再根据记录的id重新选中对应的按钮
        radioGroup.clearCheck();

        // Checking a button after clearCheck always counts as a change, so the listener runs even
        // when the same button was checked before; setChecked on a button that is already checked
        // would not notify it.
        switch (lastChecked) {
            case R.id.activity_my_coupons_not_available_radioButton:
                notAvailableRadioButton.setChecked(true);
                break;
            //可用的和没选中都会选中可用
            default:
                availableRadioButton.setChecked(true);
                break;
        }

    }

    // 判断优惠劵的状态
    private int judgingState(MyCouponsParamBean couponsParamBean) {
        // 优惠劵的状态 1即将过期 2已使用	 3已过期	0可用
        if (couponsParamBean.getState() == 101) return 3;
        else if (couponsParamBean.getState() == 102) return 2;
        else if (couponsParamBean.getDays() <= 3) return 1;
        else return 0;

    }

}
