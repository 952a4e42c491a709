/*
 * Butter Knife binding for EmotionLayoutFragment. The constructor finds the required emotion_view
 * in the source view and stores it in the fragment's field. unbind clears that field and drops the
 * target.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.EmotionView;

import com.hongyuan.news.R;

public class EmotionLayoutFragment_ViewBinding implements Unbinder {
    private EmotionLayoutFragment target;

    public EmotionLayoutFragment_ViewBinding(EmotionLayoutFragment target, View source) {
        this.target = target;
        target.emotionView = Utils.findRequiredViewAsType(source, R.id.emotion_view, "field 'emotionView'", EmotionView.class);
    }

    @Override
    public void unbind() {
        EmotionLayoutFragment target = this.target;
        // A second unbind finds the target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.emotionView = null;
    }
}
