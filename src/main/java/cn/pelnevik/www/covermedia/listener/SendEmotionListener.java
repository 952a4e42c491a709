package cn.pelnevik.www.covermedia.listener;

import cn.pelnevik.www.covermedia.data.entity.EmotionEntity;

/**
 * Recreated from its caller (the type was missing from the tree): RobotSuperEditText hands each
 * picked emotion to it, to be sent as it is instead of being put into the text.
 */
public interface SendEmotionListener {

    void onSendEmotion(EmotionEntity entity);
}
