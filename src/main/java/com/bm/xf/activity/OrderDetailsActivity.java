/*
 * Shows the details of one order. onStart reads the order id from the launching intent, puts it in
 * a new PayData and asks HttpServer to fetch the details. updateUI is the public entry that takes
 * the fetched OrderDetailsBean. It rebuilds the goods list, switches the status panels and action
 * buttons by the order state code, fills the text and amount fields, loads up to four goods
 * pictures and refreshes the shipment list in the adapter. Only after all that does it attach the
 * click listeners, which receive the state and PayData as they are at that moment. Views and
 * adapter must be set up in onCreate, and payData must exist before updateUI runs.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.OrderDetailsMyListViewAdapter;
import com.bm.xf.data.MyOrderGoods;
import com.bm.xf.data.OrderDetailsLogisticsData;
import com.bm.xf.data.PayData;
import com.bm.xf.databass.domain.Area;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.http.bean.ConsumerOrderGoodsParamsBean;
import com.bm.xf.http.bean.LogisticsParamsBean;
import com.bm.xf.http.bean.OrderBean;
import com.bm.xf.http.bean.OrderDetailsBean;
import com.bm.xf.listener.CancellationOfOrderListener;
import com.bm.xf.listener.OrderDetailsListener;
import com.bm.xf.listener.OrderDetailsLogisticsListener;
import com.bm.xf.utils.AreaTools;
import com.bm.xf.view.MyListView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @Description: 订单详情界面
 */
public class OrderDetailsActivity extends BaseActivity {

    /** 物流公司：顺丰速运 */
    public static final int SF_EXPRESS = 150;

    /** 物流公司：德邦快递 */
    public static final int DB_EXPRESS = 151;

    /** 物流公司：汇通快递 */
    public static final int HT_EXPRESS = 152;

    /** 物流公司：德邦物流 */
    public static final int DB_LOGISTICS = 153;

    /** 物流公司：百世物流 */
    public static final int BS_LOGISTICS = 154;

    /** 物流公司：安能物流 */
    public static final int AN_LOGISTICS = 155;

    /** 未付款 */
    public static final int NO_PAY_STATE = 200;

    /** 等待支付 */
    public static final int WAIT_LINE_TO_PAY = 201;

    /** 等待审核 */
    public static final int WAIT_LINE_TO_EXAMINE = 202;

    /** 待发货 */
    public static final int TO_BE_SHIPPED = 203;

    /** 待收货 */
    public static final int RECEIPT_OF_GOODS = 204;

    /** 待评价 */
    public static final int TO_BE_EVALUATED = 205;

    /** 交易成功 */
    public static final int TRADE_SUCCESS = 206;

    /** 已取消 */
    public static final int ALREADY_CANCELLED = 207;

    /** 订单异常 */
    public static final int ABNORMAL_STATE = 208;

    /** 订单超时 */
    public static final int OVERDUE_STATE = 209;


    /**
     * Main content area; shown and hidden together with buttonsLayout through showHideMain.
     */
    private ScrollView scrollView;

    private View buttonsLayout;

    /**
     * Progress picture; setOrderStatus gives it a different drawable for shipped, receiving and
     * evaluated or completed orders.
     */
    private ImageView logisticsImageView;

    /**
     * Unpaid-state panel; most state branches show either this or paySuccessState, never both.
     */
    private TextView noPayState;

    private RelativeLayout paySuccessState;

    private TextView paySuccessTime;

    /**
     * Shipment entry: it reads "view details" and is enabled only when the response carries
     * shipment records. Its click goes to OrderDetailsLogisticsListener.
     */
    private TextView logisticsState;

    private TextView alreadyShippedTime;

    private TextView alreadyReceivedTime;

    private MyListView myListView;

    /**
     * Built once in setAdapter; setOrderStatus and addExpresswaylist both hand it
     * orderDetailsLogisticsDataLists.
     */
    private OrderDetailsMyListViewAdapter orderDetailsMyListViewAdapter;

    private TextView orderNumber;

    private TextView singleTime;

    private TextView receiver;

    private TextView commodityNumber;

    private TextView invoiceTitle;

    /**
     * Shown when the order has no invoice and hidden when it has one.
     */
    private View notInvoiceTip;

    private TextView totalCommodity;

    private TextView transportationExpenses;

    private TextView coupon;

