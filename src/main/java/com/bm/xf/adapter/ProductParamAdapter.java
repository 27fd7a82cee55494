/*
 * Shows product parameters as rows of a name and its content. Every getView inflates a fresh
 * product_parameter_list_layout and ignores convertView, so no row is recycled and each call costs
 * a full inflation.
 */
package com.bm.xf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.ProductParameterData;

import java.util.List;

public class ProductParamAdapter extends BaseAdapter {
    /**
     * Hold the views of whichever row was bound last. They are overwritten on every getView and
     * mean nothing between calls.
     */
    private TextView parameterName;
    private TextView parameterContent;

    private Context iContext;
    private List<ProductParameterData> productParameterDataList;

    public ProductParamAdapter(Context context) {
        this.iContext = context;
    }

    /**
     * No refresh is triggered, so call notifyDataSetChanged after setting a new list.
     */
    public void setProductParameterDataList(List<ProductParameterData> productParameterDataList) {
        this.productParameterDataList = productParameterDataList;
    }

    @Override
    public int getCount() {
        return null == productParameterDataList ? 0 : productParameterDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return productParameterDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // The passed convertView is replaced rather than reused. A null parent also drops the root
        // layout parameters from the XML.
        convertView = LayoutInflater.from(iContext).inflate(R.layout.product_parameter_list_layout, null);
        parameterName = (TextView) convertView.findViewById(R.id.commodity_product_parameter_name_textView);
        parameterContent = (TextView) convertView.findViewById(R.id.commodity_product_parameter_content_textView);
        parameterName.setText(productParameterDataList.get(position).getParameterName());
        parameterContent.setText(productParameterDataList.get(position).getParameterContent());
        return convertView;
    }
}
