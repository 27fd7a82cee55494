/*
 * Feedback screen: init finds the header title, the submit button and the suggestion field.
 * iniListener then hands the button, the field and this activity to FeedbackClickListener. The
 * header text is set in code after init has found the title view.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.listener.FeedbackClickListener;

public class FeedbackActivity extends BaseActivity {
	private Button buttonSubmit;
	private EditText editTextSuggest;
	private TextView textViewTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		init();
		iniListener();
		// This must follow init, because textViewTitle is null until findViewById runs.
		textViewTitle.setText("意见反馈");
	}

	void init() {
		textViewTitle = (TextView) findViewById(R.id.head_title);
		buttonSubmit = (Button) findViewById(R.id.feedback_button);
		editTextSuggest = (EditText) findViewById(R.id.feedback_editText);
	}

	void iniListener() {
		buttonSubmit.setOnClickListener(new FeedbackClickListener(buttonSubmit,
				editTextSuggest, this));
	}

}
