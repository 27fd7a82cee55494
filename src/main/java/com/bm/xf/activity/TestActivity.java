/*
 * Screen that puts a single button inside the activity_test_show container. Tapping it starts an
 * Alipay payment through AlipayService for order "10010" with amount "0.01" and a notify URL, then
 * shows the returned PayResult as a toast. showFragment replaces the contents of that same
 * container with a given fragment. init replaces the whole layout with a full-screen blue
 * FrameLayout that holds a generated id.
 */
package com.bm.xf.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.service.payment.alipay.AlipayService;
import com.bm.xf.service.payment.alipay.PayResult;

public class TestActivity extends BaseFragmentActivity implements View.OnClickListener {

    private FrameLayout rootLayout;
    private FrameLayout showLayout;
    public FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        showLayout = (FrameLayout) findViewById(R.id.activity_test_show);
        // fm is public; init assigns it again after replacing the content view.
        fm = getSupportFragmentManager();
        Button button = new Button(this);
        button.setText("按钮");
        showLayout.addView(button);
        button.setOnClickListener(this);
    }

    /**
     * View.generateViewId exists only from API 17, which this annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void init() {
        rootLayout = new FrameLayout(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_dark));
        rootLayout.setLayoutParams(params);
        // A generated id gives the root a unique id without needing a layout resource.
        rootLayout.setId(View.generateViewId());
        setContentView(rootLayout);

        fm = getSupportFragmentManager();
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transation = fm.beginTransaction();
        transation.replace(R.id.activity_test_show, fragment);
        transation.commit();
    }


    @Override
    public void onClick(View v) {
        // A new service is built on each click, so each tap starts a separate payment request.
        AlipayService alipayService = new AlipayService(this);
        alipayService.pay("10010", "测试", "测试测试", "0.01", new AlipayService.OnAlipayCompleted() {

            @Override
            public void alipayCompleted(PayResult payResult) {
                // The toast text is the PayResult's own toString output.
                Toast.makeText(TestActivity.this, payResult.toString(), Toast.LENGTH_SHORT).show();
            }
        },"http://www.shop.example/front/alipay/order_notify_url");

    }

}
