/*
 * Callback interface with one method that receives an EmotionEntity.
 */
package cn.pelnevik.lib.views.emoji;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;

public interface EmotionSelectListener
{

    void onEmotionSelected(EmotionEntity emotionentity);
}
