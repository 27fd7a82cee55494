/*
 * Review screen for an item: reads an id, a picture and a goods id from the launching Intent, then
 * finds three rating bars, a comment field and a commit button. These are handed, with the id, to
 * a WantJudgeActivityListener on the commit button. The item picture is fetched through
 * XfHttpClient only when the picture extra is non-empty, and the goods id is kept for others to
 * read through its getter.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.bm.xf.R;
import com.bm.xf.data.WantJudgeData;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.WantJudgeActivityListener;
import com.bm.xf.utils.ToolsUtils;

//我要评价
public class WantJudgeActivity extends BaseActivity{
	public static final String TAG = "WantJudgeActivity";
	private String goodsId;
	//数据
	private WantJudgeData wantJudgeData;
	private String id = "";
	private String picture = "";
	//组件
	private RatingBar goodsRatingBar;
	private RatingBar serviceRatingBar;
	private RatingBar logisticsRatingBar;
	private EditText talkEditText;
	private Button commitButton;
	private ImageView foodImageView;//食物图片
	
	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_want_judge);
		setTitle(getString(R.string.activity_want_judge_title));
		// The extras are read before setListener because the listener receives the id string as a
		// value, so a later assignment to id would not reach it.
		id = getIntent().getStringExtra("id");
		picture = getIntent().getStringExtra("picture");
		goodsId = getIntent().getStringExtra("goodsId");
		init();
		setListener();
		// wantJudgeData is created in init, so this call must come after init().
		wantJudgeData.setImage(R.drawable.activity_want_judge_food);
		if(!ToolsUtils.isEmpty(picture)){
			XfHttpClient.getInstance().displayGoodsImage(picture,foodImageView);
		}
	}
	
	//初始化
	private void init() {
		wantJudgeData = new WantJudgeData();
		goodsRatingBar = (RatingBar)findViewById(R.id.activity_want_judge_goods_ratingBar);
		serviceRatingBar = (RatingBar)findViewById(R.id.activity_want_judge_service_ratingBar);
		logisticsRatingBar = (RatingBar)findViewById(R.id.activity_want_judge_logistics_ratingBar);
		talkEditText = (EditText)findViewById(R.id.activity_want_judge_talk_editText);
		commitButton = (Button)findViewById(R.id.activity_want_judge_commit_button);
		foodImageView = (ImageView) findViewById(R.id.activity_want_judge_foot_imageView);
	}
	//设置监听事件
	private void setListener() {
		commitButton.setOnClickListener(new WantJudgeActivityListener(goodsRatingBar, serviceRatingBar, logisticsRatingBar, talkEditText, this,id));
	}
}
