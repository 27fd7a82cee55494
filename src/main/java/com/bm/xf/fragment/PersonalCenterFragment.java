/*
 * Shows the personal center screen: it inflates the layout, caches its views, sets the title and
 * wires one shared click listener, then asks the server for fresh data whenever the fragment
 * starts or is shown again. That request runs only for a logged-in user whose type is 1, and it
 * hands this fragment to HttpServer.personalCenter. updateUI takes a PersonalCenterBean, writes
 * permissions and account fields into the user held by UserTools, and saves that user. It then
 * redraws the name, the avatar, the four order badges and the message badge. The user object from
 * UserTools is the shared state that both the refresh and the redraw read.
 */
package com.bm.xf.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.User;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.http.bean.PersonalCenterBean;
import com.bm.xf.http.bean.PersonalCenterUserBean;
import com.bm.xf.listener.PersonalCenterClickListener;
import com.bm.xf.utils.UserTools;

import java.util.List;
import java.util.Map;

public class PersonalCenterFragment extends Fragment {

    /**
     * Root of the inflated layout; init, setData and setListener all reach their views through it,
     * so it must be set before any of them runs.
     */
    private View view;
    private TextView userNameTextView; // 用户名或电话号码
    private TextView titleTextView; // 标题
    /**
     * Badge over the pending-payment entry; like the other three dots it is hidden at zero or
     * below and capped at "99+" by setReadyNumber.
     */
    private TextView dotFirst; // 待付款的总数
    private TextView dotSecond; // 待发货的总数
    private TextView dotThird; // 待收货的总数
    private TextView dotFourth; // 待评价的总数

    private TextView allOrderTextView; // 全部订单
    private TextView shoppingCartTextView; // 购物车
    private TextView collectionTextView; // 我的收藏

    private TextView obligationTextView; // 待付款
    private TextView shippedTextView; // 待发货
    private TextView goodReceivedTextView; // 待收货
    private TextView evaluatedTextView; // 待评价

    private TextView evaluatedOrderTextView; // 已评价订单
    private TextView assetsTextView; // 我的资产

