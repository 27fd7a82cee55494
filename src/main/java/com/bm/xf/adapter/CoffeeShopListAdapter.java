/*
 * Binds ShopData items to the rows of CoffeeShopActivity's list in the item_shop_list layout,
 * doing the same per-row work as the grid adapter but with its own view ids. Each bind loads the
 * goods image, formats both prices, picks the visible price views by UserTools.getUserType(), sets
 * the info text, shows at most one of the predict, giving or special labels by item type, and
 * draws the collect heart. The add image gets a CoffeeShopListAdapterClickListener with the goods
 * id. The heart gets a CoffeeShopListAdapterCollectionListener with the list, the position and the
 * heart view itself. setListData replaces the list and redraws.
 */
package com.bm.xf.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.data.ShopData;
import com.bm.xf.holder.ViewHolder;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.CoffeeShopListAdapterClickListener;
import com.bm.xf.listener.CoffeeShopListAdapterCollectionListener;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * 包名称：com.bm.xf.adapter
 */
public class CoffeeShopListAdapter extends BaseAdapter {

    /**
     * ￥ followed by exactly two decimals, e.g. 3.5 prints as ￥3.50.
     */
    NumberFormat numberFormat = new DecimalFormat("￥0.00");
    /**
     * The caller's list is kept as is and is also passed to every collect listener, so item
     * changes made there show on the next bind.
     */
    private ArrayList<ShopData> listData;
    private CoffeeShopActivity activity;
    private PullToRefreshListView listView;
    private PullToRefreshGridView gridView;

    public CoffeeShopListAdapter(CoffeeShopActivity activity, ArrayList<ShopData> listData,
                                 PullToRefreshListView listView,
                                 PullToRefreshGridView gridView) {
        this.activity = activity;
        this.listData = listData;
        this.listView = listView;
        this.gridView = gridView;
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
        return listData == null ? 0 : listData.size();
    }

    public void setListData(ArrayList<ShopData> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder built from convertView and the layout id supplies all child views used below.
        // The strike-through flag is OR-ed onto the old price on every bind. User type 2 shows
        // both prices, 1 only the checkout price and -1 only the old price. Other types leave
        // visibility as the reused row had it. The type chain below sets all three labels in every
        // branch, so labels of earlier items never linger.
        ViewHolder holder = ViewHolder.get(activity, convertView, parent, position, R.layout.item_shop_list);
        //商品签赠界面-图片设置
        XfHttpClient.getInstance().displayGoodsImage(listData.get(position).getGoodsResource(), (ImageView) holder.getView(R.id.item_shop_list_ware));
        //商品签赠界面-结算时价格
        ((TextView) holder.getView(R.id.item_shop_list_price)).setText(numberFormat.format(listData.get(position).getGoodsPrice()));
        //商品签赠界面-原始价格
        ((TextView) holder.getView(R.id.item_shop_list_old_price)).setText(numberFormat.format(listData.get(position).getGoodsOldPrice()));

        ((TextView) holder.getView(R.id.item_shop_list_old_price)).getPaint().setFlags(((TextView) holder.getView(R.id.item_shop_list_old_price)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // 按用户类型显示价格
        if (UserTools.getUserType() == 2) {
            ((TextView) holder.getView(R.id.item_shop_list_price)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.item_shop_list_old_price)).setVisibility(View.VISIBLE);
        } else if (UserTools.getUserType() == 1) {
            ((TextView) holder.getView(R.id.item_shop_list_price)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.item_shop_list_old_price)).setVisibility(View.INVISIBLE);
        } else if (UserTools.getUserType() == -1) {
            ((TextView) holder.getView(R.id.item_shop_list_price)).setVisibility(View.INVISIBLE);
            ((TextView) holder.getView(R.id.item_shop_list_old_price)).setVisibility(View.VISIBLE);
        }
        //商品签赠界面-对内含实物的图文描述
        ((TextView) holder.getView(R.id.item_shop_list_info)).setText(listData.get(position).getGoodsInfo());

        //商品签赠界面-新品，签赠，特价
        if (listData.get(position).getType() == 12) {
            // Only type 12 fills the predict text: getSendData() goes through
            // ABTimeUtil.millisToSimpleString and is inserted into the
            // commodity_details_presell_state format string. The giving and special labels are
            // hidden in this branch.
            String data = String.format(activity.getString(R.string.commodity_details_presell_state)
                    , ABTimeUtil.millisToSimpleString(listData.get(position).getSendData()));
            (holder.getView(R.id.item_shop_list_predict)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.item_shop_list_predict)).setText(data);
            (holder.getView(R.id.item_shop_list_giving)).setVisibility(View.GONE);
            (holder.getView(R.id.item_shop_list_special)).setVisibility(View.GONE);
        } else if (listData.get(position).getType() == 13) {
            (holder.getView(R.id.item_shop_list_giving)).setVisibility(View.VISIBLE);
            (holder.getView(R.id.item_shop_list_predict)).setVisibility(View.GONE);
            (holder.getView(R.id.item_shop_list_special)).setVisibility(View.GONE);
        } else if (listData.get(position).getType() == 14) {
            (holder.getView(R.id.item_shop_list_special)).setVisibility(View.VISIBLE);
            (holder.getView(R.id.item_shop_list_predict)).setVisibility(View.GONE);
            (holder.getView(R.id.item_shop_list_giving)).setVisibility(View.GONE);
        } else {
            (holder.getView(R.id.item_shop_list_special)).setVisibility(View.GONE);
            (holder.getView(R.id.item_shop_list_predict)).setVisibility(View.GONE);
            (holder.getView(R.id.item_shop_list_giving)).setVisibility(View.GONE);
        }

        ((ImageView) holder.getView(R.id.item_shop_list_add)).setOnClickListener(new CoffeeShopListAdapterClickListener(activity, listData.get(position).getGoodsId()));
        ((ImageView) holder.getView(R.id.item_shop_list_collect)).setOnClickListener(new CoffeeShopListAdapterCollectionListener(activity, listData, position, (ImageView) holder.getView(R.id.item_shop_list_collect)));
        // Only 1 shows the filled heart; every other value shows the empty one, so each bind sets
        // the image.
        if (listData.get(position).getIscollection() == 1) {
            ((ImageView) holder.getView(R.id.item_shop_list_collect)).setImageResource(R.drawable.activity_goods_list_heart);
        } else {
            ((ImageView) holder.getView(R.id.item_shop_list_collect)).setImageResource(R.drawable.activity_goods_list_heart_null);
        }
        // Returns the row view from the holder; the list may hand it back later as convertView.
        return holder.getConvertView();
    }
}
