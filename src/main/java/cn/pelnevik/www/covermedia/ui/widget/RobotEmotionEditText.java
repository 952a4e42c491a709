/*
 * EmotionEditText subclass whose three constructors pass straight to the parent and whose
 * onEmotionClick override does not call super, so the parent's handling of emotion clicks never
 * runs here; null emotions are ignored.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.pelnevik.www.covermedia.data.entity.EmotionEntity;

public class RobotEmotionEditText extends EmotionEditText {
    public RobotEmotionEditText(Context context) {
        super(context);
    }

    public RobotEmotionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotEmotionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onEmotionClick(EmotionEntity emotion) {
        if (emotion != null) {
            emotion.getType();
        }
    }
}