    private TextView rabbitMetersPay;

    private TextView walletTextView;

    private TextView amountPayable;

    private TextView rabbitMetersMoney;

    /**
     * Stays null until the first updateUI call. After that the same list instance is cleared and
     * refilled on each call, so a reference taken through getGoodsList sees later refreshes.
     */
    private List<MyOrderGoods> goodsList;

    private ImageView pictureFirst;

    private ImageView pictureSecond;

    private ImageView pictureThird;

    private ImageView pictureFourth;

    private TextView cancellationOfOrderButton;

    private TextView immediatePayButton;

    private TextView assessButton;

    private TextView takeOverButton;

    private RelativeLayout showCoupons;

    private RelativeLayout showWallet;

    private RelativeLayout showRabbitMeters;

    private TextView buyAgainButton;

    private double rabbitRiceRule;

    /**
     * State code read in updateUI; it drives setOrderStatus and is passed by value into the
     * listeners built in setListener.
     */
    private int mState;

    /**
     * Payment data created anew on every onStart by networkRequest; setTextContent adds the total
     * and the order name to it.
     */
    private PayData payData;

    private RelativeLayout commodityNumberClick;

    /**
     * Formats plain amounts, e.g. 12.5 becomes "￥12.50".
     */
    private NumberFormat numberFormat = new DecimalFormat("￥0.00");

    /**
     * Formats deductions with a leading minus, e.g. 3 becomes "-￥3.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("-￥0.00");

    /**
     * Temporary holder reassigned for each record inside the addExpresswaylist loop.
     */
    private OrderDetailsLogisticsData orderDetailsLogisticsData;

    /**
     * Created once in init. The same instance is cleared, refilled and given to the adapter, so
     * the adapter and this activity share it.
     */
    private List<OrderDetailsLogisticsData> orderDetailsLogisticsDataLists;

    /** 订单id */
    private String orderId;

    /**
     * Invoice row; hidden when the order's isinvoice flag is not 1.
     */
    private RelativeLayout invoiceLayout;

    /**
     * Returns the live list, or null before the first updateUI.
     */
    public List<MyOrderGoods> getGoodsList() {
        return goodsList;
    }

    public double getRabbitRiceRule() {
        return rabbitRiceRule;
    }

