/*
 * Order confirmation screen: it takes cart items from the "goodsList" extra plus the stored
 * default address and keeps every choice in one OrderData. Address, logistics, delivery time,
 * invoice and coupons are picked in child activities whose results arrive in onActivityResult.
 * Each change updates orderData and then calls refreshUI, which rebuilds the PayList with
 * workPrice before any section is redrawn from it. Score and wallet data come in through
 * netRabbitRice and netWalletMoney, and both are used through confirmation dialogs. Submitting
 * needs an address and logistics, then passes orderData to HttpServer.orderCommit.
 */
package com.bm.xf.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.data.AddressSelectionData;
import com.bm.xf.data.CouponsData;
import com.bm.xf.data.LogisticsData;
import com.bm.xf.data.OrderData;
import com.bm.xf.data.OrderInvoiceData;
import com.bm.xf.data.ShoppingCartItemData;
import com.bm.xf.databass.domain.Area;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.BusinessRabbitBean;
import com.bm.xf.http.bean.OrderCommitWalletBean;
import com.bm.xf.http.bean.RabbitWalletBean;
import com.bm.xf.http.showdata.OrderCommitStateShowData;
import com.bm.xf.utils.AreaTools;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 订单提交
 * 
 * @desc 接收商品列表和默认地址
 */
