/*
 * Shows one product's detail screen. onCreate binds the views, sets defaults, wires click and text
 * listeners and the list adapters, then requests the product by the intent's "id" extra. A
 * response is applied through updateUI, or through chooseTasteUpdateUI after a spec is picked.
 * Either one fills the picture pager and its dots, prices and rating, the spec grid, the parameter
 * list, the web description and the sale-state panel. tasteDataList is shared state:
 * setSpecModeList rebuilds it, the spec adapter shows it, and chooseClick reads the tapped entry
 * from it. Public update methods let other code refresh the collection buttons and the cart
 * badges.
 */
package com.bm.xf.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.CommodityDetailsViewPagerAdapter;
import com.bm.xf.adapter.PackingAdapter;
import com.bm.xf.adapter.ProductParamAdapter;
import com.bm.xf.adapter.TasteChooseAdapter;
import com.bm.xf.data.PackingData;
import com.bm.xf.data.ProductParameterData;
import com.bm.xf.data.ShareData;
import com.bm.xf.data.TasteData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.http.bean.CommodityDetailsBean;
import com.bm.xf.http.bean.GoodsBean;
import com.bm.xf.http.bean.GoodsParamBean;
import com.bm.xf.http.bean.GoodsPicsBean;
import com.bm.xf.http.bean.OverlayShopcartNumBean;
import com.bm.xf.http.bean.SpecModeBean;
import com.bm.xf.listener.CommodityCountNumberListener;
import com.bm.xf.listener.CommodityDetailsListener;
import com.bm.xf.listener.CommodityDetailsOnPageListener;
import com.bm.xf.listener.ShareListener;
import com.bm.xf.utils.ABAppUtil;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;
import com.bm.xf.view.MyGridView;
import com.bm.xf.view.MyListView;
import com.bm.xf.view.MyWebViewClient;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the spec adapter's ChooseTasteListener so that taps in the spec grid arrive in
 * chooseClick.
 */
public class CommodityDetailsActivity extends BaseActivity implements TasteChooseAdapter.ChooseTasteListener {
    private ImageButton headRight;
    private TextView headTitle;
    private TextView dotShoppingNumber;
    private TextView presentPriceTextView;
    private TextView originalPriceTextView;
    private TextView commodityNameTextView;
    private TextView commodityIntroductionTextView;
    private TextView tasteChooseShow;
    private TextView commodityEvaluationTextView;
    private RatingBar starLevelRatingBar;
    private TextView comprehensiveScoreTextView;
    private LinearLayout addCollectionButton;
    private LinearLayout cancelCollectionButton;
    private RelativeLayout commodityEvaluationLayout;
    private LinearLayout addShoppingCart;
    private TextView soldOut;
    private MyGridView tasteItemGridView;
    private RelativeLayout tasteChooseRelativeLayout;
    private ImageView tasteChoosePicture;
    private TextView shoppingCartNumberTextView;
    private RelativeLayout commodityNumberChoose;
    private ImageView delNumber;
    private ImageView addNumber;
    private EditText countNumber;
    private RadioButton productDetails;
    private RadioButton productParameters;
    private MyListView productParamContent;
    private View shoppingCartView;
    private RelativeLayout pictureLayout;
    private MyGridView packingItemGridView;
    private ImageView packingPicture;
    private RelativeLayout packingSpecification;
    private ViewPager commodityViewPager;
    private RadioGroup radioGroup;
    private WebView webView;
    private TextView commodityTypeContent;
    private ImageView commodityTypePicture;
    private TextView loadingTextView;
    private RelativeLayout loadingRelativeLayout;
    private RelativeLayout fullRelativeLayout;
    private LinearLayout otherLinearLayout;
    private ImageView fullArrow;
    private TextView fullShow;
    private TextView hideShow;

