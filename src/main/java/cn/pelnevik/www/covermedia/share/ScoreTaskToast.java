package cn.pelnevik.www.covermedia.share;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.util.DensityUtil;

import com.hongyuan.news.R;

/**
 * Shows a short toast with the score task icon to the left of the text.
 */
class ScoreTaskToast implements Runnable {
    final ScoreTaskManager owner;
    final String message;

    ScoreTaskToast(ScoreTaskManager owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            Toast toast = Toast.makeText(FMApplication.getInstance(), message, Toast.LENGTH_SHORT);
            // Assumes the default toast view is a LinearLayout whose first child is the TextView.
            // If getView returns null or is not a LinearLayout, the plain text toast is shown
            // without the icon.
            if (!(toast.getView() instanceof LinearLayout)) {
                toast.show();
                return;
            }
            LinearLayout toastView = (LinearLayout) toast.getView();
            TextView textView = (TextView) toastView.getChildAt(0);
            Drawable drawable = FMApplication.getInstance().getResources().getDrawable(R.mipmap.ic_score_task_toast);
            // setCompoundDrawables uses these bounds as given, so they must be set before the
            // drawable is attached.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setCompoundDrawablePadding((int) DensityUtil.dpToPx(10.0F));
            toast.setText(message);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
