/*
 * Fragment that shows one page of emotions. initView fills its EmotionView from the fragment's
 * data list, starting at index 0. It then wires that view to the fragment's click listener when
 * one has been set.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.listener.EmotionClickListener;
import cn.pelnevik.www.covermedia.ui.widget.EmotionView;

import com.hongyuan.news.R;

import java.util.List;

public class EmotionLayoutFragment extends BaseFragment {
    @BindView(R.id.emotion_view)
    EmotionView emotionView;
    private List data;
    private EmotionClickListener listener;

    public List getData() {
        return this.data;
    }

    public EmotionClickListener getListener() {
        return this.listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_emotion_layout;
    }

    @Override
    public void initView(View container) {
        super.initView(container);
        this.emotionView.setEmotionList(getData(), 0);
        // The click hook is set only when both a listener and the bound view exist; otherwise the
        // view keeps no click handler.
        if (getListener() != null) {
            EmotionView emotionView = this.emotionView;
            if (emotionView != null) {
                emotionView.setOnEmotionClick(getListener());
            }
        }
    }
}
