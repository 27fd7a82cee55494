/*
 * Shows the account center for an enterprise user: it inflates the layout, binds every view,
 * attaches one shared click listener to each tappable entry and fills in pending-order badges, the
 * message badge and profile text from an EnterpriseCenterBean. Data is requested in onStart and
 * again whenever the fragment is shown after being hidden, but only for a logged-in user whose
 * type is 2. The fragment hands itself to the request, and updateUI takes the resulting bean.
 * updateUI first writes the bean's consumer data into the stored User and saves it, then reads
 * that same User back to fill the header. The order of those steps therefore decides what is
 * displayed.
 */
package com.bm.xf.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.User;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.http.bean.ConsumerBean;
import com.bm.xf.http.bean.EnterpriseCenterBean;
import com.bm.xf.listener.EnterpriseCenterListener;
import com.bm.xf.utils.UserTools;

import java.util.List;
import java.util.Map;

public class EnterpriseCenterFragment extends Fragment {
    /**
     * Root view inflated in onCreateView; every findViewById in init goes through it, so init must
     * not run before inflation.
     */
    private View mView;

    private TextView headTitle;
    private View messageLayout;
    private TextView messageNumberTextView;
    private ImageView amplifyPhoto;
    private TextView perfectInformation;
    private TextView allOrder;
    private TextView enterpriseObligation;
    private TextView toBeShipped;
    private TextView goodsToTeReceived;
    private TextView toBeEvaluated;
    private TextView enterpriseAssets;
    private TextView rabbitWallet;
    private TextView rabbitMeters;
    private TextView coupon;
    private TextView shoppingCart;
    private TextView myCollection;
    private TextView evaluationOrders;
    private TextView payRecord;
    private TextView afterSalesManagement;
    private TextView enterpriseData;
    private TextView messageCenter;
    private TextView settings;
    private TextView contactCustomerService;
    private TextView companyName;
    private TextView nickName;
    private TextView userName;
    /**
     * Badges over the four order-status entries, filled in that order by setReadyNumber from
     * readyPay, readySend, readyTake and readyEvaluate.
     */
    private TextView dotFirst;
    private TextView dotSecond;
    private TextView dotThird;
    private TextView dotFourth;
    private TextView vipLevel;

