/*
 * Holds the server addresses the app calls, as public static string constants, with no methods and
 * no state that changes. Every constant except SHARE is built by appending a path to BASE, so
 * moving the backend means editing one prefix. A few entries are templates rather than finished
 * addresses: GET_STREAM is a format pattern, while RULES, POST_DETAIL and SHARE end in an open
 * query parameter that the caller must complete. All of them are constant expressions, so classes
 * that read them keep the value they were compiled with and must be rebuilt after a change here.
 */
package com.bm.xf.http;

/**
 * Only groups constants and has no instance members; a new endpoint follows the same BASE plus
 * path pattern as its neighbours.
 */
public class Urls {
    /**
     * Has no trailing slash because every path appended below starts with one; adding a slash here
     * would put a double slash into each derived address.
     */
    public static final String BASE = "https://www.shop.example/xifuFront";
    //支持支付宝充值
    public static final String RECHARGE_ALIPAY = BASE + "/alipay/recharge";
    //支持微信充值
    public static final String RECHARGE_WECHAT = BASE + "/wxpay/recharge";
    //银联支付充值
    public static final String RECHARGE_BANK = BASE + "/ylpay/recharge";
    //下订单接口支付银联
    public static final String YL_ORDERPAY = BASE + "/ylpay/orderPay";
    //微信支付接口下单
    public static final String WX_ORDERPAY = BASE + "/wxpay/orderPay";

    //充值异步回调接口
    public static final String ALIPAY_RECHAGE_ASYNC_NOTIC = BASE + "/alipay/recharge_notify_url";
    //支付异步回调接口
    public static final String ALIPAY_PAYMENT_ASYNC_NOTIC = BASE + "/alipay/order_notify_url";


    /**
     * A format pattern rather than a finished address: %1$s takes the first argument as name and
     * %2$s the second as id, so String.format(GET_STREAM, "a", "7") ends in
     * getStream.html?name=a&id=7. String.format inserts values as given, so a value containing &
     * or = must be encoded before formatting.
     */
    public static final String GET_STREAM = BASE + "/app/getStream.html?name=%1$s&id=%2$s";
    /**
     * The constant name and the path differ here, since the route is sendCode; match server routes
     * by path, not by constant name.
     */
    public static final String TRENDS_LOGIN = BASE + "/app/sendCode";// 动态登录
    public static final String REGISTER = BASE + "/app/register";// 注册
    public static final String LOGIN = BASE + "/app/login";
    public static final String FORGET_PASSWORD = BASE + "/app/forgetPassword";// 忘记密码
    public static final String UPDATE_CONSUMER = BASE + "/app/updateConsumer";
    /**
     * Points at sendCodeByLogin, and UPDATE_PASSWORD on the next line points at testLoginPwd, so
     * in both the name does not describe the path and a server-side rename must be traced by path.
     */
    public static final String CHANGE_LOGIN_PASSWORD = BASE + "/app/sendCodeByLogin";
    public static final String UPDATE_PASSWORD = BASE + "/app/testLoginPwd";

