/*
 * Gathers the app's server calls as static methods. Each method turns screen input into a
 * key/value map, builds a handler object around the calling activity or fragment, and passes the
 * map, the handler and a bean class to the shared XfHttpClient. It uses doPost, or
 * doPostWithPictrue when file paths go along. No method reads a reply here, so any view update
 * after a call lives in the handler classes. Optional filters follow a common pattern: empty lists
 * are left out, and a price range is sent only when neither bound equals that method's sentinel. A
 * few cart calls return without posting when their input is null or empty.
 */
package com.bm.xf.http;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bm.xf.activity.AddReceiveAddressActivity;
import com.bm.xf.activity.AddressSelectionActivity;
import com.bm.xf.activity.AfterServiceActivity;
import com.bm.xf.activity.ApplicationReturnActivity;
import com.bm.xf.activity.AvailableCouponsActivity;
import com.bm.xf.activity.BakingShopActivity;
import com.bm.xf.activity.BaseActivity;
import com.bm.xf.activity.BusinessRabbitActivity;
import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.BuyPackageActivity;
import com.bm.xf.activity.ChooseLogisticsActivity;
import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.activity.ComboActivity;
import com.bm.xf.activity.CommentOrderActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.CommodityEvaluationActivity;
import com.bm.xf.activity.ConfirmUpdatePasswordActivity;
import com.bm.xf.activity.DecayedToothWalletActivity;
import com.bm.xf.activity.EditReceiptAddressActivity;
import com.bm.xf.activity.EnterpriseAccountLevelUPActivity;
import com.bm.xf.activity.FeedbackActivity;
import com.bm.xf.activity.FillNumberActivity;
import com.bm.xf.activity.GoodsDetailActivity;
import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.activity.HotListActivity;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.activity.InvoiceActivity;
import com.bm.xf.activity.InvoiceAuditActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.LogisticsGoodsListActivity;
import com.bm.xf.activity.MessageActivity;
import com.bm.xf.activity.MilkTeaShopActivity;
import com.bm.xf.activity.MyCollectActivity;
import com.bm.xf.activity.MyCouponsActivity;
import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.activity.OrderCommitActivity;
import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.activity.PayActivity;
import com.bm.xf.activity.PerfectCompanyInformationActivity;
import com.bm.xf.activity.PerfectPersonalInformationActivity;
import com.bm.xf.activity.PredictGoodsActivity;
import com.bm.xf.activity.RabbitSeeActivity;
import com.bm.xf.activity.RabbitWalletActivity;
import com.bm.xf.activity.RechargeMoneyActivity;
import com.bm.xf.activity.RecordsConsumptionActivity;
import com.bm.xf.activity.RegisteredActivity;
import com.bm.xf.activity.SearchActivity;
import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.activity.SecondForgetActivity;
import com.bm.xf.activity.TakeCouponsActivity;
import com.bm.xf.activity.TrendsLoginActivity;
import com.bm.xf.activity.UpdatePasswordActivity;
import com.bm.xf.activity.WantJudgeActivity;
import com.bm.xf.activity.WithDrawApplyActivity;
import com.bm.xf.adapter.MessageLogisticsAdapter;
import com.bm.xf.adapter.MessageSystemAdapter;
import com.bm.xf.adapter.MyOrderAdapter;
import com.bm.xf.data.AddressSelectionData;
import com.bm.xf.data.CouponsData;
import com.bm.xf.data.MessageLogisticsData;
import com.bm.xf.data.MessageSystemData;
import com.bm.xf.data.MyOrderData;
import com.bm.xf.data.OrderData;
import com.bm.xf.data.OrderInvoiceData;
import com.bm.xf.data.PayData;
import com.bm.xf.data.ShoppingCartItemData;
import com.bm.xf.data.TasteData;
import com.bm.xf.fragment.CommodityClassificationFragment;
import com.bm.xf.fragment.EnterpriseCenterFragment;
import com.bm.xf.fragment.HomeFragment;
import com.bm.xf.fragment.PersonalCenterFragment;
import com.bm.xf.fragment.SalesGivingFragment;
import com.bm.xf.fragment.SalesSpecialFragment;
import com.bm.xf.fragment.ShoppingCartFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.AddAddressBean;
import com.bm.xf.http.bean.AddToCollectionBean;
import com.bm.xf.http.bean.AfterServiceBean;
import com.bm.xf.http.bean.BakingAddBean;
import com.bm.xf.http.bean.BakingAddCollectionBean;
import com.bm.xf.http.bean.BakingDelCollectionBean;
import com.bm.xf.http.bean.BakingGoodsBean;
import com.bm.xf.http.bean.BusinessRabbitBean;
import com.bm.xf.http.bean.BuyPackageBean;
import com.bm.xf.http.bean.CancelConsumerBean;
import com.bm.xf.http.bean.CancelReturnGoodsBean;
import com.bm.xf.http.bean.ChooseLogisticsBean;
import com.bm.xf.http.bean.CoffeeShopAddCartBean;
import com.bm.xf.http.bean.CoffeeShopBean;
import com.bm.xf.http.bean.CoffeeShopCancelCollectionBean;
import com.bm.xf.http.bean.CoffeeShopCollectionBean;
import com.bm.xf.http.bean.ComboAddCollectBean;
import com.bm.xf.http.bean.ComboBean;
import com.bm.xf.http.bean.ComboDelCollectBean;
import com.bm.xf.http.bean.ComboShoppingBean;
import com.bm.xf.http.bean.CommentOrderBean;
import com.bm.xf.http.bean.CommodityClassificationBean;
import com.bm.xf.http.bean.CommodityDetailsBean;
import com.bm.xf.http.bean.CommodityDetailsCartNumBean;
import com.bm.xf.http.bean.CommodityEvaluationBean;
import com.bm.xf.http.bean.ConfirmPasswrodBean;
import com.bm.xf.http.bean.ConsumerStateBean;
import com.bm.xf.http.bean.DelOrderBean;
import com.bm.xf.http.bean.DelShopcartBean;
import com.bm.xf.http.bean.DelToCollectionBean;
import com.bm.xf.http.bean.DeleteAddressBean;
import com.bm.xf.http.bean.EditAddressBean;
import com.bm.xf.http.bean.EnterpriseAccountLevelUpBean;
import com.bm.xf.http.bean.EnterpriseCenterBean;
import com.bm.xf.http.bean.FeedBackBean;
import com.bm.xf.http.bean.FillNumberBean;
import com.bm.xf.http.bean.ForgetPasswordBean;
import com.bm.xf.http.bean.ForgetPasswordSendCodeBean;
import com.bm.xf.http.bean.GetCommonAddressBean;
import com.bm.xf.http.bean.GetCompanyAuditBean;
import com.bm.xf.http.bean.GetTradeListBean;
import com.bm.xf.http.bean.GoodListBean;
import com.bm.xf.http.bean.GoodsDetailBean;
import com.bm.xf.http.bean.GoodsListCollectBean;
import com.bm.xf.http.bean.GoodsListDelCollecctBean;
import com.bm.xf.http.bean.GoodsListShoppingBean;
import com.bm.xf.http.bean.HomePageBean;
import com.bm.xf.http.bean.HotListAddCollecctBean;
import com.bm.xf.http.bean.HotListBean;
import com.bm.xf.http.bean.HotListDelCollectBean;
import com.bm.xf.http.bean.HotListShoppingBean;
import com.bm.xf.http.bean.IceCreamAddCollectBean;
import com.bm.xf.http.bean.IceCreamBean;
import com.bm.xf.http.bean.IceCreamDeleteCollectBean;
import com.bm.xf.http.bean.IceCreamShoppingBean;
import com.bm.xf.http.bean.InvoiceAuditBean;
import com.bm.xf.http.bean.LoginBean;
import com.bm.xf.http.bean.LogisticsGoodsDataBean;
import com.bm.xf.http.bean.LogisticsMessageBean;
import com.bm.xf.http.bean.MessageDeleteBean;
import com.bm.xf.http.bean.MilkTeaAddBean;
import com.bm.xf.http.bean.MilkTeaCollectionBean;
import com.bm.xf.http.bean.MilkTeaDelCollectionBean;
import com.bm.xf.http.bean.MilkTeaShopBean;
import com.bm.xf.http.bean.MyCollectAddBean;
import com.bm.xf.http.bean.MyCollectBean;
import com.bm.xf.http.bean.MyCollectDeleteBean;
import com.bm.xf.http.bean.MyCouponsBean;
import com.bm.xf.http.bean.MyOrderList;
import com.bm.xf.http.bean.OrderBuyAgainBean;
import com.bm.xf.http.bean.OrderCommitBean;
import com.bm.xf.http.bean.OrderCommitWalletBean;
import com.bm.xf.http.bean.OrderDetailsBean;
import com.bm.xf.http.bean.OverlayShopcartNumBean;
import com.bm.xf.http.bean.PayLinePayBean;
import com.bm.xf.http.bean.PerfectCompanyBean;
import com.bm.xf.http.bean.PerfectInvoiceBean;
import com.bm.xf.http.bean.PersonalCenterBean;
import com.bm.xf.http.bean.PersonalUpdateInfoBean;
import com.bm.xf.http.bean.PredictAddCollectBean;
import com.bm.xf.http.bean.PredictDelCollectBean;
import com.bm.xf.http.bean.PresellGoodsBean;
import com.bm.xf.http.bean.RabbitSeeBean;
import com.bm.xf.http.bean.RabbitWalletBean;
import com.bm.xf.http.bean.ReceiveCouponBean;
import com.bm.xf.http.bean.ReceiveGoodsBean;
import com.bm.xf.http.bean.RechargeMoneyALiPayBean;
import com.bm.xf.http.bean.RechargeMoneyBankBean;
import com.bm.xf.http.bean.RechargeMoneyLineBean;
import com.bm.xf.http.bean.RechargeMoneyWeChatBean;
import com.bm.xf.http.bean.RegisterBean;
import com.bm.xf.http.bean.ResendMessageBean;
import com.bm.xf.http.bean.ReturnGoodsBean;
import com.bm.xf.http.bean.SalesAddCollectBean;
import com.bm.xf.http.bean.SalesDelCollectBean;
import com.bm.xf.http.bean.SalesGivingBean;
import com.bm.xf.http.bean.SalesGivingShoppingBean;
import com.bm.xf.http.bean.SalesSpecialBean;
import com.bm.xf.http.bean.SalesSpecialShoppingBean;
import com.bm.xf.http.bean.SearchBean;
import com.bm.xf.http.bean.SearchGoodsAddBean;
import com.bm.xf.http.bean.SearchGoodsBean;
import com.bm.xf.http.bean.SearchGoodsCollectBean;
import com.bm.xf.http.bean.SearchGoodsDelCollectBean;
import com.bm.xf.http.bean.SelectShopcartBean;
import com.bm.xf.http.bean.SelectShopcartCancelBean;
import com.bm.xf.http.bean.SendCodeBean;
import com.bm.xf.http.bean.SetDefaultBean;
import com.bm.xf.http.bean.ShopcartCollectionBean;
import com.bm.xf.http.bean.ShoppingCartGoodsListBean;
import com.bm.xf.http.bean.ShoppingCartUpdateNumBean;
import com.bm.xf.http.bean.SystemMessageBean;
import com.bm.xf.http.bean.TakeCouponsListBean;
import com.bm.xf.http.bean.TestCodeBean;
import com.bm.xf.http.bean.UpdateInvoiceBean;
import com.bm.xf.http.bean.UpdatePasswordBean;
import com.bm.xf.http.bean.UpdatePasswordSendCodeBean;
import com.bm.xf.http.bean.ViewAddressBean;
import com.bm.xf.http.bean.WantJudgeBean;
import com.bm.xf.http.bean.WithDrawApplyBean;
import com.bm.xf.http.bean.WxOrderPayBean;
import com.bm.xf.http.bean.YlOrderPayBean;
import com.bm.xf.http.showdata.AddAddressShowData;
import com.bm.xf.http.showdata.AddToCollectionGoodsShowData;
import com.bm.xf.http.showdata.AddToCollectionShowData;
import com.bm.xf.http.showdata.AfterServiceShowData;
import com.bm.xf.http.showdata.AvailableCouponsShowData;
import com.bm.xf.http.showdata.BakingAddCollectionShowData;
import com.bm.xf.http.showdata.BakingAddShowData;
import com.bm.xf.http.showdata.BakingDelCollectionShowData;
import com.bm.xf.http.showdata.BakingShopShowData;
import com.bm.xf.http.showdata.BusinessRabbitShowDate;
import com.bm.xf.http.showdata.BuyGoodsShowData;
import com.bm.xf.http.showdata.BuyPackageShowData;
import com.bm.xf.http.showdata.ChooseLogisticsCommitShowData;
import com.bm.xf.http.showdata.ChooseLogisticsShowData;
import com.bm.xf.http.showdata.ClearSearchHistoryShowData;
import com.bm.xf.http.showdata.CoffeeShopAddCartShowData;
import com.bm.xf.http.showdata.CoffeeShopCancelCollectionShowData;
import com.bm.xf.http.showdata.CoffeeShopCollectionShowData;
import com.bm.xf.http.showdata.CoffeeShopShowData;
import com.bm.xf.http.showdata.ComboAddCollectShowData;
import com.bm.xf.http.showdata.ComboDelCollectShowData;
import com.bm.xf.http.showdata.ComboShoppingShowData;
import com.bm.xf.http.showdata.ComboShowData;
import com.bm.xf.http.showdata.CommentOrderShowData;
import com.bm.xf.http.showdata.CommodityChooseTasteShowData;
import com.bm.xf.http.showdata.CommodityClassificationShowData;
import com.bm.xf.http.showdata.CommodityDetailsShowData;
import com.bm.xf.http.showdata.CommodityEvaluationShowData;
import com.bm.xf.http.showdata.CompanyUpLevelShowData;
import com.bm.xf.http.showdata.ConfirmPasswordShowDate;
import com.bm.xf.http.showdata.DecayedToothWalletShowData;
import com.bm.xf.http.showdata.DelOrderShowData;
import com.bm.xf.http.showdata.DelShopcartShowData;
import com.bm.xf.http.showdata.DelToCollectionGoodsShowData;
import com.bm.xf.http.showdata.DelToCollectionShowData;
import com.bm.xf.http.showdata.DeleteAddressShowDate;
import com.bm.xf.http.showdata.EditAddressShowData;
import com.bm.xf.http.showdata.EnterpriseCenterShowData;
import com.bm.xf.http.showdata.FeedBackShowData;
import com.bm.xf.http.showdata.FillNumberShowData;
import com.bm.xf.http.showdata.ForgetPasswordCodeShowData;
import com.bm.xf.http.showdata.ForgetPasswordSendCodeShowData;
import com.bm.xf.http.showdata.ForgetPasswordShowData;
import com.bm.xf.http.showdata.GetCompanyAuditShowData;
import com.bm.xf.http.showdata.GetMyOrderListShowData;
import com.bm.xf.http.showdata.GetTradeListShowData;
import com.bm.xf.http.showdata.GoodsDetailShowData;
import com.bm.xf.http.showdata.GoodsDetailsCartNumShowData;
import com.bm.xf.http.showdata.GoodsListCollectShowData;
import com.bm.xf.http.showdata.GoodsListDelCollectShowData;
import com.bm.xf.http.showdata.GoodsListShoppingShowData;
import com.bm.xf.http.showdata.GoodsListShowData;
import com.bm.xf.http.showdata.HomePageShowData;
import com.bm.xf.http.showdata.HotListAddCollectShowData;
import com.bm.xf.http.showdata.HotListDelShowData;
import com.bm.xf.http.showdata.HotListShoppingShowData;
import com.bm.xf.http.showdata.HotListShowData;
import com.bm.xf.http.showdata.IceCreamAddCollectShowData;
import com.bm.xf.http.showdata.IceCreamDeleteCollectShowData;
import com.bm.xf.http.showdata.IceCreamShoppingShowData;
import com.bm.xf.http.showdata.IceCreamShowData;
import com.bm.xf.http.showdata.InvoiceAuditShowData;
import com.bm.xf.http.showdata.InvoiceExamineShowData;
import com.bm.xf.http.showdata.LoginShowData;
import com.bm.xf.http.showdata.LogisticsGoodsListShowData;
import com.bm.xf.http.showdata.LogisticsMessageShowData;
import com.bm.xf.http.showdata.MessageDeleteShowData;
import com.bm.xf.http.showdata.MessageShowData;
import com.bm.xf.http.showdata.MessageSystemDeleteShowData;
import com.bm.xf.http.showdata.MilkTeaAddShowDate;
import com.bm.xf.http.showdata.MilkTeaCollectionShowDate;
import com.bm.xf.http.showdata.MilkTeaDelCollectionShowDate;
import com.bm.xf.http.showdata.MilkTeaShopShowDate;
import com.bm.xf.http.showdata.MyCollectAddShowData;
import com.bm.xf.http.showdata.MyCollectDeleteShowData;
import com.bm.xf.http.showdata.MyCollectShowData;
import com.bm.xf.http.showdata.MyCouponsShowData;
import com.bm.xf.http.showdata.MyOrderReceiveGoodsShowData;
import com.bm.xf.http.showdata.OrderCommitGetRiceShowData;
import com.bm.xf.http.showdata.OrderCommitRabbitWalletMoneyAddAuthorityShowData;
import com.bm.xf.http.showdata.OrderCommitRabbitWalletMoneyShowData;
import com.bm.xf.http.showdata.OrderCommitShowData;
import com.bm.xf.http.showdata.OrderDetailReceiveGoodsShowData;
import com.bm.xf.http.showdata.OrderDetailsShowData;
import com.bm.xf.http.showdata.PayLinePayShowData;
import com.bm.xf.http.showdata.PerfectCompanyShowDate;
import com.bm.xf.http.showdata.PerfectInvoiceShowData;
import com.bm.xf.http.showdata.PersonalCenterShowDate;
import com.bm.xf.http.showdata.PersonalUpdateConsumerShowData;
import com.bm.xf.http.showdata.PredictAddCollectShowData;
import com.bm.xf.http.showdata.PredictDelCollectShowData;
import com.bm.xf.http.showdata.PresellGoodsAddShowData;
import com.bm.xf.http.showdata.PresellGoodsShowData;
import com.bm.xf.http.showdata.RabbitSeeAddShowData;
import com.bm.xf.http.showdata.RabbitWalletShowData;
import com.bm.xf.http.showdata.RechargeMoneyALiPayShowData;
import com.bm.xf.http.showdata.RechargeMoneyBankShowData;
import com.bm.xf.http.showdata.RechargeMoneyLineShowData;
import com.bm.xf.http.showdata.RechargeMoneyWeChatShowData;
import com.bm.xf.http.showdata.RegisterSendCodeShowData;
import com.bm.xf.http.showdata.RegisterShowData;
import com.bm.xf.http.showdata.ReturnGoodsShowData;
import com.bm.xf.http.showdata.SalesGivingAddCollectShowData;
import com.bm.xf.http.showdata.SalesGivingDelCollectShowData;
import com.bm.xf.http.showdata.SalesGivingShoppingShowData;
import com.bm.xf.http.showdata.SalesGivingShowData;
import com.bm.xf.http.showdata.SalesSpecialAddCollectShowData;
import com.bm.xf.http.showdata.SalesSpecialDelCollectShowData;
import com.bm.xf.http.showdata.SalesSpecialShoppingShowData;
import com.bm.xf.http.showdata.SalesSpecialShowData;
import com.bm.xf.http.showdata.SearchGoodsAddShowData;
import com.bm.xf.http.showdata.SearchGoodsCollectShowData;
import com.bm.xf.http.showdata.SearchGoodsDelCollectShowData;
import com.bm.xf.http.showdata.SearchGoodsShowData;
import com.bm.xf.http.showdata.SearchHistoryShowData;
import com.bm.xf.http.showdata.SelectShopcartCancelShowData;
import com.bm.xf.http.showdata.SelectShopcartShowData;
import com.bm.xf.http.showdata.SendCodeShowData;
import com.bm.xf.http.showdata.SetDefaultShowData;
import com.bm.xf.http.showdata.ShopcartCollectionShowData;
import com.bm.xf.http.showdata.ShoppingCartGoodsListShowData;
import com.bm.xf.http.showdata.TakeCouponsListShowData;
import com.bm.xf.http.showdata.TestCodeShowData;
import com.bm.xf.http.showdata.UpdateInvoiceShowDate;
import com.bm.xf.http.showdata.UpdatePasswordSendCodeShowData;
import com.bm.xf.http.showdata.UpdatePasswordShowDate;
import com.bm.xf.http.showdata.ViewAddressShowData;
import com.bm.xf.http.showdata.WantJudgeShowData;
import com.bm.xf.http.showdata.WithDrawApplyCommitShowData;
import com.bm.xf.http.showdata.WithDrawApplyShowData;
import com.bm.xf.http.showdata.WithDrawMoneyShowData;
import com.bm.xf.http.showdata.WxOrderPayShowData;
import com.bm.xf.http.showdata.YlOrderPayShowData;
import com.bm.xf.listener.AddressSelectionDialogListener;
import com.bm.xf.listener.AddressSelectionListClickListener;
import com.bm.xf.listener.FillNumberClickListener;
import com.bm.xf.listener.MessageClickListener;
import com.bm.xf.listener.RechargeMoneyWayRadioGroupOnlineButtonListener;
import com.bm.xf.utils.ABAppUtil;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络请求管理类
 */
