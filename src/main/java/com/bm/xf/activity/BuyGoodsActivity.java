/*
 * Shows a buy screen for one combo goods item. onCreate binds the views, reads the "id" extra,
 * starts a network request for that id, and wires click and text listeners. updateUI fills the
 * screen from the result: picture pager with dot indicators, prices chosen by user type, star
 * rating, child-goods panels, detail web page, collection state and share data. comboGoodsId,
 * isCollection and currentGoodsnum are shared state, read through getters and changed by public
 * methods that take a BuyGoodsListener or network response. updateUI uses shareListener, which
 * setListener creates, so updateUI must not run before setListener.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.CommodityDetailsViewPagerAdapter;
import com.bm.xf.data.GoodsData;
import com.bm.xf.data.PackageData;
import com.bm.xf.data.ShareData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.http.bean.CommodityDetailsBean;
import com.bm.xf.http.bean.GoodsBean;
import com.bm.xf.http.bean.GoodsChildBean;
import com.bm.xf.http.bean.GoodsPicsBean;
import com.bm.xf.http.bean.OverlayShopcartNumBean;
import com.bm.xf.listener.BuyGoodsCountNumberListener;
import com.bm.xf.listener.BuyGoodsListener;
import com.bm.xf.listener.CommodityDetailsOnPageListener;
import com.bm.xf.listener.ShareListener;
import com.bm.xf.utils.ABAppUtil;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;
import com.bm.xf.view.MyWebViewClient;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述:立即购买界面
 */
public class BuyGoodsActivity extends BaseActivity {

    /** 标题*/
    private TextView headTitle;
    /** 右侧分享按钮*/
    private ImageView headRight;

    /** 用来显示商品的RadioGroup*/
    private RadioGroup radioGroup;
    /** 商品的ViewPager*/
    private ViewPager goodsViewPager;
    /** 商品图像布局*/
    private RelativeLayout pictureLayout;
    /** 商品原来的价格*/
    private TextView oldPriceTextView;
    /** 商品现在的价格*/
    private TextView newPriceTextView;
    /** 商品名称*/
    private TextView contentTextView;
    /** 商品描述*/
    private TextView describeTextView;
    /** 添加收藏*/
    private TextView collectionTextView;
    /** 购物车中商品的多少*/
    private TextView shoppingTextView;

    /** 收藏按钮*/
    private RelativeLayout collectionRelative;
    /** 添加商品购物车*/
    private LinearLayout addShoppingCartNum;
    /** 添加评论*/
    private RelativeLayout commentRelative;
    /** 评论条数*/
    private TextView goodsComment;
    /** 星级评分*/
    private RatingBar starLevelRatingBar;
    /** 综合评分*/
    private TextView comprehensiveScoreTextView;


    /** 网页详情*/
    private WebView webView;
    /** 当网页加载失败点击次按钮重新加载*/
    private TextView webViewTextView;
    /** webView 中加载时出现的加载条*/
    private RelativeLayout loadingRelativeLayout;
    /** 商品的总个数*/
    private TextView goodsNumberTextView;

    /** 商品的添加数量*/
    private ImageView addImageView;
    /** 商品的删除数量*/
    private ImageView deleteImageView;
    /** 商品的数量*/
    private EditText packageEditText;
    /** 商品套餐*/
    private ArrayList<GoodsData> data;
    /** 套餐信息显示*/
    private LinearLayout linearLayout;
    /** 套餐商品*/
    private com.bm.xf.data.GoodsData secondGoodsData;
    /** 套餐信息的加载动画*/
    private FrameLayout frameLayout;
    /** 套餐内容*/
    private ArrayList<PackageData> packageDataArrayList;
    /** 商品收藏*/
    private ImageView collectionImageView;

    // viewPager --------
    /** 存储图片的集合*/
    private List<View> views;
    /** 显示当前position的图片*/
    private ImageView viewPagerImage;
    /** 用来存储活动的Viewpager图片*/
    private List<RadioButton> dotLists;
    // viewPager ---------

    /** 商品套餐ID*/
    private int comboGoodsId;
    /** 商品套餐收藏 1是收藏 0是不收藏*/
    private int isCollection;
    /**
     * 商品套餐购买数量*/
    private int currentGoodsnum;
    /** 套餐组*/
    private List<View> secondViews;


    /** 购物车*/
    private View shoppingCartView;
    /** 商品的个数*/
    private TextView shoppingCartNumberTextView;
    /** 购买商品需要的事件监听*/
    private BuyGoodsListener buyGoodsListener;
    /** 商品分享*/
    private ShareListener shareListener;
    /** 商品购买数量增加、减少*/
    private BuyGoodsCountNumberListener buyGoodsCountNumberListener;