    public static final String HOME_PAGE = BASE + "/app/homePage";
    /**
     * Ends with type= and no value, so the caller appends the agreement type, for example RULES +
     * 1 gives agreementPage?type=1; used alone it sends an empty type.
     */
    public static final String RULES = BASE + "/app/agreementPage?type=";
    public static final String TEST_CODE = BASE + "/app/testCode";
    /**
     * Same open-ended form as RULES: POST_DETAIL + 42 produces postsPage?id=42.
     */
    public static final String POST_DETAIL = BASE + "/app/postsPage?id=";
    public static final String COMMODITY_CLASSIFICATION = BASE + "/app/getGoodsClassList";// 商品分类
    /**
     * The category list endpoints from here down to GOODS_LIST differ only in their path segment,
     * so each category has its own route instead of one shared route with a parameter.
     */
    public static final String COFFEE_SHOP = BASE + "/app/getCoffeeGoodsList";// 咖啡饮品
    public static final String MILK_TEA_SHOP = BASE + "/app/getMilkyteaGoodsList";// 奶茶
    public static final String ICE_CREAM_SHOP = BASE
            + "/app/getIcecreamGoodsList";// 冰淇淋
    public static final String BAKING_SHOP = BASE + "/app/getBakingGoodsList";// 烤焙
    public static final String SALES_GIVING_SHOP = BASE
            + "/app/getGiveGoodsList";// 促销
    public static final String SALES_SPECIAL_SHOP = BASE
            + "/app/getSaleGoodsList";// 特价
    public static final String BUY_PACKAGE = BASE
            + "/app/getRecipeGoodsList";// 爆款餐包
    public static final String COMBO_GOODS = BASE
            + "/app/getComboGoodsList";// 爆款套餐
    public static final String PREDICT_GOODS = BASE
            + "/app/getPresellGoodsList";// 预购(预售)
    public static final String HOT_LIST = BASE + "/app/getHotGoodsList";// 热销榜单
    public static final String GOODS_LIST = BASE + "/app/getClassGoodsList";// 各个商品列表
    public static final String COMMODITY_DETAILS = BASE + "/app/getGoods";// 商品详情
    public static final String COMMODITY_EVALUATION = BASE
            + "/app/getGoodsEvaluateList";// 商品评论列表
    public static final String ADD_COLLECTION = BASE + "/app/addCollection";// 添加商品收藏
    /**
     * BAKING_SHOP_ADD and SHOPPING_CAR hold identical text and reach the same addShopcart route;
     * as equal constant strings they are the same interned object, and changing only one would
     * split callers that now behave alike.
     */
    public static final String BAKING_SHOP_ADD = BASE + "/app/addShopcart";// 添加购物车
    public static final String SHOPPING_CAR = BASE + "/app/addShopcart";// 添加购物车
    public static final String GET_COMMON_ADDRESS = BASE + "/app/getCommonAddress";// 常用地址
    public static final String GET_CONSUMER_ADDRESS_LIST = BASE + "/app/getConsumerAddressList";// 地址列表
    public static final String WANT_JUDGE_TALK = BASE
            + "/app/addGoodsEvaluate";// 发表评论
    public static final String SHOPCART_GOODS_LIST = BASE
            + "/app/getShopcartGoodsList";// 购物车列表
    public static final String GET_MY_ORDER_LIST = BASE
            + "/app/getMyOrderList";// 根据不同状态进行查询我的订单
    public static final String ORDER_COMMIT = BASE
            + "/app/addConsumerOrder";// 订单提交
    public static final String CHOOSE_LOGISTICS_MONEY = BASE
            + "/app/getTotalPostage";// 选择物流 然后查询对应的物流费用
    public static final String ORDER_DETAILS = BASE + "/app/getOrder";// 查询订单详情
    public static final String LINE_PAY = BASE + "/app/Offline";// 线下支付
    public static final String RECHARGE_MONEY_WAY_LINE = BASE
            + "/app/recharge";// 线下充值
    public static final String LOGISTICS_GOODS_DETAIL = BASE
            + "/app/getExpressGoodsList";// 查询物流中的商品详情
    public static final String ORDER_COMMIT_WALLET = BASE
            + "/app/payOrderByBalance";// 钱包提交订单支付
    public static final String CONFIRM_PASSWORD = BASE
            + "/app/updatePayPwd";// 修改交易密码
    public static final String BUY_AGAIN = BASE + "/app/addShopcartAgain";// 再次购买
    public static final String ADD_COLLECTION_FROM_SHOPCART = BASE
            + "/app/addCollectionFromShopcart";// 将选择的购物车中的选择的商品添加到收藏中
    public static final String AFTER_SERVIE = BASE + "/app/afterSaleGoods";// 查询售后商品列表
    public static final String SEARCH_HISTORY = BASE + "/app/getSearchHistory";// 查询搜索历史
    public static final String SEARCH_GOODS_GET = BASE
            + "/app/getGoodsListByKey";// 根据关键字查询商品
    /**
     * Has no note; its path is receiving, a separate route from RECEIVE_GOODS, which uses
     * receiptGoods.
     */
    public static final String RECEIVING = BASE + "/app/receiving";
    public static final String RETURN_GOODS = BASE + "/app/returnGoods";// 申请退货
    public static final String CANCEL_RETURN_GOODS = BASE
            + "/app/cancelReturnGoods";// 取消退货
    public static final String FILL_NUMBER = BASE
            + "/app/returnGoodsExpress";// 填写退货单号
    public static final String RECEIVE_GOODS = BASE + "/app/receiptGoods";// 退货收货
    public static final String DEL_ORDER = BASE + "/app/delOrder";// 删除订单列表
    /**
     * One of three code-sending routes in this class, alongside sendCode (TRENDS_LOGIN) and
     * sendCodeByLogin (CHANGE_LOGIN_PASSWORD); each is a distinct path, so they cannot stand in
     * for one another.
     */
    public static final String SEND_CODE = BASE + "/app/sendCodeByPay";// 发送验证码
    public static final String SELECT_SHOPCART = BASE + "/app/selectShopcart";// 选择购物车
    public static final String UPDATE_SHOPCART_NUM = BASE
            + "/app/updateShopcartNum";// 修改购物车商品数量
    public static final String OVERLAY_SHOPCART_NUM = BASE
            + "/app/overlayShopcartNum";// 购物车勾选数量
    public static final String SELECT_SHOPCART_CANCEL = BASE
            + "/app/selectShopcartCancel";// 取消选择购物车
    public static final String DEL_SHOPCART = BASE + "/app/delShopcart";// 删除购物车
    public static final String FEED_BACK = BASE + "/app/addFeedback";// 意见反馈
    public static final String MY_COLLECT = BASE
            + "/app/getMyCollectionGoodsList";// 我的收藏
    /**
     * Goes to delCollection, while DELETE_COLLECTION two entries below goes to
     * delCollectionByGoodsId; the two are separate routes.
     */
    public static final String MY_COLLECT_DELETE = BASE
            + "/app/delCollection";// 删除我的收藏
    public static final String DELETE_COLLECTION = BASE
            + "/app/delCollectionByGoodsId";// 根据商品删除收藏
    public static final String BUSINESS_RABBIT = BASE + "/app/getMyScore";// 我的积分
    public static final String COMPANY_UPLEVEL = BASE
            + "/app/companyUpLevel";// 企业升级
    public static final String GET_MY_CURRENT_BALANCE = BASE
            + "/app/getMyCurrentBalance";// 企业账户余额
    public static final String RABBIT_WALLET = BASE + "/app/getMyBalance";// 兔子账户余额
    public static final String GET_TRADE_LIST = BASE + "/app/getTradeList";// 交易流水
    public static final String WITH_DRAW = BASE
            + "/app/withdrawsCash";// 提现
    public static final String GET_MY_COUPONS_LIST = BASE
            + "/app/myCouponList";// 获取我的优惠券
    public static final String RECEIVE_COUPON = BASE
            + "/app/receiveCoupon";// 领取优惠券
    /**
     * The only constant not built from BASE: it uses plain http and its own path root, so changing
     * BASE leaves it unchanged. A goods id is appended after id=, for example SHARE + 15 ends in
     * detail.html?id=15.
     */
    public static final String SHARE = "http://www.shop.example/WeChat/front/goodslist/detail.html?id=";// 分享地址
    public static final String RABBIT_SEE = BASE + "/app/getPostsList";// 兔子说说
    public static final String PERSONAL_CENTER = BASE + "/app/myCenter";// 个人中心
    public static final String ENTERPRISE_CENTER = BASE
            + "/app/myCenterByCompany";// 企业中心
    /**
     * A separate route from GET_MY_COUPONS_LIST above: this one is getCouponList, that one is
     * myCouponList.
     */
    public static final String GET_COUPONS_LIST = BASE
            + "/app/getCouponList";// 获取可以领取的优惠券

