/*
 * Shows the string from the intent's data extra on a full-screen layout and closes when the text
 * or the root view is tapped. The fadein and fadeout transition is applied whenever finish runs.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionTextView;

import com.hongyuan.news.R;

public class FullscreenTextActivity extends BaseActivity {
    @BindView(butterknife.R.id.text)
    RobotEmotionTextView mTextView;
    @BindView(R.id.rootView)
    View mRoot;
    CharSequence text;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fullscreen_text;
    }

    @Override
    protected void initParams() {
        super.initParams();
        text = getIntent().getStringExtra("data");
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTextView.setText(text);
        // The root and the text view both close the screen, so a tap on the text or around it
        // closes it.
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        // The transition is set after super.finish, so it applies to the closing animation
        // whichever caller finished the screen.
        super.finish();
        overridePendingTransition(R.anim.fadein,R.anim.fadeout);
    }
}
