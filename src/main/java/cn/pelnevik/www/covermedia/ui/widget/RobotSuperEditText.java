/*
 * A variant of SuperEditText with its own layout and emoji tab set, where a picked emoji is handed
 * to a SendEmotionListener rather than typed into the text box.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import cn.pelnevik.www.covermedia.data.entity.EmotionEntity;
import cn.pelnevik.www.covermedia.listener.EmotionClickListener;
import cn.pelnevik.www.covermedia.listener.SendEmotionListener;
import cn.pelnevik.www.covermedia.util.EmojiUtils;

import com.hongyuan.news.R;

public class RobotSuperEditText extends SuperEditText implements EmotionClickListener {

    public RobotSuperEditText(Context context) {
        super(context);
    }

    public RobotSuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotSuperEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        // Runs from the base constructor, before this class's own fields are initialised, so it
        // must fill every view field that the base init dereferences.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.robot_super_edit_text, this, true);
        boxEdit = rootView.findViewById(R.id.box_edit);
        switchImage = rootView.findViewById(R.id.imageView_switch);
        sendView = rootView.findViewById(R.id.textView_send);
        emotionLayout = rootView.findViewById(R.id.emotionLayout);
        emotionEditText = (RobotEmotionEditText) rootView.findViewById(R.id.emotion_editText);
        loadEmotionData();
        // Registering this class instead of the edit text routes each emoji pick to
        // onEmotionClick.
        emotionLayout.setOnEmotionClick(this);
    }

    @Override
    public void loadEmotionData() {
        if (this.emotionLayout != null) {
            // Uses emojiTabsCopy where the base class uses emojiTabs.
            this.emotionLayout.setDataList(EmojiUtils.emojiTabsCopy);
        }
    }

    private SendEmotionListener onSendEmotion;

    public SendEmotionListener getOnSendEmotion() {
        return onSendEmotion;
    }

    public void setOnSendEmotion(SendEmotionListener onSendEmotion) {
        this.onSendEmotion = onSendEmotion;
    }

    @Override
    public void onEmotionClick(EmotionEntity Entity) {
        // A null entity or no listener set drops the pick silently.
        if (Entity != null && getOnSendEmotion() != null) {
            getOnSendEmotion().onSendEmotion(Entity);
        }
    }
}
