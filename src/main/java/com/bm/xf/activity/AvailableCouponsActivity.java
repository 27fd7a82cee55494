/*
 * Lists the coupons that can be applied to an order and lets the user pick at most one. onCreate
 * binds the views, creates the lists, attaches a CouponsAdapter fed from availableCouponList, and
 * starts HttpServer.availableNetwork. When networkUpdateUI receives a MyCouponsBean, it converts
 * the coupons into CouponsData. It keeps those whose limit price does not exceed the "countPrice"
 * intent extra and pre-checks the one whose id matches the "couponsId" extra. Only after that does
 * it wire the finish button. isCheck is the adapter callback that enforces the single selection.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.CouponsAdapter;
import com.bm.xf.data.CouponsData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.MyCouponsBean;
import com.bm.xf.http.bean.MyCouponsParamBean;
import com.bm.xf.listener.AvailableCouponsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 可用的优惠券
 */
public class AvailableCouponsActivity extends BaseActivity implements CouponsAdapter.OnCheckListener {

    private ListView couponsListView;
    private TextView finishButton;
    private RelativeLayout nothingLayout;
    /**
     * A value of -1 means the caller passed no "countPrice" extra, and no filtering happens.
     */
    private double countPrice;
    /**
     * A value of -1 means no coupon was preselected by the caller.
     */
    private int couponsId;
    private CouponsAdapter couponsAdapter;
    private List<CouponsData> couponsDataList;
    /**
     * Subset of couponsDataList whose limit price is within countPrice; this is the list the
     * adapter displays and isCheck indexes into.
     */
    private List<CouponsData> availableCouponList;
    /**
     * Filled only with the coupon preselected via "couponsId"; isCheck changes the isCheck flags
     * but does not add to or remove from this list.
     */
    private List<CouponsData> selectList;
    private CouponsData selectCouponsData;

    public List<CouponsData> getSelectList() {
        return selectList;
    }

    public void setSelectCouponsData(CouponsData selectCouponsData) {
        this.selectCouponsData = selectCouponsData;
    }

    public CouponsData getSelectCouponsData() {
        return selectCouponsData;
    }

    /**
     * 生命周期执行方法
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_available_coupons);
        // init must precede setData, because setData uses the list view. setData must precede
        // setAdapter, which hands over availableCouponList. networkRequest comes last because it
        // relies on the empty view set in setData.
        init();
        setTitle(getString(R.string.coupons_to_be_used));
        setData();
        setAdapter();
        networkRequest();
    }

    /**
     * 初始化各空间
     */
    private void init() {
        this.nothingLayout = (RelativeLayout) this
                .findViewById(R.id.activity_available_coupons_noting_relativeLayout);
        this.couponsListView = (ListView) this
                .findViewById(R.id.activity_available_coupons_listView);
        this.finishButton = (TextView) this
                .findViewById(R.id.activity_available_coupons_finish_textView);
    }

    /**
     * 数据初始化
     */
    private void setData() {
        couponsListView.setEmptyView(nothingLayout);
        // The header is added before setAdapter runs, which older Android versions require for
        // ListView headers.
        couponsListView.addHeaderView(createHeader());
        selectList = new ArrayList<CouponsData>();
        selectCouponsData = new CouponsData();
        couponsDataList = new ArrayList<CouponsData>();
        availableCouponList = new ArrayList<CouponsData>();

    }

    private int couponsIndex = 0;

    /**
     * 接收到上个页面传递的信息，刷新页面
     */
    private void receivedInfoUpdateUI() {
        countPrice = this.getIntent().getDoubleExtra("countPrice", -1);
        // Example: with countPrice 100 and coupons limited at 50, 100 and 150, the first two are
        // kept, since the test is less-than-or-equal. With no extra or no coupons, the adapter
        // keeps its previous list.
        if (countPrice != -1 && couponsDataList.size() > 0) {
            availableCouponList.clear();
            for (int i = 0; i < couponsDataList.size(); i++) {
                if (couponsDataList.get(i).getLimitPrice() <= countPrice) {
                    availableCouponList.add(couponsDataList.get(i));
                }
            }
            couponsId = this.getIntent()
                    .getIntExtra("couponsId", -1);
            // The break stops at the first matching id, so at most one coupon starts checked.
            if (couponsId != -1 && availableCouponList.size() > 0) {
                for (int i = 0; i < availableCouponList.size(); i++) {
                    if (availableCouponList.get(i).getId() == couponsId) {
                        availableCouponList.get(i).setIsCheck(1);
                        selectList.add(availableCouponList.get(i));
                        break;
                    }
                }
            }
            couponsAdapter.setList(availableCouponList);
        }
    }

