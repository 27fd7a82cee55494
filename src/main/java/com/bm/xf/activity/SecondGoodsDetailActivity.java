/*
 * Shows the shopping-cart items passed in under the "goodsList" extra and opens the detail screen
 * for any item the user taps. The activity itself is the list's item click handler, passing the
 * tapped item's id to CommodityDetailsActivity.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.bm.xf.R;
import com.bm.xf.adapter.ThirdGoodsDetailListViewAdapter;
import com.bm.xf.data.GoodsData;
import com.bm.xf.data.ShoppingCartItemData;

import java.util.ArrayList;

public class SecondGoodsDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    private ListView listView;
    private BaseAdapter adapter;

    private int[] pictures;
    private int[] numbers;
    private double[] prices;
    private String[] contents;
    private String[] collocations;
    private String[] preferential;

    private GoodsData goodsData;
    private ArrayList<ShoppingCartItemData> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_goods_detail);
        setTitle(getString(R.string.goods_detail));
        init();
    }

    private void init() {

        listView = (ListView) findViewById(R.id.activity_third_goods_detail_listView);

        // getParcelableArrayListExtra returns null when the extra is missing, and that null is
        // handed to the adapter.
        dataList = this.getIntent().getParcelableArrayListExtra("goodsList");
        adapter = new ThirdGoodsDetailListViewAdapter(this, dataList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the adapter's items are ShoppingCartItemData; the id is the only field
        // passed on.
        ShoppingCartItemData data = (ShoppingCartItemData) parent.getItemAtPosition(position);
        Intent intent = new Intent(this, CommodityDetailsActivity.class);
        intent.putExtra("id", data.getId());
        startActivity(intent);
    }
}