    // set get ---------------------------------------------------

    public int getCurrentGoodsnum() {
        // Holds the last count passed to setGoodsNumber, which comes from either updateUI or
        // commodityCartNumUI.
        return currentGoodsnum;
    }



    /**
     * The id read from the "id" intent extra, or -1 when the extra is absent; the collection
     * requests and the detail page URL are built from it.
     */
    public int getComboGoodsId() {
        return comboGoodsId;
    }


    public void setComboGoodsId(int comboGoodsId) {
        this.comboGoodsId = comboGoodsId;
    }


    /**
     * Only the value 1 is treated as collected by setCollectionView; any other value is shown as
     * not collected.
     */
    public int getIsCollection() {
        return isCollection;
    }

    /**
     * Changes only the field; the heart icon and text stay as they are until setCollectionView
     * runs.
     */
    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    // -----------------------------------------------------------

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_goods);

        // init must come first because it binds the views and creates the lists that later steps
        // write into.
        init();
        // Sets comboGoodsId before setListener runs, so the listeners and collection requests see
        // the real id.
        networkRequestById();
        setListener();
    }

    /** 初始化*/
    private void init() {

        headTitle = (TextView) findViewById(R.id.head_title);
        headRight = (ImageView) findViewById(R.id.head_right);

        radioGroup = (RadioGroup) findViewById(R.id.activity_buy_goods_radioGroup);
        goodsViewPager = (ViewPager) findViewById(R.id.activity_buy_goods_viewPager);
        pictureLayout = (RelativeLayout) findViewById(R.id.activity_buy_goods_pictrue_layout);
        oldPriceTextView = (TextView) findViewById(R.id.activity_buy_goods_old_price_textView);
        newPriceTextView = (TextView) findViewById(R.id.activity_buy_goods_new_price_textView);
        contentTextView = (TextView) findViewById(R.id.activity_buy_goods_goods_name_textView);
        describeTextView = (TextView) findViewById(R.id.activity_buy_goods_goods_collocation);
        collectionTextView = (TextView) findViewById(R.id.activity_buy_goods_collection_textView);
        shoppingTextView = (TextView) findViewById(R.id.activity_buy_goods_number);

        collectionRelative = (RelativeLayout) findViewById(R.id.activity_buy_add_goods_collection_relative);
        addShoppingCartNum = (LinearLayout) findViewById(R.id.activity_buy_add_goods_shopping_car_relative);
        commentRelative = (RelativeLayout) findViewById(R.id.activity_buy_goods_comment_relative);
        goodsComment = (TextView) findViewById(R.id.activity_buy_goods_comment_textView);
        starLevelRatingBar = (RatingBar) findViewById(R.id.activity_buy_goods_star_level_ratingBar);
        comprehensiveScoreTextView = (TextView) findViewById(R.id.activity_buy_goods_comprehensive_score_textView);

        webView = (WebView) findViewById(R.id.activity_buy_goods_webView);
        webViewTextView = (TextView) findViewById(R.id.activity_buy_goods_webView_textView);
        loadingRelativeLayout = (RelativeLayout) findViewById(R.id.activity_buy_goods_webView_relativeLayout);
        // Uses the same view id as shoppingTextView, so both fields point at one TextView.
        // BuyGoodsListener receives it as shoppingTextView, and setGoodsNumber writes to it.
        goodsNumberTextView = (TextView) findViewById(R.id.activity_buy_goods_number);

        addImageView = (ImageView) findViewById(R.id.activity_buy_goods_commodity_add_number_imageView);
        deleteImageView = (ImageView) findViewById(R.id.activity_buy_goods_commodity_delete_number_imageView);
        packageEditText = (EditText) findViewById(R.id.activity_buy_goods_commodity_count_number_editText);
        secondGoodsData = new com.bm.xf.data.GoodsData();
        // Starts at 0 and is passed to BuyGoodsListener in setListener, which shares this object.
        secondGoodsData.setNumber(0);

        data = new ArrayList<GoodsData>();
        linearLayout = (LinearLayout) findViewById(R.id.activity_buy_goods_goods_message_linear);

        frameLayout = (FrameLayout) findViewById(R.id.activity_buy_goods_goods_message_frameLayout);
        packageDataArrayList = new ArrayList<PackageData>();
        collectionImageView = (ImageView) findViewById(R.id.activity_buy_goods_collection_heart_imageView);

        views = new ArrayList<View>();
        dotLists = new ArrayList<RadioButton>();

        shoppingCartView = findViewById(R.id.activity_buy_add_goods_shopping_cart_layout);
        shoppingCartNumberTextView = (TextView) findViewById(R.id.activity_buy_add_goods_shopping_cart_total_number);

        //设置照片的大小
        ViewGroup.LayoutParams picParams =  pictureLayout.getLayoutParams();
        // Changes the existing layout params in place before the first layout pass. The picture
        // area's height becomes the device width, so a 1080 px wide screen gets a 1080 px tall
        // picture area.
        picParams.height = ABAppUtil.getDeviceWidth(getApplicationContext());
    }


    /**
     * 更新UI
     * @param bean 商品信息
     */
    public void updateUI(CommodityDetailsBean bean) {
        // A null bean leaves the whole screen unchanged.
        if (bean != null) {
            isCollection = bean.getGoods().getIscollection();
            addPictureToViewPager(bean.getGoods().getPicList());
            setGoodsContent(bean.getGoods());
            // goodsnum is the total for the shopping cart badge; currentgoodsnum is the count for
            // this item, shown by setGoodsNumber.
            setShoppingCartTotalCount(bean.getGoodsnum());
            // 设置商品总个数
            setGoodsNumber(bean.getCurrentgoodsnum());

            setGoodsItemShow(bean.getGoodsChild());
            // The detail page is keyed by comboGoodsId from the intent, not by the id inside the
            // bean.
            setWebView("http://www.shop.example/xifuFront/app/goodsInfoPage?id=" + comboGoodsId);

            // Sets isCollection again and also updates the heart icon and text.
            setCollectionView(bean.getGoods().getIscollection());

            // 设置分享数据
            setShareData(bean);
        }
    }

    /**
     * 设置分享内容
     */
    private void setShareData(CommodityDetailsBean bean) {
        // setShareData runs from updateUI and relies on shareListener already existing.
        GoodsBean goods = bean.getGoods();
        ShareData shareData = new ShareData();
        // With null goods the ShareData is still bound, but with no fields set.
        if (goods != null) {
            shareData.setTitle(goods.getName());
            shareData.setText(goods.getIntroduction());
            shareData.setPicUrl(goods.getPicurl());
            // The share link uses the bean's goods id, while the detail page uses comboGoodsId.
            shareData.setUrl("http://www.shop.example/WeChat/front/goodslist/detail.html?id="
                    + goods.getId());
        }
        shareListener.bindData(shareData);
    }

    /**
     * 设置商品的个数
     * @param number 商品的个数
     */
    private void setGoodsNumber (int number) {
        // The count is stored even when the badge is hidden. Zero or a negative number uses GONE,
        // so the badge takes no space.
        currentGoodsnum = number;
        if (number > 0) {
            goodsNumberTextView.setVisibility(View.VISIBLE);
        }else {
            goodsNumberTextView.setVisibility(View.GONE);
        }
        goodsNumberTextView.setText(String.valueOf(number));
    }

    public void setShoppingCartTotalCount(int size) {
        // INVISIBLE keeps the badge's space in the layout even when the cart is empty.
        if (size > 0) {
            shoppingCartNumberTextView.setVisibility(View.VISIBLE);
        } else {
            shoppingCartNumberTextView.setVisibility(View.INVISIBLE);
        }
        // Caps the badge text: 150 shows "99+", while 99 shows "99".
        if (size > 99) {
            shoppingCartNumberTextView.setText("99+");
        } else {
            shoppingCartNumberTextView.setText(String.valueOf(size));
        }
    }

    /**
     * Refreshes both the item count and the cart total from one response.
     */
    public void commodityCartNumUI(OverlayShopcartNumBean bean) {
        setGoodsNumber(bean.getCurrentgoodsnum());
        setShoppingCartTotalCount(bean.getGoodsnum());
    }

    /**
     * Stores the value first so getIsCollection matches what the icon shows.
     */
    private void setCollectionView(int collectionView) {
        isCollection = collectionView;
        // 如果收藏了 显示已经收藏成功了 否则 显示未收藏
        if (collectionView == 1) {
            collectionImageView
                    .setImageResource(R.drawable.collection_heart_on_icon);
            collectionTextView.setText(getString(R.string.add_collection_yes));
        } else {
            collectionImageView.setImageResource(R.drawable.collection_heart_off_icon);
            collectionTextView.setText(getString(R.string.add_collection_no));
        }
    }

    /**
     * 根据ID 网络请求 加载网络图片，初始化对象
     * id 商品ID
     */
    private void networkRequestById () {
        // Defaults to -1 when there is no extra. No request is made then, so the screen keeps its
        // layout defaults.
        comboGoodsId = getIntent().getIntExtra("id", -1);
        if (comboGoodsId != -1) {
            // 网络请求数据
            HttpServer.comBoNetworkRequest(this, comboGoodsId);
        }
    }

    /** 设置商品内容*/
    private void setGoodsContent(GoodsBean goods) {
        if (goods != null) {
            headTitle.setText(goods.getName());
            // 如果商品还是上架期
            if (goods.getState() == 41) {
                // Always gives two decimals, so 12.5 formats as "￥12.50".
                NumberFormat df = new DecimalFormat("￥0.00");
                oldPriceTextView.setText(df.format(goods.getOldprice()));
                // setFlags replaces all paint flags with strike-through plus anti-alias.
                oldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
                newPriceTextView.setText(df.format(goods.getPrice()));

                // 设置金额时 根据当前用户类别进行显示
                switch (UserTools.getUserType()) {
                    case -1:
                        oldPriceTextView.setVisibility(View.VISIBLE);
                        newPriceTextView.setVisibility(View.GONE);
                        break;
                    case 1:
                        oldPriceTextView.setVisibility(View.GONE);
                        newPriceTextView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        oldPriceTextView.setVisibility(View.VISIBLE);
                        newPriceTextView.setVisibility(View.VISIBLE);
                        break;
                }
            }else {
                oldPriceTextView.setVisibility(View.GONE);
                newPriceTextView.setVisibility(View.VISIBLE);
                newPriceTextView.setText(R.string.goods_expired);
            }

            contentTextView.setText(goods.getName() + "");
            describeTextView.setText(goods.getIntroduction() + "");

            // 评价
            goodsComment.setText(goods.getEvaluatenum() + "");
            // 处理商品评分
            float scores = (int)goods.getScore();
            if ((goods.getScore() - scores) > 0 ) {
                scores += 0.5f;
            }
            starLevelRatingBar.setRating(scores);
            // The text shows the raw score, so a rating drawn as 3.5 stars can sit next to "3.2".
            comprehensiveScoreTextView
                    .setText(
                        getString(R.string.comprehensive_score) + goods.getScore()
            );
        }
    }

    /** 添加商品显示面板*/
    private void setGoodsItemShow(List<GoodsChildBean> goodsChilds) {
        // 动态创建一个面板 要填充的布局
        if (goodsChilds != null) {
            // Each child gets its own inflated panel appended to linearLayout. Nothing is removed
            // first, so a second call adds a second set of panels.
            for (GoodsChildBean data : goodsChilds) {
                // 找到组件
                View view = LayoutInflater.from(this).inflate(R.layout.activity_buy_goods_goods_message, null);

                ImageView goodsImageView = (ImageView) view.findViewById(R.id.activity_buy_goods_goods_message_imageView);
                TextView goodsPrice = (TextView) view.findViewById(R.id.activity_buy_goods_goods_price_textView);
                TextView goodsContent = (TextView) view.findViewById(R.id.activity_buy_goods_goods_describe_textView);
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                XfHttpClient.getInstance().displayGoodsImage(data.getGoodspic() + "", goodsImageView);
                // "###0.00" has no grouping separator: 1234.5 formats as "￥1234.50".
                NumberFormat df = new DecimalFormat("￥###0.00");
                goodsPrice.setText(df.format(data.getPrice()));
                goodsContent.setText(data.getGoodsname() + "");

                // 点击进入该商品的详情
                final int goodsId = data.getGoodsid();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        // Uses the same "id" extra key that networkRequestById reads here.
                        Intent intent = new Intent(BuyGoodsActivity.this, CommodityDetailsActivity.class);
                        intent.putExtra("id", goodsId);
                        startActivity(intent);
                    }
                });
                linearLayout.addView(view);
            }
        }
    }

    /** 设置监听*/
    private void setListener() {
        // BuyGoodsListener gets the collection icon and text, the count view, the shared
        // secondGoodsData and this activity. It can therefore call the public collection and count
        // methods.
        this.buyGoodsListener = new BuyGoodsListener(
                        collectionImageView,
                        collectionTextView,
                        shoppingTextView,
                        secondGoodsData,
                            this
        );

        commentRelative.setOnClickListener(this.buyGoodsListener); // 商品评论监听
        collectionRelative.setOnClickListener(this.buyGoodsListener); // 商品收藏监听

        // Must exist before updateUI reaches setShareData, which calls bindData on it.
        this.shareListener = new ShareListener(this);
        headRight.setOnClickListener(shareListener);

        shoppingCartView.setOnClickListener(this.buyGoodsListener);
        // One listener handles the plus, minus and add-to-cart clicks and also watches edits to
        // the quantity field.
        buyGoodsCountNumberListener = new BuyGoodsCountNumberListener(this, packageEditText, goodsNumberTextView);
        addImageView.setOnClickListener(buyGoodsCountNumberListener);
        deleteImageView.setOnClickListener(buyGoodsCountNumberListener);
        addShoppingCartNum.setOnClickListener(buyGoodsCountNumberListener);
        packageEditText.addTextChangedListener(buyGoodsCountNumberListener);
    }

    /** 商品添加到收藏夹*/
    public void addCollectionNetworkRequest() {
        // Only sends the request; the heart icon changes later through goodsAddCollectionUpdateUI.
        HttpServer.addCollectionNetRequest(this, comboGoodsId);
    }

    /** 商品从收藏夹删除*/
    public void delCollectionNetworkRequest() {
        // Only sends the request; the heart icon changes later through goodsDelCollectionUpdateUI.
        HttpServer.delCollectionNetRequest(this, comboGoodsId);
    }

    /**
     * 商品添加成功的UI更新
     */
    public void goodsAddCollectionUpdateUI() {
        // Also sets isCollection to 1 through setCollectionView.
        setCollectionView(1);
    }

    /**
     * 商品删除成功的UI更新
     */
    public void goodsDelCollectionUpdateUI() {
        // Also sets isCollection to 0 through setCollectionView.
        setCollectionView(0);
    }

    private void setWebView(String url) {
        // Turns on JavaScript and the default cache mode. MyWebViewClient receives the retry text
        // and the loading layout so it can show or hide them while the page loads.
        if (url != null) {
            //设置javaScript调用功能可用
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            MyWebViewClient myWebViewClient = new MyWebViewClient(
                    this,
                    webViewTextView,
                    loadingRelativeLayout
            );
            webView.loadUrl(url);
            webView.setWebViewClient(myWebViewClient);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        }
    }

    /** 添加商品的图片*/
    private void addPictureToViewPager(List<GoodsPicsBean> list) {
        if (list != null) {
            // Clearing first makes a later call replace the pages instead of appending to them.
            views.clear();
            for (GoodsPicsBean item : list) {
                //根据图片的个数创建页面
                View mview =  LayoutInflater.from(this).inflate(
                        R.layout.activity_commodity_details_pager_view_layout, null);
                // This local shadows the viewPagerImage field, so the field is never assigned
                // here.
                ImageView viewPagerImage = (ImageView) mview.findViewById(R.id.activity_commodity_details_pager_imageView);
                XfHttpClient.getInstance().displayGoodsImage(item.getPicurl() + "", viewPagerImage);
                views.add(mview);
            }

            /** viewpager 初始化*/
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(Tools.dp2px(6), Tools.dp2px(6));
            //为每一个RadioGroup添加默认点
            params.leftMargin = 3;
            params.rightMargin = 3;

            // Removing the old dots and clearing the list keeps exactly one dot per picture.
            radioGroup.removeAllViews();
            dotLists.clear();

            // Builds one dot per picture. The dots are neither clickable nor enabled, so only page
            // changes move the selection.
            for(int i =0; i< list.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                radioButton.setBackgroundResource(R.drawable.activity_commodity_details_pager_dot_selector);
                radioButton.setButtonDrawable(null);
                radioButton.setClickable(false);
                radioButton.setEnabled(false);
                radioGroup.addView(radioButton, params);
                dotLists.add(radioButton);
            }

            //设置第一个默认值
            if (!dotLists.isEmpty()) {
                dotLists.get(0).setChecked(true);
            }

            // Each call creates a new adapter, so the pager always shows the views list built just
            // above.
            CommodityDetailsViewPagerAdapter commodityDetailsViewPagerAdapter = new CommodityDetailsViewPagerAdapter();
            goodsViewPager.setAdapter(commodityDetailsViewPagerAdapter);

            // 给适配器添加数据
            commodityDetailsViewPagerAdapter.setmViews(views);

            // CommodityDetailsOnPageListener gets dotLists so it can mark the dot for the current
            // page. addOnPageChangeListener adds to the pager's listeners rather than replacing
            // them.
            CommodityDetailsOnPageListener commodityDetailsOnPageListener = new CommodityDetailsOnPageListener(dotLists);
            goodsViewPager.addOnPageChangeListener(commodityDetailsOnPageListener);
        }
    }
}