    /**
     * Pager pages, one per product picture, rebuilt on each update that carries a picture list.
     */
    private List<View> views;
    /**
     * Page indicator dots, kept in the same order as views so dot i marks page i.
     */
    private List<RadioButton> dotLists;
    private int collectionState = 0;
    private int packingIndex = 0;
    /**
     * Values of getIscollection that isAddCollection maps to the add or cancel button.
     */
    public static final int ADD_COLLECTION = 0;
    public static final int ALREADY_COLLECTION = 1;
    public static final int SOLD_OUT = 0;
    public static final int ADD_SHOPPING_CART = 1;

    /**
     * Compared with goods.getType() in currentSellState; SET_MEAL_STATE and FORMULA_STATE have no
     * case there, so both promotion panels keep their previous visibility.
     */
    private static final int ORIGINAL_COST_STATE = 11;
    private static final int PRESELL_STATE = 12;
    private static final int FULL_STATE = 13;
    private static final int SPECIAL_STATE = 14;
    private static final int SET_MEAL_STATE = 15;
    private static final int FORMULA_STATE = 16;

    private List<TasteData> tasteDataList;
    private List<PackingData> packingDataList;
    private int[] pictureArray = {R.drawable.almond_slices_picture, R.drawable.almond_slices_picture, R
            .drawable.almond_slices_picture, R.drawable.almond_slices_picture, R.drawable
            .almond_slices_picture, R.drawable.almond_slices_picture, R.drawable.almond_slices_picture};

    /**
     * Index in tasteDataList of the spec currently marked chosen; starts at 0.
     */
    private int tasteIndex;
    /**
     * Position the user last tapped in the spec grid, kept while its request is pending.
     */
    private int currentPosition;
    /**
     * Whole-cart count from the last full update; commodityCartNumUI does not change it.
     */
    private int totalCount;
    private TasteChooseAdapter tasteChooseAdapter;
    private PackingAdapter packingAdapter;
    private ProductParamAdapter productParamAdapter;
    private ProductParameterData productParameterData;
    private List<ProductParameterData> productParameterDataList;

    private ShareListener shareListener;

    /**
     * Set first from the intent extra, then replaced by the goods id whenever setCommodityContent
     * runs.
     */
    private int currentCommodityId;
    /**
     * Quantity of this product already in the cart, written only by setAddShoppingNumber.
     */
    private int currentGoodsnum;
    private int evaluateNum;

    public int getCurrentCommodityId() {
        return currentCommodityId;
    }

    public int getCurrentGoodsnum() {
        return currentGoodsnum;
    }

