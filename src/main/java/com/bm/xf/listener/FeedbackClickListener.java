/*
 * Reacts only to the feedback button: it shows a toast when the EditText is empty and otherwise
 * passes the activity and the text to HttpServer.feedback.
 */
package com.bm.xf.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bm.xf.R;
import com.bm.xf.activity.FeedbackActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.Tools;

public class FeedbackClickListener implements View.OnClickListener {

    private Button button;
    private FeedbackActivity activity;
    private EditText editText;

    public FeedbackClickListener(Button button, EditText editText,
                           FeedbackActivity activity) {
        super();
        this.button = button;
        this.activity = activity;
        this.editText = editText;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback_button:
                // TextUtils.isEmpty only rejects null or zero-length text, so input of only spaces
                // such as "  " is still sent.
                if (TextUtils.isEmpty(editText.getText().toString()))
                    Tools.showToast("请输入反馈意见");
                else
                    HttpServer.feedback(activity, editText.getText().toString());
                break;
        }
    }
}
