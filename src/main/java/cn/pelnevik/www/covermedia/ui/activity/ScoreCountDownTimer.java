/*
 * Countdown for ScoreActivity's next sign-in. Each tick shows the remaining time, formatted by
 * DateUtil.formatHmsChinese, with a fixed suffix. On finish it hides the label and reloads the
 * sign state and the task list. The tick interval comes from the constructor.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.CountDownTimer;
import android.view.View;

import cn.pelnevik.www.covermedia.util.DateUtil;

class ScoreCountDownTimer extends CountDownTimer {
  private final ScoreActivity activity;

  ScoreCountDownTimer(ScoreActivity activity, long millisInFture, long countDownInterval) {
    super(millisInFture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.txt_score_sign_count_time.setVisibility(View.GONE);
    activity.loadUserSign();
    activity.loadTaskList();
  }

  @Override
  public void onTick(long millisUntilFinished) {
    activity.txt_score_sign_count_time.setText(DateUtil.formatHmsChinese(millisUntilFinished) + "后来签到");
  }
}
