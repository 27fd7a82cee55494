/*
 * Binds ShopData items to grid cells for CoffeeShopActivity, using the shared ViewHolder helper to
 * get the item_shop_list_grid cell and its child views. Each bind loads the goods image, writes
 * both prices in ￥0.00 form, chooses which price views show from UserTools.getUserType(), and sets
 * the info text. It also shows at most one of the predict, giving or special labels according to
 * the item's type, and draws the collect heart. The add and collect images get new listeners on
 * every bind; the collect listener receives the whole list, the position and the heart view.
 * setListData replaces the list and redraws.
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
import com.bm.xf.listener.CoffeeShopGridAdapterCollectionListener;
import com.bm.xf.listener.CoffeeShopListAdapterClickListener;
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
public class CoffeeShopGridAdapter extends BaseAdapter {

    /**
     * Two fixed decimals after ￥: 8 becomes ￥8.00, and 19.999 rounds to ￥20.00.
     */
    NumberFormat numberFormat = new DecimalFormat("￥0.00");
    /**
     * Kept as the caller's reference; the same list is handed to each collect listener, so item
     * changes it makes appear on the next bind.
     */
    private ArrayList<ShopData> listData;
    private CoffeeShopActivity activity;
    private PullToRefreshListView listView;
    private PullToRefreshGridView gridView;

    public CoffeeShopGridAdapter(CoffeeShopActivity activity, ArrayList<ShopData> listData,
                                 PullToRefreshListView listView,
                                 PullToRefreshGridView gridView) {
        this.activity = activity;
        this.listData = listData;
        this.listView = listView;
        this.gridView = gridView;
    }

    @Override
    public int getCount() {
        // A null list yields zero cells.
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
        // ViewHolder.get takes convertView, the parent and the layout id; the returned holder
        // supplies every child view used below and the cell view returned at the end. Below, the
        // old price always gets the strike-through flag (OR-ing it again is harmless). User type 2
        // shows both prices, 1 only the checkout price and -1 only the old price. Any other type
        // leaves both views as the reused cell last had them.
        ViewHolder holder = ViewHolder.get(activity, convertView, parent, position, R.layout.item_shop_list_grid);
        //宽屏商品界面--图片
        XfHttpClient.getInstance().displayGoodsImage(listData.get(position).getGoodsResource(), (ImageView) holder.getView(R.id.item_shop_list_grid_ware));
        //宽屏商品界面--结算时真实价格
        ((TextView) holder.getView(R.id.item_shop_list_grid_price)).setText(numberFormat.format(listData.get(position).getGoodsPrice()));
        //宽屏商品界面--原始价格
        ((TextView) holder.getView(R.id.item_shop_list_grid_old_price)).setText(numberFormat.format(listData.get(position).getGoodsOldPrice()));


        ((TextView) holder.getView(R.id.item_shop_list_grid_old_price)).getPaint().setFlags(((TextView) holder.getView(R.id.item_shop_list_grid_old_price)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // 按用户类型显示价格
        if (UserTools.getUserType() == 2) {
            ((TextView) holder.getView(R.id.item_shop_list_grid_price)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.item_shop_list_grid_old_price)).setVisibility(View.VISIBLE);
        } else if (UserTools.getUserType() == 1) {
            ((TextView) holder.getView(R.id.item_shop_list_grid_price)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.item_shop_list_grid_old_price)).setVisibility(View.INVISIBLE);
        } else if (UserTools.getUserType() == -1) {
            ((TextView) holder.getView(R.id.item_shop_list_grid_price)).setVisibility(View.INVISIBLE);
            ((TextView) holder.getView(R.id.item_shop_list_grid_old_price)).setVisibility(View.VISIBLE);
        }
        //宽屏商品界面--内含实物的图文描述
        ((TextView) holder.getView(R.id.item_shop_list_grid_info)).setText(listData.get(position).getGoodsInfo());

        // Every branch sets all three labels, so a reused cell never keeps a label from the item
        // it showed before. Type 12 also fills the predict label: getSendData() goes through
        // ABTimeUtil.millisToSimpleString, and the result is inserted into the
        // commodity_details_presell_state format string. Types other than 12, 13 and 14 hide all
        // three labels.
        if (listData.get(position).getType() == 12) {                //新品商品
            String data = String.format(activity.getString(R.string.commodity_details_presell_state)
                    , ABTimeUtil.millisToSimpleString(listData.get(position).getSendData()));
            (holder.getView(R.id.item_shop_list_grid_predict)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.item_shop_list_grid_predict)).setText(data);
            (holder.getView(R.id.item_shop_list_grid_giving)).setVisibility(View.GONE);
            (holder.getView(R.id.item_shop_list_grid_special)).setVisibility(View.GONE);
        } else if (listData.get(position).getType() == 13) {   //赠送类
            (holder.getView(R.id.item_shop_list_grid_giving)).setVisibility(View.VISIBLE);
            (holder.getView(R.id.item_shop_list_grid_predict)).setVisibility(View.GONE);
            (holder.getView(R.id.item_shop_list_grid_special)).setVisibility(View.GONE);
        } else if (listData.get(position).getType() == 14) {         //特价类
            (holder.getView(R.id.item_shop_list_grid_special)).setVisibility(View.VISIBLE);
            (holder.getView(R.id.item_shop_list_grid_predict)).setVisibility(View.GONE);
            (holder.getView(R.id.item_shop_list_grid_giving)).setVisibility(View.GONE);
        } else {
            (holder.getView(R.id.item_shop_list_grid_special)).setVisibility(View.GONE);
            (holder.getView(R.id.item_shop_list_grid_predict)).setVisibility(View.GONE);
            (holder.getView(R.id.item_shop_list_grid_giving)).setVisibility(View.GONE);
        }

        ((ImageView) holder.getView(R.id.item_shop_list_grid_add)).setOnClickListener(new CoffeeShopListAdapterClickListener(activity, listData.get(position).getGoodsId()));
        ((ImageView) holder.getView(R.id.item_shop_list_grid_collect)).setOnClickListener(new CoffeeShopGridAdapterCollectionListener(activity, listData, position, (ImageView) holder.getView(R.id.item_shop_list_grid_collect)));
        // A value of 1 shows the filled heart; any other value, 0 included, shows the empty one,
        // so a reused cell is always redrawn.
        if (listData.get(position).getIscollection() == 1) {
            ((ImageView) holder.getView(R.id.item_shop_list_grid_collect)).setImageResource(R.drawable.activity_goods_list_heart);
        } else {
            ((ImageView) holder.getView(R.id.item_shop_list_grid_collect)).setImageResource(R.drawable.activity_goods_list_heart_null);
        }
        // The cell view from the holder is what the grid shows, and it may come back later as
        // convertView.
        return holder.getConvertView();
    }
}