    public void setRabbitRiceRule(double rabbitRiceRule) {
        this.rabbitRiceRule = rabbitRiceRule;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /** 订单状态 */
    private int state;

    /**
     * Set from the order in setTextContent; it holds the same code as mState.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * init must run before setAdapter because setAdapter attaches the adapter to myListView. The
     * adapter must exist before updateUI, since setOrderStatus and addExpresswaylist use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        init();
        setTitle(getString(R.string.order_details));
        setAdapter();
    }

    /**
     * Requests the details each time the activity becomes visible, so coming back to this screen
     * refreshes the order and replaces payData.
     */
    @Override
    protected void onStart() {
        super.onStart();
        networkRequest();
    }


    private void init() {

        scrollView = (ScrollView) findViewById(R.id.activity_order_details_scrollView);

        buttonsLayout = findViewById(R.id.activity_order_details_buttons_layout);

        logisticsImageView = (ImageView) findViewById(R.id.activity_order_details_logistics_imageView);

        //未付款状态
        noPayState = (TextView) findViewById(R.id.activity_order_details_no_pay_textView);

        //付款成功之后的状态
        paySuccessState = (RelativeLayout) findViewById(R.id.activity_order_details_pay_success_relativeLayout);

        myListView = (MyListView) findViewById(R.id.activity_order_details_following_myListView);

        logisticsState = (TextView) findViewById(R.id.activity_order_details_express_state_textView);

        //未开发票
        notInvoiceTip = findViewById(R.id.activity_order_details_not_invoice);

        orderNumber = (TextView) findViewById(R.id.activity_order_details_order_number_textView);

        singleTime = (TextView) findViewById(R.id.activity_order_details_single_time_textView);

        receiver = (TextView) findViewById(R.id.activity_order_details_receiver_textView);

        commodityNumber = (TextView) findViewById(R.id.activity_order_details_commodity_number_textView);

        invoiceTitle = (TextView) findViewById(R.id.activity_order_details_invoice_title_textView);

        totalCommodity = (TextView) findViewById(R.id.activity_order_details_total_commodity_textView);

        transportationExpenses = (TextView) findViewById(R.id.activity_order_details_transportation_expenses_textView);

        coupon = (TextView) findViewById(R.id.activity_order_details_coupon_textView);

        showCoupons = (RelativeLayout) findViewById(R.id.show_coupon_relativeLayout);

        rabbitMetersPay = (TextView) findViewById(R.id.activity_order_details_rabbit_meters_pay_textView);

        showWallet = (RelativeLayout) findViewById(R.id.show_wallet_relativeLayout);

        walletTextView = (TextView) findViewById(R.id.activity_order_details_wallet_textView);

        showRabbitMeters = (RelativeLayout) findViewById(R.id.rabbit_meters_relativeLayout);

        amountPayable = (TextView) findViewById(R.id.activity_order_details_amount_payable_textView);

        rabbitMetersMoney = (TextView) findViewById(R.id.activity_order_details_rabbit_meters_money_textView);

        pictureFirst = (ImageView) findViewById(R.id.activity_order_details_commodity_picture_first_imageView);

        pictureSecond = (ImageView) findViewById(R.id.activity_order_details_commodity_picture_second_imageView);

        pictureThird = (ImageView) findViewById(R.id.activity_order_details_commodity_picture_third_imageView);

        pictureFourth = (ImageView) findViewById(R.id.activity_order_details_commodity_picture_fourth_imageView);

        cancellationOfOrderButton = (TextView) findViewById(R.id.activity_order_details_cancellation_of_order_button_textView);

        immediatePayButton = (TextView) findViewById(R.id.activity_order_details_immediate_pay_button_textView);

        assessButton = (TextView) findViewById(R.id.activity_order_details_assess_button_textView);

        takeOverButton = (TextView) findViewById(R.id.activity_order_details_take_over_button_textView);

        commodityNumberClick = (RelativeLayout) findViewById(R.id.activity_order_details_commodity_number_click__relativeLayout);

        buyAgainButton = (TextView) findViewById(R.id.activity_order_details_buy_again_button_textView);

        // Created here, before any response arrives, so that addExpresswaylist can clear it
        // unconditionally.
        orderDetailsLogisticsDataLists = new ArrayList<OrderDetailsLogisticsData>();

        invoiceLayout = (RelativeLayout) findViewById(R.id.activity_order_details_invoice_layout);
    }

    /**
     * 创建订单详情适配器
     */
    private void setAdapter() {
        orderDetailsMyListViewAdapter = new OrderDetailsMyListViewAdapter(this);
        myListView.setAdapter(orderDetailsMyListViewAdapter);
    }

    /**
     * 初始化监听
     */
    private void setListener() {
        // Rebuilt at the end of every updateUI, so new listeners replace the old ones with the
        // current mState and payData. Until the first response arrives, none of these views has a
        // listener.
        CancellationOfOrderListener cancellationOfOrderListener = new CancellationOfOrderListener(this, mState);
        cancellationOfOrderButton.setOnClickListener(cancellationOfOrderListener);

        OrderDetailsListener orderDetailsListener = new OrderDetailsListener(this, mState, payData);
        immediatePayButton.setOnClickListener(orderDetailsListener);
        assessButton.setOnClickListener(orderDetailsListener);
        takeOverButton.setOnClickListener(orderDetailsListener);
        commodityNumberClick.setOnClickListener(orderDetailsListener);
        buyAgainButton.setOnClickListener(orderDetailsListener);

        logisticsState.setOnClickListener(new OrderDetailsLogisticsListener(this));
    }

    /**
     * 设置订单界面UI
     */
    public void updateUI(OrderDetailsBean orderDetailsBean){
        // Reuses the existing list rather than replacing it, so anyone holding the list from
        // getGoodsList keeps a valid reference.
        if (goodsList == null){
            goodsList = new ArrayList<MyOrderGoods>();
        }else {
            goodsList.clear();
        }

        OrderBean orderBean = orderDetailsBean.getOrder();

        // With no order object, the state, goods and text steps are skipped. The shipment list and
        // the listeners are still processed.
        if (orderBean != null){
            mState = orderBean.getState();
            setOrderStatus(mState);

            List<ConsumerOrderGoodsParamsBean> consumerOrderGoodsParamsBeen = orderBean.getConsumerOrderGoods();
            if (consumerOrderGoodsParamsBeen != null){
                MyOrderGoods myOrderGoods = null;
                // Copies each goods entry field by field into a MyOrderGoods, in the same order
                // the response lists them.
                for (ConsumerOrderGoodsParamsBean consumerOrderGoodsParamsBean : consumerOrderGoodsParamsBeen){
                    myOrderGoods = new MyOrderGoods();

                    myOrderGoods.setId(consumerOrderGoodsParamsBean.getId());

                    myOrderGoods.setName(consumerOrderGoodsParamsBean.getName());

                    myOrderGoods.setPrice(consumerOrderGoodsParamsBean.getPrice());

                    myOrderGoods.setPicurl(consumerOrderGoodsParamsBean.getPicurl());

                    myOrderGoods.setState(consumerOrderGoodsParamsBean.getState());

                    myOrderGoods.setGoodsState(consumerOrderGoodsParamsBean.getGoodsstate());

                    goodsList.add(myOrderGoods);
                }
            }
            // Called only when the order exists, which setTextContent relies on when it
            // dereferences the order.
            setTextContent(orderDetailsBean);
        }

        // Must follow setOrderStatus. The state branches set the shipment text to "none", and this
        // call then overrides it to "view details" when records exist.
        addExpresswaylist(orderDetailsBean.getExpresswaylist());

        // Runs last so the listeners see the mState and payData just filled in.
        setListener();
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE and applies it to both the content and
     * the button bar.
     */
    private void showHideMain(int code){
        scrollView.setVisibility(code);
        buttonsLayout.setVisibility(code);
    }

    /**
     * Expects a non-null order and a payData already created by networkRequest.
     */
    private void setTextContent(OrderDetailsBean orderDetailsBean) {
        OrderBean order = orderDetailsBean.getOrder();

        orderId = order.getId();

        setState(order.getState());

        payData.setOrderId(orderId);

        // The amount handed to payment is the order's payprice, the same value shown as the amount
        // payable.
        payData.setTotal(order.getPayprice());

        payData.setOrderName("虫牙兔-订单编号" + payData.getOrderId());

        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        orderNumber.setText(String.valueOf(order.getId()));

        // The opt value is boxed as a Long, which SimpleDateFormat reads as milliseconds since the
        // epoch and prints as year-month-day only.
        singleTime.setText(simpleFormat.format(Long.valueOf(order.getOpt())));

        // Looks up the order's area and also looks up its province, but only if the area is a
        // city. The receiver text is "name tel", a line break, then province, city and detail
        // address, with any missing area left as empty text.
        Area shiarea = AreaTools.getAreaById(order.getCityid());
        Area shengArea = null;
        if (shiarea != null && AreaTools.isCity(shiarea)){
            shengArea = AreaTools.getProvinceByCity(shiarea);
        }

        receiver.setText(order.getName() + " " + order.getTel() + "\n" +  (shengArea == null ? "" : shengArea.getName()) + (shiarea == null ? "" : shiarea.getName()) + " " + order.getDetail());

        if (order.getConsumerOrderGoods() != null){
            // Counts distinct goods entries, not quantities; e.g. three entries put 3 into the
            // total_kinds_goods pattern.
            commodityNumber.setText(String.format(getString(R.string.total_kinds_goods), order.getConsumerOrderGoods().size()));
        }

        // For an order with an invoice, a type-0 invoice with a company audit record shows that
        // record's linkman. Every other case shows the invoice title.
        if (order.getIsinvoice() == 1){
            if (order.getInvoicetype() == 0 && orderDetailsBean.getCompanyInvoiceAudit() != null){
                invoiceTitle.setText(orderDetailsBean.getCompanyInvoiceAudit().getLinkman());
            }else {
                invoiceTitle.setText(order.getInvoicetitle());
            }
            notInvoiceTip.setVisibility(View.GONE);
        }else {
            invoiceLayout.setVisibility(View.GONE);
            notInvoiceTip.setVisibility(View.VISIBLE);
        }

        totalCommodity.setText(numberFormat.format(order.getTotalprice()));

        transportationExpenses.setText(numberFormat.format(order.getExpressprice()));

        // A coupon of zero or less hides its row, but the text is still formatted below.
        if (order.getCouponprice() <= 0){
            showCoupons.setVisibility(View.GONE);
        }else {
            showCoupons.setVisibility(View.VISIBLE);
        }

        coupon.setText(decimalFormat.format(order.getCouponprice()));

        addPicture(order.getConsumerOrderGoods());

        // Points paid are shown as a whole number after a minus and a tab, e.g. 50 becomes
        // "-\t50兔米". The row is hidden when the value is zero or less.
        int rabbitMeter = order.getPayscore();
        if (rabbitMeter <= 0){
            showRabbitMeters.setVisibility(View.GONE);
        }else {
            showRabbitMeters.setVisibility(View.VISIBLE);
        }
        rabbitMetersPay.setText("-\t" + rabbitMeter + "兔米");

        // Wallet amount; its row is shown only for values above zero.
        double wallet = order.getPurseprice();
        if (wallet > 0){
            showWallet.setVisibility(View.VISIBLE);
        }else {
            showWallet.setVisibility(View.GONE);
        }
        walletTextView.setText(decimalFormat.format(wallet));

        amountPayable.setText(numberFormat.format(order.getPayprice()));

        // Money value of the points, shown as a deduction.
        rabbitMetersMoney.setText(decimalFormat.format(order.getPayscoreprice()));
    }

    /**
     * 网络请求
     */
    private void networkRequest(){
        // The order id comes from the intent extra "id". If it is null, no request is sent and the
        // screen keeps whatever it last showed.
        orderId = getIntent().getStringExtra("id");
        payData = new PayData();
        payData.setOrderId(orderId);
        setOrderId(orderId);
        if (orderId != null){
            HttpServer.orderDetailsNetworkRequest(this, orderId);
        }

    }

    /**
     * 设置订单状态
     */
    private void setOrderStatus(int state){
        // Maps a state code to panel visibility, progress picture and action buttons. Cancel is
        // shown only for unpaid, awaiting payment, awaiting review and awaiting shipment; Pay only
        // for unpaid; Confirm receipt only for awaiting receipt; Evaluate only for awaiting
        // evaluation. Code 208 and unknown codes fall to default and change nothing, including
        // main visibility.
        switch (state){
            case NO_PAY_STATE:
                //未付款
                showHideMain(View.VISIBLE);

                noPayState.setVisibility(View.VISIBLE);

                paySuccessState.setVisibility(View.GONE);

                logisticsState.setText(getString(R.string.now_none));

                cancellationOfOrderButton.setVisibility(View.VISIBLE);

                immediatePayButton.setVisibility(View.VISIBLE);

                assessButton.setVisibility(View.GONE);

                takeOverButton.setVisibility(View.GONE);

                buyAgainButton.setVisibility(View.GONE);
                break;
            case WAIT_LINE_TO_PAY:
                //待付款/等待支付
                showHideMain(View.VISIBLE);

                noPayState.setVisibility(View.VISIBLE);

                paySuccessState.setVisibility(View.GONE);

                logisticsState.setText(getString(R.string.now_none));

                cancellationOfOrderButton.setVisibility(View.VISIBLE);

                immediatePayButton.setVisibility(View.GONE);

                assessButton.setVisibility(View.GONE);

                takeOverButton.setVisibility(View.GONE);

                buyAgainButton.setVisibility(View.VISIBLE);
                break;
            // This branch does not touch noPayState, paySuccessState or the shipment text, so they
            // keep their previous or layout values.
            case WAIT_LINE_TO_EXAMINE:
                //等待审核/待审核
                showHideMain(View.VISIBLE);

                cancellationOfOrderButton.setVisibility(View.VISIBLE);

                immediatePayButton.setVisibility(View.GONE);

                assessButton.setVisibility(View.GONE);

                takeOverButton.setVisibility(View.GONE);

                buyAgainButton.setVisibility(View.VISIBLE);
                break;
            // From this state on, the paid panel replaces the unpaid one and the adapter receives
            // the shared shipment list.
            case TO_BE_SHIPPED:
                //待发货/等待发货
                showHideMain(View.VISIBLE);

                noPayState.setVisibility(View.GONE);

                paySuccessState.setVisibility(View.VISIBLE);

                logisticsState.setText(getString(R.string.now_none));

                logisticsImageView.setImageResource(R.drawable.logistics_one_picture);

                orderDetailsMyListViewAdapter.setOrderDetailsLogisticsDatas(orderDetailsLogisticsDataLists);

                cancellationOfOrderButton.setVisibility(View.VISIBLE);

                immediatePayButton.setVisibility(View.GONE);

                assessButton.setVisibility(View.GONE);

                takeOverButton.setVisibility(View.GONE);

                buyAgainButton.setVisibility(View.VISIBLE);
                break;
            case RECEIPT_OF_GOODS:
                //待收货/等待收货
                showHideMain(View.VISIBLE);

                noPayState.setVisibility(View.GONE);

                paySuccessState.setVisibility(View.VISIBLE);

                logisticsState.setText(getString(R.string.now_none));

                logisticsImageView.setImageResource(R.drawable.logistics_two_picture);

                orderDetailsMyListViewAdapter.setOrderDetailsLogisticsDatas(orderDetailsLogisticsDataLists);

                cancellationOfOrderButton.setVisibility(View.GONE);

                immediatePayButton.setVisibility(View.GONE);

                assessButton.setVisibility(View.GONE);

                takeOverButton.setVisibility(View.VISIBLE);

                buyAgainButton.setVisibility(View.VISIBLE);
                break;
            case TO_BE_EVALUATED:
                //待评价
                showHideMain(View.VISIBLE);

                noPayState.setVisibility(View.GONE);

                paySuccessState.setVisibility(View.VISIBLE);

                logisticsState.setText(getString(R.string.now_none));

                logisticsImageView.setImageResource(R.drawable.logistics_three_picture);

                orderDetailsMyListViewAdapter.setOrderDetailsLogisticsDatas(orderDetailsLogisticsDataLists);

                cancellationOfOrderButton.setVisibility(View.GONE);

                immediatePayButton.setVisibility(View.GONE);

                assessButton.setVisibility(View.VISIBLE);

                takeOverButton.setVisibility(View.GONE);

                buyAgainButton.setVisibility(View.VISIBLE);
                break;
            // Uses the same progress picture as awaiting evaluation; only the buttons differ.
            case TRADE_SUCCESS:
                //交易成功/订单完成
                showHideMain(View.VISIBLE);

                noPayState.setVisibility(View.GONE);

                paySuccessState.setVisibility(View.VISIBLE);

                logisticsState.setText(getString(R.string.now_none));

                logisticsImageView.setImageResource(R.drawable.logistics_three_picture);

                orderDetailsMyListViewAdapter.setOrderDetailsLogisticsDatas(orderDetailsLogisticsDataLists);

                cancellationOfOrderButton.setVisibility(View.GONE);

                immediatePayButton.setVisibility(View.GONE);

                assessButton.setVisibility(View.GONE);

                takeOverButton.setVisibility(View.GONE);

                buyAgainButton.setVisibility(View.VISIBLE);
                break;
            // Cancelled and overdue orders show the unpaid panel with Buy again as the only
            // action.
            case ALREADY_CANCELLED:
                //已取消
                showHideMain(View.VISIBLE);

                noPayState.setVisibility(View.VISIBLE);

                paySuccessState.setVisibility(View.GONE);

                logisticsState.setText(getString(R.string.now_none));

                cancellationOfOrderButton.setVisibility(View.GONE);

                immediatePayButton.setVisibility(View.GONE);

                assessButton.setVisibility(View.GONE);

                takeOverButton.setVisibility(View.GONE);

                buyAgainButton.setVisibility(View.VISIBLE);
                break;
            case OVERDUE_STATE:
                //已过期
                showHideMain(View.VISIBLE);

                noPayState.setVisibility(View.VISIBLE);

                paySuccessState.setVisibility(View.GONE);

                logisticsState.setText(getString(R.string.now_none));

                cancellationOfOrderButton.setVisibility(View.GONE);

                immediatePayButton.setVisibility(View.GONE);

                assessButton.setVisibility(View.GONE);

                takeOverButton.setVisibility(View.GONE);

                buyAgainButton.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 设置物流名字
     */
    public String setLogisticsName(int logisticsId){
        String logisticName = "";
        switch (logisticsId){
            case SF_EXPRESS:
                logisticName = getString(R.string.sf_express);
                break;
            case DB_EXPRESS:
                logisticName = getString(R.string.db_express);
                break;
            case HT_EXPRESS:
                logisticName = getString(R.string.ht_express);
                break;
            case DB_LOGISTICS:
                logisticName = getString(R.string.db_logistics);
                break;
            case BS_LOGISTICS:
                logisticName = getString(R.string.bs_logistics);
                break;
            case AN_LOGISTICS:
                logisticName = getString(R.string.an_logistics);
                break;
            default:
                break;
        }
        return logisticName;
    }

    /**
     * 添加物流信息
     */
    private void addExpresswaylist(List<LogisticsParamsBean> expresswaylistTemp){
        // Clears first so repeated refreshes from onStart do not duplicate records.
        orderDetailsLogisticsDataLists.clear();

        // Each record copies its carrier name and waybill number. The adapter gets the shared list
        // and is told to redraw.
        if (expresswaylistTemp != null && expresswaylistTemp.size() > 0){
            logisticsState.setText(R.string.view_details);
            logisticsState.setEnabled(true);
            for (LogisticsParamsBean logisticsParamsBean : expresswaylistTemp){
                orderDetailsLogisticsData = new OrderDetailsLogisticsData();
                orderDetailsLogisticsData.setExpressName(logisticsParamsBean.getPostname());
                orderDetailsLogisticsData.setAirWayBillNumber(logisticsParamsBean.getPostcode());
                orderDetailsLogisticsDataLists.add(orderDetailsLogisticsData);
            }
            orderDetailsMyListViewAdapter.setOrderDetailsLogisticsDatas(orderDetailsLogisticsDataLists);
            orderDetailsMyListViewAdapter.notifyDataSetChanged();
        }else {
            // With no records, the entry's compound drawables are removed and the entry is
            // disabled, so it cannot be clicked.
            logisticsState.setText(R.string.now_none);
            logisticsState.setCompoundDrawables(null, null, null, null);
            logisticsState.setEnabled(false);
        }
    }

    /**
     * Returns five local drawable ids, with the last three identical.
     */
    private List<Integer> getPictureList(){
        List<Integer> pictureList = new ArrayList<Integer>();
        pictureList.add(R.drawable.demo_goods_2);
        pictureList.add(R.drawable.demo_goods_3);
        pictureList.add(R.drawable.first_goods);
        pictureList.add(R.drawable.first_goods);
        pictureList.add(R.drawable.first_goods);
        return pictureList;
    }

    /**
     * 添加商品图片
     */
    private void addPicture(List<ConsumerOrderGoodsParamsBean> consumerOrderGoodsParamsBeen){

        // Fills the four picture slots in list order. Lists longer than four show only the first
        // four. With fewer goods, the slots beyond the list size are not touched and keep any
        // earlier image.
        if (consumerOrderGoodsParamsBeen != null){

            if (consumerOrderGoodsParamsBeen.size() >= 4){
                //显示图片
                XfHttpClient.getInstance().displayGoodsImage(consumerOrderGoodsParamsBeen.get(0).getPicurl(), pictureFirst);
                XfHttpClient.getInstance().displayGoodsImage(consumerOrderGoodsParamsBeen.get(1).getPicurl(), pictureSecond);
                XfHttpClient.getInstance().displayGoodsImage(consumerOrderGoodsParamsBeen.get(2).getPicurl(), pictureThird);
                XfHttpClient.getInstance().displayGoodsImage(consumerOrderGoodsParamsBeen.get(3).getPicurl(), pictureFourth);
            }else if (consumerOrderGoodsParamsBeen.size() == 3){
                XfHttpClient.getInstance().displayGoodsImage(consumerOrderGoodsParamsBeen.get(0).getPicurl(), pictureFirst);
                XfHttpClient.getInstance().displayGoodsImage(consumerOrderGoodsParamsBeen.get(1).getPicurl(), pictureSecond);
                XfHttpClient.getInstance().displayGoodsImage(consumerOrderGoodsParamsBeen.get(2).getPicurl(), pictureThird);
            }else if (consumerOrderGoodsParamsBeen.size() == 2){
                XfHttpClient.getInstance().displayGoodsImage(consumerOrderGoodsParamsBeen.get(0).getPicurl(), pictureFirst);
                XfHttpClient.getInstance().displayGoodsImage(consumerOrderGoodsParamsBeen.get(1).getPicurl(), pictureSecond);
            }else if (consumerOrderGoodsParamsBeen.size() == 1){
                XfHttpClient.getInstance().displayGoodsImage(consumerOrderGoodsParamsBeen.get(0).getPicurl(), pictureFirst);
            }
        }
    }
}