public class OrderCommitActivity extends BaseActivity implements
		CompoundButton.OnCheckedChangeListener, View.OnClickListener {
	/**
	 * Log tag for the parse failures caught in workScore and in the score dialog.
	 */
	public static final String TAG = "OrderCommitActivity";

	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult; the
	 * WALLET_CODE case there takes no action.
	 */
	private static final int REQUEST_LOGISTICS = 11, REQUEST_SENT_TIME = 12,
			REQUEST_COUPONS = 13, REQUEST_INVOICE = 14, WALLET_CODE = 0;
	/**
	 * Request code for the address picker; the RESULT_CANCELED path for it also re-reads the
	 * stored default address.
	 */
	public static final int REQUEST_ADDRESS = 10;

	/** 地址布局 */
	private RelativeLayout addressLayout,
	/** 商品列表布局 */
	foodLayout;
	/** 商品图片列表 */
	private LinearLayout foodsLinearLayout;
	/**地址显示控件   */
	private TextView nameTextView, phoneTextView, /** 收货人地址 */
			addressTextView, /** 商品数量 */
			numberTextView, /** 物流名称，物流费用 */
			logisticsTextView, /** 预售说明 */
			advanceTextView, /** 已使用优惠券的名称及面值 */
			couponsTextView, /** 总价钱 */
			totalTextView, /** 商品金额 */
			goodsMoneyTextView, /** 物流费用 */
			goodsLogisticsTextView, /** 优惠券 */
			goodsCouponsTextView, /** 兔米抵用 */
			goodsRabbitRiceTextView, /** 钱包抵用 */
			goodsRabbitWalletTextView, /** 送货时间 */
			sentTextView, /** 我的兔米布局的控件 */
			haveRabbitTextView, useWalletTextView, /** 无地址时提示  */
			noAddressTextView, /** 不开发票时提示 */
			noInvoiceTextView, /** 开发票的公司名称 */
			showInvoiceTextView;

	/** 选择收货人时图标 */
	private ImageView personImageView, /** 选择号码时图标 */
			phoneImageView;
	/** 收货人、送货时间、优惠券布局 */
	private RelativeLayout humanLayout, timeLayout, favourableLayout,
			/** 物流布局 */
			logisticsLayout, /** 兔米布局 */
			rabbitRiceLayout, /** 兔米费用布局 */
			rabbitMoneyLayout, /** 虫牙兔布局 */
			walletLayout,
			/** 金额布局  */
			moneyLayout, /** 发票布局 */
			invoiceLayout;

	private CheckBox /** 是否开发票 */
			invoiceCheckBox;

	/** 个人or公司信息布局的调整 */
	private RelativeLayout personInvoiceLayout;

	/**是否使用虫牙兔 */
	private CheckBox useWalletCheckBox,
	/** 是否使用兔米 */
	useRabbitRiceCheckBox;
	/**提交订单  */
	private Button commitOrderButton;

	/**当前订单的数据  */
	private OrderData orderData;
	/** 是否设置过支付密码 */
	private boolean isSetPassword;

	/**设置是否设置过支付密码 */
	public void setIsSetPassword(boolean isSetPassword) {
		this.isSetPassword = isSetPassword;
	}

	/**获取是否设置过支付密码 */
	public boolean isSetPassword() {
		return isSetPassword;
	}

	/**
	 * Views are bound in init before initData and refreshUI touch them, and initData must run
	 * before refreshUI because workPrice iterates the goods list it sets.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_commit);
		setTitle(getString(R.string.activity_order_commit_title));
		init();
		initData();
		initListener();
		/** 用户类型为2时请求钱包余额 */
		if (UserTools.getUserType() == 2) {
			// The wallet balance is fetched only for user type 2. The refreshUI call below runs
			// before the reply, so wallet sections stay hidden until netWalletMoney stores the
			// data and refreshes again.
			netWorkRabbitWalletMoney();
		}
		refreshUI();
	}

	/**给控件设置监听  */
	private void initListener() {
		// The activity is the single listener for every click and check change, dispatching by
		// view id in onClick and onCheckedChanged.
		useRabbitRiceCheckBox.setOnCheckedChangeListener(this);
		useWalletCheckBox.setOnCheckedChangeListener(this);
		humanLayout.setOnClickListener(this);
		foodLayout.setOnClickListener(this);
		logisticsLayout.setOnClickListener(this);
		timeLayout.setOnClickListener(this);
		favourableLayout.setOnClickListener(this);
		commitOrderButton.setOnClickListener(this);
		invoiceLayout.setOnClickListener(this);
	}

	/**
	 * Starts a fresh OrderData whose address may be null, which refreshAddress shows as the
	 * no-address hint. The caller must supply the "goodsList" extra, because workPrice and
	 * selectLogistics iterate that list without a null check.
	 */
	private void initData() {
		orderData = new OrderData();
		orderData.setAddress(UserTools.getDefaultAddress());

		Intent intent = getIntent();
		/** 传递过来的商品信息 */
		orderData.setGoodsList(intent
				.<ShoppingCartItemData> getParcelableArrayListExtra("goodsList"));
	}

	/**
	 * 同步刷新页面
	 * 
	 */
	public synchronized void refreshUI() {
		// showHide sets section visibility first; workPrice then attaches a new PayList.
		// refreshPayList, refreshWallet and refreshScore throw when the PayList is missing, so
		// workPrice has to stay ahead of them. The method is synchronized on the activity because
		// it is also reached from network and dialog callbacks.
		if (orderData != null) {
			showHide();
			/** 计算价钱 */
			workPrice(orderData);
			/** 地址列表 */
			refreshAddress(orderData.getAddress());
			/** 点购商品列表 */
			refreshGoodsList(orderData.getGoodsList());
			/** 物流 */
			refreshLogistics(orderData.getLogistics());

			/** 送货时间 */
			refreshSentTime(orderData);

			/** 发票 */
			refreshInvoice(orderData.getInvoice());

			/** 优惠券展示 */
			refreshCoupons(orderData.getCoupons());
			/** 兔米 */
			refreshScore(orderData);
			/** 虫牙兔钱包 */
			refreshWallet(orderData);
			/** 费用计算 */
			refreshPayList(orderData);
		}
	}

	/** 费用计算 */
	private void refreshPayList(final @NonNull OrderData orderData) {
		// Every amount is printed with two decimals: deductions get a minus sign and freight gets
		// a plus sign. The total is the PayList's totalPrice, the amount left after the wallet
		// deduction. For example, goods 100, freight 10 and a 5 coupon with nothing else give
		// "合计:￥105.00".
		OrderData.PayList payList = orderData.getPayList();
		if (payList == null) {
			throw new NullPointerException("请先计算价钱");
		}
		goodsMoneyTextView.setText(String
				.format("￥%1$.2f", payList.getGoodsPrice()));
		goodsLogisticsTextView.setText(String
				.format("+￥%1$.2f", payList.getFreight()));
		goodsRabbitWalletTextView.setText(String
				.format("-￥%1$.2f", payList.getWallet()));
		goodsRabbitRiceTextView.setText(String
				.format("-￥%1$.2f", payList.getScore()));
		goodsCouponsTextView.setText(String
				.format("-￥%1$.2f", payList.getCoupons()));

		totalTextView.setText(String.format("合计:￥%1$.2f",
				payList.getTotalPrice()));
	}

	/** 虫牙兔使用情况 */
	private void refreshWallet(final @NonNull OrderData orderData) {
		// The shown balance is what remains after this order's wallet deduction. For example, a
		// balance of 50 with a deduction of 30 shows "可用余额:20.00". The checkbox is synced to the
		// stored flag; CompoundButton only calls the listener when the state actually changes, so
		// syncing to a matching state does not re-enter useWallet.
		OrderData.WalletData walletData = orderData.getWallet();
		OrderData.PayList payList = orderData.getPayList();
		if (payList == null) {
			throw new NullPointerException("请先计算价钱");
		}
		boolean isUseWallet = false;
		double totalWallet = 0;
		if (walletData != null) {
			isUseWallet = walletData.isUseWallet();
			totalWallet = walletData.getTotalWallet();
		}
		// This clamp affects only the label; workPrice reads the balance straight from walletData.
		if (totalWallet < 0) {
			totalWallet = 0;
		}
		useWalletCheckBox.setChecked(isUseWallet);
		useWalletTextView.setText(String.format("可用余额:%1$.2f", totalWallet
				- payList.getWallet()));
	}

	/** 积分的使用情况 */
	private void refreshScore(final @NonNull OrderData orderData) {
		// When points are in use, the label shows the points and their money value from the
		// PayList. For example, 200 points with param "100" show "已使用200兔米抵2.00元". Otherwise it
		// shows the total points. The checkbox follows useScore > 0.
		OrderData.ScoreData scoreData = orderData.getScore();
		OrderData.PayList payList = orderData.getPayList();
		if (payList == null) {
			throw new NullPointerException("请先计算价钱");
		}
		int totalScore = 0;
		int useScore = 0;
		if (scoreData != null) {
			totalScore = scoreData.getTotalScore();
			useScore = scoreData.getUseScore();
		}
		if (totalScore < 0) {
			totalScore = 0;
		}
		if (useScore > 0) {
			haveRabbitTextView.setText(String.format("已使用%1$d兔米抵%2$.2f元",
					useScore, payList.getScore()));
			useRabbitRiceCheckBox.setChecked(true);
		} else {
			haveRabbitTextView.setText(String.format("现有兔米%1$d", totalScore));
			useRabbitRiceCheckBox.setChecked(false);
		}
	}

	/** 优惠券展示 */
	private void refreshCoupons(CouponsData couponsData) {
		// %.0f rounds the coupon value in the label only; workPrice still deducts the exact
		// couponsPrice.
		if (couponsData == null) {
			couponsTextView.setText("");
		} else {
			couponsTextView.setText(String.format("通用%1$.0f元优惠卷",
					couponsData.getCouponsPrice()));
		}
	}

	/** 发票情况 */
	private void refreshInvoice(OrderInvoiceData invoiceData) {
		// A null invoice or type 0 means no invoice is requested, so the hint is shown instead of
		// the title.
		if (invoiceData == null || invoiceData.getType() == 0) {
			noInvoiceTextView.setVisibility(View.VISIBLE);
			showInvoiceTextView.setVisibility(View.GONE);
		} else {
			noInvoiceTextView.setVisibility(View.GONE);
			showInvoiceTextView.setVisibility(View.VISIBLE);
			showInvoiceTextView.setText(invoiceData.getTitle());
		}

	}

	/**
	 * 刷新送货时间
	 * 
	 */
	private void refreshSentTime(final @NonNull OrderData orderData) {
		// A sentTime of 0 means no date was chosen, and the default "3天内发货" text is shown. Any
		// other value is treated as epoch milliseconds and formatted as yyyy-MM-dd in the device's
		// default time zone.
		long sentTime = orderData.getSentTime();
		List<ShoppingCartItemData> goodsList = orderData.getGoodsList();
		if (sentTime == 0) {
			sentTextView.setText("3天内发货");
		} else {
			@SuppressWarnings("SpellCheckingInspection")
			SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd",
					Locale.CHINA);
			String date = timeFormat.format(new Date(sentTime));
			sentTextView.setText(date);

		}
		// The first item of type 12 is enough to show the presale note. When the goods list is
		// null, the note's visibility is left as it was.
		boolean isHavePreSale = false;
		if (goodsList != null) {
			/** 是否存在预售商品 */
			isHavePreSale = false;
			for (ShoppingCartItemData cartItemData : goodsList) {
				if (cartItemData.getType() == 12) {
					/**预售  */
					isHavePreSale = true;
					break;
				}
			}
			if (isHavePreSale) {
				advanceTextView.setVisibility(View.VISIBLE);
			} else {
				advanceTextView.setVisibility(View.GONE);
			}
		}

	}

	/** 物流刷新 */
	private void refreshLogistics(LogisticsData logistics) {
		// Shows the logistics as "name:￥price", or clears the label when none is chosen.
		if (logistics == null) {
			logisticsTextView.setText("");
		} else {
			logisticsTextView.setText(String.format("%1$s:￥%2$.2f",
					logistics.getName(), logistics.getPrice()));
		}
	}

	/**
	 * 产品列表
	 * 
	 */
	private void refreshGoodsList(List<ShoppingCartItemData> goodsList) {
		// The container is cleared first because refreshUI runs after every change; without this,
		// thumbnails would pile up. The kinds label counts list entries, not item quantities, and
		// is shown only from 5 entries up.
		foodsLinearLayout.removeAllViews();
		if (goodsList != null) {
			/** 产品种类 */
			numberTextView.setText(String.format(
					getString(R.string.total_kinds_goods), goodsList.size()));
			if (orderData.getGoodsList() != null
					&& orderData.getGoodsList().size() >= 5) {
				numberTextView.setVisibility(View.VISIBLE);
			} else {
				numberTextView.setVisibility(View.GONE);
			}
			// Collects one image URL per cart entry, in list order, for the thumbnail row below.
			List<String> goodsPicList = new ArrayList<String>();

			for (int i = 0; i < goodsList.size(); i++) {
				ShoppingCartItemData shopData = goodsList.get(i);
				String picUrl = shopData.getPicUrl();
				goodsPicList.add(picUrl);

			}
			// More than 4 entries collapse to the first two thumbnails plus a dots icon; for
			// example, 5 entries give 2 images and dots, while 4 entries give 4 images. Each view
			// gets a 20dp left margin.
			if (goodsPicList.size() > 4) {
				// 添加2个图标和显示的省略号
				for (int i = 0; i < 2; i++) {
					View inflate = LayoutInflater.from(this).inflate(
							R.layout.activity_order_commit_goods_detail, null);
					ImageView image = (ImageView) inflate
							.findViewById(R.id.activity_order_commit_goods_detail_image);
					XfHttpClient.getInstance().displayGoodsImage(
							goodsPicList.get(i), image);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					params.leftMargin = Tools.dp2px(20);
					inflate.setLayoutParams(params);
					foodsLinearLayout.addView(inflate);
				}
				View inflate = LayoutInflater.from(this).inflate(
						R.layout.activity_order_commit_goods_detail, null);
				ImageView image = (ImageView) inflate
						.findViewById(R.id.activity_order_commit_goods_detail_image);
				// The dots view reuses the thumbnail layout but shows a local drawable, centered
				// without scaling, instead of a network image.
				image.setImageResource(R.drawable.dots);
				image.setScaleType(ImageView.ScaleType.CENTER);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				params.leftMargin = Tools.dp2px(20);
				inflate.setLayoutParams(params);
				foodsLinearLayout.addView(inflate);
			} else {
				for (int i = 0; i < goodsPicList.size(); i++) {
					View inflate = LayoutInflater.from(this).inflate(
							R.layout.activity_order_commit_goods_detail, null);
					ImageView image = (ImageView) inflate
							.findViewById(R.id.activity_order_commit_goods_detail_image);
					XfHttpClient.getInstance().displayGoodsImage(
							goodsPicList.get(i), image);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					params.leftMargin = Tools.dp2px(20);
					inflate.setLayoutParams(params);
					foodsLinearLayout.addView(inflate);
				}
			}
		}
	}

	/** 地址提示信息 */
	public void refreshAddress(AddressSelectionData addressData) {
		// A null address hides every address field and icon and shows only the no-address hint.
		if (addressData == null) {
			personImageView.setVisibility(View.GONE);
			phoneImageView.setVisibility(View.GONE);
			nameTextView.setVisibility(View.GONE);
			phoneTextView.setVisibility(View.GONE);
			addressTextView.setVisibility(View.GONE);
			noAddressTextView.setVisibility(View.VISIBLE);
		} else {
			personImageView.setVisibility(View.VISIBLE);
			phoneImageView.setVisibility(View.VISIBLE);
			nameTextView.setVisibility(View.VISIBLE);
			phoneTextView.setVisibility(View.VISIBLE);
			addressTextView.setVisibility(View.VISIBLE);
			noAddressTextView.setVisibility(View.GONE);
			nameTextView.setText(addressData.getUseName());
			phoneTextView.setText(addressData.getPhone());
			// The city is looked up by cityId, and the province is resolved only when AreaTools
			// confirms that area is a city. A missing part adds an empty string, and province,
			// city and detail are joined without separators.
			Area city = AreaTools.getAreaById(addressData.getCityId());
			Area province = null;
			if (city != null && AreaTools.isCity(city)) {
				province = AreaTools.getProvinceByCity(city);
			}
			addressTextView.setText((province == null ? "" : province.getName())
					+ (city == null ? "" : city.getName())
					+ addressData.getDefaultAddress());
		}
	}

	/** 计算价钱 */
	private void workPrice(final @NonNull OrderData orderData) {
		// A new PayList is attached before computing, so every refresh method reads this call's
		// figures. Total is goods + freight − points value − coupon, floored at 0. When the wallet
		// is in use, it covers the smaller of its balance and that total. For example, 2×30 goods,
		// freight 8, 300 points at param 100 (worth 3) and a 5 coupon give 60; a wallet of 20 in
		// use leaves 40 to pay.
		OrderData.PayList payList = new OrderData.PayList();
		orderData.setPayList(payList);
		/** 商品费用,虫牙兔钱包抵用 */
		double goodsPrice = 0, walletPrice = 0,
		/** 物流费用 */
		freight = 0,
		/** 兔米,优惠券 */
		scorePrice = 0, coupons = 0,
		/** 计算总金额,实际支付 */
		totalPrice = 0, payPrice = 0;
		// Each line contributes unit price × count; the list must be non-null.
		for (ShoppingCartItemData goods : orderData.getGoodsList()) {
			goodsPrice += goods.getPrice() * goods.getCount();
		}
		if (orderData.getLogistics() == null) {
			freight = 0;
		} else {
			freight = orderData.getLogistics().getPrice();
		}
		if (orderData.getScore() != null) {
			scorePrice = workScore(orderData.getScore(), orderData.getScore()
					.getUseScore());
		} else {
			scorePrice = 0;
		}
		if (orderData.getCoupons() == null) {
			coupons = 0;
		} else {
			coupons = orderData.getCoupons().getCouponsPrice();
		}
		// Flooring at 0 keeps large coupons or point deductions from producing a negative total,
		// which would otherwise flow into the wallet step.
		totalPrice = goodsPrice + freight - scorePrice - coupons;
		if (totalPrice < 0) {
			totalPrice = 0;
		}
		OrderData.WalletData walletData = orderData.getWallet();
		if (walletData != null) {
			double totalWallet = walletData.getTotalWallet();
			/** 是否使用钱包 */
			boolean isUsedWallet = walletData.isUseWallet();
			// The wallet deduction is capped at the total, so with a non-negative balance the
			// amount to pay never drops below 0.
			if (isUsedWallet) {
				if (totalWallet < totalPrice) {
					walletPrice = totalWallet;
				} else {
					walletPrice = totalPrice;
				}
			}
		}
		payPrice = totalPrice - walletPrice;
		payList.setGoodsPrice(goodsPrice);
		payList.setFreight(freight);
		payList.setWallet(walletPrice);
		payList.setScore(scorePrice);
		payList.setCoupons(coupons);
		// totalPrice receives the amount left after the wallet, not the pre-wallet total;
		// refreshPayList displays this value.
		payList.setTotalPrice(payPrice);
	}

	/** 计算兔米 */
	private double workScore(final @NonNull OrderData.ScoreData scoreData,
			final int useScore) {
		// param is a numeric string, and the money value is points divided by it. For example, 250
		// points with param "100" give 2.5. When param cannot be parsed as a number, the error is
		// logged and 0 is returned.
		double scorePrice = 0;
		try {
			double param = Double.parseDouble(scoreData.getParam());
			scorePrice = useScore / param;
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}
		return scorePrice;
	}

	/**
	 * Binds every view field from the layout; nothing else in the class may touch them before this
	 * runs. addressLayout and humanLayout both bind the same person_layout id.
	 */
	private void init() {
		/** 地址 */
		nameTextView = (TextView) findViewById(R.id.activity_order_commit_name_textView);
		phoneTextView = (TextView) findViewById(R.id.activity_order_commit_phone_textView);
		addressTextView = (TextView) findViewById(R.id.activity_order_commit_address_textView);
		/** 商品数量 */
		numberTextView = (TextView) findViewById(R.id.activity_order_commit_goods_number_textView);
		/** 物流费用 */
		logisticsTextView = (TextView) findViewById(R.id.activity_order_commit_logistics_textView);
		/** 对预售说明 */
		advanceTextView = (TextView) findViewById(R.id.activity_order_commit_advance_textView);
		/** 优惠券 */
		couponsTextView = (TextView) findViewById(R.id.activity_order_commit_coupons_textView);
		/** 我的兔米 */
		rabbitRiceLayout = (RelativeLayout) findViewById(R.id.activity_order_commit_rabbit_rice_layout);
		/** 送货时间 */
		sentTextView = (TextView) findViewById(R.id.activity_order_commit_send_time_textView);
		/** 积分 */
		useRabbitRiceCheckBox = (CheckBox) findViewById(R.id.activity_order_commit_rabbit_rice_checkBox);
		haveRabbitTextView = (TextView) findViewById(R.id.activity_order_commit_have_rabbit_textView);
		// 总计费
		totalTextView = (TextView) findViewById(R.id.activity_order_commit_total_textView);
		// 合计板块中钱的提示
		goodsMoneyTextView = (TextView) findViewById(R.id.activity_order_commit_good_money_textView);
		// 收货人信息
		humanLayout = (RelativeLayout) findViewById(R.id.activity_order_commit_person_layout);
		// 点购商品
		foodLayout = (RelativeLayout) findViewById(R.id.activity_order_commit_goods_layout);
		// 物流
		logisticsLayout = (RelativeLayout) findViewById(R.id.activity_order_commit_logistics_layout);

		// 送货时间
		timeLayout = (RelativeLayout) findViewById(R.id.activity_order_commit_time_layout);
		// 优惠券
		favourableLayout = (RelativeLayout) findViewById(R.id.activity_order_commit_coupon_layout);
		// 虫牙兔钱包布局
		walletLayout = (RelativeLayout) findViewById(R.id.activity_order_commit_rabbit_wallet_layout);
		// 金额支出布局
		moneyLayout = (RelativeLayout) findViewById(R.id.activity_order_commit_wallet_money_layout);
		// 兔米显示的布局
		rabbitMoneyLayout = (RelativeLayout) findViewById(R.id.activity_order_commit_rabbit_rice_money_layout);
		// 提交订单
		commitOrderButton = (Button) findViewById(R.id.activity_order_commit_order_button);
		foodsLinearLayout = (LinearLayout) findViewById(R.id.activity_order_commit_goods_linearLayout);

		/*** 合计的物流费用 */
		goodsLogisticsTextView = (TextView) findViewById(R.id.activity_order_commit_good_logistics_textView);
		/*** 合计的优惠券 */
		goodsCouponsTextView = (TextView) findViewById(R.id.activity_order_commit_good_coupons_textView);
		/*** 合计的兔米抵用 */
		goodsRabbitRiceTextView = (TextView) findViewById(R.id.activity_order_commit_good_rabbit_rice_textView);
		/*** 合计的钱包抵用 */
		goodsRabbitWalletTextView = (TextView) findViewById(R.id.activity_order_commit_good_wallet_textView);
		/***use wallet */
		useWalletTextView = (TextView) findViewById(R.id.activity_order_commit_rabbit_wallet_textView);
		/*** useWalletCheckBox */
		useWalletCheckBox = (CheckBox) findViewById(R.id.activity_order_commit_use_wallet_checkBox);

		/** 发票布局 */
		invoiceLayout = (RelativeLayout) findViewById(R.id.activity_order_commit_need_invoice_layout);
		noInvoiceTextView = (TextView) findViewById(R.id.activity_order_commit_not_invoice_textView);
		showInvoiceTextView = (TextView) findViewById(R.id.activity_order_commit_show_invoice_textView);

		addressLayout = (RelativeLayout) findViewById(R.id.activity_order_commit_person_layout);
		noAddressTextView = (TextView) findViewById(R.id.activity_order_commit_no_address_textView);

		personImageView = (ImageView) findViewById(R.id.activity_order_commit_human_imageView);
		phoneImageView = (ImageView) findViewById(R.id.activity_order_commit_phone_imageView);
	}

	/** 控件的显示隐藏 */
	private void showHide() {
		// User type 1 never sees score or wallet sections. For other users, each section appears
		// only after its data object has been stored in orderData, which is what makes the uncheck
		// paths in onCheckedChanged find non-null data.
		if (UserTools.getUserType() == 1) {
			rabbitRiceLayout.setVisibility(View.GONE);
			walletLayout.setVisibility(View.GONE);
			moneyLayout.setVisibility(View.GONE);
			rabbitMoneyLayout.setVisibility(View.GONE);
		} else {
			if (orderData.getWallet() == null) {
				walletLayout.setVisibility(View.GONE);
				moneyLayout.setVisibility(View.GONE);
			} else {
				walletLayout.setVisibility(View.VISIBLE);
				moneyLayout.setVisibility(View.VISIBLE);
			}
			if (orderData.getScore() == null) {
				rabbitRiceLayout.setVisibility(View.GONE);
				rabbitMoneyLayout.setVisibility(View.GONE);
			} else {
				rabbitRiceLayout.setVisibility(View.VISIBLE);
				rabbitMoneyLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Dependent choices are reset when what they depend on changes. A new address clears logistics
	 * and coupon and zeroes used points. New logistics clears the coupon and points. A new coupon
	 * zeroes points. This way no choice stays validated against a stale total.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		AddressSelectionData addressData;
		OrderData.ScoreData score = orderData.getScore();
		OrderData.WalletData walletData = orderData.getWallet();
		switch (requestCode) {
		// On RESULT_OK, the "address" extra is taken as the new address.
		case REQUEST_ADDRESS:
			if (resultCode == RESULT_OK) {
				addressData = data.getParcelableExtra("address");
				orderData.setAddress(addressData);
				orderData.setLogistics(null);
				orderData.setCoupons(null);
				if (score != null) {
					score.setUseScore(0);
				}
			} else if (resultCode == RESULT_CANCELED) {

				// On cancel, the stored default address is re-read. If there is none, the address
				// and its dependents are cleared.
				addressData = UserTools.getDefaultAddress();
				if (addressData == null) {
					orderData.setAddress(null);
					orderData.setLogistics(null);
					orderData.setLogistics(null);
					orderData.setCoupons(null);
					if (score != null) {
						score.setUseScore(0);
					}
				} else {
					if (data != null) {
						addressData = data.getParcelableExtra("address");
						if (addressData != null) {
							// Dependents are cleared only when the returned address differs by id
							// from the current one, or when there was none. Returning the same id
							// keeps logistics, coupon and points.
							if (orderData.getAddress() == null
									|| orderData.getAddress().getId() != addressData
											.getId()) {
								orderData.setLogistics(null);
								orderData.setCoupons(null);
								if (score != null) {
									score.setUseScore(0);
								}
							}
							orderData.setAddress(addressData);
						}
					}
				}
			}

			// Unlike the other cases, the address case refreshes for every result code.
			refreshUI();

			break;
		case REQUEST_LOGISTICS:
			if (resultCode == RESULT_OK) {
				LogisticsData logistics = data
						.getParcelableExtra("logistics");
				orderData.setLogistics(logistics);
				orderData.setCoupons(null);
				if (score != null) {
					score.setUseScore(0);
				}
				refreshUI();
			}
			break;
		case REQUEST_SENT_TIME:
			if (resultCode == RESULT_OK) {

				// A missing "time" extra stores 0, which refreshSentTime shows as the default
				// shipping text.
				long time = data.getLongExtra("time", 0);
				orderData.setSentTime(time);
				refreshUI();
			}
			break;
		case REQUEST_COUPONS:
			if (resultCode == RESULT_OK) {

				CouponsData couponsData = data
						.getParcelableExtra("coupons");
				// Points are reset because the score dialog checks their value against goods +
				// freight − coupon, which this coupon just changed.
				orderData.setCoupons(couponsData);
				if (score != null) {
					score.setUseScore(0);
				}
				refreshUI();
			}
			break;
		case REQUEST_INVOICE:
			if (resultCode == RESULT_OK) {

				OrderInvoiceData invoiceData = data
						.getParcelableExtra("invoice");
				// The invoice may come back as null or type 0; refreshInvoice shows both as no
				// invoice.
				orderData.setInvoice(invoiceData);
				refreshUI();
			}
			break;
		// Results for WALLET_CODE are ignored.
		case WALLET_CODE:

			break;
		}
	}

	/** 兔米数据返回后设置积分信息 */
	public void netRabbitRice(BusinessRabbitBean businessRabbitBean) {
		// A new ScoreData replaces the previous one. currentScore and the rule type are parsed as
		// ints. A NumberFormatException sets the total to 0, and because setParam comes after the
		// type parse, a bad type also leaves param unset, so workScore later returns 0.
		OrderData.ScoreData scoreData = new OrderData.ScoreData();
		orderData.setScore(scoreData);
		try {
			scoreData.setTotalScore(Integer.parseInt(businessRabbitBean
					.getCurrentScore()));
			scoreData.setType(Integer.parseInt(businessRabbitBean
					.getScorerule().getType()));
			scoreData.setParam(businessRabbitBean.getScorerule().getParam());
		} catch (NumberFormatException e) {
			scoreData.setTotalScore(0);
		}
		refreshUI();
	}

	public void netWorkRabbitRice() {
		// Starts the score request through HttpServer with this activity as the receiver.
		HttpServer.orderCommitRabbitRice(this);
	}

	/** 请求是否设置了支付密码 */
	public void netWorkIsSetPassword() {
		// The password-state request is built around an OrderCommitStateShowData bound to this
		// activity and passed to HttpServer.consumerState.
		OrderCommitStateShowData orderCommitStateShowData = new OrderCommitStateShowData(
				this);
		HttpServer.consumerState(this, orderCommitStateShowData, true);
	}

	/** 获取钱包钱数 */
	public void netWalletMoney(RabbitWalletBean rabbitWalletBean) {
		// Replaces any earlier WalletData, including its use flag and password, with one holding
		// the current balance. refreshUI then lets showHide reveal the wallet sections.
		OrderData.WalletData walletData = new OrderData.WalletData();
		walletData
				.setTotalWallet(rabbitWalletBean.getCurrentBalance());
		orderData.setWallet(walletData);
		refreshUI();
	}

	public void netWorkRabbitWalletMoney() {
		HttpServer.orderCommitRabbitWalletMoneyAddAuthority(this);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checking either box starts its confirmation flow. Unchecking clears the stored choice
		// and refreshes. This callback also fires when refreshScore, refreshWallet or the dialogs'
		// cancel buttons change the check state.
		switch (buttonView.getId()) {
		case R.id.activity_order_commit_rabbit_rice_checkBox:
			if (isChecked) {
				useScore();
			} else {
				orderData.getScore().setUseScore(0);
				refreshUI();
			}
			break;
		case R.id.activity_order_commit_use_wallet_checkBox:
			if (isChecked) {
				useWallet();
			} else {
				orderData.getWallet().setIsUseWallet(false);
				refreshUI();
			}
			break;
		}
	}

	/**
	 * Three checks come before the password dialog: logistics must be chosen, goods + freight −
	 * coupon − points must be positive, and the balance must be above 0. For example, 50 + 5 − 10
	 * − 45 = 0 ends with the "您不必使用虫牙兔钱包" toast. Each rejection unchecks the box, which re-enters
	 * onCheckedChanged and clears the wallet flag.
	 */
	private void useWallet() {
		OrderData.PayList payList = orderData.getPayList();
		if (orderData.getLogistics() == null) {
			Toast.makeText(OrderCommitActivity.this, "请先选择物流", Toast.LENGTH_SHORT)
					.show();
			useWalletCheckBox.setChecked(false);
		} else if (payList.getGoodsPrice() + payList.getFreight()
				- payList.getCoupons() - payList.getScore() <= 0) {
			Toast.makeText(OrderCommitActivity.this, "您不必使用虫牙兔钱包",
					Toast.LENGTH_SHORT).show();
			useWalletCheckBox.setChecked(false);
		} else {
			if (orderData.getWallet().getTotalWallet() > 0) {
				final Dialog walletDialog;
				Window window;
				LayoutInflater inflate = LayoutInflater.from(this);
				View view = inflate.inflate(
						R.layout.dialog_activity_order_commit_rabbit_wallet,
						null);
				walletDialog = new Dialog(this);
				window = walletDialog.getWindow();
				final EditText passwordEditText = (EditText) view
						.findViewById(R.id.dialog_activity_order_commit_rabbit_wallet_editText);
				TextView findPasswordTextView = (TextView) view
						.findViewById(R.id.dialog_activity_order_commit_rabbit_wallet_forget_textView);
				Button cancelButton = (Button) view
						.findViewById(R.id.dialog_activity_order_commit_rabbit_wallet_cancel_button);
				Button sureButton = (Button) view
						.findViewById(R.id.dialog_activity_order_commit_rabbit_wallet_sure_button);
				// requestWindowFeature has to run before setContentView. The window attributes
				// (300×300dp, 0.4 dim) are applied after show.
				walletDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				walletDialog.setContentView(view);
				walletDialog.show();
				// The dialog is not cancelable, so it closes only through its buttons. This keeps
				// the checkbox in step with the stored wallet flag.
				walletDialog.setCancelable(false);
				window.setGravity(Gravity.CENTER);
				window.setBackgroundDrawableResource(R.drawable.round_rectangle_white);
				WindowManager.LayoutParams attributes = window.getAttributes();
				attributes.height = Tools.dp2px(300);
				attributes.width = Tools.dp2px(300);
				attributes.dimAmount = 0.4f;
				window.setAttributes(attributes);
				// Opens UpdatePasswordActivity and leaves the wallet dialog open.
				findPasswordTextView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(OrderCommitActivity.this,
								UpdatePasswordActivity.class);
						startActivity(intent);
					}
				});
				cancelButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						useWalletCheckBox.setChecked(false);
						walletDialog.dismiss();
					}
				});
				sureButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						final String password = passwordEditText.getText()
								.toString();

						// An empty password only shows a toast. Otherwise the server checks it. On
						// success, the wallet is marked in use and the password is stored for the
						// order, and refreshUI recomputes the wallet deduction before the dialog
						// closes. On failure, the server's message is shown and the dialog stays
						// open.
						if (TextUtils.isEmpty(password)) {
							Toast.makeText(OrderCommitActivity.this, "您还未输入支付密码",
									Toast.LENGTH_SHORT).show();
						} else {
							HttpServer
									.walletVerification(
											OrderCommitActivity.this,
											password,
											new BaseShowData<OrderCommitWalletBean>() {

												@Override
												public void httpShowData(
														OrderCommitWalletBean t) {
													if (t.isSuccess()) {
														OrderData.WalletData walletData = orderData
																.getWallet();
														walletData
																.setIsUseWallet(true);
														walletData
																.setPassword(password);
														refreshUI();
														walletDialog.dismiss();
													} else {
														Tools.showToast(t
																.getErrorMessage());
													}
												}
											});
						}
					}
				});
			} else {
				// A balance of 0 or less just unchecks the box without a message.
				useWalletCheckBox.setChecked(false);
			}
		}

	}

	/**使用兔米  */
	private void useScore() {
		// This total leaves out the current points and wallet deduction. The score dialog checks
		// the entered points against it, and at or below 0 points are refused.
		OrderData.PayList payList = orderData.getPayList();
		double freightPrice = payList.getFreight(),
		/** 总价钱 */
		totalPrice = payList.getGoodsPrice() + freightPrice
				- payList.getCoupons();
		if (totalPrice <= 0) {
			Toast.makeText(OrderCommitActivity.this, "您不必使用兔米",
					Toast.LENGTH_SHORT).show();
			useRabbitRiceCheckBox.setChecked(false);
		} else {

			final Dialog dialog;
			Window window;
			LayoutInflater inflater;
			View view;
			inflater = LayoutInflater.from(this);
			view = inflater.inflate(R.layout.dialog_order_commit_rabbit_rice,
					null);
			dialog = new Dialog(this);
			window = dialog.getWindow();
			TextView now = (TextView) view
					.findViewById(R.id.activity_order_commit_rabbit_rice_dialog_now_textView);
			/** 取消 */
			Button cancel = (Button) view
					.findViewById(R.id.activity_order_commit_rabbit_rice_dialog_cancel_button);
			/** 确定 */
			Button sure = (Button) view
					.findViewById(R.id.activity_order_commit_rabbit_rice_dialog_sure_button);
			final EditText use = (EditText) view
					.findViewById(R.id.activity_order_commit_rabbit_rice_dialog_use_editText);
			// Shows the total points available, or 0 when score data has not arrived.
			now.setText(String.valueOf(orderData.getScore() == null ? 0
					: orderData.getScore().getTotalScore()));
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(view);
			dialog.show();
			dialog.setCancelable(false);
			window.setGravity(Gravity.CENTER);
			window.setBackgroundDrawableResource(R.drawable.round_rectangle_white);
			WindowManager.LayoutParams attributes = window.getAttributes();
			// Same window setup as the wallet dialog, but 200dp tall.
			attributes.height = Tools.dp2px(200);
			attributes.width = Tools.dp2px(300);
			attributes.dimAmount = 0.4f;
			window.setAttributes(attributes);
			// 取消按钮
			cancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					useRabbitRiceCheckBox.setChecked(false);
					dialog.dismiss();
				}
			});

			// 确定按钮
			sure.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					OrderData.ScoreData scoreData = orderData
							.getScore();
					// Score data may still be missing if the score request has not completed.
					if (scoreData == null) {
						Tools.showToast("网络连接失败，请重试");
					} else {
						// The input is parsed once and converted with workScore. Checks then run
						// in order: empty input, points above the balance, value above the total.
						// For example, with 500 points, param 100 and a total of 3, entering 400
						// (worth 4.0) is refused while 300 (worth 3.0) is accepted. Unparseable
						// text becomes 0 after logging.
						int useInt = 0;
						try {
							useInt = Integer.parseInt(use
									.getText().toString());
						} catch (Exception e) {
							Log.e(TAG, e.getMessage());
						}

						double score = workScore(scoreData, useInt);
						if (TextUtils.isEmpty(use.getText().toString())) {
							Toast.makeText(
									OrderCommitActivity.this,
									"您还未输入使用数量",
									Toast.LENGTH_SHORT).show();
						} else if (useInt > scoreData
								.getTotalScore()) {

							Toast.makeText(
									OrderCommitActivity.this,
									"抱歉，您的余额不足",
									Toast.LENGTH_SHORT)
									.show();
						} else if (score > totalPrice) {
							Toast.makeText(
									OrderCommitActivity.this,
									"您的兔米数量超过了商品总价，请重新输入",
									Toast.LENGTH_SHORT)
									.show();
						} else {
							// Storing the points and refreshing also recomputes any wallet
							// deduction against the new total.
							scoreData.setUseScore(useInt);
							refreshUI();
							dialog.dismiss();
						}
					}
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		// With no address, the user is sent to add one. Otherwise the selection screen opens with
		// type 0 and the current address. Both return under REQUEST_ADDRESS.
		if (v.getId() == R.id.activity_order_commit_person_layout) {
				Intent addressSelection;

				if (orderData.getAddress() == null) {
					addressSelection = new Intent(this,
							AddReceiveAddressActivity.class);
				} else {

					addressSelection = new Intent(this,
							AddressSelectionActivity.class);
					addressSelection.putExtra("type", 0);
					addressSelection.putExtra("address", (Parcelable) orderData.getAddress());
				}

				startActivityForResult(addressSelection, REQUEST_ADDRESS);

		} else if (v.getId() == R.id.activity_order_commit_goods_layout) {
				// Shows the full goods list; no result is expected.
				Intent orderCommitGoodsListIntent = new Intent(this,
						SecondGoodsDetailActivity.class);
				orderCommitGoodsListIntent.putParcelableArrayListExtra(
						"goodsList", orderData.getGoodsList());
				startActivity(orderCommitGoodsListIntent);

		} else if (v.getId() == R.id.activity_order_commit_logistics_layout) {

			selectLogistics();

		} else if (v.getId() == R.id.activity_order_commit_time_layout) {
				Intent timeIntent;
				// Passes the current delivery time, 0 when none has been chosen, so the picker can
				// start from it.
				timeIntent = new Intent(this, DeliveryTimeActivity.class);
				timeIntent.putExtra("time", orderData.getSentTime());
				startActivityForResult(timeIntent, REQUEST_SENT_TIME);

		} else if (v.getId() == R.id.activity_order_commit_need_invoice_layout) {
				// Passes the current invoice, which may be null.
				OrderInvoiceData invoiceData = orderData.getInvoice();
				Intent invoiceIntent = new Intent(this, InvoiceActivity.class);
				invoiceIntent.putExtra("invoice", invoiceData);
				startActivityForResult(invoiceIntent, REQUEST_INVOICE);


			/** 选择优惠券 */
		} else if (v.getId() == R.id.activity_order_commit_coupon_layout) {

			selectCoupons();

			// 提交订单
		} else if (v.getId() == R.id.activity_order_commit_order_button) {

				commitOrder();

		}
	}

	/**
	 * The address is checked before logistics, and only the first missing one is reported.
	 */
	private void commitOrder() {
		if (orderData.getAddress() == null) {
			Toast.makeText(OrderCommitActivity.this, "请选择地址",
					Toast.LENGTH_SHORT).show();
		} else if (orderData.getLogistics() == null) {
			Toast.makeText(OrderCommitActivity.this, "请选择物流",
					Toast.LENGTH_SHORT).show();
		} else {
			if(orderData != null){
				// 这个是数据(网络)
				HttpServer.orderCommit(this, orderData);
			}
		}
	}

	private void selectCoupons() {
		// Passes the current coupon's id when there is one, and the goods subtotal without freight
		// as countPrice. This relies on the PayList that refreshUI creates in onCreate.
		Intent intent = new Intent(this, AvailableCouponsActivity.class);
		CouponsData couponsData = orderData.getCoupons();
		OrderData.PayList payList = orderData.getPayList();
		double countPrice = payList.getGoodsPrice();
		if (couponsData != null) {
			/** 需要当前使用的优惠券列表 */
			int couponsId = couponsData.getId();
			intent.putExtra("couponsId", couponsId);
		}
		intent.putExtra("countPrice", countPrice);
		startActivityForResult(intent, REQUEST_COUPONS);
	}

	/**
	 * Needs an address because its id goes to the logistics screen. Quantities and weight are
	 * summed over all lines; for example, 2 units weighing 0.5 each and 3 units weighing 1.0 give
	 * number 5 and weight 4.0. The goods subtotal and the current logistics id, when set, are
	 * passed as well.
	 */
	private void selectLogistics() {
		AddressSelectionData addressData;
		addressData = orderData.getAddress();
		if (addressData == null) {
			Toast.makeText(OrderCommitActivity.this, "请先选择地址",
					Toast.LENGTH_SHORT).show();
		} else {
			int number = 0;
			double weight = 0;
			double price = 0;
			/** 物流选择Intent */
			Intent logisticsIntent;
			price = orderData.getPayList().getGoodsPrice();
			for (ShoppingCartItemData shoppingCartItemData : orderData
					.getGoodsList()) {
				number += shoppingCartItemData.getCount();
				weight += shoppingCartItemData.getCount()
						* shoppingCartItemData.getWeight();
			}
			logisticsIntent = new Intent(OrderCommitActivity.this,
					ChooseLogisticsActivity.class);
			LogisticsData logisticsData = orderData.getLogistics();
			if (logisticsData != null) {
				int logisticsId = logisticsData.getId();
				logisticsIntent.putExtra("logisticsId", logisticsId);
			}
			logisticsIntent.putExtra("number", number);
			logisticsIntent.putExtra("weight", weight);
			logisticsIntent.putExtra("addressId", addressData.getId());
			logisticsIntent.putExtra("price", price);
			startActivityForResult(logisticsIntent, REQUEST_LOGISTICS);
		}

	}

}
