/*
 * Renders order line items from a GoodsDetailData list into rows of one layout, each showing an
 * image, a count, a formatted price, a name, an introduction and a state-dependent set of action
 * buttons. bindData swaps in a new list and refreshes; until it is first called the list is null
 * and the adapter reports zero rows. Each row view owns one GoodsDetailItemListener, built with
 * the activity, this adapter and the row's holder, and attached to the goods area and all four
 * buttons; every bind hands it the current list and position. The numeric state code picks one of
 * the set*View methods, which decide which of the state area and buttons are visible.
 */
package com.bm.xf.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.GoodsDetailActivity;
import com.bm.xf.data.GoodsDetailData;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.GoodsDetailItemListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * 类 名 称：GoodsDetailAdapter
 */
public class GoodsDetailAdapter extends BaseAdapter {

    private GoodsDetailActivity activity;
    private List<GoodsDetailData> dataList;
    /**
     * The pattern always prints two decimals and no grouping separators: 5 becomes "￥5.00" and
     * 1234.5 becomes "￥1234.50". Digit and decimal symbols follow the default locale.
     */
    private NumberFormat numberFormat;
    private LayoutInflater inflater;
    /**
     * Fetched once from XfHttpClient.getInstance() and used for every row's image load.
     */
    private XfHttpClient client;

    public GoodsDetailAdapter(@NonNull GoodsDetailActivity activity) {
        this.activity = activity;
        numberFormat = new DecimalFormat("￥###0.00");
        inflater = LayoutInflater.from(activity);
        client = XfHttpClient.getInstance();
    }

    /**
     * Replaces the list by reference and asks the attached list view to rebind its rows. Passing
     * null empties the view, because getCount then returns 0.
     */
    public void bindData(List<GoodsDetailData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so layout params from the item's root element are not
            // applied.
            convertView = inflater.inflate(R.layout.item_goods_detail, null);
            viewHolder = new ViewHolder();
            viewHolder.rootView = convertView;
            viewHolder.goodsLayoutView = convertView.findViewById(R.id.item_goods_detail_goods_layout);
            viewHolder.iconImageView = (ImageView) convertView.findViewById(R.id.item_goods_detail_icon_imageView);
            viewHolder.countTextView = (TextView) convertView.findViewById(R.id.item_goods_detail_count_textView);
            viewHolder.priceTextView = (TextView) convertView.findViewById(R.id.item_goods_detail_price_textView);
            viewHolder.infoTextView = (TextView) convertView.findViewById(R.id.item_goods_detail_info_textView);
            viewHolder.detailTextView = (TextView) convertView.findViewById(R.id.item_goods_detail_detail_textView);
            viewHolder.stateLayoutView = convertView.findViewById(R.id.item_goods_detail_state_layout);
            viewHolder.stateTextView = (TextView) convertView.findViewById(R.id.item_goods_detail_state_textView);
            viewHolder.fillNumberButton = (Button) convertView.findViewById(R.id.item_goods_detail_fill_number_button);
            viewHolder.cancelReturnGoodsButton = (Button) convertView.findViewById(R.id.item_goods_detail_cancel_return_goods_button);
            viewHolder.applyReturnGoodsButton = (Button) convertView.findViewById(R.id.item_goods_detail_apply_return_goods_button);
            viewHolder.commentButton = (Button) convertView.findViewById(R.id.item_goods_detail_comment_button);
            // One listener per row view, created with the holder so it can reach the row's
            // widgets. The same instance serves all five clickable views and is not recreated on
            // rebind.
            viewHolder.listener = new GoodsDetailItemListener(activity, this, viewHolder);
            viewHolder.goodsLayoutView.setOnClickListener(viewHolder.listener);
            viewHolder.fillNumberButton.setOnClickListener(viewHolder.listener);
            viewHolder.cancelReturnGoodsButton.setOnClickListener(viewHolder.listener);
            viewHolder.applyReturnGoodsButton.setOnClickListener(viewHolder.listener);
            viewHolder.commentButton.setOnClickListener(viewHolder.listener);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GoodsDetailData data = dataList.get(position);
        // Requested on every bind so a recycled row is pointed at the current entry's picture URL.
        client.displayGoodsImage(data.getPicurl(), viewHolder.iconImageView);
        // A goodsnum of 2 shows as "X2".
        viewHolder.countTextView.setText("X" + data.getGoodsnum());
        viewHolder.priceTextView.setText(numberFormat.format(data.getPrice()));
        viewHolder.infoTextView.setText(data.getName());
        viewHolder.detailTextView.setText(data.getIntroduction());
        // The listener was built once for this row view, so it must receive the current list and
        // position on every bind; otherwise a click on a recycled row would act on the entry that
        // row showed before.
        viewHolder.listener.bindData(dataList);
        viewHolder.listener.setPosition(position);
        // Java matches the listed codes wherever default sits, so default handles only codes
        // outside 211–214, 217–222 and 224, for example 215 or 223.
        switch (data.getState()) {
            default:
                setDefaultView(viewHolder, data);
                break;
            case 211://待发货
                setToBeShippedView(viewHolder, data);
                break;
            case 212://待收货
                setToBeReceivedView(viewHolder, data);
                break;
            case 213://已收货
                setReceivedView(viewHolder, data);
                break;
            case 214://交易成功
                setTradeSuccessView(viewHolder, data);
                break;
            case 217://退货审核
                setAuditView(viewHolder, data);
                break;
            case 218://退货审核通过 填写退货单号
                setAuditPassView(viewHolder, data);
                break;
            case 219://退货审核未通过 再次申请退货
                setAuditRejectView(viewHolder, data);
                break;
            case 220://已退货
                setReturnGoodsView(viewHolder, data);
                break;
            case 221://退货成功(已退款)
                setReturnGoodsSuccessView(viewHolder, data);
                break;
            case 222://退货失败
                setReturnGoodsFailView(viewHolder, data);
                break;
            case 224://退货取消
                setCancelReturnGoodsView(viewHolder, data);
                break;
        }
        return convertView;
    }