    /**
     * 网络异步访问
     */
    public void networkRequest() {
        // The "nothing" layout is hidden while the request runs so it does not show before data
        // arrives; networkUpdateUI shows it again only if the adapter ends up empty.
        couponsListView.getEmptyView().setVisibility(View.INVISIBLE);
        HttpServer.availableNetwork(this);
    }

    /**
     * 根据返回的MyCouponsBean刷新页面
     *
     * @param couponsBean MyCouponsBean
     */
    public void networkUpdateUI(MyCouponsBean couponsBean) {
        // A null coupon list leaves couponsDataList as it was, so the filter below reuses the
        // previous data.
        setCouponsUseLists(couponsBean.getCouponsUseList());
        receivedInfoUpdateUI();
        if (couponsAdapter.isEmpty()) {
            couponsListView.getEmptyView().setVisibility(View.VISIBLE);
        }
        // The finish button is wired only after a response arrives, and each update installs a
        // fresh listener.
        setListener();
    }

    /**
     * 给CouponsDataList赋值
     *
     * @param couponsUseList List<MyCouponsParamBean>
     */
    private void setCouponsUseLists(
            List<MyCouponsParamBean> couponsUseList) {
        if (null != couponsUseList) {
            couponsDataList.clear();
            for (MyCouponsParamBean couponsListBean : couponsUseList) {
                CouponsData couponsData = new CouponsData();
                couponsData.setId(couponsListBean.getId());
                couponsData.setCouponsPrice(couponsListBean.getPrice());
                // The server's "require" value becomes the limit price compared against
                // countPrice.
                couponsData.setLimitPrice(couponsListBean.getRequire());
                couponsData.setStartTime(couponsListBean.getBeginDate());
                couponsData.setEndTime(couponsListBean.getEndDate());
                // Every coupon starts unchecked; receivedInfoUpdateUI then checks the preselected
                // one.
                couponsData.setIsCheck(0);
                couponsDataList.add(couponsData);
            }
        }
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        couponsAdapter = new CouponsAdapter(this);
        couponsAdapter.setmOnCheckListener(this);
        couponsListView.setAdapter(couponsAdapter);
        couponsAdapter.setList(availableCouponList);
    }

    /**
     * 监听设置方法
     */
    private void setListener() {
        AvailableCouponsListener availableCouponsListener = new AvailableCouponsListener(
                this);
        finishButton.setOnClickListener(availableCouponsListener);
    }

    /**
     * 在listView上面的间隔部分
     *
     * @return View
     */
    private View createHeader() {
        View couponsView = new View(this);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 5);
        couponsView.setBackgroundColor(getResources().getColor(
                R.color.background_color));
        couponsView.setLayoutParams(params);
        return couponsView;
    }

    /**
     * 只能选择一个优惠券
     *
     * @param position int
     */
    @Override
    public void isCheck(final int position) {
        // Tapping an unchecked coupon clears every flag and then checks it, while tapping the
        // checked one unchecks it and leaves none selected. Example: with A checked, tapping B
        // sets A to 0 and B to 1.
        if (availableCouponList.get(position).getIsCheck() == 0) {
            for (CouponsData couponsData : availableCouponList) {
                couponsData.setIsCheck(0);
            }
            availableCouponList.get(position).setIsCheck(1);
        } else {
            availableCouponList.get(position).setIsCheck(0);
        }
        couponsAdapter.notifyDataSetChanged();
    }
}
