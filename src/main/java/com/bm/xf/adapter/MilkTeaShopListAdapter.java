/*
 * Builds list rows for a shop's goods. Each row loads its image via XfHttpClient and shows the
 * current and old price with a ￥ sign and two decimals. UserTools.getUserType() chooses which
 * price is visible. One badge is picked by item type, and the row has an add-to-cart icon and a
 * heart showing collection status. Heart clicks go to MilkTeaCollectionListListener with the
 * position, the list, the heart view and this adapter; add clicks go to MilkTeaAddCartListener
 * with the goods id. setListData swaps the list and triggers a redraw.
 */
package com.bm.xf.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.MilkTeaShopActivity;
import com.bm.xf.data.ShopData;
import com.bm.xf.holder.ViewHolder;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.MilkTeaAddCartListener;
import com.bm.xf.listener.MilkTeaCollectionListListener;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.UserTools;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class MilkTeaShopListAdapter extends BaseAdapter {
    /**
     * Pattern "￥0.00": a price of 8 reads "￥8.00" and 19.9 reads "￥19.90".
     */
    NumberFormat numberFormat = new DecimalFormat("￥0.00");
    private MilkTeaShopActivity activity;
    /**
     * Passed as the same object to every MilkTeaCollectionListListener built in getView.
     */
    private List<ShopData> listData;

    public MilkTeaShopListAdapter(MilkTeaShopActivity activity, List<ShopData> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        // Zero rows for a null list.
        return listData == null ? 0 : listData.size();
    }

    public void setListData(List<ShopData> list) {
        listData = list;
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

    /**
     * Rows are recycled, so every view whose state varies by item is reset here. The
     * strike-through call keeps the other paint flags on the old price.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder comes from ViewHolder.get with convertView and the item_shop_list layout.
        // Every child below is reached by id through it, and its convertView is what gets
        // returned.
        ViewHolder holder = ViewHolder.get(activity, convertView, parent, position, R.layout.item_shop_list);
        XfHttpClient.getInstance().displayGoodsImage(listData.get(position).getGoodsResource(), (ImageView) holder.getView(R.id.item_shop_list_ware));
        ((TextView) holder.getView(R.id.item_shop_list_price)).setText(numberFormat.format(listData.get(position).getGoodsPrice()));
        ((TextView) holder.getView(R.id.item_shop_list_old_price)).setText(numberFormat.format(listData.get(position).getGoodsOldPrice()));
        ((TextView) holder.getView(R.id.item_shop_list_old_price)).getPaint().setFlags(((TextView) holder.getView(R.id.item_shop_list_old_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Type 2 shows both prices, 1 hides the old price and -1 hides the current one, using
        // INVISIBLE so the row keeps its spacing. Any other value leaves visibility as the reused
        // row had it.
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

        ((TextView) holder.getView(R.id.item_shop_list_info)).setText(listData.get(position).getGoodsInfo());

        // At most one of predict, giving and special is visible. Types 12, 13 and 14 each show
        // their own and hide the other two, and any other type hides all three, so a reused row
        // never keeps a stale badge.
        if (listData.get(position).getType() == 12) {
            // Formats the send date with ABTimeUtil.millisToSimpleString and fills it into the
            // resource text, which must contain a matching format placeholder.
            String data = String.format(activity.getString(R.string.commodity_details_presell_state), ABTimeUtil.millisToSimpleString(listData.get(position).getSendData()));
            ((TextView) holder.getView(R.id.item_shop_list_predict)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.item_shop_list_predict)).setText(data);
            ((ImageView) holder.getView(R.id.item_shop_list_giving)).setVisibility(View.GONE);
            ((ImageView) holder.getView(R.id.item_shop_list_special)).setVisibility(View.GONE);
        } else if (listData.get(position).getType() == 13) {
            ((ImageView) holder.getView(R.id.item_shop_list_giving)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.item_shop_list_predict)).setVisibility(View.GONE);
            ((ImageView) holder.getView(R.id.item_shop_list_special)).setVisibility(View.GONE);
        } else if (listData.get(position).getType() == 14) {
            // setVisibility lives on View, so these calls skip the casts used above.
            holder.getView(R.id.item_shop_list_special).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_shop_list_predict).setVisibility(View.GONE);
            holder.getView(R.id.item_shop_list_giving).setVisibility(View.GONE);
        } else {
            // Any other type hides all three badges.
            holder.getView(R.id.item_shop_list_special).setVisibility(View.GONE);
            holder.getView(R.id.item_shop_list_predict).setVisibility(View.GONE);
            holder.getView(R.id.item_shop_list_giving).setVisibility(View.GONE);
        }

        ((ImageView) holder.getView(R.id.item_shop_list_add)).setOnClickListener(new MilkTeaAddCartListener(activity, listData.get(position).getGoodsId()));

        // The heart is filled only when getIscollection() returns exactly 1; the else branch
        // resets a reused row. The listener below is rebuilt each bind with this row's position.
        if (listData.get(position).getIscollection() == 1) {
            ((ImageView) holder.getView(R.id.item_shop_list_collect)).setImageResource(R.drawable.activity_goods_list_heart);
        } else {
            ((ImageView) holder.getView(R.id.item_shop_list_collect)).setImageResource(R.drawable.activity_goods_list_heart_null);
        }
        ((ImageView) holder.getView(R.id.item_shop_list_collect)).setOnClickListener(new MilkTeaCollectionListListener(activity, position, listData, (ImageView) holder.getView(R.id.item_shop_list_collect), this));

        return holder.getConvertView();
    }

}
