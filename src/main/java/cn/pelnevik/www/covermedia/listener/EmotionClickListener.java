package cn.pelnevik.www.covermedia.listener;

import cn.pelnevik.www.covermedia.data.entity.EmotionEntity;

/**
 * Recreated from its implementers and callers (the type was missing from the tree, imported from
 * .listener and .callback): told which emotion was picked in an emotion panel. EmotionEditText
 * and RobotSuperEditText implement it; EmotionAdapter, EmotionLayout and EmotionPanelView hold one.
 */
public interface EmotionClickListener {

    void onEmotionClick(EmotionEntity entity);
}
