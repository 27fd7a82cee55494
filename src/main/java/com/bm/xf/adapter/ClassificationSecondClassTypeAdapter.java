/*
 * Lists second-level categories. Each row shows the category name, a view-all text and a nested
 * MyGridView of that category's materials. On every bind, a new CommodityGridViewAdapter and a
 * SecondClassOnItemClickListener are built from the bean's getMaterials(), and a
 * ClassificationSecondAllListener is given the bean; all of them share the host fragment. setDatas
 * replaces the list and redraws.
 */
package com.bm.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.fragment.CommodityClassificationFragment;
import com.bm.xf.http.bean.CommodityClassificationParamsBean;
import com.bm.xf.listener.ClassificationSecondAllListener;
import com.bm.xf.listener.SecondClassOnItemClickListener;
import com.bm.xf.view.MyGridView;

import java.util.List;

public class ClassificationSecondClassTypeAdapter extends BaseAdapter {


    private CommodityClassificationFragment fragment;

    /********* 分类二级标题类型Data的List**********/
    private List<CommodityClassificationParamsBean> secondClassTypeDatas;
    private CommodityGridViewAdapter commodityGridViewAdapter;

    /********* 分类二级标题类型 **********/
    public ClassificationSecondClassTypeAdapter(CommodityClassificationFragment fragment) {
        this.fragment = fragment;
    }

    public void setDatas(List<CommodityClassificationParamsBean> datas) {
        this.secondClassTypeDatas = datas;
        notifyDataSetChanged();
    }

    /********* 分类二级标题类型 **********/
    @Override
    public int getCount() {

        return secondClassTypeDatas == null ? 0 : secondClassTypeDatas.size();
    }

    @Override
    public Object getItem(int position) {

        return secondClassTypeDatas.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new Holder();
            // The fragment's activity supplies the inflater context; getActivity() is null while
            // the fragment is detached.
            convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.classification_second_class_item_layout, null);
            holder.commodityType = (TextView) convertView.findViewById(R.id.second_class_type_item_textView);
            holder.all = (TextView) convertView.findViewById(R.id.second_class_type_item_all_textView);
            holder.gridView = (MyGridView) convertView.findViewById(R.id.activity_commodity_classification_item_gridView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        CommodityClassificationParamsBean bean = secondClassTypeDatas.get(position);
        holder.commodityType.setText(String.valueOf(bean.getName()));
        // The listener gets the whole bean for this row, not just its name.
        holder.all.setOnClickListener(new ClassificationSecondAllListener(fragment,bean));
        // A new grid adapter is set on every bind, including on reused rows, so the nested grid
        // always shows this position's materials.
        holder.gridView.setAdapter(new CommodityGridViewAdapter(secondClassTypeDatas.get(position).getMaterials()
                                                                , fragment));
        // Built from getMaterials() of the same bean as the grid adapter, so a clicked grid
        // position maps onto that bean's materials.
        holder.gridView.setOnItemClickListener(new SecondClassOnItemClickListener(fragment,secondClassTypeDatas.get(position).getMaterials()));

        return convertView;
    }

    /********* 分类二级标题类型的holder设置 **********/
    private Holder holder;

    class Holder {
        TextView commodityType;//这个分类的名字
        MyGridView gridView;
        //查看全部按钮
        TextView all;
    }


}