    public static final String RESEND_MESSAGE = BASE
            + "/app/resendMessage";// 再次发送信息
    public static final String CANCEL_CONSUMER_ORDER = BASE
            + "/app/cancelConsumerOrder";// 待支付取消
    public static final String ADD_ADDRESS = BASE
            + "/app/addConsumerAddress";// 添加地址
    public static final String SET_DEFAULT = BASE
            + "/app/commonConsumerAddress";// 设为默认
    public static final String DELETE_ADDRESS_SELECTION = BASE
            + "/app/delConsumerAddress";// 删除地址
    public static final String EDIT_ADDRESS_SELECTION = BASE
            + "/app/updateConsumerAddress";// 编辑地址

    public static final String GET_COMPANY_INVOICE = BASE
            + "/app/getCompanyInvoice";//企业完善发票信息
    public static final String PERFECT_INVOICE_POST_INFO = BASE
            + "/app/addInvoiceAudit";//完善发票资料保存
    public static final String INVOICE_AUDIT = BASE
            + "/app/getCompanyInvoiceAudit";//进入发票审核状态
    public static final String UPDATE_INVOICE_POST = BASE
            + "/app/updateCompanyInvoiceAudit";//发票信息失败重新提交编辑

    public static final String GET_ORDER_GOODS_LIST = BASE
            + "/app/getOrderGoodsList";//查询订单下所有商品
    public static final String LOGISTICS_MESSAGE = BASE
            + "/app/getExpressMessageList";//物流信息
    public static final String CONSUMER_STATE = BASE
            + "/app/consumerState";//查询用户状态
    /**
     * A separate route from GET_MY_ORDER_LIST, which uses getMyOrderList; the two paths are not
     * interchangeable.
     */
    public static final String MY_ORDER = BASE
            + "/app/myOrder";//我的订单
    public static final String GET_COMPANYAUDIT = BASE
            + "/app/getCompanyAudit";//查询企业审核信息

    public static final String UPDATE_COMPANY_AUDIT = BASE
            + "/app/updateCompanyAudit";//修改企业地址，重新审核
    public static final String GOODS_INFO_PAGE = BASE
            + "/app/goodsInfoPage";//好货

    public static final String GOODSDETAILS_BYMATERIAL = BASE
            + "/app/getGoodsByMaterial";//单个好货详情
    public static final String DELETE_MESSAGE = BASE
            + "/app/delMessage";//删除信息
    public static final String SYSYTEM_MESSAGE = BASE
            + "/app/getSystemMessageList";//我的消息
    /**
     * Like every entry except SHARE, this is BASE plus a path that begins with a slash, and it is
     * a separate route from SEARCH_HISTORY, which uses getSearchHistory.
     */
    public static final String CLEAR_SEARCH_HISTORY = BASE
            + "/app/clearSearchHistory";//清空搜索记录
}