    private TextView recordsTextView; // 消费记录
    private TextView messageTextView; // 消息中心
    private TextView manageTextView; // 售后服务管理
    private TextView installTextView; // 设备安装
    private TextView addressTextView; // 售后地址
    private TextView customerTextView; // 联系客服
    /**
     * Unread message badge in the header, driven only by setMsgNumber.
     */
    private TextView messageNumberTextView;  // 消息的数量
    private View messageLayout;  // 消息布局
    private ImageView image; // 头像
    private Button informationButton;
    private Button upgradeButton;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. init has to run before setData and setListener, since both use fields
        // that only init assigns and would otherwise hit null.
        this.view = inflater.inflate(R.layout.fragment_personal_center, container, false);
        init();
        setData();
        setListener();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so coming back from another activity fetches
        // fresh counts again.
        netWork();
    }

    // 初始化UI
    private void init() {
        titleTextView = (TextView) view.findViewById(R.id.head_title_three);
        image = (ImageView) view.findViewById(R.id.fragment_personal_center_imageView);
        userNameTextView = (TextView) view.findViewById(R.id.fragment_personal_center_telephone_textView);
        dotFirst = (TextView) view.findViewById(R.id.fragment_personal_center_dot_first_textView);
        dotSecond = (TextView) view.findViewById(R.id.fragment_personal_center_dot_second_textView);
        dotThird = (TextView) view.findViewById(R.id.fragment_personal_center_dot_third_textView);
        dotFourth = (TextView) view.findViewById(R.id.fragment_personal_center_dot_fourth_textView);
        obligationTextView = (TextView) view.findViewById(R.id.fragment_personal_center_obligation_textView);
        shippedTextView = (TextView) view.findViewById(R.id.fragment_personal_center_shipped_textView);
        goodReceivedTextView = (TextView) view.findViewById(R.id.fragment_personal_center_good_received_textView);
        evaluatedTextView = (TextView) view.findViewById(R.id.fragment_personal_center_evaluated_textView);
        allOrderTextView = (TextView) view.findViewById(R.id.fragment_personal_center_all_order_textView);
        shoppingCartTextView = (TextView) view.findViewById(R.id.fragment_personal_center_shopping_cart_textView);
        collectionTextView = (TextView) view.findViewById(R.id.fragment_personal_center_my_collection_textView);
        evaluatedOrderTextView = (TextView) view.findViewById(R.id.fragment_personal_center_evaluated_order_textView);
        assetsTextView = (TextView) view.findViewById(R.id.fragment_personal_center_my_assets_textView);
        recordsTextView = (TextView) view.findViewById(R.id.fragment_personal_center_records_consumption_textView);
        manageTextView = (TextView) view.findViewById(R.id.fragment_personal_center_after_sales_management_textView);
        addressTextView = (TextView)view.findViewById(R.id.fragment_personal_center_after_sales_address_textView);
        messageTextView = (TextView) view.findViewById(R.id.fragment_personal_center_message_center_textView);
        installTextView = (TextView)view.findViewById(R.id.fragment_personal_center_install_textView);
        customerTextView = (TextView) view.findViewById(R.id.fragment_personal_center_contact_customer_service_textView);
        // Kept as a plain View because only its click is needed; the number badge inside it is
        // looked up separately on the next line.
        messageLayout = view.findViewById(R.id.head_title_three_message_layout);
        messageNumberTextView = (TextView) view.findViewById(R.id.head_title_three_message_number_textView);
        informationButton = (Button)view.findViewById(R.id.fragment_personal_center_information_button);
        upgradeButton = (Button)view.findViewById(R.id.fragment_personal_center_upgrade_button);
    }

    // 设置界面的数据
    private void setData() {
        titleTextView.setText(getString(R.string.personal_center));
    }

    // 给控件添加点击监听事件
    private void setListener() {
        // One listener instance serves every clickable view below, so any per-view handling lives
        // inside it. It also receives the avatar ImageView and the host activity, which is not
        // null here because onCreateView only runs while the fragment is attached.
        PersonalCenterClickListener listener = new PersonalCenterClickListener(getActivity(), image);
        messageLayout.setOnClickListener(listener);
        informationButton.setOnClickListener(listener);
        upgradeButton.setOnClickListener(listener);
        image.setOnClickListener(listener);
        obligationTextView.setOnClickListener(listener);
        shippedTextView.setOnClickListener(listener);
        goodReceivedTextView.setOnClickListener(listener);
        evaluatedTextView.setOnClickListener(listener);
        allOrderTextView.setOnClickListener(listener);
        shoppingCartTextView.setOnClickListener(listener);
        collectionTextView.setOnClickListener(listener);
        evaluatedOrderTextView.setOnClickListener(listener);
        assetsTextView.setOnClickListener(listener);
        recordsTextView.setOnClickListener(listener);
        manageTextView.setOnClickListener(listener);
        addressTextView.setOnClickListener(listener);
        messageTextView.setOnClickListener(listener);
        installTextView.setOnClickListener(listener);
        customerTextView.setOnClickListener(listener);
    }

    // 根据个人中心的数据更新UI
    public void updateUI(PersonalCenterBean bean) {
        // Order matters: setConsumerInfo rewrites the stored user before the avatar and name are
        // read back from UserTools, so the screen shows the values just received rather than the
        // previous ones.
        updateAuthority(bean.getAuthorityid());
        setReadyNumber(bean.getReadyPay(), bean.getReadySend(), bean.getReadyTake(), bean.getReadyEvaluate());
        setConsumerInfo(bean.getConsumer());
        XfHttpClient.getInstance().displayHeadImage(UserTools.getUser().getFace(), image);
        String name = UserTools.getUser().getName();
        // Falls back to the phone number when the name is empty or null, so a user without a name
        // shows the account that setConsumerInfo just stored.
        if ("".equals(name) || name == null) {
            userNameTextView.setText(UserTools.getUser().getPhoneNumber());
        } else {
            userNameTextView.setText(UserTools.getUser().getName());
        }
        setMsgNumber(bean.getMessagesCount());
    }

    //更新用户权限
    private void updateAuthority(List<Integer> authorityIds) {
        // Leaves the current flags unchanged when the server sends no list or nobody is logged in.
        if (authorityIds == null) return;
        if (!UserTools.isLogin()) return;
        Map<Integer, Boolean> authorityMap = UserTools.getUser().getAuthorityMap();
        // Only keys already present in the user's map are touched, and ids in the list with no
        // matching key are ignored. For a map {1=false, 2=true} and ids [1, 3], the result is
        // {1=true, 2=false}.
        for (Map.Entry<Integer, Boolean> entry : authorityMap.entrySet()) {
            entry.setValue(authorityIds.contains(entry.getKey()));
        }
    }

    // 设置登陆账号的信息
    private void setConsumerInfo(PersonalCenterUserBean consumer) {
        // A response without consumer data keeps the stored user as it was, and nothing is saved.
        if (consumer == null) return;
        User user = UserTools.getUser();
        user.setPhoneNumber(consumer.getAccount());
        user.setBalance(consumer.getBalance());
        if (consumer.getBirthday() != null) {
            // The birthday arrives as a string of digits; a value that Long.parseLong cannot read
            // throws NumberFormatException out of updateUI.
            user.setBornDate(Long.parseLong(consumer.getBirthday()));
        } else {
            // A missing birthday is stored as Long.MAX_VALUE.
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
        user.setSex(consumer.getSex());
        // Persists the updated user through UserTools, so the new fields outlive this screen.
        UserTools.save(user);
    }

    // 设置消息的数量
    private void setMsgNumber(int number) {
        // Three cases: zero or less hides the badge, 1 to 99 shows the number, and 100 or more
        // shows "99+". For example, 7 shows "7" and 150 shows "99+".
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

    // 设置待付款、待发货、待收货和待评价的数量
    private void setReadyNumber(int readyPay, int readySend, int readyTake, int readyEvaluate) {
        // All four counts follow the same rule: zero or negative hides the dot, 1 to 99 is shown
        // as is, and 100 and above shows "99+". With readyPay 3, readySend 0, readyTake 120 and
        // readyEvaluate 99, the dots read "3", hidden, "99+" and "99".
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

    // 当fragment不可见的时候 如果再次回到该fragment 则调用网络请求
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called when a show or hide transaction toggles this fragment, a case where onStart does
        // not fire, so the refresh here covers coming back to a fragment that was only hidden.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            netWork();
        }
    }

    private void netWork() {
        // Needs both a login and user type 1; for any other type this fragment never sends the
        // request.
        if (UserTools.isLogin() && UserTools.getUserType() == 1) {
            HttpServer.personalCenter(this);
        }
    }
}
