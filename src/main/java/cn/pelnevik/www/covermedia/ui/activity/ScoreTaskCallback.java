/*
 * Handles the score-task HTTP response for ScoreActivity by writing total and today's points, the
 * intro link and the task list into the activity's fields and views. Only onSuccess adds
 * behaviour; the failure and finish hooks just defer to HttpObserver. Nothing is touched once the
 * activity is finishing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ScoreOpEntity;
import cn.pelnevik.www.covermedia.data.entity.ScoreTaskEntity;

import app.http.HttpObserver;

import com.hongyuan.news.R;

import java.util.List;

class ScoreTaskCallback extends HttpObserver<HttpResultEntity<ScoreTaskEntity>> {
    final ScoreActivity scoreActivity;

    ScoreTaskCallback(ScoreActivity scoreActivity) {
        this.scoreActivity = scoreActivity;
    }

    @Override
    protected void onFailure(int errorCode, String errorInfo) throws Exception {
        super.onFailure(errorCode, errorInfo);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<ScoreTaskEntity> taskEntityHttpResult) throws Exception {
        super.onSuccess(taskEntityHttpResult);
        if (scoreActivity.isFinishing()) {
            return;
        }
        // The body is read only when the raw response text is non-empty. Any exception while
        // unpacking, such as a null entity or gather, is caught and printed, so the screen keeps
        // its previous values.
        if (taskEntityHttpResult != null && !TextUtils.isEmpty(taskEntityHttpResult.getResponse())) {
            try {
                ScoreTaskEntity entity = taskEntityHttpResult.getObject();
                int scoreNum = entity.getOperationGather().getIntegralSum();
                int scoreToday = entity.getOperationGather().getIntegralToday();
                String displayScoreNum = String.valueOf(scoreNum).trim();
                // Display strings longer than nine characters are cut, so 1234567890 becomes
                // "123456789...".
                if (displayScoreNum.length() > 9) {
                    displayScoreNum = displayScoreNum.substring(0, 9) + "...";
                }
                String totalstr = String.format(scoreActivity.getString(R.string.score_task_total_num), displayScoreNum);
                SpannableString msp = new SpannableString(totalstr);
                // Enlarges by 1.5 times everything except the first two and last two characters of
                // the formatted total string.
                msp.setSpan(new RelativeSizeSpan(1.5f), 2, msp.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                scoreActivity.txt_score_total_num.setText(msp);

                String displayScoreToday = String.valueOf(scoreToday).trim();
                if (displayScoreToday.length() > 9) {
                    displayScoreToday = displayScoreToday.substring(0, 9) + "...";
                }
                String todaystr = String.format(scoreActivity.getString(R.string.score_task_today_num), displayScoreToday);
                scoreActivity.txt_score_today_num.setText(todaystr);
                scoreActivity.infoUrl = entity.getOperationIntro();
                List<ScoreOpEntity> taskList = entity.getOperationRules2();
                // A null rule list leaves the adapter's current data in place.
                if (taskList != null) {
                    scoreActivity.taskAdapter.setData(taskList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
