/*
 * Drives the main screen's bottom tabs by showing one fragment at a time in the activity's content
 * container. Each tab records a position on the activity and calls switchFragment, which hides
 * every cached fragment, creates the requested one on first use, adds or shows it, and updates the
 * activity's visible and last-visible fragments. The cart and personal tabs need a login. Without
 * one they open the login screen with request code 1000 and move the check back to the category or
 * home tab. The fragment cache is the activity's map, which both switchFragment and removeFragemt
 * change.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.RadioGroup;

import com.bm.xf.R;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.fragment.CommodityClassificationFragment;
import com.bm.xf.fragment.EnterpriseCenterFragment;
import com.bm.xf.fragment.HomeFragment;
import com.bm.xf.fragment.PersonalCenterFragment;
import com.bm.xf.fragment.ShoppingCartFragment;
import com.bm.xf.utils.UserTools;

import java.util.Map;
import java.util.Set;

public class MainCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private MainActivity activity;
    private RadioGroup bottomTabRadioGroup;
    public static final String TAG="MainCheckedChangeListener";
    private FragmentManager fragmentManager;
    public MainCheckedChangeListener(MainActivity activity) {
        this.activity = activity;
        bottomTabRadioGroup = activity.getBottomTabRadioGroup();
        fragmentManager = activity.getSupportFragmentManager();
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id outside the four tabs, including -1 when the group is cleared, only resets the
        // position to 0 and switches no fragment.
        switch (checkedId) {
            case R.id.activity_main_bottom_tab_home_radioButton://-1，首页
                showHome();
                break;
            case R.id.activity_main_bottom_tab_kind_radioButton://-2，分类
                showKind();
                break;
            case R.id.activity_main_bottom_tab_shopping_radioButton://-3，购物车
                showShoppingCart();
                break;
            case R.id.activity_main_bottom_tab_my_radioButton://-4，个人中心
                showMy();
                break;
            default:
                activity.setVisibleFragmentPosation(0);
                break;
        }
    }

    /**
     * 显示购物车
     */
    private void showShoppingCart() {
        // Re-checking another tab fires this listener again, so the fallback tab's fragment is
        // switched in by that nested call.
        if (!checkLogin()) {
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), 1000);
            // The user stays on the category tab only if it was the visible fragment. Every other
            // case, including a visible cart or personal fragment, falls back to home.
            if (activity.getVisibleFragment() instanceof CommodityClassificationFragment) {
                bottomTabRadioGroup.check(R.id.activity_main_bottom_tab_kind_radioButton);
            } else {
                bottomTabRadioGroup.check(R.id.activity_main_bottom_tab_home_radioButton);
            }
        } else {
            activity.setVisibleFragmentPosation(3);
            switchFragment(ShoppingCartFragment.class);
        }
    }
    /**
     * 显示分类
     */
    private void showKind() {
        // The positions follow the tab order: 1 home, 2 category, 3 cart, 4 personal. Unknown ids
        // use 0.
        activity.setVisibleFragmentPosation(2);
        switchFragment(CommodityClassificationFragment.class);
    }
    /**
     * 显示首页
     */
    private void showHome() {
        activity.setVisibleFragmentPosation(1);
        switchFragment(HomeFragment.class);
    }
    /**
     * 显示个人中心界面
     */
    private void showMy() {
        if(!checkLogin()){
            activity.startActivityForResult(new Intent(activity, LoginActivity.class),1000);
            //判断上一次显示界面是否为分类
            if(activity.getVisibleFragment() instanceof CommodityClassificationFragment){
                bottomTabRadioGroup.check(R.id.activity_main_bottom_tab_kind_radioButton);
            }
            else{
                bottomTabRadioGroup.check(R.id.activity_main_bottom_tab_home_radioButton);
            }
        }else{
            activity.setVisibleFragmentPosation(4);
            // User type 2 gets the enterprise center and any cached personal center is dropped,
            // and every other type gets the reverse. Only the fragment that matches the current
            // type stays cached, and it is shown before the other is removed.
            switch (UserTools.getUserType()) {
                case 2:
                    switchFragment(EnterpriseCenterFragment.class);
                    removeFragemt(PersonalCenterFragment.class);
                    break;
                default:
                    switchFragment(PersonalCenterFragment.class);
                    removeFragemt(EnterpriseCenterFragment.class);
                    break;
            }
        }
    }
    /**
     * 切换显示Fragment
     *
     * @param className 需要显示的Fragment
     */
    private void switchFragment(Class<? extends Fragment> className) {
        // Every cached fragment is hidden first, so only the requested one is visible after the
        // commit. Null entries are skipped.
        Map<Class<? extends Fragment>, Fragment> fragmentMap = activity.getFragmentMap();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Set<Map.Entry<Class<? extends Fragment>, Fragment>> entrySet = fragmentMap.entrySet();
        for (Map.Entry<Class<? extends Fragment>, Fragment> entry : entrySet) {
            if (entry.getValue() != null) {
                transaction.hide(entry.getValue());
            }
        }
        try {
            Fragment fragment = fragmentMap.get(className);
            if (fragment == null) {
                // newInstance needs a public no-argument constructor. If it throws, the catch only
                // logs, the transaction with its hides is never committed, and the screen stays as
                // it was.
                fragment = className.newInstance();
                fragmentMap.put(className, fragment);
            }
            // Running the queued transactions first makes isAdded reflect earlier commits that
            // have not executed yet. Otherwise a fragment committed but not yet attached could be
            // added a second time.
            fragmentManager.executePendingTransactions();
            if (!fragment.isAdded()) {
                // The fragment class's full name serves as its tag in the container.
                transaction.add(R.id.activity_main_show, fragment, className.getName());
            } else {
                transaction.show(fragment);
            }
            transaction.commit();
            // The fragment that was visible becomes the last visible one before the new fragment
            // is recorded.
            activity.setLastVisibleFragment(activity.getVisibleFragment());
            activity.setVisibleFragment(fragment);
        } catch (Exception e) {
            Log.e(TAG, className.getSimpleName() + "实例化失败");
        }
    }
    /**
     * Fragment从FragmentManager中移除
     *
     * @param className 需要移除的Fragment
     */
    private void removeFragemt(Class<? extends Fragment> className) {
        Map<Class<? extends Fragment>, Fragment> fragmentMap = activity.getFragmentMap();
        if (fragmentMap != null) {
            Fragment fragemnt = fragmentMap.get(className);
            if (fragemnt != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The entry is also dropped from the cache, so the next switch to this class
                // builds a fresh instance.
                fragmentMap.remove(className);
                transaction.remove(fragemnt);
                transaction.commit();
            }
        }
    }
    /**
     * 登录判断
     *
     * @return 是否拥有登录过的记录
     */
    private boolean checkLogin() {
        // Both protected tabs share this one rule from UserTools.isLogin.
        return UserTools.isLogin();
    }
}
