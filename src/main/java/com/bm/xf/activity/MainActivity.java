/*
 * Hosts the app's bottom-tab screens. A RadioGroup of four tabs drives fragment switching through
 * MainCheckedChangeListener, which receives this activity and can use its public accessors for the
 * fragment map and the current and previous fragments and positions. onCreate registers with the
 * push service, looks up the views, installs the listener, and then picks the starting tab from
 * the "page" intent extra; onNewIntent repeats that choice for a new intent. Activity results are
 * routed to fragments by requestCode / 100. Back either closes the home shop menu or needs two
 * presses within two seconds to exit.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.fragment.CommodityClassificationFragment;
import com.bm.xf.fragment.EnterpriseCenterFragment;
import com.bm.xf.fragment.HomeFragment;
import com.bm.xf.fragment.PersonalCenterFragment;
import com.bm.xf.fragment.ShoppingCartFragment;
import com.bm.xf.listener.MainCheckedChangeListener;
import com.bm.xf.utils.UserTools;
import com.umeng.message.PushAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseFragmentActivity {
    private RadioGroup bottomTabRadioGroup;
    /**
     * Set by the first Back press and cleared by a timer 2000 ms later; a Back press while it is
     * true finishes all activities.
     */
    public boolean isExit = false;
    private RadioButton homeRadioButton;
    private RadioButton kindRadioButton;
    private RadioButton shoppingRadioButton;
    private RadioButton myRadioButton;
    private FrameLayout bottomTabFrameLayout;
    private MainCheckedChangeListener mainCheckedChangeListener;
    private Fragment visibleFragment;
    private Fragment lastVisibleFragment;
    /**
     * Holds at most one fragment per class. Nothing in this class adds entries; findFragment and
     * onActivityResult only read from it.
     */
    private Map<Class<? extends Fragment>, Fragment> fragmentMap = new HashMap<>();
    private int visibleFragmentPosation;
    private int lastvisibleFragmentPosation;
    /**
     * 1000 / 100 is 10, so results for this request code are passed to every fragment in
     * fragmentMap.
     */
    public static final int REQUEST_LOGIN = 1000;

    public Map<Class<? extends Fragment>, Fragment> getFragmentMap() {
        return fragmentMap;
    }

    public Fragment getLastVisibleFragment() {
        return lastVisibleFragment;
    }

    public void setLastVisibleFragment(Fragment lastVisibleFragment) {
        this.lastVisibleFragment = lastVisibleFragment;
    }

    public Fragment getVisibleFragment() {
        return visibleFragment;
    }

    public RadioGroup getBottomTabRadioGroup() {
        return bottomTabRadioGroup;
    }

    public void setVisibleFragment(Fragment visibleFragment) {
        this.visibleFragment = visibleFragment;
    }

    public int getVisibleFragmentPosation() {
        return visibleFragmentPosation;
    }

    public void setVisibleFragmentPosation(int visibleFragmentPosation) {
        this.visibleFragmentPosation = visibleFragmentPosation;
    }


    public int getLastvisibleFragmentPosation() {
        return lastvisibleFragmentPosation;
    }

    public void setLastvisibleFragmentPosation(int lastvisibleFragmentPosation) {
        this.lastvisibleFragmentPosation = lastvisibleFragmentPosation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //上传设备信息
        PushAgent.getInstance(this).onAppStart();
        // 初始化
        initWidget();
        //Banner底部
        initBottomTab();
        // This runs after initBottomTab, so checking a radio button fires the listener and shows
        // the matching fragment. Reversing the order would check the tab without the listener
        // seeing it.
        chooseActivity();
    }

    private void checkUpdate() {
        UmengUpdateAgent.update(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // chooseActivity reads getIntent(); without setIntent it would keep using the original
        // launch intent's "page" value.
        setIntent(intent);
        // Clears the current position before chooseActivity re-checks a tab for the new intent.
        visibleFragmentPosation = 0;
        chooseActivity();
    }

    private void chooseActivity() {
        // A missing extra gives 0. Values 2, 3 and 4 select the kind, shopping and my tabs; 1, 0
        // and anything else select home. If the chosen button is already checked, setChecked(true)
        // changes nothing, so the listener is not called again.
        int page = getIntent().getIntExtra("page", 0);
        switch (page) {
            case 2:
                kindRadioButton.setChecked(true);
                break;
            case 3:
                shoppingRadioButton.setChecked(true);
                break;
            case 4:
                myRadioButton.setChecked(true);
                break;
            default:
                homeRadioButton.setChecked(true);
                break;
        }
    }

    private void initBottomTab() {
        mainCheckedChangeListener = new MainCheckedChangeListener(this);
        bottomTabRadioGroup.setOnCheckedChangeListener(mainCheckedChangeListener);
    }

    private void initWidget() {
        bottomTabRadioGroup = (RadioGroup) findViewById(R.id.activity_main_bottom_tab_radioGroup);
        homeRadioButton = (RadioButton) findViewById(R.id.activity_main_bottom_tab_home_radioButton);
        kindRadioButton = (RadioButton) findViewById(R.id.activity_main_bottom_tab_kind_radioButton);
        shoppingRadioButton = (RadioButton) findViewById(R.id.activity_main_bottom_tab_shopping_radioButton);
        myRadioButton = (RadioButton) findViewById(R.id.activity_main_bottom_tab_my_radioButton);
        bottomTabFrameLayout = (FrameLayout) findViewById(R.id.activity_main_bottom_tab_frameLayout);
    }

    /**
     * 显示底部Tab
     */
    public void showBottomTabFrameLayout() {
        bottomTabFrameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏底部Tab
     */
    public void hideBottomTabFrameLayout() {
        // INVISIBLE hides the bar but keeps its layout space, unlike GONE.
        bottomTabFrameLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 底部点击
     */
    public void setBottomTabFrameLayoutClickListener(View.OnClickListener onClickListener) {
        bottomTabFrameLayout.setOnClickListener(onClickListener);
    }

    /**
     * 底部可见性
     */
    public int getBottomTabFrameLayoutVisibility() {
        return bottomTabFrameLayout.getVisibility();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Integer division picks the target from the hundreds of the request code. For example,
        // 305 / 100 = 3 goes to the shopping cart fragment, 1000 / 100 = 10 goes to every
        // fragment, and 50 / 100 = 0 falls through to the default handler.
        switch (requestCode / 100) {
            case 1:
                Fragment homeFragment = findFragment(HomeFragment.class);
                if (homeFragment != null) {
                    homeFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 2:
                Fragment kindFragment = findFragment(CommodityClassificationFragment.class);
                if (kindFragment != null) {
                    kindFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 3:
                Fragment shoppingFragment = findFragment(ShoppingCartFragment.class);
                if (shoppingFragment != null) {
                    shoppingFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 4:
                // The "my" tab fragment depends on the user type, so it is resolved through
                // getMyFragment instead of a fixed class.
                Fragment meFragment = getMyFragment();
                if (meFragment != null) {
                    meFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 10:
                // Null values are skipped, and each stored fragment receives the same result.
                for (Map.Entry<Class<? extends Fragment>, Fragment> entry : fragmentMap.entrySet()) {
                    if (entry.getValue() != null) {
                        entry.getValue().onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private Fragment getMyFragment() {
        Fragment fragment;
        // User type 2 maps to the enterprise center; 1 and any other value map to the personal
        // center.
        switch (UserTools.getUserType()) {
            case 1:
                fragment = findFragment(PersonalCenterFragment.class);
                break;
            case 2:
                fragment = findFragment(EnterpriseCenterFragment.class);
                break;
            default:
                fragment = findFragment(PersonalCenterFragment.class);
                break;
        }
        return fragment;
    }

    public Fragment findFragment(Class className) {
        // Returns null when no fragment is stored for the class; every caller in onActivityResult
        // checks for that before forwarding.
        return fragmentMap == null ? null : fragmentMap.get(className);
    }

    /**
     * 按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return keyBack(event);
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Back按键
     */
    private boolean keyBack(KeyEvent event) {
        // The open shop menu on the home fragment takes priority. Back closes it and does not
        // count as the first press toward exiting.
        if (visibleFragment instanceof HomeFragment && ((HomeFragment) visibleFragment).getShopMenuVisibility() == View.VISIBLE) {
            HomeFragment homeFragment = (HomeFragment) visibleFragment;
            homeFragment.closeShopMenu();
        } else {
            if (isExit) {
                finishAllActivity();
            } else {
                isExit = true;
                // A daemon timer thread does not keep the process alive. A new Timer is created on
                // each first press, and its task resets isExit from that background thread.
                Timer exitTimer = new Timer("exitTimer", true);
                exitTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 2000);
                Toast.makeText(this, R.string.double_click_exit, Toast.LENGTH_SHORT).show();
            }
        }
        // Back is always consumed, so the default behaviour of finishing this activity never runs;
        // exiting happens only through finishAllActivity.
        return true;
    }
}
