/*
 * Fills a grid of packing choices, each cell showing the packing name and a radio button that
 * reflects the item's check flag. A tap on a cell's LinearLayout goes to a
 * PackingRadioButtonListener created for that position, given the adapter's OnClickListener and
 * the cell's radio button. The callback must be set with setmOnClickListener before cells are
 * bound, since each listener receives the value the field held at bind time.
 */
package com.bm.xf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.PackingData;
import com.bm.xf.listener.PackingRadioButtonListener;

import java.util.List;

public class PackingAdapter extends BaseAdapter {
    private Context iContext;
    private Holder holder;
    private PackingRadioButtonListener packingRadioButtonListener;
    private List<PackingData> packingDataList;
    private OnClickListener mOnClickListener;

    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public PackingAdapter(Context context) {
        this.iContext = context;
    }

    /**
     * Stores the list without notifying, so the caller must refresh the grid afterwards.
     */
    public void setPackingDataList(List<PackingData> requestDetailsStyleListDatas) {
        this.packingDataList = requestDetailsStyleListDatas;
    }

    @Override
    public int getCount() {
        return null == packingDataList ? 0 : packingDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return packingDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {

        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(iContext).inflate(
                    R.layout.packing_grid_item_layout, viewGroup, false);
            holder.linearLayout = (LinearLayout) convertView.findViewById(R.id.packing_grid_item_linearLayout);
            holder.specification = (TextView) convertView.findViewById(R.id.packing_grid_item_textView);
            holder.isCheckState = (RadioButton) convertView.findViewById(R.id.packing_grid_item_radioButton);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.specification.setText(packingDataList.get(i).getPackingName());
        // Only a flag of 1 checks the button and every other value unchecks it. Both branches are
        // needed because a recycled cell may still carry the previous item's state.
        if (packingDataList.get(i).getCheckFlag() == 1) {
            holder.isCheckState.setChecked(true);
        } else {
            holder.isCheckState.setChecked(false);
        }
        // A new listener is made on each bind so that a recycled cell reports its current
        // position. The field keeps only the most recent one.
        packingRadioButtonListener = new PackingRadioButtonListener(iContext, i, mOnClickListener, holder.isCheckState);
        holder.linearLayout.setOnClickListener(packingRadioButtonListener);
        return convertView;
    }

    /**
     * Callback type handed to each cell's listener, which is constructed with the cell position.
     */
    public interface OnClickListener {
        void OnClick(int position);
    }

    class Holder {
        private LinearLayout linearLayout;
        private TextView specification;
        private RadioButton isCheckState;

    }
}