    /**
     * Hides only the state area and leaves the text and button visibility as the previous bind set
     * them. Every other set*View method resets all four buttons, so a later bind that shows the
     * area again starts from a known state.
     */
    private void setDefaultView(ViewHolder viewHolder, GoodsDetailData data) {
        viewHolder.stateLayoutView.setVisibility(View.GONE);
    }

    /** 待发货 */
    private void setToBeShippedView(ViewHolder viewHolder, GoodsDetailData data) {
        // Codes 211 and 212 differ only in the label; both keep the whole state area hidden and
        // all four buttons gone.
        viewHolder.stateLayoutView.setVisibility(View.GONE);
        viewHolder.stateTextView.setText(R.string.to_be_shipped);
        viewHolder.fillNumberButton.setVisibility(View.GONE);
        viewHolder.cancelReturnGoodsButton.setVisibility(View.GONE);
        viewHolder.applyReturnGoodsButton.setVisibility(View.GONE);
        viewHolder.commentButton.setVisibility(View.GONE);
    }

    /** 待收货 */
    private void setToBeReceivedView(ViewHolder viewHolder, GoodsDetailData data) {
        viewHolder.stateLayoutView.setVisibility(View.GONE);
        viewHolder.stateTextView.setText(R.string.goods_to_be_received);
        viewHolder.fillNumberButton.setVisibility(View.GONE);
        viewHolder.cancelReturnGoodsButton.setVisibility(View.GONE);
        viewHolder.applyReturnGoodsButton.setVisibility(View.GONE);
        viewHolder.commentButton.setVisibility(View.GONE);
    }

    /** 已收货 */
    private void setReceivedView(ViewHolder viewHolder, GoodsDetailData data) {
        // Codes 213 and 214 show the state area with the apply-return button. They also show the
        // comment button when getIsEvaluate() is 0; any other value, for example 1, hides it.
        viewHolder.stateLayoutView.setVisibility(View.VISIBLE);
        viewHolder.stateTextView.setText(R.string.receipt_goods);
        viewHolder.fillNumberButton.setVisibility(View.GONE);
        viewHolder.cancelReturnGoodsButton.setVisibility(View.GONE);
        viewHolder.applyReturnGoodsButton.setVisibility(View.VISIBLE);
        // The same isEvaluate check ends every method from here down, so in all states that show
        // the area the comment button depends only on that flag.
        if (data.getIsEvaluate() == 0) {
            viewHolder.commentButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.commentButton.setVisibility(View.GONE);
        }
    }

    /** 交易成功 */
    private void setTradeSuccessView(ViewHolder viewHolder, GoodsDetailData data) {
        viewHolder.stateLayoutView.setVisibility(View.VISIBLE);
        viewHolder.stateTextView.setText(R.string.trade_success);
        viewHolder.fillNumberButton.setVisibility(View.GONE);
        viewHolder.cancelReturnGoodsButton.setVisibility(View.GONE);
        viewHolder.applyReturnGoodsButton.setVisibility(View.VISIBLE);
        if (data.getIsEvaluate() == 0) {
            viewHolder.commentButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.commentButton.setVisibility(View.GONE);
        }
    }

    /** 退货审核中 */
    private void setAuditView(ViewHolder viewHolder, GoodsDetailData data) {
        viewHolder.stateLayoutView.setVisibility(View.VISIBLE);
        viewHolder.stateTextView.setText(R.string.return_goods_audit);
        viewHolder.fillNumberButton.setVisibility(View.GONE);
        // Code 217 is the only state that shows the cancel-return button, and it hides
        // apply-return, so the two are never offered together.
        viewHolder.cancelReturnGoodsButton.setVisibility(View.VISIBLE);
        viewHolder.applyReturnGoodsButton.setVisibility(View.GONE);
        if (data.getIsEvaluate() == 0) {
            viewHolder.commentButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.commentButton.setVisibility(View.GONE);
        }
    }

