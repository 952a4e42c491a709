/*
 * Shows a topic's introduction HTML in a themed web view. start() puts the text in the intent
 * under "content", and initParams reads it back. initViews sets the toolbar title and, only when
 * the text is non-empty, hands it to loadContent for styling and display.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;
import cn.pelnevik.www.covermedia.util.TextSizeUtils;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

public class TopicIntroductionActivity extends BaseActivity{
    @BindView(R.id.frame_layout)
    ViewGroup mFullscreenLayout;
    @BindView(R.id.ad_detail)
    CoverWebView webView;
    @BindView(R.id.toolbar)
    CoverToolBarLayout toolBarLayout;

    /**
     * Null when the extra is absent; both null and empty text leave the web view unloaded.
     */
    private String content;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_topic_introduction;
    }

    @Override
    protected void initParams() {
        super.initParams();
        content = getIntent().getStringExtra("content");
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolBarLayout.setMyTitle(getString(R.string.topic_introduction_title));
        if(!TextUtils.isEmpty(content)) {
            loadContent(content);
        }
    }

    /**
     * The page is built as the theme's html_style string, then the content, then closing div and
     * body tags. The same content is therefore styled by whichever theme is active when the page
     * loads.
     */
    private void loadContent(String content) {
        webView.setBackgroundColor(ThemeColorUtil.getThemeColor(this,R.attr.g3));
        webView.setWebChromeClient(new TopicIntroWebChromeClient(this));
        TypedValue styleValue = new TypedValue();
        // Passing true follows any reference in the attribute down to its final value before it is
        // turned into text.
        this.getTheme().resolveAttribute(R.attr.html_style,styleValue,true);
        StringBuffer stringBuffer = new StringBuffer(styleValue.coerceToString());
        stringBuffer.append(content).append("</div></body>");
        webView.loadDataWithBaseURL("", stringBuffer.toString(), "text/html", "utf-8", null);
        // The stored size type maps 1 to SMALLER, 2 to NORMAL and 3 to LARGER. Any other value,
        // such as 0, falls back to NORMAL, so a type of 3 renders the page at the LARGER setting.
        int type = TextSizeUtils.getTextSizeType(this);
        switch (type){
            case 1:
                webView.setTextSize(WebSettings.TextSize.SMALLER);
                break;
            case 2:
                webView.setTextSize(WebSettings.TextSize.NORMAL);
                break;
            case 3:
                webView.setTextSize(WebSettings.TextSize.LARGER);
                break;
            default:
                webView.setTextSize(WebSettings.TextSize.NORMAL);
                break;
        }
    }

    /**
     * 话题说明页面
     */
    public static void start(Context context, String content) {
        // content may be null or empty, in which case the opened screen shows only its toolbar
        // title.
        Intent intent = new Intent(context, TopicIntroductionActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }
}
