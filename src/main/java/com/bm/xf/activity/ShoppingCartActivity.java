/*
 * Cart screen that hosts a ShoppingCartFragment in a FrameLayout. show builds the fragment with a
 * startType of "activity" and forwards any "selectList" integer list from the launching intent as
 * an argument. It then swaps the fragment into the container under the tag "ShoppingCartFragment".
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.bm.xf.R;
import com.bm.xf.fragment.ShoppingCartFragment;

import java.util.ArrayList;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BaseFragmentActivity {

    private FrameLayout mainLayout;
    private ShoppingCartFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);

        initWidget();
        show();
    }

    private void initWidget() {
        setTitle(getString(R.string.shopping_cart));

        mainLayout = (FrameLayout) findViewById(R.id.activity_shopping_cart_main);
    }

    private void show() {
        // Arguments are set only when the fragment is first created, and setArguments has to
        // happen before the fragment is attached.
        if (fragment == null) {
            fragment = new ShoppingCartFragment();
            Bundle bundle = new Bundle();
            bundle.putString("startType", "activity");
            ArrayList<Integer> selectList = getIntent().getIntegerArrayListExtra("selectList");
            // A null or empty list is not forwarded, so in both cases the fragment sees the key as
            // absent.
            if (selectList != null && selectList.size() > 0) {
                bundle.putIntegerArrayList("selectList", selectList);
            }
            fragment.setArguments(bundle);
        }
        FragmentManager fragmentManager = super.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragments occupy the container before adding this one.
        transaction.replace(R.id.activity_shopping_cart_main, fragment, "ShoppingCartFragment");
        transaction.commit();
    }
}
