/*
 * Shows the logged-in user's shopping cart as a pull-to-refresh list, with a select-all check box,
 * a bold running total and a bottom bar that appears only when the cart has items. onCreateView
 * builds the widgets, list and listeners in that order and then requests the cart; HttpServer
 * receives the fragment and calls back into updateUI, which converts the response beans into
 * ShoppingCartItemData and hands them to refreshData. The dataList field is shared with
 * ShoppingCartAdapter and ShoppingCartClickListener, and refreshData rebinds both whenever it is
 * replaced. Selection and deletion changes end in refreshListView, which clears selection on
 * disabled items and recomputes the total through refreshInfo.
 */
package com.bm.xf.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView.LayoutParams;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.ShoppingCartAdapter;
import com.bm.xf.data.ShoppingCartItemData;
import com.bm.xf.data.ShoppingCartSubItemData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.ShoppingCartGoodsBean;
import com.bm.xf.http.bean.ShoppingCartGoodsListBean;
import com.bm.xf.http.bean.ShoppingCartSubGoodsBean;
import com.bm.xf.listener.ShoppingCartClickListener;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * fragment：购物车界面
 *
 */
public class ShoppingCartFragment extends Fragment implements OnRefreshListener2<ListView> {

    /**
     * 启动类型: activity
     */
    public static final String START_TYPE_ACTIVITY = "activity";
    /**
     * 启动类型: fragment
     */
    public static final String START_TYPE_FRAGMENT = "fragment";
    /**
     * Inflated layout root; every other widget in initWidget is looked up from it.
     */
    private RelativeLayout rootView;
    /**
     * 启动类型
     */
    private String startType;
    // 标题
    private TextView titleTextView;
    // 后退按钮
    private View backView;
    // 删除按钮
    private View removeView;
    // 视图
    private PullToRefreshListView listView;
    /**
     * Created in initListView; the lifecycle callbacks treat a non-null adapter as proof that the
     * view has been built.
     */
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * Receives the bold "total ￥0.00"-style text built in refreshInfo.
     */
    private TextView allPriceTextView;
    /**
     * Checkout button, handled by the shared click listener.
     */
    private View balanceView;
    // 空视图
    private View emptyView;
    // 去逛逛
    private View goShoppingView;
    // 全选按钮
    private View allSelectView;
    /**
     * Only its checked state is set here, by refreshInfo; clicks go to the shared listener.
     */
    private CheckBox allSelectCheckBox;
    // 底部视图
    private View bottomView;
    // 通知界面
    private LinearLayout noticeView;
    /**
     * Handles clicks for select-all, checkout, go-shopping and remove, and holds its own reference
     * to the current dataList.
     */
    private ShoppingCartClickListener shoppingCartClickListener;
    // 通知
    private TextView noticeTextView;

    // 存储每一个商品的整体数据
    private ArrayList<ShoppingCartItemData> dataList;

    /**
     * Exposes the adapter so collaborators that receive this fragment can reach the list's data
     * binding.
     */
    public ShoppingCartAdapter getShoppingCartAdapter() {
        return shoppingCartAdapter;
    }

    /**
     * Lets collaborators tell whether the cart is hosted by an activity or as a tab-like fragment.
     */
    public String getStartType() {
        return startType;
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Start type stays null when no arguments were passed; with arguments, a missing key falls
        // back to START_TYPE_FRAGMENT.
        rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_shopping_cart, null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            startType = bundle.getString("startType", START_TYPE_FRAGMENT);
        }
        // Order matters: initListView creates the adapter and noticeTextView, and initListener
        // needs the widgets found by initWidget.
        initWidget();
        initListView();
        initListener();
        // noticeTextView exists only after initListView, so the notice must be set after it.
        refreshNotice("康师傅满100减20");
        // On first creation dataList is still null, so this binds no data to the adapter and hides
        // the bottom bar through refreshInfo.
        refreshListView();
        network(true);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Re-requests the cart each time the fragment is shown again, but only for the fragment
        // start type or when no start type was given; activity-hosted carts skip this.
        if (!hidden && shoppingCartAdapter != null && (START_TYPE_FRAGMENT.equals(startType) || startType == null)) {
            network(true);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guards against requesting before onCreateView has built the list and adapter.
        if (shoppingCartAdapter != null) {
            network(true);
        }
    }

