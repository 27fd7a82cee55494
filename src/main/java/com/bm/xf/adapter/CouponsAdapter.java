/*
 * Lists available coupons for AvailableCouponsActivity. Each row shows a whole-yuan amount, a
 * usage line built from the coupons_title string, a validity range and a radio button for
 * selection. Selection lives in the data as isCheck; each bind sets the radio button and
 * background from it and attaches a new CouponsIsCheckListener holding the list, the position, the
 * radio button and the OnCheckListener. setList swaps the list and redraws; until it is called,
 * the adapter shows nothing.
 */
package com.bm.xf.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.AvailableCouponsActivity;
import com.bm.xf.data.CouponsData;
import com.bm.xf.listener.CouponsIsCheckListener;
import com.bm.xf.utils.ABTimeUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * 优惠券界面ListView页面Adapter
 *
 */

public class CouponsAdapter extends BaseAdapter
{

    private List<CouponsData> list;

    private AvailableCouponsActivity iActivity;

    private Holder holder;

    /**
     * This listener is handed to each row's click listener when the row is bound. It must be set
     * before rows are drawn; rows built earlier keep the old value until they are rebound.
     */
    private OnCheckListener mOnCheckListener;

    /**
     * Replacing the list also refreshes, which rebuilds rows and their listeners from the new
     * data.
     */
    public void setList(List<CouponsData> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setmOnCheckListener(OnCheckListener mOnCheckListener)
    {
        this.mOnCheckListener = mOnCheckListener;
    }

    public CouponsAdapter(AvailableCouponsActivity activity)
    {
        iActivity = activity;
    }

    @Override
    public int getCount()
    {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position)
    {
        return list.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Rows are inflated without a parent and recycled with their view lookups kept in the tag.
        if (convertView == null)
        {
            holder = new Holder();
            convertView = LayoutInflater.from(iActivity).inflate(R.layout.coupons_list_layout, null);
            holder.listViewItem = (LinearLayout) convertView.findViewById(R.id.activity_coupon_list_item_coupons_linearLayout);
            holder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.activity_coupon_item_coupons_relativeLayout);
            holder.couponsUsage = (TextView) convertView.findViewById(R.id.activity_coupon_item_coupons_usage_textView);
            holder.couponsTimeShow = (TextView) convertView.findViewById(R.id.activity_coupon_item_coupons_use_period_textView);
            holder.couponsPrice = (TextView) convertView.findViewById(R.id.activity_coupon_item_coupons_price_textView);
            holder.isCheck = (RadioButton) convertView.findViewById(R.id.activity_coupon_item_coupons_is_check_radioButton);
            convertView.setTag(holder);
        }
        else
        {
            holder = (Holder) convertView.getTag();
        }

        // 把金额换成货币形式（￥*）
        NumberFormat numberFormat = new DecimalFormat("¥###0");
        // Amounts are shown without decimals: 20 becomes "¥20". A fraction rounds half-even, so
        // 19.5 becomes "¥20" and 18.5 becomes "¥18".
        holder.couponsPrice.setText(numberFormat.format(list.get(position).getCouponsPrice()));
        // The coupon amount and its limit price are the first and second format arguments of
        // coupons_title.
        String title = String.format(iActivity.getString(R.string.coupons_title), list.get(position).getCouponsPrice(), list.get(position).getLimitPrice());
        holder.couponsUsage.setText(title);
        // Start and end times are in milliseconds; each is shown as yyyy.MM.dd and the two are
        // joined with a hyphen.
        holder.couponsTimeShow.setText(ABTimeUtil.millisToStringDate(list.get(position).getStartTime(), "yyyy.MM.dd") + "-" + ABTimeUtil.millisToStringDate(list.get(position).getEndTime(), "yyyy.MM.dd"));

        //设置优惠券选择状态
        if (list.get(position).getIsCheck() == 1)
        {
            // An isCheck of 1 shows the coupon as chosen, on the red background. Any other value
            // shows it unchosen, so a recycled row is always reset.
            holder.isCheck.setChecked(true);
            holder.relativeLayout.setBackgroundDrawable(iActivity.getResources().getDrawable(R.drawable.coupons_on_red_background));
        }
        else
        {
            holder.isCheck.setChecked(false);
            holder.relativeLayout.setBackgroundDrawable(iActivity.getResources().getDrawable(R.drawable.coupons_off_background));
        }

        //选择优惠券
        holder.listViewItem.setOnClickListener(new CouponsIsCheckListener(iActivity, list, position, mOnCheckListener, holder.isCheck));
        return convertView;
    }

    /**
     * Callback for coupon selection; it is passed to CouponsIsCheckListener together with each
     * row's position.
     */
    public interface OnCheckListener
    {
        void isCheck(int position);
    }

    /**
     * View lookups for one coupon row, kept in its tag.
     */
    class Holder
    {
        TextView couponsUsage;     //优惠券使用规则

        TextView couponsTimeShow;  //优惠券使用期限

        TextView couponsPrice;     //优惠价格

        RelativeLayout relativeLayout;

        RadioButton isCheck;   //是否被选中

        LinearLayout listViewItem;  //优惠券item
    }

}
