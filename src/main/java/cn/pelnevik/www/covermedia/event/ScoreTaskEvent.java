package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.ScoreTaskEntity;

/**
 * A score task was submitted; data is the updated task state and event_code the task type.
 */
public class ScoreTaskEvent extends BaseEvent<ScoreTaskEntity> {

    public ScoreTaskEvent(ScoreTaskEntity data, int event_code) {
        this.data = data;
        this.event_code = event_code;
    }
}
