/*
 * Shows the user's collected goods in a list. Each row gets the goods image via XfHttpClient, the
 * price with a ￥ sign and two decimals, and quality and intro text. It also has a delete icon and
 * an add icon, each wired to its own MyCollectAddDeleteListener built from the item id, the list
 * and the position. Items whose state is 40 show the lost label, hide the add icon and turn light
 * grey. Views are cached in a MyCollectHolder kept in the row's tag.
 */
package com.bm.xf.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.MyCollectActivity;
import com.bm.xf.data.MyCollectData;
import com.bm.xf.holder.MyCollectHolder;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.MyCollectAddDeleteListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class MyCollectAdapter extends BaseAdapter {

    NumberFormat numberFormat = new DecimalFormat("￥0.00");
    private ArrayList<MyCollectData> dataArrayList;
    /**
     * Created once in the constructor from the activity, so getView does not rebuild it each time.
     */
    private LayoutInflater inflater;

    private MyCollectActivity activity;

    public MyCollectAdapter(ArrayList<MyCollectData> dataArrayList, MyCollectActivity activity) {
        this.dataArrayList = dataArrayList;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return dataArrayList == null ? 0 : dataArrayList.size();
    }

    public void setDataArrayList(ArrayList<MyCollectData> list) {
        // Replaces the list object itself. Listeners already attached to visible rows keep the
        // list they were made with until the rows are bound again after notifyDataSetChanged.
        this.dataArrayList = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return dataArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyCollectHolder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the item layout gets the parent's
            // layout parameters; the list view attaches it.
            convertView = inflater.inflate(R.layout.item_my_collect, parent, false);
            holder = new MyCollectHolder();
            holder.relativeLayoutItem = (RelativeLayout) convertView.findViewById(R.id.my_collect_layout);
            //商品图片
            holder.imageView = (ImageView) convertView.findViewById(R.id.my_collect_goods);
            holder.imageViewAdd = (ImageView) convertView.findViewById(R.id.my_collect_add);
            holder.imageViewDelete = (ImageView) convertView.findViewById(R.id.my_collect_delete);
            //商品价格
            holder.textViewGoodsPrice = (TextView) convertView.findViewById(R.id.my_collect_price);
            //介绍
            holder.textViewGoodsIntro = (TextView) convertView.findViewById(R.id.my_collect_introduce);
            //商品品质
            holder.textViewGoodsGoodness = (TextView) convertView.findViewById(R.id.my_collect_goodness);
            holder.textViewLost = (TextView) convertView.findViewById(R.id.my_collect_lost);
            convertView.setTag(holder);
        } else {
            holder = (MyCollectHolder) convertView.getTag();
        }

        //判断状态是否为40(失效)
        if (dataArrayList.get(position).getState() == 40) {
            // Both branches set the label, the add icon and the background, because a recycled row
            // may come from an item in the other state. INVISIBLE keeps the add icon's space, so
            // the row layout does not shift.
            holder.textViewLost.setVisibility(View.VISIBLE);
            holder.imageViewAdd.setVisibility(View.INVISIBLE);
            // A light grey; the else branch restores white.
            holder.relativeLayoutItem.setBackgroundColor(Color.parseColor("#f7f7f7"));
        } else {
            holder.textViewLost.setVisibility(View.INVISIBLE);
            holder.imageViewAdd.setVisibility(View.VISIBLE);
            holder.relativeLayoutItem.setBackgroundColor(Color.parseColor("#ffffff"));
        }


        // Image, price and texts are set on every bind, so a reused row never shows the previous
        // item's data.
        XfHttpClient.getInstance().displayGoodsImage(dataArrayList.get(position).getImageResource(), holder.imageView);
        holder.textViewGoodsPrice.setText(numberFormat.format(dataArrayList.get(position).getGoodsPrice()));
        holder.textViewGoodsGoodness.setText(dataArrayList.get(position).getGoodsGoodness().toString());
        holder.textViewGoodsIntro.setText(dataArrayList.get(position).getGoodsIntro().toString());
        // Fresh listeners are made on every bind, so each carries this row's current id and
        // position along with the list.
        holder.imageViewDelete.setOnClickListener(new MyCollectAddDeleteListener(activity, dataArrayList.get(position).getId(), dataArrayList, position));
        holder.imageViewAdd.setOnClickListener(new MyCollectAddDeleteListener(activity, dataArrayList.get(position).getId(), dataArrayList, position));
        return convertView;
    }


}
