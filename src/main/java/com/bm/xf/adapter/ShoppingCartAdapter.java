/*
 * Builds shopping cart rows from a list of cart items, choosing one of five view types from each
 * item's type code and enabled flag. All types share one swipeable layout. getView inflates it
 * once per row, caches its children in a ViewHolder and wires a single ShoppingCartItemListener to
 * every clickable child. It then hands off to one of four builders that set background, image,
 * price, name, checkbox, count and details for active or expired goods and packages. The list is
 * supplied through bindData, and each bind refreshes the listener's position and list so clicks
 * act on the item currently shown.
 */
package com.bm.xf.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.ShoppingCartItemData;
import com.bm.xf.data.ShoppingCartSubItemData;
import com.bm.xf.fragment.ShoppingCartFragment;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.ShoppingCartItemListener;
import com.bm.xf.view.SwipeView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 购物车列表的Adapter
 *              <p/>
 */
public class ShoppingCartAdapter extends BaseAdapter {

    /** 未知类型 */
    private static final int TYPE_UNKNOW = 0;
    /** 商品订单项类型 */
    private static final int TYPE_GOODS = 1;
    /** 商品订单过期项类型 */
    private static final int TYPE_GOODS_EXPIRED = 2;
    /** 套餐/特价商品订单项类型 */
    private static final int TYPE_PACKAGE = 3;
    /** 套餐/特价商品订单过期项类型 */
    private static final int TYPE_PACKAGE_EXPIRED = 4;

    /** 数据 */
    private List<ShoppingCartItemData> dataList;
    /** Fragment */
    private ShoppingCartFragment fragment;
    /**
     * Taken once from the fragment at construction and used as the inflater context for every row.
     */
    private Activity activity;

    /** 格式化价格 */
    private NumberFormat numberFormat;

    /** 网络请求客户端 */
    private XfHttpClient client;

    /**
     * 
     * <p>
     * Title : ShoppingCartAdapter
     * </p>
     * <p>
     * Description: 构造函数
     * </p>
     */
    public ShoppingCartAdapter(ShoppingCartFragment fragment) {

        // A null fragment is rejected here, and the field is never reassigned, so the fragment
        // check in getView always passes.
        if (fragment == null) {
            throw new IllegalArgumentException("fragment不能为空");
        }
        this.fragment = fragment;
        this.activity = fragment.getActivity();

        // Always two decimals and no grouping separator: 5 formats as ￥5.00 and 1234.5 as
        // ￥1234.50.
        this.numberFormat = new DecimalFormat("￥###0.00");
        // Shared client that every builder uses to load the thumbnail into the row's image view.
        this.client = XfHttpClient.getInstance();
    }

