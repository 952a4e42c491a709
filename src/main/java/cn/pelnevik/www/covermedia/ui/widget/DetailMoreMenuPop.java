/*
 * Holds the views of a detail page's more menu as fields that ButterKnife binds by id. These are a
 * theme switch with its mode text, three font-size labels, a cancel button, a font-size caption
 * and dividers. Click bindings route the font-size labels and the cancel button to the two
 * handlers.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.callback.AudioBarView;

import com.hongyuan.news.R;

// 详情页的更多菜单
public class DetailMoreMenuPop implements AudioBarView {

    @BindView(R.id.root) View mRoot;
    @BindView(R.id.theme_switch) SwitchCompat mThemeSwitch; // 切换主题
    @BindView(R.id.theme_mode) TextView mThemeMode; // 主题模式文本描述
    @BindView(R.id.small) TextView mSmall;
    @BindView(R.id.middle) TextView mMiddle;
    @BindView(R.id.big) TextView mBig;
    @BindView(R.id.cancel) TextView mCancel;
    @BindView(R.id.divider2) View mDivider2;
    @BindView(R.id.font_size) TextView mFontSize;
    @BindView(R.id.divider3) View mDivider3;

    /**
     * All three size labels share this handler; the view argument tells which one was clicked.
     */
    @OnClick({R.id.big, R.id.small, R.id.middle})
    void changeFontSize(View view) {
        throw null;
    }

    // 取消按钮的点击事件
    @OnClick(R.id.cancel)
    void cancel() {
        throw null;
    }
}
