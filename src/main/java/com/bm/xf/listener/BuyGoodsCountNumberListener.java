/*
 * Keeps the purchase quantity field of the goods screen between 0 and the buyable maximum, and
 * adds that quantity to the shopping cart. The maximum is 200 minus
 * BuyGoodsActivity.getCurrentGoodsnum(), floored at 0, and is recomputed on every use. The minus
 * and plus buttons rewrite the field, and afterTextChanged clamps whatever is typed. For a
 * logged-in user the cart button sends the count via HttpServer.overlayShopcartNum; otherwise it
 * opens the login screen.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.showdata.BuyGoodsCountNumberShowData;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

/**
 * 购买商品增加删减及输入数量监听
 */
public class BuyGoodsCountNumberListener implements View.OnClickListener, TextWatcher {
    private static final String TAG = "BuyGoodsCoun~Listener";
    private EditText editText;
    private TextView shoppingCartNumber;
    private BuyGoodsActivity iActivity;
    private int number = 1;

    public BuyGoodsCountNumberListener(BuyGoodsActivity iActivity, EditText editText, TextView shoppingCartNumber) {
        this.iActivity = iActivity;
        this.editText = editText;
        this.shoppingCartNumber = shoppingCartNumber;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_buy_goods_commodity_delete_number_imageView://减
                // Focus is cleared before the text is rewritten; an empty field is read as 0, and
                // the count never drops below 0.
                editText.clearFocus();
                int newNum = 0;
                int currentNum = 0;
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    currentNum = Integer.parseInt(editText.getText().toString());
                }
                if (currentNum <= 0) {
                    newNum = 0;
                } else {
                    newNum = currentNum - 1;
                }
                editText.setText(String.valueOf(newNum));
                break;
            case R.id.activity_buy_goods_commodity_add_number_imageView://加
                editText.clearFocus();
                int newNumt = 0;
                int currentNumt = 0;
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    currentNumt = Integer.parseInt(editText.getText().toString());
                }
                //200减去当前商品数量，如果 > 0 取减后值，否则取0
                int aMaxNumt = (200 - iActivity.getCurrentGoodsnum()) > 0 ? 200 - iActivity.getCurrentGoodsnum() : 0;
                if (currentNumt >= aMaxNumt) {
                    newNumt = aMaxNumt;
                    Tools.showToast(String.format(iActivity.getString(R.string.buy_pre_goods_more_than_max), 200));
                } else {
                    newNumt = currentNumt + 1;
                }
                editText.setText(String.valueOf(newNumt));
                break;
            case R.id.activity_buy_add_goods_shopping_car_relative://购物车
                // Logged-out users are sent to the login screen instead of adding to the cart.
                if (UserTools.isLogin()) {
                    editText.clearFocus();
                    goodsCartNumRequest();
                } else {
                    Intent intent = new Intent(iActivity, LoginActivity.class);
                    iActivity.startActivity(intent);
                }
                break;
        }
    }

    /**
     * 向购物车添加商品
     */
    private void goodsCartNumRequest() {
        //200减去当前商品数量，如果 > 0 取减后值，否则取0
        int maxNumber = (200 - iActivity.getCurrentGoodsnum()) > 0 ? 200 - iActivity.getCurrentGoodsnum() : 0;
        int aInputCount = 0;
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            aInputCount = Integer.parseInt(editText.getText().toString());
        }
        // An empty field or a count below 1 returns without a request or a message.
        if (aInputCount < 1) {
            return;
        }
        // Over the cap, the field is clamped and a toast is shown, but nothing is sent; the user
        // must tap again to add the clamped amount. With a cap of 15 and an input of 20, the field
        // becomes 15.
        if (aInputCount > maxNumber) {
            aInputCount = maxNumber;
            editText.setText(String.valueOf(aInputCount));
            Tools.showToast(String.format(iActivity.getString(R.string.buy_pre_goods_more_than_max), 200));
        } else {
            //购物车添加商品
            HttpServer.overlayShopcartNum(
                    iActivity,
                    iActivity.getComboGoodsId(),
                    aInputCount,
                    new BuyGoodsCountNumberShowData(iActivity));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        //只支持输入数值，且不超过可购买数量
        try {
            // Recomputed on each edit so the cap follows the current goods count. Replacing the
            // text fires this watcher again, but the new value is in range, so that second pass
            // makes no further change.
            int maxNumber = (200 - iActivity.getCurrentGoodsnum()) > 0 ? 200 - iActivity.getCurrentGoodsnum() : 0;
            int aInputCount = 0;
            if (!TextUtils.isEmpty(s.toString())) {
                aInputCount = Integer.parseInt(s.toString());
            }
            if (aInputCount < 0) {
                s.replace(0, s.length(), "0");
            } else if (aInputCount > maxNumber) {
                s.replace(0, s.length(), String.valueOf(maxNumber));
                Tools.showToast(String.format(iActivity.getString(R.string.buy_pre_goods_more_than_max),200));
            }
        } catch (Exception e) {
            // Text that Integer.parseInt rejects, such as non-digits or too many digits for an
            // int, lands here, and the field is reset to 0.
            Log.e(TAG, e.getMessage());
            s.replace(0, s.length(), "0");
        }
    }
}