    public void setCurrentCommodityId(int currentCommodityId) {
        this.currentCommodityId = currentCommodityId;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    /**
     * init has to run first because every later step dereferences the views it finds. The request
     * goes last, so the adapters and share listener that updateUI writes to already exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_details);
        init();
        setData();
        setListener();
        setAdapter();
        networkRequestById();
    }

    private void init() {
        headTitle = (TextView) findViewById(R.id.head_title);
        headRight = (ImageButton) findViewById(R.id.head_right);
        pictureLayout = (RelativeLayout) findViewById(R.id.view_pager_outside_relativeLayout);
        commodityViewPager = (ViewPager) findViewById(R.id.activity_commodity_details_viewPager);
        radioGroup = (RadioGroup) findViewById(R.id.activity_commodity_details_radioGroup);
        webView = (WebView) findViewById(R.id.activity_commodity_details_advertising_webView);
        dotShoppingNumber = (TextView) findViewById(R.id.activity_commodity_details_shopping_cart_number_textView);
        presentPriceTextView = (TextView) findViewById(R.id.activity_commodity_details_present_price_textView);
        originalPriceTextView = (TextView) findViewById(R.id.activity_commodity_details_original_price_textView);
        commodityNameTextView = (TextView) findViewById(R.id.activity_commodity_details_commodity_name_textView);
        commodityIntroductionTextView = (TextView) findViewById(R.id.activity_commodity_details_commodity_introduction_textView);
        tasteChooseShow = (TextView) findViewById(R.id.activity_commodity_details_taste_choice_textView);
        commodityEvaluationTextView = (TextView) findViewById(R.id.activity_commodity_details_commodity_evaluation_textView);
        starLevelRatingBar = (RatingBar) findViewById(R.id.activity_commodity_details_star_level_ratingBar);
        comprehensiveScoreTextView = (TextView) findViewById(R.id.activity_commodity_details_comprehensive_score_textView);
        addCollectionButton = (LinearLayout) findViewById(R.id.activity_commodity_details_add_collection_linearLayout);
        cancelCollectionButton = (LinearLayout) findViewById(R.id
                .activity_commodity_details_already_collection_linearLayout);
        commodityEvaluationLayout = (RelativeLayout) findViewById(R.id
                .activity_commodity_details_commodity_evaluation_relativeLayout);
        addShoppingCart = (LinearLayout) findViewById(R.id.activity_commodity_details_add_shopping_cart_linearLayout);
        soldOut = (TextView) findViewById(R.id.activity_commodity_details_sold_out_textView);
        tasteItemGridView = (MyGridView) findViewById(R.id.activity_commodity_details_taste_choose_gridView);
        tasteChooseRelativeLayout = (RelativeLayout) findViewById(R.id
                .activity_commodity_details_taste_choose_relativeLayout);
        tasteChoosePicture = (ImageView) findViewById(R.id.activity_commodity_details_taste_choose_imageView);
        commodityNumberChoose = (RelativeLayout) findViewById(R.id
                .activity_commodity_details_commodity_number_relativeLayout);
        delNumber = (ImageView) findViewById(R.id.activity_commodity_details_commodity_delete_number_imageView);
        addNumber = (ImageView) findViewById(R.id.activity_commodity_details_commodity_add_number_imageView);
        countNumber = (EditText) findViewById(R.id.activity_commodity_details_commodity_count_number_editText);
        productDetails = (RadioButton) findViewById(R.id.activity_commodity_details_product_details_radioButton);
        productParameters = (RadioButton) findViewById(R.id
                .activity_commodity_details_product_parameters_radioButton);
        productParamContent = (MyListView) findViewById(R.id
                .activity_commodity_details_product_parameters_content_myListView);
        commodityTypePicture = (ImageView) findViewById(R.id.activity_commodity_details_commodity_type_imageView);
        commodityTypeContent = (TextView) findViewById(R.id.activity_commodity_details_commodity_type_content_textView);

        loadingTextView = (TextView) findViewById(R.id.activity_commodity_details_advertising_textView);
        loadingRelativeLayout = (RelativeLayout) findViewById(R.id.activity_commodity_details_advertising_relativeLayout);

        fullRelativeLayout = (RelativeLayout) findViewById(R.id.activity_commodity_details_full_state_relativeLayout);
        otherLinearLayout = (LinearLayout) findViewById(R.id.activity_commodity_details_other_state_linearLayout);

        fullArrow = (ImageView) findViewById(R.id.activity_commodity_details_full_arrow_imageView);
        fullShow = (TextView) findViewById(R.id.activity_commodity_details_full_show_state_textView);
        hideShow = (TextView) findViewById(R.id.activity_commodity_details_full_hide_state_textView);

        shoppingCartView = findViewById(R.id.activity_commodity_details_shopping_cart_layout);
        shoppingCartNumberTextView = (TextView) findViewById(R.id.activity_commodity_details_shopping_cart_total_number);

        tasteDataList = new ArrayList<>();
        views = new ArrayList<>();
        dotLists = new ArrayList<>();

        // The params object is changed in place before the first layout pass, so no relayout call
        // is needed. Giving it the device width as its height makes the picture area square.
        ViewGroup.LayoutParams picParams = pictureLayout.getLayoutParams();
        picParams.height = ABAppUtil.getDeviceWidth(getApplicationContext());
    }

    private void setData() {
        headTitle.setText(getResources().getString(R.string.commodity_details));

        // The quantity field starts at one.
        countNumber.setText(this.getString(R.string.one));

        // The Details tab is selected first, before any data arrives.
        productDetails.setChecked(true);

        // The collapsed text of the full-state panel shows first and the expanded text is hidden.
        hideShow.setVisibility(View.VISIBLE);
        fullShow.setVisibility(View.GONE);
    }

    /**
     * Any value other than 0 or 1 leaves both collection buttons as they were.
     */
    private void isAddCollection(int isHasCollection) {
        switch (isHasCollection) {
            case ADD_COLLECTION:
                addCollectionButton.setVisibility(View.VISIBLE);
                cancelCollectionButton.setVisibility(View.GONE);
                break;
            case ALREADY_COLLECTION:
                addCollectionButton.setVisibility(View.GONE);
                cancelCollectionButton.setVisibility(View.VISIBLE);
                break;
        }

    }

    private void setAdapter() {
        tasteChooseAdapter = new TasteChooseAdapter(this);
        // Registers this activity so that grid taps reach chooseClick.
        tasteChooseAdapter.setmOnClickListener(this);
        tasteItemGridView.setAdapter(tasteChooseAdapter);

        productParamAdapter = new ProductParamAdapter(this);
        productParamContent.setAdapter(productParamAdapter);
    }

    /**
     * Two separate CommodityDetailsListener instances are made. The first gets many views and
     * serves the main buttons and tabs. The second gets only the three fold views and serves the
     * full-state panel.
     */
    private void setListener() {

        shareListener = new ShareListener(this);
        headRight.setOnClickListener(shareListener);

        CommodityDetailsListener commodityDetailsListener = new CommodityDetailsListener(this, this,
                addCollectionButton, cancelCollectionButton, dotShoppingNumber, packingItemGridView, packingPicture,
                tasteItemGridView, tasteChoosePicture, webView, productParamContent, productDetails,
                productParameters, loadingTextView, loadingRelativeLayout);
        addCollectionButton.setOnClickListener(commodityDetailsListener);
        commodityEvaluationLayout.setOnClickListener(commodityDetailsListener);
        cancelCollectionButton.setOnClickListener(commodityDetailsListener);
        tasteChooseRelativeLayout.setOnClickListener(commodityDetailsListener);
        commodityNumberChoose.setOnClickListener(commodityDetailsListener);
        productDetails.setOnClickListener(commodityDetailsListener);
        productParameters.setOnClickListener(commodityDetailsListener);

        // One listener handles the minus and plus buttons, typed edits of the quantity field and
        // the add-to-cart button. It shares the quantity field and the badge with this screen.
        CommodityCountNumberListener commodityCountNumberListener = new CommodityCountNumberListener(this, countNumber,
                dotShoppingNumber);
        delNumber.setOnClickListener(commodityCountNumberListener);
        addNumber.setOnClickListener(commodityCountNumberListener);
        countNumber.addTextChangedListener(commodityCountNumberListener);
        addShoppingCart.setOnClickListener(commodityCountNumberListener);

        shoppingCartView.setOnClickListener(commodityDetailsListener);

        CommodityDetailsListener detailsListener = new CommodityDetailsListener(fullShow, hideShow, fullArrow);
        fullRelativeLayout.setOnClickListener(detailsListener);
    }

    /**
     * A null bean is ignored. Otherwise the goods are read straight from the bean. totalCount is
     * stored before the badge is drawn. setSpecModeList rebuilds tasteDataList before any later
     * chooseClick indexes into it.
     */
    public void updateUI(CommodityDetailsBean bean) {
        if (bean != null) {
            addPictureToViewPager(bean.getGoods().getPicList());
            setCommodityContent(bean);
            totalCount = bean.getGoodsnum();
            setShoppingCartTotalCount(totalCount);
            setProductParameters(bean);
            setSpecModeList(bean.getGoods());
            setAddShoppingNumber(bean.getCurrentgoodsnum());
            isAddCollection(bean.getGoods().getIscollection());
            setShareData(bean);
        }

    }

    /**
     * When goods is null, an empty ShareData is still bound, so the share button always has an
     * object to use. Otherwise the link is the shop's detail page with the goods id appended; for
     * example, id 25 ends in "?id=25".
     */
    private void setShareData(CommodityDetailsBean bean) {
        GoodsBean goods = bean.getGoods();

        ShareData shareData = new ShareData();
        if (goods != null) {

            shareData.setTitle(goods.getName());
            shareData.setText(goods.getIntroduction());
            shareData.setPicUrl(goods.getPicurl());
            shareData.setUrl("http://www.shop.example/WeChat/front/goodslist/detail.html?id=" + goods.getId
                    ());

        }
        shareListener.bindData(shareData);
    }

    /**
     * Unlike updateUI, this leaves the cart total and the share data from the earlier load
     * untouched. It first clicks the Details tab so its listener switches the tab content back
     * before the new data is drawn.
     */
    public void chooseTasteUpdateUI(CommodityDetailsBean bean) {
        if (bean != null) {
            productDetails.performClick();
            addPictureToViewPager(bean.getGoods().getPicList());
            setCommodityContent(bean);
            setProductParameters(bean);
            setSpecModeList(bean.getGoods());
            setAddShoppingNumber(bean.getCurrentgoodsnum());
            isAddCollection(bean.getGoods().getIscollection());
        }

    }

    /**
     * The old flag is cleared before the new one is set, so if tasteIndex equals currentPosition
     * the entry ends up chosen. The label shows the new spec name, and tasteIndex then follows the
     * selection.
     */
    private void chooseTasteTypeSuccess() {
        tasteDataList.get(tasteIndex).setChooseFlag(0);
        tasteDataList.get(currentPosition).setChooseFlag(1);
        tasteChooseAdapter.notifyDataSetChanged();

        tasteChooseShow.setText("" + tasteDataList.get(currentPosition).getTasteName());

        tasteIndex = currentPosition;
    }

    /*
     * 规格
     */
    private void setSpecModeList(GoodsBean goods) {
        // Clears and refills the same list object and hands it to the adapter each time. Null
        // entries are skipped, so positions match adapter items, and a null list leaves the grid
        // empty. TextUtils.equals treats two nulls as equal. For example, specmode "A" with specs
        // [A, B] gives flags [1, 0]. tasteIndex is not reset here.
        List<SpecModeBean> list = goods.getSpecModeList();
        String specmode = goods.getSpecmode();
        tasteDataList.clear();
        if (list != null) {
            for (SpecModeBean data : list) {
                if (data != null) {
                    TasteData tasteData = new TasteData();
                    tasteData.setTasteName("" + data.getSpecMode());
                    tasteData.setId(data.getId());

                    if (TextUtils.equals(specmode, data.getSpecMode())) {
                        tasteData.setChooseFlag(1);
                    } else {
                        tasteData.setChooseFlag(0);
                    }
                    tasteDataList.add(tasteData);
                }
            }
        }

        tasteChooseAdapter.setTasteDataList(tasteDataList);
    }

    /**
     * Same visible result as isAddCollection(ALREADY_COLLECTION).
     */
    public void commodityAddCollectionUpdateUI() {
        addCollectionButton.setVisibility(View.GONE);
        cancelCollectionButton.setVisibility(View.VISIBLE);
    }

    /**
     * Same visible result as isAddCollection(ADD_COLLECTION).
     */
    public void commodityDelCollectionUpdateUI() {
        addCollectionButton.setVisibility(View.VISIBLE);
        cancelCollectionButton.setVisibility(View.GONE);
    }

    /**
     * Refreshes both the per-item badge and the whole-cart badge from one cart response.
     */
    public void commodityCartNumUI(OverlayShopcartNumBean bean) {
        setAddShoppingNumber(bean.getCurrentgoodsnum());
        setShoppingCartTotalCount(bean.getGoodsnum());
    }

    /**
     * Passes straight to HttpServer, giving it the activity that should receive the result.
     */
    public void addCollectionNetworkRequest(CommodityDetailsActivity activity, int commodityId) {

        HttpServer.addCollectionNetworkRequest(activity, commodityId);
    }

    public void delCollectionNetworkRequest(CommodityDetailsActivity activity, int commodityId) {
        HttpServer.delCollectionNetworkRequest(activity, commodityId);
    }

    /**
     * A count of zero or below hides the dot but still writes its text. For example, 0 gives GONE
     * with text "0", and 3 gives a visible "3".
     */
    private void setAddShoppingNumber(int count) {
        currentGoodsnum = count;
        if (count > 0) {
            dotShoppingNumber.setVisibility(View.VISIBLE);
        } else {
            dotShoppingNumber.setVisibility(View.GONE);
        }
        dotShoppingNumber.setText(String.valueOf(count));
    }

    /**
     * Runs on every setCommodityContent, so each load makes a new client bound to the loading
     * views. JavaScript is enabled and the default cache mode is used.
     */
    private void setWebView(String url) {

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        MyWebViewClient myWebViewClient = new MyWebViewClient(
                this, loadingTextView, loadingRelativeLayout);


        webView.loadUrl(url);
        webView.setWebViewClient(myWebViewClient);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    public void networkRequestById() {
        // -1 is the fallback for a missing extra; then no request is sent and the screen keeps its
        // defaults.
        currentCommodityId = getIntent().getIntExtra("id", -1);
        if (currentCommodityId != -1) {
            HttpServer.commodityDetailsNetRequest(this, currentCommodityId);
        }
    }

    /*
     *添加商品图片到viewpager
     *
     */

    private void addPictureToViewPager(List<GoodsPicsBean> picurlList) {
        // A null list leaves the previous pages and dots in place. An empty list clears them and
        // leaves no dot checked.
        if (picurlList != null) {
            views.clear();
            for (GoodsPicsBean goodsPicsBean : picurlList) {
                View view = LayoutInflater.from(CommodityDetailsActivity.this).inflate(R.layout
                        .activity_commodity_details_pager_view_layout, null);
                ImageView viewPagerImage = (ImageView) view.findViewById(R.id
                        .activity_commodity_details_pager_imageView);
                XfHttpClient.getInstance().displayGoodsImage("" + goodsPicsBean.getPicurl(), viewPagerImage);
                views.add(view);
            }

            // Each dot is 6 dp square; the margins are raw pixel values, not dp.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(Tools.dp2px(6.0F), Tools.dp2px
                    (6.0F));
            params.leftMargin = 3;
            params.rightMargin = 3;
            radioGroup.removeAllViews();
            dotLists.clear();
            for (int j = 0; j < picurlList.size(); j++) {
                RadioButton radioButton = new RadioButton(CommodityDetailsActivity.this);
                radioButton.setBackgroundResource(R.drawable.activity_commodity_details_pager_dot_selector);
                radioButton.setButtonDrawable(null);
                radioButton.setClickable(false);
                radioButton.setEnabled(false);
                radioGroup.addView(radioButton, params);
                dotLists.add(radioButton);
            }
            if (!dotLists.isEmpty()) {
                // A new adapter puts the pager back on page 0, so the first dot is checked to
                // match it.
                dotLists.get(0).setChecked(true);
            }

            CommodityDetailsViewPagerAdapter commodityDetailsViewPagerAdapter = new CommodityDetailsViewPagerAdapter();
            commodityViewPager.setAdapter(commodityDetailsViewPagerAdapter);
            commodityDetailsViewPagerAdapter.setmViews(views);

            CommodityDetailsOnPageListener commodityDetailsOnPageListener = new CommodityDetailsOnPageListener
                    (dotLists);
            // Earlier listeners are removed so repeated updates do not stack listeners holding
            // discarded dot lists.
            commodityViewPager.clearOnPageChangeListeners();
            commodityViewPager.addOnPageChangeListener(commodityDetailsOnPageListener);
        }

    }

    /*
     *商品参数
     *
     */
    private void setProductParameters(CommodityDetailsBean bean) {
        // When parameters are absent, the method returns and the earlier table stays on screen.
        // Otherwise seven rows are built in a fixed order. The "" + concatenation turns a null
        // value into the text "null".
        GoodsParamBean productParam = bean.getGoodsParam();
        if (productParam == null) {
            return;
        }
        productParameterDataList = new ArrayList<>();

        // productParameterData is reused as scratch; each row gets a fresh object before it is
        // added.
        productParameterData = new ProductParameterData();
        productParameterData.setParameterName(getString(R.string.brand));
        productParameterData.setParameterContent("" + productParam.getBrandname());
        productParameterDataList.add(productParameterData);

        productParameterData = new ProductParameterData();
        productParameterData.setParameterName(getString(R.string.producing_area));
        productParameterData.setParameterContent("" + productParam.getProdarea());
        productParameterDataList.add(productParameterData);

        productParameterData = new ProductParameterData();
        productParameterData.setParameterName(getString(R.string.manufacturer));
        productParameterData.setParameterContent("" + productParam.getProducer());
        productParameterDataList.add(productParameterData);

        productParameterData = new ProductParameterData();
        productParameterData.setParameterName(getString(R.string.product_standard_number));
        productParameterData.setParameterContent("" + productParam.getStandardcode());
        productParameterDataList.add(productParameterData);

        productParameterData = new ProductParameterData();
        productParameterData.setParameterName(getString(R.string.shelf_life));
        // A day unit is appended; for example, 180 gives "180天".
        productParameterData.setParameterContent("" + productParam.getQualitynum() + "天");
        productParameterDataList.add(productParameterData);

        productParameterData = new ProductParameterData();
        productParameterData.setParameterName(getString(R.string.manner_of_packing));
        productParameterData.setParameterContent("" + productParam.getPackitem());
        productParameterDataList.add(productParameterData);

        productParameterData = new ProductParameterData();
        productParameterData.setParameterName(getString(R.string.storage_mode));
        productParameterData.setParameterContent("" + productParam.getStoreitem());
        productParameterDataList.add(productParameterData);

        productParamAdapter.setProductParameterDataList(productParameterDataList);
    }


    /*
     *商品信息展示
     *
     */
    private void setCommodityContent(CommodityDetailsBean bean) {
        // Null goods returns early and leaves prices, rating, web page and sale panel from the
        // earlier load. The id stored here is what later collection and cart requests can read
        // through getCurrentCommodityId.
        GoodsBean goods = bean.getGoods();
        if (goods == null) {
            return;
        }
        currentCommodityId = goods.getId();

        // Prices and the spec picker show only when the state equals 41. Any other state shows the
        // expired text and hides the picker.
        if (goods.getState() == 41) {
            // Two decimals with the yuan sign; for example, 12.5 becomes "￥12.50" and 3 becomes
            // "￥3.00".
            NumberFormat nf = new DecimalFormat("￥0.00");
            presentPriceTextView.setText(nf.format(goods.getPrice()));
            originalPriceTextView.setText(nf.format(goods.getOldprice()));

            // -1 shows only the old price, 1 only the current price and 2 both. Any other user
            // type keeps the earlier visibility.
            switch (UserTools.getUserType()) {
                case -1:
                    presentPriceTextView.setVisibility(View.GONE);
                    originalPriceTextView.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    presentPriceTextView.setVisibility(View.VISIBLE);
                    originalPriceTextView.setVisibility(View.GONE);
                    break;
                case 2:
                    presentPriceTextView.setVisibility(View.VISIBLE);
                    originalPriceTextView.setVisibility(View.VISIBLE);
                    break;
            }
            // ORing adds strike-through while keeping the other paint flags, so running it again
            // on each update changes nothing further.
            originalPriceTextView.getPaint().setFlags(originalPriceTextView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            tasteChooseRelativeLayout.setVisibility(View.VISIBLE);
            tasteItemGridView.setVisibility(View.VISIBLE);
        } else {
            presentPriceTextView.setVisibility(View.VISIBLE);
            originalPriceTextView.setVisibility(View.GONE);
            presentPriceTextView.setText(R.string.goods_expired);

            tasteChooseRelativeLayout.setVisibility(View.GONE);
            tasteItemGridView.setVisibility(View.GONE);
        }

        // Spec label is set from the goods whatever the state, even when the picker is hidden.
        tasteChooseShow.setText(goods.getSpecmode());
        commodityNameTextView.setText("" + goods.getName());
        commodityIntroductionTextView.setText("" + goods.getIntroduction());
        evaluateNum = goods.getEvaluatenum();
        commodityEvaluationTextView.setText("" + String.valueOf(goods.getEvaluatenum()));
        // Any fractional part rounds the star rating to the next half star
        float realScore = (int) goods.getScore();
        float indexScore = (float) (goods.getScore() - realScore);
        if (indexScore > 0) {
            realScore += 0.5;
        }
        starLevelRatingBar.setRating(realScore);
        // The text shows the raw score, which can differ from the half-step stars.
        comprehensiveScoreTextView.setText(getString(R.string.comprehensive_score) + goods.getScore());

        // Description page addressed by the goods id, reloaded on every update.
        setWebView("http://www.shop.example/xifuFront/app/goodsInfoPage?id=" + goods.getId());

        // Sale panel is chosen last. setCommodityContent is its only caller and has already
        // returned on null goods, so goods is non-null there.
        currentSellState(bean);
    }

    /**
     * Presell shows a ship date, special shows a begin and end date, full shows the goods names in
     * the fold panel, and original cost hides both panels. content is only filled in the cases
     * that format text.
     */
    private void currentSellState(CommodityDetailsBean bean) {
        String content = null;
        GoodsBean goods = bean.getGoods();
        int currentSellState = goods.getType();
        switch (currentSellState) {
            case ORIGINAL_COST_STATE:
                fullRelativeLayout.setVisibility(View.GONE);
                otherLinearLayout.setVisibility(View.GONE);
                break;
            case PRESELL_STATE:
                commodityTypePicture.setImageResource(R.drawable.activity_goods_list_predict);
                content = String.format(getString(R.string.commodity_details_presell_state), ABTimeUtil
                        .millisToSimpleString(goods.getSenddate()));
                commodityTypeContent.setText(content);
                fullRelativeLayout.setVisibility(View.GONE);
                otherLinearLayout.setVisibility(View.VISIBLE);
                break;
            case FULL_STATE:
                // Same converted names go into both the collapsed and expanded views, and the fold
                // listener toggles between them.
                fullShow.setText(ToDBC(bean.getGoodsnames()));
                hideShow.setText(ToDBC(bean.getGoodsnames()));

                fullRelativeLayout.setVisibility(View.VISIBLE);
                otherLinearLayout.setVisibility(View.GONE);
                break;
            case SPECIAL_STATE:
                commodityTypePicture.setImageResource(R.drawable.activity_sales_special);
                content = String.format(getString(R.string.commodity_details_special_state), ABTimeUtil
                        .millisToSimpleString(goods.getBegindate()), ABTimeUtil.millisToSimpleString(goods
                        .getEnddate()));
                commodityTypeContent.setText(content);
                fullRelativeLayout.setVisibility(View.GONE);
                otherLinearLayout.setVisibility(View.VISIBLE);


                break;
        }
    }

    /**
     * @param str 要转换的字符串
     * @return 半角字符串
     */
    public static String ToDBC(String str) {

        char[] c = str.toCharArray();

        for (int i = 0; i < c.length; i++) {

            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);

        }

        return new String(c);

    }


    /**
     * INVISIBLE keeps the badge's space in the layout, whereas the per-item dot uses GONE. Above
     * 99 the text is capped: 120 shows "99+" and 99 shows "99". Zero hides the badge but still
     * writes "0".
     */
    public void setShoppingCartTotalCount(int count) {
        if (count > 0) {
            shoppingCartNumberTextView.setVisibility(View.VISIBLE);
        } else {
            shoppingCartNumberTextView.setVisibility(View.INVISIBLE);
        }
        if (count > 99) {
            shoppingCartNumberTextView.setText("99+");
        } else {
            shoppingCartNumberTextView.setText(String.valueOf(count));
        }
    }

    /**
     * Position is stored before the request, so code handling the result can find the tapped
     * entry.
     */
    @Override
    public void chooseClick(int position) {
        currentPosition = position;
        clickChooseTasteNetRequest();
    }

    /**
     * position must lie within the tasteDataList built by the last setSpecModeList, or get throws
     * IndexOutOfBoundsException.
     */
    private void clickChooseTasteNetRequest() {
        HttpServer.chooseTasteNetworkRequest(this, tasteDataList.get(currentPosition));
    }
}