    /**
     * One listener instance, built from the host activity, is registered on every clickable view
     * in setListener.
     */
    private EnterpriseCenterListener enterpriseCenterListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_enterprise_center, container, false);
        // init has to run first: setData and setListener dereference the view fields it assigns
        // and would throw NullPointerException otherwise.
        init();
        setData();
        setListener();
        return mView;
    }

    @Override
    public void onStart() {
        // Requests fresh data each time the fragment starts; switching with hide and show does not
        // pass through onStart, which is why onHiddenChanged also calls networkRequest.
        super.onStart();
        networkRequest();
    }

    private void init() {
        headTitle = (TextView) mView.findViewById(R.id.head_title_three);
        messageLayout = mView.findViewById(R.id.head_title_three_message_layout);

        messageNumberTextView = (TextView) mView.findViewById(R.id.head_title_three_message_number_textView);
        amplifyPhoto = (ImageView) mView.findViewById(R.id.fragment_enterprise_amplify_photo_imageView);
        perfectInformation = (TextView) mView.findViewById(R.id.fragment_enterprise_center_perfect_information_textView);
        allOrder = (TextView) mView.findViewById(R.id.fragment_enterprise_all_orders_textView);
        enterpriseObligation = (TextView) mView.findViewById(R.id.fragment_enterprise_obligation_textView);
        toBeShipped = (TextView) mView.findViewById(R.id.fragment_enterprise_to_be_shipped_textView);
        goodsToTeReceived = (TextView) mView.findViewById(R.id.fragment_enterprise_goods_to_be_received_textView);
        toBeEvaluated = (TextView) mView.findViewById(R.id.fragment_enterprise_to_be_evaluated_textView);
        enterpriseAssets = (TextView) mView.findViewById(R.id.fragment_enterprise_enterprise_assets_textView);
        rabbitWallet = (TextView) mView.findViewById(R.id.fragment_enterprise_rabbit_wallet_textView);
        rabbitMeters = (TextView) mView.findViewById(R.id.fragment_enterprise_rabbit_meters_textView);
        coupon = (TextView) mView.findViewById(R.id.fragment_enterprise_coupon_textView);
        shoppingCart = (TextView) mView.findViewById(R.id.fragment_enterprise_shopping_cart_textView);
        myCollection = (TextView) mView.findViewById(R.id.fragment_enterprise_my_collection_textView);
        evaluationOrders = (TextView) mView.findViewById(R.id.fragment_enterprise_evaluation_orders_textView);
        payRecord = (TextView) mView.findViewById(R.id.fragment_enterprise_pay_record_textView);
        afterSalesManagement = (TextView) mView.findViewById(R.id.fragment_enterprise_after_sales_management_textView);
        enterpriseData = (TextView) mView.findViewById(R.id.fragment_enterprise_enterprise_data_textView);
        messageCenter = (TextView) mView.findViewById(R.id.fragment_enterprise_message_center_textView);
        settings = (TextView) mView.findViewById(R.id.fragment_enterprise_settings_textView);
        contactCustomerService = (TextView) mView.findViewById(R.id.fragment_enterprise_contact_customer_service_textView);
        companyName = (TextView) mView.findViewById(R.id.fragment_enterprise_company_name_textView);
        nickName = (TextView) mView.findViewById(R.id.fragment_enterprise_center_people_name_textView);
        userName = (TextView) mView.findViewById(R.id.fragment_enterprise_center_phone_number_textView);
        dotFirst = (TextView) mView.findViewById(R.id.fragment_enterprise_center_dot_first_textView);
        dotSecond = (TextView) mView.findViewById(R.id.fragment_enterprise_center_dot_second_textView);
        dotThird = (TextView) mView.findViewById(R.id.fragment_enterprise_center_dot_third_textView);
        dotFourth = (TextView) mView.findViewById(R.id.fragment_enterprise_center_dot_fourth_textView);
        vipLevel = (TextView) mView.findViewById(R.id.fragment_enterprise_center_vip_level_textView);
    }

    private void setData() {
        headTitle.setText(getString(R.string.enterprise_center));
    }

    private void setListener() {
        // getActivity is attached at this point in onCreateView, so the listener gets a usable
        // activity reference.
        enterpriseCenterListener = new EnterpriseCenterListener(getActivity());
        perfectInformation.setOnClickListener(enterpriseCenterListener);
        contactCustomerService.setOnClickListener(enterpriseCenterListener);
        messageLayout.setOnClickListener(enterpriseCenterListener);

        allOrder.setOnClickListener(enterpriseCenterListener);
        enterpriseObligation.setOnClickListener(enterpriseCenterListener);
        toBeShipped.setOnClickListener(enterpriseCenterListener);
        goodsToTeReceived.setOnClickListener(enterpriseCenterListener);
        toBeEvaluated.setOnClickListener(enterpriseCenterListener);
        enterpriseAssets.setOnClickListener(enterpriseCenterListener);
        rabbitWallet.setOnClickListener(enterpriseCenterListener);
        rabbitMeters.setOnClickListener(enterpriseCenterListener);
        coupon.setOnClickListener(enterpriseCenterListener);
        shoppingCart.setOnClickListener(enterpriseCenterListener);
        myCollection.setOnClickListener(enterpriseCenterListener);
        evaluationOrders.setOnClickListener(enterpriseCenterListener);
        payRecord.setOnClickListener(enterpriseCenterListener);
        afterSalesManagement.setOnClickListener(enterpriseCenterListener);
        enterpriseData.setOnClickListener(enterpriseCenterListener);
        messageCenter.setOnClickListener(enterpriseCenterListener);
        settings.setOnClickListener(enterpriseCenterListener);
        amplifyPhoto.setOnClickListener(enterpriseCenterListener);
    }

    /**
     * Expects a non-null bean and views already bound by onCreateView. Consumer data is saved
     * before the User is read back, so the header reflects this response rather than the
     * previously stored profile.
     */
    public void updateUI(EnterpriseCenterBean bean) {
        //刷新权限
        updateAuthority(bean.getAuthorityid());
        //刷新待付款代发货待收货待评
        setReadyNumber(bean.getReadyPay(), bean.getReadySend(), bean.getReadyTake(), bean.getReadyEvaluate());
        //刷新用户信息
        setConsumerInfo(bean.getConsumer());
        // If the bean had no consumer, setConsumerInfo changed nothing and these views show
        // whatever User was stored before.
        User user = UserTools.getUser();
        XfHttpClient.getInstance().displayHeadImage(user.getFace(), amplifyPhoto);
        // Concatenating with an empty string turns the getter's result into a String whatever its
        // type.
        companyName.setText("" + user.getCompanyName());
        String name = user.getName();
        // Falls back to the phone number, which setConsumerInfo fills from the consumer account,
        // when the name is null or empty.
        if (name == null || "".equals(name)) {
            nickName.setText(user.getPhoneNumber());
        } else {
            nickName.setText(name);
        }
        vipLevel.setText(user.getVipLevel());
//刷新消息
        setMsgNumber(bean.getMessagesCount());
    }

    /**
     * Rewrites existing entries in place: each key already in the map becomes true only if the
     * list contains it. Keys in the list but absent from the map are ignored. Example: map
     * {1=false, 2=true} with ids [1, 3] becomes {1=true, 2=false}. A null list or a logged-out
     * user leaves the map untouched.
     */
    private void updateAuthority(List<Integer> authorityIds) {
        if (authorityIds != null && UserTools.isLogin()) {
            Map<Integer, Boolean> authorityMap = UserTools.getUser().getAuthorityMap();
            for (Map.Entry<Integer, Boolean> entry : authorityMap.entrySet()) {
                entry.setValue(authorityIds.contains(entry.getKey()));
            }
        }
    }

    /**
     * Copies the server's consumer fields into the stored User and persists it; a null consumer
     * leaves the stored user unchanged.
     */
    private void setConsumerInfo(ConsumerBean consumer) {
        if (consumer != null) {
            User user = UserTools.getUser();
            user.setPhoneNumber(consumer.getAccount());
            user.setBalance(consumer.getBalance());
            // The birthday arrives as a string holding a long; a non-numeric value makes
            // Long.parseLong throw NumberFormatException, while a missing one is stored as
            // Long.MAX_VALUE.
            if (consumer.getBirthday() != null) {
                user.setBornDate(Long.parseLong(consumer.getBirthday()));
            } else {
                user.setBornDate(Long.MAX_VALUE);
            }
            user.setCompanyId(consumer.getCompanyid());
            user.setDuty(consumer.getDuty());
            user.setEmail(consumer.getEmail());
            user.setFace(consumer.getPicurl());
            user.setId(consumer.getId());
            user.setVipLevel(consumer.getViplevel());
            user.setPhoneNumber(consumer.getAccount());
            user.setName(consumer.getName());
            user.setUserToken(consumer.getLogintoken());
            user.setScore(consumer.getScore());

            user.setType(consumer.getType());
            user.setCompanyName(consumer.getName());
            user.setSex(consumer.getSex());
            // This assignment runs after the earlier setCompanyName call, so the consumer's
            // company name is what gets saved and later shown in companyName.
            user.setCompanyName(consumer.getCompanyname());
            // Saving here is what lets updateUI, and anything else reading UserTools, see the
            // refreshed profile.
            UserTools.save(user);
        }
    }

    /**
     * Badge rule: below 1 hides the view, 1 to 99 shows the exact number, and 100 or more shows
     * "99+". Examples: 0 hides it, 42 shows "42", 150 shows "99+".
     */
    private void setMsgNumber(int number) {
        if (number < 1) {
            messageNumberTextView.setVisibility(View.GONE);
        } else if (number < 100) {
            messageNumberTextView.setText(String.valueOf(number));
            messageNumberTextView.setVisibility(View.VISIBLE);
        } else {
            messageNumberTextView.setText("99+");
            messageNumberTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示待付款，待发货，待收货，待评价数量
     */
    private void setReadyNumber(int readyPay, int readySend, int readyTake, int readyEvaluate) {
        // Each of the four badges follows the same rule: a count of zero or below hides the badge,
        // 99 shows "99", and 100 shows "99+". Visibility is set explicitly in both branches, so a
        // badge hidden by an earlier response reappears when its count turns positive.
        if (readyPay <= 0) {
            dotFirst.setVisibility(View.GONE);
        } else {
            dotFirst.setVisibility(View.VISIBLE);
            if (readyPay >= 100) {
                dotFirst.setText("99+");
            } else {
                dotFirst.setText(String.valueOf(readyPay));
            }
        }
        if (readySend <= 0) {
            dotSecond.setVisibility(View.GONE);
        } else {
            dotSecond.setVisibility(View.VISIBLE);
            if (readySend >= 100) {
                dotSecond.setText("99+");
            } else {
                dotSecond.setText(String.valueOf(readySend));
            }
        }
        if (readyTake <= 0) {
            dotThird.setVisibility(View.GONE);
        } else {
            dotThird.setVisibility(View.VISIBLE);
            if (readyTake >= 100) {
                dotThird.setText("99+");
            } else {
                dotThird.setText(String.valueOf(readyTake));
            }
        }
        if (readyEvaluate <= 0) {
            dotFourth.setVisibility(View.GONE);
        } else {
            dotFourth.setVisibility(View.VISIBLE);
            if (readyEvaluate >= 100) {
                dotFourth.setText("99+");
            } else {
                dotFourth.setText(String.valueOf(readyEvaluate));
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible triggers a reload; hiding the fragment makes no request.
        if (!hidden) {//显示时
            networkRequest();
        }

    }

    private void networkRequest() {
        // Users who are not logged in, or whose type is not 2, get no request, and the views keep
        // their previous content.
        if (UserTools.isLogin() && UserTools.getUserType() == 2) {
            // Passes this fragment to the request.
            HttpServer.enterpriseCenterNetworkRequest(this);
        }
    }
}
