/*
 * Item-click listener for the system message list that holds a reference to the message screen.
 * Its handler body is empty, so tapping a row has no effect.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.MessageActivity;

public class MessageSystemListViewListener  implements AdapterView.OnItemClickListener{

    private MessageActivity messageActivity;

    public MessageSystemListViewListener(MessageActivity messageActivity) {
        this.messageActivity = messageActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
    }
}
