/*
 * Shows the goods filter dialog layout as a translucent activity centred on screen, which closes
 * when the user touches outside it. Apart from the setup in onCreate, it offers
 * getGoodsListDialogType. That method returns the entry selected in the type adapter, or null
 * while no type adapter has been set.
 */
package com.bm.xf.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.GoodsListDialogAdapter;
import com.bm.xf.adapter.GoodsListDialogTypeAdapter;
import com.bm.xf.data.GoodsListDialogData;
import com.bm.xf.data.GoodsListDialogTypeData;

import java.util.ArrayList;

public class DialogActivity extends BaseActivity {

	private ListView listViewDialog;
	private String[] brand;
	private GoodsListDialogAdapter goodsListDialogAdapter;
	private ArrayList<GoodsListDialogData> dialogDataList;
	private ListView listViewDialogType;
	private GoodsListDialogTypeAdapter goodsListDialogTypeAdapter;
	private ArrayList<GoodsListDialogTypeData> dataList;
	private TextView textViewSure;
	private Button buttonClear;
	public int dialogType;
	private ListView listViewPrice;
	private GoodsListDialogTypeAdapter goodsListDialogTypePriceAdapter;
	private ListView listViewPacking;
	private GoodsListDialogTypeAdapter goodsListDialogTypePackingAdapter;
	private View viewLine;
	private ListView listViewState;
	private GoodsListDialogTypeAdapter goodsListDialogTypeStateAdapter;
	private ImageButton textViewCancel;
	private int id;
	private ListView listViewAddress;
	private GoodsListDialogTypeAdapter goodsListDialogTypeAddressAdapter;
	
	private void init() {
	}
	
	public GoodsListDialogTypeData getGoodsListDialogType(){
		if(goodsListDialogTypeAdapter == null){
			return null;
		}else{
			return goodsListDialogTypeAdapter.getSelectData();
		}
	}

	private void initListener() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Translucent status and navigation bars exist only from API 19, so older versions skip
		// these flags and keep opaque system bars.
		if (Build.VERSION.SDK_INT >= 19) {  
            Window window = getWindow();  
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);  
        }
		// Touching outside the window finishes the activity, so a tap beside the dialog dismisses
		// it.
		setFinishOnTouchOutside(true);
		setContentView(R.layout.goods_list_dialog);
		// Gravity is applied to the window after the content is set, centring the dialog on
		// screen.
		getWindow().setGravity(Gravity.CENTER);
		init();
	}
	
}