    /**
     * 初始化控件
     */
    private void initWidget() {
        titleTextView = (TextView) rootView.findViewById(R.id.head_title);
        backView = rootView.findViewById(R.id.head_back);
        removeView = rootView.findViewById(R.id.head_remove);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.fragment_shopping_cart_listView);
        allSelectView = rootView.findViewById(R.id.fragment_shopping_cart_all_select_layout);
        allSelectCheckBox = (CheckBox) rootView.findViewById(R.id.fragment_shopping_cart_all_select_checkBox);
        allPriceTextView = (TextView) rootView.findViewById(R.id.fragment_shopping_cart_all_price_textView);
        balanceView = rootView.findViewById(R.id.fragment_shopping_cart_balance_button);
        bottomView = rootView.findViewById(R.id.fragment_shopping_bottom_layout);
        emptyView = rootView.findViewById(R.id.fragment_shopping_cart_list_view_empty_layout);
        goShoppingView = emptyView.findViewById(R.id.fragment_shopping_cart_empty_go_shopping_button);
        titleTextView.setText(getString(R.string.shopping_cart));
        // The back button is shown only when the cart was started as an activity; INVISIBLE keeps
        // its space in the header.
        if (START_TYPE_ACTIVITY.equals(startType)) {
            backView.setVisibility(View.VISIBLE);
        } else {
            backView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 初始化ListView和Adapter
     */
    private void initListView() {
        // Builds a 42dp white notice bar with centered 12sp red text and a left icon, followed by
        // a 5dp divider, plus a footer of a 5dp divider and a 45dp white spacer.
        ListView refreshableView = listView.getRefreshableView();
        noticeView = new LinearLayout(getActivity());
        noticeView.setBackgroundColor(getResources().getColor(R.color.white));
        noticeView.setOrientation(LinearLayout.VERTICAL);
        LayoutParams absParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        noticeView.setLayoutParams(absParams);
        RelativeLayout noticeLayout = new RelativeLayout(getActivity());
        noticeLayout.setBackgroundColor(getResources().getColor(R.color.white));
        android.widget.RelativeLayout.LayoutParams noticLayoutParams = new android.widget.RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, Tools.dp2px(42));
        noticeLayout.setLayoutParams(noticLayoutParams);
        noticeView.addView(noticeLayout);
        noticeTextView = new TextView(getActivity());
        noticeTextView.setTextColor(getResources().getColor(R.color.style_red));
        noticeTextView.setTextSize(12);
        Drawable noticDrawable = getResources().getDrawable(R.drawable.shopping_cart_notice);
        // setCompoundDrawables uses the drawable's bounds as given, so they are set to its
        // intrinsic minimum size first or the icon would not show.
        noticDrawable.setBounds(0, 0, noticDrawable.getMinimumWidth(), noticDrawable.getMinimumHeight());
        noticeTextView.setCompoundDrawables(noticDrawable, null, null, null);
        noticeTextView.setCompoundDrawablePadding(Tools.dp2px(10));
        android.widget.RelativeLayout.LayoutParams noticeTextParams = new android.widget.RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, enabling the centering rule.
        noticeTextParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        noticeTextView.setLayoutParams(noticeTextParams);
        noticeLayout.addView(noticeTextView);
        /** header */
        View headerDivider = new View(getActivity());
        LinearLayout.LayoutParams headParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, Tools.dp2px(5));
        headerDivider.setBackgroundColor(getResources().getColor(R.color.background_color));
        headerDivider.setLayoutParams(headParams);
        noticeView.addView(headerDivider);
        /** footer */
        LinearLayout footerView = new LinearLayout(getActivity());
        footerView.setOrientation(LinearLayout.VERTICAL);
        LayoutParams footerViewParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        footerView.setLayoutParams(footerViewParams);
        View footerDivider = new View(getActivity());
        LinearLayout.LayoutParams footerDividerParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, Tools.dp2px(5));
        footerDivider.setBackgroundColor(getResources().getColor(R.color.background_color));
        footerDivider.setLayoutParams(footerDividerParams);
        footerView.addView(footerDivider);
        View footerEmptyView = new View(getActivity());
        footerEmptyView.setBackgroundColor(getResources().getColor(R.color.white));
        LinearLayout.LayoutParams footerEmptyViewParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, Tools.dp2px(45));
        footerEmptyView.setLayoutParams(footerEmptyViewParams);
        footerView.addView(footerEmptyView);
        // Added as a non-selectable footer with no data object; it is added before setAdapter,
        // which older list views require.
        refreshableView.addFooterView(footerView, null, false);
        refreshableView.setHeaderDividersEnabled(false);
        refreshableView.setFooterDividersEnabled(false);
        shoppingCartAdapter = new ShoppingCartAdapter(this);
        listView.setEmptyView(emptyView);
        listView.setAdapter(shoppingCartAdapter);
        // Only pull-down refresh is enabled, which is why onPullUpToRefresh does nothing.
        listView.setMode(Mode.PULL_FROM_START);
        listView.setOnRefreshListener(this);
    }

    /**
     * 监听事件
     */
    private void initListener() {
        shoppingCartClickListener = new ShoppingCartClickListener(this);
        // On first creation dataList is still null here; refreshData later gives the listener the
        // real list.
        shoppingCartClickListener.bindData(dataList);
        allSelectCheckBox.setOnClickListener(shoppingCartClickListener);
        balanceView.setOnClickListener(shoppingCartClickListener);
        goShoppingView.setOnClickListener(shoppingCartClickListener);
        removeView.setOnClickListener(shoppingCartClickListener);
    }

    /**
     * 根据网络请求结果，更新购物车列表界面
     *
     * @param bean
     */
    public void updateUI(ShoppingCartGoodsListBean bean) {
        // Shows the bottom bar only for a non-empty list; a null list keeps the current data
        // untouched, while an empty list replaces it with an empty one.
        List<ShoppingCartGoodsBean> goodsList = bean.getShopcartGoodsList();
        if (goodsList != null && goodsList.size() >= 1) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
        if (goodsList != null) {
            // A new local list is built and handed to refreshData, which then replaces the field,
            // so the adapter and listener never see a half-filled list.
            ArrayList<ShoppingCartItemData> dataList = new ArrayList<ShoppingCartItemData>();
            for (ShoppingCartGoodsBean goods : goodsList) {
                ShoppingCartItemData data = new ShoppingCartItemData();
                data.setId(goods.getId());
                data.setName(goods.getName());
                data.setState(goods.getState());
                data.setPrice(goods.getPrice());
                data.setOldPrice(goods.getOldprice());
                data.setPicUrl(goods.getPicurl());
                data.setCount(goods.getGoodsnum());
                data.setIntroduction(goods.getIntroduction());
                // Details and introduction are both filled from the same introduction value.
                data.setDetails(goods.getIntroduction());
                data.setType(goods.getType());
                data.setShopCartId(goods.getShopcartid());
                data.setWeight(goods.getWeight());
                // The server flag counts as selected only when it equals exactly 1.
                data.setSelect(goods.getIsselected() == 1 ? true : false);
                List<ShoppingCartSubGoodsBean> subGoodsList = goods.getGoodslist();
                if (subGoodsList != null) {
                    for (ShoppingCartSubGoodsBean subGoods : subGoodsList) {
                        // Each sub-goods entry becomes a ShoppingCartSubItemData attached to its
                        // parent cart item.
                        data.addSubGoods(new ShoppingCartSubItemData(subGoods.getGoodsid(), subGoods.getGoodsnum(),
                                subGoods.getGoodsname(), subGoods.getGoodspic(), subGoods.getGoodslistid(),
                                subGoods.getMaingoodsid()));
                    }
                }
                // 状态41可购买，状态40不可购买
                if (41 == goods.getState()) {
                    // States other than 40 and 41 leave setEnable uncalled, so the item keeps
                    // whatever enabled value ShoppingCartItemData starts with.
                    data.setEnable(true);
                } else if (40 == goods.getState()) {
                    data.setEnable(false);
                }
                dataList.add(data);
            }
            refreshData(dataList);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down refresh requests without the loading dialog and without hiding the empty view.
        network(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    /**
     * 选中项目
     *
     * @param selectList
     */
    public void selectItem(List<ShoppingCartItemData> selectList) {
        // Mutates the given items in place; they are expected to belong to dataList, since
        // refreshListView only redraws dataList.
        if (selectList != null) {
            for (ShoppingCartItemData data : selectList) {
                data.setSelect(true);
            }
            refreshListView();
        }
    }

    /**
     * 取消选中项目
     *
     * @param cancelSelectList
     */
    public void cancelSelectItem(List<ShoppingCartItemData> cancelSelectList) {
        if (cancelSelectList != null) {
            for (ShoppingCartItemData data : cancelSelectList) {
                data.setSelect(false);
            }
            refreshListView();
        }
    }

    /**
     * 删除项目
     *
     * @param delDatas
     */
    public void deletItem(List<ShoppingCartItemData> delDatas) {
        if (delDatas != null && dataList != null) {
            for (ShoppingCartItemData data : delDatas) {
                // Removal uses the items' equals, so each passed object removes its first match
                // from the list; only the local list changes here.
                dataList.remove(data);
            }
            refreshListView();
        }
    }

    /**
     * 刷新
     *
     * @param dataList
     */
    public void refreshData(ArrayList<ShoppingCartItemData> dataList) {
        // Replaces the shared list for the fragment, adapter and click listener together so all
        // three work on the same objects.
        this.dataList = dataList;
        shoppingCartAdapter.bindData(dataList);
        shoppingCartClickListener.bindData(dataList);
    }

    /**
     * 当前购物车的通知
     *
     * @param msg
     */
    public void refreshNotice(String msg) {
        // Null before initListView has run, in which case the message is dropped.
        if (noticeTextView != null) {
            noticeTextView.setText(msg);
        }
    }

    /**
     * 修改listView
     */
    public void refreshListView() {
        // Disabled items are forced unselected before binding, so they can never count toward
        // select-all or the total.
        if (dataList != null) {
            for (ShoppingCartItemData data : dataList) {
                if (!data.isEnable()) {
                    data.setSelect(false);
                }
            }
        }
        // Binding even when dataList is null lets the adapter clear the list and show the empty
        // view.
        shoppingCartAdapter.bindData(dataList);
        refreshInfo();
    }

    /**
     * 刷新总价和全选按钮
     */
    public void refreshInfo() {
        // The bottom bar hides for a null or empty list, and the check box and total are then left
        // unchanged.
        if (dataList == null || dataList.size() < 1) {
            bottomView.setVisibility(View.GONE);
        } else {
            bottomView.setVisibility(View.VISIBLE);
            // 检查是否能点亮全选按钮
            boolean allSelect = true;
            int selectCount = 0;
            // Only enabled items are checked; the first enabled but unselected item ends the scan.
            // Example: two enabled items, both selected, plus one disabled item gives selectCount
            // 2 and a checked box.
            for (ShoppingCartItemData data : dataList) {
                if (data.isEnable()) {
                    if (data.isSelect()) {
                        selectCount++;
                    } else {
                        allSelect = false;
                        break;
                    }
                }
            }
            // With no enabled selected items, for instance when every item is disabled, select-all
            // stays unchecked instead of defaulting to true.
            if (selectCount == 0) {
                allSelect = false;
            }
            allSelectCheckBox.setChecked(allSelect);
            // 获取总价
            double allPrice = 0.0D;
            // Example: selected enabled items at price 12.5 with count 2 and price 3.0 with count
            // 1 give 25.0 + 3.0 = 28.0.
            for (ShoppingCartItemData data : dataList) {
                if (data.isEnable() && data.isSelect()) {
                    allPrice += data.getPrice() * data.getCount();
                }
            }
            // The label string becomes the literal prefix of the pattern; "###0.00" keeps at least
            // one integer digit and two decimals, so 28.0 formats as "￥28.00" after the label and
            // 0.5 as "￥0.50".
            NumberFormat numberFormat = new DecimalFormat(this.getString(R.string.records_consumption_total)
                    + "￥###0.00");
            String allPriceString = numberFormat.format(allPrice);
            SpannableString allPriceText = new SpannableString(allPriceString);
            // Bolds from the end of the label to the end of the text, covering the currency sign
            // and the amount.
            allPriceText.setSpan(new StyleSpan(Typeface.BOLD), this.getString(R.string.records_consumption_total)
                    .length(), allPriceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            allPriceTextView.setText(allPriceText);
        }
    }

    /**
     * 请求购物车数据
     */
    private void network(boolean showDialog) {
        // Nothing is requested while logged out, so the list keeps its current content.
        if (UserTools.isLogin()) {
            if (showDialog) {
                // Hides the empty view during a dialog-backed load so the empty-cart layout does
                // not show before results arrive.
                listView.getRefreshableView().getEmptyView().setVisibility(View.GONE);
            }
            // The fragment is passed so the response can be delivered back, ending in updateUI.
            HttpServer.shopcartGoodsList(ShoppingCartFragment.this, listView, showDialog);
        }
    }

}