    /** 退货审核通过 填写退货单号 */
    private void setAuditPassView(ViewHolder viewHolder, GoodsDetailData data) {
        viewHolder.stateLayoutView.setVisibility(View.VISIBLE);
        viewHolder.stateTextView.setText(R.string.return_goods_audit_pass);
        // Code 218 is the only state that shows the fill-number button; with isEvaluate 1 the row
        // shows the area, the label and this button alone.
        viewHolder.fillNumberButton.setVisibility(View.VISIBLE);
        viewHolder.cancelReturnGoodsButton.setVisibility(View.GONE);
        viewHolder.applyReturnGoodsButton.setVisibility(View.GONE);
        if (data.getIsEvaluate() == 0) {
            viewHolder.commentButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.commentButton.setVisibility(View.GONE);
        }
    }

    /** 退货审核未通过 再次申请退货 */
    private void setAuditRejectView(ViewHolder viewHolder, GoodsDetailData data) {
        viewHolder.stateLayoutView.setVisibility(View.VISIBLE);
        viewHolder.stateTextView.setText(R.string.return_goods_audit_reject);
        viewHolder.fillNumberButton.setVisibility(View.GONE);
        viewHolder.cancelReturnGoodsButton.setVisibility(View.GONE);
        // Code 219 offers apply-return again, as do 213, 214 and 222; codes 220, 221 and 224 show
        // the label with no return action.
        viewHolder.applyReturnGoodsButton.setVisibility(View.VISIBLE);
        if (data.getIsEvaluate() == 0) {
            viewHolder.commentButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.commentButton.setVisibility(View.GONE);
        }
    }

    /** 已退货 */
    private void setReturnGoodsView(ViewHolder viewHolder, GoodsDetailData data) {
        viewHolder.stateLayoutView.setVisibility(View.VISIBLE);
        viewHolder.stateTextView.setText(R.string.return_now);
        // Only this method touches the label's own visibility, and no method here hides it.
        viewHolder.stateTextView.setVisibility(View.VISIBLE);
        viewHolder.fillNumberButton.setVisibility(View.GONE);
        viewHolder.cancelReturnGoodsButton.setVisibility(View.GONE);
        viewHolder.applyReturnGoodsButton.setVisibility(View.GONE);
        if (data.getIsEvaluate() == 0) {
            viewHolder.commentButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.commentButton.setVisibility(View.GONE);
        }
    }

    /** 退货成功(已退款) */
    private void setReturnGoodsSuccessView(ViewHolder viewHolder, GoodsDetailData data) {
        viewHolder.stateLayoutView.setVisibility(View.VISIBLE);
        viewHolder.stateTextView.setText(R.string.return_success);
        viewHolder.fillNumberButton.setVisibility(View.GONE);
        viewHolder.cancelReturnGoodsButton.setVisibility(View.GONE);
        viewHolder.applyReturnGoodsButton.setVisibility(View.GONE);
        if (data.getIsEvaluate() == 0) {
            viewHolder.commentButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.commentButton.setVisibility(View.GONE);
        }
    }

    /** 退货失败 */
    private void setReturnGoodsFailView(ViewHolder viewHolder, GoodsDetailData data) {
        viewHolder.stateLayoutView.setVisibility(View.VISIBLE);
        viewHolder.stateTextView.setText(R.string.return_failed);
        viewHolder.fillNumberButton.setVisibility(View.GONE);
        viewHolder.cancelReturnGoodsButton.setVisibility(View.GONE);
        viewHolder.applyReturnGoodsButton.setVisibility(View.VISIBLE);
        if (data.getIsEvaluate() == 0) {
            viewHolder.commentButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.commentButton.setVisibility(View.GONE);
        }
    }

    /** 退货取消 */
    private void setCancelReturnGoodsView(ViewHolder viewHolder, GoodsDetailData data) {
        viewHolder.stateLayoutView.setVisibility(View.VISIBLE);
        viewHolder.stateTextView.setText(R.string.cancel_return_goods);
        viewHolder.fillNumberButton.setVisibility(View.GONE);
        viewHolder.cancelReturnGoodsButton.setVisibility(View.GONE);
        viewHolder.applyReturnGoodsButton.setVisibility(View.GONE);
        if (data.getIsEvaluate() == 0) {
            viewHolder.commentButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.commentButton.setVisibility(View.GONE);
        }
    }

    /**
     * Public and non-static so that GoodsDetailItemListener, which gets the holder in its
     * constructor, can read the row's widgets; rootView is the inflated row itself.
     */
    public class ViewHolder {
        public View rootView;
        public View goodsLayoutView;
        public ImageView iconImageView;
        public TextView countTextView, priceTextView, infoTextView, detailTextView;
        public View stateLayoutView;
        public TextView stateTextView;
        public Button fillNumberButton, cancelReturnGoodsButton, applyReturnGoodsButton, commentButton;
        public GoodsDetailItemListener listener;
    }
}
