/*
 * A text view that owns at most one countdown timer and formats millisecond durations as mm:ss
 * text. startTimer replaces any running timer with a new one that ticks every 1000 ms, cancelTimer
 * stops it, and formatTime turns a duration into the two-digit minute and second text.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView {

    private CountDownTimer timer;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each field is zero-padded to two digits and minutes are not capped at 59. For example,
     * 125000 ms gives "02:05", 754000 ms gives "12:34" and 3600000 ms gives "60:00"; the
     * sub-second part is dropped, so 1999 ms gives "00:01".
     */
    public String formatTime(long timeMillis) {
        int mm = (int) (timeMillis / (60 * 1000));
        int ss = (int) ((timeMillis / 1000) % 60);
        String times;
        if (mm < 10) {
            if (ss < 10) {
                times = "0" + mm + ":" + "0" + ss;
            } else {
                times = "0" + mm + ":" + ss;
            }
        } else {
            if (ss < 10) {
                times = mm + ":" + "0" + ss;
            } else {
                times = mm + ":" + ss;
            }
        }
        return times;
    }

    /**
     * 取消计时
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 开始计时
     */
    public void startTimer(long timeMills) {
        // Cancelling first keeps only one timer ticking against this view when startTimer is
        // called again.
        if (timer != null) {
            timer.cancel();
        }
        // The timer gets this view, the total duration and a tick interval of 1000 ms.
        timer = new CountdownViewTimer(this, timeMills, 1000);
        timer.start();
    }
}
