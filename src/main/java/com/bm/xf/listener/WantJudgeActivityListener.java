/*
 * Checks a review form on click and submits it through HttpServer.wantJudgeNetWork. All three star
 * ratings must be non-zero and the comment text non-empty before the request is made. The id given
 * at construction is passed through unchanged with the ratings.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.bm.xf.activity.WantJudgeActivity;
import com.bm.xf.http.HttpServer;

/**
 * 确认提交评价点击事件
 *
 */
public class WantJudgeActivityListener implements View.OnClickListener {

    private RatingBar goodsRatingBar, serviceRatingBar, logisticsRatingBar;
    private EditText talkEditText;
    private WantJudgeActivity wantJudgeActivity;
    private String id;

    public WantJudgeActivityListener(RatingBar goodsRatingBar, RatingBar serviceRatingBar, RatingBar logisticsRatingBar,
                                     EditText talkEditText, WantJudgeActivity wantJudgeActivity, String id) {
        this.goodsRatingBar = goodsRatingBar;
        this.serviceRatingBar = serviceRatingBar;
        this.logisticsRatingBar = logisticsRatingBar;
        this.talkEditText = talkEditText;
        this.wantJudgeActivity = wantJudgeActivity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // A rating of 0 means no star was chosen. Any one of the three bars left at 0 stops the
        // submission before the text is checked.
        if (goodsRatingBar.getRating() == 0 || serviceRatingBar.getRating() == 0 || logisticsRatingBar.getRating() == 0) {
            Toast.makeText(wantJudgeActivity, "抱歉，请您填写星级评价", Toast.LENGTH_SHORT).show();

        } else if (talkEditText.getText().toString().equals("")) {
            Toast.makeText(wantJudgeActivity, "抱歉,请您输入评价信息", Toast.LENGTH_SHORT).show();
        } else {
            netWork();
        }
    }

    //网络请求
    private void netWork() {
        // Reads the text and ratings at call time, so the request carries what was on screen when
        // the button was pressed.
        HttpServer.wantJudgeNetWork(wantJudgeActivity, id, talkEditText.getText().toString(),
                goodsRatingBar.getRating(), serviceRatingBar.getRating(), logisticsRatingBar.getRating());
    }
}
