/*
 * Holds the four share buttons, the cancel button and their click handlers, which
 * ShareMenuPop_ViewBinding fills in and calls.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hongyuan.news.R;

public class ShareMenuPop {

    /**
     * Fields stay package-private so the generated binding in this package can assign them.
     */
    @BindView(R.id.share_qq)
    TextView mShareQq;
    @BindView(R.id.share_wechat)
    TextView mShareWechat;
    @BindView(R.id.share_circle)
    TextView mShareCircle;
    @BindView(R.id.share_weibo)
    TextView mShareWeibo;
    @BindView(R.id.cancel)
    TextView mCancel;

    @OnClick({R.id.share_qq, R.id.share_wechat, R.id.share_circle, R.id.share_weibo,})
    void shareContent(View view) {
        throw null;
    }


    @OnClick(R.id.cancel)
    void cancel() {
        throw null;
    }
}