public class HttpServer {

    /**
     * One client held for the whole class and created when the class is first initialised. Most
     * methods post through it. Four methods instead fetch a local instance from the same
     * getInstance() call.
     */
    private static XfHttpClient client = XfHttpClient.getInstance();

    /**
     * Private so the class is never instantiated; every member is static and is called through the
     * class name.
     */
    private HttpServer() {

    }

    /**
     * Sends account and password with a fixed devicetype of ANDROID and a deviceid taken from
     * ABAppUtil.getDeviceIMEI. Like the register, code-check and password-reset calls, it uses the
     * doPost overload with no trailing boolean, whereas most methods here pass true.
     */
    public static void login(LoginActivity activity, String account, String password) {
        Map<String, Object> param = new HashMap<>();
        param.put("account", account);
        param.put("password", password);
        param.put("devicetype", "ANDROID");
        param.put("deviceid", ABAppUtil.getDeviceIMEI(activity));
        client.doPost(activity, "http://www.shop.example/xifuFront/app/login", param, new LoginShowData(activity),
                LoginBean.class);
    }

    /**
     * 删除信息
     */
    public static void deleteMessageNetWork(MessageActivity messageActivity, String id,
                                            ArrayList<MessageLogisticsData> dataArrayList,
                                            MessageLogisticsAdapter messageLogisticsAdapter, int position) {
        // Only the message id goes to the server. The logistics list, the position and the adapter
        // are handed to MessageDeleteShowData alone, so the row removal depends on the handler,
        // not on this map.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        MessageDeleteShowData showData = new MessageDeleteShowData(dataArrayList, position,
                messageLogisticsAdapter);
        client.doPost(messageActivity, "http://www.shop.example/xifuFront/app/delMessage", params, showData,
                MessageDeleteBean.class, true);
    }


    /**
     * 删除系统信息
     */
    public static void deleteSystemMessageNetWork(MessageActivity messageActivity, String id, int position,
                                                  MessageSystemAdapter  messageLogisticsAdapter,
                                                  List<MessageSystemData> messageLogisticsDataList) {
        // Same delMessage endpoint and MessageDeleteBean as deleteMessageNetWork. Only the handler
        // differs, taking the system-message list, position and adapter. Note the parameter order:
        // position comes before the adapter here, but after the list in the logistics version.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        MessageSystemDeleteShowData messageLogisticsDeleteShowData =
                new MessageSystemDeleteShowData(messageLogisticsDataList, position, messageLogisticsAdapter);
        client.doPost(messageActivity, "http://www.shop.example/xifuFront/app/delMessage", params,
                messageLogisticsDeleteShowData, MessageDeleteBean.class, true);
    }

    /**
     * Fetches one page of after-sale goods. currentPage is converted to a String, while several
     * other paging calls put the raw int, so doPost receives both shapes across this class. The
     * pull-to-refresh list goes to the handler only.
     */
    public static void afterServiceNet(AfterServiceActivity activity, int currentPage, PullToRefreshListView
            listView) {
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", String.valueOf(currentPage));
        AfterServiceShowData afterServiceShowData = new AfterServiceShowData(activity, listView);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/afterSaleGoods", params,
                afterServiceShowData, AfterServiceBean.class, true);
    }

    /**
     * Offline recharge. money goes in as a boxed Double under the same key that the other three
     * recharge calls use; the four differ only in endpoint, handler and bean class.
     */
    public static void rechargeMoneyLineNetWork(RechargeMoneyActivity rechargeMoneyActivity, double money) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("money", money);
        RechargeMoneyLineShowData rechargeMoneyLineShowData = new RechargeMoneyLineShowData(rechargeMoneyActivity);
        client.doPost(rechargeMoneyActivity, "http://www.shop.example/xifuFront/app/recharge", hashMap,
                rechargeMoneyLineShowData, RechargeMoneyLineBean.class, true);
    }

    /**
     * Attaches express numbers to a return record identified by id. The show-dialog callback is
     * passed only to FillNumberShowData.
     */
    public static void fillNumberNetWork(FillNumberActivity fillNumberActivity, String id, String
            expresscompany,
                                         List<String> orderList, FillNumberClickListener.showDialog mShowDialog) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        // toArray() puts an Object array, not the List itself, under expressnumbers, unlike every
        // other list parameter in this class. A null orderList throws NullPointerException here,
        // before any request.
        hashMap.put("expressnumbers", orderList.toArray());
        hashMap.put("expresscompany", expresscompany);
        FillNumberShowData fillNumberShowData = new FillNumberShowData(mShowDialog);
        client.doPost(fillNumberActivity, "http://www.shop.example/xifuFront/app/returnGoodsExpress", hashMap,
                fillNumberShowData, FillNumberBean.class, true);
    }

    /**
     * 我的订单想评价接口
     */
    public static void wantJudgeNetWork(WantJudgeActivity activity, String id, String content, float
            score, float serviceScore, float expressScore) {
        // Sends a goods evaluation for one order detail: content plus three integer ratings
        // derived from the float arguments below.
        Map<String, Object> params = new HashMap<>();
        params.put("orderdetailsid", id);
        params.put("content", content);

        // Each rating keeps only the first character of its decimal text. For example, 4.5f
        // becomes "4.5", then "4", then the Integer 4. This gives the integer part for ratings
        // from 0 up to 9.x. A rating of 10 or more keeps only its leading digit, and a negative
        // rating yields "-", which makes Integer.parseInt throw NumberFormatException before
        // anything is posted.
        String goods = String.valueOf(score);
        String service = String.valueOf(serviceScore);
        String express = String.valueOf(expressScore);
        String myGoods = goods.substring(0, 1);
        String myService = service.substring(0, 1);
        String myExpress = express.substring(0, 1);
        params.put("score", Integer.parseInt(myGoods));
        params.put("servicescore", Integer.parseInt(myService));
        params.put("expressscore", Integer.parseInt(myExpress));
        WantJudgeShowData wantJudgeShowData = new WantJudgeShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addGoodsEvaluate", params,
                wantJudgeShowData, WantJudgeBean.class, true);
    }


    /**
     * Requests the goods list for one express record by id; the activity is both the doPost
     * context and the handler's target.
     */
    public static void logisticsGoodsListNet(LogisticsGoodsListActivity logisticsGoodsListActivity, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        LogisticsGoodsListShowData logisticsGoodsListShowData = new
                LogisticsGoodsListShowData(logisticsGoodsListActivity);
        client.doPost(logisticsGoodsListActivity, "http://www.shop.example/xifuFront/app/getExpressGoodsList",
                params, logisticsGoodsListShowData, LogisticsGoodsDataBean.class, true);
    }

    /**
     * 个人资料提交的接口
     */
    public static void personalUpdateConsumer(PerfectPersonalInformationActivity activity, String name,
                                              String sex, long birthday, String email, String face) {
        // Profile update: name, sex and email as given, and birthday as a long. The face path is
        // not put in the map but passed to doPostWithPictrue as the file argument.
        // perfectCompanyInformation posts to the same updateConsumer endpoint with an extra duty
        // field.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("sex", sex);
        params.put("email", email);
        params.put("birthday", birthday);

        PersonalUpdateConsumerShowData showData = new PersonalUpdateConsumerShowData(activity);
        client.doPostWithPictrue(activity, "http://www.shop.example/xifuFront/app/updateConsumer", params, face,
                showData, PersonalUpdateInfoBean.class);

    }

    /**
     * 查看地址的接口
     */
    public static void viewAddress(AddressSelectionActivity activity) {
        // No parameters: a null map is passed straight to doPost, as in the other argument-free
        // calls here.
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getConsumerAddressList", null,
                new ViewAddressShowData(activity), ViewAddressBean.class, true);
    }

    /**
     * 设置默认地址接口
     */
    public static void setDefault(AddressSelectionActivity activity, int id, AddressSelectionDialogListener
            clickListener) {
        // Sends only the address id. The dialog listener is handed to SetDefaultShowData and never
        // reaches the server.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        SetDefaultShowData showDate = new SetDefaultShowData(activity, clickListener);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/commonConsumerAddress", params, showDate,
                SetDefaultBean.class, true);
    }

    /**
     * 删除地址接口
     */
    public static void deleteAddress(AddressSelectionActivity activity, int id, AddressSelectionListClickListener
            clickListener) {
        // Deletes by address id. The list click listener goes to the handler, which is built
        // before the request is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        DeleteAddressShowDate showDate = new DeleteAddressShowDate(activity, clickListener);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/delConsumerAddress", params, showDate,
                DeleteAddressBean.class, true);
    }

    /**
     * 编辑地址接口
     */
    public static void editAddress(EditReceiptAddressActivity activity, String name, int cityid, String detail,
                                   String tel, int iscommon, String postalcode, int id) {
        // Sends every address field, including the id of the address being edited. Unlike
        // addReceiveAddressNetWork, postalcode is put unconditionally, so a null or empty value is
        // still present under its key.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("cityid", cityid);
        params.put("detail", detail);
        params.put("tel", tel);
        params.put("iscommon", iscommon);
        params.put("postalcode", postalcode);
        params.put("id", id);
        EditAddressShowData showData = new EditAddressShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/updateConsumerAddress", params, showData,
                EditAddressBean.class, true);
    }

    /**
     * 我的优惠券
     */
    public static void myCouponsNetworkRequest(MyCouponsActivity myCouponsActivity) {
        // myCouponsNetworkRequest and availableNetwork post the same empty request to myCouponList
        // and read MyCouponsBean. Since the requests are identical, the two screens differ only in
        // what their handler classes do with the reply.
        MyCouponsShowData myCouponsShowData = new MyCouponsShowData(myCouponsActivity);
        client.doPost(myCouponsActivity, "http://www.shop.example/xifuFront/app/myCouponList", null,
                myCouponsShowData, MyCouponsBean.class, true);
    }


    /**
     * Same request as myCouponsNetworkRequest, with AvailableCouponsShowData as the handler.
     */
    public static void availableNetwork(AvailableCouponsActivity availableCouponsActivity) {
        AvailableCouponsShowData availableCouponsShowData = new AvailableCouponsShowData
                (availableCouponsActivity);
        client.doPost(availableCouponsActivity, "http://www.shop.example/xifuFront/app/myCouponList", null,
                availableCouponsShowData, MyCouponsBean.class, true);
    }

    /**
     * 添加收货地址的接口
     */
    public static void addReceiveAddressNetWork(AddReceiveAddressActivity addReceiveAddressActivity,
                                                AddressSelectionData address) {
        // Copies the fields out of an AddressSelectionData: useName becomes name, defaultAddress
        // becomes detail, phone becomes tel, and getSelect() supplies iscommon.
        Map<String, Object> params = new HashMap<>();
        params.put("name", address.getUseName());
        params.put("cityid", address.getCityId());
        params.put("detail", address.getDefaultAddress());
        params.put("tel", address.getPhone());
        params.put("iscommon", address.getSelect());
        // TextUtils.isEmpty is true for both null and "", so in either case the postalcode key is
        // absent rather than sent empty.
        if (!TextUtils.isEmpty(address.getPostalcode())) {
            params.put("postalcode", address.getPostalcode());
        }
        // This local variable hides the static field for the rest of the method; both values come
        // from XfHttpClient.getInstance().
        XfHttpClient client = XfHttpClient.getInstance();
        // The whole address object also goes to the handler, not just the activity.
        AddAddressShowData addAddressShowData = new AddAddressShowData(addReceiveAddressActivity, address);
        client.doPost(addReceiveAddressActivity, "http://www.shop.example/xifuFront/app/addConsumerAddress",
                params, addAddressShowData, AddAddressBean.class, true);
    }

    /**
     * 提现申请数据接口
     */
    public static void withDrawMoneyNetWork(WithDrawApplyActivity withDrawApplyActivity) {
        // Reads the balance from getMyBalance with no parameters. orderCommitRabbitWalletMoney and
        // decayedToothWalletNetWork send the same empty request; rabbitWallet adds a currentPage.
        // All four read RabbitWalletBean.
        WithDrawMoneyShowData withDrawMoneyShowData = new WithDrawMoneyShowData(withDrawApplyActivity);
        client.doPost(withDrawApplyActivity, "http://www.shop.example/xifuFront/app/getMyBalance", null,
                withDrawMoneyShowData, RabbitWalletBean.class, true);
    }

    /**
     * 物流信息的接口
     */
    public static void logisticsMessageNetWork(MessageActivity messageActivity, MessageClickListener
            messageClickListener, int currentPage) {
        // currentPage goes in as an int here, while messageNetWork converts its page number to a
        // String first. The click listener is passed only to the handler.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("currentPage", currentPage);
        LogisticsMessageShowData logisticsMessageShowData = new
                LogisticsMessageShowData(messageActivity, messageClickListener);
        client.doPost(messageActivity, "http://www.shop.example/xifuFront/app/getExpressMessageList", hashMap,
                logisticsMessageShowData, LogisticsMessageBean.class, true);
    }

    /**
     * 忘记密码接口
     */
    public static void forgetPasswordNetWork(SecondForgetActivity secondForgetActivity, String account,
                                             String code, String password) {
        // Posts account, verification code and new password together in one map. There is no
        // separate code check in this method.
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("code", code);
        params.put("password", password);
        // Local instance from getInstance(), hiding the static field for this method.
        XfHttpClient client = XfHttpClient.getInstance();
        ForgetPasswordShowData forgetPasswordShowData = new ForgetPasswordShowData(secondForgetActivity);
        client.doPost(secondForgetActivity, "http://www.shop.example/xifuFront/app/forgetPassword", params,
                forgetPasswordShowData, ForgetPasswordBean.class);
    }

    /**
     * 忘记密码-发送验证码
     */
    public static void forgetPasswordCodeNetWork(SecondForgetActivity forgetPasswordActivity, String
            account, int type) {
        // Posts account and type to the shared sendCode endpoint. sendCode, registerSendCode and
        // forgetPasswordSendCode put the same two keys there, so the requests differ only in the
        // type value and the handler.
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("type", type);

        // Local instance from getInstance(), hiding the static field.
        XfHttpClient client = XfHttpClient.getInstance();
        ForgetPasswordCodeShowData forgetPasswordCodeShowData =
                new ForgetPasswordCodeShowData(forgetPasswordActivity);
        client.doPost(forgetPasswordActivity, "http://www.shop.example/xifuFront/app/sendCode", params,
                forgetPasswordCodeShowData, ForgetPasswordBean.class);
    }

    /**
     * 登录之后的忘记密码
     */
    public static void successLoginForgetPasswordCodeNet(SecondForgetActivity secondForgetActivity) {
        // Sends no account at all: sendCodeByLogin receives a null map, unlike the sendCode calls
        // that name the account. forgetPasswordCode posts to the same endpoint with a different
        // handler and bean.
        ForgetPasswordCodeShowData forgetPasswordCodeShowData =
                new ForgetPasswordCodeShowData(secondForgetActivity);
        client.doPost(secondForgetActivity, "http://www.shop.example/xifuFront/app/sendCodeByLogin", null,
                forgetPasswordCodeShowData, ForgetPasswordBean.class, true);
    }

    /**
     * 线下支付的接口
     */
    public static void linePayNetWork(PayActivity payActivity, String id, double price) {
        // Sends the order id and countPrice as a Double. The id is also handed to
        // PayLinePayShowData.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("countPrice", price);
        PayLinePayShowData payLinePayShowData = new PayLinePayShowData(payActivity, id);
        client.doPost(payActivity, "http://www.shop.example/xifuFront/app/Offline", params, payLinePayShowData,
                PayLinePayBean.class, true);
    }

    /**
     * 咖啡网络数据请求
     */
    public static void coffeeShopNetWork(CoffeeShopActivity coffeeShopActivity, int currentPage, String type,
                                         String sort, ArrayList<String> prodareaList,
                                         Double startPrice, Double endPrice) {
        // Builds the coffee list filter. prodareaList must not be null, because size() is called
        // on it. startPrice and endPrice are boxed Doubles compared with the int -1, so each is
        // unboxed, and a null bound throws NullPointerException.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("sort", sort);

        // An empty area list leaves the key out instead of sending an empty list.
        if (prodareaList.size() > 0) {
            params.put("prodareaList", prodareaList);
        }
        // -1 in either bound means no price keys. With 10.0 and -1, neither startprice nor
        // endprice is sent; with 10.0 and 50.0, both are.
        if (startPrice != -1 && endPrice != -1) {
            params.put("startprice", startPrice);
            params.put("endprice", endPrice);
        }
        params.put("currentPage", currentPage);

        // Local instance from getInstance(), hiding the static field.
        XfHttpClient client = XfHttpClient.getInstance();
        CoffeeShopShowData coffeeShopShowData = new CoffeeShopShowData(coffeeShopActivity);
        // Uses the overload with null before the final true, the same one that messageNetWork and
        // the other flagged list calls choose when their dialog flag is false.
        client.doPost(coffeeShopActivity, "http://www.shop.example/xifuFront/app/getCoffeeGoodsList", params,
                coffeeShopShowData, CoffeeShopBean.class, null, true);
    }

    /**
     * 添加到购物车的接口
     */
    public static void coffeesShopAddShoppingCartNetWork(CoffeeShopActivity coffeeShopActivity, int id) {
        // goodsid is converted to a String here, while the coffee collection calls below put the
        // raw int; both reach doPost.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("goodsid", String.valueOf(id));
        CoffeeShopAddCartShowData coffeeShopAddCartShowData = new
                CoffeeShopAddCartShowData(coffeeShopActivity);
        client.doPost(coffeeShopActivity, "http://www.shop.example/xifuFront/app/addShopcart", hashMap,
                coffeeShopAddCartShowData, CoffeeShopAddCartBean.class, true);
    }

    /**
     * 添加到收藏的接口
     */
    public static void coffeeShopAddCollectionNetWork(CoffeeShopActivity coffeeShopActivity, int id) {
        // Adds the goods to collections by goods id, sent as an int.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("goodsid", id);
        CoffeeShopCollectionShowData coffeeShopCollectionShowData = new
                CoffeeShopCollectionShowData(coffeeShopActivity);
        client.doPost(coffeeShopActivity, "http://www.shop.example/xifuFront/app/addCollection", hashMap,
                coffeeShopCollectionShowData, CoffeeShopCollectionBean.class, true);
    }

    /**
     * 取消收藏
     */
    public static void coffeeShopCancelCollectionNetWork(CoffeeShopActivity coffeeShopActivity, int id) {
        // Removes through delCollectionByGoodsId, so the goods id alone identifies the entry and
        // no collection id is needed.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("goodsid", id);
        CoffeeShopCancelCollectionShowData coffeeShopCancelCollectionShowData = new
                CoffeeShopCancelCollectionShowData(coffeeShopActivity);
        client.doPost(coffeeShopActivity, "http://www.shop.example/xifuFront/app/delCollectionByGoodsId", hashMap,
                coffeeShopCancelCollectionShowData, CoffeeShopCancelCollectionBean.class, true);
    }

    /**
     * 兔兔直播的帖子列表
     */
    public static void rabbitSeeAddNetWork(RabbitSeeActivity rabbitSeeActivity, int currentPage,
                                           PullToRefreshListView listView) {
        // Fetches a page of posts with currentPage as a String. This is the only call here that
        // passes null followed by false as its last two arguments.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("currentPage", String.valueOf(currentPage));
        RabbitSeeAddShowData rabbitSeeAddShowData = new RabbitSeeAddShowData(rabbitSeeActivity, listView);
        client.doPost(rabbitSeeActivity, "http://www.shop.example/xifuFront/app/getPostsList", hashMap,
                rabbitSeeAddShowData, RabbitSeeBean.class, null, false);
    }

    /**
     * 搜索主页的历史记录数据接口
     */
    public static void searchHistoryNetWork(SearchActivity searchActivity)
    {
        // No parameters. The reply is read as SearchBean, the same bean clearHistoryNetWork uses.
        SearchHistoryShowData searchHistoryShowData = new SearchHistoryShowData(searchActivity);
        client.doPost(searchActivity,"http://www.shop.example/xifuFront/app/getSearchHistory",null,
                searchHistoryShowData,SearchBean.class,true);
    }

    /**
     *  商品评价的网络请求
     */
    public static void commodityEvaluationNetWork(CommodityEvaluationActivity activity, int currentPage,
                                                  String goodsId)
    {
        // The goods id goes under the key id, and the page number as a String.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("currentPage",String.valueOf(currentPage));
        hashMap.put("id",goodsId);
        CommodityEvaluationShowData commodityEvaluationShowData = new CommodityEvaluationShowData(activity);
        client.doPost(activity,"http://www.shop.example/xifuFront/app/getGoodsEvaluateList",hashMap,
                commodityEvaluationShowData,CommodityEvaluationBean.class,true);
    }
    /**
     * 清空历史记录
     */
    public static void clearHistoryNetWork(SearchActivity searchActivity)
    {
        // No parameters. The reply is read into SearchBean, as in searchHistoryNetWork.
        ClearSearchHistoryShowData clearSearchHistoryShowData = new ClearSearchHistoryShowData(searchActivity);
        client.doPost(searchActivity,"http://www.shop.example/xifuFront/app/clearSearchHistory",
                null,clearSearchHistoryShowData,SearchBean.class,true);
    }

    /**
     * 消息的接口
     */
    public static void messageNetWork(MessageActivity messageActivity,int currentPage,boolean showDialog,
                                      PullToRefreshListView messageListView) {
        // Fetches a page of system messages, with currentPage as a String.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("currentPage", String.valueOf(currentPage));
        MessageShowData messageShowData = new MessageShowData(messageActivity, messageListView);
        // The flag only picks the doPost overload; endpoint, map, handler and bean are identical
        // in both branches, so a change to one branch must be copied to the other.
        if (showDialog) {
            client.doPost(messageActivity, "http://www.shop.example/xifuFront/app/getSystemMessageList", hashMap,
                    messageShowData, SystemMessageBean.class, true);
        }else {
            client.doPost(messageActivity, "http://www.shop.example/xifuFront/app/getSystemMessageList", hashMap,
                    messageShowData, SystemMessageBean.class, null, true);
        }
    }

    /**
     * 购买套餐网络数据
     */
    public static void buyPackageNetWork(BuyPackageActivity buyPackageActivity, int currentPage, String
            key, PullToRefreshListView listView, int type, int sort,
                                         double startprice, double endprice, List<Integer> storeFormat,
                                         boolean isShowDialog) {
        // Builds the recipe-goods filter, with currentPage as a String.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("currentPage", String.valueOf(currentPage));
        // A null key is left out, but an empty string is still sent.
        if (key != null) {
            hashMap.put("key", key);
        }
        // -1 in either bound suppresses both price keys, as in the shop lists.
        if (startprice != -1 && endprice != -1) {
            hashMap.put("startprice", startprice);
            hashMap.put("endprice", endprice);
        }
        // types is sent only for a non-null, non-empty list. A null storeFormat is allowed here,
        // unlike the area lists that the coffee, baking, ice-cream and milk-tea calls dereference
        // directly.
        if (storeFormat != null) {
            if (storeFormat.size() > 0) {
                hashMap.put("types", storeFormat);
            }
        }
        // type and sort go in as ints, although currentPage was converted to a String above.
        hashMap.put("type", type);
        hashMap.put("sort", sort);
        BuyPackageShowData buyPackageShowData = new BuyPackageShowData(buyPackageActivity, listView);
        // As in messageNetWork, the flag selects only the overload; the request itself is
        // unchanged.
        if (isShowDialog) {
            client.doPost(buyPackageActivity, "http://www.shop.example/xifuFront/app/getRecipeGoodsList", hashMap,
                    buyPackageShowData, BuyPackageBean.class, true);
        }else {
            client.doPost(buyPackageActivity, "http://www.shop.example/xifuFront/app/getRecipeGoodsList", hashMap,
                    buyPackageShowData, BuyPackageBean.class,null, true);
        }
    }

    /**
     * 选择物流方式--获得邮费
     */
    public static void chooseLogisticsNetWork(ChooseLogisticsActivity logisticsActivity, int addressId,
                                              double totalWeight, double price) {
        // Asks for the postage of an address, total weight and price. addressId is converted to a
        // String, while the weight and price go in as Doubles.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("addressId", String.valueOf(addressId));
        hashMap.put("totalWeight", totalWeight);
        hashMap.put("price", price);
        ChooseLogisticsShowData chooseLogisticsShowData = new
                ChooseLogisticsShowData(logisticsActivity);
        client.doPost(logisticsActivity, "http://www.shop.example/xifuFront/app/getTotalPostage", hashMap,
                chooseLogisticsShowData, ChooseLogisticsBean.class, true);

    }

    /**
     * 选择物流提交方式保存
     */
    public static void chooseLogisticsCommitNetWork(ChooseLogisticsActivity logisticsActivity, int expressWay,
                                                    int addressId, double totalWeight, double price) {
        // Posts to the same getTotalPostage endpoint and reads the same bean as
        // chooseLogisticsNetWork, adding only expressWay as a String. The handler is constructed
        // with no arguments.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("expressWay", String.valueOf(expressWay));
        hashMap.put("addressId", String.valueOf(addressId));
        hashMap.put("totalWeight", totalWeight);
        hashMap.put("price", price);
        ChooseLogisticsCommitShowData chooseLogisticsCommitShowData = new
                ChooseLogisticsCommitShowData();
        client.doPost(logisticsActivity, "http://www.shop.example/xifuFront/app/getTotalPostage", hashMap,
                chooseLogisticsCommitShowData, ChooseLogisticsBean.class, true);
    }

    /**
     * 完成之后的获取数据
     */
    public static void invoiceAddNetWork(InvoiceActivity invoiceActivity) {
        // No parameters. The reply goes into InvoiceAuditBean, the bean invoiceAuditGet also uses
        // for its own endpoint.
        InvoiceExamineShowData invoiceExamineShowData = new InvoiceExamineShowData(invoiceActivity);
        client.doPost(invoiceActivity, "http://www.shop.example/xifuFront/app/getCompanyInvoice", null,
                invoiceExamineShowData, InvoiceAuditBean.class, true);
    }

    /**
     * 钱包消费的接口
     */
    public static void walletVerification(Activity activity, String password, BaseShowData<OrderCommitWalletBean>
            showData) {
        // Only the password is sent; the caller supplies the handler. withDrawApplyWalletNetWork
        // posts to the same payOrderByBalance endpoint with its own handler and bean.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("password", password);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/payOrderByBalance", hashMap, showData,
                OrderCommitWalletBean.class, true);
    }

    /**
     * 提交订单
     */
    public static void orderCommit(OrderCommitActivity activity, @NonNull OrderData orderData) {
        // Flattens an OrderData into the order map. Address and logistics are dereferenced without
        // checks, and the goods list is iterated, so all three must be non-null.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("addressid", orderData.getAddress().getId());
        // Only goods ids are sent. An empty goods list posts an empty goodsids list rather than
        // omitting the key.
        ArrayList<Integer> goodsIdList = new ArrayList<>();
        for (ShoppingCartItemData goods : orderData.getGoodsList()) {
            goodsIdList.add(goods.getId());
        }
        hashMap.put("goodsids", goodsIdList);
        hashMap.put("expressway", orderData.getLogistics().getId());

        // payscore appears only when a score object exists and its use amount is above zero. A
        // score of 0 or a null score leaves the key absent.
        int useScore = 0;
        if (orderData.getScore() != null) {
            useScore = orderData.getScore().getUseScore();
        }
        if (useScore > 0) {
            hashMap.put("payscore", useScore);
        }

        // couponid is added only when a coupon object is present; no coupon means no key.
        CouponsData coupons = orderData.getCoupons();
        if (coupons != null) {
            hashMap.put("couponid", coupons.getId());
        }

        // A sentTime of 0 takes the first branch: the map gets isthreedays=1 and no senddate. Any
        // other value, for example a millisecond timestamp, is sent as senddate and isthreedays is
        // left out, so the two keys never appear together.
        long sentTime = orderData.getSentTime();
        if (sentTime == 0) {
            hashMap.put("isthreedays", 1);
        } else {
            hashMap.put("senddate", sentTime);
        }

        OrderData.WalletData wallet = orderData.getWallet();
        // Wallet keys are sent only when UserTools reports user type 2 and a wallet object exists.
        // For any other user isusepurse is absent, not 0. When the wallet is used, the payment
        // password travels in this same map.
        if (UserTools.getUserType() == 2 && wallet != null) {
            if (wallet.isUseWallet()) {
                hashMap.put("isusepurse", 1);
                hashMap.put("password", wallet.getPassword());
            } else {
                hashMap.put("isusepurse", 0);
            }
        }

        OrderInvoiceData invoice = orderData.getInvoice();
        if (invoice != null) {
            // Invoice type 1 sends isinvoice=1, invoicetype=1 and the title. Type 2 sends
            // isinvoice=1 and invoicetype=0 without a title. Any other type falls to default and
            // sends isinvoice=0.
            switch (invoice.getType()) {
                case 1:
                    hashMap.put("isinvoice", 1);
                    hashMap.put("invoicetype", 1);
                    hashMap.put("invoicetitle", invoice.getTitle());
                    break;
                case 2:
                    hashMap.put("isinvoice", 1);
                    hashMap.put("invoicetype", 0);
                    break;
                default:
                    hashMap.put("isinvoice", 0);
                    break;
            }
        } else {
            // With no invoice object at all, isinvoice=0 is still sent, so the key is present for
            // every order.
            hashMap.put("isinvoice", 0);
        }

        // The handler receives the whole OrderData as well as the activity.
        OrderCommitShowData orderCommitShowData = new OrderCommitShowData(activity, orderData);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addConsumerOrder", hashMap,
                orderCommitShowData, OrderCommitBean.class, true);
    }

    /**
     * 商户兔子
     */
    public static void orderCommitRabbitRice(OrderCommitActivity orderCommitActivity) {
        // Posts to getMyScore without parameters. businessRabbit uses the same endpoint with a
        // page number and the same BusinessRabbitBean.
        OrderCommitGetRiceShowData orderCommitGetRiceShowData = new OrderCommitGetRiceShowData
                (orderCommitActivity);
        client.doPost(orderCommitActivity, "http://www.shop.example/xifuFront/app/getMyScore", null,
                orderCommitGetRiceShowData, BusinessRabbitBean.class, true);
    }

    /**
     * 余额钱包兔子
     */
    public static void orderCommitRabbitWalletMoney(OrderCommitActivity orderCommitActivity) {
        // Reads getMyBalance with no parameters into RabbitWalletBean.
        OrderCommitRabbitWalletMoneyShowData orderCommitRabbitWalletMoneyShowData = new
                OrderCommitRabbitWalletMoneyShowData(orderCommitActivity);
        client.doPost(orderCommitActivity, "http://www.shop.example/xifuFront/app/getMyBalance", null,
                orderCommitRabbitWalletMoneyShowData, RabbitWalletBean.class, true);
    }

    /**
     * 余额钱包需要提交密码
     */
    public static void orderCommitRabbitWalletMoneyAddAuthority(OrderCommitActivity orderCommitActivity) {
        // Uses getMyCurrentBalance rather than getMyBalance, but reads the reply into the same
        // RabbitWalletBean.
        OrderCommitRabbitWalletMoneyAddAuthorityShowData orderCommitRabbitWalletMoneyShowData = new
                OrderCommitRabbitWalletMoneyAddAuthorityShowData(orderCommitActivity);
        client.doPost(orderCommitActivity, "http://www.shop.example/xifuFront/app/getMyCurrentBalance",
                null, orderCommitRabbitWalletMoneyShowData, RabbitWalletBean.class, true);
    }

    /**
     * 消费者状态页的数据申请
     */
    public static void consumerState(Activity activity, BaseShowData<ConsumerStateBean> showData, boolean
            showDialog) {
        // The caller supplies the handler. The flag chooses between the two overloads just as in
        // messageNetWork, and the request has no parameters in either branch.
        if (showDialog) {
            client.doPost(activity, "http://www.shop.example/xifuFront/app/consumerState", null, showData,
                    ConsumerStateBean.class, true);
        }else {
            client.doPost(activity, "http://www.shop.example/xifuFront/app/consumerState", null, showData,
                    ConsumerStateBean.class, null, true);
        }
    }

    /**
     * 蛀牙钱包
     */
    public static void decayedToothWalletNetWork(DecayedToothWalletActivity decayedToothWalletActivity) {
        // Same empty getMyBalance request as withDrawMoneyNetWork, with DecayedToothWalletShowData
        // as the handler.
        DecayedToothWalletShowData decayedToothWalletShowData = new DecayedToothWalletShowData
                (decayedToothWalletActivity);
        client.doPost(decayedToothWalletActivity, "http://www.shop.example/xifuFront/app/getMyBalance", null,
                decayedToothWalletShowData, RabbitWalletBean.class, true);
    }

    /**
     * 我的订单确认收货
     */
    public static void myOrderReceiveGoodsNetWork(@NonNull MyOrderActivity myOrderActivity, @NonNull
            MyOrderData data) {
        // Sends the order's getNumber() value as id, and hands the same MyOrderData to the
        // handler. orderDetailsReceiveGoodsNetWork posts to the same receiving endpoint.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", data.getNumber());
        MyOrderReceiveGoodsShowData myOrderReceiveGoodsShowData = new
                MyOrderReceiveGoodsShowData(myOrderActivity, data);
        client.doPost(myOrderActivity, "http://www.shop.example/xifuFront/app/receiving", hashMap,
                myOrderReceiveGoodsShowData, ReceiveGoodsBean.class, true);
    }

    /**
     * 订单详情页面确认收货
     */
    public static void orderDetailsReceiveGoodsNetWork(String id, OrderDetailsActivity
            orderDetailsActivity) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id before any
        // request is made. For "1024" the map gets the Integer 1024, whereas the list version
        // sends whatever getNumber() returns.
        hashMap.put("id", Integer.parseInt(id));
        OrderDetailReceiveGoodsShowData orderDetailReceiveGoodsShowData = new
                OrderDetailReceiveGoodsShowData(orderDetailsActivity);
        client.doPost(orderDetailsActivity, "http://www.shop.example/xifuFront/app/receiving", hashMap,
                orderDetailReceiveGoodsShowData, ReceiveGoodsBean.class, true);
    }

    /**
     * 提现余额支付
     */
    public static void withDrawApplyWalletNetWork(WithDrawApplyActivity activity, String password, double
            money) {
        // Only the password is sent to payOrderByBalance. The money amount stays on the client
        // side and is given to WithDrawApplyShowData.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("password", password);
        WithDrawApplyShowData withDrawApplyShowData = new WithDrawApplyShowData(activity, money);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/payOrderByBalance", hashMap,
                withDrawApplyShowData, WithDrawApplyBean.class, true);
    }

    /**
     * 兔兔钱包提现申请
     */
    public static void WithDrawApplyNetWork(WithDrawApplyActivity activity, double money) {
        // The amount goes in as String.valueOf(double), so 100 becomes "100.0" and 12.5 becomes
        // "12.5".
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("wantExtractAmount", String.valueOf(money));
        WithDrawApplyCommitShowData withDrawApplyCommitShowData = new WithDrawApplyCommitShowData
                (activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/withdrawsCash", hashMap,
                withDrawApplyCommitShowData, WithDrawApplyBean.class, true);
    }


    /**
     * 动态登录的验证码
     */
    public static void testCode(String phoneNumber, String password, final TrendsLoginActivity
            trendsLoginActivity) {
        // Calling toString() on a String returns the same object, so a null phone number or code
        // throws NullPointerException here rather than being sent. The second argument goes under
        // the key code. The phone number also goes to the handler.
        Map<String, Object> params = new HashMap<>();
        params.put("account", phoneNumber.toString());
        params.put("code", password.toString());
        params.put("devicetype", "ANDROID");
        params.put("deviceid", ABAppUtil.getDeviceIMEI(trendsLoginActivity));
        TestCodeShowData testCodeShowData = new TestCodeShowData(phoneNumber, trendsLoginActivity);
        client.doPost(trendsLoginActivity, "http://www.shop.example/xifuFront/app/testCode", params,
                testCodeShowData, TestCodeBean.class);
    }

    /**
     * 动态登录的验证码发送
     */
    public static void sendCode(String phoneNumber, final TrendsLoginActivity trendsLoginActivity, int
            type) {
        // Posts account and type to sendCode. A null phone number throws at toString() before the
        // request.
        Map<String, Object> params = new HashMap<>();
        params.put("account", phoneNumber.toString());
        params.put("type", type);
        SendCodeShowData sendCodeShowData = new SendCodeShowData(trendsLoginActivity);
        client.doPost(trendsLoginActivity, "http://www.shop.example/xifuFront/app/sendCode", params,
                sendCodeShowData, SendCodeBean.class);
    }

    /**
     * 注册
     */
    public static void register(String phoneNumber, String code, String password, final RegisteredActivity
            registerActivity) {
        // Registration sends account, code, password and the same ANDROID device fields as login.
        Map<String, Object> params = new HashMap<>();
        params.put("account", phoneNumber.toString());
        params.put("code", code);
        params.put("password", password);
        params.put("devicetype", "ANDROID");
        params.put("deviceid", ABAppUtil.getDeviceIMEI(registerActivity));
        RegisterShowData registerShowData = new RegisterShowData(registerActivity);
        client.doPost(registerActivity, "http://www.shop.example/xifuFront/app/register", params,
                registerShowData, RegisterBean.class);
    }

    /**
     * 注册发送验证码
     */
    public static void registerSendCode(String phoneNumber, final RegisteredActivity registeredActivity,
                                        int type) {
        // Same account and type keys as sendCode, with the registration screen's handler.
        Map<String, Object> params = new HashMap<>();
        params.put("account", phoneNumber.toString());
        params.put("type", type);
        RegisterSendCodeShowData registerSendCodeShowData = new RegisterSendCodeShowData(registeredActivity);
        client.doPost(registeredActivity, "http://www.shop.example/xifuFront/app/sendCode", params,
                registerSendCodeShowData, SendCodeBean.class);
    }

    /**
     * 编辑后的提交
     */
    public static void updatePostInfo(InvoiceAuditActivity activity, String editTextId, String editTextBank,
                                      String editTextAccount, String editTextAddressee, String
                                              editTextAddress, String editTextPhone, String path, String path2) {
        // The six text fields go in the map, and both image paths go as a two-element list to
        // doPostWithPictrue. Arrays.asList keeps null elements, so a missing path stays in the
        // list as null.
        Map<String, Object> params = new HashMap<>();
        params.put("identifynumber", editTextId);
        params.put("bankname", editTextBank);
        params.put("bankaccount", editTextAccount);
        params.put("linkman", editTextAddressee);
        params.put("address", editTextAddress);
        params.put("tel", editTextPhone);

        client.doPostWithPictrue(activity, "http://www.shop.example/xifuFront/app/updateCompanyInvoiceAudit",
                params, Arrays.asList(path, path2), new UpdateInvoiceShowDate(activity), UpdateInvoiceBean.class);
    }

    /**
     * 完善发票信息
     */
    public static void perfectPostInfo(Activity activity, String id, String bankName, String
            account, String addressee, String address, String phone, String path, String path2) {
        // Same six keys and two-path list as updatePostInfo, but posts to addInvoiceAudit and
        // accepts any Activity.
        Map<String, Object> params = new HashMap<>();
        params.put("identifynumber", id);
        params.put("bankname", bankName);
        params.put("bankaccount", account);
        params.put("linkman", addressee);
        params.put("address", address);
        params.put("tel", phone);
        client.doPostWithPictrue(activity, "http://www.shop.example/xifuFront/app/addInvoiceAudit", params, Arrays.asList(path, path2),
                new PerfectInvoiceShowData(activity), PerfectInvoiceBean.class);
    }


    /**
     * 填发票信息获取的的接口
     */
    public static void invoiceAuditGet(InvoiceAuditActivity auditActivity) {
        // No parameters; the reply goes into InvoiceAuditBean.
        InvoiceAuditShowData invoiceAuditShowData = new InvoiceAuditShowData(auditActivity);
        client.doPost(auditActivity, "http://www.shop.example/xifuFront/app/getCompanyInvoiceAudit", null,
                invoiceAuditShowData, InvoiceAuditBean.class, true);
    }


    /**
     * 企业用户的认证接口
     */
    public static void companyUpLevel(String name, String brand, String tel, String address, String
            province, String linkman, int type, String file, BaseActivity activity) {
        // Posts the company fields with one file path. updateCompanyAudit builds the same map and
        // handler and differs only in endpoint, so a field added to one must be added to the other
        // to keep the two requests alike.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("brand", brand);
        params.put("tel", tel);
        params.put("address", address);
        params.put("province", province);
        params.put("linkman", linkman);
        params.put("type", type);
        CompanyUpLevelShowData companyUpLevelShowData = new CompanyUpLevelShowData(activity);
        client.doPostWithPictrue(activity, "http://www.shop.example/xifuFront/app/companyUpLevel", params, file,
                companyUpLevelShowData, EnterpriseAccountLevelUpBean.class);
    }

    public static void updateCompanyAudit(String name, String brand, String tel, String address, String
            province, String linkman, int type, String file, BaseActivity activity) {
        // Identical map, file and handler to companyUpLevel; only the updateCompanyAudit endpoint
        // differs.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("brand", brand);
        params.put("tel", tel);
        params.put("address", address);
        params.put("province", province);
        params.put("linkman", linkman);
        params.put("type", type);
        CompanyUpLevelShowData companyUpLevelShowData = new CompanyUpLevelShowData(activity);
        client.doPostWithPictrue(activity, "http://www.shop.example/xifuFront/app/updateCompanyAudit", params,
                file, companyUpLevelShowData, EnterpriseAccountLevelUpBean.class);

    }

    /**
     * 获取审核信息
     */
    public static void getCompanyAudit(EnterpriseAccountLevelUPActivity activity) {
        // No parameters; the reply goes into GetCompanyAuditBean.
        GetCompanyAuditShowData getCompanyAuditShowData = new GetCompanyAuditShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getCompanyAudit", null,
                getCompanyAuditShowData, GetCompanyAuditBean.class, true);
    }

    /**
     * 首页数据
     */
    public static void homePage(HomeFragment fragment, PtrFrameLayout ptrFrameLayout) {
        // The context is fragment.getActivity(), which returns null while the fragment is not
        // attached. That value is passed to doPost unchecked, here and in every fragment-based
        // call below.
        client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/homePage", null,
                new HomePageShowData(fragment, ptrFrameLayout), HomePageBean.class, null, true);
    }

    /**
     * 购物车商品列表
     */
    public static void shopcartGoodsList(ShoppingCartFragment fragment, PullToRefreshListView listView,
                                         boolean showDialog) {
        // A new handler is built in each branch; the flag only picks the doPost overload, as in
        // messageNetWork.
        if (showDialog) {
            client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/getShopcartGoodsList",
                    null, new ShoppingCartGoodsListShowData(fragment, listView), ShoppingCartGoodsListBean.class,
                    true);
        }else {
            client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/getShopcartGoodsList",
                    null, new ShoppingCartGoodsListShowData(fragment, listView), ShoppingCartGoodsListBean.class,
                    null,true);
        }
    }

    /**
     * 删除购物车
     */
    public static void delShopcart(ShoppingCartFragment fragment, List<ShoppingCartItemData> delDatas) {
        // A null list sends nothing. An empty list still posts an empty shopcartid list. Ids come
        // from getShopCartId(), not from the getId() that updateShopcartNum sends as goodsid.
        if (delDatas != null) {
            Map<String, Object> params = new HashMap<>();
            List<Integer> shopcartIds = new ArrayList<>();
            for (ShoppingCartItemData data : delDatas) {
                shopcartIds.add(data.getShopCartId());
            }
            params.put("shopcartid", shopcartIds);
            client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/delShopcart", params,
                    new DelShopcartShowData(fragment, delDatas), DelShopcartBean.class, true);
        }
    }

    /**
     * 更新购物车数量
     */
    public static void updateShopcartNum(ShoppingCartFragment fragment, ShoppingCartItemData itemData, int
            newNum, BaseShowData<ShoppingCartUpdateNumBean> showData) {
        // The request is skipped when itemData is null. goodsid is the item's getId(), newNum is
        // sent unchanged, and the caller supplies the handler.
        if (itemData != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("goodsid", itemData.getId());
            params.put("goodsnum", newNum);
            client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/updateShopcartNum",
                    params, showData, ShoppingCartUpdateNumBean.class, true);
        }
    }

    /**
     * 充值的ALiPay 数据申请
     */
    public static void rechargeMoneyALiPayNet(RechargeMoneyActivity rechargeMoneyActivity, double money,
                                              RechargeMoneyWayRadioGroupOnlineButtonListener listener) {
        // Same money key as the other recharge calls, posted under the alipay path. The
        // radio-group listener goes only to the handler.
        Map<String, Object> params = new HashMap<>();
        params.put("money", money);
        RechargeMoneyALiPayShowData rechargeMoneyALiPayShowData = new
                RechargeMoneyALiPayShowData(rechargeMoneyActivity, listener);
        client.doPost(rechargeMoneyActivity, "http://www.shop.example/xifuFront/alipay/recharge", params,
                rechargeMoneyALiPayShowData, RechargeMoneyALiPayBean.class, true);
    }

    /**
     * 充值的微信的数据申请
     */
    public static void rechargeMoneyWeChatNet(RechargeMoneyActivity rechargeMoneyActivity, double money) {
        // Same single money parameter, posted under the wxpay path.
        Map<String, Object> params = new HashMap<>();
        params.put("money", money);
        RechargeMoneyWeChatShowData rechargeMoneyWeChatShowData = new
                RechargeMoneyWeChatShowData(rechargeMoneyActivity);
        client.doPost(rechargeMoneyActivity, "http://www.shop.example/xifuFront/wxpay/recharge", params,
                rechargeMoneyWeChatShowData, RechargeMoneyWeChatBean.class, true);
    }
    /**
     * 充值的银联的数据申请
     */
    public static void rechargeMoneyBankNet(RechargeMoneyActivity rechargeMoneyActivity, double money) {
        // Same single money parameter, posted under the ylpay path.
        Map<String, Object> params = new HashMap<>();
        params.put("money", money);
        RechargeMoneyBankShowData rechargeMoneyBankShowData = new
                RechargeMoneyBankShowData(rechargeMoneyActivity);
        client.doPost(rechargeMoneyActivity, "http://www.shop.example/xifuFront/ylpay/recharge", params,
                rechargeMoneyBankShowData, RechargeMoneyBankBean.class, true);
    }

    /**
     * 热门排行精选的列表
     */
    public static void hotListGet(HotListActivity activity, int currentPage, String type, String sort) {
        // type and sort are Strings passed through unchanged, and currentPage is converted to a
        // String.
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", String.valueOf(currentPage));
        params.put("type", type);
        params.put("sort", sort);
        HotListShowData hotListShowData = new HotListShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getHotGoodsList", params, hotListShowData,
                HotListBean.class, true);
    }

    /**
     * 热门排行精选的购物车
     */
    public static void hotListAddShopping(HotListActivity activity, String id) {
        // goodsid is the String id as given; no conversion is done.
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        HotListShoppingShowData hotListShoppingShowData = new HotListShoppingShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addShopcart", params,
                hotListShoppingShowData, HotListShoppingBean.class, true);
    }

    /**
     * 烘焙商店网络数据
     */
    public static void bakingShopNetworkRequest(BakingShopActivity activity, int currentPage, int type, int
            sort, ArrayList<String> areaList, double startPrice, double endPrice) {
        // currentPage, type and sort all go in as ints here.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("currentPage", currentPage);
        hashMap.put("type", type);
        hashMap.put("sort", sort);
        // areaList must not be null, since size() is called; an empty list leaves the key out.
        if (areaList.size() > 0) {
            hashMap.put("prodareaList", areaList);
        }
        // Here 0, not -1, marks "no price range". A start of 0 with an end of 50 sends no price
        // keys, while bounds of -1 would be sent as given.
        if (startPrice != 0 && endPrice != 0) {
            hashMap.put("startprice", startPrice);
            hashMap.put("endprice", endPrice);
        }

        // The handler takes the activity's list view and grid view as they are when this method
        // runs.
        BakingShopShowData bakingShopShowData = new BakingShopShowData(activity, activity.getListView(),
                activity.getGridView());
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getBakingGoodsList", hashMap,
                bakingShopShowData, BakingGoodsBean.class, true);
    }

    /**
     * 添加到购物车
     */
    public static void bakingAddToShoppingCartRequest(BakingShopActivity activity, int id) {
        // goodsid stays an int in this cart call.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("goodsid", id);
        BakingAddShowData bakingAddShowData = new BakingAddShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addShopcart", hashMap, bakingAddShowData,
                BakingAddBean.class, true);
    }

    /**
     * 冰淇淋的数据
     */
    public static void iceCreamPost(IceCreamShopActivity activity, int currentPage, String type, String sort,
                                    ArrayList<String> areaList, double startPrice, double endPrice) {
        // currentPage goes in as a String, while type and sort are Strings passed through.
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", String.valueOf(currentPage));
        params.put("type", type);
        params.put("sort", sort);

        // areaList must be non-null; an empty one leaves the key out.
        if (areaList.size() > 0) {
            params.put("prodareaList", areaList);
        }

        // -1 in either bound suppresses both price keys.
        if (startPrice != -1 && endPrice != -1) {
            params.put("startprice", startPrice);
            params.put("endprice", endPrice);
        }
        IceCreamShowData iceCreamShowData = new IceCreamShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getIcecreamGoodsList", params,
                iceCreamShowData, IceCreamBean.class, true);
    }

    /**
     * 加入购物车
     */
    public static void iceCreamShopping(IceCreamShopActivity activity, String id) {
        // goodsid is the String id as given.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        IceCreamShoppingShowData iceCreamShoppingShowData = new IceCreamShoppingShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addShopcart", params,
                iceCreamShoppingShowData, IceCreamShoppingBean.class, true);
    }

    /**
     * 奶茶店的数据
     */
    public static void milkTeaShopNetWork(MilkTeaShopActivity activity, int currentPage, int type, int
            sort, Double startPrice, Double endPrice, ArrayList<String> areaList) {
        // startPrice and endPrice are boxed Doubles that are unboxed for the -1 comparison, so a
        // null bound throws NullPointerException. areaList must also be non-null.
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", currentPage);
        params.put("type", type);
        params.put("sort", sort);
        if (areaList.size() > 0) {
            params.put("prodareaList", areaList);
        }
        if (startPrice != -1 && endPrice != -1) {
            params.put("startprice", startPrice);
            params.put("endprice", endPrice);
        }
        // The handler takes the activity's current list and grid views.
        MilkTeaShopShowDate showDate = new MilkTeaShopShowDate(activity, activity.getListView(),
                activity.getGridView());
        // Uses the overload with null before the final true.
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getMilkyteaGoodsList", params, showDate,
                MilkTeaShopBean.class, null, true);
    }

    /**
     * 添加到购物车
     */
    public static void milkTeaAddNetWork(MilkTeaShopActivity activity, int id) {
        // goodsid stays an int.
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        MilkTeaAddShowDate showDate = new MilkTeaAddShowDate(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addShopcart", params, showDate,
                MilkTeaAddBean.class, true);
    }

    /**
     * 商品详情网络数据
     */
    public static void commodityDetailsNetRequest(CommodityDetailsActivity activity, int id) {
        // comBoNetworkRequest posts the same id to the same getGoods endpoint and reads the same
        // bean, differing only in the handler.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        CommodityDetailsShowData commodityDetailsShowData = new CommodityDetailsShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getGoods", hashMap,
                commodityDetailsShowData, CommodityDetailsBean.class, true);
    }

    /**
     * 预售商品信息接口
     */
    public static void presellGoodsListNetWork(PredictGoodsActivity activity, int currentPage, int type, int
            sort) {
        // currentPage stays an int while type and sort are converted to Strings.
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", currentPage);
        params.put("type", String.valueOf(type));
        params.put("sort", String.valueOf(sort));
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getPresellGoodsList", params,
                new PresellGoodsShowData(activity), PresellGoodsBean.class, true);
    }

    /**
     * 特卖商品接口
     */
    public static void salesSpecial(SalesSpecialFragment fragment, int currentPage, int type, int sort,
                                    ArrayList<String> areaList, ArrayList<Integer> typeList, double startPrice,
                                    double endPrice) {
        // Both areaList and typeList may be null here; null or empty lists are left out.
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", String.valueOf(currentPage));
        params.put("type", String.valueOf(type));
        params.put("sort", String.valueOf(sort));
        if (areaList != null) {
            if (areaList.size() > 0) {
                params.put("prodareaList", areaList);
            }
        }

        // -1 in either bound suppresses both price keys.
        if (startPrice != -1 && endPrice != -1) {
            params.put("startprice", startPrice);
            params.put("endprice", endPrice);
        }

        if (typeList != null) {
            if (typeList.size() > 0) {
                params.put("types", typeList);
            }
        }

        // The fragment is the handler's target; the request uses the overload with null before
        // true.
        SalesSpecialShowData salesSpecialShowData = new SalesSpecialShowData(fragment);
        client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/getSaleGoodsList", params,
                salesSpecialShowData, SalesSpecialBean.class, null, true);
    }

    /**
     * 加入购物车
     */
    public static void presellGoodsListAddShoppingCart(PredictGoodsActivity activity, String id) {
        // The reply is read into IceCreamShoppingBean, the same bean iceCreamShopping uses for its
        // addShopcart call.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addShopcart", params,
                new PresellGoodsAddShowData(activity), IceCreamShoppingBean.class, true);
    }

    /**
     * 特卖商品接口加入购物车
     */
    public static void salesSpecialShopping(SalesSpecialFragment fragment, String id) {

        // goodsid is the String id as given.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);

        client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/addShopcart", params,
                new SalesSpecialShoppingShowData(fragment), SalesSpecialShoppingBean.class, true);
    }

    /**
     * 特卖商品界面数据接口
     */
    public static void salesGiving(SalesGivingFragment fragment, int currentPage, int type, int
            sort, ArrayList<String> areaList, ArrayList<Integer> typeList, double startPrice, double
                                           endPrice) {
        // Same filter rules as salesSpecial; only the getGiveGoodsList endpoint, handler and bean
        // differ.
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", String.valueOf(currentPage));
        params.put("type", String.valueOf(type));
        params.put("sort", String.valueOf(sort));
        if (areaList != null) {
            if (areaList.size() > 0) {
                params.put("prodareaList", areaList);
            }
        }

        if (startPrice != -1 && endPrice != -1) {
            params.put("startprice", startPrice);
            params.put("endprice", endPrice);
        }

        if (typeList != null) {
            if (typeList.size() > 0) {
                params.put("types", typeList);
            }
        }

        // Uses the overload with null before true, as salesSpecial does.
        SalesGivingShowData salesGivingShowData = new SalesGivingShowData(fragment);
        client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/getGiveGoodsList", params,
                salesGivingShowData, SalesGivingBean.class, null, true);
    }

    /**
     * 特卖帮购物车界面接口
     */
    public static void salesGivingAdd(SalesGivingFragment fragment, String id) {
        Map<String, Object> params = new HashMap<>();
        // String.valueOf on a String returns its text, and for a null id it returns "null", which
        // is then sent.
        params.put("goodsid", String.valueOf(id));
        client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/addShopcart", params, new
                SalesGivingShoppingShowData(fragment), SalesGivingShoppingBean.class, true);
    }

    /**
     * 组合界面的网络请求
     */
    public static void combo(ComboActivity activity, int currentPage, int type, int sort, double
            requestStartPrice, double requestEndPrice, ArrayList<Integer> typelist) {
        // type, sort and currentPage are Strings. There is no area filter, only price and types.
        Map<String, Object> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("sort", String.valueOf(sort));
        params.put("currentPage", String.valueOf(currentPage));

        // -1 in either bound suppresses both price keys.
        if (requestStartPrice != -1 && requestEndPrice != -1) {
            params.put("startprice", requestStartPrice);
            params.put("endprice", requestEndPrice);
        }

        // types is sent only for a non-null, non-empty list.
        if (typelist != null) {
            if (typelist.size() > 0) {
                params.put("types", typelist);
            }
        }
        ComboShowData comboShowData = new ComboShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getComboGoodsList", params, comboShowData,
                ComboBean.class, true);
    }

    /**
     * 组合界面购物车的监听事件
     */
    public static void comboShopping(ComboActivity activity, int id) {
        // goodsid is converted to a String.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", String.valueOf(id));
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addShopcart", params,
                new ComboShoppingShowData(activity), ComboShoppingBean.class, true);
    }

    /**
     * 我的收藏的网络数据
     */
    public static void myCollect(MyCollectActivity activity, int currentPage) {
        // currentPage goes in as an int.
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", currentPage);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getMyCollectionGoodsList", params,
                new MyCollectShowData(activity), MyCollectBean.class, true);
    }

    /**
     * 我的收藏的删除
     */
    public static void myCollectDelete(MyCollectActivity activity, int id) {
        // Removes by goods id through delCollectionByGoodsId.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        MyCollectDeleteShowData myCollectDeleteShowData = new MyCollectDeleteShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/delCollectionByGoodsId", params,
                myCollectDeleteShowData, MyCollectDeleteBean.class, true);
    }

    /**
     * 我的收藏添加购物车
     */
    public static void myCollectAdd(MyCollectActivity activity, int id) {
        // goodsid is converted to a String for the cart call.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", String.valueOf(id));
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addShopcart", params,
                new MyCollectAddShowData(activity), MyCollectAddBean.class, true);
    }

    /**
     * 添加收藏
     */
    public static void addCollectionNetworkRequest(CommodityDetailsActivity activity, int id) {
        // Adds by goods id, sent as an int.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        AddToCollectionShowData addToCollectionShowData = new AddToCollectionShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addCollection", params,
                addToCollectionShowData, AddToCollectionBean.class, true);
    }

    /**
     * 删除收藏
     */
    public static void delCollectionNetworkRequest(CommodityDetailsActivity activity, int id) {
        // Removes through delCollectionByGoodsId, keyed by goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        DelToCollectionShowData delToCollectionShowData = new DelToCollectionShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/delCollectionByGoodsId", params,
                delToCollectionShowData, DelToCollectionBean.class, true);
    }

    /**
     * 烘焙店添加收藏接口
     */
    public static void bakingAddCollectionNetworkRequest(BakingShopActivity activity, int id) {
        // The baking screen's add-collection call; the goods id is sent as an int.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        BakingAddCollectionShowData bakingAddCollectionShowData = new BakingAddCollectionShowData
                (activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addCollection", params,
                bakingAddCollectionShowData, BakingAddCollectionBean.class, true);
    }

    /**
     * 烘焙店删除收藏接口
     */
    public static void bakingDelCollectionNetworkRequest(BakingShopActivity activity, int id) {
        // The baking screen's remove call, keyed by goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        BakingDelCollectionShowData bakingDelCollectionShowData = new BakingDelCollectionShowData
                (activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/delCollectionByGoodsId", params,
                bakingDelCollectionShowData, BakingDelCollectionBean.class, true);
    }

    /**
     * 奶茶店添加收藏
     */
    public static void milkTeaAddCollection(MilkTeaShopActivity activity, int id) {
        // The milk-tea screen's add-collection call with an int goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addCollection", params,
                new MilkTeaCollectionShowDate(activity), MilkTeaCollectionBean.class, true);
    }

    /**
     * 奶茶店删除收藏
     */
    public static void milkTeaDelCollection(MilkTeaShopActivity activity, int id) {
        // The milk-tea screen's remove call by goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/delCollectionByGoodsId", params,
                new MilkTeaDelCollectionShowDate(activity), MilkTeaDelCollectionBean.class, true);
    }


    /**
     * 冰淇淋店添加收藏
     */
    public static void iceCreamAddCollect(IceCreamShopActivity activity, int id) {
        // The ice-cream screen's add-collection call with an int goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addCollection", params,
                new IceCreamAddCollectShowData(activity), IceCreamAddCollectBean.class, true);
    }

    /**
     * 冰淇淋店删除收藏
     */
    public static void iceCreamDeleteCollect(IceCreamShopActivity activity, int id) {
        // The ice-cream screen's remove call by goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/delCollectionByGoodsId", params, new
                IceCreamDeleteCollectShowData(activity), IceCreamDeleteCollectBean.class, true);
    }

    /**
     * 商品分类的网络数据获取
     */
    public static void commodityClassificationNetworkRequest(CommodityClassificationFragment fragment,
                                                             String key) {
        // key is sent as markBaseClass. This is the only call here that ends in false without a
        // null before it.
        Map<String, Object> params = new HashMap<>();
        params.put("markBaseClass", key);
        client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/getGoodsClassList", params,
                new CommodityClassificationShowData(fragment), CommodityClassificationBean.class, false);
    }

    /**
     * 组合界面添加收藏
     */
    public static void comboAddCollect(ComboActivity activity, int id) {
        // The combo screen's add-collection call with an int goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        ComboAddCollectShowData comboAddCollectShowData = new ComboAddCollectShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addCollection", params,
                comboAddCollectShowData, ComboAddCollectBean.class, true);
    }

    /**
     * 组合界面删除收藏
     */
    public static void comboDelCollect(ComboActivity activity, int id) {
        // The combo screen's remove call by goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        ComboDelCollectShowData comboDelCollectShowData = new ComboDelCollectShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/delCollectionByGoodsId", params,
                comboDelCollectShowData, ComboDelCollectBean.class, true);
    }

    /**
     * 添加收藏
     */
    public static void predictAddCollect(PredictGoodsActivity activity, int id) {
        // The presell screen's add-collection call with an int goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        PredictAddCollectShowData predictAddCollectShowData = new PredictAddCollectShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addCollection", params,
                predictAddCollectShowData, PredictAddCollectBean.class, true);
    }

    /**
     * 删除收藏
     */
    public static void predictDelCollect(PredictGoodsActivity activity, int id) {
        // The presell screen's remove call by goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        PredictDelCollectShowData predictDelCollectShowData = new PredictDelCollectShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/delCollectionByGoodsId", params,
                predictDelCollectShowData, PredictDelCollectBean.class, true);
    }

    /**
     * 订单详情
     */
    public static void orderDetailsNetworkRequest(OrderDetailsActivity activity, String id) {
        // "" + id turns a null id into the text "null", which is then sent, instead of throwing.
        Map<String, Object> params = new HashMap<>();
        params.put("id", "" + id);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getOrder", params,
                new OrderDetailsShowData(activity), OrderDetailsBean.class, true);
    }

    /**
     * 热门排行精选收藏
     */
    public static void hotListAddCollect(HotListActivity activity, int id) {
        // The hot-list screen's add-collection call with an int goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        HotListAddCollectShowData hotListAddCollectShowData = new HotListAddCollectShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addCollection", params,
                hotListAddCollectShowData, HotListAddCollecctBean.class, true);
    }

    /**
     * 产品排行的删除收藏
     */
    public static void hotListDelCollect(HotListActivity activity, int id) {
        // The hot-list screen's remove call by goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        HotListDelShowData hotListDelShowData = new HotListDelShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/delCollectionByGoodsId", params,
                hotListDelShowData, HotListDelCollectBean.class, true);
    }

    /**
     * 特卖商品添加收藏
     */
    public static void salesSpecialAddCollect(SalesSpecialFragment fragment, int id) {
        // SalesAddCollectBean is shared with salesGivingAddCollect; only the handler classes
        // differ.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        SalesSpecialAddCollectShowData salesSpecialAddCollectShowData = new SalesSpecialAddCollectShowData(fragment);
        client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/addCollection", params,
                salesSpecialAddCollectShowData, SalesAddCollectBean.class, true);
    }

    /**
     * 特卖商品删除收藏
     */
    public static void salesSpecialDelCollect(SalesSpecialFragment fragment, int id) {

        // SalesDelCollectBean is shared with salesGivingDelCollect.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);

        SalesSpecialDelCollectShowData salesSpecialDelCollectShowData = new SalesSpecialDelCollectShowData(fragment);
        client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/delCollectionByGoodsId",
                params, salesSpecialDelCollectShowData, SalesDelCollectBean.class, true);
    }

    /**
     * 特卖帮的添加收藏
     */
    public static void salesGivingAddCollect(SalesGivingFragment fragment, int id) {
        // Same endpoint and bean as salesSpecialAddCollect, with the giving fragment's handler.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        SalesGivingAddCollectShowData salesGivingAddCollectShowData = new SalesGivingAddCollectShowData(fragment);
        client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/addCollection", params,
                salesGivingAddCollectShowData, SalesAddCollectBean.class, true);

    }

    /**
     * 特卖帮的删除收藏
     */
    public static void salesGivingDelCollect(SalesGivingFragment fragment, int id) {
        // Same endpoint and bean as salesSpecialDelCollect.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        SalesGivingDelCollectShowData salesGivingDelCollectShowData = new SalesGivingDelCollectShowData(fragment);
        client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/delCollectionByGoodsId",
                params, salesGivingDelCollectShowData, SalesDelCollectBean.class, true);
    }

    /**
     * 获取优惠券中心列表
     */
    public static void takeCouponsList(TakeCouponsActivity activity) {
        // No parameters; the reply goes into TakeCouponsListBean.
        TakeCouponsListShowData showData = new TakeCouponsListShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getCouponList", null, showData,
                TakeCouponsListBean.class, true);
    }

    /**
     * 获取优惠券
     */
    public static void receiveCoupon(TakeCouponsActivity activity, int id, BaseShowData<ReceiveCouponBean> showData) {
        // Sends the coupon id as couponid; the caller supplies the handler.
        Map<String, Object> params = new HashMap<>();
        params.put("couponid", id);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/receiveCoupon", params, showData,
                ReceiveCouponBean.class, true);
    }

    /**
     * 我的订单列表
     */
    public static void getMyOrderList(MyOrderActivity activity, int type, int currentPage, boolean showDialog,
                                      PullToRefreshListView listView) {
        // A type of 0 leaves the key out, so that request carries no type filter. Any other value
        // is sent as an int, and currentPage is also an int.
        Map<String, Object> params = new HashMap<>();
        if (type != 0) {
            params.put("type", type);
        }
        params.put("currentPage", currentPage);
        GetMyOrderListShowData showData = new GetMyOrderListShowData(activity, listView);
        // The flag selects only the overload; map and handler are shared by both branches.
        if (showDialog) {
            client.doPost(activity, "http://www.shop.example/xifuFront/app/getMyOrderList", params, showData,
                    MyOrderList.class, true);
        } else {
            client.doPost(activity, "http://www.shop.example/xifuFront/app/getMyOrderList", params, showData,
                    MyOrderList.class, null, true);
        }
    }

    /**
     * 完善公司信息接口
     */
    public static void perfectCompanyInformation(PerfectCompanyInformationActivity activity, String name,
                                                 String sex, long birthday, int duty, String email, String face) {
        // Same updateConsumer endpoint as personalUpdateConsumer, adding duty as an int. The face
        // path goes as the file argument.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("sex", sex);
        params.put("birthday", birthday);
        params.put("duty", duty);
        params.put("email", email);
        PerfectCompanyShowDate showData = new PerfectCompanyShowDate(activity);
        client.doPostWithPictrue(activity, "http://www.shop.example/xifuFront/app/updateConsumer", params, face,
                showData, PerfectCompanyBean.class);
    }

    /**
     * 做生意的兔子数据请求
     */
    public static void businessRabbit(BusinessRabbitActivity activity, int currentPage, boolean
            isShowDialog) {
        // currentPage is an int. Each branch builds its own handler from activity.getListView();
        // the flag only picks the overload.
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", currentPage);
        if (isShowDialog) {
            client.doPost(activity, "http://www.shop.example/xifuFront/app/getMyScore", params, new
                            BusinessRabbitShowDate(activity, activity.getListView()), BusinessRabbitBean.class,
                    true);
        }else {
            client.doPost(activity, "http://www.shop.example/xifuFront/app/getMyScore", params, new
                    BusinessRabbitShowDate(activity, activity.getListView()), BusinessRabbitBean.class,
                    null,true);
        }
    }

    /**
     * 个人中心
     */
    public static void personalCenter(PersonalCenterFragment fragment) {
        // No parameters; the fragment's activity is the context.
        client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/myCenter", null, new
                PersonalCenterShowDate(fragment), PersonalCenterBean.class, true);
    }

    /**
     * 我的兔子钱包
     */
    public static void rabbitWallet(RabbitWalletActivity activity, int currentPage) {
        // Same getMyBalance endpoint as the other balance reads, but with a currentPage. The
        // handler gets the activity's list view.
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", currentPage);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getMyBalance", params,
                new RabbitWalletShowData(activity, activity.getListView()),
                RabbitWalletBean.class, true);
    }

    /**
     * 商品列表网络请求
     */
    public static void goodsList(GoodsListActivity activity, int currentPage, int type, int sort, String key,
                                 ArrayList<String> areaList, ArrayList<String> brandList,
                                 ArrayList<String> packitemList, ArrayList<Integer> typeList, double startPrice,
                                 double endPrice, String keyword) {
        // key is put even when null. areaList, brandList and packitemList are dereferenced
        // directly and must be non-null.
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", String.valueOf(currentPage));
        params.put("type", String.valueOf(type));
        params.put("sort", String.valueOf(sort));
        params.put("key", key);
        if (areaList.size() > 0) {
            params.put("prodareaList", areaList);
        }
        if (brandList.size() > 0) {
            params.put("brandList", brandList);
        }
        if (packitemList.size() > 0) {
            params.put("packitemList", packitemList);
        }
        // -1 in either bound suppresses both price keys.
        if (startPrice != -1 && endPrice != -1) {
            params.put("startprice", startPrice);
            params.put("endprice", endPrice);
        }
        // An empty keyword is left out, but a null one passes this test, because "".equals(null)
        // is false, and is put as null.
        if (!"".equals(keyword)) {
            params.put("keyword", keyword);
        }
        // typeList alone among the lists here may be null.
        if (typeList != null && typeList.size() > 0) {
            params.put("types", typeList);
        }
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getClassGoodsList", params,
                new GoodsListShowData(activity), GoodListBean.class, true);
    }

    /**
     * 添加购物车
     */
    public static void goodsListShopping(GoodsListActivity activity, int id) {
        // goodsid is converted to a String.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", String.valueOf(id));
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addShopcart", params, new
                GoodsListShoppingShowData(activity), GoodsListShoppingBean.class, true);
    }

    /**
     * 将商品加入收藏
     */
    public static void addCollectionFromShopcart(ShoppingCartFragment fragment, @NonNull
            ShoppingCartItemData data) {
        // Sends the item's getId() as goodsid, and hands the same item to the handler.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", data.getId());
        ShopcartCollectionShowData showData = new ShopcartCollectionShowData(fragment, data);
        client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/addCollectionFromShopcart",
                params, showData, ShopcartCollectionBean.class, true);
    }

    /**
     * 获取商品详情，通过口味
     */
    public static void chooseTasteNetworkRequest(CommodityDetailsActivity activity, TasteData data) {
        // Sends the taste's id as infoid. The reply goes into CommodityDetailsBean, the bean the
        // detail page itself uses.
        Map<String, Object> params = new HashMap<>();
        params.put("infoid", data.getId());
        CommodityChooseTasteShowData commodityChooseTasteShowData = new CommodityChooseTasteShowData
                (activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getGoodsByMaterial", params,
                commodityChooseTasteShowData, CommodityDetailsBean.class, true);
    }

    /**
     * 商品列表收藏
     */
    public static void goodsListCollect(GoodsListActivity activity, int id) {
        // The goods-list screen's add-collection call with an int goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        GoodsListCollectShowData goodsListCollectShowData = new GoodsListCollectShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addCollection", params,
                goodsListCollectShowData, GoodsListCollectBean.class, true);
    }

    /**
     * 商品列表删除收藏
     */
    public static void goodsListDelCollect(GoodsListActivity activity, int id) {
        // The goods-list screen's remove call by goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        GoodsListDelCollectShowData goodsListDelCollectShowData = new GoodsListDelCollectShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/delCollectionByGoodsId", params,
                goodsListDelCollectShowData, GoodsListDelCollecctBean.class, true);
    }

    /**
     * 校验登录密码的接口
     */
    public static void updatePassword(UpdatePasswordActivity activity, String password) {
        // Posts the entered password to testLoginPwd; the reply goes into UpdatePasswordBean.
        Map<String, Object> params = new HashMap<>();
        params.put("password", password);
        UpdatePasswordShowDate updatePasswordShowDate = new UpdatePasswordShowDate(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/testLoginPwd", params,
                updatePasswordShowDate, UpdatePasswordBean.class, true);
    }

    /**
     * 企业中心网络数据
     */
    public static void enterpriseCenterNetworkRequest(EnterpriseCenterFragment fragment) {
        // No parameters; the fragment's activity is the context.
        client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/myCenterByCompany", null,
                new EnterpriseCenterShowData(fragment), EnterpriseCenterBean.class, true);
    }

    /**
     * 修改支付密码发送验证码的接口
     */
    public static void updatePasswordSendCode(ConfirmUpdatePasswordActivity activity) {
        // Posts no parameters to sendCodeByPay.
        UpdatePasswordSendCodeShowData updatePasswordSendCodeShowData = new
                UpdatePasswordSendCodeShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/sendCodeByPay", null,
                updatePasswordSendCodeShowData, UpdatePasswordSendCodeBean.class, true);
    }

    /**
     * 修改支付密码
     */
    public static void confirmPassword(ConfirmUpdatePasswordActivity activity, String password, String
            code) {
        // Sends the new password together with the code in one request.
        Map<String, Object> params = new HashMap<>();
        params.put("password", password);
        params.put("code", code);
        ConfirmPasswordShowDate confirmPasswordShowDate = new ConfirmPasswordShowDate(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/updatePayPwd", params,
                confirmPasswordShowDate, ConfirmPasswrodBean.class, true);
    }

    /**
     * 获取订单商品列表
     */
    public static void getOrderGoodslist(GoodsDetailActivity activity, String id) {
        // The order id is sent as given under the key id.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        GoodsDetailShowData showData = new GoodsDetailShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getOrderGoodsList", params, showData,
                GoodsDetailBean.class, true);
    }

    /**
     * 获取交易记录
     */
    public static void getTradeList(RecordsConsumptionActivity activity, long startDate, long endDate, int
            currentPage, boolean dialog, PullToRefreshListView listView) {
        // startdate and enddate go in as longs and currentPage as an int. The flag only picks the
        // overload.
        Map<String, Object> params = new HashMap<>();
        params.put("startdate", startDate);
        params.put("enddate", endDate);
        params.put("currentPage", currentPage);
        GetTradeListShowData showData = new GetTradeListShowData(activity, listView);
        if (dialog) {
            client.doPost(activity, "http://www.shop.example/xifuFront/app/getTradeList", params, showData,
                    GetTradeListBean.class, true);
        }else {
            client.doPost(activity, "http://www.shop.example/xifuFront/app/getTradeList", params, showData,
                    GetTradeListBean.class, null,true);
        }
    }

    /**
     * 立即购买下一页实现
     */
    public static void comBoNetworkRequest(BuyGoodsActivity activity, int id) {
        // Same getGoods request as commodityDetailsNetRequest, with BuyGoodsShowData as the
        // handler.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getGoods", hashMap, new
                BuyGoodsShowData(activity), CommodityDetailsBean.class, true);
    }

    /**
     * 取消订单
     */
    public static void cancelConsumerOrder(Activity activity, String id, BaseShowData<CancelConsumerBean>
            showData) {
        // The order id is sent as a String; the caller supplies the handler.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/cancelConsumerOrder", params, showData,
                CancelConsumerBean.class, true);
    }

    /**
     * 意见反馈
     */
    public static void feedback(FeedbackActivity activity, String content) {
        // Sends only the content text.
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        FeedBackShowData feedBackShowData = new FeedBackShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addFeedback", params, feedBackShowData,
                FeedBackBean.class, true);
    }

    /**
     * 再次购买，订单商品重新加入购物车
     */
    public static void buyAgain(Activity activity, String id, BaseShowData<OrderBuyAgainBean> showData) {
        // Posts the order id to addShopcartAgain; the caller supplies the handler.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addShopcartAgain", params, showData,
                OrderBuyAgainBean.class, true);
    }

    /**
     * 立即购买界面添加收藏
     */
    public static void addCollectionNetRequest(BuyGoodsActivity activity, int id) {
        // The buy-goods screen's add-collection call. It reads AddToCollectionBean, like
        // addCollectionNetworkRequest, with a different handler.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addCollection", params,
                new AddToCollectionGoodsShowData(activity), AddToCollectionBean.class, true);
    }

    /**
     * 立即购买界面删除收藏
     */
    public static void delCollectionNetRequest(BuyGoodsActivity activity, int id) {
        // The buy-goods screen's remove call. It reads DelToCollectionBean, like
        // delCollectionNetworkRequest.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/delCollectionByGoodsId", params,
                new DelToCollectionGoodsShowData(activity), DelToCollectionBean.class, true);
    }

    /**
     * 商品加入购物车数量
     */

    public static void goodsAddCartNumber(BuyGoodsActivity activity, int id, int num) {
        // Posts to the same updateShopcartNum endpoint as updateShopcartNum. num is also given to
        // the handler.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        params.put("goodsnum", num);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/updateShopcartNum", params, new
                GoodsDetailsCartNumShowData(activity, num), CommodityDetailsCartNumBean.class, true);
    }

    /**
     * 银联的数据
     */
    public static void ylOrderPay(PayActivity activity, PayData data) {
        // Sends the order id and payprice from PayData. wxOrderPay sends the same two keys under
        // its own path.
        Map<String, Object> params = new HashMap<>();
        params.put("id", data.getOrderId());
        params.put("payprice", data.getTotal());
        YlOrderPayShowData showData = new YlOrderPayShowData(activity, data);
        client.doPost(activity, "http://www.shop.example/xifuFront/ylpay/orderPay", params, showData,
                YlOrderPayBean.class, true);
    }

    /**
     * 搜索商品的网络数据接口
     */
    public static void searchGoods(SearchGoodsActivity activity, int currentPage, int type, int sort, String
            key) {
        // type, sort and currentPage are Strings, and key is put even when null.
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", String.valueOf(currentPage));
        params.put("type", String.valueOf(type));
        params.put("sort", String.valueOf(sort));
        params.put("key", key);
        SearchGoodsShowData searchGoodsShowData = new SearchGoodsShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getGoodsListByKey", params,
                searchGoodsShowData, SearchGoodsBean.class, true);
    }

    /**
     * 搜索商品界面添加购物车接口
     */
    public static void searchGoodsAdd(SearchGoodsActivity activity, int id) {
        // goodsid is converted to a String.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", String.valueOf(id));
        SearchGoodsAddShowData searchGoodsAddShowData = new SearchGoodsAddShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addShopcart", params,
                searchGoodsAddShowData, SearchGoodsAddBean.class, true);
    }

    /**
     * 搜索商品添加收藏
     */
    public static void searchGoodsCollect(SearchGoodsActivity activity, int id) {
        // The search screen's add-collection call with an int goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        SearchGoodsCollectShowData searchGoodsCollectShowData = new SearchGoodsCollectShowData
                (activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/addCollection", params,
                searchGoodsCollectShowData, SearchGoodsCollectBean.class, true);
    }

    /**
     * 搜索商品删除收藏
     */
    public static void searchGoodsDelCollect(SearchGoodsActivity activity, int id) {
        // The search screen's remove call by goods id.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", id);
        SearchGoodsDelCollectShowData searchGoodsDelCollectShowData = new
                SearchGoodsDelCollectShowData(activity);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/delCollectionByGoodsId", params,
                searchGoodsDelCollectShowData, SearchGoodsDelCollectBean.class, true);
    }

    /**
     *
     * 微信的数据
     */
    public static void wxOrderPay(PayActivity activity, PayData data) {
        // Same id and payprice keys as ylOrderPay, posted under the wxpay path.
        Map<String, Object> params = new HashMap<>();
        params.put("id", data.getOrderId());
        params.put("payprice", data.getTotal());
        WxOrderPayShowData showData = new WxOrderPayShowData(activity, data);
        client.doPost(activity, "http://www.shop.example/xifuFront/wxpay/orderPay", params, showData,
                WxOrderPayBean.class, true);
    }

    /**
     * 申请退货
     */
    public static void returnGoods(ApplicationReturnActivity activity, long id, int reason, List<String>
            filePathList) {
        // id is a long and reason an int. The image paths go as the file list to
        // doPostWithPictrue.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("reason", reason);
        ReturnGoodsShowData showData = new ReturnGoodsShowData(activity);
        client.doPostWithPictrue(activity, "http://www.shop.example/xifuFront/app/returnGoods", params,
                filePathList, showData, ReturnGoodsBean.class);
    }

    /**
     * 删除订单的数据
     */
    public static void delOrder(MyOrderActivity activity, List<MyOrderData> dataList,
                                int position, MyOrderAdapter myOrderAdapter, Dialog deleteDialog) {
        Map<String, Object> params = new HashMap<>();
        // position must be a valid index into dataList, or get() throws IndexOutOfBoundsException
        // before anything is sent. The id sent is that entry's getNumber().
        params.put("id", dataList.get(position).getNumber());
        // The list, position, adapter and dialog go only to the handler.
        DelOrderShowData showData = new DelOrderShowData(activity, dataList, position, myOrderAdapter,
                deleteDialog);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/delOrder", params, showData,
                DelOrderBean.class, true);
    }

    /**
     * 我的订单
     */
    public static void commentOrder(CommentOrderActivity activity, String number, int currentPage,
                                    PullToRefreshExpandableListView listView, boolean isShowDialog) {
        Map<String, Object> params = new HashMap<>();
        // A null or empty number leaves the id key out, so only the page is sent.
        if (!TextUtils.isEmpty(number)) {
            params.put("id", number);
        }
        params.put("currentPage", currentPage);
        CommentOrderShowData showData = new CommentOrderShowData(activity, listView);
        // The flag selects only the overload.
        if (isShowDialog) {
            client.doPost(activity, "http://www.shop.example/xifuFront/app/myOrder", params, showData,
                    CommentOrderBean.class, true);
        }else {
            client.doPost(activity, "http://www.shop.example/xifuFront/app/myOrder", params, showData,
                    CommentOrderBean.class, null,true);
        }

    }

    /**
     * 我的订单再次推送消息的数据
     */
    public static void resendMessage(MyOrderActivity activity, String orderId, BaseShowData<ResendMessageBean>
            showData) {
        // The key here is orderId in camel case, unlike the plain id the other order calls use.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/resendMessage", params, showData,
                ResendMessageBean.class, true);
    }

    /**
     * Posts to overlayShopcartNum rather than updateShopcartNum, using the same goodsid and
     * goodsnum keys. The caller supplies the handler.
     */
    public static void overlayShopcartNum(Activity activity, int goodsId, int goodsNum, BaseShowData<OverlayShopcartNumBean>
            showData) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", goodsId);
        params.put("goodsnum", goodsNum);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/overlayShopcartNum", params, showData,
                OverlayShopcartNumBean.class, true);
    }

    /**
     * 忘记密码-发送验证码
     */
    public static void forgetPasswordCode(SecondForgetActivity activity) {
        // The handler is built with no arguments. The request posts a null map to the same
        // sendCodeByLogin endpoint as successLoginForgetPasswordCodeNet.
        ForgetPasswordSendCodeShowData forgetPasswordSendCodeShowData = new
                ForgetPasswordSendCodeShowData();
        client.doPost(activity, "http://www.shop.example/xifuFront/app/sendCodeByLogin", null,
                forgetPasswordSendCodeShowData, ForgetPasswordSendCodeBean.class, true);
    }

    /**
     * 登录之前的忘记密码
     */
    public static void forgetPasswordSendCode(SecondForgetActivity activity, int type, String phone) {
        // Puts phone under account together with type. forgetPasswordCodeNetWork posts the same
        // keys to sendCode but uses the overload without the trailing true.
        Map<String, Object> params = new HashMap<>();
        params.put("account", phone);
        params.put("type", type);
        ForgetPasswordSendCodeShowData forgetPasswordSendCodeShowData = new
                ForgetPasswordSendCodeShowData();
        client.doPost(activity, "http://www.shop.example/xifuFront/app/sendCode", params,
                forgetPasswordSendCodeShowData, ForgetPasswordSendCodeBean.class, true);
    }

    /**
     * 取消退货
     */
    public static void cancelReturnGoods(Activity activity, long id, BaseShowData<CancelReturnGoodsBean>
            showData) {
        // id is a long; the caller supplies the handler.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        client.doPost(activity, "http://www.shop.example/xifuFront/app/cancelReturnGoods", params, showData,
                CancelReturnGoodsBean.class, true);
    }

    /**
     * 获取常用地址
     */
    public static void getCommonAddress(Activity activity, BaseShowData<GetCommonAddressBean> showData) {
        // No parameters; the caller supplies the handler.
        client.doPost(activity, "http://www.shop.example/xifuFront/app/getCommonAddress", null, showData,
                GetCommonAddressBean.class, true);
    }

    /**
     * 选中购物车
     */
    public static void selectShopcart(@NonNull  ShoppingCartFragment fragment, List<ShoppingCartItemData>
            selectList) {
        // A null or empty list sends nothing, unlike delShopcart, which posts an empty list. Ids
        // come from getShopCartId().
        if (selectList != null && selectList.size() >= 1) {
            List<Integer> selectIdList = new ArrayList<>();
            for (ShoppingCartItemData data : selectList) {
                selectIdList.add(data.getShopCartId());
            }
            Map<String, Object> params = new HashMap<>();
            params.put("shopcartid", selectIdList);
            SelectShopcartShowData showData = new SelectShopcartShowData(fragment, selectList);
            client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/selectShopcart", params,
                    showData, SelectShopcartBean.class, true);
        }
    }

    /**
     * 取消选中购物车
     */
    public static void selectShopcartCancel(@NonNull ShoppingCartFragment fragment, List<ShoppingCartItemData>
            cancelSelectList) {
        // Same guard and id source as selectShopcart, posted to selectShopcartCancel.
        if (cancelSelectList != null && cancelSelectList.size() >= 1) {
            List<Integer> cancelSelectIdList = new ArrayList<>();
            for (ShoppingCartItemData data : cancelSelectList) {
                cancelSelectIdList.add(data.getShopCartId());
            }
            Map<String, Object> params = new HashMap<>();
            params.put("shopcartid", cancelSelectIdList);
            SelectShopcartCancelShowData showData = new SelectShopcartCancelShowData(fragment, cancelSelectList);
            client.doPost(fragment.getActivity(), "http://www.shop.example/xifuFront/app/selectShopcartCancel",
                    params, showData, SelectShopcartCancelBean.class, true);
        }
    }
}