    /**
     * 
     * <p>
     * Title : bindData
     * </p>
     * <p>
     * Description: 绑定数据
     * </p>
     * 
     * @param dataList
     *            数据项列表
     */
    public void bindData(List<ShoppingCartItemData> dataList) {

        // Stores the caller's list itself, not a copy, so later edits to it appear after the next
        // notifyDataSetChanged.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        // Before bindData the list is null and the adapter reports no rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {

        // Requires a bound list; the framework only asks for positions from 0 to getCount minus
        // one.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public int getViewTypeCount() {

        // Must exceed the largest value getItemViewType returns; the five constants 0 to 4 fit
        // exactly.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {

        ShoppingCartItemData data = dataList.get(position);
        int viewType = 0;
        // Codes 11 to 14 are goods and 15 or 16 are packages, and each splits by isEnable into
        // live and expired. Any other code leaves viewType at TYPE_UNKNOW; for example, code 20
        // gives 0, which getView draws as plain goods.
        switch (data.getType()) {
            case 11:
            case 12:
            case 13:
            case 14:
                // 商品
                viewType = data.isEnable() ? TYPE_GOODS : TYPE_GOODS_EXPIRED;
                break;

            case 15:
            case 16:
                // 套餐
                viewType = data.isEnable() ? TYPE_PACKAGE : TYPE_PACKAGE_EXPIRED;
                break;
        }

        return viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 缓存
        ViewHolder viewHolder;
        // Only a fresh row is inflated and wired. A recycled row reuses its ViewHolder from the
        // tag, with its listener already attached.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent; the cast requires the layout's root to be a SwipeView.
            viewHolder.swipeView = (SwipeView) LayoutInflater.from(activity)
                .inflate(R.layout.item_shopping_car, null);
            viewHolder.itemView = viewHolder.swipeView.findViewById(R.id.item_shopping_cart_item_layout);
            viewHolder.iconImageView = (ImageView) viewHolder.swipeView
                .findViewById(R.id.item_shopping_cart_icon_imageView);
            viewHolder.selectCheckBox = (CheckBox) viewHolder.swipeView
                .findViewById(R.id.item_shopping_cart_select_checkBox);
            viewHolder.priceTextView = (TextView) viewHolder.swipeView
                .findViewById(R.id.item_shopping_cart_price_textView);
            viewHolder.oldPriceTextView = (TextView) viewHolder.swipeView
                .findViewById(R.id.item_shopping_cart_old_price_textView);
            viewHolder.introductionTextView = (TextView) viewHolder.swipeView
                .findViewById(R.id.item_shopping_cart_introduction_textView);
            viewHolder.detailsTextView = (TextView) viewHolder.swipeView
                .findViewById(R.id.item_shopping_cart_details_textView);
            viewHolder.countLayout = viewHolder.swipeView.findViewById(R.id.item_shopping_cart_count_layout);
            viewHolder.reduceImageView = (ImageView) viewHolder.swipeView
                .findViewById(R.id.item_shopping_cart_reduce_imageView);
            viewHolder.countTextView = (TextView) viewHolder.swipeView
                .findViewById(R.id.item_shopping_cart_count_textView);
            viewHolder.increaseImageView = (ImageView) viewHolder.swipeView
                .findViewById(R.id.item_shopping_cart_increase_imageView);
            viewHolder.expiredTipView = viewHolder.swipeView
                .findViewById(R.id.item_shopping_cart_expired_tip_layout);
            viewHolder.removeView = viewHolder.swipeView.findViewById(R.id.item_shopping_cart_remove_layout);
            viewHolder.collectionView = viewHolder.swipeView
                .findViewById(R.id.item_shopping_cart_collection_layout);

            // 注册监听器
            if (fragment != null) {
                // One listener per inflated row, handed this holder, serves all of the row's
                // clickable children and lives as long as the row view.
                viewHolder.listener = new ShoppingCartItemListener(this, fragment, viewHolder);
            }
            viewHolder.itemView.setOnClickListener(viewHolder.listener);
            viewHolder.reduceImageView.setOnClickListener(viewHolder.listener);
            viewHolder.increaseImageView.setOnClickListener(viewHolder.listener);
            viewHolder.countTextView.setOnClickListener(viewHolder.listener);
            viewHolder.selectCheckBox.setOnCheckedChangeListener(viewHolder.listener);
            viewHolder.removeView.setOnClickListener(viewHolder.listener);
            viewHolder.collectionView.setOnClickListener(viewHolder.listener);

            // 原价加删除线
            viewHolder.oldPriceTextView.getPaint().setFlags(viewHolder.oldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            viewHolder.swipeView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 更新监听器的位置和数据
        viewHolder.listener.setPosition(position);
        viewHolder.listener.bindData(dataList);

        // 按类型生成条目
        ShoppingCartItemData data = dataList.get(position);
        View view;
        // Dispatch calls getItemViewType again, so unknown codes fall to the default branch and
        // render as active goods.
        switch (getItemViewType(position)) {

            case TYPE_GOODS:
                view = getGoodsView(viewHolder, data);
                break;

            case TYPE_GOODS_EXPIRED:
                view = getGoodsExpiredView(viewHolder, data);
                break;

            case TYPE_PACKAGE:
                view = getPackageView(viewHolder, data);
                break;

            case TYPE_PACKAGE_EXPIRED:
                view = getPackageExpiredView(viewHolder, data);
                break;

            case TYPE_UNKNOW:
            default:
                view = getGoodsView(viewHolder, data);
                break;
        }

        // Each builder returns the holder's SwipeView, so the returned view is always the same
        // object as the row that was inflated or reused.
        return view;
    }

    /**
     * <p>
     * Title : getGoodsView
     * </p>
     * <p>
     * Description: 生成普通商品条目
     * </p>
     * 
     * @param holder
     * @param data
     * @return
     */
    private View getGoodsView(ViewHolder holder, ShoppingCartItemData data) {

        // Sets every field whose state differs between row types, so a reused row keeps nothing
        // from another item. The settings are a white background, a visible and enabled checkbox,
        // the count area shown, and the details and expired tip hidden.
        SwipeView swipeView = holder.swipeView;
        ImageView iconImageView = holder.iconImageView;
        CheckBox selectCheckBox = holder.selectCheckBox;
        TextView priceTextView = holder.priceTextView;
        TextView oldPriceTextView = holder.oldPriceTextView;
        TextView introductionTextView = holder.introductionTextView;
        TextView detailsTextView = holder.detailsTextView;
        View countLayout = holder.countLayout;
        ImageView reduceImageView = holder.reduceImageView;
        TextView countTextView = holder.countTextView;
        ImageView increaseImageView = holder.increaseImageView;
        View expiredTipView = holder.expiredTipView;
        View removeView = holder.removeView;
        View collectionView = holder.collectionView;

        // 设置背景颜色
        swipeView.setBackgroundColor(Color.parseColor("#ffffff"));

        // 设置缩略图
        client.displayGoodsImage(data.getPicUrl(), iconImageView);

        // 设置价格
        priceTextView.setText(numberFormat.format(data.getPrice()));

        // 设置介绍
        introductionTextView.setText(data.getName());

        // 启用多选框
        selectCheckBox.setVisibility(View.VISIBLE);
        selectCheckBox.setEnabled(true);
        // Mirrors the item's stored selection. Because the listener is already attached, a change
        // of state here can reach it as a checked-change event.
        selectCheckBox.setChecked(data.isSelect());

        // 商品数量
        countTextView.setText(String.valueOf(data.getCount()));

        // 隐藏套餐具体信息
        detailsTextView.setVisibility(View.GONE);

        // 显示商品数量区域
        countLayout.setVisibility(View.VISIBLE);

        // 隐藏失效区域
        expiredTipView.setVisibility(View.GONE);

        return swipeView;
    }

    /**
     * <p>
     * Title : getGoodsExpiredView
     * </p>
     * <p>
     * Description: 生成失效的普通商品条目
     * </p>
     * 
     * @param holder
     * @param data
     * @return
     */
    private View getGoodsExpiredView(ViewHolder holder, ShoppingCartItemData data) {

        // Touches the same fields as the live goods row, with opposite states. The background
        // differs, the checkbox is hidden and disabled, the count area is hidden and the expired
        // tip is shown.
        SwipeView swipeView = holder.swipeView;
        ImageView iconImageView = holder.iconImageView;
        CheckBox selectCheckBox = holder.selectCheckBox;
        TextView priceTextView = holder.priceTextView;
        TextView oldPriceTextView = holder.oldPriceTextView;
        TextView introductionTextView = holder.introductionTextView;
        TextView detailsTextView = holder.detailsTextView;
        View countLayout = holder.countLayout;
        ImageView reduceImageView = holder.reduceImageView;
        TextView countTextView = holder.countTextView;
        ImageView increaseImageView = holder.increaseImageView;
        View expiredTipView = holder.expiredTipView;
        View removeView = holder.removeView;
        View collectionView = holder.collectionView;

        // 设置背景颜色
        swipeView.setBackgroundColor(Color.parseColor("#f7f7f7"));

        // 设置缩略图
        client.displayGoodsImage(data.getPicUrl(), iconImageView);

        // 设置价格
        priceTextView.setText(numberFormat.format(data.getPrice()));

        // 设置介绍
        introductionTextView.setText(data.getName());

        // 禁用多选框
        selectCheckBox.setVisibility(View.GONE);
        selectCheckBox.setEnabled(false);
        // The checked state is still set from the item even though the box is hidden, keeping a
        // recycled checkbox in step with the data.
        selectCheckBox.setChecked(data.isSelect());

        // 商品数量
        countTextView.setText(String.valueOf(data.getCount()));

        // 隐藏套餐具体信息
        detailsTextView.setVisibility(View.GONE);

        // 隐藏商品数量区域
        countLayout.setVisibility(View.GONE);

        // 显示失效区域
        expiredTipView.setVisibility(View.VISIBLE);

        return swipeView;
    }

    /**
     * <p>
     * Title : getPackageView
     * </p>
     * <p>
     * Description: 生成套餐/特价商品条目
     * </p>
     * 
     * @param holder
     * @param data
     * @return
     */
    private View getPackageView(ViewHolder holder, ShoppingCartItemData data) {

        // Like the live goods row, but the details line is shown and filled with the package's
        // sub-items.
        SwipeView swipeView = holder.swipeView;
        ImageView iconImageView = holder.iconImageView;
        CheckBox selectCheckBox = holder.selectCheckBox;
        TextView priceTextView = holder.priceTextView;
        TextView oldPriceTextView = holder.oldPriceTextView;
        TextView introductionTextView = holder.introductionTextView;
        TextView detailsTextView = holder.detailsTextView;
        View countLayout = holder.countLayout;
        ImageView reduceImageView = holder.reduceImageView;
        TextView countTextView = holder.countTextView;
        ImageView increaseImageView = holder.increaseImageView;
        View expiredTipView = holder.expiredTipView;
        View removeView = holder.removeView;
        View collectionView = holder.collectionView;

        // 设置背景颜色
        swipeView.setBackgroundColor(Color.parseColor("#ffffff"));

        // 设置缩略图
        client.displayGoodsImage(data.getPicUrl(), iconImageView);

        // 设置价格
        priceTextView.setText(numberFormat.format(data.getPrice()));

        // 设置介绍
        introductionTextView.setText(data.getName());

        // 启用多选框
        selectCheckBox.setVisibility(View.VISIBLE);
        selectCheckBox.setEnabled(true);
        selectCheckBox.setChecked(data.isSelect());

        // 商品数量
        countTextView.setText(String.valueOf(data.getCount()));

        // 设置套餐具体信息
        detailsTextView.setVisibility(View.VISIBLE);
        ArrayList<ShoppingCartSubItemData> subGoodsList = data.getGoodsList();
        // deleteCharAt needs at least one appended line, which the non-empty check guarantees.
        // Example: sub-items A with 2 and B with 1 give "A ×2", a newline, then "B ×1". With a
        // null or empty list the details text is cleared.
        if (subGoodsList != null && subGoodsList.size() > 0) {
            StringBuilder listStr = new StringBuilder();
            for (ShoppingCartSubItemData subGoods : subGoodsList) {
                listStr.append(subGoods.getGoodsname()).append(" ×").append(subGoods.getGoodsnum()).append("\n");
            }
            // 去掉最后一个'\n'
            listStr.deleteCharAt(listStr.length() - 1);
            detailsTextView.setText(listStr);
        } else {
            // An empty string is set rather than leaving the old text, since a recycled row may
            // still hold another package's list.
            detailsTextView.setText("");
        }

        // 显示商品数量区域
        countLayout.setVisibility(View.VISIBLE);

        // 隐藏失效区域
        expiredTipView.setVisibility(View.GONE);

        return swipeView;
    }

    /**
     * <p>
     * Title : getPackageExpiredView
     * </p>
     * <p>
     * Description: 生成失效的套餐/特价商品条目
     * </p>
     * 
     * @param holder
     * @param data
     * @return
     */
    private View getPackageExpiredView(ViewHolder holder, ShoppingCartItemData data) {

        // Expired package row. Details are shown as in getPackageView, while the checkbox and
        // count area are hidden and the expired tip is shown.
        SwipeView swipeView = holder.swipeView;
        ImageView iconImageView = holder.iconImageView;
        CheckBox selectCheckBox = holder.selectCheckBox;
        TextView priceTextView = holder.priceTextView;
        TextView oldPriceTextView = holder.oldPriceTextView;
        TextView introductionTextView = holder.introductionTextView;
        TextView detailsTextView = holder.detailsTextView;
        View countLayout = holder.countLayout;
        ImageView reduceImageView = holder.reduceImageView;
        TextView countTextView = holder.countTextView;
        ImageView increaseImageView = holder.increaseImageView;
        View expiredTipView = holder.expiredTipView;
        View removeView = holder.removeView;
        View collectionView = holder.collectionView;

        // 设置背景颜色
        swipeView.setBackgroundColor(Color.parseColor("#f7f7f7"));

        // 设置缩略图
        client.displayGoodsImage(data.getPicUrl(), iconImageView);

        // 设置价格
        priceTextView.setText(numberFormat.format(data.getPrice()));

        // 设置介绍
        introductionTextView.setText(data.getName());

        // 禁用多选框
        selectCheckBox.setVisibility(View.GONE);
        selectCheckBox.setEnabled(false);
        selectCheckBox.setChecked(data.isSelect());

        // 商品数量
        countTextView.setText(String.valueOf(data.getCount()));

        // 设置套餐具体信息
        detailsTextView.setVisibility(View.VISIBLE);
        ArrayList<ShoppingCartSubItemData> subGoodsList = data.getGoodsList();
        // Builds the same newline-joined list of names with quantities as getPackageView. The
        // non-empty check guarantees a trailing newline exists before it is removed.
        if (subGoodsList != null && subGoodsList.size() > 0) {
            StringBuilder listStr = new StringBuilder();
            for (ShoppingCartSubItemData subGoods : subGoodsList) {
                listStr.append(subGoods.getGoodsname()).append(" ×").append(subGoods.getGoodsnum()).append("\n");
            }
            // 去掉最后一个'\n'
            listStr.deleteCharAt(listStr.length() - 1);
            detailsTextView.setText(listStr);
        } else {
            detailsTextView.setText("");
        }

        // 隐藏商品数量区域
        countLayout.setVisibility(View.GONE);

        // 显示失效区域
        expiredTipView.setVisibility(View.VISIBLE);

        return swipeView;
    }

    /**
     * <p>
     * Title : ViewHolder
     * </p>
     * <p>
     * Description: 缓存
     * </p>
     * 
     */
    public class ViewHolder {

        /**
         * Root of the row and the object each builder returns; the holder is stored as its tag.
         */
        public SwipeView swipeView;
        /**
         * Inner content area; clicks on it go to the row's listener.
         */
        public View itemView;
        /** 缩略图 */
        public ImageView iconImageView;
        /** 多选框 */
        public CheckBox selectCheckBox;
        /** 现价 */
        public TextView priceTextView;
        /** 原价 */
        public TextView oldPriceTextView;
        /** 商品简介 */
        public TextView introductionTextView;
        /** 商品或商品项名称列表 */
        public TextView detailsTextView;
        /** 减少数量 */
        public ImageView reduceImageView;
        /** 商品数量 */
        public TextView countTextView;
        /** 增加数量 */
        public ImageView increaseImageView;
        /**
         * Shown for live rows and hidden for expired ones.
         */
        public View countLayout;
        /**
         * Shown only on expired rows.
         */
        public View expiredTipView;
        /**
         * Clicks on this view and on collectionView go to the row's listener.
         */
        public View removeView;
        public View collectionView;

        /**
         * Created once per inflated row and rebound with the position and list on every getView
         * call.
         */
        public ShoppingCartItemListener listener;
    }
}
