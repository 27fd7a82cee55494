/*
 * Rows of an order's goods. Each row view is inflated once from item_third_goods_detail, with its
 * four child views cached in a Holder tag. Every bind fills the picture through the shared
 * XfHttpClient, the name, the price with a ￥ prefix and two decimals, and the count. A null list
 * gives zero rows.
 */
package com.bm.xf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.ShoppingCartItemData;
import com.bm.xf.http.XfHttpClient;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 提交订单的商品清单: 每行显示商品图片、名称、价格和数量, getItem返回ShoppingCartItemData
 */
public class ThirdGoodsDetailListViewAdapter extends BaseAdapter {

    private Activity activity;

    private List<ShoppingCartItemData> dataList;

    /**
     * Literal ￥ prefix, no grouping, at least one integer digit and exactly two decimals: 12.5
     * gives "￥12.50", 1234 gives "￥1234.00", 0.5 gives "￥0.50".
     */
    private DecimalFormat numberFormat = new DecimalFormat("￥###0.00");

    public ThirdGoodsDetailListViewAdapter(Activity activity, List<ShoppingCartItemData> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public ShoppingCartItemData getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_third_goods_detail, parent, false);
            holder = new Holder();
            holder.pictureImageView = (ImageView) convertView.findViewById(R.id.item_third_goods_detail_picture_imageView);
            holder.nameTextView = (TextView) convertView.findViewById(R.id.item_third_goods_detail_name_textView);
            holder.priceTextView = (TextView) convertView.findViewById(R.id.item_third_goods_detail_price_textView);
            holder.countTextView = (TextView) convertView.findViewById(R.id.item_third_goods_detail_count_textView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        ShoppingCartItemData data = dataList.get(position);
        // Called on every bind, because a recycled row may still show the previous item's picture.
        XfHttpClient.getInstance().displayGoodsImage(data.getPicUrl(), holder.pictureImageView);
        holder.nameTextView.setText(data.getName());
        holder.priceTextView.setText(numberFormat.format(data.getPrice()));
        // A count of 3 shows as "X3".
        holder.countTextView.setText("X" + data.getCount());
        return convertView;
    }

    class Holder {
        ImageView pictureImageView;
        TextView nameTextView;
        TextView priceTextView;
        TextView countTextView;
    }
}
