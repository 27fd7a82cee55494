/*
 * Shows a fixed list of four goods built in code from parallel arrays rather than loaded from a
 * server. init joins the arrays by index into GoodsData objects and hands the list to
 * SelectGoodsDetailAdapter.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.bm.xf.R;
import com.bm.xf.adapter.SelectGoodsDetailAdapter;
import com.bm.xf.data.GoodsData;

import java.util.ArrayList;

public class SelectGoodsDetailActivity extends BaseActivity{

    private ListView listView;
    private BaseAdapter baseAdapter;

    private int[] pictures;
    private int[] numbers;
    private double[] prices;
    private String[] content;
    private String[] collocation;
    private String[] preferentials;

    private GoodsData goodsData;
    private ArrayList<GoodsData> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_goods_detail);
        setTitle(getString(R.string.goods_detail));
        init();
    }

    private void init() {
        pictures = new int[]{R.drawable.first_goods, R.drawable.second_goods
                , R.drawable.third_goods, R.drawable.forth_goods};

        // numbers.length bounds the loop below, so each array read inside it must hold at least
        // this many entries.
        numbers = new int[]{1, 1, 2, 2};

        prices = new double[]{119, 6020, 57, 33};

        content = new String[]{"五湖优质东北大米5KG", "启赋幼儿配方奶粉900g", "压榨特香菜籽油5L/桶", "优质巧克力豆"};

        collocation = new String[]{"营养美味滋养健康 酸奶冰淇淋绝妙搭档", "营养美味滋养健康 酸奶冰淇淋绝妙搭档"
                , "营养美味滋养健康 酸奶冰淇淋绝妙搭档", "营养美味滋养健康 酸奶冰淇淋绝妙搭档"};

        // Empty strings leave the promotion text blank for the first and last items.
        preferentials = new String[]{"", "咖啡满199减100", "咖啡满199减100", ""};

        data = new ArrayList<GoodsData>();

        // Index i joins the arrays; for example i = 1 gives number 1, price 6020 and the second
        // content, collocation and promotion entries.
        for (int i = 0; i < numbers.length; i++){
            goodsData = new GoodsData();
            goodsData.setNumber(numbers[i]);
            goodsData.setNewPrice(prices[i]);
            goodsData.setContent(content[i]);
            goodsData.setCollocation(collocation[i]);
            goodsData.setPromotion(preferentials[i]);
            data.add(goodsData);
        }

        listView = (ListView) findViewById(R.id.activity_third_goods_detail_listView);

        // The list is fully built before the adapter is created, so the first draw already shows
        // all four rows.
        baseAdapter = new SelectGoodsDetailAdapter(this, data);

        listView.setAdapter(baseAdapter);
    }

}
