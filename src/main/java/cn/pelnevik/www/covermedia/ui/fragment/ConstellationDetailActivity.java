/*
 * Shows a single piece of text passed in through the starting intent, with a back control that
 * closes the screen. initParams reads the text and initViews puts it on screen. finish closes the
 * screen with a fade transition.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;

import com.hongyuan.news.R;

public class ConstellationDetailActivity extends BaseActivity {


    @BindView(R.id.detail_back)
    View mBack;
    @BindView(R.id.detail_content)
    TextView mContentTextView;
    String content;

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so that this fade replaces the default exit transition.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_constellation_detail;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Read from the "content" extra; if the extra is missing, this is null.
        content = getIntent().getStringExtra("content");
    }

    @Override
    protected void initViews() {
        // The back view is null-checked, so a layout without it still shows the text.
        if (mBack != null) {
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        mContentTextView.setText(content);
    }
}
