/*
 * Feeds a list view with one row per GoodsData entry, using two row layouts chosen by the entry's
 * delivery value: 0 gets the layout with a receive button, and any other value gets the layout
 * without one. getItemViewType and getView must agree on that split so that a recycled row is only
 * handed to an entry needing the same layout. Each bind fills the text fields from the list and
 * attaches new GoodsDetailDialogListener instances that receive the activity, the row position,
 * the shared list and this adapter.
 */
package com.bm.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.GoodsDetailActivity;
import com.bm.xf.data.GoodsData;
import com.bm.xf.listener.GoodsDetailDialogListener;

import java.util.ArrayList;

/**
 * 商品展示适配器
 *
 */

public class GoodsAdapter extends BaseAdapter {

    /**
     * Caches the views found in one inflated row so a recycled row is refilled without repeating
     * the lookups. In a row built from the second layout, receiveButton stays null.
     */
    class Holder {
        ImageView picture;//图片

        TextView number;//数量
        TextView price;//价格
        TextView content;//内容
        TextView collocation;//搭配
        TextView promotion;//已有优惠
        TextView receive;//收货状态
        Button receiveButton;//申请收货
        Button applyReturnButton;//申请退换

    }

    /**
     * Held by reference and passed to every GoodsDetailDialogListener created in getView; getCount
     * and each bind read it directly.
     */
    private ArrayList<GoodsData> goodsData;
    private GoodsDetailActivity goodsDetailActivity;


    public GoodsAdapter(GoodsDetailActivity goodsDetailActivity, ArrayList<GoodsData> goodsData) {
        this.goodsDetailActivity = goodsDetailActivity;
        this.goodsData = goodsData;
    }

    @Override
    public int getCount() {
        return goodsData.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsData.get(position);
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two values getItemViewType can return, 0 and 1; reporting fewer would let
        // the list hand a row of one layout to an entry that needs the other.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Delivery 0 maps to type 0; every other value, for example 1 or 2, maps to type 1, and
        // those entries share the second layout.
        return goodsData.get(position).getDelivery() == 0 ? 0 : 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // The layout is chosen from the delivery value only when a row is first inflated. A
        // recycled view keeps the layout it was built with and is only reused for rows of the
        // same view type.
        if (convertView == null) {
            holder = new Holder();
            if (goodsData.get(position).getDelivery() == 0) {//待收货
                // Inflated with a null root, so the layout params declared on the row's root
                // element are not applied from the list.
                convertView = LayoutInflater.from(goodsDetailActivity).inflate(R.layout.activity_second_goods_first_detail, null);

                holder.picture = (ImageView) convertView.findViewById(R.id.activity_goods_detail_goods_picture);

                holder.number = (TextView) convertView.findViewById(R.id.activity_goods_detail_goods_number);
                holder.price = (TextView) convertView.findViewById(R.id.activity_goods_detail_goods_price);
                holder.content = (TextView) convertView.findViewById(R.id.activity_goods_detail_goods_content);
                holder.collocation = (TextView) convertView.findViewById(R.id.activity_goods_detail_goods_collocation);
                holder.promotion = (TextView) convertView.findViewById(R.id.activity_second_detail_goods_promotion);
                holder.receive = (TextView) convertView.findViewById(R.id.activity_second_goods_detail_delivery);

                holder.applyReturnButton = (Button) convertView.findViewById(R.id.activity_second_goods_detail_return_goods_button);
                holder.receiveButton = (Button) convertView.findViewById(R.id.activity_second_goods_detail_receive_button);
                convertView.setTag(holder);

            } else {//未发货或已收货
                // No receive button is looked up here, so only delivery-0 rows may touch
                // holder.receiveButton.
                convertView = LayoutInflater.from(goodsDetailActivity).inflate(R.layout.activity_second_goods_second_detail, null);

                holder.picture = (ImageView) convertView.findViewById(R.id.activity_goods_second_detail_goods_picture);
                holder.number = (TextView) convertView.findViewById(R.id.activity_goods_second_detail_goods_number);
                holder.price = (TextView) convertView.findViewById(R.id.activity_goods_second_detail_goods_price);
                holder.content = (TextView) convertView.findViewById(R.id.activity_goods_second_detail_goods_content);
                holder.collocation = (TextView) convertView.findViewById(R.id.activity_goods_second_detail_goods_collocation);
                holder.promotion = (TextView) convertView.findViewById(R.id.activity_goods_second_detail_goods_promotion);
                holder.receive = (TextView) convertView.findViewById(R.id.activity_second_goods_second_detail_delivery);

                holder.applyReturnButton = (Button) convertView.findViewById(R.id.activity_second_goods_second_detail_return_goods_button);
                convertView.setTag(holder);
            }

        } else {
            holder = (Holder) convertView.getTag();
        }


        // Every bind rewrites each field because a recycled row still shows the previous entry's
        // text; a number of 3 shows as "X3", and the price is appended with no formatting.
        holder.number.setText("X" + String.valueOf(goodsData.get(position).getNumber()));
        holder.price.setText("￥" + String.valueOf(goodsData.get(position).getPrice()));
        holder.content.setText(goodsData.get(position).getContent());
        holder.collocation.setText(goodsData.get(position).getCollocation());
        holder.promotion.setText(goodsData.get(position).getPromotion());
        // A new listener is created on each bind so it carries this row's position rather than the
        // position the recycled row was first built for.
        holder.applyReturnButton.setOnClickListener(new GoodsDetailDialogListener(goodsDetailActivity, position, goodsData, this));

        // Delivery 0 shows the pending-receipt label and wires the receive button. Delivery 1 and
        // any other value only change the label, so those rows never reach the null receiveButton.
        if (goodsData.get(position).getDelivery() == 0) {
            holder.receive.setText("待收货");
            holder.receiveButton.setOnClickListener(new GoodsDetailDialogListener(goodsDetailActivity, position, goodsData, this));
        } else if (goodsData.get(position).getDelivery() == 1) {
            holder.receive.setText("未发货");
        } else {
            holder.receive.setText("已收货");
        }


        return convertView;
    }


}
