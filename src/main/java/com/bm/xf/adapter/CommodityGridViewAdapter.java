/*
 * Fills a grid of commodity categories, each cell showing a picture loaded by URL and a name.
 * Cells are inflated with the fragment's activity as context and recycled through a Holder stored
 * in the view tag.
 */
package com.bm.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.fragment.CommodityClassificationFragment;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.http.bean.CommodityClassificationParamsBean;

import java.util.List;

/**
 * 商品分类适配器
 *
 */

public class CommodityGridViewAdapter extends BaseAdapter
{

    private List<CommodityClassificationParamsBean> commodityDatas;

    /**
     * Holds only the holder of the cell being bound; it is reset on each getView.
     */
    private Holder holer;

    private CommodityClassificationFragment fragment;

    public CommodityGridViewAdapter(List<CommodityClassificationParamsBean> commodityDatas, CommodityClassificationFragment fragment)
    {
        this.commodityDatas = commodityDatas;
        this.fragment = fragment;
    }

    @Override
    public int getCount()
    {
        return commodityDatas == null ? 0 : commodityDatas.size();
    }

    @Override
    public Object getItem(int position)
    {
        return commodityDatas.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            holer = new Holder();
            // Passing parent with false applies the layout parameters from commodity_grid_layout
            // without adding the view to the grid yet.
            convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.commodity_grid_layout, parent, false);
            holer.text = (TextView) convertView.findViewById(R.id.commodity_name_textView);
            holer.picture = (ImageView) convertView.findViewById(R.id.commodity_picture_imageView);
            convertView.setTag(holer);
        }
        else
        {
            holer = (Holder) convertView.getTag();
        }

        // Image and name are set on every call, so a recycled cell doesn't show the previous
        // category.
        XfHttpClient.getInstance().displayGoodsImage(commodityDatas.get(position).getPicUrl(), holer.picture);
        holer.text.setText(String.valueOf(commodityDatas.get(position).getName()));
        return convertView;
    }

    class Holder
    {
        TextView text;

        ImageView picture;
    }

}
