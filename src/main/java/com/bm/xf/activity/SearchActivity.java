/*
 * Search page that lists past queries below an input box. The intent's type extra and the shared
 * histories list go to SearchClickListener, which handles the search, delete and clear controls.
 * History is refreshed on every onStart: users of type -1 read it from the local SearchHistoryDao,
 * and others request it from the server, which answers through updateUI. Both paths refill the
 * same histories list, give it to the adapter when it has entries, and show the clear button only
 * when entries exist.
 */
package com.bm.xf.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.SearchListViewAdapter;
import com.bm.xf.data.SearchData;
import com.bm.xf.databass.dao.SearchHistoryDao;
import com.bm.xf.databass.domain.SearchHistoryBean;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.SearchBean;
import com.bm.xf.http.bean.SearchParamBean;
import com.bm.xf.listener.SearchClickListener;
import com.bm.xf.listener.SearchListViewListener;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**搜索页面*/
public class SearchActivity extends BaseActivity {
	
	private ListView historyListView;
	private EditText searchEditText;
	private TextView searchTextView;
	private ImageView deleteImageView;
	private Button clearButton;
	/**
	 * One list instance shared with the adapter and the click listener; it is cleared and refilled
	 * but never reassigned, so every holder keeps seeing the current entries.
	 */
	private LinkedList<String> histories;
	private SearchListViewAdapter searchListViewAdapter;
	private SharedPreferences sharedPreferences;
	private  List<SearchData> searchDataList;
	/**
	 * Value of the type extra, 0 when it is absent, passed on to SearchClickListener.
	 */
	private int search=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		search=getIntent().getIntExtra("type", 0);
		// The order matters: init creates histories and the views, setAdapter creates the adapter,
		// and setListener needs both.
		init();
		setAdapter();
		setListener();
	}
	
	@Override
	protected void onStart() {
		// Runs each time the page becomes visible again, so history is reloaded every time.
		super.onStart();
		initData();
	}
	
	/**设置数据*/
	private void initData() {
		if (UserTools.getUserType()==-1) {
			loadLocalHistory();
			if (histories == null || histories.size() < 1) {
				clearButton.setVisibility(View.GONE);
			} else {
				clearButton.setVisibility(View.VISIBLE);
			}
		}else {
			searchNetWork();
		}
	}
	
	/**加载本地搜索历史*/
	public void loadLocalHistory(){
		histories.clear();
		ArrayList<SearchHistoryBean>lists=SearchHistoryDao.getInstance().findAll(2);
		// Keeps at most 8 distinct entries in the order the DAO returns them; e.g. rows a, b, a, c
		// give a, b, c, and once 8 are kept no further rows are read.
		for (int i = 0; i < lists.size() &&histories.size()<8 ; i++) {
			String his=lists.get(i).getHistory();
			if (!histories.contains(his)) {
				histories.add(his);
			}
		}
		searchListViewAdapter.setSearchDataList(histories);
	}
	
	/**清空搜索历史*/
	public void clearLocalHistory(){
		 // Empties both the in-memory list and the stored table before handing the list to the
		 // adapter.
		 histories.clear();
		 SearchHistoryDao searchHistoryDao=SearchHistoryDao.getInstance();
		 searchHistoryDao.deleteAll();
		 searchListViewAdapter.setSearchDataList(histories);
	}
	
	/**初始化*/
	private void init() {
		sharedPreferences = getSharedPreferences("history", MODE_PRIVATE);
		historyListView = (ListView) findViewById(R.id.activity_search_history_listView);
		searchEditText = (EditText) findViewById(R.id.activity_search_goods_editText);
		searchTextView = (TextView) findViewById(R.id.activity_search_goods_textView);
		deleteImageView = (ImageView) findViewById(R.id.activity_search_delete_imageView);
				
		histories = new LinkedList<String>();
		clearButton = (Button) findViewById(R.id.activity_search_clear_history_button);
		searchDataList=new ArrayList<SearchData>();
	}
	
	/**给点击事件初始化*/
	private void setListener() {
		SearchClickListener searchClickListener = new SearchClickListener(this, searchEditText, sharedPreferences, searchListViewAdapter, histories, clearButton,search);
		searchTextView.setOnClickListener(searchClickListener);
		deleteImageView.setOnClickListener(searchClickListener);
		historyListView.setOnItemClickListener(new SearchListViewListener(searchEditText));
		clearButton.setOnClickListener(searchClickListener);
		searchEditText.setOnEditorActionListener(searchClickListener);
	}

	/**设置适配器*/
	private void setAdapter() {
		searchListViewAdapter = new SearchListViewAdapter(this);
		historyListView.setAdapter(searchListViewAdapter);
	}
	
	/**刷新主界面*/
	public void updateUI(SearchBean searchBean) {
		List<SearchParamBean> searchParamBeanList=searchBean.getSearchHistory();
		histories.clear();
		// A null or empty reply hides the clear button and leaves histories empty; the list is
		// handed to the adapter only when there are entries.
		if (searchParamBeanList!=null&&searchParamBeanList.size()!=0) {
			clearButton.setVisibility(View.VISIBLE);
			for (SearchParamBean searchParamBean : searchParamBeanList) {
				histories.add(searchParamBean.getContent());
			}
			searchListViewAdapter.setSearchDataList(histories);
		}else {
			clearButton.setVisibility(View.GONE);
		}
	}
	
	/**请求获取历史搜索网络*/
	public void searchNetWork(){
		HttpServer.searchHistoryNetWork(this);
	}
	
}
