/*
 * Opens BuyGoodsActivity for one package recipe row, with each instance bound to a list and a
 * position at construction.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.BuyPackageActivity;
import com.bm.xf.http.bean.BuyPackageRecipeBean;

import java.util.ArrayList;

public class BuyPackageListViewListener implements View.OnClickListener {
    private ArrayList<BuyPackageRecipeBean> data;
    private int position;
    private BuyPackageActivity activity;
    public BuyPackageListViewListener(BuyPackageActivity activity, ArrayList<BuyPackageRecipeBean> data,
                                      int position) {
        this.activity = activity;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, BuyGoodsActivity.class);
        // The entry is read at tap time, so it reflects the list's contents at that moment; the
        // position must still be a valid index, or ArrayList.get throws. The recipe's id goes
        // under the "id" extra.
        intent.putExtra("id", data.get(position).getId());
        activity.startActivity(intent);
    }
}
