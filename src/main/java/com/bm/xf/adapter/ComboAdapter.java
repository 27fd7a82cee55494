/*
 * Binds each combo package in a list to one row of item_combo_list: goods image, current and
 * struck-through old price, description, a text list of the bundled sub-items, an add button and a
 * collect check box. Rows are recycled through ViewHolder.get, so getView resets each of these
 * widgets from listData on every call. The click and check listeners are built fresh per call from
 * the activity, the goods id or the row position, and the live list. setListData swaps the list
 * and redraws, and a null list shows zero rows.
 */
package com.bm.xf.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.ComboActivity;
import com.bm.xf.data.ComboData;
import com.bm.xf.data.ComboSonData;
import com.bm.xf.holder.ViewHolder;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.ComboAddClickListener;
import com.bm.xf.listener.ComboCollectCheckedListener;
import com.bm.xf.utils.UserTools;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class ComboAdapter extends BaseAdapter
{
    private ComboActivity activity;

    private ArrayList<ComboData> listData;

    /**
     * Formats prices with two fixed decimals after a yuan sign, e.g. 12.5 becomes "￥12.50" and 3
     * becomes "￥3.00"; one formatter serves every row.
     */
    NumberFormat numberFormat = new DecimalFormat("￥0.00");

    public ComboAdapter(ComboActivity activity, ArrayList<ComboData> listData)
    {
        this.activity = activity;
        this.listData = listData;
    }

    @Override
    public int getCount()
    {
        // A null list gives zero rows, so the adapter can be built before data arrives.
        return listData == null ? 0 : listData.size();
    }

    /**
     * Replaces the list reference, not its contents, then asks the list view to rebuild its rows.
     */
    public void setListData(ArrayList<ComboData> listData)
    {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position)
    {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // ViewHolder.get either inflates item_combo_list or reuses convertView, so every widget
        // set below may still hold values from another position.
        ViewHolder holder = ViewHolder.get(activity, convertView, parent, position,
                R.layout.item_combo_list);

        // Price visibility follows UserTools.getUserType: 2 shows both prices, 1 shows only the
        // current price, and -1 only the struck-through old price. Any other type leaves
        // visibility as the recycled row had it. The strike-through flag is ORed into the paint
        // flags, so repeating it on a reused row changes nothing.
        XfHttpClient.getInstance().displayGoodsImage(listData.get(position).getGoodsResource(),
                (ImageView) holder.getView(R.id.item_combo_list_ware));
        ((TextView) holder.getView(R.id.item_combo_list_price)).setText(numberFormat.format(listData.get(position).getGoodsPrice()));
        ((TextView) holder.getView(R.id.item_combo_list_old_price)).setText(numberFormat.format(listData.get(position).getGoodsOldPrice()));
        //设置中间横线
        ((TextView) holder.getView(R.id.item_combo_list_old_price)).getPaint().setFlags(
                ((TextView) holder.getView(R.id.item_combo_list_old_price)).getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        //按用户类型决定两个价格的显示
        if (UserTools.getUserType() == 2)
        {
            ((TextView) holder.getView(R.id.item_combo_list_price)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.item_combo_list_old_price)).setVisibility(View.VISIBLE);
        }
        else if (UserTools.getUserType() == 1)
        {
            ((TextView) holder.getView(R.id.item_combo_list_price)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.item_combo_list_old_price)).setVisibility(View.INVISIBLE);
        }
        else if (UserTools.getUserType() == -1)
        {
            ((TextView) holder.getView(R.id.item_combo_list_price)).setVisibility(View.INVISIBLE);
            ((TextView) holder.getView(R.id.item_combo_list_old_price)).setVisibility(View.VISIBLE);
        }

        ((TextView) holder.getView(R.id.item_combo_list_info)).setText(listData.get(position).getGoodsInfo());

        // Builds one line per sub-item as name, tab, "X", count, e.g. two items give
        // "A\tX1\nB\tX2\n". With an empty goods list the text view is cleared.
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < listData.get(position).getGoodslist().size(); i++)
        {
            sb.append(((ComboSonData) listData.get(position).getGoodslist().get(i)).getGoodsname()
                    + "\tX" + ((ComboSonData) listData.get(position).getGoodslist().get(i)).getGoodsnum() + "\n");
        }
        ((TextView) holder.getView(R.id.item_combo_list_one)).setText(sb.toString());

        ((ImageView) holder.getView(R.id.item_combo_list_add)).setOnClickListener(new ComboAddClickListener(
                activity, listData.get(position).getGoodsId()));

        // Only an iscollection of exactly 1 checks the box; every other value clears it, so a
        // recycled row doesn't carry another item's state.
        if (listData.get(position).getIscollection() == 1)
        {
            ((CheckBox) holder.getView(R.id.item_combo_list_collect)).setChecked(true);
        }
        else
        {
            ((CheckBox) holder.getView(R.id.item_combo_list_collect)).setChecked(false);
        }

        ((CheckBox) holder.getView(R.id.item_combo_list_collect)).setOnCheckedChangeListener(new ComboCollectCheckedListener(
                activity, position, listData));

        // Returns the holder's root view, which the list passes back as convertView in later
        // calls.
        return holder.getConvertView();
    }

}
