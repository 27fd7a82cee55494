/*
 * Item click handler for the search history list that copies the clicked keyword into the search
 * box and puts the cursor after it.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * 搜索历史条目: 把该关键字填入搜索框
 */
public class SearchListViewListener implements AdapterView.OnItemClickListener {

    private EditText searchEditText;

    public SearchListViewListener(EditText searchEditText) {
        this.searchEditText = searchEditText;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's items are read as Strings.
        String history = (String) parent.getItemAtPosition(position);
        searchEditText.setText(history);
        // The cursor goes to the end of the text, e.g. index 4 for a four-character keyword, so
        // typing continues after the keyword.
        searchEditText.setSelection(history.length());
    }
}
