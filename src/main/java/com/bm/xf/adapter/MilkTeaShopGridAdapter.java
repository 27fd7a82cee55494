/*
 * Builds grid cells for a shop's goods. Each cell loads the goods image through XfHttpClient and
 * prints the price and old price with a ￥ sign and two decimals. UserTools.getUserType() decides
 * which price shows. At most one badge is chosen by the item's type, and the cell wires an
 * add-to-cart icon and a heart icon. The heart reflects getIscollection(), and its clicks go to
 * MilkTeaCollectionGridListener, which receives the position, the shared list, the heart view and
 * this adapter. setListData replaces the list and redraws.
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
import com.bm.xf.listener.MilkTeaCollectionGridListener;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.UserTools;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class MilkTeaShopGridAdapter extends BaseAdapter {
    /**
     * Always two decimals: 12.5 prints as "￥12.50", 3 as "￥3.00", and 0.456 as "￥0.46".
     */
    NumberFormat numberFormat = new DecimalFormat("￥0.00");
    private MilkTeaShopActivity activity;
    /**
     * The same list object is handed to each collection listener built in getView.
     */
    private List<ShopData> listData;

    public MilkTeaShopGridAdapter(MilkTeaShopActivity activity, List<ShopData> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid.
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
     * Cells are recycled, so every view whose state varies by item must be set on every call.
     * Strike-through is added to the existing paint flags of the old price.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ViewHolder.get is given convertView and the item_shop_list_grid layout. The returned
        // holder hands out child views by id and the cell view itself.
        ViewHolder holder = ViewHolder.get(activity, convertView, parent, position, R.layout.item_shop_list_grid);
        XfHttpClient.getInstance().displayGoodsImage(listData.get(position).getGoodsResource(), (ImageView) holder.getView(R.id.item_shop_list_grid_ware));
        ((TextView) holder.getView(R.id.item_shop_list_grid_price)).setText(numberFormat.format(listData.get(position).getGoodsPrice()));
        ((TextView) holder.getView(R.id.item_shop_list_grid_old_price)).setText(numberFormat.format(listData.get(position).getGoodsOldPrice()));
        // Type 2 shows both prices, 1 keeps only the current price, and -1 keeps only the old one.
        // INVISIBLE keeps the hidden price's space, so the cell layout does not shift. Any other
        // value touches neither view, so a recycled cell keeps the visibility from its previous
        // bind.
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
        ((TextView) holder.getView(R.id.item_shop_list_grid_old_price)).getPaint().setFlags(((TextView) holder.getView(R.id.item_shop_list_grid_old_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) holder.getView(R.id.item_shop_list_grid_info)).setText(listData.get(position).getGoodsInfo());

        // Badges are exclusive: type 12 shows the predict text, 13 the giving icon and 14 the
        // special icon. Each branch hides the other two, so a recycled cell drops its old badge.
        if (listData.get(position).getType() == 12) {
            // The string resource is used as a String.format pattern. It receives the send date
            // from getSendData, converted by ABTimeUtil.millisToSimpleString, so the resource must
            // hold a matching placeholder.
            String data = String.format(activity.getString(R.string.commodity_details_presell_state), ABTimeUtil.millisToSimpleString(listData.get(position).getSendData()));
            ((TextView) holder.getView(R.id.item_shop_list_grid_predict)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.item_shop_list_grid_predict)).setText(data);
            ((ImageView) holder.getView(R.id.item_shop_list_grid_giving)).setVisibility(View.GONE);
            ((ImageView) holder.getView(R.id.item_shop_list_grid_special)).setVisibility(View.GONE);
        } else if (listData.get(position).getType() == 13) {
            ((ImageView) holder.getView(R.id.item_shop_list_grid_giving)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.item_shop_list_grid_predict)).setVisibility(View.GONE);
            ((ImageView) holder.getView(R.id.item_shop_list_grid_special)).setVisibility(View.GONE);
        } else if (listData.get(position).getType() == 14) {
            // No cast is needed here, since setVisibility is defined on View.
            holder.getView(R.id.item_shop_list_grid_special).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_shop_list_grid_predict).setVisibility(View.GONE);
            holder.getView(R.id.item_shop_list_grid_giving).setVisibility(View.GONE);
        } else {
            // Any other type hides all three badges.
            holder.getView(R.id.item_shop_list_grid_special).setVisibility(View.GONE);
            holder.getView(R.id.item_shop_list_grid_predict).setVisibility(View.GONE);
            holder.getView(R.id.item_shop_list_grid_giving).setVisibility(View.GONE);
        }

        ((ImageView) holder.getView(R.id.item_shop_list_grid_add)).setOnClickListener(new MilkTeaAddCartListener(activity, listData.get(position).getGoodsId()));

        // Only the value 1 gives a filled heart; 0 or any other value shows the empty one. Both
        // branches set an image because the cell may be reused. The add and collect listeners are
        // rebuilt on every bind, so they carry this cell's current goods id and position.
        if (listData.get(position).getIscollection() == 1) {
            ((ImageView) holder.getView(R.id.item_shop_list_grid_collect)).setImageResource(R.drawable.activity_goods_list_heart);
        } else {
            ((ImageView) holder.getView(R.id.item_shop_list_grid_collect)).setImageResource(R.drawable.activity_goods_list_heart_null);
        }

        ((ImageView) holder.getView(R.id.item_shop_list_grid_collect)).setOnClickListener(new MilkTeaCollectionGridListener(activity, position, listData, (ImageView) holder.getView(R.id.item_shop_list_grid_collect), this));

        return holder.getConvertView();
    }

}
