/*
 * Drives the search screen: clearing the input, starting a search from the button or the keyboard,
 * and clearing search history. A search needs non-empty text. When the user type is -1, the word
 * is saved through SearchHistoryDao and the shown history is reloaded. For other user types,
 * clearing history goes to the server through HttpServer. The word reaches SearchGoodsActivity in
 * the "keyWord" extra, either returned as a result or in a newly started screen, depending on the
 * search flag.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.SearchActivity;
import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.adapter.SearchListViewAdapter;
import com.bm.xf.databass.dao.SearchHistoryDao;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

import java.util.LinkedList;

public class SearchClickListener implements View.OnClickListener,TextView.OnEditorActionListener{

    private SearchActivity searchActivity;
    private EditText searchEditText;
    private SharedPreferences sharedPreferences;
    private LinkedList<String> histories;
    private SearchListViewAdapter searchListViewAdapter;
    private Button clearButton;
    /**
     * Chooses how the word is delivered. A value of 0 returns it to the screen that opened this
     * one and closes this screen; any other value opens SearchGoodsActivity on top.
     */
    private int search;

    public SearchClickListener(SearchActivity searchActivity, EditText searchEditText, SharedPreferences sharedPreferences, SearchListViewAdapter searchListViewAdapter, LinkedList<String> histories, Button clearButton,int search) {
        this.searchActivity = searchActivity;
        this.searchEditText = searchEditText;
        this.sharedPreferences = sharedPreferences;
        this.histories = histories;
        this.searchListViewAdapter = searchListViewAdapter;
        this.clearButton = clearButton;
        this.search = search;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        switch (i) {
            case R.id.activity_search_delete_imageView:
                searchEditText.setText("");
                break;
            case R.id.activity_search_goods_textView:
                search();
                break;
            case R.id.activity_search_clear_history_button:
                // For user type -1, local history is cleared and the button is hidden at once.
                // Other users go through the server, and the button is left as it is here.
                if(UserTools.getUserType() ==-1){
                    searchActivity.clearLocalHistory();
                    clearButton.setVisibility(View.INVISIBLE);
                }else{
                    clearSearchNetWork();
                }
                break;
        }
    }

    /**
     *搜索条件不为空时搜索商品
     */
    private void search() {
        String word = searchEditText.getText().toString();
        // TextUtils.isEmpty is true only for null or zero length, so a word of spaces still passes
        // and is searched.
        if(TextUtils.isEmpty(word)){
            Toast.makeText(searchActivity,"您还未输入筛选内容",Toast.LENGTH_SHORT).show();
        }else {
            //未登录时历史记录保存在本地
            if(UserTools.getUserType() ==-1){
                SearchHistoryDao dao = SearchHistoryDao.getInstance();
                dao.add(word);
                searchActivity.loadLocalHistory();
            }
            Intent intent = new Intent(searchActivity, SearchGoodsActivity.class);
            intent.putExtra("keyWord",word);
            if(search==0){
                searchActivity.setResult(Activity.RESULT_OK,intent);
                searchActivity.finish();
            }else{
                searchActivity.startActivity(intent);
            }
            // Shown after each accepted search, since there is now history to clear.
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    public void clearSearchNetWork(){
        HttpServer.clearHistoryNetWork(searchActivity);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the keyboard's search action or to an Enter key event. The event is null for
        // plain IME actions, hence the null check. Returning true consumes the action so the
        // editor does nothing further with it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event!=null&&event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
            search();
            return true;
        }
        return false;
    }
}
