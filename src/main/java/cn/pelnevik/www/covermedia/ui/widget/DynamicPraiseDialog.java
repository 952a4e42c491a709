package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hongyuan.news.R;

/**
 * Stand-in written from its callers (the class was missing): the dialog a user center shows for
 * a user's praises, the name over the praise count on a dimmed background; a tap on the
 * background (layout_bg, bound by DynamicPraiseDialog_ViewBinding) closes it.
 */
public class DynamicPraiseDialog extends Dialog {

    public DynamicPraiseDialog(Context context, String text, long count) {
        super(context, R.style.MyTheme_CustomDialog);
        FrameLayout background = new FrameLayout(context);
        background.setId(R.id.layout_bg);
        background.setBackgroundColor(0x99000000);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        TextView nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        nameView.setText(text);
        box.addView(nameView);
        TextView countView = new TextView(context);
        countView.setId(R.id.praise_count_tv);
        countView.setTextColor(Color.WHITE);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        countView.setText(String.valueOf(count));
        box.addView(countView);
        background.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        setContentView(background);
        if (getWindow() != null) {
            getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        ButterKnife.bind(this);
        setCancelable(true);
    }

    public void onBackClick() {
        dismiss();
    }
}
